package com.fentebex.dagongren.mine

import com.fentebex.dagongren.R
import com.drake.engine.base.a_2
import app.databinding.BaseLabelBinding
import compat.ContextHelper
import kotlinx.coroutines.b0_2

class ContactActivity : a_2<BaseLabelBinding>(R.layout.activity_contact) {
    override fun u() {
        // Uses the app's R.color.white, where AboutActivity uses android.R.color.white.
        b0_2.M(this, ContextHelper.ColorApi.getColor(this, R.color.white))

        b0_2.r(this, true)

        b0_2.O(s().labelText) { finish() }
    }

    override fun t() {}
}
