/*
 * Drives the main screen's four-tab bar under Robolectric and checks that the tab icons, the tab
 * layout's current index and the pager's page stay in step, whether a page is chosen by a tap or
 * by the pager itself. assertSelected is the shared check after each step, and pressed sends a
 * single key-down through the activity. Back is expected to send the task to the background while
 * the main activity stays alive.
 */
package com.fentebex.dagongren;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Icon resources by tab index 0 to 3. assertSelected expects SELECTED only at the current
     * index: for current 3, tabs 0 to 2 must show their unselect icons and tab 3 its select icon.
     */
    private static final int[] SELECTED = {R.mipmap.tab_home_select, R.mipmap.tab_more_select, R.mipmap.tab_function_select, R.mipmap.tab_contact_select};
    private static final int[] UNSELECTED = {R.mipmap.tab_home_unselect, R.mipmap.tab_more_unselect, R.mipmap.tab_function_unselect, R.mipmap.tab_contact_unselect};

    /**
     * Checks both each tab's drawn icon and the tab layout's own current index, so icons and tab
     * state cannot drift apart unnoticed.
     */
    private static void assertSelected(MainActivity main, int current) {
        for (int i = 0; i < 4; i++) {
            assertEquals("tab " + i, i == current ? SELECTED[i] : UNSELECTED[i], Flow.icon(main, i));
        }
        assertEquals(current, main.getBinding().tabLayout.getCurrentTab());
    }

    /**
     * Returns whether the activity consumed the key-down. No ACTION_UP follows, so only handling
     * on the press itself is exercised.
     */
    private static boolean pressed(MainActivity main, int keyCode) {
        return main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void tabBarShowsPagesAndBackLeavesMainAlive() {
        MainActivity main = Flow.main();
        String[] titles = {"首页", "创作", "工具", "我的"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], Flow.title(main, i));
        }
        assertSelected(main, 0);
        // cvCatCreative sits on the home page, so its visibility tells which page the pager is
        // showing.
        assertTrue(main.findViewById(R.id.cvCatCreative).isShown());

        Flow.tab(main, 3).performClick();
        assertEquals(3, main.getBinding().viewPager.getCurrentItem());
        assertTrue(main.findViewById(R.id.layoutPrivacy).isShown());
        assertFalse(main.findViewById(R.id.cvCatCreative).isShown());
        assertSelected(main, 3);

        // Back is consumed (true) and leaves the activity neither finishing nor destroyed; the
        // task is only moved behind others.
        assertTrue(pressed(main, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
        assertFalse(main.isDestroyed());
    }

    @Test
    public void shownPageSelectsItsTabAndOtherKeysKeepTheirUse() {
        MainActivity main = Flow.main();
        ViewPager2 pager = main.findViewById(R.id.vp2);
        // A page shown by the pager itself (a swipe), not by a tap.
        pager.setCurrentItem(1);
        // The tab bar follows a page change that came from the pager, not only changes that came
        // from tab taps.
        assertSelected(main, 1);
        assertTrue(main.findViewById(R.id.btnAddText).isShown());
        // Tapping the tab that is already selected keeps page 1 and the selection unchanged.
        Flow.tab(main, 1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertSelected(main, 1);
        // Back to a page made before.
        Flow.tab(main, 0).performClick();
        // Returning to page 0 shows its content again, and page 1's btnAddText is no longer shown.
        assertTrue(main.findViewById(R.id.cvCatCreative).isShown());
        assertFalse(main.findViewById(R.id.btnAddText).isShown());

        // Keys other than Back keep their usual handling.
        pressed(main, KeyEvent.KEYCODE_VOLUME_UP);
        // Volume Up must not take the Back path, so the task stays in front. The return value of
        // pressed is ignored because the default key handling decides it.
        assertFalse(shadowOf(main).isTaskMovedToBack());
    }
}
