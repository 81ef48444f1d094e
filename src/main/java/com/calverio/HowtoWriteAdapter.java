/*
 * Feeds a list or grid with HowToWrite cells, inflating word_list rows and reusing any recycled
 * view. A tapped cell whose audio id is not 0 plays that raw sound through one MediaPlayer shared
 * by every cell of the adapter, so a new tap cuts off the sound still playing. Cells without audio
 * get their click listener cleared.
 */
package com.calverio;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Binds each HowToWrite to a word_list cell; a cell with a sound plays it when tapped.
 */
public class HowtoWriteAdapter extends BaseAdapter {
    private Context context;
    private List<HowToWrite> lists;
    /**
     * The one player for all cells. It is null before the first tap and again after a sound
     * finishes and is released.
     */
    private MediaPlayer mediaPlayer;

    public HowtoWriteAdapter(Context context, List<HowToWrite> lists) {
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
        final HowToWrite list = lists.get(position);
        if (convertView == null) {
            // Inflated with attachToRoot false because the adapter view adds the returned row
            // itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.word_list, parent, false);
        }
        TextView text = convertView.findViewById(R.id.text_en);
        TextView bengali = convertView.findViewById(R.id.text_bn);
        text.setText(list.getText());
        bengali.setText(list.getBengali());

        // An audio id of 0 means no sound, which is what the two-argument HowToWrite constructor
        // sets.
        if (list.getAudio() != 0) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The previous sound is stopped and released before the next one starts.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                    }
                    mediaPlayer = MediaPlayer.create(context, list.getAudio());
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Releasing here and setting the field to null keeps the next tap from
                            // stopping or releasing a player that is already released.
                            mp.release();
                            mediaPlayer = null;
                        }
                    });
                    mediaPlayer.start();
                }
            });
        } else {
            // A recycled view may still carry the listener of a cell with sound, so it is cleared
            // here; otherwise a silent cell would play another cell's sound.
            convertView.setOnClickListener(null);
        }
        return convertView;
    }
}
