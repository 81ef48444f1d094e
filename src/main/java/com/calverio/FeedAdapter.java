/*
 * Binds an ArrayList of FeedList records to a list view. The count and items come straight from
 * the list given to the constructor, which is kept by reference, so later changes to that list
 * show up the next time the adapter is asked. Each row is a learn_feed layout whose four TextViews
 * show a record's mSDbngSen, mSDbngPro, mSDengSen and mSDverb values.
 */
package com.calverio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class FeedAdapter extends BaseAdapter{
    private FeedList list;
    private ArrayList<FeedList> lists;
    private Context mContext;
    public FeedAdapter(Context context, ArrayList<FeedList> feeds){
        mContext=context;
        lists=feeds;
    }
    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View mView, ViewGroup parent) {
       list = lists.get(position);
        // A recycled row is reused as is, and learn_feed is inflated only when none is passed in.
        // attachToRoot is false because the list attaches rows itself.
        if(mView ==null){
            mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.learn_feed, parent, false);
        }
        TextView bngS = mView.findViewById(R.id.bng_sen);
        TextView bngp = mView.findViewById(R.id.bng_pro);
        TextView engs = mView.findViewById(R.id.eng_sen);
        TextView verbs = mView.findViewById(R.id.vform_sen);

        bngS.setText(lists.get(position).getmSDbngSen());
        bngp.setText(lists.get(position).getmSDbngPro());
        engs.setText(lists.get(position).getmSDengSen());
        verbs.setText(lists.get(position).getmSDverb());


        return mView;
    }
}
