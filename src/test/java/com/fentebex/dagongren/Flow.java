package com.fentebex.dagongren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app's start as the host does it, and following what an activity starts. */
final class Flow {
    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** The activity that {@code from} started last, of the expected class, built from its intent. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** A later launch, consent already given, goes straight to MainActivity. */
    static MainActivity main() {
        RuntimeEnvironment.getApplication().getSharedPreferences("isPlace", 0).edit().putString("agree", "agree").commit();
        return follow(launch(), MainActivity.class);
    }

    static ViewGroup tab(MainActivity main, int i) {
        return (ViewGroup) ((CommonTabLayout) main.findViewById(R.id.ctLayout)).getChildAt(i);
    }

    static String title(MainActivity main, int i) {
        return ((TextView) tab(main, i).getChildAt(1)).getText().toString();
    }

    static int icon(MainActivity main, int i) {
        return shadowOf(((ImageView) tab(main, i).getChildAt(0)).getDrawable()).getCreatedFromResId();
    }
}
