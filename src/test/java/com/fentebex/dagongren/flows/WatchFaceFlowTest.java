/*
 * Covers the watch-face screens reached from the home tab: the category cards and the hot or
 * recommended face cards, CategoryDetailActivity with its series tabs and paged lists, and
 * WatchFaceDetailActivity setting the wallpaper, opening the editor and closing. Each test starts
 * from its own MainActivity held in main. shownPage and text read the rows of whichever pager page
 * is visible. The extras extra_category and extra_image_res_id carry the user's choice from one
 * screen to the next.
 */
package com.fentebex.dagongren.flows;

import static com.fentebex.dagongren.Flow.click;
import static com.fentebex.dagongren.Flow.follow;
import static com.fentebex.dagongren.Flow.resId;
import static com.fentebex.dagongren.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.fentebex.dagongren.Flow;
import com.fentebex.dagongren.MainActivity;
import com.fentebex.dagongren.R;
import com.fentebex.dagongren.image.ImageEditActivity;
import com.fentebex.dagongren.sort.CategoryDetailActivity;
import com.fentebex.dagongren.watch.WatchFaceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WatchFaceFlowTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh MainActivity.
     */
    private final MainActivity main = Flow.main();

    @Test
    public void homeCardsOpenTheirSeriesAndFaces() {
        int[] cats = {R.id.cvCatCreative, R.id.cvCatCouple, R.id.cvCatWeather, R.id.cvCatMbti};
        String[] series = {"创意系列", "情侣系列", "天气系列", "MBTI人格"};
        for (int i = 0; i < cats.length; i++) {
            click(main, cats[i]);
            // Each category card starts CategoryDetailActivity with its series name; cards and
            // series line up by index.
            assertEquals(series[i], started(main, CategoryDetailActivity.class).getStringExtra("extra_category"));
        }
        for (int card : new int[] {R.id.cvHot1, R.id.cvHot2, R.id.cvHot3, R.id.cvHot4, R.id.cvRecommend1, R.id.cvRecommend2}) {
            click(main, card);
            // A card's image is its first child, or that child's first child when it is wrapped in
            // a layout. The started detail must carry the same id that resId reports for that
            // image.
            View face = ((ViewGroup) main.findViewById(card)).getChildAt(0);
            int shown = resId(face instanceof ViewGroup ? ((ViewGroup) face).getChildAt(0) : face);
            assertEquals(shown, started(main, WatchFaceDetailActivity.class).getIntExtra("extra_image_res_id", 0));
        }
        click(main, R.id.tvHotMore);
        assertEquals("查看全部", ShadowToast.getTextOfLatestToast());
    }

    /** The rows of the shown page's list. */
    private static ViewGroup shownPage(ViewPager2 pager) {
        // Takes the first VISIBLE child as the page on screen and that page's first child as its
        // list. Throws AssertionError when no child is visible.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) return (ViewGroup) ((ViewGroup) pager.getChildAt(i)).getChildAt(0);
        }
        throw new AssertionError("no page shown");
    }

    /**
     * Returns the text of view id in the given row of the visible page.
     */
    private static String text(ViewPager2 pager, int row, int id) {
        return ((TextView) shownPage(pager).getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void categoryDetailTabsPagesListsAndBack() {
        click(main, R.id.cvCatWeather);
        CategoryDetailActivity detail = follow(main, CategoryDetailActivity.class);
        CommonTabLayout tabs = detail.findViewById(R.id.ctTab);
        ViewPager2 pager = detail.findViewById(R.id.vp2);
        String[] titles = {"创意系列", "情侣系列", "天气系列", "MBTI人格"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        // Opened from the weather card, so the tab and the page both start at index 2, the third
        // series.
        assertEquals(2, tabs.getCurrentTab());
        assertEquals(2, pager.getCurrentItem());
        // The weather series lists 9 faces. Each row has a numbered title and a sub line with the
        // author and a heat figure.
        assertEquals(9, shownPage(pager).getChildCount());
        assertEquals("天气表盘 01", text(pager, 0, R.id.tvTitle));
        assertEquals("by 系统生成    9.6k", text(pager, 0, R.id.tvSub));

        // A tab tap moves the pager. Series 0 lists 13 faces and series 1 lists 15.
        tabs.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(13, shownPage(pager).getChildCount());
        assertEquals("创意表盘 13", text(pager, 12, R.id.tvTitle));
        // Sample rows of series 0, with the heat figure each row's sub line must end with.
        int[] rows = {0, 3, 4, 12};
        String[] heat = {"13.3k", "10.3k", "9.6k", "1.6k"};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(text(pager, rows[i], R.id.tvSub).endsWith(" " + heat[i]));
        }
        tabs.getChildAt(1).performClick();
        assertEquals(15, shownPage(pager).getChildCount());
        assertEquals("情侣表盘 15", text(pager, 14, R.id.tvTitle));

        // Moving the pager directly moves the tab as well, the reverse of the tap direction above.
        pager.setCurrentItem(3);
        assertEquals(3, tabs.getCurrentTab());
        assertEquals(9, shownPage(pager).getChildCount());
        shownPage(pager).getChildAt(6).performClick();
        // Row 6 of the MBTI page opens the face whose image is rg07.
        assertEquals(R.mipmap.rg07, started(detail, WatchFaceDetailActivity.class).getIntExtra("extra_image_res_id", 0));
        click(detail, R.id.btnBack);
        assertTrue(detail.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void watchFaceDetailSetsWallpaperOpensEditorAndCloses() {
        click(main, R.id.cvHot3);
        WatchFaceDetailActivity face = follow(main, WatchFaceDetailActivity.class);
        // cvHot3 opens the face whose preview shows tq01.
        assertEquals(R.mipmap.tq01, resId(face.findViewById(R.id.ivPreview)));
        click(face, R.id.btnApply);
        assertEquals("表盘已设置为桌面壁纸", ShadowToast.getTextOfLatestToast());
        // With native graphics the wallpaper holds real pixels, so it must match tq01 decoded here
        // in size and in its centre pixel.
        Bitmap set = shadowOf(WallpaperManager.getInstance(face)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap own = BitmapFactory.decodeResource(face.getResources(), R.mipmap.tq01);
        assertEquals(own.getWidth(), set.getWidth());
        assertEquals(own.getHeight(), set.getHeight());
        assertEquals(own.getPixel(own.getWidth() / 2, own.getHeight() / 2), set.getPixel(own.getWidth() / 2, own.getHeight() / 2));
        click(face, R.id.btnDownload);
        ImageEditActivity editor = follow(face, ImageEditActivity.class);
        // Download opens the editor with an android.resource uri built from the package name and
        // the resource id. The editor decodes it into an original bitmap.
        assertEquals("android.resource://com.fentebex.dagongren/" + R.mipmap.tq01, editor.getIntent().getStringExtra("extra_image_uri"));
        assertNotNull(editor.getOriginalBitmap());
        click(face, R.id.actionLeft);
        assertTrue(face.isFinishing());
    }

    @Test
    public void watchFaceDetailWithoutAnImageSaysWhyItSetsNoWallpaper() { // legacy graphics: a missing resource throws on decoding
        Intent bare = new Intent(RuntimeEnvironment.getApplication(), WatchFaceDetailActivity.class);
        WatchFaceDetailActivity none = Robolectric.buildActivity(WatchFaceDetailActivity.class, bare).setup().get();
        // Without extra_image_res_id, applying only shows the 图片资源无效 toast.
        click(none, R.id.btnApply);
        assertEquals("图片资源无效", ShadowToast.getTextOfLatestToast());

        // A face id that names no resource: decoding fails and the reason is shown.
        bare.putExtra("extra_image_res_id", 0x7f0fffff);
        WatchFaceDetailActivity broken = Robolectric.buildActivity(WatchFaceDetailActivity.class, bare).setup().get();
        click(broken, R.id.btnApply);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("设置壁纸失败: "));
    }

    @Test
    public void categoryDetailWithoutAKnownSeriesOpensTheFirstTab() {
        // Without extra_category, the first tab and the first series' list are shown.
        CategoryDetailActivity detail = Robolectric.buildActivity(CategoryDetailActivity.class).setup().get();
        ViewPager2 pager = detail.findViewById(R.id.vp2);
        assertEquals(0, ((CommonTabLayout) detail.findViewById(R.id.ctTab)).getCurrentTab());
        assertEquals(0, pager.getCurrentItem());
        assertEquals("创意表盘 01", text(pager, 0, R.id.tvTitle));
    }
}
