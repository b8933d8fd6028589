/*
 * Click handler for a dialog button that first dismisses the dialog and then finishes the activity
 * that showed it.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * Mode 0 (不同意) closes the dialog and the activity behind it.
 */
class DialogItemClickListener(private val mode: Int, private val dialog: Dialog, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        activity.finish()
    }
}
