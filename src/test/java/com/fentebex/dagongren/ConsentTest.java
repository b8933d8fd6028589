/*
 * Robolectric tests of the first-launch consent flow started through Flow.launch. They check the
 * dialog's texts and buttons. Agreeing must save consent, start MainActivity on page 0, and make
 * the next launch skip the dialog. Refusing must save and start nothing and ask again on the next
 * launch. Each link must open WebViewActivity on its page without giving consent. Consent is read
 * from the isPlace preferences that PrivacyAgreeListener writes.
 */
package com.fentebex.dagongren;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.fentebex.dagongren.mine.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String consent() {
        // Reads the agree entry that PrivacyAgreeListener writes, returning the given default when
        // it is absent.
        return RuntimeEnvironment.getApplication().getSharedPreferences("isPlace", 0).getString("agree", "");
    }

    @Test
    public void firstLaunchAgreeOpensMainAndLaterLaunchSkipsTheDialog() {
        Activity splash = Flow.launch();
        // The latest dialog is the one the splash just showed during setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议和隐私政策", text(dialog, R.id.tv_title));
        assertTrue(text(dialog, R.id.tv_content).contains("《用户协议》和《隐私政策》"));
        assertEquals("不同意", text(dialog, R.id.cancel));
        assertEquals("同意", text(dialog, R.id.ok));

        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertFalse(consent().isEmpty());
        MainActivity main = Flow.follow(splash, MainActivity.class);
        // Page 0 is the first tab.
        assertEquals(0, main.getBinding().viewPager.getCurrentItem());

        Activity again = Flow.launch();
        // The latest dialog is still the old one, so the second launch showed none; instead its
        // splash finished at once and started MainActivity.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
        Flow.follow(again, MainActivity.class);
    }

    @Test
    public void disagreeClosesDialogAndSplashAndAsksAgainNextLaunch() {
        Activity splash = Flow.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Refusing leaves the agree entry unset.
        assertEquals("", consent());

        Activity again = Flow.launch();
        // A new, showing dialog means the second launch asked again, and its splash stays open
        // behind the dialog.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(again.isFinishing());
    }

    @Test
    public void eachLinkOpensWebViewOnItsPage() {
        String[][] links = {{"《用户协议》", "https://docs.example/app/user.html"}, {"《隐私政策》", "https://docs.example/app/privacy.html"}};
        for (String[] link : links) {
            Activity splash = Flow.launch();
            TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
            Spanned text = (Spanned) content.getText();
            // Exactly two clickable spans in the content, one per link.
            assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);
            // Looks up spans at the last occurrence of the link text; the assertions then require
            // exactly one span there, covering exactly that text.
            int start = text.toString().lastIndexOf(link[0]);
            ClickableSpan[] spans = text.getSpans(start, start + 1, ClickableSpan.class);
            assertEquals(1, spans.length);
            assertEquals(link[0], text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());

            // LinkMovementMethod hands a tap inside the link to its span.
            assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
            // Calls the span directly instead of simulating a tap at its screen coordinates.
            spans[0].onClick(content);

            WebView web = Flow.follow(splash, WebViewActivity.class).findViewById(R.id.webView);
            // The WebView shadow records the last URL the view was asked to load.
            assertEquals(link[1], shadowOf(web).getLastLoadedUrl());
            // Following a link leaves consent unset, so each loop pass starts again from the
            // dialog.
            assertEquals("", consent());
        }
    }
}
