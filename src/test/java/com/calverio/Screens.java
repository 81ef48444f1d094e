package com.calverio;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDrawable;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as its user does: from Splash, screen by screen, through the intents that each
 * screen starts.
 */
final class Screens {

    static MainDraw start() {
        Launcher.registerMedia();
        return next(Robolectric.setupActivity(Splash.class), MainDraw.class);
    }

    /**
     * Opens the screen that {@code from} started last, with the intent it sent.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Every text that the view shows, one a line.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    static int background(View view) {
        return ((ShadowDrawable) shadowOf(view.getBackground())).getCreatedFromResId();
    }

    /**
     * One column of the user row (0 id ... 6 score, 7 grammar ... 16 u_word, 17 admob).
     */
    static int user(int column) {
        return first(new DataBaseHelper(RuntimeEnvironment.getApplication()).show(), column);
    }

    /**
     * Cursors that are open and not yet closed.
     */
    static long openCursors() {
        return ShadowCloseGuard.getErrors().stream()
                .filter(error -> String.valueOf(error.getMessage()).contains("AbstractCursor")).count();
    }

    static int first(Cursor cursor, int column) {
        cursor.moveToFirst();
        return cursor.getInt(column);
    }
}
