/*
 * Launches the tapped app through its package's launch intent. Any failure is shown as a toast
 * instead of being thrown.
 */
package app.apps

import android.view.View
import com.drake.tooltip.ToastKt

class AppClickListener(
    private val adapter: AppAdapter,
    private val holder: AppAdapter.AppViewHolder,
    private val app: AppInfo
) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = holder.itemView.context
        val packageName = app.packageName

        try {
            // 尝试获取应用启动意图
            val intent =
                context.packageManager.getLaunchIntentForPackage(packageName)
            // A null intent means the package has no launchable entry, such as an app with no
            // launcher activity.
            if (intent != null) {
                context.startActivity(intent)
            } else {
                ToastKt.toast("无法启动该应用")
            }
        } catch (e: Exception) {
            ToastKt.toast("启动失败: ${e.message}")
        }
    }

}
