/*
 * Adapter for quiz-style lists. Each row shows two labels, a percentage that counts up and an
 * animated progress bar, and it may open a discussion screen when tapped. The data tag fixed in
 * the constructor picks that screen: "quiztwo" opens QuizTwoDiscuss, "quizone" opens
 * QuizOneDiscuss and "mocktest" opens MockTestDiscuss, each started with the row position as POS.
 * Rows get a click handler only when the list's first item has one of three known main labels.
 */
package com.calverio;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.List;

public class QMIAdapter extends BaseAdapter {
    private Context context;
    /**
     * Overwritten with the current row's item at the start of each getView call.
     */
    private QMitem list;
    private List<QMitem> lists;
    /**
     * Compared against "quiztwo", "quizone" and "mocktest" on each tap; any other value makes taps
     * do nothing.
     */
    private String data;



    public QMIAdapter(List<QMitem> lists, Context context, String data) {
        this.lists = lists;
        this.context = context;
        this.data = data;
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
        return i;
    }

    /**
     * position and viewGroup are final so the anonymous click listener can capture them and start
     * the activity from the list's context.
     */
    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        list = lists.get(position);

        if (view == null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate( R.layout.quiz_item,viewGroup,false);

        }

        TextView
                quiz =  view.findViewById(R.id.quiz),
                hindi =  view.findViewById(R.id.hindi);
        CardView click = view.findViewById(R.id.click);

        final TextView percent =  view.findViewById(R.id.percentage);

        final ProgressBar progressBar = view.findViewById(R.id.progres);



        String main = list.getMain();

        String second = list.getSecond();

        final int percent1 = list.getPercent();

        // Given a single value, ofInt animates the bar's progress from its current value to the
        // stored percentage.
        ObjectAnimator animation = ObjectAnimator.ofInt (progressBar, "progress", percent1); // animate the bar towards the stored percentage
        animation.setDuration (1500); //in milliseconds
        animation.setInterpolator (new AccelerateInterpolator());
        animation.start ();

        // Counts the label from 0 up to the same percentage over the same 1500 ms, so a stored 40
        // runs from 0% to 40%. It has no interpolator set, so it follows ValueAnimator's default
        // easing while the bar accelerates.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, percent1);
        valueAnimator.setDuration(1500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                percent.setText(valueAnimator.getAnimatedValue().toString()+"%");
            }
        });
        valueAnimator.start();

        quiz.setText(main);

        hindi.setText(second);

            // The test reads the list's first item rather than the current row, so either every
            // row gets a listener or none does. getView only runs for positions below getCount, so
            // index 0 exists here.
            if (lists.get(0).getMain().equals("Daily 1") ||lists.get(0).getMain().equals("Present")||lists.get(0).getMain().equals("MockTest - 1")){
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                if (data.equals("quiztwo")){
                    Intent intent = new Intent(viewGroup.getContext(), QuizTwoDiscuss.class);
                    intent.putExtra("CAT","quiztwo");
                    // POS is the zero-based row position; tapping the third row sends 2.
                    intent.putExtra("POS",position);
                    viewGroup.getContext().startActivity(intent);
                }
                if (data.equals("quizone")){
                    Intent intent = new Intent(viewGroup.getContext(), QuizOneDiscuss.class);
                    intent.putExtra("CAT","quizone");
                    intent.putExtra("POS",position);
                    viewGroup.getContext().startActivity(intent);
                }
                if (data.equals("mocktest")){
                    Intent intent = new Intent(viewGroup.getContext(), MockTestDiscuss.class);
                    intent.putExtra("CAT","quizone");
                    intent.putExtra("POS",position);
                    viewGroup.getContext().startActivity(intent);
                }
                }
            });
                    }


        return view;
    }
}
