/*
 * Test helpers shared by the app's tests. launch starts SplashActivity from the launcher intent
 * that the package manager reports. started and follow take the intent an activity started and
 * build the next activity from it. main stores consent first and then reaches MainActivity. The
 * tab helpers read the title and icon of a tab in the main tab layout.
 */
package com.fentebex.dagongren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app's start as the host does it, and following what an activity starts. */
public final class Flow {
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Asserts that the launcher entry is SplashActivity, so the tests start where a device
        // launch would.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and visible, so the splash's
        // dialog or redirect has already happened when this returns.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** The intent {@code from} started last, checked to be for the expected class. */
    public static Intent started(Activity from, Class<?> type) {
        // Each call consumes one started intent, so two calls on the same activity read two
        // different starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The activity that {@code from} started last, of the expected class, built from its intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    public static void click(Activity activity, int id) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // here.
        assertTrue(activity.findViewById(id).performClick());
    }

    /** A later launch, consent already given, goes straight to MainActivity. */
    public static MainActivity main() {
        // commit writes synchronously, so the launch below already sees consent and skips the
        // dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("isPlace", 0).edit().putString("agree", "agree").commit();
        return follow(launch(), MainActivity.class);
    }

    static ViewGroup tab(MainActivity main, int i) {
        // Child i of the tab layout is the view group of tab i.
        return (ViewGroup) ((CommonTabLayout) main.findViewById(R.id.ctLayout)).getChildAt(i);
    }

    static String title(MainActivity main, int i) {
        // Inside a tab, child 0 is the icon and child 1 the title, as read here and in icon.
        return ((TextView) tab(main, i).getChildAt(1)).getText().toString();
    }

    static int icon(MainActivity main, int i) {
        return resId(tab(main, i).getChildAt(0));
    }

    public static int resId(View image) {
        // The shadow drawable remembers the resource id it was created from, so tests compare ids
        // instead of bitmaps.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }
}
