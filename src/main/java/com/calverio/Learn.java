/*
 * Shows one of four fixed topic lists, chosen by the "name" string in the launching intent, under
 * a toolbar, with a banner ad and an options menu. onCreate inflates the layout and titles the
 * toolbar with that string. It then calls one loader, which clears the shared item list, refills
 * it with LearnList rows (an English label, a second label and an icon) and binds a new
 * LearnAdapter with a per-topic tag string. After the list is bound, the ads SDK is initialised
 * and a banner is requested. Menu handling sends rating, privacy and share taps to outside
 * intents, and the back arrow calls finish().
 */
package com.calverio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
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

public class Learn extends AppCompatActivity {

    /**
     * Row list shared by all four loaders. Each loader clears it before adding rows, so rows from
     * one topic never mix with another's, even if a loader is called more than once.
     */
    List<LearnList> item = new ArrayList<>();
    private String CAT = "";
    private ListView listView;
    private DataBaseHelper dataBaseHelper;
    private Toolbar toolbar;

    /**
     * The helper is created here, before onCreate runs, with this activity passed in as its
     * argument.
     */
    public Learn() {
        dataBaseHelper = new DataBaseHelper(this);
    }

    private AdView mAdView;



    /**
     * Order matters: setContentView must run before any findViewById, and setSupportActionBar must
     * run before getSupportActionBar, which otherwise returns null and fails on the title call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn);
        listView = findViewById(R.id.learnListView);

        toolbar = findViewById(R.id.toolbar_learn);

        // The caller must supply this extra. A null value reaches the switch below, and a switch
        // on a null String throws NullPointerException. A value that matches no case leaves the
        // list view with no adapter, so it stays blank.
        final String content = getIntent().getStringExtra("name");

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(content);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The case labels must equal the extra exactly, including spaces and capitals. For
        // example, "Word With Image" runs getImpWord, while "word with image" matches nothing. The
        // same string is already shown as the title.
        switch (content) {
            case "Alphabets":
                getAlphabets();
                break;

            case "Daily":
                getDaily();
                break;

            case "Word With Image":
                getImpWord();
                break;

            case "Grammar":
                getGrammar();
                break;
        }


        // The completion listener does nothing, and the banner request below does not wait for
        // initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adViewlearn);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Makes the banner visible before the request is sent, so its space is kept even before an
        // ad fills it.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.loadAd(adRequest);

    }

    /**
     * Builds 17 grammar rows that all use the same icon. Apart from the rows themselves, only the
     * adapter's third argument differs between loaders.
     */
    private void getGrammar() {
        item.clear();
        item.add(new LearnList("Present Tense", "বতর্মান কাল", R.drawable.grammar_icon));
        item.add(new LearnList("Past Tense", "অতীত কাল", R.drawable.grammar_icon));
        item.add(new LearnList("Future Tense", "ভবিষ্যৎ কাল", R.drawable.grammar_icon));
        item.add(new LearnList("Modal", "মোডাল", R.drawable.grammar_icon));
        item.add(new LearnList("Would", "উড", R.drawable.grammar_icon));
        item.add(new LearnList("Used to", "ইউজড টু", R.drawable.grammar_icon));
        item.add(new LearnList("Wh - Famliy", "ডব্লিউ এইচ", R.drawable.grammar_icon));
        item.add(new LearnList("There/It", "দেয়ার", R.drawable.grammar_icon));
        item.add(new LearnList("Preposition", "অব্যয়", R.drawable.grammar_icon));
        item.add(new LearnList("Much Little", "মাচ লিটল", R.drawable.grammar_icon));
        item.add(new LearnList("Let", "লেট", R.drawable.grammar_icon));
        item.add(new LearnList("Make Get", "মেক গেট", R.drawable.grammar_icon));
        item.add(new LearnList("Voice", "ভয়েস", R.drawable.grammar_icon));
        item.add(new LearnList("Conditional", "কন্ডিশনল", R.drawable.grammar_icon));
        item.add(new LearnList("Narration", "ন্যারাশন", R.drawable.grammar_icon));
        item.add(new LearnList("Clause", "ক্লজ", R.drawable.grammar_icon));
        item.add(new LearnList("Tag", "ট্যাগ", R.drawable.grammar_icon));

        // The tag "present" goes to the adapter together with the shared list and the application
        // context, not the activity.
        LearnAdapter adapter = new LearnAdapter(item, getApplicationContext(),"present");
        listView.setAdapter(adapter );
    }


