/*
 * Shows the questions of one mock test for review, one at a time, with no scoring. onCreate reads
 * the test's rows from the asset database into item, and POSITION indexes the question on screen.
 * setQuestion draws that question, and the check button colours the matching option green and
 * plays a sound. The next and previous buttons move POSITION with wrap-around, redraw, and reset
 * the option borders. The list must be filled before the first setQuestion call, so an empty
 * result closes the screen first; a banner ad always loads, and an interstitial is requested only
 * when BlockAds returns true and is shown on back.
 */
package com.calverio;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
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


public class Solution extends AppCompatActivity {


    /**
     * The four option views are filled by setQuestion, highlighted by checkAnswer and reset by
     * enableOption, always in the same one-to-four order.
     */
    private TextView question_mock_sol,mock_sol_click,mock_one_sol,mock_two_sol,mock_three_sol,mock_four_sol,
            prev_sol,next_sol;

    private LinearLayout mock_linear_sol;
    /**
     * Rows of the current mock test, filled only in onCreate, so its size fixes the range that
     * POSITION may take.
     */
    private List<QuizList> item = new ArrayList<>();
    private GetAssetDatabase getAssetDatabase;
    private DataBaseHelper dataBaseHelper;
    /**
     * Index into item of the question on screen, kept between 0 and item.size() - 1 by the
     * wrap-around in the next and previous handlers.
     */
    private int POSITION = 0;

    /**
     * Test number passed by the caller under the key POS, or 1 when the extra is absent.
     */
    private int POS;
    /**
     * Holds at most one player for the check sound, so that each new tap can release the previous
     * one.
     */
    private MediaPlayer mediaPlayer;

