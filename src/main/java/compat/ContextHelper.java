/*
 * Static helpers that go straight to Context and its Resources: a permission check for the calling
 * process id and uid, a colour lookup without a theme, and a drawable lookup that uses the
 * context's theme.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

/**
 * Permission, colour and drawable lookups on a Context.
 */
public final class ContextHelper {
    /**
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static final class ColorApi {
        @SuppressWarnings("deprecation")
        public static int getColor(Context context, int id) {
            // This overload takes no theme, so colours that depend on theme attributes are not
            // resolved here.
            return context.getResources().getColor(id);
        }
    }

    public static final class DrawableApi {
        public static Drawable getDrawable(Context context, int id) {
            return context.getResources().getDrawable(id, context.getTheme());
        }
    }
}
