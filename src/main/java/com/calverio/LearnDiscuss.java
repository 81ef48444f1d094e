/*
 * Shows the sentences of one lesson table in a list, with a banner ad, and shows an interstitial
 * on leaving when BlockAds returns true. onCreate reads POS before calling getData. getData maps
 * CAT and POS to a table, copies its rows through GetAssetDatabase into FeedList items for
 * FeedAdapter, and then passes CAT to incLearn. The list view, both databases and POS are
 * protected so that a subclass can replace getData and reuse rows(), as WordExplain does.
 */
package com.calverio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

/**
 * Sentences of one Grammar or Daily topic, opened by LearnAdapter with CAT "Grammar" or
 * "category" and a 1-based POS in Learn's order. Each visit raises the grammar or learn counter.
 */
public class LearnDiscuss extends AppCompatActivity {

    // Lesson tables in the order Learn lists their topics.
    private static final String[] GRAMMAR_TABLES = {LearnFor.Present_TABLE, LearnFor.Past_TABLE,
            LearnFor.Future_TABLE, LearnFor.Modal_TABLE, LearnFor.Would_TABLE, LearnFor.Used_TABLE,
            LearnFor.Wh_Famliy_TABLE, LearnFor.There_TABLE, LearnFor.Preposition_TABLE,
            LearnFor.Much_Little_TABLE, LearnFor.Let_TABLE, LearnFor.Make_Get_TABLE, LearnFor.Voice_TABLE,
            LearnFor.Conditional_TABLE, LearnFor.Narration_TABLE, LearnFor.Clause_TABLE, LearnFor.Tag_TABLE};
    /**
     * POS 1 maps to index 0, so POS 16 picks Daily_1_TABLE: the fifteen named topics come first,
     * then the twenty-five numbered ones, forty in all.
     */
    private static final String[] DAILY_TABLES = {LearnFor.Greetings_TABLE, LearnFor.Roman_TABLE,
            LearnFor.Family_TABLE, LearnFor.Study_TABLE, LearnFor.Grocery_TABLE, LearnFor.Shopping_TABLE,
            LearnFor.Love_TABLE, LearnFor.Internet_TABLE, LearnFor.Nationality_TABLE, LearnFor.Cinema_TABLE,
            LearnFor.Weather_TABLE, LearnFor.Travel_TABLE, LearnFor.Health_TABLE, LearnFor.Friends_TABLE,
            LearnFor.Proverb_TABLE, LearnFor.Daily_1_TABLE, LearnFor.Daily_2_TABLE, LearnFor.Daily_3_TABLE,
            LearnFor.Daily_4_TABLE, LearnFor.Daily_5_TABLE, LearnFor.Daily_6_TABLE, LearnFor.Daily_7_TABLE,
            LearnFor.Daily_8_TABLE, LearnFor.Daily_9_TABLE, LearnFor.Daily_10_TABLE, LearnFor.Daily_11_TABLE,
            LearnFor.Daily_12_TABLE, LearnFor.Daily_13_TABLE, LearnFor.Daily_14_TABLE, LearnFor.Daily_15_TABLE,
            LearnFor.Daily_16_TABLE, LearnFor.Daily_17_TABLE, LearnFor.Daily_18_TABLE, LearnFor.Daily_19_TABLE,
            LearnFor.Daily_20_TABLE, LearnFor.Daily_21_TABLE, LearnFor.Daily_22_TABLE, LearnFor.Daily_23_TABLE,
            LearnFor.Daily_24_TABLE, LearnFor.Daily_25_TABLE};

