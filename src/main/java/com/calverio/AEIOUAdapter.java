/*
 * Fills a grid or list with one row per AIEOUList entry, showing its Bangla, pronunciation and
 * English strings in the aeiou_item layout; row ids are just positions, so they change if the list
 * is reordered.
 */
package com.calverio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class AEIOUAdapter extends BaseAdapter {
    private Context context;
    private List<AIEOUList> lists;
    private AIEOUList list;

    public AEIOUAdapter(Context context, List<AIEOUList> lists) {
        this.context = context;
        this.lists = lists;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The list field is overwritten on every call and only holds the entry for the row
        // currently being bound.
        list = lists.get(position);
        // A recycled row is reused as is, and only a missing one is inflated; the three texts
        // below are set on every call, so stale text from a reused row is always replaced.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.aeiou_item, parent, false);

        }

        // The ids are not matched by order: the pronunciation view is looked up second but shows
        // the entry's pronunciation, not its English.
        TextView banglaText, engText, proText;
        banglaText = convertView.findViewById(R.id.bng_word);
        proText = convertView.findViewById(R.id.pro_word);
        engText = convertView.findViewById(R.id.eng_word);
        String banglaSen = list.getBanglaSen();
        String englishSen = list.getEnglishSen();
        String proSen = list.getProSen();
        banglaText.setText(banglaSen);
        proText.setText(proSen);
        engText.setText(englishSen);

        return convertView;
    }
}
