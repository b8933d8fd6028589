/*
 * Picks which generated binding class to build for an inflated layout of this module.
 * getDataBinder() first turns the layout resource id into a small local constant through
 * layoutIdMap. It then checks the root view's tag against the expected "layout/<name>_0" string
 * before it constructs the binding, and ids it does not map return null. getLayoutId() works the
 * other way, from tag to resource id, through InnerLayoutIdLookup. Both tables are static, are
 * filled once when their class loads, and list the same eighteen layouts, so an edit to one needs
 * the matching edit in the other.
 */
package com.fentebex.dagongren;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutBinding;
import app.databinding.AppItemBinding;
import app.databinding.ApplyDownloadBinding;
import app.databinding.CoverItemBinding;
import app.databinding.DialogBinding;
import app.databinding.EditToolsBinding;
import app.databinding.HomeBinding;
import app.databinding.ImageEditBinding;
import app.databinding.ImageItemBinding;
import app.databinding.MainTabBinding;
import app.databinding.ProfileBinding;
import app.databinding.RecyclerContentBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.SplitEditBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBarImageBinding;
import app.databinding.WebBinding;

/**
 * Maps layout resource ids and "layout/<name>_0" view tags to binding classes for this module.
 * Layouts it does not know are left to the mappers returned by collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 18 with no gaps and never use 0. SparseIntArray.get() returns 0 for a
   * missing key, and getDataBinder() reads 0 as not mapped.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYCATEGORYDETAIL = 2;
  private static final int LAYOUT_ACTIVITYCONTACT = 3;
  private static final int LAYOUT_ACTIVITYIMAGEEDIT = 4;
  private static final int LAYOUT_ACTIVITYIMAGESTITCH = 5;
  private static final int LAYOUT_ACTIVITYMAIN = 6;
  private static final int LAYOUT_ACTIVITYSPLASH = 7;
  private static final int LAYOUT_ACTIVITYWATCHFACEDETAIL = 8;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 9;
  private static final int LAYOUT_DIALOGPERMISSION = 10;
  private static final int LAYOUT_FRAGMENTABOUT = 11;
  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 12;
  private static final int LAYOUT_FRAGMENTFUNCTION = 13;
  private static final int LAYOUT_FRAGMENTHOMEPAGE = 14;
  private static final int LAYOUT_FRAGMENTMINE = 15;
  private static final int LAYOUT_FRAGMENTSORT = 16;
  private static final int LAYOUT_ITEMAPPINFO = 17;
  private static final int LAYOUT_ITEMWATCHFACE = 18;

  /**
   * One entry per layout constant. A layout added here also needs a case in getDataBinder() and a key in
   * InnerLayoutIdLookup, or it will bind to null or fail the tag check.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(18);

  static {
    // Keys are the generated R.layout ids and values are the local constants. The static block
    // runs once when the class is first used, before either lookup.
    layoutIdMap.put(com.fentebex.dagongren.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.activity_category_detail, LAYOUT_ACTIVITYCATEGORYDETAIL);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.activity_image_edit, LAYOUT_ACTIVITYIMAGEEDIT);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.activity_image_stitch, LAYOUT_ACTIVITYIMAGESTITCH);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.activity_watch_face_detail, LAYOUT_ACTIVITYWATCHFACEDETAIL);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.fragment_function, LAYOUT_FRAGMENTFUNCTION);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.fragment_sort, LAYOUT_FRAGMENTSORT);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.item_app_info, LAYOUT_ITEMAPPINFO);
    layoutIdMap.put(com.fentebex.dagongren.R.layout.item_watch_face, LAYOUT_ITEMWATCHFACE);
  }

  /**
   * Returns null only when the layout id is not in layoutIdMap; every mapped id yields either a
   * binding or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.activity_main gives 6, which selects the LAYOUT_ACTIVITYMAIN case,
    // while a layout id from another module gives 0 and skips straight to the final return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts. A missing tag fails here for all of them, before
      // any case is chosen, with a RuntimeException rather than the per-layout
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. The binding classes do not follow the layout
      // names, so only these cases fix the pairing; for example activity_main builds
      // TabPagerBinding and activity_splash builds ImageItemBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is the receiver of equals(), so a tag that is not a String fails the
          // comparison and falls through to the exception below instead of throwing a
          // ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new TitleBarBinding(view, component);
          }
          // A mapped layout whose root carries any other tag ends here, and the message includes
          // the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYDETAIL: {
          if ("layout/activity_category_detail_0".equals(tag)) {
            return new MainTabBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_category_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new TitleBarImageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEEDIT: {
          if ("layout/activity_image_edit_0".equals(tag)) {
            return new ImageEditBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_image_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESTITCH: {
          if ("layout/activity_image_stitch_0".equals(tag)) {
            return new SplitEditBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_image_stitch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new TabPagerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ImageItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHFACEDETAIL: {
          if ("layout/activity_watch_face_detail_0".equals(tag)) {
            return new ApplyDownloadBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_watch_face_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new AboutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLIST: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new RecyclerViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNCTION: {
          if ("layout/fragment_function_0".equals(tag)) {
            return new RecyclerContentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_function is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new HomeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new ProfileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORT: {
          if ("layout/fragment_sort_0".equals(tag)) {
            return new EditToolsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPINFO: {
          if ("layout/item_app_info_0".equals(tag)) {
            return new AppItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_app_info is invalid. Received: " + tag);
        }
        // Last case. A layout added later would take the next unused local id, 19, used
        // consistently in its constant, its layoutIdMap entry, its case and its sKeys key.
        case  LAYOUT_ITEMWATCHFACE: {
          if ("layout/item_watch_face_0".equals(tag)) {
            return new CoverItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_watch_face is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because each of the eighteen local ids has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Overload for a layout bound from several root views; only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before the layout id is looked up, so no tag check happens.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a mapped layout the first view must be tagged, or a RuntimeException is thrown. The tag
    // itself is not compared with any string here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for mapped and
    // unmapped ids alike.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag checks in getDataBinder(): it turns a tag back into a layout resource id.
    // Unknown tags give 0, the same "not mapped" value used by layoutIdMap.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list on each call holding three freshly created mappers: the androidx.databinding
   * base adapters mapper and the mappers of the com.drake.brv and com.drake.engine libraries. The
   * initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.drake.engine.DataBinderMapperImpl());
    return result;
  }

  /**
   * The keys must match the tag strings compared in getDataBinder() character for character. Otherwise
   * getLayoutId() and getDataBinder() disagree about the same layout.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * An initial capacity of 18 gives a table of 32 buckets with a resize threshold of 24 at the
     * default load factor, so the eighteen puts below never rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each value must equal the R.layout id that layoutIdMap maps for the same layout, so that
      // getLayoutId(tag) and getDataBinder() agree. For example "layout/activity_main_0" yields
      // R.layout.activity_main, which layoutIdMap turns into 6.
      sKeys.put("layout/activity_about_0", com.fentebex.dagongren.R.layout.activity_about);
      sKeys.put("layout/activity_category_detail_0", com.fentebex.dagongren.R.layout.activity_category_detail);
      sKeys.put("layout/activity_contact_0", com.fentebex.dagongren.R.layout.activity_contact);
      sKeys.put("layout/activity_image_edit_0", com.fentebex.dagongren.R.layout.activity_image_edit);
      sKeys.put("layout/activity_image_stitch_0", com.fentebex.dagongren.R.layout.activity_image_stitch);
      sKeys.put("layout/activity_main_0", com.fentebex.dagongren.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.fentebex.dagongren.R.layout.activity_splash);
      sKeys.put("layout/activity_watch_face_detail_0", com.fentebex.dagongren.R.layout.activity_watch_face_detail);
      sKeys.put("layout/activity_webview_0", com.fentebex.dagongren.R.layout.activity_webview);
      sKeys.put("layout/dialog_permission_0", com.fentebex.dagongren.R.layout.dialog_permission);
      sKeys.put("layout/fragment_about_0", com.fentebex.dagongren.R.layout.fragment_about);
      sKeys.put("layout/fragment_category_list_0", com.fentebex.dagongren.R.layout.fragment_category_list);
      sKeys.put("layout/fragment_function_0", com.fentebex.dagongren.R.layout.fragment_function);
      sKeys.put("layout/fragment_homepage_0", com.fentebex.dagongren.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_mine_0", com.fentebex.dagongren.R.layout.fragment_mine);
      sKeys.put("layout/fragment_sort_0", com.fentebex.dagongren.R.layout.fragment_sort);
      sKeys.put("layout/item_app_info_0", com.fentebex.dagongren.R.layout.item_app_info);
      sKeys.put("layout/item_watch_face_0", com.fentebex.dagongren.R.layout.item_watch_face);
    }
  }
}
