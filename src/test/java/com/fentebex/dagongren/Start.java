/*
 * Resolves the launcher activity from the package manager's launch intent, brings it to the
 * resumed state and idles the main looper so posted work runs before the capture. The window's
 * decor view is then drawn onto a white ARGB bitmap, a dialog that is showing is layered on top
 * behind a dim, and the result is written as a PNG.
 */
package com.fentebex.dagongren;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part on a phone: launch the manifest's launcher activity (created, started, resumed,
 * visible) and save what the screen shows, the window and any dialog over it, to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Loads the class named by the launch intent's component through reflection. asSubclass
        // throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs tasks posted to the main looper during setup, so their effects are part of the
        // capture.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a window that was never laid out
        // still yields a 1 x 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painting white first keeps transparent parts of the window from coming out transparent
        // in the PNG.
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is drawn, and only while it is showing.
        if (dialog != null && dialog.isShowing()) {
            View panel = dialog.getWindow().getDecorView();
            // Dims the whole capture with a translucent black before the dialog panel is drawn
            // over it.
            canvas.drawColor(0x99000000);
            // Centres the panel: a 1080-wide capture and a 900-wide panel put its left edge at
            // (1080 - 900) / 2 = 90.
            canvas.translate((bitmap.getWidth() - panel.getWidth()) / 2f, (bitmap.getHeight() - panel.getHeight()) / 2f);
            panel.draw(canvas);
        }
        File out = new File("target/screen.png");
        // Creates the target directory, relative to the working directory, when it is missing.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
