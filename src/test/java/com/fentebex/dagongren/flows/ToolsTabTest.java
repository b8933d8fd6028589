/*
 * Installs fake packages into Robolectric's package manager and checks the app list on the main
 * screen's third tab. Only non-system apps appear, sorted by label, and each row shows name,
 * version and package. A tap launches an app that has a launcher activity and shows a toast for
 * one that has none. install is the only way packages enter this test.
 */
package com.fentebex.dagongren.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentebex.dagongren.Flow;
import com.fentebex.dagongren.MainActivity;
import com.fentebex.dagongren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {
    /**
     * Builds a minimal PackageInfo with package name, version name, label and flags. FLAG_SYSTEM
     * marks a system app, and a null version is allowed.
     */
    private static void install(ShadowPackageManager pm, String pkg, String label, String version, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        pm.installPackage(info);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsUserAppsByNameAndLaunchesThem() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        install(pm, "org.example.zeta", "Zeta", "2.1", 0);
        install(pm, "org.example.alpha", "Alpha", null, 0);
        // A system app whose label would sort first; it must not be listed at all.
        install(pm, "android.example.system", "Aaa System", "9", ApplicationInfo.FLAG_SYSTEM);
        ComponentName launcher = new ComponentName("org.example.zeta", "org.example.zeta.Main");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Only Zeta gets a MAIN/LAUNCHER activity, so only Zeta can be launched.
        pm.addIntentFilterForActivity(launcher, filter);

        MainActivity main = Flow.main();
        ((ViewGroup) main.findViewById(R.id.ctLayout)).getChildAt(2).performClick();
        // Reaches the app list through the pager's view tree: child 1 of vp2, then that child's
        // first child. Each row is a child view of the list.
        ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.vp2)).getChildAt(1)).getChildAt(0);
        String[] names = new String[list.getChildCount()];
        for (int i = 0; i < names.length; i++) names[i] = text(list.getChildAt(i), R.id.tvName);
        // Sorted by label, with the system app left out. The app under test is listed too, under
        // its own label.
        assertEquals("[Alpha, Zeta, 打工人表盘]", java.util.Arrays.toString(names));
        View zeta = list.getChildAt(1);
        assertEquals("版本: 2.1", text(zeta, R.id.tvVersion));
        assertEquals("org.example.zeta", text(zeta, R.id.tvPackage));

        // Alpha was installed with a null version name, so its row shows the unknown-version text.
        assertEquals("版本: 未知版本", text(list.getChildAt(0), R.id.tvVersion));

        zeta.performClick();
        assertEquals(launcher, shadowOf(main).getNextStartedActivity().getComponent());
        list.getChildAt(0).performClick();
        // Alpha has no launcher activity, so nothing is started and a toast explains why.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("无法启动该应用", ShadowToast.getTextOfLatestToast());
    }
}