    /**
     * Builds 40 rows: 15 named everyday topics, then 25 numbered "Daily" entries that all use one
     * icon. The numbered labels must stay in step with their numbered second labels.
     */
    private void getDaily() {
        item.clear();
        item.add(new LearnList("Greetings", "অভিনন্দন", R.drawable.greeting_icon));
        item.add(new LearnList("Roman Number", "রোমান নম্বর", R.drawable.roman_icon));
        item.add(new LearnList("Family", "পরিবার", R.drawable.family_icon));
        item.add(new LearnList("Study", "লেখাপড়া", R.drawable.study_icon));
        item.add(new LearnList("Grocery", "মুদি", R.drawable.grocery_icon));
        item.add(new LearnList("Shopping", "শপিং", R.drawable.shopping));
        item.add(new LearnList("Love", "ভালবাসা", R.drawable.love_icon));
        item.add(new LearnList("Internet", "ইন্টারনেট", R.drawable.internet_icon));
        item.add(new LearnList("Nationality", "জাতীয়তা", R.drawable.national_icon));
        item.add(new LearnList("Cinema", "সিনেমা", R.drawable.cinema_icon));
        item.add(new LearnList("Weather", "আবহাওয়া", R.drawable.weather_icon));
        item.add(new LearnList("Travel", "ভ্রমণ", R.drawable.travel_icon));
        item.add(new LearnList("Health", "স্বাস্থ্য", R.drawable.health_icon));
        item.add(new LearnList("Friends", "বন্ধু", R.drawable.friend));
        item.add(new LearnList("Proverb", "প্রবাদবাক্য", R.drawable.proverb));
        item.add(new LearnList("Daily 1", "প্রচলিত বাক্য ১", R.drawable.daily_icon));
        item.add(new LearnList("Daily 2", "প্রচলিত বাক্য ২", R.drawable.daily_icon));
        item.add(new LearnList("Daily 3", "প্রচলিত বাক্য ৩", R.drawable.daily_icon));
        item.add(new LearnList("Daily 4", "প্রচলিত বাক্য ৪", R.drawable.daily_icon));
        item.add(new LearnList("Daily 5", "প্রচলিত বাক্য ৫", R.drawable.daily_icon));
        item.add(new LearnList("Daily 6", "প্রচলিত বাক্য ৬", R.drawable.daily_icon));
        item.add(new LearnList("Daily 7", "প্রচলিত বাক্য ৭", R.drawable.daily_icon));
        item.add(new LearnList("Daily 8", "প্রচলিত বাক্য ৮", R.drawable.daily_icon));
        item.add(new LearnList("Daily 9", "প্রচলিত বাক্য ৯", R.drawable.daily_icon));
        item.add(new LearnList("Daily 10", "প্রচলিত বাক্য ১০", R.drawable.daily_icon));
        item.add(new LearnList("Daily 11", "প্রচলিত বাক্য ১১", R.drawable.daily_icon));
        item.add(new LearnList("Daily 12", "প্রচলিত বাক্য ১২", R.drawable.daily_icon));
        item.add(new LearnList("Daily 13", "প্রচলিত বাক্য ১৩", R.drawable.daily_icon));
        item.add(new LearnList("Daily 14", "প্রচলিত বাক্য ১৪", R.drawable.daily_icon));
        item.add(new LearnList("Daily 15", "প্রচলিত বাক্য ১৫", R.drawable.daily_icon));
        item.add(new LearnList("Daily 16", "প্রচলিত বাক্য ১৬", R.drawable.daily_icon));
        item.add(new LearnList("Daily 17", "প্রচলিত বাক্য ১৭", R.drawable.daily_icon));
        item.add(new LearnList("Daily 18", "প্রচলিত বাক্য ১৮", R.drawable.daily_icon));
        item.add(new LearnList("Daily 19", "প্রচলিত বাক্য ১৯", R.drawable.daily_icon));
        item.add(new LearnList("Daily 20", "প্রচলিত বাক্য ২০", R.drawable.daily_icon));
        item.add(new LearnList("Daily 21", "প্রচলিত বাক্য ২১", R.drawable.daily_icon));
        item.add(new LearnList("Daily 22", "প্রচলিত বাক্য ২২", R.drawable.daily_icon));
        item.add(new LearnList("Daily 23", "প্রচলিত বাক্য ২৩", R.drawable.daily_icon));
        item.add(new LearnList("Daily 24", "প্রচলিত বাক্য ২৪", R.drawable.daily_icon));
        item.add(new LearnList("Daily 25", "প্রচলিত বাক্য ২৫", R.drawable.daily_icon));

        // The tag here is "DAILY", in capitals, unlike the lower-case tags of two other loaders.
        // Any code comparing it must match the case.
        LearnAdapter adapter = new LearnAdapter(item, getApplicationContext(),"DAILY");
        listView.setAdapter(adapter );
    }

