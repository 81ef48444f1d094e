/*
 * Starts the app from Splash and checks what it sets up: both database files, the offline retry
 * panel, seeding that runs once, and the reset of the ad flag. It also switches MainDraw between
 * its home, mock test and profile parts. Assertions read the views, the started intents, or the
 * seeded rows through DataBaseHelper and Screens.user.
 */
package com.calverio;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashPreparesBothDatabasesAndOpensMainDraw() {
        Splash splash = Robolectric.setupActivity(Splash.class);
        // Splash finishes itself once it has created lesson.db and Score.db and started MainDraw.
        assertTrue(splash.isFinishing());
        assertTrue(splash.getDatabasePath("lesson.db").exists());
        assertTrue(splash.getDatabasePath("Score.db").exists());
        Screens.next(splash, MainDraw.class);
    }

    @Test
    public void offlineShowsRetryAndRetryGoesOnOnceConnected() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is saved so that the same test can bring the connection back
        // later.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        Splash splash = Robolectric.setupActivity(Splash.class);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.show).getVisibility());
        // While offline, Splash shows its panel and starts nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.retry).performClick();
        // Retrying while still offline starts nothing as well.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(manager).setActiveNetworkInfo(online);
        splash.findViewById(R.id.retry).performClick();
        // Once connected, retry hides the panel and goes on to MainDraw.
        assertEquals(View.GONE, splash.findViewById(R.id.show).getVisibility());
        Screens.next(splash, MainDraw.class);
    }

    @Test
    public void mainDrawShowsHomeAndSwitchesBetweenItsThreeParts() {
        MainDraw main = Screens.start();
        assertTrue(Screens.texts(main).contains("Word With Image"));
        // openCursors counts close-guard reports that name AbstractCursor, and the count taken
        // here serves as the baseline.
        long openCursors = Screens.openCursors();
        main.findViewById(R.id.mock_tab).performClick();
        Screens.idle();
        assertEquals(20, ((ListView) main.findViewById(R.id.mocktestListView)).getCount());
        // Opening the mock test list must add no such report.
        assertEquals(openCursors, Screens.openCursors());
        main.findViewById(R.id.profile_tab).performClick();
        Screens.idle();
        assertEquals(10, ((ListView) main.findViewById(R.id.list_profile)).getCount());
        main.findViewById(R.id.home_tab).performClick();
        Screens.idle();
        assertTrue(Screens.texts(main).contains("Quiz Two"));
    }

    @Test
    public void seedsScoreRowsOnceForEveryScoreScreen() {
        Screens.start();
        // Running Splash twice checks that seeding does not add a second row to any table.
        Screens.start();
        DataBaseHelper helper = new DataBaseHelper(RuntimeEnvironment.getApplication());
        assertEquals(1, helper.show().getCount());
        assertEquals(1, helper.showMoctPercent().getCount());
        assertEquals(1, helper.showQOPercent().getCount());
        assertEquals(1, helper.showQTPercent().getCount());
        // The seeded score is 10, which the quiz tests add to.
        assertEquals(10, Screens.user(6));

        helper.update_email("Rahim", "rahim@example.com", "rahim.png", 1);
        // The last argument of update_email is stored in user column 2.
        assertEquals(1, Screens.user(2));
        Cursor user = helper.showEmailData();
        user.moveToFirst();
        // showEmailData gives the stored email in column 3.
        assertEquals("rahim@example.com", user.getString(3));
    }

    @Test
    public void adsAreBlockedOnlyWhileAdmobIsOneAndSplashResetsIt() {
        Screens.start();
        DataBaseHelper helper = new DataBaseHelper(RuntimeEnvironment.getApplication());
        // BlockAds() returns true while user column 17 is 0 and false after blockAds(1) sets it.
        assertTrue(helper.BlockAds());
        helper.blockAds(1);
        assertFalse(helper.BlockAds());
        // A new Splash writes 0 back to column 17, so BlockAds() is true again.
        Robolectric.setupActivity(Splash.class);
        assertEquals(0, Screens.user(17));
        assertTrue(helper.BlockAds());
    }
}
