/*
 * Binds an image editing screen's views into the fields of BaseImageEditBinding, and keeps one
 * pending-bind flag. The public constructor gets a 35-slot array from ViewDataBinding.d, using 34
 * mapped ids plus slot 0. The private constructor casts 31 slots in the superclass's argument
 * order, casts three more crop buttons locally, clears the tag on the LinearLayout in slot 0, tags
 * the root with this binding, sets the flag and calls e().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.dagongren.R;
import com.fentebex.dagongren.image.CropOverlayView;
import com.csdn.roundview.RoundButton;

public final class ImageEditBinding extends BaseImageEditBinding {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    // Slots run in screen order: header (1 to 3), preview and overlay (4, 5), text controls (6 to
    // 13), filter panel and its controls (14 to 26), crop panel and buttons (27 to 32), then reset
    // and save (33, 34).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.btnSelectImage, 3);
    sViewsWithIds.put(R.id.ivPreview, 4);
    sViewsWithIds.put(R.id.cropOverlay, 5);
    sViewsWithIds.put(R.id.controlPanel, 6);
    sViewsWithIds.put(R.id.etText, 7);
    sViewsWithIds.put(R.id.tvTextSize, 8);
    sViewsWithIds.put(R.id.seekBarTextSize, 9);
    sViewsWithIds.put(R.id.btnColorRed, 10);
    sViewsWithIds.put(R.id.btnColorBlue, 11);
    sViewsWithIds.put(R.id.btnColorGreen, 12);
    sViewsWithIds.put(R.id.btnColorBlack, 13);
    sViewsWithIds.put(R.id.filterPanel, 14);
    sViewsWithIds.put(R.id.seekBarBrightness, 15);
    sViewsWithIds.put(R.id.seekBarContrast, 16);
    sViewsWithIds.put(R.id.seekBarSaturation, 17);
    sViewsWithIds.put(R.id.seekBarTemperature, 18);
    sViewsWithIds.put(R.id.btnFilterOriginal, 19);
    sViewsWithIds.put(R.id.btnFilterVintage, 20);
    sViewsWithIds.put(R.id.btnFilterBlackWhite, 21);
    sViewsWithIds.put(R.id.btnFilterWarm, 22);
    sViewsWithIds.put(R.id.btnFilterCool, 23);
    sViewsWithIds.put(R.id.btnFilterSharp, 24);
    sViewsWithIds.put(R.id.btnFilterBlur, 25);
    sViewsWithIds.put(R.id.btnFilterReset, 26);
    sViewsWithIds.put(R.id.cropPanel, 27);
    sViewsWithIds.put(R.id.btnCropFree, 28);
    sViewsWithIds.put(R.id.btnCropSquare, 29);
    sViewsWithIds.put(R.id.btnCrop4_3, 30);
    sViewsWithIds.put(R.id.btnCrop16_9, 31);
    sViewsWithIds.put(R.id.btnCrop9_16, 32);
    sViewsWithIds.put(R.id.btnReset, 33);
    sViewsWithIds.put(R.id.btnSave, 34);
  }

  public ImageEditBinding(View root, DataBindingComponent bindingComponent) {
    // 35 slots cover ids up to slot 34 plus slot 0 for the container.
    this(bindingComponent, root, ViewDataBinding.d(root, 35, sViewsWithIds));
  }

  private ImageEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the superclass's argument order, not in slot order. For example, black
    // (13), blue (11), green (12) and red (10) fill the four colour fields, and the filter buttons
    // go in as 21, 25, 23, 19, 26, 24, 20, 22. Any slot whose view has another type throws
    // ClassCastException here.
    super(bindingComponent, root, (ImageView) bindings[1], (RoundButton) bindings[13], (RoundButton) bindings[11], (RoundButton) bindings[12], (RoundButton) bindings[10], (RoundButton) bindings[28], (RoundButton) bindings[29], (RoundButton) bindings[21], (RoundButton) bindings[25], (RoundButton) bindings[23], (RoundButton) bindings[19], (RoundButton) bindings[26], (RoundButton) bindings[24], (RoundButton) bindings[20], (RoundButton) bindings[22], (RoundButton) bindings[33], (RoundButton) bindings[34], (RoundButton) bindings[3], (LinearLayout) bindings[6], (CropOverlayView) bindings[5], (LinearLayout) bindings[27], (EditText) bindings[7], (LinearLayout) bindings[14], (ImageView) bindings[4], (SeekBar) bindings[15], (SeekBar) bindings[16], (SeekBar) bindings[17], (SeekBar) bindings[18], (SeekBar) bindings[9], (TextView) bindings[8], (TextView) bindings[2]);
    // The remaining views are only type-checked.
    RoundButton crop16To9Button = (RoundButton) bindings[31];
    // Slots 30 to 32 (4:3, 16:9 and 9:16 crop) have no superclass field. These local casts still
    // fail if the layout gives those ids a type other than RoundButton.
    RoundButton crop4To3Button = (RoundButton) bindings[30];
    RoundButton crop9To16Button = (RoundButton) bindings[32];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Sets one pending bind under the lock shared with a() and hasPendingBindings. It stays
        // pending until a() stores 0.
        mDirtyFlags = 1L;
    }
    e();
  }

  // Clears the pending binding flags.
  @Override
  public final void a() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are handled, so true is returned for every id and the value is discarded.
    boolean variableSet = true;
      return variableSet;
  }
}
