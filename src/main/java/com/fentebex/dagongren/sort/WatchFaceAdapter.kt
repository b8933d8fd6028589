/*
 * Binds a fixed list of WatchFaceItem values to RecyclerView rows, each showing a cover image, a
 * title and a subtitle, and reports row taps through the onItemClick callback.
 */
package com.fentebex.dagongren.sort

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fentebex.dagongren.R
import app.databinding.BaseCoverBinding as ItemWatchFaceBinding

class WatchFaceAdapter(
    val items: List<WatchFaceItem>,
    val onItemClick: (WatchFaceItem) -> Unit
) : RecyclerView.Adapter<WatchFaceAdapter.WatchFaceViewHolder>() {

    class WatchFaceViewHolder(val binding: ItemWatchFaceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchFaceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Inflated without attaching to the parent, because RecyclerView adds the row view itself.
         */
        val binding = DataBindingUtil.inflate(inflater, R.layout.item_watch_face, parent, false, null) as ItemWatchFaceBinding
        return WatchFaceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WatchFaceViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.coverImage.setImageResource(item.imageResId)
        binding.titleText.text = item.title
        binding.subtitleText.text = item.sub
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        holder.binding.root.setOnClickListener {
            onItemClick(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
