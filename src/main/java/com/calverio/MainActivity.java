/*
 * Shows a home screen as a fragment, with cards that open other screens and a horizontal carousel
 * of six fixed word pairs. onCreateView inflates the layout and looks up each card. It gives every
 * card a click listener that builds an Intent, adds an extra where that target needs one, and
 * starts it. It then fills the carousel through the inner adapter, which binds each WordList pair
 * into one row holding two TextViews.
 */
package com.calverio;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Fragment {

    /**
     * Holds the inflated root, which is used for every findViewById lookup below and returned at
     * the end of onCreateView.
     */
    View v;
    private CardView alpha, gram, daily, important, quizz, mocktest,wordwithim,saver, quiz2, logo1, logo2, qureka;
    /**
     * CAT and intent are shared by the click listeners, and each click overwrites them just before
     * it launches, so they only ever hold the values from the last launch.
     */
    private String CAT;
    private Intent intent;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceSate) {

        // attachToRoot is false because a fragment returns its view and the fragment manager adds
        // it to the container, so attaching it here would add it twice.
        v = inflater.inflate(R.layout.activity_main, container, false);
        alpha = v.findViewById(R.id.alphab);
        gram = v.findViewById(R.id.gram);
        daily = v.findViewById(R.id.daily);
        important = v.findViewById(R.id.app);
        quizz = v.findViewById(R.id.quiz);
        mocktest = v.findViewById(R.id.mock);
        wordwithim = v.findViewById(R.id.wordwithim);
        quiz2 = v.findViewById(R.id.quiz2);
        logo1 = v.findViewById(R.id.logo1);
        logo2 = v.findViewById(R.id.logo2);
        recyclerView = v.findViewById(R.id.word_carousel);
        qureka = v.findViewById(R.id.qureka);

        // Fixed size lets RecyclerView skip measuring itself again when the adapter's items
        // change; the layout manager scrolls horizontally and is not reversed.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));

        // The Alphabets, Grammar, Daily and Word With Image cards all open Learn the same way and
        // differ only in the string put under the "name" extra.
        alpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CAT="Alphabets";
                intent = new Intent(getActivity(), Learn.class);
                intent.putExtra("name", CAT);
                startActivity(intent);
            }
        });
        gram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CAT="Grammar";
                intent = new Intent(getActivity(), Learn.class);
                intent.putExtra("name", CAT);
                startActivity(intent);
            }
        });
        daily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CAT="Daily";
                intent = new Intent(getActivity(), Learn.class);
                intent.putExtra("name", CAT);
                startActivity(intent);
            }
        });
        // Words is started with no extras, unlike the other Learn-style cards.
        important.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), Words.class);
                startActivity(intent);
            }
        });
        wordwithim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CAT = "Word With Image";
                intent = new Intent(getActivity(),Learn.class);
                intent.putExtra("name",CAT);
                startActivity(intent);
            }
        });
        // The three quiz cards all open QuizOne and differ only in the value of the "CAT" extra.
        quizz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), QuizOne.class);
                intent.putExtra("CAT", "Quiz One");
                startActivity(intent);
            }
        });
        mocktest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), QuizOne.class);
                intent.putExtra("CAT", "Mock Test");
                startActivity(intent);
            }
        });
        quiz2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), QuizOne.class);
                intent.putExtra("CAT", "Quiz Two");
                startActivity(intent);
            }
        });
        // Each of the logo1, logo2 and qureka cards sends ACTION_VIEW with a fixed web address, so
        // the system picks an app that can open it. The local intent shadows the field, so these
        // clicks leave the shared field unchanged.
        logo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.learn_english_in_bengali"));
                startActivity(intent);
            }
        });
        logo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp.status.downloader.free"));
                startActivity(intent);
            }
        });
        qureka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://38.go.qureka.com/"));
                startActivity(intent);
            }
        });
        // The list is rebuilt on every onCreateView, and its order is the carousel's order; each
        // entry pairs an English word with a second string given as escapes.
        List<WordList> list = new ArrayList<>();
        list.add(new WordList("Dog", "\u0995\u09c1\u0995\u09c1\u09b0"));
        list.add(new WordList("Horse", "\u0998\u09cb\u09dc\u09be"));
        list.add(new WordList("Cat","\u09ac\u09bf\u09dc\u09be\u09b2"));
        list.add(new WordList("Bird","\u09aa\u09be\u0996\u09bf"));
        list.add(new WordList("Snake","\u09b8\u09be\u09aa"));
        list.add(new WordList("Car","\u0997\u09be\u09dc\u09bf"));
        WorldClassAdapter adapter = new WorldClassAdapter(list);
        recyclerView.setAdapter(adapter);

        return v;
    }

    /**
     * Not static so it can call the enclosing fragment's getActivity() when inflating rows.
     */
    class WorldClassAdapter extends RecyclerView.Adapter<WorldClassAdapter.WorldClassHolder>{
        /**
         * Holds the item for the row most recently bound; it is overwritten on every bind and read
         * only inside onBindViewHolder.
         */
        WordList lists;
        List<WordList> list;

        public WorldClassAdapter(List<WordList> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public WorldClassHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing the parent with attach false gives the row its parent's layout params
            // without adding it, because RecyclerView adds rows itself.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.word_list,parent,false);
            return new WorldClassHolder(view);
        }


        @Override
        public void onBindViewHolder(@NonNull WorldClassHolder holder, int position) {
            // position always lies in 0 to list.size()-1, since getItemCount reports list.size().
            lists = list.get(position);
            String word = lists.getWord();
            String bn = lists.getBengaliword();
            holder.en.setText(word);
            holder.bn.setText(bn);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Finds the two TextViews once per row view, so each rebind only has to set their text.
         */
        class WorldClassHolder extends RecyclerView.ViewHolder{
            TextView en,bn;
            public WorldClassHolder(@NonNull View itemView) {
                super(itemView);
                en = itemView.findViewById(R.id.text_en);
                bn = itemView.findViewById(R.id.text_bn);
            }

        }
    }
    /**
     * Plain pair of an English word and its counterpart; this file only calls the constructor and
     * the two getters.
     */
    private class WordList{
        private String word;
        private String bengaliword;

        public WordList(String word, String bengaliword) {
            this.word = word;
            this.bengaliword = bengaliword;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getBengaliword() {
            return bengaliword;
        }

        public void setBengaliword(String bengaliword) {
            this.bengaliword = bengaliword;
        }
    }
}
