/*
 * Exercises ImageEditActivity as it is opened from the cards of the 创作 tab: adding and dragging
 * text, filters and adjustment bars, crop with fixed ratios and handles, storage permission
 * prompts, and saving. open goes through the main screen's picker result, so the editor starts
 * from the same intent a user's pick produces. Images are built in memory, written as PNG and
 * passed in as file uris. Results are read from the preview's bitmap, the crop overlay's rectangle
 * and toasts, and, for some saves, from a MediaProvider that records each insert's values and
 * written bytes.
 */
package com.fentebex.dagongren.image;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fentebex.dagongren.MainActivity;
import com.fentebex.dagongren.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** ImageEditActivity as the 创作 tab opens it: add text, filters, crop and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditActivityTest {
    /**
     * Each png call makes a new file here; the folder is removed after the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by tests that register MediaProvider. saved reads it, so only those tests may call
     * saved.
     */
    private MediaProvider media;

    /** A "media" provider for tests that read the saved bytes: it keeps each insert and what is written to it. */
    public static class MediaProvider extends ContentProvider {
        /**
         * values and files grow together, one entry per insert, and index i of each list belongs
         * to the same row.
         */
        final List<ContentValues> values = new ArrayList<>();
        final List<ByteArrayOutputStream> files = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues v) {
            // The new row id is the number of earlier inserts, so ids run 0, 1, 2 and never repeat
            // within one provider.
            Uri item = ContentUris.withAppendedId(uri, values.size());
            values.add(v);
            files.add(new ByteArrayOutputStream());
            // Registers the stream before returning the uri, so whatever the editor writes to that
            // row ends up in files.
            shadowOf(getContext().getContentResolver()).registerOutputStream(item, files.get(files.size() - 1));
            return item;
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Both permissions start granted; tests that need a prompt deny one afterwards.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    private static Bitmap image(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** Left half (or top half when tall) in color a, the rest in color b. */
    private static Bitmap halves(int w, int h, int a, int b) {
        Bitmap bitmap = image(w, h, a);
        // Splits along the longer side: for 200 x 100 the columns x >= 100 get b, and for 100 x
        // 200 the rows y >= 100 do.
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) if (w > h ? x >= w / 2 : y >= h / 2) bitmap.setPixel(x, y, b);
        return bitmap;
    }

    /**
     * PNG keeps colours exact, which the pixel-level checks below rely on.
     */
    private Uri png(Bitmap b) throws IOException {
        File f = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    /** Opens the editor as the 创作 tab does: tap the card, pick uri, start what that asks for. */
    private ImageEditActivity open(int card, Uri uri) {
        // Builds a new MainActivity on every call, so two opens in one test share no screen state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().tabLayout.getChildAt(1).performClick();
        main.findViewById(card).performClick();
        // Answers the card's picker request with uri; the intent the main screen then starts is
        // built into a live editor below.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        return Robolectric.buildActivity(ImageEditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static Bitmap preview(ImageEditActivity a) {
        // Casts the preview drawable, which fails while the preview shows nothing.
        return ((BitmapDrawable) a.getBinding().previewImage.getDrawable()).getBitmap();
    }

    /** The save toasted and closed the editor, through the host's own MediaStore unless a test set up media. */
    private static void closedSaved(ImageEditActivity a) {
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    /** The one JPEG saved through MediaStore into Pictures/EditedImages; the editor has closed. */
    private Bitmap saved(ImageEditActivity a) {
        // Exactly one insert must have happened, with the JPEG type and the EditedImages path. The
        // written bytes are decoded back for pixel checks.
        closedSaved(a);
        assertEquals(1, media.files.size());
        assertEquals("image/jpeg", media.values.get(0).getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals("Pictures/EditedImages", media.values.get(0).getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        byte[] jpeg = media.files.get(0).toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /** How many pixels of b are within tolerance of color in each channel. */
    private static int count(Bitmap b, int color, int tolerance) {
        // Alpha is not compared, and each colour channel may differ by up to tolerance.
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                int p = b.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(color)) <= tolerance && Math.abs(Color.green(p) - Color.green(color)) <= tolerance
                        && Math.abs(Color.blue(p) - Color.blue(color)) <= tolerance) n++;
            }
        }
        return n;
    }

    private static void touch(View v, int action, float x, float y) {
        // Both downTime and eventTime are 0, and the event is not recycled.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** A user's steps on a bar: presses of the right arrow key, one unit of progress each. */
    private static void stepRight(SeekBar bar, int steps) {
        // Key-downs go straight to the bar's onKeyDown, without needing focus.
        for (int i = 0; i < steps; i++) bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }

    private static void assertRect(RectF r, float left, float top, float right, float bottom) {
        // Compares short-string forms, so a failure prints all four edges. Values such as 172.5
        // must match exactly.
        assertEquals(new RectF(left, top, right, bottom).toShortString(), r.toShortString());
    }

    private static void assertBars(ImageEditActivity a, int brightness, int contrast, int saturation, int temperature) {
        // The neutral values are 50 for brightness and 100 for the other three, as the reset check
        // below shows.
        assertEquals(brightness, a.getBinding().brightnessSeekBar.getProgress());
        assertEquals(contrast, a.getBinding().contrastSeekBar.getProgress());
        assertEquals(saturation, a.getBinding().saturationSeekBar.getProgress());
        assertEquals(temperature, a.getBinding().temperatureSeekBar.getProgress());
    }

    @Test
    public void addTextDrawsRecoloursResizesDragsAndSaves() throws IOException {
        media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        ImageEditActivity a = open(R.id.btnAddText, png(image(200, 100, Color.WHITE)));
        a.getBinding().textEditor.setText("Hi");
        // Red is the default text colour, so the count of red pixels in the preview measures the
        // drawn text.
        int red = count(preview(a), Color.RED, 40);
        assertTrue(red > 100);
        a.getBinding().blueColorButton.performClick();
        // No red pixels remain after blue is chosen, so the text is redrawn on the base image
        // rather than painted over the old text.
        assertEquals(0, count(preview(a), Color.RED, 40));
        assertTrue(count(preview(a), Color.BLUE, 40) > 100);
        assertEquals("文字大小: 60px", a.getBinding().textSizeLabel.getText().toString());
        stepRight(a.getBinding().textSizeSeekBar, 10);
        // Ten right steps move the size from 60 to 70, and the larger text covers more pixels than
        // the red count at 60 did.
        assertEquals("文字大小: 70px", a.getBinding().textSizeLabel.getText().toString());
        assertTrue(count(preview(a), Color.BLUE, 40) > red);
        float x = a.getTextX();
        touch(a.getBinding().previewImage, ACTION_DOWN, 100, 50);
        touch(a.getBinding().previewImage, ACTION_MOVE, 90, 50);
        touch(a.getBinding().previewImage, ACTION_UP, 90, 50);
        // A drag from x 100 to x 90 moves the text by the same -10.
        assertEquals(x - 10, a.getTextX(), 0.01f);
        a.getBinding().saveButton.performClick();
        Bitmap out = saved(a);
        assertEquals(200, out.getWidth());
        // The save keeps the 200 width. The looser tolerance of 60 absorbs JPEG colour shifts on
        // the blue text.
        assertTrue(count(out, Color.BLUE, 60) > 100);
    }

    @Test
    public void textStartsCentredAndDragsMoveItButKeepItInsideTheImage() throws IOException {
        ImageEditActivity a = open(R.id.btnAddText, png(image(200, 100, Color.WHITE)));
        a.getBinding().textEditor.setText("Hi");
        Paint paint = new Paint();
        paint.setTextSize(60);
        Rect t = new Rect();
        // Measures Hi at the default 60 px with a separate Paint to get the expected placement.
        paint.getTextBounds("Hi", 0, 2, t);
        // Centred: x = (200 - width) / 2, and the baseline y = (100 + height) / 2.
        assertEquals((200 - t.width()) / 2f, a.getTextX(), 0.01f);
        assertEquals((100 + t.height()) / 2f, a.getTextY(), 0.01f); // the baseline
        View v = a.getBinding().previewImage;
        touch(v, ACTION_MOVE, 300, 300); // no finger down: ignored
        assertEquals((200 - t.width()) / 2f, a.getTextX(), 0.01f);
        touch(v, ACTION_DOWN, 100, 100);
        // Dragging far outside clamps x to [0, 200 - width] and the baseline to [height, 100], so
        // the text stays inside the image.
        touch(v, ACTION_MOVE, 1000, 1000);
        assertEquals(200 - t.width(), a.getTextX(), 0.01f);
        assertEquals(100, a.getTextY(), 0.01f);
        touch(v, ACTION_MOVE, -1000, -1000);
        assertEquals(0, a.getTextX(), 0.01f);
        assertEquals(t.height(), a.getTextY(), 0.01f);

        ImageEditActivity low = open(R.id.btnAddText, png(image(200, 20, Color.WHITE))); // lower than the text
        low.getBinding().textEditor.setText("Hi");
        // On a 20-high image the text is taller than the image, and the baseline sits at the text
        // height, the lower limit.
        assertEquals(t.height(), low.getTextY(), 0.01f);
    }

    @Test
    public void withoutAnImageSaveSaysSoAndSelectImagePicksAnother() throws IOException {
        // The uri names a file that was never written, so loading fails and no image is held.
        ImageEditActivity a = open(R.id.btnAddText, Uri.fromFile(new File(tmp.getRoot(), "gone.png")));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片加载失败"));
        a.getBinding().saveButton.performClick();
        assertEquals("没有可保存的图片", ShadowToast.getTextOfLatestToast());
        // No insert reached the resolver, and the editor stays open.
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
        assertFalse(a.isFinishing());
        a.getBinding().selectImageButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A cancelled pick with no data leaves the preview empty.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(a.getBinding().previewImage.getDrawable());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(png(image(40, 30, Color.GREEN))));
        assertEquals(40, preview(a).getWidth());
    }

    /** Checks the editor asked for permission under 1002 and answers as Android would. */
    private void answer(ImageEditActivity a, String permission, int result) {
        // Reads the editor's last permission request and checks both the code and the permission
        // it asked for.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(1002, asked.requestCode);
        assertEquals(permission, asked.requestedPermissions[0]);
        shadowOf(a).clearNextStartedActivities(); // the system's permission dialog
        // Grants only on a positive answer, so the editor's later permission checks see the same
        // outcome the reply gave.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(permission);
        a.onRequestPermissionsResult(1002, asked.requestedPermissions, new int[] {result});
    }

    @Test
    public void editorAsksForStorageAndGoesOnWithTheWaitingActionOnceGranted() throws IOException {
        ImageEditActivity text = open(R.id.btnAddText, png(image(20, 10, Color.WHITE)));
        // With write permission taken away, the save has to ask first. The first answer is a
        // denial, which shows a toast and saves nothing.
        shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE);
        text.getBinding().saveButton.performClick();
        answer(text, WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
        // The second tap asks again. Granting it carries out the waiting save with no further tap.
        text.getBinding().saveButton.performClick();
        answer(text, WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        closedSaved(text);

        ImageEditActivity filter = open(R.id.btnAddFilter, png(image(20, 10, Color.WHITE)));
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE);
        filter.getBinding().selectImageButton.performClick();
        answer(filter, READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        // Once read permission is granted, the waiting select opens the picker under code 1001.
        ShadowActivity.IntentForResult pick = shadowOf(filter).getNextStartedActivityForResult();
        assertEquals(1001, pick.requestCode);
        shadowOf(filter).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(png(image(30, 15, Color.BLACK))));
        assertEquals(30, preview(filter).getWidth());
        // Picking a new image does not close the editor.
        assertFalse(filter.isFinishing());
    }

    @Test
    public void filtersRedrawFromTheOriginalMoveTheBarsResetAndSave() throws IOException {
        media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        // 0xFF6496C8 has red 100, green 150 and blue 200.
        ImageEditActivity a = open(R.id.btnAddFilter, png(image(20, 10, 0xFF6496C8)));
        a.getBinding().vintageFilterButton.performClick();
        assertEquals(0xFFA7C3DF, preview(a).getPixel(5, 5));
        // Vintage sets the bars to 60, 120, 80 and 125, and marks its own button with alpha 1
        // while the other buttons drop to 0.6.
        assertBars(a, 60, 120, 80, 125);
        assertEquals(1f, a.getBinding().vintageFilterButton.getAlpha(), 0f);
        assertEquals(0.6f, a.getBinding().originalFilterButton.getAlpha(), 0f);
        stepRight(a.getBinding().brightnessSeekBar, 5); // brightness 15 over the vintage values, from the original
        // With brightness moved from 60 to 65, every channel is 12 higher than with plain vintage
        // (A7 to B3, C3 to CF, DF to EB). The new value is computed from the original image, not
        // from the previous preview.
        assertEquals(0xFFB3CFEB, preview(a).getPixel(5, 5));
        a.getBinding().resetFilterButton.performClick();
        // Reset restores the original pixel and the neutral bars.
        assertEquals(0xFF6496C8, preview(a).getPixel(5, 5));
        assertBars(a, 50, 100, 100, 100);
        assertEquals(1f, a.getBinding().originalFilterButton.getAlpha(), 0f);
        a.getBinding().coolFilterButton.performClick();
        a.getBinding().saveButton.performClick();
        // Cool is checked on all 20 x 10 = 200 pixels, each within 8 of 0xFF3499FF after JPEG.
        assertEquals(200, count(saved(a), 0xFF3499FF, 8));
    }

    @Test
    public void presetsFollowTheAdjustmentRulesWithTheirClamps() throws IOException {
        // A 3 x 1 image of a mid blue, a near-red and a near-black, so the filters reach the
        // clamps at 0 and 255.
        Bitmap src = Bitmap.createBitmap(new int[] {0xFF6496C8, 0xFFF0140A, 0xFF050505}, 3, 1, Bitmap.Config.ARGB_8888);
        ImageEditActivity a = open(R.id.btnAddFilter, png(src));
        int[] px = new int[3];
        a.getBinding().warmFilterButton.performClick();
        preview(a).getPixels(px, 0, 3, 0, 0, 3, 1);
        // Warm raises red and lowers blue. The second pixel's red reaches 255 and its blue 0.
        assertEquals(List.of(0xFFB3CDE7, 0xFFFF2E00, 0xFF532B03), List.of(px[0], px[1], px[2])); // temperature > 0
        a.getBinding().coolFilterButton.performClick();
        preview(a).getPixels(px, 0, 3, 0, 0, 3, 1);
        // Cool clamps the other way: the third pixel's red falls to 0.
        assertEquals(List.of(0xFFD70150, 0xFF000050), List.of(px[1], px[2])); // temperature < 0
        assertBars(a, 50, 110, 110, 50);
        a.getBinding().blackWhiteFilterButton.performClick();
        preview(a).getPixels(px, 0, 3, 0, 0, 3, 1);
        // Black and white gives three equal channels, and the near-black pixel drops to 0.
        assertEquals(List.of(0xFF939393, 0xFF4C4C4C, 0xFF000000), List.of(px[0], px[1], px[2])); // grey
    }

    @Test
    public void sharpAndBlurFilterThePixelsOfTheOriginal() throws IOException {
        Bitmap src = image(5, 5, 0xFF646464);
        // One centre pixel of red 200, green 0 and blue 100 sits on grey 100.
        src.setPixel(2, 2, 0xFFC80064);
        ImageEditActivity a = open(R.id.btnAddFilter, png(src));
        a.getBinding().sharpFilterButton.performClick();
        Bitmap s = preview(a);
        // Red 5 x 200 - 4 x 100 = 600 clamps to 255, green 0 - 400 clamps to 0, and blue 500 - 400
        // = 100.
        assertEquals(0xFFFF0064, s.getPixel(2, 2)); // 5 x centre - 4 neighbours, clamped
        // Above the centre, three grey neighbours cancel out: red 200 - 200 = 0, green 200 - 0 =
        // 200, blue 200 - 100 = 100.
        assertEquals(0xFF00C864, s.getPixel(2, 1)); // 2 x grey - centre
        assertEquals(0xFF646464, s.getPixel(1, 1)); // a flat area keeps its value
        assertEquals(0xFF646464, s.getPixel(0, 0)); // the edge keeps its pixels
        assertEquals(1f, a.getBinding().sharpFilterButton.getAlpha(), 0f);
        a.getBinding().blurFilterButton.performClick();
        Bitmap b = preview(a);
        // A 5 x 5 window over the whole image: red (24 x 100 + 200) / 25 = 104, green 2400 / 25 =
        // 96, blue 100.
        assertEquals(0xFF686064, b.getPixel(2, 2)); // mean of 25
        // At the corner the window keeps the 3 x 3 pixels from (0,0) to (2,2). Red is 1000 / 9 =
        // 111 and green 800 / 9 = 88, both truncated.
        assertEquals(0xFF6F5864, b.getPixel(0, 0)); // mean of the 9 inside the image
    }

    @Test
    public void cropShowsOneToOneSetsRatiosDragsHandlesAndSavesTheShownRectangle() throws IOException {
        media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        // A 200 x 100 image, red in the left half and blue in the right.
        ImageEditActivity a = open(R.id.btnCropImage, png(halves(200, 100, Color.RED, Color.BLUE)));
        CropOverlayView o = a.getBinding().cropOverlayView;
        assertEquals(View.VISIBLE, o.getVisibility());
        // The image fits the 320 x 300 preview at 320 / 200 = 1.6x, so it is 160 high. The 1:1
        // rectangle is the largest square, 300, centred at x = (320 - 300) / 2 = 10.
        assertRect(o.getCropRect(), 10, 0, 310, 300); // in the 320 x 300 preview
        TextView wide = a.findViewById(R.id.btnCrop16_9);
        wide.performClick();
        // 16:9 takes the full width of 320 and a height of 320 x 9 / 16 = 180, centred at y = (300
        // - 180) / 2 = 60.
        assertRect(o.getCropRect(), 0, 60, 320, 240);
        // The active ratio button gets white text and the others black.
        assertEquals(Color.WHITE, wide.getCurrentTextColor());
        assertEquals(Color.BLACK, a.getBinding().squareCropButton.getCurrentTextColor());
        touch(o, ACTION_DOWN, 318, 238);
        touch(o, ACTION_MOVE, 200, 200);
        touch(o, ACTION_UP, 200, 200);
        // Dragging the bottom-right handle to (200, 200) sets the width to 200. The ratio then
        // sets the height to 200 x 9 / 16 = 112.5, so the bottom is 172.5 whatever the finger's y.
        assertRect(o.getCropRect(), 0, 60, 200, 172.5f);
        a.getBinding().saveButton.performClick();
        Bitmap out = saved(a); // the image shows at 1.6x from y = 70
        // Mapping from view to image: x 0..200 / 1.6 gives 0..125. For y, (60 - 70) / 1.6 is below
        // 0 and clamps to 0, and (172.5 - 70) / 1.6 is about 64.
        assertEquals(125, out.getWidth());
        assertEquals(64, out.getHeight());
        // Columns below 100 are red and columns 100 to 124 blue, with 200 pixels of slack for JPEG
        // edges.
        assertEquals(100 * 64, count(out, Color.RED, 60), 200);
        assertEquals(25 * 64, count(out, Color.BLUE, 60), 200);
    }

    @Test
    public void freeHandlesStayInsideTheViewAboveTheMinimumAndRatioHandlesKeepTheRatio() throws IOException {
        ImageEditActivity a = open(R.id.btnCropImage, png(image(200, 100, Color.RED)));
        CropOverlayView o = a.getBinding().cropOverlayView;
        a.getBinding().freeCropButton.performClick();
        // Free keeps the current 1:1 rectangle.
        assertRect(o.getCropRect(), 10, 0, 310, 300);
        assertEquals(Color.WHITE, a.getBinding().freeCropButton.getCurrentTextColor());
        touch(o, ACTION_DOWN, 10, 0);
        touch(o, ACTION_MOVE, -50, -50);
        // The top-left handle, pulled outside the view, stops at the view edge (0, 0).
        assertRect(o.getCropRect(), 0, 0, 310, 300);
        touch(o, ACTION_MOVE, 400, 400);
        touch(o, ACTION_UP, 400, 400);
        // Pulled past the opposite corner, the handle stops at the minimum size of 72: 310 - 72 =
        // 238 and 300 - 72 = 228.
        assertRect(o.getCropRect(), 238, 228, 310, 300);
        // (274, 264) is the rectangle's centre. With no handle there, the down is not consumed and
        // the move that follows changes nothing.
        assertFalse(o.dispatchTouchEvent(MotionEvent.obtain(0, 0, ACTION_DOWN, 274, 264, 0))); // no handle there
        touch(o, ACTION_MOVE, 0, 0);
        assertRect(o.getCropRect(), 238, 228, 310, 300);

        a.findViewById(R.id.btnCrop16_9).performClick();
        touch(o, ACTION_DOWN, 320, 240);
        touch(o, ACTION_MOVE, 100, 100);
        touch(o, ACTION_UP, 100, 100);
        // 16:9 first resets the rectangle to 0, 60, 320, 240. The bottom-right drag to x 100 then
        // gives a height of 100 x 9 / 16 = 56.25, so the bottom is 116.25.
        assertRect(o.getCropRect(), 0, 60, 100, 116.25f);
        touch(o, ACTION_DOWN, 100, 60);
        touch(o, ACTION_MOVE, 320, 0); // as wide as the height above allows
        // The top-right handle aims for width 320, but the top can only rise to 0. The height is
        // therefore 116.25 and the width 116.25 x 16 / 9 ≈ 206.67.
        assertRect(o.getCropRect(), 0, 0, 206.66667f, 116.25f);
        a.findViewById(R.id.btnCrop9_16).performClick(); // re-centred at the largest size that fits
        // 9:16 uses the full height of 300 and a width of 168.75, centred at (320 - 168.75) / 2 =
        // 75.625.
        assertRect(o.getCropRect(), 75.625f, 0, 244.375f, 300);
        TextView fourThree = a.findViewById(R.id.btnCrop4_3);
        fourThree.performClick();
        // 4:3 gives width 320 and height 240, with the top at 30.
        assertRect(o.getCropRect(), 0, 30, 320, 270);
        assertEquals(Color.WHITE, fourThree.getCurrentTextColor());
    }

    @Test
    public void applyCropMapsTheRectangleOntoATallImageAndRefusesOneBesideIt() throws IOException {
        ImageEditActivity a = open(R.id.btnCropImage, png(halves(100, 200, Color.GREEN, Color.YELLOW)));
        CropOverlayView o = a.getBinding().cropOverlayView; // the image shows at 1.5x from x = 85
        a.getBinding().freeCropButton.performClick();
        // Free keeps 10, 0, 310, 300. Dragging the right edge to 50 stops at the minimum width,
        // right = 10 + 72 = 82, which lies wholly left of the image at x 85.
        touch(o, ACTION_DOWN, 310, 300);
        touch(o, ACTION_MOVE, 50, 300);
        touch(o, ACTION_UP, 50, 300);
        a.applyCrop();
        // A rectangle with no part on the image is refused, and the image keeps its 100 width.
        assertEquals("裁剪区域无效", ShadowToast.getTextOfLatestToast());
        assertEquals(100, preview(a).getWidth());
        touch(o, ACTION_DOWN, 82, 300);
        touch(o, ACTION_MOVE, 160, 225);
        touch(o, ACTION_UP, 160, 225);
        // After the next two drags the rectangle is 88, 30, 160, 225.
        touch(o, ACTION_DOWN, 10, 0);
        touch(o, ACTION_MOVE, 88, 30);
        touch(o, ACTION_UP, 88, 30);
        a.applyCrop();
        Bitmap out = preview(a);
        // Mapped onto the image, x runs from (88 - 85) / 1.5 = 2 to (160 - 85) / 1.5 = 50, a width
        // of 48. y runs from 30 / 1.5 = 20 to 225 / 1.5 = 150, a height of 130.
        assertEquals(48, out.getWidth());
        assertEquals(130, out.getHeight());
        // Rows 20 to 99 are green (80 rows) and rows 100 to 149 yellow (50 rows). The counts are
        // exact because no JPEG is involved.
        assertEquals(48 * 80, count(out, Color.GREEN, 0));
        assertEquals(48 * 50, count(out, Color.YELLOW, 0));
        // Applying the crop hides the overlay.
        assertEquals(View.GONE, o.getVisibility());
    }
}
