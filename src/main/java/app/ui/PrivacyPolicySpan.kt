/*
 * Clickable span for the privacy-policy link in the consent text. A tap starts WebViewActivity on
 * the fixed privacy page, using the activity as the context.
 */
package app.ui

import android.app.Activity
import android.text.style.ClickableSpan
import android.view.View
import com.fentebex.dagongren.mine.WebViewActivity

/**
 * The 《隐私政策》 link: opens the privacy page, as the Mine tab does.
 */
class PrivacyPolicySpan(private val activity: Activity) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewActivity.start(activity, "https://docs.example/app/privacy.html")
    }
}
