package com.fentebex.dagongren.mine

import com.drake.engine.base.a_2
import app.databinding.BaseTextBinding
import kotlinx.coroutines.b0_2

/**
 * Unlike ContactActivity, no layout id is passed to the base class.
 */
class AboutActivity : a_2<BaseTextBinding>() {
    override fun u() {
        b0_2.M(this, t.a_2.c.a(this, android.R.color.white))

        b0_2.r(this, true)

        b0_2.O(s().actionLeft) { finish() }
    }

    override fun t() {}
}
