/*
 * Binds AllList entries to all_item cards, showing the English name in the acme font and loading
 * the icon and background images with Glide. Card clicks are wired according to the first entry's
 * English name together with the data string: lists headed by "Present" or "Mock - 1" open
 * QuizOneDiscuss or MockTestDiscuss for "quiz" or "mocktest". Lists headed by any of five other
 * names open QuizOneDiscuss or QuizTwoDiscuss for "quizone" or "quiztwo". Each launch passes the
 * tapped position as POS.
 */
package com.calverio;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;

import java.util.List;

public class AllListAdapter extends BaseAdapter {
    private Context context;
    private List<AllList> lists;
    private AllList list;
    /**
     * Chooses which screen a card click opens; it is only read inside click handlers, where equals
     * is called on it, so it must be non-null for lists whose first name matches.
     */
    private String data;
    public AllListAdapter(List<AllList> lists, Context context, String data) {
        this.lists = lists;
        this.context = context;
        this.data = data;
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

        // Overwritten on every call; it holds only the entry being bound, not the one that is
        // later clicked.
        list = lists.get(position);
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.all_item, parent, false);
        }

        TextView engText = convertView.findViewById(R.id.eng_word);
        ImageView icon = convertView.findViewById(R.id.icon);
        ImageView bg = convertView.findViewById(R.id.bg);
        CardView cardView = convertView.findViewById(R.id.click);
        // The font is looked up again on every bind, including for recycled rows.
        engText.setTypeface(ResourcesCompat.getFont(parent.getContext(), R.font.acme));
        String engSen = list.getNameEng();
        int iconSen = list.getIcon();
        int bgSen = list.getBg();
        engText.setText(engSen);
        // getIcon and getBg return ints that are handed to Glide as drawable resource ids.
        Glide.with(parent.getContext()).load(iconSen).into(icon);
        Glide.with(parent.getContext()).load(bgSen).into(bg);

        // Worked example: with lists[0] named "Present" and data "quiz", tapping the card at
        // position 2 starts QuizOneDiscuss with CAT "Quiz" and POS 2. When data is "quizone" or
        // anything else, the listener does nothing.
        if (lists.get(0).getNameEng().equals("Present") || lists.get(0).getNameEng().equals("Mock - 1")) {
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.equals("quiz")) {
                        Intent intent = new Intent(parent.getContext(), QuizOneDiscuss.class);
                        intent.putExtra("CAT", "Quiz");
                        intent.putExtra("POS", position);
                        parent.getContext().startActivity(intent);
                    }
                    if (data.equals("mocktest")) {
                        Intent intent = new Intent(parent.getContext(), MockTestDiscuss.class);
                        intent.putExtra("CAT", "Mocktest");
                        intent.putExtra("POS", position);
                        parent.getContext().startActivity(intent);
                    }
                }
            });
        }

        // Here CAT is the first entry's name for every card, so for a list headed "Vehicle" all
        // cards send "Vehicle" and differ only by POS.
        if (lists.get(0).getNameEng().equals("Alphabets") || lists.get(0).getNameEng().equals("Present Tense") || lists.get(0).getNameEng().equals("A - Words")
        || lists.get(0).getNameEng().equals("Vehicle") || lists.get(0).getNameEng().equals("Daily 1")){
           cardView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (data.equals("quizone")){
                       Intent intent = new Intent(parent.getContext(), QuizOneDiscuss.class);
                       intent.putExtra("CAT", lists.get(0).getNameEng());
                       intent.putExtra("POS", position);
                       parent.getContext().startActivity(intent);
                   }else if(data.equals("quiztwo")){
                       Intent intent = new Intent(parent.getContext(), QuizTwoDiscuss.class);
                       intent.putExtra("CAT", lists.get(0).getNameEng());
                       intent.putExtra("POS", position);
                       parent.getContext().startActivity(intent);

                   }


               }
           });
        }
        // When neither name check matches, no listener is set here, and a recycled row keeps
        // whatever listener it had before.
        return convertView;
    }
}
