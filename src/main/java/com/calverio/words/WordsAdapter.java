/*
 * Binds a list of WordModel items to RecyclerView rows built from learn_feed. Each holder keeps
 * its four TextViews, so binding does no view lookups. The layout's ids are used for word fields:
 * the English word goes into eng_sen, the Bengali into bng_sen, the category into bng_pro and the
 * verb forms into vform_sen.
 */
package com.calverio.words;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calverio.R;

import java.util.List;

/**
 * Shows each WordModel in a learn_feed row: the word, its Bengali, its category and its verb
 * forms.
 */
public class WordsAdapter extends RecyclerView.Adapter<WordsAdapter.WordsHolder> {
    private Context context;
    private List<WordModel> list;

    public WordsAdapter(Context context, List<WordModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public WordsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.learn_feed, parent, false);
        return new WordsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WordsHolder holder, int position) {
        WordModel model = list.get(position);
        holder.word.setText(model.getWord());
        holder.bng.setText(model.getBg_word());
        holder.category.setText(model.getCategory());
        holder.verb.setText(model.getIfVerb());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter. Its four views are found once, when a
     * row is created, and reused on each bind.
     */
    static class WordsHolder extends RecyclerView.ViewHolder {
        TextView word, bng, category, verb;

        WordsHolder(@NonNull View itemView) {
            super(itemView);
            word = itemView.findViewById(R.id.eng_sen);
            bng = itemView.findViewById(R.id.bng_sen);
            category = itemView.findViewById(R.id.bng_pro);
            verb = itemView.findViewById(R.id.vform_sen);
        }
    }
}
