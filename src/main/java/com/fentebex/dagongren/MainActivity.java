/*
 * Main screen that shows four pages in a pager under a bottom tab bar. initView() fills the
 * fragment list, hands it to the pager adapter and builds one tab entry per title. It then wires a
 * tab-select listener and a page-change callback, both given this activity, and opens page 0. The
 * back key sends the task to the background instead of closing the activity.
 */
package com.fentebex.dagongren;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import app.apps.AppListFragment;
import app.databinding.TabPagerBindingBase;
import adapter.FragmentListAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import app.ui.MainPageChangeCallback;
import app.ui.MainTabSelectListener;
import app.ui.TitledItem;

import com.fentebex.dagongren.homepage.HomePageFragment;
import com.fentebex.dagongren.mine.MineFragment;
import com.fentebex.dagongren.sort.SortFragment;

import java.util.ArrayList;

import com.drake.statusbar.StatusBarKt;

public final class MainActivity extends com.drake.engine.base.EngineActivity<TabPagerBindingBase> {

    /**
     * These three arrays are read by the same index in the loop below and must keep the same
     * length and order. The fragments added in initView() must follow that order too, so that tab i shows
     * page i.
     */
    public final String[] tabTitles = {"首页", "创作", "工具", "我的"};
    public final int[] unselectedIcons = {R.mipmap.tab_home_unselect, R.mipmap.tab_more_unselect, R.mipmap.tab_function_unselect, R.mipmap.tab_contact_unselect};
    public final int[] selectedIcons = {R.mipmap.tab_home_select, R.mipmap.tab_more_select, R.mipmap.tab_function_select, R.mipmap.tab_contact_select};
    public final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public MainActivity() {
        super(R.layout.activity_main);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        StatusBarKt.immersive(this, Boolean.TRUE);
        fragments.add(new HomePageFragment());
        fragments.add(new SortFragment());
        fragments.add(new AppListFragment());
        fragments.add(new MineFragment());
        // The list already holds all four fragments when the adapter receives it, one for each of
        // the four titles.
        getBinding().viewPager.setAdapter(new FragmentListAdapter(this, fragments));
        // Creates one TitledItem per title, passing the selected icon before the unselected one.
        // If an icon array were shorter than tabTitles, this loop would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TitledItem(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }
        getBinding().tabLayout.setTabData(tabEntities);
        getBinding().tabLayout.setOnTabSelectListener(new MainTabSelectListener(this));
        getBinding().viewPager.registerOnPageChangeCallback(new MainPageChangeCallback(this));
        // Starts on the first page, index 0, after both listeners are registered.
        getBinding().viewPager.setCurrentItem(0);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            moveTaskToBack(true);//将任务移到后台而不结束 Activity
            // Returning true marks the back event as handled. Any other key goes to the default
            // handling below.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
