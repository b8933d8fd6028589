/*
 * Loads one image, from the intent's "extra_image_uri" or from a gallery pick, and edits it in one
 * of three modes chosen by "extra_edit_type": a text overlay, colour filters, or cropping.
 * initData reads the mode, shows the matching panel and loads the image; initView and onResume
 * then wire the controls for that mode. Every edit starts again from originalBitmap and puts its
 * result in the preview and, for filters and crops, in editedBitmap. saveImage builds the final
 * bitmap for the current mode and writes it as a JPEG under Pictures/EditedImages; picking and
 * saving first ask for storage permission with request code 1002 and are re-run from
 * onRequestPermissionsResult once it is granted.
 */
package com.fentebex.dagongren.image

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.SeekBar
import app.databinding.BaseImageEditBinding
import com.fentebex.dagongren.R
import com.drake.engine.base.EngineActivity
import com.drake.tooltip.ToastKt
import compat.ContextHelper
import com.drake.statusbar.StatusBarKt
import permission.PermissionRequester
import java.io.OutputStream

/**
 * All editing state is held in public mutable fields. ImageEditTextWatcher and
 * ImageEditTextTouchListener are both constructed with this instance.
 */
class ImageEditActivity : EngineActivity<BaseImageEditBinding>(R.layout.activity_image_edit) {

    // 图片相关
    var originalBitmap: Bitmap? = null
    /**
     * The latest filter or crop result. Right after loading, and after resetFilter, it is the same
     * object as originalBitmap. Save uses it for the filter and crop modes, and in text mode only
     * when the text is empty.
     */
    var editedBitmap: Bitmap? = null
    /**
     * Expected values are "add_text", "add_filter" and "crop_image". initData falls back to
     * "add_text" when the extra is missing; any other value matches no branch, so no panel or
     * listener is set up for it.
     */
    var editType: String = ""
    
    // 文字相关
    var textColor = Color.RED
    /**
     * A size in bitmap pixels, handed straight to Paint. The slider limits it to 15–115, so how
     * large the text looks on screen depends on how far the preview scales the bitmap.
     */
    @JvmField var textSize = 60f
    var hasChanges = false
    var textPositioned = false // 首次渲染时居中，之后复用同一坐标
    /**
     * Bitmap-space coordinates of the left end of the text baseline, in the form Canvas.drawText
     * takes them. They are computed once by computeTextPosition and reused by both the preview and
     * the save, so the two match.
     */
    var textX = 0f
    var textY = 0f
    var isDragging = false
    var dragStartX = 0f
    var dragStartY = 0f
    @JvmField var handler: Handler? = null
    /**
     * Running this runnable re-renders the text preview; posting it to handler defers that redraw
     * to a later main-thread message.
     */
    @JvmField val actionDispatcher = Runnable { drawTextOverlay() }
    /**
     * Created once, so onResume can remove and re-add this same instance instead of stacking new
     * watchers.
     */
    val textWatcher = ImageEditTextWatcher(this)
    
    // 滤镜相关
    var brightness = 0 // -50 到 50
    var contrast = 1.0f // 0.0 到 2.0
    var saturation = 1.0f // 0.0 到 2.0
    var temperature = 0f // -1.0 到 1.0
    
    // 裁剪相关
    var cropMode = false
    /**
     * 0 is the value the free-crop button passes; 1 matches the square button, so the square crop
     * is the starting choice.
     */
    var cropAspectRatio = 1.0f // 默认 1:1 裁剪

    /**
     * The mode-specific part branches on editType, which initData fills from the intent. The crop
     * buttons are wired inside post, so that runs after the current main-thread work has finished.
     */
    override fun initView() {
        StatusBarKt.statusBarColor(this, ContextHelper.ColorApi.getColor(this, R.color.white))
        StatusBarKt.darkMode(this, true)

        // 设置按钮点击事件
        binding.backButton.setOnClickListener {
            finish()
        }
        
        binding.selectImageButton.setOnClickListener {
            pickImage()
        }
        
        binding.saveButton.setOnClickListener {
            saveImage()
        }
        
        binding.resetButton.setOnClickListener {
            resetFilter()
        }
        
        // 设置预览图片触摸监听
        binding.previewImage.setOnTouchListener(ImageEditTextTouchListener(this))
        
        // 根据编辑类型设置对应的监听
        when(editType) {
            "add_text" -> {
                binding.textEditor.hint = "输入要添加的文字"
            }
            "add_filter" -> {
                ToastKt.toast("showFilterControls 开始设置监听器")
                setupFilterListeners()
            }
            "crop_image" -> {
                binding.root.post {
                    setupCropListeners()
                }
            }
        }
    }
    
