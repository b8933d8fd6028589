/*
 * Lets the user pick two gallery images and joins them into one bitmap shown in the preview. Picks
 * return through onActivityResult under request codes 1001 and 1002 into firstBitmap and
 * secondBitmap. Once both are set, stitchImages runs at once and stores the joined image in
 * resultBitmap. The mode string set through setMode decides the layout and which mode button is
 * highlighted. updateSelectionUi and showPreview rebuild labels, enabled states and the preview
 * from the three bitmap fields, and the button listeners come from a posted ImageDelayedRunnable
 * with type 1.
 */
package com.fentebex.dagongren.image

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import app.databinding.BaseImageToolsBinding
import com.fentebex.dagongren.R
import com.drake.engine.base.EngineActivity
import com.drake.tooltip.ToastKt
import compat.ContextHelper
import com.drake.statusbar.StatusBarKt

/**
 * 图片拼接页面
 */
class ImageStitchActivity : EngineActivity<BaseImageToolsBinding>(R.layout.activity_image_stitch) {


    // 第一张图片
    var firstBitmap: Bitmap? = null
    
    // 第二张图片
    var secondBitmap: Bitmap? = null
    
    // 拼接结果
    var resultBitmap: Bitmap? = null
    
    // 拼接模式
    @JvmField var mode = "horizontal"
    
    override fun initView() {
        // 设置状态栏颜色和文本颜色
        StatusBarKt.statusBarColor(this, ContextHelper.ColorApi.getColor(this, R.color.white))
        StatusBarKt.darkMode(this, true)
        
        // 设置返回按钮点击事件
        binding.backImage.setOnClickListener {
            finish()
        }

        
        // 设置各按钮的点击事件
        binding.root.post(ImageDelayedRunnable(1, this))
    }
    
    /**
     * Applies the current mode highlight, labels and preview from whatever bitmaps exist; before
     * any pick, showPreview only shows the prompt toast.
     */
    override fun initData() {
        // 设置标题
        binding.titleText.text = "图片拼接"
        
        // 初始化拼接模式
        updateModeButtons()
        
        // 更新UI状态
        updateSelectionUi()
        showPreview()

        
        // 确保按钮可点击
        binding.fifthButton.isClickable = true
        binding.sixthButton.isClickable = true
        binding.thirdButton.isClickable = true
        binding.fourthButton.isClickable = true
        binding.secondButton.isClickable = true
        binding.seventhButton.isClickable = true
        binding.firstButton.isClickable = true
        
        // initView posts this same runnable; setOnClickListener replaces earlier listeners, so
        // whichever post runs later just installs the same set again.
        binding.root.post(ImageDelayedRunnable(1, this))
    }
    