    /**
     * Builds 32 word-category rows, mostly with their own icons. The study_icon drawable is also
     * used by the Study row in getDaily.
     */
    private void getImpWord() {
        item.clear();
        item.add(new LearnList("Vehicle", "যানবাহন", R.drawable.vehicle_icon));
        item.add(new LearnList("Parts of Body","শরীরের অংশ",R.drawable.pob_icon));
        item.add(new LearnList("Relations", "সম্পর্ক", R.drawable.relation_icon));
        item.add(new LearnList("Body Condition","শরীরের রোগ",R.drawable.bodycondition_icon));
        item.add(new LearnList("Animals","প্রাণী",R.drawable.animal_icon));
        item.add(new LearnList("Reptiles", "সরীসৃপ", R.drawable.reptile_icon));
        item.add(new LearnList("Birds", "পাখি", R.drawable.bird_icon));
        item.add(new LearnList("Fish", "মাছ", R.drawable.fish_icon));
        item.add(new LearnList("Insects and Worms","পতঙ্গ ও পোকা",R.drawable.insect_icon));
        item.add(new LearnList("Vegetables", "শাকসব্জি", R.drawable.vegetable_icon));
        item.add(new LearnList("Fruits", "ফল", R.drawable.fruit_icon));
        item.add(new LearnList("Flowers","ফুল",R.drawable.flower_icon));
        item.add(new LearnList("Food", "খাবার", R.drawable.food));
        item.add(new LearnList("Trees", "গাছগাছালি", R.drawable.tree_icon));
        item.add(new LearnList("Natural Things","প্রাকিতিক বস্তু",R.drawable.natural_icon));
        item.add(new LearnList("Dresses", "জামা-কাপড়", R.drawable.dress_icon));
        item.add(new LearnList("Jewels", "অলংকার", R.drawable.jewel));
        item.add(new LearnList("Study Materials", "পড়াশোনা", R.drawable.study_icon));
        item.add(new LearnList("Colours", "রঙ", R.drawable.color_icon));
        item.add(new LearnList("Sports", "খেলাধুলা", R.drawable.sport_icon));
        item.add(new LearnList("Directions", "দিক নির্ণয়", R.drawable.direction_icon));
        item.add(new LearnList("Time and Season", "সময়কাল", R.drawable.season_icon));
        item.add(new LearnList("Measurement", "মাপক বস্তু", R.drawable.measurement_icon));
        item.add(new LearnList("Shape", "আকৃতি", R.drawable.shape_icon));
        item.add(new LearnList("Mineral", "খনিজ", R.drawable.mineral_icon));
        item.add(new LearnList("Household Articles", "বাড়ির বস্তু", R.drawable.household_icon));
        item.add(new LearnList("Building", "ঘরবাড়ি", R.drawable.building_icon));
        item.add(new LearnList("Spice", "মশলা", R.drawable.spice_icon));
        item.add(new LearnList("Tools", "টুলস", R.drawable.tool_icon));
        item.add(new LearnList("Occupation", "কর্মজীবন", R.drawable.occupation_icon));
        item.add(new LearnList("Musical", "সঙ্গীত", R.drawable.musical_icon));
        item.add(new LearnList("Country", "পৃথিবীর দেশ", R.drawable.country_icon));


        // The tag is "wordwithimage", which differs from the "Word With Image" string that
        // selected this loader in onCreate.
        LearnAdapter adapter = new LearnAdapter(item, getApplicationContext(),"wordwithimage");
        listView.setAdapter(adapter );
    }

