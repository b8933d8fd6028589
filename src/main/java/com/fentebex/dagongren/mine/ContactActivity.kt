/*
 * Shows a static contact screen: initView sets the status bar to the app's white color in dark
 * mode and makes a tap on the label text close the activity, with throttleClick limiting repeated
 * taps.
 */
package com.fentebex.dagongren.mine

import com.fentebex.dagongren.R
import com.drake.engine.base.EngineActivity
import app.databinding.BaseLabelBinding
import compat.ContextHelper
import com.drake.statusbar.StatusBarKt
import com.drake.engine.utils.ThrottleClickListenerKt

class ContactActivity : EngineActivity<BaseLabelBinding>(R.layout.activity_contact) {
    override fun initView() {
        StatusBarKt.statusBarColor(this, ContextHelper.ColorApi.getColor(this, R.color.white))

        StatusBarKt.darkMode(this, true)

        ThrottleClickListenerKt.throttleClick(binding.labelText) { finish() }
    }

    override fun initData() {}
}
