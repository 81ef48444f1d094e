/*
 * Shows the word list for one of five vowel groups, picked by the "POS" intent extra, with the
 * "name" extra as the toolbar title. onCreate maps POS 3 to 7 onto loaders that ask
 * GetAssetDatabase for groups 1 to 5, copy each cursor row into the shared item list, bind a fresh
 * AEIOUAdapter and bump a per-group counter in DataBaseHelper. A banner ad is always requested,
 * while an interstitial is requested only when BlockAds() returns true, and it is shown on back or
 * up navigation if it has loaded. The options menu opens the store page, a privacy policy page, or
 * a share chooser.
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
import android.widget.GridView;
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
import java.util.List;

public class AEIOUDiscuss extends AppCompatActivity {
    private GridView gridView;
    private List<AIEOUList> item;
    private DataBaseHelper dataBaseHelper;
    private GetAssetDatabase getAssetDatabase;
    /**
     * Holds the POS extra; only 3 to 7 select a loader, so any other value, including the default
     * 1, leaves the grid with no adapter.
     */
    private int CAT;
    private Toolbar toolbar;

    //adMob
    private InterstitialAd mInterstitialAd;
    /**
     * mInterstitialAd stays null until the load callback succeeds and is reset to null on failure,
     * which is why every show call is guarded.
     */
    private AdView mAdView;

    /**
     * The list is created once here so each loader can clear and refill the same instance.
     */
    public AEIOUDiscuss() {
        item = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_e_i_o_u_discuss);

        dataBaseHelper = new DataBaseHelper(this);
        getAssetDatabase = new GetAssetDatabase(this);
        dataBaseHelper.getWritableDatabase();
        gridView = findViewById(R.id.grid_aeiou_discuss);
        toolbar = findViewById(R.id.toolbar_aeiou);

        String name = getIntent().getStringExtra("name");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Worked example: POS 5 runs getI, which requests group 3; POS 7 runs getU, which requests
        // group 5.
        CAT = getIntent().getIntExtra("POS", 1);
        if (CAT == 3) {
            getA();
        } else if (CAT == 4) {
            getE();
        } else if (CAT == 5) {
            getI();
        } else if (CAT == 6) {
            getO();
        } else if (CAT == 7) {
            getU();
        }

        //AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adViewaeiou);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setVisibility(View.VISIBLE);
        mAdView.loadAd(adRequest);
        // The same adRequest built for the banner is reused for the interstitial; when BlockAds()
        // is false no interstitial is ever loaded.
        if (dataBaseHelper.BlockAds()) {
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
    }

    /**
     * Loads group 5; getO, getI, getE and getA differ only in the group number and the counter
     * they increment.
     */
    private void getU() {
        AEIOUAdapter adapter;
        item.clear();
        Cursor cursor = getAssetDatabase.AEIOUshow(5);
        // An empty result only shows a toast; the method still binds an empty adapter and still
        // increments the counter.
        if (cursor.getCount() == 0) {
            Toast.makeText(this, "Empty", Toast.LENGTH_SHORT).show();
        }
        while (cursor.moveToNext()) {
            // The constructor order is (Bangla, English, pronunciation), so column 3 becomes the
            // English text and column 2 the pronunciation.
            item.add(new AIEOUList(cursor.getString(1), cursor.getString(3), cursor.getString(2)));
        }
        // All strings are copied out before closing, so the adapter never reads from the cursor.
        cursor.close();
        adapter = new AEIOUAdapter(getApplicationContext(), item);
        gridView.setAdapter(adapter);
        // The counter goes up on every load of this screen for group 5, including reloads caused
        // by the activity being recreated.
        dataBaseHelper.incU_Word();
    }

    /**
     * Same as getU but for group 4, incrementing the O counter.
     */
    private void getO() {
        AEIOUAdapter adapter;
        item.clear();
        Cursor cursor = getAssetDatabase.AEIOUshow(4);
        if (cursor.getCount() == 0) {
            Toast.makeText(this, "Empty", Toast.LENGTH_SHORT).show();
        }
        while (cursor.moveToNext()) {
            item.add(new AIEOUList(cursor.getString(1), cursor.getString(3), cursor.getString(2)));
        }
        cursor.close();
        adapter = new AEIOUAdapter(getApplicationContext(), item);
        gridView.setAdapter(adapter);
        dataBaseHelper.incO_Word();
    }

    private void getI() {
        AEIOUAdapter adapter;
        item.clear();
        Cursor cursor = getAssetDatabase.AEIOUshow(3);
        if (cursor.getCount() == 0) {
            Toast.makeText(this, "Empty", Toast.LENGTH_SHORT).show();
        }
        while (cursor.moveToNext()) {
            item.add(new AIEOUList(cursor.getString(1), cursor.getString(3), cursor.getString(2)));
        }
        cursor.close();
        adapter = new AEIOUAdapter(getApplicationContext(), item);
        gridView.setAdapter(adapter);
        dataBaseHelper.incI_Word();
    }

    /**
     * Same as getU but for group 2, incrementing the E counter.
     */
    private void getE() {
        AEIOUAdapter adapter;
        item.clear();
        Cursor cursor = getAssetDatabase.AEIOUshow(2);
        if (cursor.getCount() == 0) {
            Toast.makeText(this, "Empty", Toast.LENGTH_SHORT).show();
        }
        while (cursor.moveToNext()) {
            item.add(new AIEOUList(cursor.getString(1), cursor.getString(3), cursor.getString(2)));
        }
        cursor.close();
        adapter = new AEIOUAdapter(getApplicationContext(), item);
        gridView.setAdapter(adapter);
        dataBaseHelper.incE_Word();
    }

    /**
     * Same as getU but for group 1, incrementing the A counter.
     */
    private void getA() {
        AEIOUAdapter adapter;
        item.clear();
        Cursor cursor = getAssetDatabase.AEIOUshow(1);
        if (cursor.getCount() == 0) {
            Toast.makeText(this, "Empty", Toast.LENGTH_SHORT).show();
        }
        while (cursor.moveToNext()) {
            item.add(new AIEOUList(cursor.getString(1), cursor.getString(3), cursor.getString(2)));
        }
        cursor.close();
        adapter = new AEIOUAdapter(getApplicationContext(), item);
        gridView.setAdapter(adapter);
        dataBaseHelper.incA_Word();
    }

    @Override
    public void onBackPressed() {
        // The ad is shown and then the back press proceeds at once, so this activity finishes
        // whether or not the ad was shown.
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
        // The market: URI needs an installed store app; when none handles it, the same page is
        // opened through the web store link.
        if (item.getItemId() == R.id.rating_menu) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

            }
        }
        // Up navigation mirrors the back button: show a loaded interstitial, then finish.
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
            browserIntent.setData(Uri.parse("https://privacy-policy.example/p/blog-page.html"));
            startActivity(browserIntent);

        }
        // Shares a fixed plain-text message through the system chooser instead of a single default
        // app.
        if (item.getItemId() == R.id.share_menu) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String shareBody = "This app is very useful for learning english.\nDownload: http://play.google.com/store/apps/details?id=com.calverio";
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Learn English in Bengali");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            startActivity(Intent.createChooser(sendIntent, "share with"));

        }


        // No branch returns early, so every selection, handled or not, ends with the superclass
        // result.
        return super.onOptionsItemSelected(item);
    }
}