    /**
     * Text-mode listeners are attached again on every resume. The watcher is removed before it is
     * added so it is never registered twice; the click and seek-bar setters hold one listener
     * each, so re-setting them simply replaces the old ones.
     */
    override fun onResume() {
        super.onResume()
        // 设置文字相关监听器
        if (editType == "add_text") {
            binding.textEditor.removeTextChangedListener(textWatcher)
            binding.textEditor.addTextChangedListener(textWatcher)
            binding.redColorButton.setOnClickListener { selectTextColor(Color.RED) }
            binding.blueColorButton.setOnClickListener { selectTextColor(Color.BLUE) }
            binding.greenColorButton.setOnClickListener { selectTextColor(Color.GREEN) }
            binding.blackColorButton.setOnClickListener { selectTextColor(Color.BLACK) }
            
            // 设置文字大小调节器
            binding.textSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // Progress 0–100 maps to 15–115 px; for example, progress 45 gives 60 px.
                        textSize = (progress + 15).toFloat() // 15-115px 范围
                        binding.textSizeLabel.text = "文字大小: ${textSize.toInt()}px"
                        // 实时更新预览
                        drawTextOverlay()
                    }
                }
                
                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            
            // 初始化文字大小显示
            binding.textSizeSeekBar.progress = textSize.toInt() - 15 // 默认60px
            binding.textSizeLabel.text = "文字大小: ${textSize.toInt()}px"
        }
        
        // 如果是裁剪模式，布局完成后启用裁剪
        if (editType == "crop_image") {
            // Deferred with post so the overlay is sized after layout. If the image has not loaded
            // yet, this does nothing and loadImage turns crop mode on later instead.
            binding.root.post {
                // 当originalBitmap在initData中已经加载，直接启用裁剪模式
                if (originalBitmap != null) {
                    cropMode = true
                    binding.cropOverlayView.visibility = View.VISIBLE
                    binding.cropOverlayView.setAspectRatio(cropAspectRatio)
                }
            }
        }
    }

    /**
     * Shows exactly one of the three panels for a known mode and leaves the layout's own
     * visibility for any other. The image extra is optional; without it the preview stays empty
     * until the user picks an image.
     */
    override fun initData() {
        // 从Intent中获取编辑类型
        editType = intent.getStringExtra("extra_edit_type") ?: "add_text"
        
        // 设置标题和面板显示
        when(editType) {
            "add_text" -> {
                binding.titleText.text = "文字添加"
                binding.controlPanel.visibility = View.VISIBLE
                binding.filterPanel.visibility = View.GONE
                binding.cropPanel.visibility = View.GONE
            }
            "add_filter" -> {
                binding.titleText.text = "滤镜添加"
                binding.controlPanel.visibility = View.GONE
                binding.filterPanel.visibility = View.VISIBLE
                binding.cropPanel.visibility = View.GONE
            }
            "crop_image" -> {
                binding.titleText.text = "图片裁剪"
                binding.controlPanel.visibility = View.GONE
                binding.filterPanel.visibility = View.GONE
                binding.cropPanel.visibility = View.VISIBLE
            }
        }
        
        // 获取图片URI并加载
        val imageUriString = intent.getStringExtra("extra_image_uri")
        if (!imageUriString.isNullOrEmpty()) {
            loadImage(Uri.parse(imageUriString))
        }
    }

    /**
     * Without read permission this only starts the request and returns; onRequestPermissionsResult
     * calls it again once the permission is granted. The gallery result comes back to
     * onActivityResult under request code 1001.
     */
    fun pickImage() {
        if (ContextHelper.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionRequester.requestPermissions(1002, this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            return
        }

        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 1001)

    }
    
    /**
     * Decodes the image at full size and puts the same Bitmap object in both originalBitmap and
     * editedBitmap. The steps after that reset the state of the current mode for the new image.
     * Exceptions such as an unreadable URI are caught and shown as a toast; a stream that decodes
     * to null shows the plain failure toast.
     */
    fun loadImage(uri: Uri) {
        try {
            val inputStream = contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            if (bitmap == null) {
                inputStream?.close()
                ToastKt.toast("图片加载失败")
                return
            }
            originalBitmap = bitmap
            editedBitmap = bitmap
            binding.previewImage.setImageBitmap(originalBitmap)
            inputStream?.close()
            
            // 新图片还没有编辑过，清空首次定位标记；如果文字已输入则立即绘制
            if (editType == "add_text") {
                // A new image may have a different size, so the cached text position is cleared
                // and worked out again on the next render.
                textPositioned = false
                if (binding.textEditor.text.toString().isNotEmpty()) drawTextOverlay()
            }

            // 如果是添加滤镜模式，确保滤镜状态正确
            if (editType == "add_filter") {
                ToastKt.toast("检测到滤镜模式，初始化滤镜状态")
                // Sets the sliders back to neutral and shows the new original. Calling
                // setupFilterListeners again replaces the listeners it set before rather than
                // adding more.
                resetFilter()
                // 确保滤镜面板监听器已设置
                setupFilterListeners()
            }
            
            // 如果是裁剪模式，启用裁剪视图
            if (editType == "crop_image") {
                ToastKt.toast("检测到裁剪模式，进入裁剪模式")
                if (originalBitmap != null) {
                    cropMode = true
                    binding.cropOverlayView.visibility = View.VISIBLE
                    binding.cropOverlayView.setAspectRatio(cropAspectRatio)
                    ToastKt.toast("拖拽白色控制点调整裁剪区域")
                } else {
                    ToastKt.toast("请先选择图片")
                }
            }
        } catch (e: Exception) {
            ToastKt.toast("图片加载失败: ${e.message}")
        }
    }
    
    /**
     * The chosen button gets full opacity and the others 0.6; a colour outside these four would
     * dim all of them. The redraw keeps the cached textX/textY.
     */
    fun selectTextColor(color: Int) {
        textColor = color
        // 更新颜色按钮选中状态
        binding.redColorButton.alpha = if (color == Color.RED) 1.0f else 0.6f
        binding.blueColorButton.alpha = if (color == Color.BLUE) 1.0f else 0.6f
        binding.greenColorButton.alpha = if (color == Color.GREEN) 1.0f else 0.6f
        binding.blackColorButton.alpha = if (color == Color.BLACK) 1.0f else 0.6f
        // 重绘文字（不重新居中，textX/textY 已缓存）
        drawTextOverlay()
    }
    
    /**
     * Each slider maps its progress into one adjustment field and then re-renders the whole image
     * from originalBitmap, so every user move processes every pixel on the main thread. The preset
     * buttons below set all four fields at once.
     */
    fun setupFilterListeners() {
        ToastKt.toast("setupFilterListeners 被调用")
        binding.brightnessSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                ToastKt.toast("亮度SeekBar被调节: progress=$progress, fromUser=$fromUser")
                if (fromUser) {
                    // Progress 70 gives brightness 20, which applyAdjustments turns into a +40
                    // offset on every channel.
                    brightness = progress - 50 // 转换为-50到50范围
                    ToastKt.toast("亮度调节: $brightness")
                    applyAdjustments()
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        
        binding.contrastSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Progress 150 gives contrast 1.5; a channel value of 200 then becomes (200 −
                    // 128) × 1.5 + 128 = 236.
                    contrast = progress / 100f // 转换为0.0到2.0范围
                    applyAdjustments()
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        
        binding.saturationSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Progress 0 gives full greyscale, 100 leaves colours unchanged and 200
                    // doubles each channel's distance from grey.
                    saturation = progress / 100f // 转换为0.0到2.0范围
                    applyAdjustments()
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        
        binding.temperatureSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Progress 150 gives 1.0, the warmest setting; progress 50 gives −1.0, the
                    // coolest; progress 100 is neutral.
                    temperature = (progress - 100) / 50f // 转换为-1.0到1.0范围
                    applyAdjustments()
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        
        // 预设滤镜按钮
        binding.originalFilterButton.setOnClickListener {
            applyFilter("original")
        }
        
        binding.vintageFilterButton.setOnClickListener {
            applyFilter("vintage")
        }
        
        binding.blackWhiteFilterButton.setOnClickListener {
            applyFilter("blackwhite")
        }
        
        binding.warmFilterButton.setOnClickListener {
            applyFilter("warm")
        }
        
        binding.coolFilterButton.setOnClickListener {
            applyFilter("cool")
        }
        
        binding.sharpFilterButton.setOnClickListener {
            applyFilter("sharp")
        }
        
        binding.blurFilterButton.setOnClickListener {
            applyFilter("blur")
        }
        
        binding.resetFilterButton.setOnClickListener {
            resetFilter()
        }
    }
    
    /**
     * The three ratio buttons are looked up by id. Because of the ?. calls, any button
     * findViewById does not find simply gets no listener.
     */
    fun setupCropListeners() {
        // 查找裁剪按钮
        val crop4_3Button = binding.root.findViewById<com.csdn.roundview.RoundButton>(com.fentebex.dagongren.R.id.btnCrop4_3)
        val crop16_9Button = binding.root.findViewById<com.csdn.roundview.RoundButton>(com.fentebex.dagongren.R.id.btnCrop16_9)
        val crop9_16Button = binding.root.findViewById<com.csdn.roundview.RoundButton>(com.fentebex.dagongren.R.id.btnCrop9_16)
        
        // 设置裁剪按钮监听器（使用可空调用，确保按钮存在才设置）
        binding.freeCropButton?.setOnClickListener {
            selectAspectRatio(0f)
        }
        
        binding.squareCropButton?.setOnClickListener {
            selectAspectRatio(1f)
        }
        
        crop4_3Button?.setOnClickListener {
            selectAspectRatio(4f / 3f)
        }
        
        crop16_9Button?.setOnClickListener {
            selectAspectRatio(16f / 9f)
        }
        
        crop9_16Button?.setOnClickListener {
            selectAspectRatio(9f / 16f)
        }
        
    }
    
    /**
     * The ratio is stored even while the overlay is hidden; loadImage and onResume later pass
     * cropAspectRatio to the overlay. All five buttons are first set back to the secondary style,
     * and then the matching one is highlighted.
     */
    fun selectAspectRatio(ratio: Float) {
        cropAspectRatio = ratio
        
        // 更新按钮状态
        val crop4_3Button = binding.root.findViewById<com.csdn.roundview.RoundButton>(com.fentebex.dagongren.R.id.btnCrop4_3)
        val crop16_9Button = binding.root.findViewById<com.csdn.roundview.RoundButton>(com.fentebex.dagongren.R.id.btnCrop16_9)
        val crop9_16Button = binding.root.findViewById<com.csdn.roundview.RoundButton>(com.fentebex.dagongren.R.id.btnCrop9_16)
        
        
        // 重置所有按钮背景
        val buttons = listOf(binding.freeCropButton, binding.squareCropButton, crop4_3Button, crop16_9Button, crop9_16Button)
        buttons.forEach { button ->
            button?.setBackgroundResource(com.fentebex.dagongren.R.drawable.bg_btn_secondary)
            button?.setTextColor(ContextHelper.ColorApi.getColor(this, com.fentebex.dagongren.R.color.black))
        }
        
        // 设置选中按钮背景
        when(ratio) {
            0f -> {
                binding.freeCropButton.setBackgroundResource(com.fentebex.dagongren.R.drawable.bg_btn_primary)
                binding.freeCropButton.setTextColor(ContextHelper.ColorApi.getColor(this, com.fentebex.dagongren.R.color.white))
            }
            1f -> {
                binding.squareCropButton.setBackgroundResource(com.fentebex.dagongren.R.drawable.bg_btn_primary)
                binding.squareCropButton.setTextColor(ContextHelper.ColorApi.getColor(this, com.fentebex.dagongren.R.color.white))
            }
            4f / 3f -> {
                crop4_3Button.setBackgroundResource(com.fentebex.dagongren.R.drawable.bg_btn_primary)
                crop4_3Button.setTextColor(ContextHelper.ColorApi.getColor(this, com.fentebex.dagongren.R.color.white))
            }
            16f / 9f -> {
                crop16_9Button.setBackgroundResource(com.fentebex.dagongren.R.drawable.bg_btn_primary)
                crop16_9Button.setTextColor(ContextHelper.ColorApi.getColor(this, com.fentebex.dagongren.R.color.white))
            }
            9f / 16f -> {
                crop9_16Button.setBackgroundResource(com.fentebex.dagongren.R.drawable.bg_btn_primary)
                crop9_16Button.setTextColor(ContextHelper.ColorApi.getColor(this, com.fentebex.dagongren.R.color.white))
            }
        }
        
        // 更新裁剪视图比例
        if (cropMode) {
            binding.cropOverlayView.setAspectRatio(ratio)
        }
    }
    
    /**
     * The five colour presets set all four adjustment fields, move the sliders to match, and
     * re-render. Sharp and blur instead convolve originalBitmap directly and leave the fields and
     * sliders alone. Either way the new result replaces editedBitmap, so choosing sharp after
     * vintage drops the vintage look.
     */
    fun applyFilter(filterName: String) {
        when(filterName) {
            "original" -> {
                brightness = 0
                contrast = 1.0f
                saturation = 1.0f
                temperature = 0f
                syncSeekBars()
                applyAdjustments()
            }
            "vintage" -> {
                brightness = 10
                contrast = 1.2f
                saturation = 0.8f
                temperature = 0.5f
                syncSeekBars()
                applyAdjustments()
            }
            "blackwhite" -> {
                brightness = 0
                contrast = 1.5f
                saturation = 0.0f // 去饱和
                temperature = 0f
                syncSeekBars()
                applyAdjustments()
            }
            "warm" -> {
                brightness = 5
                contrast = 1.1f
                saturation = 1.2f
                temperature = 1.0f
                syncSeekBars()
                applyAdjustments()
            }
            "cool" -> {
                brightness = 0
                contrast = 1.1f
                saturation = 1.1f
                temperature = -1.0f
                syncSeekBars()
                applyAdjustments()
            }
            "sharp" -> run {
                // 锐化滤镜需要像素级处理
                val original = originalBitmap ?: return@run
                val width = original.width
                val height = original.height
                
                // A mutable ARGB_8888 copy, so getPixels fills the array with packed 0xAARRGGBB
                // ints.
                val result = original.copy(Bitmap.Config.ARGB_8888, true)
                val pixels = IntArray(width * height)
                result.getPixels(pixels, 0, width, 0, 0, width, height)
                
                // Reads come from pixels and writes go to sharpened, so each output pixel uses its
                // unmodified neighbours.
                val sharpened = pixels.copyOf()
                // Five times the centre minus the four edge neighbours. A flat area of 100 stays
                // at 500 − 400 = 100, while a centre of 120 among neighbours of 100 becomes 600 −
                // 400 = 200, which strengthens edges.
                val kernel = intArrayOf(0, -1, 0, -1, 5, -1, 0, -1, 0)
                
                // The outermost rows and columns are skipped and keep their copied values; an
                // image narrower or shorter than 3 px comes out unchanged.
                for (y in 1 until height - 1) {
                    for (x in 1 until width - 1) {
                        val r = IntArray(9)
                        val idx = y * width + x
                        // 邻域 3x3
                        r[0] = pixels[(y - 1) * width + (x - 1)]
                        r[1] = pixels[(y - 1) * width + x]
                        r[2] = pixels[(y - 1) * width + (x + 1)]
                        r[3] = pixels[y * width + (x - 1)]
                        r[4] = pixels[y * width + x]
                        r[5] = pixels[y * width + (x + 1)]
                        r[6] = pixels[(y + 1) * width + (x - 1)]
                        r[7] = pixels[(y + 1) * width + x]
                        r[8] = pixels[(y + 1) * width + (x + 1)]
                        
                        var sumR = 0
                        var sumG = 0
                        var sumB = 0
                        for (k in 0 until 9) {
                            val p = r[k]
                            sumR += ((p shr 16) and 0xFF) * kernel[k]
                            sumG += ((p shr 8) and 0xFF) * kernel[k]
                            sumB += (p and 0xFF) * kernel[k]
                        }
                        
                        // The kernel sum can fall below 0 or rise above 255, so each channel is
                        // clamped back into byte range.
                        sumR = sumR.coerceIn(0, 255)
                        sumG = sumG.coerceIn(0, 255)
                        sumB = sumB.coerceIn(0, 255)
                        
                        // The alpha byte is carried over from the source pixel; only RGB is
                        // sharpened.
                        sharpened[idx] = (pixels[idx] and 0xFF000000.toInt()) or
                            (sumR shl 16) or
                            (sumG shl 8) or
                            sumB
                    }
                }
                
                result.setPixels(sharpened, 0, width, 0, 0, width, height)
                editedBitmap = result
                binding.previewImage.setImageBitmap(editedBitmap)
            }
            "blur" -> run {
                val original = originalBitmap ?: return@run
                val width = original.width
                val height = original.height
                
                val result = original.copy(Bitmap.Config.ARGB_8888, true)
                val pixels = IntArray(width * height)
                result.getPixels(pixels, 0, width, 0, 0, width, height)
                
                // 简单的模糊算法：取相邻像素的平均值
                val blurred = IntArray(width * height)
                // A 5×5 box around each pixel. Inside the image count is 25; at a corner only 9
                // neighbours are in range. The centre pixel is always counted, so count is never
                // zero.
                val radius = 2
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        var r = 0
                        var g = 0
                        var b = 0
                        var count = 0
                        
                        for (dy in -radius..radius) {
                            for (dx in -radius..radius) {
                                val nx = x + dx
                                val ny = y + dy
                                if (nx in 0 until width && ny in 0 until height) {
                                    val pixel = pixels[ny * width + nx]
                                    r += (pixel shr 16) and 0xFF
                                    g += (pixel shr 8) and 0xFF
                                    b += pixel and 0xFF
                                    count++
                                }
                            }
                        }
                        
                        r /= count
                        g /= count
                        b /= count
                        
                        // The averaged RGB is packed back with the pixel's own alpha.
                        blurred[y * width + x] = (pixels[y * width + x] and 0xFF000000.toInt()) or (r shl 16) or (g shl 8) or b
                    }
                }
                
                result.setPixels(blurred, 0, width, 0, 0, width, height)
                editedBitmap = result
                binding.previewImage.setImageBitmap(editedBitmap)
            }
        }
        
        // 高亮选中的滤镜按钮
        highlightFilterButton(filterName)
    }
    
    /**
     * Puts the four fields and the sliders back to neutral and shows the original without
     * recomputing it. editedBitmap becomes the same object as originalBitmap again.
     */
    fun resetFilter() {
        brightness = 0
        contrast = 1.0f
        saturation = 1.0f
        temperature = 0f
        syncSeekBars()
        
        // 高亮原始滤镜按钮
        highlightFilterButton("original")
        
        // 重置为原始图片
        if (originalBitmap != null) {
            editedBitmap = originalBitmap
            binding.previewImage.setImageBitmap(originalBitmap)
        }
    }
    
    /**
     * Dims all seven preset buttons to 0.6 and gives the named one full opacity; an unknown name
     * leaves all of them dimmed.
     */
    fun highlightFilterButton(filterName: String) {
        // 重置所有按钮透明度
        val buttons = listOf(
            binding.originalFilterButton,
            binding.vintageFilterButton,
            binding.blackWhiteFilterButton,
            binding.warmFilterButton,
            binding.coolFilterButton,
            binding.sharpFilterButton,
            binding.blurFilterButton
        )
        
        buttons.forEach { button ->
            button.alpha = 0.6f
        }
        
        // 高亮选中的按钮
        val selectedButton = when(filterName) {
            "original" -> binding.originalFilterButton
            "vintage" -> binding.vintageFilterButton
            "blackwhite" -> binding.blackWhiteFilterButton
            "warm" -> binding.warmFilterButton
            "cool" -> binding.coolFilterButton
            "sharp" -> binding.sharpFilterButton
            "blur" -> binding.blurFilterButton
            else -> null
        }
        
        selectedButton?.alpha = 1.0f
    }
    
    /**
     * The inverse of the slider mappings. Brightness −50..50 becomes 0..100, contrast 1.5 becomes
     * 150, and temperature −1, 0, 1 becomes 50, 100, 150. Progress set from code reports fromUser
     * = false, so no re-render is triggered, and toInt truncates fractions.
     */
    fun syncSeekBars() {
        binding.brightnessSeekBar.progress = brightness + 50
        binding.contrastSeekBar.progress = (contrast * 100).toInt()
        binding.saturationSeekBar.progress = (saturation * 100).toInt()
        binding.temperatureSeekBar.progress = ((temperature + 2) * 50).toInt()
    }
    
    /**
     * Draws onto a fresh copy of originalBitmap each time, so the previous text is replaced rather
     * than piled up. Only the preview receives the result; editedBitmap is not changed.
     */
    fun drawTextOverlay() {
        val original = originalBitmap ?: return
        val text = binding.textEditor.text.toString()
        
        // Empty text shows the plain original and clears the cached position, so the next text is
        // centred again.
        if (text.isEmpty()) {
            binding.previewImage.setImageBitmap(original)
            textPositioned = false // 文字清空后允许下次重新居中
            return
        }
        
        // 首次输入文字时计算居中
        if (!textPositioned) computeTextPosition()
        
        val result = original.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        
        val textPaint = Paint().apply {
            color = textColor
            textSize = this@ImageEditActivity.textSize
            isAntiAlias = true
            style = Paint.Style.FILL
            // A black shadow with radius 2, offset 1 px right and 1 px down, keeps the text
            // readable on light backgrounds.
            setShadowLayer(2f, 1f, 1f, Color.BLACK)
        }
        
        canvas.drawText(text, textX, textY, textPaint)
        binding.previewImage.setImageBitmap(result)
    }
    
    /**
     * 创建带文字的 Bitmap 用于保存，复用已缓存的 textX/textY 坐标
     */
    fun buildTextBitmap(): Bitmap {
        val text = binding.textEditor.text.toString()
        if (text.isEmpty() || originalBitmap == null) return originalBitmap!!

        if (!textPositioned) computeTextPosition()

        val result = originalBitmap!!.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)

        val textPaint = Paint().apply {
            color = textColor
            textSize = this@ImageEditActivity.textSize
            isAntiAlias = true
            style = Paint.Style.FILL
            setShadowLayer(2f, 1f, 1f, Color.BLACK)
        }

        canvas.drawText(text, textX, textY, textPaint)
        return result
    }

    /**
     * 计算文字居中坐标（首次渲染时调用一次）
     */
    fun computeTextPosition() {
        val original = originalBitmap ?: return
        val text = binding.textEditor.text.toString()
        if (text.isEmpty()) return
        val tp = Paint().apply { this.textSize = this@ImageEditActivity.textSize }
        val bounds = Rect()
        tp.getTextBounds(text, 0, text.length, bounds)
        textX = (original.width - bounds.width()) / 2f
        textY = (original.height + bounds.height()) / 2f
        // 边界保护
        textX = textX.coerceIn(0f, (original.width.toFloat() - bounds.width()).coerceAtLeast(0f))
        // A baseline at least one text height down keeps the top of the glyphs inside the bitmap;
        // that wins over the bottom edge when the text is taller than the bitmap.
        textY = textY.coerceAtMost(original.height.toFloat()).coerceAtLeast(bounds.height().toFloat())
        // Marks the coordinates as fixed, so later renders reuse them until the text is cleared or
        // a new image is loaded.
        textPositioned = true
    }

    
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for the pick request 1001 that carries a URI is acted on; a
        // cancelled pick is ignored.
        super.onActivityResult(requestCode, resultCode, data)
        
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            data.data?.let { uri ->
                loadImage(uri)
            }
        }
    }
    
    /**
     * 同步应用亮度、对比度、饱和度、色温调整
     */
    fun applyAdjustments() {
        val bitmap = originalBitmap
        if (bitmap == null) {
            ToastKt.toast("原始图片为空，请先选择图片")
            return
        }
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        
        val pixels = IntArray(result.width * result.height)
        result.getPixels(pixels, 0, result.width, 0, 0, result.width, result.height)
        
        for (i in pixels.indices) {
            val pixel = pixels[i]
            var r = (pixel shr 16) and 0xFF
            var g = (pixel shr 8) and 0xFF
            var b = pixel and 0xFF

            // 亮度（显著增强以便肉眼可见）
            // 将 brightness 映射到像素值，范围约 ±100
            val bOffset = brightness * 2
            r = (r + bOffset).coerceIn(0, 255)
            g = (g + bOffset).coerceIn(0, 255)
            b = (b + bOffset).coerceIn(0, 255)

            // 对比度
            r = (((r - 128) * contrast) + 128).toInt().coerceIn(0, 255)
            g = (((g - 128) * contrast) + 128).toInt().coerceIn(0, 255)
            b = (((b - 128) * contrast) + 128).toInt().coerceIn(0, 255)

            // 饱和度（使用标准灰度计算，提高精度）
            val gray = (0.299 * r + 0.587 * g + 0.114 * b).toInt()
            r = (gray + (r - gray) * saturation).toInt().coerceIn(0, 255)
            g = (gray + (g - gray) * saturation).toInt().coerceIn(0, 255)
            b = (gray + (b - gray) * saturation).toInt().coerceIn(0, 255)

            // 色温（显著增强以便肉眼可见）
            if (temperature > 0) {
                r = (r + temperature * 80).toInt().coerceAtMost(255)
                g = (g + temperature * 40).toInt().coerceAtMost(255)
            } else {
                r = (r + temperature * 40).toInt().coerceIn(0, 255)
                b = (b - temperature * 80).toInt().coerceAtMost(255)
            }
            
            // The original alpha is kept; only the RGB channels are adjusted.
            pixels[i] = (pixel and 0xFF000000.toInt()) or (r shl 16) or (g shl 8) or b
        }
        
        result.setPixels(pixels, 0, result.width, 0, 0, result.width, result.height)
        editedBitmap = result
        binding.previewImage.setImageBitmap(editedBitmap)
    }

    
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request 1002 serves both the read and write permissions, so the follow-up is chosen by
        // the permission asked: pick for read, save for write.
        if (requestCode == 1002) {
            if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Only the first entry is checked; both requesting methods pass a single
                // permission.
                if (permissions[0] == Manifest.permission.READ_EXTERNAL_STORAGE) {
                    pickImage()
                } else {
                    saveImage()
                }
            } else {
                ToastKt.toast("权限被拒绝")
            }
        }
    }
    
    /**
     * Maps the overlay's rectangle from view coordinates to bitmap coordinates and cuts that
     * region out of originalBitmap. The mapping assumes the bitmap is drawn whole in previewImage,
     * scaled to fit and centred.
     */
    fun applyCrop() {
        if (originalBitmap == null) {
            ToastKt.toast("没有可裁剪的图片")
            return
        }
        
        // 获取cropRect（View坐标系）
        val cropRect = binding.cropOverlayView.getCropRect()
        
        // 获取ImageView信息
        val imageView = binding.previewImage
        
        // 计算ImageView中实际图片的显示区域
        val vw = imageView.width.toFloat()
        val vh = imageView.height.toFloat()
        val bw = originalBitmap!!.width.toFloat()
        val bh = originalBitmap!!.height.toFloat()
        
        val scale: Float
        val offsetX: Float
        val offsetY: Float
        
        // 根据缩放类型计算实际缩放和偏移
        if (bw / bh > vw / vh) {
            // 图片较宽，按宽度缩放
            scale = vw / bw
            offsetX = 0f
            offsetY = (vh - bh * scale) / 2
        } else {
            // 图片较高，按高度缩放
            scale = vh / bh
            offsetX = (vw - bw * scale) / 2
            offsetY = 0f
        }
        
        // 坐标逆变换：View坐标 -> Bitmap坐标（考虑bounding box偏移）
        var x = (cropRect.left - offsetX) / scale
        var y = (cropRect.top - offsetY) / scale
        var right = (cropRect.right - offsetX) / scale
        var bottom = (cropRect.bottom - offsetY) / scale
        
        // 边界检查
        x = x.coerceIn(0f, bw)
        y = y.coerceIn(0f, bh)
        right = right.coerceIn(0f, bw)
        bottom = bottom.coerceIn(0f, bh)
        
        // A rectangle that is empty after clamping is rejected; cropMode stays true, which is how
        // saveImage detects the failure.
        if (right <= x || bottom <= y) {
            ToastKt.toast("裁剪区域无效")
            return
        }
        
        // 执行裁剪
        val croppedBitmap = Bitmap.createBitmap(
            originalBitmap!!,
            x.toInt(),
            y.toInt(),
            (right - x).toInt(),
            (bottom - y).toInt()
        )
        
        editedBitmap = croppedBitmap
        binding.previewImage.setImageBitmap(editedBitmap)
        // Clearing cropMode marks the crop as successful and hides the overlay.
        cropMode = false
        binding.cropOverlayView.visibility = View.GONE
    }
    
    /**
     * Checks for an image and for write permission, builds the final bitmap for the mode, and
     * writes it as a full-quality JPEG. The activity finishes only after a successful write.
     */
    fun saveImage() {
        val baseBitmap = originalBitmap
        if (baseBitmap == null) {
            ToastKt.toast("没有可保存的图片")
            return
        }
        
        // 检查权限，不足则请求
        if (ContextHelper.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // The same code 1002 is used as for reading; once write permission is granted,
            // onRequestPermissionsResult calls saveImage again.
            PermissionRequester.requestPermissions(1002, this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
            return
        }
        
        try {
            // 构建最终图片：在预览基础上叠加编辑效果
            val finalBitmap = when (editType) {
                "crop_image" -> {
                    // The crop is applied during the save, so the overlay must still be active.
                    if (!cropMode) {
                        ToastKt.toast("请先进入裁剪模式")
                        return
                    }
                    applyCrop()
                    // An invalid rectangle leaves cropMode on and the image uncropped: no save.
                    if (cropMode) return
                    editedBitmap ?: run {
                        ToastKt.toast("裁剪失败，请重试")
                        return
                    }
                }
                "add_text" -> {
                    // Non-empty text is drawn onto the original at the cached position, giving the
                    // same result the preview shows.
                    if (binding.textEditor.text.toString().isNotEmpty()) {
                        buildTextBitmap()
                    } else {
                        editedBitmap ?: baseBitmap
                    }
                }
                else -> editedBitmap ?: baseBitmap
            }
            
            // The millisecond timestamp gives each save its own file name.
            val filename = "edited_image_${System.currentTimeMillis()}.jpg"
            
            // From API 29 the file goes through a MediaStore insert with RELATIVE_PATH instead of
            // a direct file path. If the insert returns null, the method returns with no message.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                val contentValues = android.content.ContentValues().apply {
                    put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, filename)
                    put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, android.os.Environment.DIRECTORY_PICTURES + "/EditedImages")
                }
                
                val uri: android.net.Uri = contentResolver.insert(
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                ) ?: return
                
                val outputStream: OutputStream? = contentResolver.openOutputStream(uri)
                // use closes the stream after compressing; quality 100 is the highest JPEG
                // setting, and JPEG stores no alpha.
                outputStream.use { finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                ToastKt.toast("图片已保存到相册")
            } else {
                // Below API 29 the file is written directly into the public Pictures/EditedImages
                // folder, which is created if it is missing.
                val picturesDir = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_PICTURES),
                    "EditedImages"
                )
                if (!picturesDir.exists()) {
                    picturesDir.mkdirs()
                }

                val file = java.io.File(picturesDir, filename)
                java.io.FileOutputStream(file).use { finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                ToastKt.toast("图片已保存到: ${file.absolutePath}")
            }
            // Closes the editor only after a successful save; failures stay on screen with a
            // toast.
            finish()
        } catch (e: Exception) {
            ToastKt.toast("保存失败: ${e.message}")
        }
    }


    companion object {
        const val BASE_VALUE = 0
    }
}
