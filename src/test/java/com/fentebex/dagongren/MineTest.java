/*
 * Checks the rows of the fourth tab. The privacy and terms rows open a WebViewActivity with a
 * fixed url, and the feedback and about rows open screens with a title and a 返回 text that closes
 * them. loaded and closesWithBack are the shared steps. The last test shows that the back text
 * ignores a second tap made straight after the first.
 */
package com.fentebex.dagongren;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.fentebex.dagongren.mine.AboutActivity;
import com.fentebex.dagongren.mine.ContactActivity;
import com.fentebex.dagongren.mine.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Clicks a row, follows the WebViewActivity it started and returns the last url that WebView
     * loaded. The main activity must already show the tab that holds the row.
     */
    private static String loaded(MainActivity main, int row) {
        main.findViewById(row).performClick();
        WebView web = Flow.follow(main, WebViewActivity.class).findViewById(R.id.webView);
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Checks the title and the back label, then that one tap on the back text finishes the screen.
     * The isFinishing check before the tap makes sure the screen was not already closing.
     */
    private static void closesWithBack(Activity screen, String title) {
        assertEquals(title, ((TextView) screen.findViewById(R.id.actionTitle)).getText().toString());
        TextView back = screen.findViewById(R.id.actionLeft);
        assertEquals("返回", back.getText().toString());
        assertFalse(screen.isFinishing());
        back.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        MainActivity main = Flow.main();
        Flow.tab(main, 3).performClick();
        assertEquals("https://docs.example/app/privacy.html", loaded(main, R.id.layoutPrivacy));
        assertEquals("https://docs.example/app/user.html", loaded(main, R.id.layoutTerms));
        main.findViewById(R.id.layoutFeedback).performClick();
        closesWithBack(Flow.follow(main, ContactActivity.class), "联系我们");
        main.findViewById(R.id.layoutAbout).performClick();
        closesWithBack(Flow.follow(main, AboutActivity.class), "关于我们");
    }

    @Test
    public void backTextIgnoresAQuickSecondTap() throws InterruptedException {
        // Both screens share the same back-text behaviour, so each one is built directly without
        // going through the main tab.
        for (Class<? extends Activity> type : new Class[] {AboutActivity.class, ContactActivity.class}) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            TextView back = screen.findViewById(R.id.actionLeft);
            // A tap on the title must not close the screen.
            screen.findViewById(R.id.actionTitle).performClick();
            assertFalse(screen.isFinishing());
            back.performClick();
            assertTrue(screen.isFinishing());
            // Clears only the shadow's finishing flag, so that the effect of a second tap can be
            // seen on the same activity.
            shadowOf(screen).resetIsFinishing();
            back.performClick();
            assertFalse(type.getSimpleName(), screen.isFinishing());
            // Real time has to pass here. A tap made right after the first is ignored, while one
            // made 600 ms later closes the screen again.
            Thread.sleep(600);
            back.performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
