/*
 * Shows watch face categories as tabs, with one CategoryListFragment for each entry in tabTitles.
 * Each fragment is given its own tab title through its arguments and is paged in a ViewPager2
 * under the Flyco tab bar. Tapping a tab sets the pager's current item, and swiping the pager sets
 * the current tab, so the two stay in step by shared index. The tab opened first is the one whose
 * title equals the "extra_category" intent extra.
 */
package com.fentebex.dagongren.sort

import adapter.FragmentListAdapter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fentebex.dagongren.R
import com.drake.engine.base.EngineActivity
import compat.ContextHelper
import app.databinding.BaseTabPagerBinding as ActivityCategoryDetailBinding
import com.drake.statusbar.StatusBarKt
import app.ui.TitledItem
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

class CategoryDetailActivity : EngineActivity<ActivityCategoryDetailBinding>(R.layout.activity_category_detail) {
    /**
     * The order here fixes both the tab order and the fragment order, so tab bar and pager share
     * the same indexes.
     */
    val tabTitles = arrayOf("创意系列", "情侣系列", "天气系列", "MBTI人格")

    val fragments = ArrayList<Fragment>()

    override fun initView() {
        StatusBarKt.statusBarColor(this, ContextHelper.ColorApi.getColor(this, android.R.color.transparent))
        StatusBarKt.darkMode(this, true)
        val title = intent.getStringExtra("extra_category") ?: "分类"
        binding.iconImage.setOnClickListener { finish() }

        // The loop variable shadows the intent-derived title, so each fragment gets its own tab
        // name while the outer title is used only for the default tab below.
        for (title in tabTitles) {
            val fragment = CategoryListFragment()
            val args = Bundle().apply {
                putString("arg_category", title)
                putString("arg_mode", title)
            }
            fragment.arguments = args
            fragments.add(fragment)
        }

        binding.viewPager.adapter = FragmentListAdapter(this, fragments)
        // Keeps the tab bar following swipes.
        binding.viewPager.mExternalPageChangeCallbacks.mCallbacks.add(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.tabLayout.currentTab = position
                }
            })
        val tabs = ArrayList<CustomTabEntity>()
        tabTitles.forEach {
            tabs.add(TitledItem(it, 0, 0))
        }

        binding.tabLayout.setTabData(tabs)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect() {
            }
        })
        binding.tabLayout.textSelectColor = resources.getColor(R.color.bg_main)
        binding.tabLayout.textUnselectColor = resources.getColor(R.color.black)
        binding.tabLayout.indicatorColor = resources.getColor(R.color.bg_main)

        // 未知分类时默认选中第一个标签
        val index = tabTitles.indexOf(title)
        // For example, "天气系列" gives index 2, while the fallback "分类" or any unknown extra gives
        // -1, which becomes 0.
        val defaultIndex = index.takeIf { it >= 0 } ?: 0

        binding.tabLayout.currentTab = defaultIndex
        binding.viewPager.currentItem = defaultIndex

    }

    override fun initData() {
    }
}
