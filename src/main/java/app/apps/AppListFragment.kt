/*
 * Collects installed packages that lack the system flag into appList during initData and sorts
 * them with AppComparator. initView then shows that same list object through AppAdapter in a
 * one-column grid.
 */
package app.apps

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerContentBindingBase
import com.fentebex.dagongren.R
import com.drake.engine.base.EngineFragment
import java.util.Collections

class AppListFragment : EngineFragment<RecyclerContentBindingBase>(
    R.layout.fragment_function
) {

    private val appList = ArrayList<AppInfo>()

    override fun initData() {
        val pm: PackageManager = requireContext().packageManager
        val packages = pm.getInstalledPackages(PackageManager.GET_META_DATA)

        // The list is cleared first, so running initData again does not duplicate entries.
        appList.clear()
        packages.forEach { packageInfo ->
            val appInfo = packageInfo.applicationInfo
            // Only packages whose FLAG_SYSTEM bit is clear are kept. For example, flags 0x81
            // masked with 0x1 gives 1, so that package is skipped.
            if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                // A package whose label or icon cannot be read is dropped, and the loop goes on
                // with the rest.
                try {
                    // 获取完整信息
                    val appName = pm.getApplicationLabel(appInfo).toString()
                    // A null versionName is replaced by the fallback text, so AppInfo always gets
                    // a non-null version.
                    val versionName = packageInfo.versionName ?: "未知版本"
                    val icon = pm.getApplicationIcon(appInfo)
                    val packageName = packageInfo.packageName
                    appList += AppInfo(appName, packageName, versionName, icon)
                } catch (e: Exception) {
                    // 忽略错误
                }
            }
        }

        // Sorting is skipped for zero or one entries, since the list is already in order.
        if (appList.size > 1) {
            val appComparator = AppComparator()
            Collections.sort(appList, appComparator)
        }

    }

    override fun initView() {
        val recyclerView: RecyclerContentBindingBase = binding
        /**
         * 设置布局管理器
         */
        (recyclerView).recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
        recyclerView.recyclerView.adapter = AppAdapter(appList)
    }

}
