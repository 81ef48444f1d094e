/*
 * Shows a grid of HowToWrite cells whose content is chosen by the POS intent extra. POS 0 gives a
 * built-in list of letters and digits, POS 1 a built-in list of Latin spellings paired with
 * characters, and POS 2 rows read from the asset database. Each source builds its own list and
 * hands it to a new HowtoWriteAdapter on the same GridView. A banner ad loads on every start, and
 * an interstitial is requested only when BlockAds() returns true. That interstitial is shown, if
 * it loaded, when the user leaves by the Up button or Back. The options menu offers rating, a
 * policy page and sharing.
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

public class LearnAlphabets extends AppCompatActivity {
    private GridView gridView;
    private int CAT;
    private Toolbar toolbar;
    /**
     * Only getHowTowrite fills this list, and it clears the list first, so repeated calls do not
     * append duplicate rows.
     */
    private List<HowToWrite> item = new ArrayList<>();

    private DataBaseHelper dataBaseHelper;
    private GetAssetDatabase getAssetDatabase;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_alphabets);

        dataBaseHelper = new DataBaseHelper(this);
        getAssetDatabase = new GetAssetDatabase(this);
        // The writable database is opened once here, before BlockAds is queried further down in
        // onCreate.
        dataBaseHelper.getWritableDatabase();

        gridView = findViewById(R.id.grid_alpha);
        toolbar = findViewById(R.id.toolbar_howto);
        // A missing extra defaults to 0, which shows the alphabet grid; any value outside 0 to 2
        // leaves the grid with no adapter.
        CAT = getIntent().getIntExtra("POS",0);
        String alphaName = getIntent().getStringExtra("name");
        setSupportActionBar(toolbar);
        // The toolbar was just installed as the action bar, so getSupportActionBar returns it
        // here; the title is null if the "name" extra is absent.
        getSupportActionBar().setTitle(alphaName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        if (CAT == 0) {
            getAlphaB();
        } else if (CAT == 1){
            getCons();
        } else if (CAT == 2){
            getHowTowrite();
        }

        // The completion callback is empty, so the ad loads below do not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adViewalpha);
        // The same request object is used for both the banner and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setVisibility(View.VISIBLE);
        mAdView.loadAd(adRequest);

        // When BlockAds() returns false, no interstitial is requested and mInterstitialAd stays
        // null, so both exit paths skip the ad.
        if (dataBaseHelper.BlockAds()){
            InterstitialAd.load(this,getResources().getString(R.string.interstitalAdmob), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                        }
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load leaves the field null, which is why every show call
                            // checks it first.
                            mInterstitialAd = null;
                        }
                    });
        }

    }

    /**
     * The first 26 entries pair a letter with a raw sound resource; the ten digit entries use the
     * two-argument constructor and carry no sound. List order fixes grid positions: "A a" is cell
     * 0 and "0" is cell 26.
     */
    private void getAlphaB() {
        List<HowToWrite> items = new ArrayList<>();
        items.add(new HowToWrite("A a","এ",R.raw.a));
        items.add(new HowToWrite("B b","বি",R.raw.b));
        items.add(new HowToWrite("C c","সি",R.raw.c));
        items.add(new HowToWrite("D d","ডি",R.raw.d));
        items.add(new HowToWrite("E e","ই",R.raw.e));
        items.add(new HowToWrite("F f","এফ",R.raw.f));
        items.add(new HowToWrite("G g","জি",R.raw.g));
        items.add(new HowToWrite("H h","এইচ",R.raw.h));
        items.add(new HowToWrite("I i","আই",R.raw.i));
        items.add(new HowToWrite("J j","জে",R.raw.j));
        items.add(new HowToWrite("K k","কে",R.raw.k));
        items.add(new HowToWrite("L l","এল",R.raw.l));
        items.add(new HowToWrite("M m","এম",R.raw.m));
        items.add(new HowToWrite("N n","এন",R.raw.n));
        items.add(new HowToWrite("O o","ও",R.raw.o));
        items.add(new HowToWrite("P p","পি",R.raw.p));
        items.add(new HowToWrite("Q q","কিউ",R.raw.q));
        items.add(new HowToWrite("R r","আর",R.raw.r));
        items.add(new HowToWrite("S s","এস",R.raw.s));
        items.add(new HowToWrite("T t","টি",R.raw.t));
        items.add(new HowToWrite("U u","ইউ",R.raw.u));
        items.add(new HowToWrite("V v","ভি",R.raw.v));
        items.add(new HowToWrite("W w","ডব্লিউ",R.raw.w));
        items.add(new HowToWrite("X x","এক্স",R.raw.x));
        items.add(new HowToWrite("Y y","\u0993\u09df\u09be\u0987",R.raw.y));
        items.add(new HowToWrite("Z z","জেড",R.raw.z));
        items.add(new HowToWrite("0","শূন্য"));
        items.add(new HowToWrite("1","এক"));
        items.add(new HowToWrite("2","দুই"));
        items.add(new HowToWrite("3","তিন"));
        items.add(new HowToWrite("4","চার"));
        items.add(new HowToWrite("5","পাঁচ"));
        items.add(new HowToWrite("6","\u099b\u09df"));
        items.add(new HowToWrite("7","সাত"));
        items.add(new HowToWrite("8","আঁট"));
        items.add(new HowToWrite("9","\u09a8\u09df"));

        HowtoWriteAdapter adapter = new HowtoWriteAdapter(getApplicationContext(),items);
        gridView.setAdapter(adapter);
    }

    /**
     * Entries are shown in list order, and a repeated Latin key such as "a", which appears three
     * times with different characters, becomes a separate cell each time.
     */
    private void getCons() {
        List<HowToWrite> items = new ArrayList<>();
        items.add(new HowToWrite("a","অ"));
        items.add(new HowToWrite("a","আ"));
        items.add(new HowToWrite("a","এ"));
        items.add(new HowToWrite("e","এ"));
        items.add(new HowToWrite("e","ই"));
        items.add(new HowToWrite("ee","ঈ"));
        items.add(new HowToWrite("i","ই"));
        items.add(new HowToWrite("i","আ"));
        items.add(new HowToWrite("o","ও"));
        items.add(new HowToWrite("oo","ঊ"));
        items.add(new HowToWrite("u","উ"));
        items.add(new HowToWrite("au","ঔ"));
        items.add(new HowToWrite("ri","ঋ"));
        items.add(new HowToWrite("ai","ঐ"));
        items.add(new HowToWrite("an","অং"));
        items.add(new HowToWrite("k","ক"));
        items.add(new HowToWrite("kh","খ"));
        items.add(new HowToWrite("g","গ"));
        items.add(new HowToWrite("gh","ঘ"));
        items.add(new HowToWrite("ng","ঙ"));
        items.add(new HowToWrite("ch","চ"));
        items.add(new HowToWrite("chh","ছ"));
        items.add(new HowToWrite("j","জ"));
        items.add(new HowToWrite("jh","ঝ"));
        items.add(new HowToWrite("yn","ঞ্"));
        items.add(new HowToWrite("t","ট"));
        items.add(new HowToWrite("th","ঠ"));
        items.add(new HowToWrite("d","ড"));
        items.add(new HowToWrite("dh","ঢ"));
        items.add(new HowToWrite("n","ণ"));
        items.add(new HowToWrite("t","ত"));
        items.add(new HowToWrite("th","থ"));
        items.add(new HowToWrite("d","দ"));
        items.add(new HowToWrite("dh","ধ"));
        items.add(new HowToWrite("n","ন"));
        items.add(new HowToWrite("p","প"));
        items.add(new HowToWrite("ph","ফ"));
        items.add(new HowToWrite("b","ব"));
        items.add(new HowToWrite("bh","ভ"));
        items.add(new HowToWrite("m","ম"));
        items.add(new HowToWrite("y","য"));
        items.add(new HowToWrite("r","র"));
        items.add(new HowToWrite("l","ল"));
        items.add(new HowToWrite("v","ব"));
        items.add(new HowToWrite("sh","শ"));
        items.add(new HowToWrite("sh","ষ"));
        items.add(new HowToWrite("s","স"));
        items.add(new HowToWrite("h","হ"));
        items.add(new HowToWrite("ksh","ক্ষ"));
        items.add(new HowToWrite("tr","ত্র"));
        items.add(new HowToWrite("gy","জ্ঞ"));

        HowtoWriteAdapter adapter = new HowtoWriteAdapter(getApplicationContext(),items);
        gridView.setAdapter(adapter);
    }

    /**
     * Each row contributes its columns 1 and 2, and column 0 is skipped; an empty cursor shows a
     * toast and still sets an adapter over an empty list.
     */
    private void getHowTowrite() {
        item.clear();
        Cursor cursor = getAssetDatabase.Howto();
        if (cursor.getCount() == 0){
            Toast.makeText(this, "Empty", Toast.LENGTH_SHORT).show();
        }

        while (cursor.moveToNext()){
            item.add(new HowToWrite(cursor.getString(1),cursor.getString(2)));
        }
        // The cursor is closed only after every row has been copied into the list, because the
        // adapter keeps the list and not the cursor.
        cursor.close();
        HowtoWriteAdapter adapter = new HowtoWriteAdapter(getApplicationContext(),item);
        gridView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.rating_menu) {
            try {
                // The market: scheme is tried first; if no app handles it, the thrown
                // ActivityNotFoundException triggers the web store page with the same package
                // name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        // The Up button shows a loaded interstitial, if there is one, and then finishes the
        // activity; the Back button follows the same order in onBackPressed.
        if (item.getItemId() == android.R.id.home){
            if (mInterstitialAd != null){
                mInterstitialAd.show(LearnAlphabets.this);
            }
            finish();
        }
        if (item.getItemId() == R.id.policy_menu) {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            // The BROWSABLE category limits the VIEW intent to activities that accept links from a
            // browser.
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(Uri.parse("https://studio.example/p/blog-page.html"));
            startActivity(i);
        }
        if (item.getItemId() == R.id.share_menu) {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Learn English in Bengali");
            // The download link ends with the literal package string rather than getPackageName(),
            // so it does not follow a change of application id.
            i.putExtra(Intent.EXTRA_TEXT, "This app is very useful for learning english.\nDownload: http://play.google.com/store/apps/details?id=" + "com.calverio");
            startActivity(Intent.createChooser(i, "share with"));
        }
        // Every branch falls through to the superclass, so the return value is always the one the
        // superclass gives.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null){
            mInterstitialAd.show(LearnAlphabets.this);
        }
        super.onBackPressed();
    }
}
