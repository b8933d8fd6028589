/*
 * Detail screen for one watch face. initData reads the mipmap id from the intent and shows it in
 * the preview and the blurred background. initView wires the left action, apply and download
 * buttons to listeners from the mine package. openEditor hands the same id to ImageEditActivity as
 * a resource URI.
 */
package com.fentebex.dagongren.watch

import android.content.Intent
import app.databinding.ApplyDownloadBindingBase
import com.drake.engine.base.EngineActivity
import com.fentebex.dagongren.R
import com.fentebex.dagongren.image.ImageEditActivity
import com.fentebex.dagongren.mine.MineItemClickListener
import com.fentebex.dagongren.mine.MineSecondaryClickListener
import com.fentebex.dagongren.mine.WallpaperOptionClickListener

/**
 * 表盘详情：预览表盘，设为壁纸，或在编辑器中打开。
 */
class WatchFaceDetailActivity : EngineActivity<ApplyDownloadBindingBase>(R.layout.activity_watch_face_detail) {
    // 0 when the intent names no face
    var wallpaperRes = 0

    override fun initData() {
        // A missing extra gives 0, and setImageResource(0) leaves both views without an image.
        wallpaperRes = intent.getIntExtra("extra_image_res_id", 0)
        binding.previewImage.setImageResource(wallpaperRes)
        binding.blurBackground.setImageResource(wallpaperRes)
    }

    override fun initView() {
        binding.actionLeft.setOnClickListener(MineItemClickListener(3, this))
        binding.applyButton.setOnClickListener(WallpaperOptionClickListener(2, this))
        binding.downloadButton.setOnClickListener(MineSecondaryClickListener(2, this))
    }

    /**
     * Opens the face in the image editor, with the editor's default edit type.
     */
    fun openEditor() {
        startActivity(Intent(this, ImageEditActivity::class.java).apply {
            // Uses the numeric form of a resource URI, package name then id, which Android
            // resolves by id instead of by resource name.
            putExtra("extra_image_uri", "android.resource://$packageName/$wallpaperRes")
        })
    }
}
