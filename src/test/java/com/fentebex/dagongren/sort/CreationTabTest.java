/*
 * Runs MainActivity under Robolectric and checks what each of the four cards on its creation tab
 * starts. Each step taps the tab and a card with tap. answerPick then checks that the image picker
 * was opened for external media, answers it with the fixed file uri and returns whatever that
 * answer started. assertEditor matches that against the editor's class and extras. The second test
 * turns the storage permission off first, so a card shows a popup instead, and it passes the
 * permission answer straight to onRequestPermissionsResult with request code 1001.
 */
package com.fentebex.dagongren.sort;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.PopupWindow;

import com.fentebex.dagongren.MainActivity;
import com.fentebex.dagongren.R;
import com.fentebex.dagongren.image.ImageEditActivity;
import com.fentebex.dagongren.image.ImageStitchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The 创作 tab of MainActivity: its four cards, the storage popup and the picker's answers. */
@RunWith(RobolectricTestRunner.class)
public class CreationTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity that
     * has been taken through its whole start-up lifecycle by setup().
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final Uri uri = Uri.parse("file:///sdcard/photo.png");

    private void tap(int card) {
        // Child 1 of tabLayout is clicked before every card, so each tap starts from the creation
        // tab whatever happened before.
        main.getBinding().tabLayout.getChildAt(1).performClick(); // the 创作 tab
        main.findViewById(card).performClick();
    }

    /** Checks the picker was opened, answers it with result and returns what that started. */
    private Intent answerPick(int result) {
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // The pick may still be queued among the plain started activities, so clearing them means
        // the read below returns only what the picker's answer started.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).receiveResult(pick.intent, result, new Intent().setData(uri));
        // Null when the answer started nothing, which is what the cancelled pick in the second
        // test expects.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The editor must get the tool type and the picked uri as a string under these two extra keys,
     * compared with the uri answerPick sends.
     */
    private void assertEditor(String type, Intent started) {
        assertEquals(ImageEditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(type, started.getStringExtra("extra_edit_type"));
        assertEquals(uri.toString(), started.getStringExtra("extra_image_uri"));
    }

    @Test
    public void withPermissionEachToolOpensItsEditorOrTheStitcher() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        tap(R.id.btnAddText);
        assertEditor("add_text", answerPick(Activity.RESULT_OK));
        tap(R.id.btnAddFilter);
        assertEditor("add_filter", answerPick(Activity.RESULT_OK));
        tap(R.id.btnCropImage);
        assertEditor("crop_image", answerPick(Activity.RESULT_OK));
        tap(R.id.btnAddPattern);
        // The pattern card opens the stitcher directly, with no picker step to answer.
        assertEquals(ImageStitchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutPermissionThePopupCancelsOrAsksAndTheAnswerRefusesOrRunsTheWaitingTool() {
        shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE);
        tap(R.id.btnAddFilter);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Cancel must close the popup and leave no permission request behind.
        popup.getContentView().findViewById(R.id.btnCancel).performClick();
        assertFalse(popup.isShowing());
        assertNull(shadowOf(main).getLastRequestedPermission());

        tap(R.id.btnCropImage);
        popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btnConfirm).performClick();
        assertFalse(popup.isShowing());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The activity must ask with code 1001; both answers below are sent back under that same
        // code.
        assertEquals(1001, asked.requestCode);
        assertEquals(WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(main).clearNextStartedActivities(); // the system's permission dialog
        // Robolectric does not answer the request itself, so a denial is passed in by hand: it
        // must raise the toast and start no picker.
        main.onRequestPermissionsResult(1001, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝，无法使用图片美化功能", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        // Granted: the crop tool that waited goes on; a cancelled pick opens nothing.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // The shadow grants the permission before this second answer, so the crop tap that follows
        // skips the popup. The answer itself must resume the crop tool that waited since the
        // confirm, and answerPick checks that picker before cancelling it.
        main.onRequestPermissionsResult(1001, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertNull(answerPick(Activity.RESULT_CANCELED));
        // With the permission now held, a fresh crop tap goes straight to the picker, and the
        // editor opens with crop_image.
        tap(R.id.btnCropImage);
        assertEditor("crop_image", answerPick(Activity.RESULT_OK));
    }
}
