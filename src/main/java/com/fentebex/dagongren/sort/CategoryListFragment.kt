/*
 * Builds and shows the watch face list for one category. The category argument picks a resource
 * name prefix and a count, and buildWatchFaceList turns those into items for the mipmap images
 * that exist. A single-column RecyclerView shows them through WatchFaceAdapter, and tapping an
 * item opens WatchFaceDetailActivity with that image's resource id.
 */
package com.fentebex.dagongren.sort

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.fentebex.dagongren.R
import com.fentebex.dagongren.watch.WatchFaceDetailActivity
import com.drake.engine.base.EngineFragment
import app.databinding.RecyclerViewBindingBase as FragmentCategoryListBinding

class CategoryListFragment : EngineFragment<FragmentCategoryListBinding>(R.layout.fragment_category_list) {
    override fun initView() {
        val category = arguments?.getString("arg_category") ?: "分类"
        val mode = arguments?.getString("arg_mode")
        // Unmatched or missing categories fall back to the first six "cy" images.
        val items = when (category) {
            "MBTI人格" -> buildWatchFaceList("rg",9,"MBTI表盘")
            "创意系列" -> buildWatchFaceList("cy",13,"创意表盘")
            "天气系列" -> buildWatchFaceList("tq",9,"天气表盘")
            "情侣系列" -> buildWatchFaceList("ql",15,"情侣表盘")
            else -> buildWatchFaceList("cy",6,"创意表盘")
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.recyclerView.adapter = WatchFaceAdapter(items, onItemClick = { item ->
            startActivity(Intent(requireContext(), WatchFaceDetailActivity::class.java).apply {
                putExtra("extra_image_res_id", item.imageResId)
            })
        })

    }
    override fun initData() {}
    fun buildWatchFaceList(fileNameBase:String, count_gauge:Int, type:String): ArrayList<WatchFaceItem> {
        val list = ArrayList<WatchFaceItem>()
        val res = resources
        val pkg = requireContext().packageName
        val total = count_gauge
        // 热度数字从总数开始倒数
        var countdown = total
        for (i in 1..total) {
            // Names are the prefix plus a two-digit index, so "tq" and 3 give "tq03". A lookup
            // returning 0 means no such mipmap exists, and that index is skipped.
            val resName = fileNameBase + i.toString().padStart(2, '0')
            val resId = res.getIdentifier(resName, "mipmap", pkg)
            if (resId != 0) {
                list.add(
                    WatchFaceItem(
                        imageResId = resId,
                        title = type+ " " + i.toString().padStart(2, '0'),
                        sub = "by 系统生成" + "    " + if (countdown>=10) countdown.toString()+".3k" else countdown.toString()+".6k"
                    )
                )
            }
            countdown--
            if (countdown < 1) countdown = total
        }
        return list
    }
}
