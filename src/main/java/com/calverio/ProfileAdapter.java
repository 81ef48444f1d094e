/*
 * Adapter that shows each AIEOUList entry as a category_item row, putting getBanglaSen into
 * cat_name and getEnglishSen into cat_count.
 */
package com.calverio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class ProfileAdapter extends BaseAdapter {

    private Context context;
    private List<AIEOUList> lists;
    /**
     * Holds the entry bound by the most recent getView call; each call overwrites it.
     */
    private AIEOUList list;

    public ProfileAdapter(Context context, List<AIEOUList> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        list = lists.get(i);

        // A recycled row passed in by the list is reused, and a new one is inflated only when none
        // is given. With attachToRoot false, the list attaches the row itself. Inflation uses the
        // parent's context, so the context passed to the constructor is not used here.
        if (view == null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate( R.layout.category_item,viewGroup,false);

        }

        TextView
                cat_name = view.findViewById(R.id.cat_name),
                cat_count = view.findViewById(R.id.cat_count);

        String banglaSen = list.getBanglaSen();
        String englishSen = list.getEnglishSen();

        cat_name.setText(banglaSen);
        cat_count.setText(englishSen);


        return view;
    }
}
