/*
 * Binds each AppInfo in the given list to a row inflated from item_app_info, filling its icon,
 * name, version and package text. The item count is read from that same list on every call, and
 * each bound row gets an AppClickListener tied to its holder and item.
 */
package app.apps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseItemBinding
import com.fentebex.dagongren.R

class AppAdapter(private val apps: ArrayList<AppInfo>) :
    RecyclerView.Adapter<AppAdapter.AppViewHolder>() {

    class AppViewHolder(val binding: BaseItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        /**
         * The last argument is false because RecyclerView attaches the row itself. Attaching it
         * here would add it to the parent twice.
         */
        val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_app_info, parent, false, null) as BaseItemBinding
        return AppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        val binding = holder.binding

        binding.iconImage.setImageDrawable(app.icon)
        binding.nameText.text = app.name
        binding.versionText.text = "版本: ${app.version}"
        binding.packageText.text = app.packageName

        // A fresh listener is set on every bind, so a recycled row drops the item it showed
        // before.
        holder.binding.root.setOnClickListener(AppClickListener(this,holder,app))
    }

    override fun getItemCount(): Int = apps.size
}
