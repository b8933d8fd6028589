/*
 * Text watcher for the image edit activity that redraws the overlay on each change. After each
 * edit it also reschedules the activity's actionDispatcher to run 50 ms later on the main thread,
 * through a handler it shares with the activity.
 */
package com.fentebex.dagongren.image;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * 文本输入监听器
 */
public final class ImageEditTextWatcher implements TextWatcher {
    private final ImageEditActivity activity;

    public ImageEditTextWatcher(ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Redraws at once on every change, independent of the delayed callback below.
        activity.drawTextOverlay();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 使用延迟来避免过于频繁的更新
        if (activity.handler != null) {
            // Removing the pending run first means a burst of edits leaves a single callback, 50
            // ms after the last edit.
            activity.handler.removeCallbacks(activity.actionDispatcher);
        }

        if (activity.handler == null) {
            // The handler is created lazily and stored on the activity, so later edits reuse it
            // and can cancel its callbacks.
            activity.handler = new Handler(Looper.getMainLooper());
        }

        if (activity.handler != null) {
            activity.handler.postDelayed(activity.actionDispatcher, 50);
        }
    }

}
