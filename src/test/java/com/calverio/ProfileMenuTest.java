/*
 * Checks the menus and the profile screen that every activity shares. Each test first runs the app
 * from Splash through Screens.start so the databases exist. The tests then either drive the UI or
 * change the database directly through DataBaseHelper, and read the result back from views and
 * started intents. ShadowActivity.getNextStartedActivity removes each intent as it reads it, so
 * each assertion looks at the intent from the click just before it.
 */
package com.calverio;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileMenuTest {

    @Test
    public void profileShowsTotalScoreAndTheTenCounters() {
        MainDraw main = Screens.start();
        DataBaseHelper helper = new DataBaseHelper(main);
        // incScore lifts the seeded score of 10 by 50, so the profile must show 60; incMoctTest
        // sets the Mock Test counter to 1.
        helper.incScore();
        helper.incMoctTest();
        main.findViewById(R.id.profile_tab).performClick();
        Screens.idle();
        // texts joins every visible TextView's text, each followed by a newline, so both the total
        // and the row check depend on that format.
        String shown = Screens.texts(main);
        assertTrue(shown, shown.contains("60"));
        ListView counters = main.findViewById(R.id.list_profile);
        assertEquals(10, counters.getCount());
        // Row 4 of the ten counters is Mock Test; the row is built fresh from the adapter, not
        // taken from the screen.
        assertEquals("Mock Test\n1\n", Screens.texts(Screens.row(counters, 4)));

        // A separately built Profile activity shows the same count, so the value comes from the
        // stored database rather than from MainDraw's state.
        Profile profile = Robolectric.setupActivity(Profile.class);
        assertEquals("Mock Test\n1\n", Screens.texts(Screens.row((ListView) profile.findViewById(R.id.list_profile), 4)));
    }

    @Test
    public void everyScreenMenuRatesSharesShowsPolicyAndGoesBack() {
        Screens.start();
        Class<?>[] screens = {MainDraw.class, Learn.class, LearnAlphabets.class, AEIOUDiscuss.class,
                LearnDiscuss.class, WordExplain.class, Words.class, QuizOne.class};
        for (Class<?> type : screens) {
            // The extras give each screen what its setup reads: POS 3 for AEIOUDiscuss, 1 for
            // LearnDiscuss and 0 otherwise, and the category Quiz One only for QuizOne.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("name", "Grammar")
                    .putExtra("CAT", type == QuizOne.class ? "Quiz One" : "Grammar").putExtra("POS", type == AEIOUDiscuss.class ? 3 : type == LearnDiscuss.class ? 1 : 0);
            Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
            ShadowActivity shadow = shadowOf(screen);
            shadow.clickMenuItem(R.id.rating_menu);
            // The type is the assertion message, so a failure names the screen whose rating menu
            // went wrong.
            assertEquals(type + "", "market://details?id=com.calverio", shadow.getNextStartedActivity().getDataString());
            shadow.clickMenuItem(R.id.policy_menu);
            Intent policy = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, policy.getAction());
            assertTrue(policy.hasCategory(Intent.CATEGORY_BROWSABLE));
            shadow.clickMenuItem(R.id.share_menu);
            // The share menu starts a chooser, so the text is read from the intent wrapped in its
            // EXTRA_INTENT.
            Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.calverio"));
            // MainDraw is skipped because it has no up action; every other screen must finish on
            // home.
            if (type != MainDraw.class) {
                shadow.clickMenuItem(android.R.id.home);
                assertTrue(type + "", screen.isFinishing());
            }
        }
    }

    @Test
    public void rateFallsBackToTheWebWithoutAStore() {
        MainDraw main = Screens.start();
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // store URI fails here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.calverio"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web address is registered to an activity, so the rating action must fall back
        // to it for the started intent to match.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(main).clickMenuItem(R.id.rating_menu);
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }
}
