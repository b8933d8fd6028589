/*
 * Shows a static about screen: initView sets a white status bar in dark mode and makes a tap on
 * the title text close the activity, with throttleClick limiting repeated taps. initData does
 * nothing.
 */
package com.fentebex.dagongren.mine

import com.fentebex.dagongren.R
import com.drake.engine.base.EngineActivity
import app.databinding.BaseTextBinding
import compat.ContextHelper
import com.drake.statusbar.StatusBarKt
import com.drake.engine.utils.ThrottleClickListenerKt

class AboutActivity : EngineActivity<BaseTextBinding>(R.layout.activity_about) {
    override fun initView() {
        StatusBarKt.statusBarColor(this, ContextHelper.ColorApi.getColor(this, android.R.color.white))

        StatusBarKt.darkMode(this, true)

        ThrottleClickListenerKt.throttleClick(binding.titleText) { finish() }
    }

    override fun initData() {}
}
