/*
 * Seek bar listener that turns the drag position into a text size on the image edit activity,
 * shows that size in a label and redraws the text overlay.
 */
package com.fentebex.dagongren.image;

import android.widget.SeekBar;

/**
 * 修改字体大小监听器
 */
public final class FontSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final ImageEditActivity activity;

    public FontSizeSeekBarListener(ImageEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // 开始拖动
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags count, so progress set from code changes nothing here. The size is
        // progress × 2 + 30: progress 10 gives 50.0 and the label shows 50px, and progress 0 gives
        // 30.
        if (fromUser) {
            // 根据进度值更新字体大小
            activity.textSize = progress * 2.0F + 30.0F;

            // 更新标签显示当前字体大小
            activity.getBinding().textSizeLabel.setText("文字大小: " + (int) activity.textSize + "px");

            // 实时更新预览
            activity.drawTextOverlay();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