    /**
     * Builds 8 rows. The first three share the alphabet icon, and each of the five
     * vowel-pronunciation rows has its own letter icon.
     */
    private void getAlphabets() {

        item.clear();
        item.add(new LearnList("Alphabets", "বর্ণ", R.drawable.alphabets_icon));
        item.add(new LearnList("Vowel & Consonant", "স্বর & ব্যঞ্জন বর্ণ", R.drawable.alphabets_icon));
        item.add(new LearnList("How to Write", "কিভাবে লিখে", R.drawable.alphabets_icon));
        item.add(new LearnList("A Pronounce", "A-র উচ্চারণ", R.drawable.a_icon));
        item.add(new LearnList("E Pronounce", "E-র উচ্চারণ", R.drawable.e_icon));
        item.add(new LearnList("I Pronounce", "I-র উচ্চারণ", R.drawable.i_icon));
        item.add(new LearnList("O Pronounce", "O-র উচ্চারণ", R.drawable.o_icon));
        item.add(new LearnList("U Pronounce", "U-র উচ্চারণ", R.drawable.u_icon));

        LearnAdapter adapter = new LearnAdapter(item,getApplicationContext(),"AEIOU");
        listView.setAdapter(adapter );


    }

    /**
     * Inflates main_menu into the toolbar. Returning the superclass result lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_menu,menu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The parameter named item hides the item list field, so inside this method item is always the
     * tapped MenuItem.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // First tries the store app's market: scheme. If no activity handles it,
        // ActivityNotFoundException is caught and the same package id is opened as a web page
        // instead.
        if (item.getItemId() == R.id.rating_menu) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }

        // The toolbar's up arrow arrives with android.R.id.home because onCreate enabled it.
        // finish() closes this screen and returns to the one that launched it.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // Opens the privacy page in any browsable handler, using an implicit VIEW intent with the
        // BROWSABLE category.
        if (item.getItemId() == R.id.policy_menu){

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("https://privacy-policy.example/p/blog-page.html"));
            startActivity(intent);
        }

        if (item.getItemId() == R.id.share_menu){

            // Shares a plain-text subject and message. createChooser shows the picker every time
            // instead of using a saved default share target.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Learn English in Bengali");
            intent.putExtra(Intent.EXTRA_TEXT, "This app is very useful for learning english.\nDownload: http://play.google.com/store/apps/details?id=com.calverio");
            startActivity(Intent.createChooser(intent, "share with"));
        }


        // The checks are separate ifs, not an else-if chain, but menu ids are distinct, so at most
        // one runs. Every path, handled or not, returns the superclass result instead of true.
        return super.onOptionsItemSelected(item);
    }
}