    protected ListView listView;
    protected GetAssetDatabase getAssetDatabase;
    protected DataBaseHelper dataBaseHelper;
    /**
     * Read once in onCreate. Here it is 1-based, while WordExplain uses it directly as a 0-based
     * index.
     */
    protected int POS;
    private Toolbar toolbar;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_discuss);

        dataBaseHelper = new DataBaseHelper(this);
        getAssetDatabase = new GetAssetDatabase(this);
        listView = findViewById(R.id.discuss_list);
        toolbar = findViewById(R.id.toolbar_discuss);

        setSupportActionBar(toolbar);
        // The toolbar title is the "name" extra of the starting intent.
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Must be set before getData, which indexes the table arrays with it. A missing extra
        // defaults to 1, the first topic.
        POS = getIntent().getIntExtra("POS", 1);
        getData();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adViewdiscuss);
        // The same request object serves both the banner and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setVisibility(View.VISIBLE);
        mAdView.loadAd(adRequest);

        // The interstitial is loaded only when BlockAds returns true; otherwise mInterstitialAd
        // stays null, and back or up shows nothing.
        if (dataBaseHelper.BlockAds()) {
            InterstitialAd.load(this, getResources().getString(R.string.interstitalAdmob), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Clearing the field keeps back and up from trying to show an ad that failed
                    // to load.
                    mInterstitialAd = null;
                }
            });
        }
    }

    /**
     * All rows of one table; an empty table only shows a toast.
     */
    protected Cursor rows(String table) {
        // The cursor is returned even when it is empty, so the caller's loop simply adds nothing
        // and the list stays empty.
        Cursor cursor = getAssetDatabase.show(table);
        if (cursor.getCount() == 0) {
            Toast.makeText(this, "Empty", Toast.LENGTH_SHORT).show();
        }
        return cursor;
    }

    protected void getData() {
        String CAT = getIntent().getStringExtra("CAT");
        // POS - 1 turns the 1-based topic number into an index; for example, POS 1 with CAT
        // "Grammar" reads Present_TABLE. Any CAT other than "Grammar" reads the Daily tables, so
        // POS must be 1 to 17 for Grammar and 1 to 40 otherwise.
        Cursor cursor = rows(CAT.equals("Grammar") ? GRAMMAR_TABLES[POS - 1] : DAILY_TABLES[POS - 1]);
        ArrayList<FeedList> item = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Lesson tables: _id, bng, eng, pro, vvp, audio_url. FeedAdapter shows the four
            // sentence fields: verb form, pronunciation, English and Bengali.
            item.add(new FeedList(null, null, null, null, null, null, null, null, null, null, null,
                    cursor.getString(4), cursor.getString(5), cursor.getString(3), cursor.getString(2),
                    cursor.getString(1)));
        }
        // Closed once every row has been copied into a FeedList, since the adapter only holds the
        // list.
        cursor.close();
        listView.setAdapter(new FeedAdapter(this, item));
        // Runs on every call of getData, which onCreate makes each time the activity is created,
        // so each visit passes CAT to incLearn once, after the list is set.
        dataBaseHelper.incLearn(CAT);
    }

    @Override
    public void onBackPressed() {
        // Shown only if one finished loading. The activity still finishes through super right
        // away.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.rating_menu) {
            try {
                // Opens the store app through the market scheme, and falls back to the web page
                // when no activity handles that scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        // The up arrow behaves like back: it shows a loaded interstitial, then finishes.
        if (item.getItemId() == android.R.id.home) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            }
            finish();
        }
        if (item.getItemId() == R.id.policy_menu) {
            Intent browserIntent = new Intent();
            browserIntent.setAction(Intent.ACTION_VIEW);
            browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Opens the privacy policy page in a browser.
            browserIntent.setData(Uri.parse("https://privacy-policy.example/p/blog-page.html"));
            startActivity(browserIntent);
        }
        if (item.getItemId() == R.id.share_menu) {
            // Shares a fixed text through the system chooser.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn English in Bengali");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very useful for learning english.\nDownload: http://play.google.com/store/apps/details?id=com.calverio");
            startActivity(Intent.createChooser(sendIntent, "share with"));
        }
        // Every branch falls through to super, so the result is whatever the base class returns,
        // even for the items handled above.
        return super.onOptionsItemSelected(item);
    }
}
