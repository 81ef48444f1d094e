/*
 * Runs one multiple-choice quiz screen: the offset POS from the launching intent selects rows from
 * the asset database, through the first or second quiz query depending on whether the activity is
 * a QuizTwoDiscuss, and each row becomes a QuizList shown one at a time. A tap on any of four
 * options goes to checkAnswer, which marks the choice green or red, plays a sound, counts it and
 * calls setTwo. setTwo's 1.5 second timer either advances POSITION through setQuestion or ends the
 * quiz. At the end the quiz counter is incremented, the percentage is saved through percentAdd and
 * a result dialog offers a restart or an exit. Banner and interstitial ads are loaded in onCreate,
 * and the interstitial is shown on exit or back press once it has loaded.
 */
package com.calverio;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class QuizOneDiscuss extends AppCompatActivity {

    private TextView question, one, two, three, four,  count;
    private MediaPlayer mediaPlayer;
    /**
     * POS is the offset from the intent, and queries and keys use POS + 1; POSITION is the index
     * into item of the question on screen.
     */
    private int POS = 0, POSITION = 0;
    private List<QuizList> item = new ArrayList<>();
    /**
     * Running tallies for the current attempt. right_number feeds both the saved and the displayed
     * percentage, and both tallies are reset only by a restart.
     */
    private int wrong_number = 0, right_number = 0;
    private LinearLayout linearquiz;
    private AdView mAdView;
    private String admob;
    private Dialog dialog;
    private String CAT;
    private DataBaseHelper dataBaseHelper;
    private GetAssetDatabase getAssetDatabase;
    private String data;
    private int cat;
    private InterstitialAd mInterstitialAd;
    private String AdmobType = "";
    /**
     * True when this object is a QuizTwoDiscuss; it picks the second quiz's query, counter and
     * percent keys in place of the first's.
     */
    private final boolean quizTwo = this instanceof QuizTwoDiscuss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_one_discuss);

        // On API 19 and 20 only, the status bar is made translucent. From Lollipop on, the flag is
        // cleared again and a transparent status bar colour is used instead, while the layout
        // flags let content draw behind the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(QuizOneDiscuss.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(QuizOneDiscuss.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }


        dataBaseHelper = new DataBaseHelper(this);
        getAssetDatabase = new GetAssetDatabase(this);
        dataBaseHelper.getWritableDatabase();

        question = findViewById(R.id.question);
        one = findViewById(R.id.answer_one);
        two = findViewById(R.id.answer_two);
        three = findViewById(R.id.answer_three);
        four = findViewById(R.id.answer_four);
        linearquiz = findViewById(R.id.linear_quiz);
        count = findViewById(R.id.count);

        Typeface latoBold = ResourcesCompat.getFont(getApplicationContext(), R.font.lato_bold);

        question.setTypeface(latoBold);
        one.setTypeface(latoBold);
        two.setTypeface(latoBold);
        three.setTypeface(latoBold);
        four.setTypeface(latoBold);

        CAT = getIntent().getStringExtra("CAT");
        // POS falls back to 1 when the extra is absent, which selects query offset 2.
        POS = getIntent().getIntExtra("POS", 1);


        // The dialog is created once and reused; openDialog sets its content each time a quiz
        // ends.
        dialog = new Dialog(this);
        setData();

        // Each of linearquiz's first four children gets the same listener. Disabling the four
        // answer views before checkAnswer keeps a quick second tap from being scored for the same
        // question.
        for (int i = 0; i < 4; i++) {
            linearquiz.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    one.setEnabled(false);
                    two.setEnabled(false);
                    three.setEnabled(false);
                    four.setEnabled(false);

                    checkAnswer((TextView) v);

                }
            });
        }

        MobileAds.initialize(QuizOneDiscuss.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adViewquizoneDiscuss);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setVisibility(View.VISIBLE);
        mAdView.loadAd(adRequest);

        // The interstitial is requested only when BlockAds() returns true; otherwise
        // mInterstitialAd stays null and the exit paths skip showing it.
        if (dataBaseHelper.BlockAds()) {
            InterstitialAd.load(this, getResources().getString(R.string.interstitalAdmob), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            mInterstitialAd = null;

                        }
                    });
        }
    }

    private void setData() {
        // Clearing first keeps a restart from appending a second copy of the questions.
        item.clear();

        Cursor mCursor = quizTwo ? getAssetDatabase.QuizTwo(POS + 1) : getAssetDatabase.QuizOne(POS + 1);
        // An empty result shows a toast and closes the screen, as there is no question to show.
        if (mCursor.getCount() == 0) {
            Toast.makeText(this, "Empty", Toast.LENGTH_SHORT).show();
            mCursor.close();
            finish();
            return;
        }
        while (mCursor.moveToNext()) {
            // Column 0 is skipped, and columns 1 through 6 go to QuizList in order.
            item.add(new QuizList(mCursor.getString(1), mCursor.getString(2), mCursor.getString(3), mCursor.getString(4), mCursor.getString(5), mCursor.getString(6)));
        }
        mCursor.close();
        // Always starts at the current POSITION, which is 0 both on first load and after a
        // restart.
        setQuestion();
    }

    private void setQuestion() {
        // The completion listener releases the player itself, so dropping the reference here means
        // checkAnswer won't call stop on a player that may already be released.
        mediaPlayer = null;
        one.setEnabled(true);
        two.setEnabled(true);
        three.setEnabled(true);
        four.setEnabled(true);
        // The counter is one-based, so POSITION 0 of 10 questions shows 1/10.
        count.setText(String.valueOf(POSITION + 1) + "/" + String.valueOf(item.size()));
        question.setText(item.get(POSITION).getQuestion());
        one.setText(item.get(POSITION).getOptionOne());
        two.setText(item.get(POSITION).getOptionTwo());
        three.setText(item.get(POSITION).getOptionThree());
        four.setText(item.get(POSITION).getOptionFour());
        // Each option view is tagged with its own text, so the wrong-answer branch can find the
        // view holding the correct answer by tag.
        linearquiz.getChildAt(0).setTag(item.get(POSITION).getOptionOne());
        linearquiz.getChildAt(1).setTag(item.get(POSITION).getOptionTwo());
        linearquiz.getChildAt(2).setTag(item.get(POSITION).getOptionThree());
        linearquiz.getChildAt(3).setTag(item.get(POSITION).getOptionFour());

    }

    private void checkAnswer(TextView option) {
        enableOption(false);
        // Both sides are trimmed, so stray spaces in the stored option or answer don't turn a
        // correct tap into a wrong one.
        if (option.getText().toString().trim().equals(item.get(POSITION).getCorrectAnswer().trim())) {
            option.setBackgroundResource(R.drawable.quiz_border_green);
            right_number = right_number + 1;
            // The stored score rises on each correct tap as it happens, so a later restart does
            // not undo it.
            dataBaseHelper.incScore();
            // Any earlier player is stopped and released before a new one is created, so at most
            // one sound player is held at a time.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = MediaPlayer.create(QuizOneDiscuss.this, R.raw.right);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Begin Playing!
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // error detected!
                    return false;
                }

            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.reset();
                    mp.release();
                }
            });
            option.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right));


        } else {
            option.setBackgroundResource(R.drawable.quiz_border_red);
            wrong_number = wrong_number + 1;
            // Looks up the child whose tag equals the correct answer string and marks it green,
            // showing the user the right choice.
            TextView correctAnswer = linearquiz.findViewWithTag(item.get(POSITION).getCorrectAnswer());
            correctAnswer.setBackgroundResource(R.drawable.quiz_border_green);

            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = MediaPlayer.create(QuizOneDiscuss.this, R.raw.wrong);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Begin Playing!
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // error detected!
                    return false;
                }

            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.reset();
                    mp.release();
                }
            });
            option.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.wrong));
        }
        // Both branches end here, so the next step always waits for the timer.
        setTwo();

    }

    private void setTwo() {
        // Only onFinish does anything. It fires once, 1.5 seconds after the answer, giving the
        // colours, animation and sound time to show before the next question replaces them.
        new CountDownTimer(1500, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                try {
                    // The last question ends the quiz: the completion counter is incremented once,
                    // the percentage is saved and the result dialog opens.
                    if (POSITION == item.size() - 1) {
                        one.setEnabled(false);
                        two.setEnabled(false);
                        three.setEnabled(false);
                        four.setEnabled(false);

                        if (quizTwo) {
                            dataBaseHelper.incQuizTwo();
                        } else {
                            dataBaseHelper.incQuizOne();
                        }
                        percentAdd();
                        openDialog();

                    } else {
                        // Otherwise the next question is shown, and enableOption(true) resets the
                        // borders that checkAnswer coloured.
                        POSITION++;
                        setQuestion();
                        enableOption(true);
                    }
                }
                catch (Exception e) {

                }
            }
        }.start();
    }

    private void percentAdd() {
        // Nothing is written when no answer was right. Integer division rounds down: 7 right out
        // of 9 gives 700 / 9 = 77.
        if (right_number != 0) {
            int totalQ = item.size();
            int percent = (right_number * 100) / totalQ;
            // The key matches the query offset, e.g. POS 0 gives "QO1" (or "QT1" for quiz two).
            dataBaseHelper.updatePercent(quizTwo ? "QUIZTWO" : "QUIZONE", (quizTwo ? "QT" : "QO") + (POS + 1), percent);
        }
    }

    /**
     * Passing false only blocks taps and leaves the green or red borders in place. Passing true
     * also resets every border to the plain one for the next question.
     */
    private void enableOption(Boolean enable) {
        for (int i = 0; i < 4; i++) {
            linearquiz.getChildAt(i).setEnabled(enable);
            if (enable) {
                linearquiz.getChildAt(i).setBackgroundResource(R.drawable.quiz_border);
            }
        }
    }

    private void openDialog() {
        dialog.setContentView(R.layout.quiz_end);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.tran);

        TextView ok = dialog.findViewById(R.id.ok);
        TextView percent = dialog.findViewById(R.id.profile);
        TextView score = dialog.findViewById(R.id.text_text);

        int totalQ = item.size();
        // Uses the same rounding as percentAdd, but unlike it this shows 0% when no answer was
        // right.
        int percentage = (right_number * 100) / totalQ;

        score.setText("You are " + percentage + "% right.\n Wrong : " + String.valueOf(wrong_number) + " & Right : " + String.valueOf(right_number));
        dialog.show();

        // The view with id profile restarts the quiz. It reloads the questions from the database,
        // returns to the first one and zeroes both tallies; the completion counter and the
        // per-answer score already written stay as they are.
        percent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                POSITION = 0;
                one.setEnabled(true);
                two.setEnabled(true);
                three.setEnabled(true);
                four.setEnabled(true);
                setData();
                enableOption(true);
                wrong_number = 0;
                right_number = 0;

            }
        });

        // Saves the percentage again, with the same value as at the end of the quiz, shows the
        // interstitial if one has loaded, and closes the screen.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                percentAdd();
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(QuizOneDiscuss.this);
                }
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Leaving early still saves progress, measured against the whole quiz: 3 right out of 10
        // questions stores 30 even if only 4 were answered.
        percentAdd();
        if (mInterstitialAd != null) {
            mInterstitialAd.show(QuizOneDiscuss.this);
        }
        super.onBackPressed();
    }

    /**
     * Sets or clears the given bits in the window's layout flags and writes the attributes back,
     * since changing the copy alone would not update the window.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


}
