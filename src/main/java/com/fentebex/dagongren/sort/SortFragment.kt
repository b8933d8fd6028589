/*
 * Runs the image tool menu. A feature name is first checked against storage write permission; if
 * the permission is missing, a centered popup is shown and PopupPermissionListener requests it.
 * The name waits in pendingFunction until onRequestPermissionsResult runs it through applyFeature,
 * which either opens the stitch screen or starts a gallery pick. The chosen edit type then waits
 * in pendingEditType until onActivityResult passes it, with the picked image URI, to
 * ImageEditActivity. Each field holds one value at a time, so a newer request replaces an older
 * one.
 */
package com.fentebex.dagongren.sort

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.fentebex.dagongren.R
import com.fentebex.dagongren.image.ImageEditActivity
import com.fentebex.dagongren.image.ImageStitchActivity
import com.fentebex.dagongren.image.SaveAndMenuClickListener
import com.fentebex.dagongren.mine.MineItemClickListener
import com.fentebex.dagongren.mine.MineSecondaryClickListener
import com.fentebex.dagongren.mine.WallpaperOptionClickListener
import com.drake.engine.base.EngineFragment
import com.drake.tooltip.ToastKt
import compat.ContextHelper
import app.databinding.DialogBindingBase as DialogPermissionBinding
import app.databinding.BaseCardGridBinding as FragmentSortBinding

class SortFragment : EngineFragment<FragmentSortBinding>(R.layout.fragment_sort) {
    // 选图后要使用的编辑类型
    var pendingEditType: String? = null

    // 用于保存等待执行的功能
    var pendingFunction: String? = null

    /**
     * When permission is already granted, the feature runs at once with no popup. Otherwise only
     * the popup is shown here, and the feature runs later from the permission result.
     */
    fun runWithStoragePermission(functionName: String) {
        val hasPermission = ContextHelper.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            applyFeature(functionName)
        } else {
            val popupBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_permission, null, false, null) as DialogPermissionBinding
            // A size of -1 is MATCH_PARENT for both width and height, so the focusable popup
            // covers the whole window and takes input until it is dismissed.
            val permissionPopupWindow = PopupWindow(popupBinding.root, -1, -1, true).apply {
                isFocusable = true
                isOutsideTouchable = false
                setBackgroundDrawable(ContextHelper.DrawableApi.getDrawable(requireContext(), android.R.color.transparent))
            }

            val cornerRadius = 24f
            val shadowElevation = 16f
            // Gives the dialog 24px rounded corners and a white-to-light-grey vertical gradient.
            // The radius and the 16px elevation are raw pixels, not dp.
            popupBinding.dialogContainer.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                this.cornerRadius = cornerRadius
                setColors(intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#F8F9FA")))
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }
            popupBinding.dialogContainer.elevation = shadowElevation

            // 只设置一次点击事件
            popupBinding.confirmButton.setOnClickListener(PopupPermissionListener(permissionPopupWindow, this, functionName))
            popupBinding.cancelButton.setOnClickListener(SaveAndMenuClickListener(3, permissionPopupWindow))

            // 显示弹窗
            permissionPopupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)

            // 动画
            val contentView = popupBinding.root
            // Starting at zero alpha and 80% scale, the set below fades and grows the popup to
            // full size over 300 ms, slowing toward the end.
            contentView.alpha = 0f
            contentView.scaleX = 0.8f
            contentView.scaleY = 0.8f
            val alphaAnimator = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f)
            val scaleXAnimator = ObjectAnimator.ofFloat(contentView, "scaleX", 0.8f, 1f)
            val scaleYAnimator = ObjectAnimator.ofFloat(contentView, "scaleY", 0.8f, 1f)
            val animatorSet = AnimatorSet().apply {
                playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)
                duration = 300
                interpolator = DecelerateInterpolator()
            }
            animatorSet.start()
        }
    }


    // 真正执行功能逻辑
    fun applyFeature(functionName: String) {

            // Unlisted names fall back to the text tool, and only the stitch entry skips the
            // gallery pick.
            when (functionName) {
                "文字添加功能" -> pickImageFor("add_text")
                "滤镜添加功能" -> pickImageFor("add_filter")
                "图片拼接功能" -> { startActivity(Intent(requireContext(), ImageStitchActivity::class.java))
                }
                "图片裁切功能" -> pickImageFor("crop_image")
                else -> pickImageFor("add_text")
            }

    }

    override fun initView() {
        // 设置全局点击事件
        binding.fourthCard.setOnClickListener(MineItemClickListener(2,this))

        // 设置全局点击事件
        binding.firstCard.setOnClickListener(SaveAndMenuClickListener(2,this))
        binding.secondCard.setOnClickListener(MineSecondaryClickListener(1,this))
        binding.thirdCard.setOnClickListener(WallpaperOptionClickListener(1,this))
    }

    override fun initData() {

    }


    // 发起选图请求
    fun pickImageFor(editType: String) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
        // Set after launching the picker; the result arrives later, so the type is in place when
        // onActivityResult reads it.
        pendingEditType = editType
    }

    // 处理选图结果，启动编辑页面
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick leaves pendingEditType set, and the next pickImageFor call overwrites
        // it.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            data ?: return
            val uri: Uri? = data.data
            uri?.let {
                // 启动 ImageEditActivity 并传值
                pendingEditType?.let { editType ->
                    val intent = Intent(requireContext(), ImageEditActivity::class.java).apply {
                        putExtra("extra_edit_type", editType)
                        // The URI is passed as a string extra.
                        putExtra("extra_image_uri", it.toString())
                    }
                    startActivity(intent)
                    pendingEditType = null // 用完清空
                }
            }
        }
    }
    // 处理存储权限请求结果
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 1001) {
            // An empty result array, as when the request is interrupted, counts as a denial. Only
            // the first entry is checked, since one permission was asked for.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pendingFunction?.let {
                    applyFeature(it)
                    // Cleared so that a later grant cannot rerun the same feature.
                    pendingFunction = null
                }
            } else {
                ToastKt.toast("权限被拒绝，无法使用图片美化功能")
            }
        }
    }
    companion object {
        /**
         * Kept apart from 1001, the permission request code, so the two result callbacks are never
         * confused.
         */
        private const val REQUEST_CODE_PICK_IMAGE = 1002
    }
}
