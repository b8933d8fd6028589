/*
 * Holds every view reference an image editing screen needs: navigation, colour, crop and filter
 * buttons, four adjustment seek bars, text-entry controls, the panels that group them, a preview
 * image and a crop overlay. A subclass such as ImageEditBinding finds the views and passes them
 * all to the single constructor, which stores each in a final field. No other logic lives here.
 * Each reference is fixed for the life of the binding. The 0 given to ViewDataBinding declares no
 * observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fentebex.dagongren.image.CropOverlayView;
import com.csdn.roundview.RoundButton;

public abstract class BaseImageEditBinding extends ViewDataBinding {

  public final ImageView backButton;

  /**
   * blackColorButton is one of four colour buttons (black, blue, green, red). The constructor
   * receives them in that order, right after backButton.
   */
  public final RoundButton blackColorButton;

  public final RoundButton blueColorButton;

  public final RoundButton blackWhiteFilterButton;

  /**
   * brightnessSeekBar is one of four adjustment seek bars. They arrive as brightness, contrast,
   * saturation and temperature, just before the text-size seek bar.
   */
  public final SeekBar brightnessSeekBar;

  public final RoundButton coolFilterButton;

  public final LinearLayout controlPanel;

  public final SeekBar contrastSeekBar;

  /**
   * The only field typed as CropOverlayView. In the arguments it sits between controlPanel and
   * cropPanel.
   */
  public final CropOverlayView cropOverlayView;

  public final LinearLayout cropPanel;

  public final RoundButton blurFilterButton;

  /**
   * freeCropButton and squareCropButton are the only crop buttons stored here, and they follow the
   * colour buttons in the arguments.
   */
  public final RoundButton freeCropButton;

  public final RoundButton greenColorButton;

  public final RoundButton originalFilterButton;

  public final RoundButton redColorButton;

  /**
   * resetFilterButton belongs to the eight filter buttons. resetButton, declared next, is a
   * separate control that is passed after all the filter buttons.
   */
  public final RoundButton resetFilterButton;

  public final RoundButton resetButton;

  public final RoundButton saveButton;

  public final SeekBar saturationSeekBar;

  public final RoundButton sharpFilterButton;

  public final RoundButton squareCropButton;

  public final SeekBar temperatureSeekBar;

  /**
   * textEditor, textSizeSeekBar and textSizeLabel make up the text-entry group. In the arguments,
   * the seek bar comes right before its label.
   */
  public final EditText textEditor;

  public final SeekBar textSizeSeekBar;

  public final TextView textSizeLabel;

  public final RoundButton selectImageButton;

  public final ImageView previewImage;

  public final TextView titleText;

  public final LinearLayout filterPanel;

  public final RoundButton vintageFilterButton;

  public final RoundButton warmFilterButton;

  /**
   * The argument order differs from the field declarations. It runs: back button, colour buttons,
   * crop buttons, filter buttons (black-white, blur, cool, original, reset, sharp, vintage, warm),
   * reset, save, select image, panels with the overlay and editor, preview, seek bars, text-size
   * label, title. A wrong position either fails at the caller's cast or stores a view under the
   * wrong name.
   */
  public BaseImageEditBinding(Object bindingComponent, View root,
      ImageView backButton, RoundButton blackColorButton,
      RoundButton blueColorButton, RoundButton greenColorButton,
      RoundButton redColorButton, RoundButton freeCropButton,
      RoundButton squareCropButton, RoundButton blackWhiteFilterButton,
      RoundButton blurFilterButton, RoundButton coolFilterButton,
      RoundButton originalFilterButton, RoundButton resetFilterButton,
      RoundButton sharpFilterButton, RoundButton vintageFilterButton,
      RoundButton warmFilterButton, RoundButton resetButton,
      RoundButton saveButton, RoundButton selectImageButton,
      LinearLayout controlPanel, CropOverlayView cropOverlayView,
      LinearLayout cropPanel, EditText textEditor,
      LinearLayout filterPanel, ImageView previewImage,
      SeekBar brightnessSeekBar, SeekBar contrastSeekBar,
      SeekBar saturationSeekBar, SeekBar temperatureSeekBar,
      SeekBar textSizeSeekBar, TextView textSizeLabel,
      TextView titleText) {
    super(bindingComponent, root, 0);
    this.backButton = backButton;
    this.blackColorButton = blackColorButton;
    this.blueColorButton = blueColorButton;
    this.greenColorButton = greenColorButton;
    this.redColorButton = redColorButton;
    this.freeCropButton = freeCropButton;
    this.squareCropButton = squareCropButton;
    this.blackWhiteFilterButton = blackWhiteFilterButton;
    this.blurFilterButton = blurFilterButton;
    this.coolFilterButton = coolFilterButton;
    this.originalFilterButton = originalFilterButton;
    this.resetFilterButton = resetFilterButton;
    this.sharpFilterButton = sharpFilterButton;
    this.vintageFilterButton = vintageFilterButton;
    this.warmFilterButton = warmFilterButton;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.selectImageButton = selectImageButton;
    this.controlPanel = controlPanel;
    this.cropOverlayView = cropOverlayView;
    this.cropPanel = cropPanel;
    this.textEditor = textEditor;
    this.filterPanel = filterPanel;
    this.previewImage = previewImage;
    this.brightnessSeekBar = brightnessSeekBar;
    this.contrastSeekBar = contrastSeekBar;
    this.saturationSeekBar = saturationSeekBar;
    this.temperatureSeekBar = temperatureSeekBar;
    this.textSizeSeekBar = textSizeSeekBar;
    this.textSizeLabel = textSizeLabel;
    this.titleText = titleText;
  }
}
