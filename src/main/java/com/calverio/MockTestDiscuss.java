/*
 * Runs a timed multiple-choice mock test: it loads the question set numbered POS+1 from the asset
 * database and shows one question with four options at a time, each with a 30-second countdown.
 * setQuestion shows the item at POSITION and starts the timer through notClick. The question then
 * ends one of two ways. A tap goes to checkAnswer, which cancels the timer, scores the answer and
 * moves on after a one-second setTwo delay. A timeout goes to onFinish, which counts a skip and
 * moves on at once. POSITION, the three counters, percent and countDownTimer are shared by these
 * callbacks. On the last question either path stores the result and opens Score with the counts.
 */
package com.calverio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class MockTestDiscuss extends AppCompatActivity{


    private TextView counter, question_mock, mock_timer, mock_one, mock_two, mock_three, mock_four;
    private LinearLayout mock_linear;
    private List<QuizList> item = new ArrayList<>();
    /**
     * POS is the test index from the intent; the query and the stored score key both use POS+1, so
     * POS 0 loads set 1 and saves under "M1".
     */
    private int POS,wrong_number = 0, right_number = 0, skip_number = 0;
    private Long timer_count = 0L;
    private int POSITION = 0;
    private String CAT;
    private CountDownTimer countDownTimer;
    private Dialog dialog;
    private ProgressBar progress_set;
    private TextView percentage_set;
    /**
     * Step added to the progress value on each timer tick: 30 ticks of 3.348 give about 100.4, so
     * the bar reaches roughly full as the 30-second countdown ends.
     */
    private double percent = 3.348;
    private boolean notClickTru = true;
    DataBaseHelper dataBaseHelper;
    GetAssetDatabase getAssetDatabase = new GetAssetDatabase(MockTestDiscuss.this);
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_test_discuss);
        dataBaseHelper = new DataBaseHelper(MockTestDiscuss.this);
        dataBaseHelper.getWritableDatabase();
        // Only on KitKat (before Lollipop) the status bar is made translucent. From KitKat up,
        // content is laid out behind it. From Lollipop up, translucency is cleared again and the
        // bar colour itself is set transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        counter = findViewById(R.id.counter);
        question_mock = findViewById(R.id.question_mock);
        mock_timer = findViewById(R.id.mock_timer);
        mock_one = findViewById(R.id.mock_one);
        mock_two = findViewById(R.id.mock_two);
        mock_three = findViewById(R.id.mock_three);
        mock_four = findViewById(R.id.mock_four);
        mock_linear = findViewById(R.id.mock_linear);
        progress_set=findViewById(R.id.progress_set);
        percentage_set=findViewById(R.id.percentage_set);
        dataBaseHelper = new DataBaseHelper(MockTestDiscuss.this);
        dataBaseHelper.getWritableDatabase();

        Typeface type_lato = ResourcesCompat.getFont(getApplicationContext(), R.font.lato);

        question_mock.setTypeface(type_lato);
        mock_one.setTypeface(type_lato);
        mock_two.setTypeface(type_lato);
        mock_three.setTypeface(type_lato);
        mock_four.setTypeface(type_lato);

        CAT = getIntent().getStringExtra("CAT");
        // Defaults to 1 when the extra is missing, which means set 2 is loaded.
        POS = getIntent().getIntExtra("POS",1);
        item.clear();
        Cursor res = getAssetDatabase.Mocktest(POS+1);
        // An empty result shows a toast and closes the screen, as there is no question to show.
        if(res.getCount()==0){
            Toast.makeText(MockTestDiscuss.this, "Empty", Toast.LENGTH_SHORT).show();
            res.close();
            finish();
            return;
        }
        // Columns 1 to 6 are passed to QuizList in order and column 0 is not read; questions keep
        // the cursor's row order.
        while (res.moveToNext()) {
            item.add(new QuizList(res.getString(1), res.getString(2), res.getString(3),
                    res.getString(4), res.getString(5), res.getString(6)));
        }
        res.close();

        /**
         * Admob for Ad.
         */
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adViewmocktest);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setVisibility(View.VISIBLE);
        mAdView.loadAd(adRequest);

        // The interstitial is requested only when BlockAds() returns true. Loading is
        // asynchronous, so mInterstitialAd can still be null when the test ends, and then no ad is
        // shown.
        if(dataBaseHelper.BlockAds()) {
            InterstitialAd.load(this, getResources().getString(R.string.interstitalAdmob), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    mInterstitialAd = null;
                }
            });
        }

        // Shows the first question and starts its timer before the option listeners exist; the
        // item list must be non-empty here, which the early return above ensures.
        setQuestion();
        // The click handler casts the view to TextView, so the first four children of mock_linear
        // must be the option TextViews.
        for (int j = 0; j < 4; j++) {
            mock_linear.getChildAt(j).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkAnswer((TextView) view);
                }
            });

        }
    }
    /**
     * Each call with true replaces countDownTimer with a new 30-second timer ticking once a
     * second. The previous one has always either finished or been cancelled by this point.
     */
    private void notClick(boolean notClick){
        if(notClick){
            countDownTimer = new CountDownTimer(30000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows whole seconds left, truncated; for example 29999 ms shows 29.
                    mock_timer.setText(String.valueOf(millisUntilFinished / 1000));
                    // The value shown is the truncated value from before this tick's step: 3.348
                    // shows 3%, then 6.696 shows 6%, then 10.044 shows 10%.
                    int perc = (int) percent;
                    percentage_set.setText(String.valueOf(perc) + "%");
                    percent = percent + 3.348;
                    progress_set.setProgress(perc);
                }

                @Override
                public void onFinish() {
                    // A timeout counts as a skip, and percent is reset so the next question's bar
                    // starts from the first step again.
                    skip_number++;
                    percent = 3.348;
                    // At the last index the test ends the same way as in checkAnswer; otherwise it
                    // advances with no delay and re-enables the options.
                    if(POSITION==item.size()-1){
                        dataBaseHelper.incMoctTest();
                        percentageAdd();
                        Intent intent = new Intent(MockTestDiscuss.this, Score.class);
                        intent.putExtra("skip",skip_number);
                        intent.putExtra("wrong",wrong_number);
                        intent.putExtra("correct",right_number);
                        intent.putExtra("total",item.size());
                        intent.putExtra("pos",POS);
                        startActivity(intent);
                        finish();
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(MockTestDiscuss.this);
                        }
                    }else {
                        POSITION++;
                        setQuestion();
                        enableOption(true);
                    }
                }
            };
            countDownTimer.start();
        }
    }
    /**
     * POSITION must be a valid index; callers increment it only when it is not already the last
     * one.
     */
    private void setQuestion() {
        question_mock.setText(item.get(POSITION).getQuestion());
        mock_one.setText(item.get(POSITION).getOptionOne());
        mock_two.setText(item.get(POSITION).getOptionTwo());
        mock_three.setText(item.get(POSITION).getOptionThree());
        mock_four.setText(item.get(POSITION).getOptionFour());
        // Shows the 1-based position, for example POSITION 0 of 20 items shows "1/20".
        counter.setText(String.valueOf((POSITION + 1)) + "/" + String.valueOf(item.size()));
        notClick(true);
    }

    private void checkAnswer(TextView select) {
        // Options are disabled first, so a second tap during the delay can't be scored twice.
        enableOption(false);
        // An answer is right only when the tapped option's text exactly equals the stored correct
        // answer string.
        if (select.getText().toString().equals(item.get(POSITION).getCorrectAnswer())) {
            select.setBackgroundResource(R.drawable.quiz_border_green);
            right_number++;
        } else {
            select.setBackgroundResource(R.drawable.quiz_border_red);
            wrong_number++;
        }
        // Cancelling stops the countdown from also finishing and counting a skip for a question
        // already answered.
        countDownTimer.cancel();
        percent =3.348;
        if(POSITION==item.size()-1){
            dataBaseHelper.incMoctTest();
            percentageAdd();
            Intent intent = new Intent(MockTestDiscuss.this, Score.class);
            intent.putExtra("skip",skip_number);
            intent.putExtra("wrong",wrong_number);
            intent.putExtra("correct",right_number);
            intent.putExtra("total",item.size());
            intent.putExtra("pos",POS);
            startActivity(intent);
            finish();
            if (mInterstitialAd != null) {
                mInterstitialAd.show(MockTestDiscuss.this);
            }
        }else {
            setTwo();
        }
    }
    /**
     * Stores the score only when at least one answer was right, so a test with no right answers
     * leaves the stored value as it was.
     */
    private void percentageAdd(){
        if(right_number != 0){
            int size_total = item.size();
            // Integer percentage of the whole set, rounded down: 7 right out of 20 gives 700 / 20
            // = 35.
            int percentageOfTest = (right_number * 100) / size_total;
            dataBaseHelper.updatePercent("MOCKTEST", "M"+ String.valueOf(POS+1), percentageOfTest);
        }
    }
    private void setTwo(){
        // A single one-second countdown used only as a delay; onTick has nothing to do. It is kept
        // in countDownTimer so that back cancels it too.
        countDownTimer = new CountDownTimer(1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                // Runs after the one-second pause, so the green or red border stays visible until
                // the next question replaces it.
                POSITION++;
                setQuestion();
                enableOption(true);
            }
        }.start();
    }
    /**
     * Enabling also restores the neutral border, which clears the green or red mark. Disabling
     * keeps the mark so the result stays visible during the pause.
     */
    private void enableOption(Boolean bol){
        for(int i=0;i<4;i++){
            mock_linear.getChildAt(i).setEnabled(bol);
            if(bol){
                mock_linear.getChildAt(i).setBackgroundResource(R.drawable.quiz_border);
            }
        }
    }
    @Override
    public void onBackPressed() {
        // Leaving early still saves a percentage, counted against the full set size, so 3 right
        // out of 20 stores 15.
        percentageAdd();
        countDownTimer.cancel();
        if (mInterstitialAd != null) {
            mInterstitialAd.show(MockTestDiscuss.this);
        }
        super.onBackPressed();

    }
    /**
     * Sets or clears the given flag bits on the window's layout params and reapplies them, leaving
     * all other flags as they were.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on){
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if(on){
            winParams.flags |= bits;
        }else{
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);

    }
}
