/*
 * Drives ImageStitchActivity from the 创作 tab: picking two images, switching between horizontal,
 * vertical and grid layouts, resetting and saving. It also covers the error paths for permission
 * answers, cancelled or unreadable picks and a failed write. Test images are small one-colour PNGs
 * written to a temporary folder and fed back as picker results by pick. Saving goes through the
 * Media provider registered under MediaStore's authority, and the JPEG bytes reach the test only
 * when an output stream is registered for the row that insert returns.
 */
package com.fentebex.dagongren.flows;

import static com.fentebex.dagongren.Flow.click;
import static com.fentebex.dagongren.Flow.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentebex.dagongren.Flow;
import com.fentebex.dagongren.MainActivity;
import com.fentebex.dagongren.R;
import com.fentebex.dagongren.image.ImageStitchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StitchFlowTest {
    /**
     * A fresh folder for each test; png writes every image to a new file inside it.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** MediaStore as the save needs it: an insert that gives the row's uri. */
    public static class Media extends ContentProvider {
        /**
         * Every insert returns this same row, so a test can register an output stream for it
         * before the save runs.
         */
        static final Uri ROW = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        /**
         * Static, so the values of the last insert outlive the provider instance. Each insert
         * overwrites them, and nothing clears them between tests.
         */
        static ContentValues values;
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues v) { values = v; return ROW; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Writes a w x h bitmap of one colour as lossless PNG, so the colours read back exactly, and
     * returns a file uri that a picker result can carry.
     */
    private Uri png(int w, int h, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return Uri.fromFile(f);
    }

    /**
     * Clicks a select button and checks the picker it started: request code 1001 for image 1 or
     * 1002 for image 2, ACTION_PICK, and the external images uri. It then delivers RESULT_OK with
     * the given uri, so the activity handles the result as it would after a real pick.
     */
    private static void pick(Activity stitch, int button, int code, Uri image) {
        click(stitch, button);
        ShadowActivity.IntentForResult pick = shadowOf(stitch).getNextStartedActivityForResult();
        assertEquals(code, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        shadowOf(stitch).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
    }

    /**
     * Reads the bitmap shown by the preview ImageView. The cast fails if the preview holds no
     * BitmapDrawable.
     */
    private static Bitmap preview(Activity a) {
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.ivPreview)).getDrawable()).getBitmap();
    }

    /**
     * Returns the resource id the view's background was created from. This tells the highlighted
     * mode button (bg_btn_primary) apart from the others.
     */
    private static int bg(Activity a, int id) {
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void stitchesTwoPickedImagesResetsAndSaves() throws Exception {
        // Write permission is granted up front so the later save needs no request. Read permission
        // is held back so the first select has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Flow.main();
        ((android.view.ViewGroup) main.findViewById(R.id.ctLayout)).getChildAt(1).performClick();
        // After the switch to the second tab, btnAddPattern on that page starts the stitch screen.
        click(main, R.id.btnAddPattern);
        ImageStitchActivity stitch = follow(main, ImageStitchActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Horizontal is the starting mode.
        assertEquals(R.drawable.bg_btn_primary, bg(stitch, R.id.btnHorizontal));

        click(stitch, R.id.btnSelectImage1);
        // Without read permission, the first select asks for it under code 1003 instead of opening
        // the picker.
        assertEquals(1003, shadowOf(stitch).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri red = png(30, 20, Color.RED), blue = png(10, 40, Color.BLUE);
        pick(stitch, R.id.btnSelectImage1, 1001, red);
        assertEquals("已选择图片1", ((TextView) stitch.findViewById(R.id.btnSelectImage1)).getText().toString());
        // A single picked image gives no result yet.
        assertNull(stitch.getResultBitmap());
        pick(stitch, R.id.btnSelectImage2, 1002, blue);
        // Horizontal stitch of red 30 x 20 and blue 10 x 40: width 30 + 10 = 40, and height is the
        // larger of the two, 40. Pixel (35, 30) lies right of x = 30, inside the blue image.
        Bitmap result = stitch.getResultBitmap();
        assertEquals(40, result.getWidth());
        assertEquals(40, result.getHeight());
        assertEquals(Color.BLUE, result.getPixel(35, 30));
        // The preview shows the same result object, not a copy of it.
        assertSame(result, preview(stitch));

        click(stitch, R.id.btnVertical);
        assertEquals(R.drawable.bg_btn_primary, bg(stitch, R.id.btnVertical));
        assertEquals(R.drawable.bg_btn_secondary, bg(stitch, R.id.btnHorizontal));
        // After image 2 is picked again in vertical mode, the result is max(30, 10) = 30 wide and
        // 20 + 40 = 60 high.
        pick(stitch, R.id.btnSelectImage2, 1002, blue);
        assertEquals(30, stitch.getResultBitmap().getWidth());
        assertEquals(60, stitch.getResultBitmap().getHeight());
        click(stitch, R.id.btnGrid);
        assertEquals(R.drawable.bg_btn_primary, bg(stitch, R.id.btnGrid));
        // In grid mode, the result after picking image 1 again is 40 wide.
        pick(stitch, R.id.btnSelectImage1, 1001, red);
        assertEquals(40, stitch.getResultBitmap().getWidth());
        click(stitch, R.id.btnHorizontal);
        assertEquals(R.drawable.bg_btn_primary, bg(stitch, R.id.btnHorizontal));
        // Leaves vertical selected, so the reset below can be seen to bring the mode back to
        // horizontal.
        click(stitch, R.id.btnVertical);

        click(stitch, R.id.btnReset);
        // Reset asks for confirmation. The positive button confirms, and the main looper is then
        // idled before the cleared state is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(stitch.getFirstBitmap());
        assertNull(stitch.getResultBitmap());
        assertEquals("horizontal", stitch.mode);
        assertEquals(R.drawable.bg_btn_primary, bg(stitch, R.id.btnHorizontal));
        // With nothing picked, a second reset only shows a toast, and a save is refused because
        // there is no result.
        click(stitch, R.id.btnReset);
        assertEquals("没有内容需要重置", ShadowToast.getTextOfLatestToast());
        click(stitch, R.id.btnSave);
        assertEquals("没有可保存的拼接图片", ShadowToast.getTextOfLatestToast());

        pick(stitch, R.id.btnSelectImage1, 1001, red);
        pick(stitch, R.id.btnSelectImage2, 1002, blue);
        // The provider is registered only now, so the refused save above could not have reached
        // it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Gives the resolver a stream for Media.ROW, so the bytes of the saved JPEG land in jpeg.
        shadowOf(stitch.getContentResolver()).registerOutputStream(Media.ROW, jpeg);
        click(stitch, R.id.btnSave);
        assertEquals("拼接图片已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals("image/jpeg", Media.values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals("Pictures/StitchedImages", Media.values.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        // The JPEG decodes to the horizontal width of 40, since the reset restored horizontal mode
        // before the new picks.
        assertEquals(40, BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size()).getWidth());
        // A successful save closes the screen.
        assertTrue(stitch.isFinishing());
    }

    @Test
    public void permissionAnswersFailedPicksAndFailedSaves() throws Exception {
        // Built directly, without the main screen, to reach the permission and failure paths.
        ImageStitchActivity stitch = Robolectric.buildActivity(ImageStitchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // An empty result array counts as denied, the same as an explicit PERMISSION_DENIED.
        stitch.onRequestPermissionsResult(1003, read, new int[0]);
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        stitch.onRequestPermissionsResult(1003, read, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("权限已授予", ShadowToast.getTextOfLatestToast());
        stitch.onRequestPermissionsResult(1003, read, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(read);
        click(stitch, R.id.btnSelectImage1);
        Intent picker = shadowOf(stitch).getNextStartedActivityForResult().intent;
        // A cancelled pick is ignored even though it carries a readable image uri.
        shadowOf(stitch).receiveResult(picker, Activity.RESULT_CANCELED, new Intent().setData(png(5, 5, Color.RED)));
        assertNull(stitch.getFirstBitmap());
        // A uri pointing to a file that was never written fails to load: a toast carries the
        // error, and there is still no first bitmap.
        pick(stitch, R.id.btnSelectImage1, 1001, Uri.fromFile(new File(tmp.getRoot(), "gone.png")));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片加载失败: "));
        assertNull(stitch.getFirstBitmap());

        pick(stitch, R.id.btnSelectImage1, 1001, png(5, 5, Color.RED));
        pick(stitch, R.id.btnSelectImage2, 1002, png(5, 5, Color.BLUE));
        // Write permission was never granted in this test, so the save first asks for
        // WRITE_EXTERNAL_STORAGE under the same code 1003.
        click(stitch, R.id.btnSave);
        assertEquals(1003, shadowOf(stitch).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(stitch).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Unlike the first test, no output stream is registered for the row here. The save ends in
        // a 保存失败 toast and the screen stays open.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        click(stitch, R.id.btnSave);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存失败: "));
        assertFalse(stitch.isFinishing());
        // btnBack closes the screen even after the failed save.
        click(stitch, R.id.btnBack);
        assertTrue(stitch.isFinishing());
    }
}
