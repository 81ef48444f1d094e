/*
 * Lists every word from the asset database in a vertical RecyclerView, with a toolbar menu for
 * rating, a policy page and sharing. onCreate sets up the toolbar and the list, fills item through
 * getDATA and loads a banner ad. When BlockAds returns true, it also requests an interstitial. A
 * loaded interstitial is shown before the screen is left by the back key or by the toolbar's up
 * arrow.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calverio.words.WordModel;
import com.calverio.words.WordsAdapter;

import java.util.ArrayList;
import java.util.List;


public class Words extends AppCompatActivity  {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private GetAssetDatabase getAssetDatabase;
    /**
     * Word rows for the adapter, cleared and refilled on each getDATA call.
     */
    private List<WordModel> item;

    //admob banner Ad
    private AdRequest adRequest;
    private AdView mAdView;
    private DataBaseHelper dataBaseHelper;

    //interstitial Ad
    private InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words);
        toolbar=findViewById(R.id.toolbar_words);
        recyclerView=findViewById(R.id.word_discuss_rv);
        dataBaseHelper=new DataBaseHelper(this);
        // The database is opened before BlockAds reads from the helper later in onCreate.
        dataBaseHelper.getWritableDatabase();


        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Words");
        // The up arrow is handled in onOptionsItemSelected under android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getAssetDatabase=new GetAssetDatabase(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        item=new ArrayList<>();

        // Runs after the layout manager is set and item is created, because getDATA clears item
        // and attaches the adapter.
        getDATA();


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });
        mAdView=findViewById(R.id.adView_words);
        adRequest=new AdRequest.Builder().build();
        mAdView.setVisibility(View.VISIBLE);
        mAdView.loadAd(adRequest);

        // An interstitial is requested only when BlockAds returns true. Success stores it and
        // failure sets null, and the back and up handlers check that value.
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

    }

    private void getDATA() {

        Cursor cursor=getAssetDatabase.AllWords();

        item.clear();
        // An empty cursor only shows a toast; the loop then adds nothing, and an empty adapter is
        // still attached.
        if (cursor.getCount()==0){
            Toast.makeText(Words.this, "Empty", Toast.LENGTH_SHORT).show();
        }
        while (cursor.moveToNext()){
            // WordModel receives columns 1, 4, 3 and 5 in that order, so any change to the table's
            // column order must be matched here; columns 0 and 2 are not read.
            item.add(new WordModel(cursor.getString(1),cursor.getString(4),
                    cursor.getString(3),cursor.getString(5)));

        }
        cursor.close();
        // A new adapter is built over item and attached on every call.
        WordsAdapter adapter=new WordsAdapter(Words.this,item);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd!=null){
            mInterstitialAd.show(Words.this);
        }
        super.onBackPressed();
    }

    //for menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu id is checked by its own if, and every case still falls through to super,
        // whose result is returned.
        if (item.getItemId()==R.id.rating_menu)
        {
            // The store app is tried first through its market scheme; when no app handles that
            // scheme, the same listing opens as a web page.
            try {
                Intent playstore=new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="+getPackageName()));
                startActivity(playstore);
            }catch (ActivityNotFoundException e){
                Intent playstore=new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName()));
                startActivity(playstore);

            }
        }
        if (item.getItemId()==android.R.id.home){
            // Up behaves like back: a loaded interstitial is shown first, then the screen
            // finishes.
            if (mInterstitialAd!=null){
                mInterstitialAd.show(Words.this);
            }
            finish();

        }
        if (item.getItemId()==R.id.policy_menu)
        {
            // Opens the policy page in any app that can browse it.
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(Uri.parse("https://appmaker.example/p/blog-page.html"));
            startActivity(i);

        }
        if (item.getItemId()==R.id.share_menu)
        {
            // Sends a plain-text subject and message through the system chooser.
            Intent share=new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT,"Learn English in Bengali");
            share.putExtra(Intent.EXTRA_TEXT,"This app is very useful for learning english.\n" +
                    "Download: http://play.google.com/store/apps/details?id=com.calverio");

            startActivity(Intent.createChooser(share,"share with"));

        }

        return super.onOptionsItemSelected(item);
    }

}
