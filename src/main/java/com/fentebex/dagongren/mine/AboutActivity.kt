package com.fentebex.dagongren.mine

import com.fentebex.dagongren.R
import com.drake.engine.base.a_2
import app.databinding.BaseTextBinding
import compat.ContextHelper
import kotlinx.coroutines.b0_2

class AboutActivity : a_2<BaseTextBinding>(R.layout.activity_about) {
    override fun u() {
        b0_2.M(this, ContextHelper.ColorApi.getColor(this, android.R.color.white))

        b0_2.r(this, true)

        b0_2.O(s().titleText) { finish() }
    }

    override fun t() {}
}
