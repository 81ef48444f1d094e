/*
 * Reuses LearnDiscuss's screen, ads and menu but replaces getData. POS indexes a table of word
 * categories directly, each row becomes a WordList, and an anonymous adapter inflates word_item
 * rows with a picture loaded by Glide and three texts. Unlike the parent's getData, this one
 * neither reads CAT nor calls incLearn, so visiting a category raises no counter.
 */
package com.calverio;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Words of one Word With Image category, opened by LearnAdapter with a 0-based POS in Learn's
 * order: each with its picture, English, Bengali and pronunciation. The screen itself is
 * LearnDiscuss's.
 */
public class WordExplain extends LearnDiscuss {

    // Word tables in the order Learn lists their categories.
    private static final String[] TABLES = {WordList.Vehicle_TABLE, WordList.PartsOfBody_TABLE,
            WordList.Relations_TABLE, WordList.Body_Condition, WordList.Animals_TABLE, WordList.Reptiles_TABLE,
            WordList.Birds_TABLE, WordList.Fish_TABLE, WordList.Insects_Worms_TABLE, WordList.Vegetables_TABLE,
            WordList.Fruits_TABLE, WordList.Flowers_TABLE, WordList.Food_TABLE, WordList.Trees_TABLE,
            WordList.Natural_Things_TABLE, WordList.Dresses_TABLE, WordList.Jewels_TABLE,
            WordList.Study_Materials_TABLE, WordList.Colours_TABLE, WordList.Sports_TABLE,
            WordList.Directions_TABLE, WordList.Time_Season_TABLE, WordList.Measurement_TABLE,
            WordList.Shape_TABLE, WordList.Mineral_TABLE, WordList.Household_TABLE, WordList.Building_TABLE,
            WordList.Spice_TABLE, WordList.Tools_TABLE, WordList.Occupation_TABLE, WordList.Musical_TABLE,
            WordList.Country_TABLE};

    @Override
    protected void getData() {
        // POS is used without subtracting 1, so POS 0 reads Vehicle_TABLE; it must be 0 to 31 for
        // the thirty-two tables. The parent's default of 1 would pick PartsOfBody_TABLE.
        Cursor cursor = rows(TABLES[POS]);
        // Final so that the anonymous adapter below can read it.
        final List<WordList> item = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Word tables: _id, img_url, audio_url, eng, bng, pro.
            item.add(new WordList(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                    cursor.getString(4), cursor.getString(5)));
        }
        // Closed before the adapter is set, since the adapter only reads the copied list.
        cursor.close();
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return item.size();
            }

            @Override
            public Object getItem(int position) {
                return item.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                if (view == null) {
                    // A recycled row is reused as it is, and every field is overwritten below.
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.word_item, parent, false);
                }
                WordList word = item.get(position);
                // Glide loads the picture after this returns, so the image can appear after the
                // texts; LearnTest polls for the drawable for that reason.
                Glide.with(parent.getContext()).load(word.getImgUrl()).into((ImageView) view.findViewById(R.id.word_img));
                ((TextView) view.findViewById(R.id.word_eng)).setText(word.getEngWord());
                ((TextView) view.findViewById(R.id.word_bng)).setText(word.getBngWord());
                ((TextView) view.findViewById(R.id.word_pro)).setText(word.getProWord());
                return view;
            }
        });
    }
}
