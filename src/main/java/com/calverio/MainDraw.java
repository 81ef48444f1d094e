/*
 * Hosts the main screen: a toolbar with rating, policy and share items, and one frame whose
 * fragment the three tabs replace. On first run it seeds the user row and the mock-test and both
 * quiz score rows before any fragment reads them. It then shows the home fragment, unless there is
 * saved state, in which case the fragment manager restores the fragment that was showing.
 */
package com.calverio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

/**
 * Main screen, opened by Splash. It shows the home cards (MainActivity) first, and the mock tests
 * and the profile through the tabs below them.
 */
public class MainDraw extends AppCompatActivity {

    private DataBaseHelper dataBaseHelper;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_draw);
        toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);

        // First run only: the user row and the MOCKTEST, QUIZONE and QUIZTWO rows that every
        // score screen and BlockAds read.
        dataBaseHelper = new DataBaseHelper(this);
        if (dataBaseHelper.show().getCount() == 0) {
            // All four inserts run in this one branch, so later starts, which find a user row,
            // insert nothing again.
            dataBaseHelper.insertData();
            dataBaseHelper.insertDataM();
            dataBaseHelper.insertDataQO();
            dataBaseHelper.insertDataQT();
        }

        // Each tap builds a new fragment and replaces the frame's content, so a tab's fragment
        // state is not kept when switching between tabs.
        findViewById(R.id.home_tab).setOnClickListener(view -> showFragment(new MainActivity()));
        findViewById(R.id.mock_tab).setOnClickListener(view -> showFragment(new MockTestFragment()));
        findViewById(R.id.profile_tab).setOnClickListener(view -> showFragment(new ProfileFragment()));
        // On recreation the fragment manager restores the current fragment by itself; adding the
        // home fragment again would replace the tab the user was on.
        if (savedInstanceState == null) {
            showFragment(new MainActivity());
        }
    }

    private void showFragment(Fragment fragment) {
        // The transaction is not added to the back stack, so back leaves the activity instead of
        // returning to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, fragment).commit();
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
                // Tries the store app through the market scheme, then the web page when no
                // activity handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        if (item.getItemId() == R.id.policy_menu) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Opens the privacy policy page in a browser.
            intent.setData(Uri.parse("https://privacy-policy.example/p/blog-page.html"));
            startActivity(intent);
        }
        if (item.getItemId() == R.id.share_menu) {
            // Shares a fixed text through the system chooser.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Learn English in Bengali");
            intent.putExtra(Intent.EXTRA_TEXT, "This app is very useful for learning english.\nDownload: http://play.google.com/store/apps/details?id=com.calverio");
            startActivity(Intent.createChooser(intent, "share with"));
        }
        // Every branch falls through to super, so the base class decides the returned value.
        return super.onOptionsItemSelected(item);
    }
}
