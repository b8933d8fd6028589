/*
 * Agree button of the consent dialog: records consent, closes the dialog, and replaces the current
 * activity with MainActivity.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import com.fentebex.dagongren.MainActivity

/**
 * 同意: stores the consent SplashActivity checks, then leaves the splash for MainActivity.
 */
class PrivacyAgreeListener(private val dialog: Dialog, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        // apply changes the in-memory preferences at once, so a read made right after the click
        // already sees the value.
        activity.getSharedPreferences("isPlace", 0).edit().putString("agree", "agree").apply()
        dialog.dismiss()
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
