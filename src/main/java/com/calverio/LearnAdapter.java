/*
 * Binds LearnList entries into learn_item rows, filling two text views from nameEng and nameBng
 * and loading the icon resource through Glide. The data string passed to the constructor is a mode
 * key. When the list's first entry has one of four fixed English names, each row's card gets a
 * click handler. That handler uses the mode key to choose which activity to start and which extras
 * to send.
 */
package com.calverio;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.List;

public class LearnAdapter extends BaseAdapter {
    private List<LearnList> lists;
    private Context context;
    /**
     * Compared with equals on every card click, so it must not be null; any value other than the
     * four handled ones only shows an "Empty" toast.
     */
    private String data;
    /**
     * Holds whichever item getView bound most recently, so it is meaningful only inside one
     * getView call; click handlers read lists.get(position) instead.
     */
    private LearnList list;

    public LearnAdapter(List<LearnList> lists, Context context, String data) {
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
    public View getView(final int position, final View view, final ViewGroup parent) {
        View myView = view;
        list = lists.get(position);
        // A recycled row is reused as it is; only a null view is inflated, with attachToRoot false
        // because the adapter view adds the row itself.
        if (view == null){
            myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.learn_item,parent,false);
        }
        TextView englishText = myView.findViewById(R.id.learnen);
        TextView banglaText = myView.findViewById(R.id.learnbn);
        ImageView iconImage = myView.findViewById(R.id.learnicon);
        CardView sendCard = myView.findViewById(R.id.learnSend);
        LinearLayout layout = myView.findViewById(R.id.learnbg);

        String nameEng = list.getNameEng();
        String nameBng = list.getNameBng();
        int icon = list.getIcon();
        englishText.setText(nameEng);
        banglaText.setText(nameBng);
        Glide.with(parent.getContext()).load(icon).into(iconImage);

        // Only the first element of the whole list is checked, so either every row of a given list
        // gets a click handler or none does; the list must be non-empty and its first nameEng
        // non-null.
        if (lists.get(0).getNameEng().equals("Alphabets") || lists.get(0).getNameEng().equals("Present Tense") || lists.get(0).getNameEng().equals("Vehicle") || lists.get(0).getNameEng().equals("Greetings")){
            sendCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.equals("present")) {
                        Intent intent = new Intent(parent.getContext(), LearnDiscuss.class);
                        intent.putExtra("CAT", "Grammar");
                        intent.putExtra("name", lists.get(position).getNameEng());
                        // POS is one-based for the present and DAILY modes: the third row,
                        // position 2, sends 3. The wordwithimage and AEIOU modes send the
                        // zero-based position.
                        intent.putExtra("POS", position + 1);
                        parent.getContext().startActivity(intent);
                    } else if (data.equals("DAILY")) {
                        Intent intent = new Intent(parent.getContext(), LearnDiscuss.class);
                        intent.putExtra("CAT", "category");
                        intent.putExtra("POS", position + 1);
                        intent.putExtra("name", lists.get(position).getNameEng());
                        parent.getContext().startActivity(intent);
                    } else if (data.equals("wordwithimage")) {
                        Intent intent = new Intent(parent.getContext(), WordExplain.class);
                        intent.putExtra("POS", position);
                        intent.putExtra("name", lists.get(position).getNameEng());
                        parent.getContext().startActivity(intent);
                    } else if (data.equals("AEIOU")) {
                        // Rows 0 to 2 open LearnAlphabets, whose POS values 0, 1 and 2 choose its
                        // three grids; row 3 onward opens AEIOUDiscuss with the same zero-based
                        // position.
                        if (position >= 0 && position < 3) {
                            Intent intent = new Intent(parent.getContext(), LearnAlphabets.class);
                            intent.putExtra("name", lists.get(position).getNameEng());
                            intent.putExtra("POS", position);
                            parent.getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(parent.getContext(), AEIOUDiscuss.class);
                            intent.putExtra("POS", position);
                            intent.putExtra("name", lists.get(position).getNameEng());
                            parent.getContext().startActivity(intent);
                        }
                    } else {
                        Toast.makeText(parent.getContext(), "Empty", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        return myView;
    }
}
