/*
 * Shows one of three lists of practice sets, each row carrying a stored number, and the "CAT"
 * string from the launching Intent picks which list. onCreate sets up the layout, toolbar,
 * database helper and a banner ad, and keeps the category. onResume runs after onCreate and again
 * each time the activity returns to the front. It reads one database row for the category into the
 * int fields, then rebuilds the shared item list and gives the ListView a new QMIAdapter. The
 * options menu handles rating, sharing, a policy page and the up arrow, apart from the list.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class QuizOne extends AppCompatActivity {
    /**
     * Shared by the three list builders. Each clears it first, so a later onResume replaces the
     * rows instead of appending a second copy after the old ones.
     */
    List<QMitem> item = new ArrayList<>();
    private DataBaseHelper dataBaseHelper;
    private ListView quizListView;
    private Toolbar toolbar;
    /**
     * Category text from the launching Intent. It becomes the toolbar title and is the key of the
     * switch in onResume; it stays empty only until onCreate assigns it.
     */
    private String CAT = "";
    private AdView mAdView;

    /**
     * Each field holds one value read from the database in onResume and shown on one row. The QO
     * fields belong to getQone, the QT fields to getQtwo and the M fields to getMocktest.
     */
    private int QO1,QO2,QO3,QO4,QO5,QO6,QO7,QO8,QO9,QO10,QO11,QO12,QO13,QO14,QO15,QO16,QO17,QO18,QO19,QO20,QO21,QO22;
    private int QT1,QT2,QT3,QT4,QT5,QT6,QT7,QT8,QT9,QT10,QT11,QT12,QT13,QT14,QT15,QT16,QT17,QT18,QT19,QT20,QT21,QT22,QT23,QT24,QT25,QT26;
    private int M1,M2,M3,M4,M5,M6,M7,M8,M9,M10,M11,M12,M13,M14,M15,M16,M17,M18,M19,M20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because those views are
        // looked up inside it.
        setContentView(R.layout.activity_quiz_one);

        quizListView = findViewById(R.id.quizListView);
        toolbar = findViewById(R.id.toolbar_quiz);
        dataBaseHelper = new DataBaseHelper(this);
        // Opens the database while the activity is created, before onResume runs any of the
        // percent queries against it.
        dataBaseHelper.getWritableDatabase();

        Intent intent = getIntent();
        // Only the exact strings "Quiz One", "Quiz Two" and "Mock Test" match a case in onResume;
        // any other value leaves the ListView without an adapter.
        CAT = intent.getStringExtra("CAT");

        // The toolbar has to be installed as the action bar before getSupportActionBar can return
        // it for the title and the up arrow.
        setSupportActionBar(toolbar);
        //show title
        getSupportActionBar().setTitle(CAT);
        // The up arrow shown here reports the android.R.id.home item, which onOptionsItemSelected
        // answers by finishing the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing waits for initialization; the banner
            // request below is sent right away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adViewquizone);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setVisibility(View.VISIBLE);
        // A new request is made on every onCreate, so a recreated activity loads its own banner.
        mAdView.loadAd(adRequest);

    }

    /**
     * Builds twenty rows, MockTest 1 to 20, each paired with the M field of the same number, so
     * onResume must fill M1 to M20 before calling this.
     */
    private void getMocktest() {
        item.clear();
        item.add(new QMitem("MockTest - 1", "মকটেস্ট ১", M1));
        item.add(new QMitem("MockTest - 2", "মকটেস্ট ২", M2));
        item.add(new QMitem("MockTest - 3", "মকটেস্ট ৩", M3));
        item.add(new QMitem("MockTest - 4", "মকটেস্ট ৪", M4));
        item.add(new QMitem("MockTest - 5", "মকটেস্ট ৫", M5));
        item.add(new QMitem("MockTest - 6", "মকটেস্ট ৬", M6));
        item.add(new QMitem("MockTest - 7", "মকটেস্ট ৭", M7));
        item.add(new QMitem("MockTest - 8", "মকটেস্ট ৮", M8));
        item.add(new QMitem("MockTest - 9", "মকটেস্ট ৯", M9));
        item.add(new QMitem("MockTest - 10", "মকটেস্ট ১০", M10));
        item.add(new QMitem("MockTest - 11", "মকটেস্ট ১১", M11));
        item.add(new QMitem("MockTest - 12", "মকটেস্ট ১২", M12));
        item.add(new QMitem("MockTest - 13", "মকটেস্ট ১৩", M13));
        item.add(new QMitem("MockTest - 14", "মকটেস্ট ১৪", M14));
        item.add(new QMitem("MockTest - 15", "মকটেস্ট ১৫", M15));
        item.add(new QMitem("MockTest - 16", "মকটেস্ট ১৬", M16));
        item.add(new QMitem("MockTest - 17", "মকটেস্ট ১৭", M17));
        item.add(new QMitem("MockTest - 18", "মকটেস্ট ১৮", M18));
        item.add(new QMitem("MockTest - 19", "মকটেস্ট ১৯", M19));
        item.add(new QMitem("MockTest - 20", "মকটেস্ট ২০", M20));
        // A new adapter is built on every call instead of refreshing the old one. The last
        // argument is a fixed string that differs per list: "mocktest", "quiztwo" or "quizone".
        QMIAdapter adapter = new QMIAdapter(item, getApplicationContext(), "mocktest");
        quizListView.setAdapter(adapter);
    }

    /**
     * Builds twenty-six rows. Because the second row is Roman Number, each Daily label from the
     * third row on is one below its field, for example Daily 25 shows QT26.
     */
    private void getQtwo() {
        item.clear();
        item.add(new QMitem("Daily 1", "প্রচলিত ১", QT1));
        item.add(new QMitem("Roman Number", "রোমান নম্বর", QT2));
        item.add(new QMitem("Daily 2", "প্রচলিত ২", QT3));
        item.add(new QMitem("Daily 3", "প্রচলিত ৩", QT4));
        item.add(new QMitem("Daily 4", "প্রচলিত ৪", QT5));
        item.add(new QMitem("Daily 5", "প্রচলিত ৫", QT6));
        item.add(new QMitem("Daily 6", "প্রচলিত ৬", QT7));
        item.add(new QMitem("Daily 7", "প্রচলিত ৭", QT8));
        item.add(new QMitem("Daily 8", "প্রচলিত ৮", QT9));
        item.add(new QMitem("Daily 9", "প্রচলিত ৯", QT10));
        item.add(new QMitem("Daily 10", "প্রচলিত ১০", QT11));
        item.add(new QMitem("Daily 11", "প্রচলিত ১১", QT12));
        item.add(new QMitem("Daily 12", "প্রচলিত ১২", QT13));
        item.add(new QMitem("Daily 13", "প্রচলিত ১৩", QT14));
        item.add(new QMitem("Daily 14", "প্রচলিত ১৪", QT15));
        item.add(new QMitem("Daily 15", "প্রচলিত ১৫", QT16));
        item.add(new QMitem("Daily 16", "প্রচলিত ১৬", QT17));
        item.add(new QMitem("Daily 17", "প্রচলিত ১৭", QT18));
        item.add(new QMitem("Daily 18", "প্রচলিত ১৮", QT19));
        item.add(new QMitem("Daily 19", "প্রচলিত ১৯", QT20));
        item.add(new QMitem("Daily 20", "প্রচলিত ২০", QT21));
        item.add(new QMitem("Daily 21", "প্রচলিত ২১", QT22));
        item.add(new QMitem("Daily 22", "প্রচলিত ২২", QT23));
        item.add(new QMitem("Daily 23", "প্রচলিত ২৩", QT24));
        item.add(new QMitem("Daily 24", "প্রচলিত ২৪", QT25));
        item.add(new QMitem("Daily 25", "প্রচলিত ২৫", QT26));


        // Same rebuild as the other lists, tagged "quiztwo"; the row order here must match the QT
        // column order read in onResume.
        QMIAdapter adapter = new QMIAdapter(item, getApplicationContext(), "quiztwo");
        quizListView.setAdapter(adapter);
    }

    /**
     * Builds twenty-two rows, each paired in order with QO1 to QO22, so the first row shows QO1
     * and the last shows QO22.
     */
    private void getQone() {
        item.clear();
        item.add(new QMitem("Present", "বর্তমান কাল", QO1));
        item.add(new QMitem("Past", "অতীত কাল", QO2));
        item.add(new QMitem("Future", "ভবিষ্যৎ কাল", QO3));
        item.add(new QMitem("Do/Does/Did", "ডু/ডজ/ডিড", QO4));
        item.add(new QMitem("Wh - Family", "ডব্লিউ এইচ", QO5));
        item.add(new QMitem("A An The", "অা দ্য", QO6));
        item.add(new QMitem("Modal One", "মোডাল ১", QO7));
        item.add(new QMitem("Modal Two", "মোডাল ২", QO8));
        item.add(new QMitem("Modal Three", "মোডাল ৩", QO9));
        item.add(new QMitem("Voice", "ভয়েস", QO10));
        item.add(new QMitem("Prepo One", "অব্যয় ১", QO11));
        item.add(new QMitem("Prepo Two", "অব্যয় ২", QO12));
        item.add(new QMitem("Prepo Three", "অব্যয় ৩", QO13));
        item.add(new QMitem("Prepo Four", "অব্যয় ৪", QO14));
        item.add(new QMitem("Prepo Five", "অব্যয় ৫", QO15));
        item.add(new QMitem("Important One", "গুরুত্বপূর্ণ ১", QO16));
        item.add(new QMitem("Important Two", "গুরুত্বপূর্ণ ২", QO17));
        item.add(new QMitem("Important Three", "গুরুত্বপূর্ণ ৩", QO18));
        item.add(new QMitem("Angry Birds", "অংগরী ৱার্ডস", QO19));
        item.add(new QMitem("Cars", "কারস", QO20));
        item.add(new QMitem("Despicable Me", "ডেসকিবল মি", QO21));
        item.add(new QMitem("Croods", "করুডস", QO22));

        // Tagged "quizone"; replaces whatever adapter the ListView held before.
        QMIAdapter adapter = new QMIAdapter(item, getApplicationContext(), "quizone");
        quizListView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every menu id tested in onOptionsItemSelected comes from this menu, apart from the home
        // id added by the up arrow.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The four checks are separate ifs rather than else-ifs. Since one item has one id, at
        // most one branch runs, and every path then reaches the super call.
        if (item.getItemId() == R.id.rating_menu) {
            try {
                // Tries the store app first through the market scheme. If no activity handles it,
                // the catch opens the same package page as a web address instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        //finish my activity
        if (item.getItemId() == android.R.id.home) {
            // Finishing returns to the previous screen, matching the up arrow turned on in
            // onCreate.
            finish();
        }
        //show policy page
        if (item.getItemId() == R.id.policy_menu) {
            Intent intent_two = new Intent();
            intent_two.setAction(Intent.ACTION_VIEW);
            // The browsable category limits the match to activities that declare they can be
            // opened from a link.
            intent_two.addCategory(Intent.CATEGORY_BROWSABLE);
            intent_two.setData(Uri.parse("https://appmaker.example/p/blog-page.html"));
            startActivity(intent_two);
        }

        //sharing text
        if (item.getItemId() == R.id.share_menu) {
            // Plain-text share. The chooser makes the user pick a target each time, even when a
            // default app for sending text is set.
            Intent sendInt = new Intent(Intent.ACTION_SEND);
            sendInt.setType("text/plain");
            sendInt.putExtra(Intent.EXTRA_SUBJECT, "Learn English in Bengali");
            sendInt.putExtra(Intent.EXTRA_TEXT, "This app is very useful for learning english.\nDownload: http://play.google.com/store/apps/details?id=com.calverio");
            startActivity(Intent.createChooser(sendInt, "share with"));
        }

        // Returning the superclass result keeps default handling for ids not matched above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {

        // The case bodies differ only in the query, the number of columns and the builder called.
        // A new category needs all three in step.
        switch (CAT) {
            case "Quiz One":
                Cursor result_q_one = dataBaseHelper.showQOPercent();
                // Only the first row is used. Reading starts at column 1, so column 0 is never
                // read, and every column read must hold a decimal integer string because
                // Integer.parseInt throws on anything else.
                result_q_one.moveToFirst();
                // For example, a stored "75" in column 1 becomes QO1 = 75, which getQone then puts
                // on the Present row.
                QO1 = Integer.parseInt(result_q_one.getString(1));
                QO2 = Integer.parseInt(result_q_one.getString(2));
                QO3 = Integer.parseInt(result_q_one.getString(3));
                QO4 = Integer.parseInt(result_q_one.getString(4));
                QO5 = Integer.parseInt(result_q_one.getString(5));
                QO6 = Integer.parseInt(result_q_one.getString(6));
                QO7 = Integer.parseInt(result_q_one.getString(7));
                QO8 = Integer.parseInt(result_q_one.getString(8));
                QO9 = Integer.parseInt(result_q_one.getString(9));
                QO10 = Integer.parseInt(result_q_one.getString(10));
                QO11 = Integer.parseInt(result_q_one.getString(11));
                QO12 = Integer.parseInt(result_q_one.getString(12));
                QO13 = Integer.parseInt(result_q_one.getString(13));
                QO14 = Integer.parseInt(result_q_one.getString(14));
                QO15 = Integer.parseInt(result_q_one.getString(15));
                QO16 = Integer.parseInt(result_q_one.getString(16));
                QO17 = Integer.parseInt(result_q_one.getString(17));
                QO18 = Integer.parseInt(result_q_one.getString(18));
                QO19 = Integer.parseInt(result_q_one.getString(19));
                QO20 = Integer.parseInt(result_q_one.getString(20));
                QO21 = Integer.parseInt(result_q_one.getString(21));
                QO22 = Integer.parseInt(result_q_one.getString(22));
                // The cursor is closed once every value is copied into a field, since the list is
                // built only from those fields.
                result_q_one.close();

                // The builder must run after the fields are set, or the rows would show the values
                // from the previous resume, or zero on the first one.
                getQone();
                break;


            case "Quiz Two":
                // Same pattern as Quiz One, with columns 1 to 26 feeding QT1 to QT26 in order.
                Cursor result_q_two = dataBaseHelper.showQTPercent();
                result_q_two.moveToFirst();
                QT1 = Integer.parseInt(result_q_two.getString(1));
                QT2 = Integer.parseInt(result_q_two.getString(2));
                QT3 = Integer.parseInt(result_q_two.getString(3));
                QT4 = Integer.parseInt(result_q_two.getString(4));
                QT5 = Integer.parseInt(result_q_two.getString(5));
                QT6 = Integer.parseInt(result_q_two.getString(6));
                QT7 = Integer.parseInt(result_q_two.getString(7));
                QT8 = Integer.parseInt(result_q_two.getString(8));
                QT9 = Integer.parseInt(result_q_two.getString(9));
                QT10 = Integer.parseInt(result_q_two.getString(10));
                QT11 = Integer.parseInt(result_q_two.getString(11));
                QT12 = Integer.parseInt(result_q_two.getString(12));
                QT13 = Integer.parseInt(result_q_two.getString(13));
                QT14 = Integer.parseInt(result_q_two.getString(14));
                QT15 = Integer.parseInt(result_q_two.getString(15));
                QT16 = Integer.parseInt(result_q_two.getString(16));
                QT17 = Integer.parseInt(result_q_two.getString(17));
                QT18 = Integer.parseInt(result_q_two.getString(18));
                QT19 = Integer.parseInt(result_q_two.getString(19));
                QT20 = Integer.parseInt(result_q_two.getString(20));
                QT21 = Integer.parseInt(result_q_two.getString(21));
                QT22 = Integer.parseInt(result_q_two.getString(22));
                QT23 = Integer.parseInt(result_q_two.getString(23));
                QT24 = Integer.parseInt(result_q_two.getString(24));
                QT25 = Integer.parseInt(result_q_two.getString(25));
                QT26 = Integer.parseInt(result_q_two.getString(26));
                result_q_two.close();



                // Builds the list only after all twenty-six fields are read.
                getQtwo();
                break;

            case "Mock Test":
                // Same pattern again, with columns 1 to 20 feeding M1 to M20.
                Cursor result_moctest = dataBaseHelper.showMoctPercent();
                result_moctest.moveToFirst();
                M1 = Integer.parseInt(result_moctest.getString(1));
                M2 = Integer.parseInt(result_moctest.getString(2));
                M3 = Integer.parseInt(result_moctest.getString(3));
                M4 = Integer.parseInt(result_moctest.getString(4));
                M5 = Integer.parseInt(result_moctest.getString(5));
                M6 = Integer.parseInt(result_moctest.getString(6));
                M7 = Integer.parseInt(result_moctest.getString(7));
                M8 = Integer.parseInt(result_moctest.getString(8));
                M9 = Integer.parseInt(result_moctest.getString(9));
                M10 = Integer.parseInt(result_moctest.getString(10));
                M11 = Integer.parseInt(result_moctest.getString(11));
                M12 = Integer.parseInt(result_moctest.getString(12));
                M13 = Integer.parseInt(result_moctest.getString(13));
                M14 = Integer.parseInt(result_moctest.getString(14));
                M15 = Integer.parseInt(result_moctest.getString(15));
                M16 = Integer.parseInt(result_moctest.getString(16));
                M17 = Integer.parseInt(result_moctest.getString(17));
                M18 = Integer.parseInt(result_moctest.getString(18));
                M19 = Integer.parseInt(result_moctest.getString(19));
                M20 = Integer.parseInt(result_moctest.getString(20));
                result_moctest.close();

                // Builds the list only after all twenty fields are read.
                getMocktest();
                break;
        }
        // The superclass resume has to be called. Here it runs after the list is rebuilt, so the
        // rows are in place first.
        super.onResume();
    }

}
