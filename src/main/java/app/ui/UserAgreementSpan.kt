/*
 * Clickable span for the user-agreement link in the consent text. A tap starts WebViewActivity on
 * the fixed agreement page, using the activity as the context.
 */
package app.ui

import android.app.Activity
import android.text.style.ClickableSpan
import android.view.View
import com.fentebex.dagongren.mine.WebViewActivity

/**
 * The 《用户协议》 link: opens the user agreement page, as the Mine tab does.
 */
class UserAgreementSpan(private val activity: Activity) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewActivity.start(activity, "https://docs.example/app/user.html")
    }
}
