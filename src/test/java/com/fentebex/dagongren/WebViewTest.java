/*
 * Opens the terms row from the main screen's fourth tab and checks the WebViewActivity it starts.
 * The test covers the url that is loaded, a toolbar title that follows every title the page
 * reports, and a 返回 text that closes only this page.
 */
package com.fentebex.dagongren;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.fentebex.dagongren.mine.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    @Test
    public void pageLoadsItsUrlTitleFollowsThePageAndBackCloses() {
        MainActivity main = Flow.main();
        Flow.tab(main, 3).performClick();
        main.findViewById(R.id.layoutTerms).performClick();
        WebViewActivity page = Flow.follow(main, WebViewActivity.class);
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://docs.example/app/user.html", shadowOf(web).getLastLoadedUrl());

        TextView title = page.findViewById(R.id.toolbar_title);
        // Calls the WebChromeClient the page registered, just as the WebView does when a page
        // reports its title. The second call shows the title is replaced each time, not set only
        // once.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "用户协议");
        assertEquals("用户协议", title.getText().toString());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "第二页");
        assertEquals("第二页", title.getText().toString());

        TextView back = page.findViewById(R.id.toolbar_left);
        assertEquals("返回", back.getText().toString());
        back.performClick();
        assertTrue(page.isFinishing());
        // The main activity underneath keeps running.
        assertFalse(main.isFinishing());
    }
}