    /**
     * 拼接图片
     */
    fun stitchImages() {
        // 确保两张图片都已选择
        if (firstBitmap == null || secondBitmap == null) {
            // The branches below and stitchHorizontal dereference both bitmaps with !!, so this
            // check is their only guard.
            ToastKt.toast("请先选择两张图片")
            return
        }
        
        // 显示处理中提示
        ToastKt.toast("正在拼接图片...")
        
        // 按照选择的模式拼接图片
        when (mode) {
            "horizontal" -> resultBitmap = stitchHorizontal()
            "vertical" -> {
                // Stacks first above second: 100x50 and 80x70 give a 100x120 bitmap with the
                // second drawn at y = 50, and the narrower image leaves a transparent strip on its
                // right.
                val first = firstBitmap!!
                val second = secondBitmap!!
                
                // 计算拼接后的图片尺寸
                val width = maxOf(first.width, second.width)
                val height = first.height + second.height
                
                // 创建新的Bitmap
                val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)
                
                // 绘制第一张图片
                canvas.drawBitmap(first, 0f, 0f, null)
                
                // 绘制第二张图片
                canvas.drawBitmap(second, 0f, first.height.toFloat(), null)
                
                resultBitmap = result
            }
            "grid" -> {
                // Lays the two images side by side, the same geometry as stitchHorizontal.
                val first = firstBitmap!!
                val second = secondBitmap!!
                
                // 计算拼接后的图片尺寸
                val width = first.width + second.width
                val height = maxOf(first.height, second.height)
                
                // 创建新的Bitmap
                val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)
                
                // 绘制第一张图片
                canvas.drawBitmap(first, 0f, 0f, null)
                
                // 绘制第二张图片
                canvas.drawBitmap(second, first.width.toFloat(), 0f, null)
                
                resultBitmap = result
            }
            else -> resultBitmap = stitchHorizontal()
        }
        
        // 拼接成功则更新界面，否则提示失败
        if (resultBitmap != null) {
            // 更新预览图片
            showPreview()
            
            // 更新选择按钮状态
            updateSelectionUi()
        } else {
            ToastKt.toast("拼接失败，请重试")
        }
    }
    
    /**
     * 水平拼接图片
     */
    fun stitchHorizontal(): Bitmap {
        // Both bitmaps must be set, or !! throws NullPointerException. Example: 100x50 and 80x70
        // give 180x70, with the second drawn at x = 100 and a transparent band under the shorter
        // image.
        val first = firstBitmap!!
        val second = secondBitmap!!
        
        // 计算拼接后的图片尺寸
        val width = first.width + second.width
        // ARGB_8888 uses 4 bytes per pixel, so joining two 4000x3000 photos allocates 8000*3000*4
        // = 96,000,000 bytes.
        val height = maxOf(first.height, second.height)
        
        // 创建新的Bitmap
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        
        // 绘制第一张图片
        canvas.drawBitmap(first, 0f, 0f, null)
        
        // 绘制第二张图片
        canvas.drawBitmap(second, first.width.toFloat(), 0f, null)
        
        return result
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // Cancelled picks and results without data are ignored with no message.
        if (resultCode == RESULT_OK && data != null) {
            val selectedImage = data.data
            if (selectedImage != null) {
                try {
                    val inputStream = contentResolver.openInputStream(selectedImage)
                    // decodeStream returns null for data it cannot decode; the earlier pick is
                    // then kept. Exceptions from opening the stream land in the catch below.
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    inputStream?.close()
                    if (bitmap == null) {
                        ToastKt.toast("图片加载失败")
                        return
                    }
                    
                    // A request code other than 1001 or 1002 decodes the image but stores it
                    // nowhere; the UI refresh and the auto-stitch check below still run.
                    when (requestCode) {
                        1001 -> {
                            firstBitmap = bitmap
                            // 显示选择成功的Toast
                            ToastKt.toast("第一张图片选择成功")
                            // showPreview checks resultBitmap first, so after an earlier stitch
                            // this fresh pick stays hidden until the automatic re-stitch below
                            // replaces the result.
                            showPreview()
                        }
                        1002 -> {
                            secondBitmap = bitmap
                            // 显示选择成功的Toast
                            ToastKt.toast("第二张图片选择成功")
                            showPreview()
                        }
                    }
                    
                    // 更新UI状态
                    updateSelectionUi()
                    
                    // 如果两张图片都选择了，自动开始拼接
                    if (firstBitmap != null && secondBitmap != null) {
                        // Any later pick while both are set re-stitches with the current mode and
                        // replaces resultBitmap.
                        ToastKt.toast("两张图片选择完成，自动开始拼接")
                        stitchImages()
                    }
                } catch (e: Exception) {
                    ToastKt.toast("图片加载失败: ${e.message}")
                }
            }
        }
    }
    
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        
        // The storage request in ImageStitchClickListener uses 1003; a grant only shows a toast,
        // so the picker opens on the next tap. The value 0 is PackageManager.PERMISSION_GRANTED,
        // and an empty result array counts as denied.
        if (requestCode == 1003) {
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                ToastKt.toast("权限已授予")
            } else {
                ToastKt.toast("权限被拒绝")
            }
        }
    }
    
    /**
     * 设置拼接模式
     */
    fun setMode(newMode: String) {
        // Changing the mode does not re-stitch; resultBitmap keeps the old layout until
        // stitchImages runs again, for example after the next pick.
        mode = newMode
        updateModeButtons()
        
        // An unknown string is still stored; updateModeButtons then highlights nothing and
        // stitchImages falls back to horizontal.
        val modeName = when (newMode) {
            "horizontal" -> "水平拼接"
            "vertical" -> "垂直拼接"
            "grid" -> "网格拼接"
            else -> "未知模式"
        }
        ToastKt.toast("拼接模式: $modeName")
    }
    
    fun updateModeButtons() {
        // 重置所有按钮样式
        binding.secondButton.setBackgroundResource(R.drawable.bg_btn_secondary)
        binding.seventhButton.setBackgroundResource(R.drawable.bg_btn_secondary)
        binding.firstButton.setBackgroundResource(R.drawable.bg_btn_secondary)
        // 根据当前模式设置按钮样式
        when (mode) {
            "horizontal" -> binding.secondButton.setBackgroundResource(R.drawable.bg_btn_primary)
            "vertical" -> binding.seventhButton.setBackgroundResource(R.drawable.bg_btn_primary)
            "grid" -> binding.firstButton.setBackgroundResource(R.drawable.bg_btn_primary)
        }
    }
    
    /**
     * 更新预览图片
     */
    fun showPreview() {
        // Priority is the result, then firstBitmap (also when both are picked), then secondBitmap;
        // with nothing picked the preview view is left unchanged. Each call shows a toast.
        if (resultBitmap != null) {
            binding.previewImage.setImageBitmap(resultBitmap)
            ToastKt.toast("显示拼接结果")
        } else if (firstBitmap != null && secondBitmap != null) {
            binding.previewImage.setImageBitmap(firstBitmap)
            ToastKt.toast("准备拼接两张图片...")
        } else if (firstBitmap != null) {
            binding.previewImage.setImageBitmap(firstBitmap)
            ToastKt.toast("已选择第一张图片，请选择第二张图片")
        } else if (secondBitmap != null) {
            binding.previewImage.setImageBitmap(secondBitmap)
            ToastKt.toast("已选择第二张图片，请选择第一张图片")
        } else {
            ToastKt.toast("请选择两张图片进行拼接")
        }
    }
    
    fun updateSelectionUi() {
        // 更新图片选择按钮状态
        binding.fifthButton.text = if (firstBitmap != null) "已选择图片1" else "选择图片1"
        binding.sixthButton.text = if (secondBitmap != null) "已选择图片2" else "选择图片2"
        // thirdButton becomes enabled once anything is loaded, and fourthButton only after a
        // stitch exists; nothing in this class sets the bitmaps back to null.
        binding.thirdButton.isEnabled = firstBitmap != null || secondBitmap != null || resultBitmap != null
        binding.fourthButton.isEnabled = resultBitmap != null
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