    //admob and interstitial Ad
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solution);
        // On API 19 and 20 only, the status bar is made translucent through the window flag,
        // because setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP){
            setWindowFlag(Solution.this,WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            // From API 19 on, the layout extends under the status bar while keeping stable insets.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            // From API 21 the translucent flag is cleared again, since setStatusBarColor has no
            // effect while it is set, and the bar is painted transparent instead.
            setWindowFlag(Solution.this,WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        dataBaseHelper = new DataBaseHelper(this);
        getAssetDatabase = new GetAssetDatabase(this);
        // The writable database is opened here, before BlockAds reads from the helper further
        // down.
        dataBaseHelper.getWritableDatabase();

        question_mock_sol=findViewById(R.id.question_mock_sol);
        mock_sol_click=findViewById(R.id.mock_sol_click);
        mock_one_sol=findViewById(R.id.mock_one_sol);
        mock_two_sol=findViewById(R.id.mock_two_sol);
        mock_three_sol=findViewById(R.id.mock_three_sol);
        mock_four_sol=findViewById(R.id.mock_four_sol);
        prev_sol=findViewById(R.id.prev_sol);
        next_sol=findViewById(R.id.next_sol);
        mock_linear_sol=findViewById(R.id.mock_linear_sol);

        // With no extra, POS is 1 and the query below asks Mocktest for 2; a caller passing 0 gets
        // test 1.
        POS= getIntent().getIntExtra("POS",1);



        // One bold font is loaded once and shared by the question view and the four option views.
        Typeface tf2=ResourcesCompat.getFont(getApplicationContext(),R.font.lato_bold);

        question_mock_sol.setTypeface(tf2);
        mock_one_sol.setTypeface(tf2);
        mock_two_sol.setTypeface(tf2);
        mock_three_sol.setTypeface(tf2);
        mock_four_sol.setTypeface(tf2);


        item.clear();
        Cursor cursor=getAssetDatabase.Mocktest(POS+1);
        // An empty result shows a toast and closes the screen, as there is no question to show.
        if (cursor.getCount()==0){
            Toast.makeText(Solution.this, "Empty", Toast.LENGTH_SHORT).show();
            cursor.close();
            finish();
            return;
        }
        // Each row becomes a QuizList built from columns 1 through 6 in order; column 0 is not
        // read.
        while (cursor.moveToNext()){
            item.add(new QuizList(cursor.getString(1),cursor.getString(2),cursor.getString(3),
                    cursor.getString(4),cursor.getString(5),cursor.getString(6)));
        }
        cursor.close();

        // Draws the first question at POSITION 0, which exists because the empty case has already
        // returned.
        setQuestion();


        // The initialization callback does nothing, and the banner request below is issued without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        mAdView=findViewById(R.id.adViewsolution);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.setVisibility(View.VISIBLE);
        // The banner loads whatever BlockAds returns; only the interstitial depends on that value.
        mAdView.loadAd(adRequest);

        // When BlockAds returns true, an interstitial is requested. Its callbacks set
        // mInterstitialAd on success and null on failure, and onBackPressed shows it only when it
        // is set.
        if (dataBaseHelper.BlockAds()){
            InterstitialAd.load(this,getResources().getString(R.string.interstitalAdmob),
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error
                            mInterstitialAd = null;
                        }
                    });
        }

        getButtonAndSound();

    }

    private void getButtonAndSound() {

        // A check tap animates the button, marks the correct option and plays the sound.
        mock_sol_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.right);
                mock_sol_click.startAnimation(animation);
                checkAnswer();

                // Any player from an earlier tap is stopped and released first, so repeated taps
                // do not leave several players holding audio resources.
                if (mediaPlayer!=null){
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer=null;
                }
                mediaPlayer=MediaPlayer.create(Solution.this,R.raw.right);
                mediaPlayer.start();

            }
        });

        next_sol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going past the last question wraps to the first: with 5 questions, POSITION 4
                // becomes 0.
                if (POSITION==item.size()-1){
                    POSITION=0;
                }
                else {
                    POSITION++;
                }
                setQuestion();
                // enableOption runs after the redraw to clear a green border left by a check on
                // the previous question.
                enableOption();
            }
        });


        prev_sol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stepping back from the first question wraps to the last: with 5 questions,
                // POSITION 0 becomes 4.
                if (POSITION==0){
                    POSITION=item.size()-1;
                }
                else {
                    POSITION--;
                }
                setQuestion();
                enableOption();
            }
        });

    }
    /**
     * Copies the question text and the four options of item[POSITION] into the views, leaving the
     * option borders as they are.
     */
    private void setQuestion(){

        question_mock_sol.setText(item.get(POSITION).getQuestion());
        mock_one_sol.setText(item.get(POSITION).getOptionOne());
        mock_two_sol.setText(item.get(POSITION).getOptionTwo());
        mock_three_sol.setText(item.get(POSITION).getOptionThree());
        mock_four_sol.setText(item.get(POSITION).getOptionFour());
    }

    /**
     * Compares the stored correct answer with each option text in order one to four and colours
     * the first exact, case-sensitive match green. If no option equals it, nothing is coloured; if
     * two options match, only the earlier one is coloured.
     */
    private void checkAnswer(){

        String result=item.get(POSITION).getCorrectAnswer();

        if (result.equals(item.get(POSITION).getOptionOne())){
            mock_one_sol.setBackgroundResource(R.drawable.quiz_border_green);
        }
        else if(result.equals(item.get(POSITION).getOptionTwo())){
            mock_two_sol.setBackgroundResource(R.drawable.quiz_border_green);
        }
        else if(result.equals(item.get(POSITION).getOptionThree())){
            mock_three_sol.setBackgroundResource(R.drawable.quiz_border_green);
        }
        else if(result.equals(item.get(POSITION).getOptionFour())){
            mock_four_sol.setBackgroundResource(R.drawable.quiz_border_green);
        }

    }

    /**
     * Puts the plain border back on all four options, undoing any green set by checkAnswer.
     */
    private void enableOption() {

        mock_one_sol.setBackgroundResource(R.drawable.quiz_border);
        mock_two_sol.setBackgroundResource(R.drawable.quiz_border);
        mock_three_sol.setBackgroundResource(R.drawable.quiz_border);
        mock_four_sol.setBackgroundResource(R.drawable.quiz_border);
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only once a load has completed; the screen is left through
        // super either way.
        if (mInterstitialAd!=null){
            mInterstitialAd.show(Solution.this);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the player of the last check tap.
        if (mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer=null;
        }
        super.onDestroy();
    }

    //make transparaent status bar
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        // Sets the given flag bits on the window when on is true and clears them otherwise, then
        // writes the attributes back so the change applies. For example, flags 0b0101 with bits
        // 0b0100 and on false become 0b0001.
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
