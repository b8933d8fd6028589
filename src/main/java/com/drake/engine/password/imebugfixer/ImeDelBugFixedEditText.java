/*
 * Edit text whose input connection turns a one-character backward delete from the keyboard into a
 * DEL key press and release, so such deletions arrive as key events instead of a text edit. Other
 * deletions and all key events pass through to the connection the base class created.
 */
package com.drake.engine.password.imebugfixer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose input connection turns a single-character deleteSurroundingText into DEL key events.
 */

public class ImeDelBugFixedEditText extends AppCompatEditText {
    public static final int e;

    static {
        e = 0;
    }

    public void setDelKeyEventListener(OnDelKeyEventListener listener) {
        // The listener is not stored.
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // Every connection handed to the keyboard is wrapped, so the delete rewrite applies to
        // whichever input method is active.
        return new ZanyInputConnection(inputConnection);
    }

    public final class ZanyInputConnection
            extends InputConnectionWrapper {

        public ZanyInputConnection(InputConnection inputConnection) {
            // Passing true makes the wrapper mutable, so its target can later be replaced with
            // setTarget.
            super(inputConnection, true);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent keyEvent) {

            return super.sendKeyEvent(keyEvent);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

    }

    public interface OnDelKeyEventListener {
    }
}
