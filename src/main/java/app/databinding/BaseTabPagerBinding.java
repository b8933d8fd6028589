/*
 * Holds an image view, a CommonTabLayout and a ViewPager2 for a tabbed binding subclass. Each is
 * set once in the constructor, and the 0 given to ViewDataBinding declares no observed local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

public abstract class BaseTabPagerBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final CommonTabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Arguments are image, tab layout, pager. MainTabBinding fills iconImage with its back button
   * view.
   */
  public BaseTabPagerBinding(Object bindingComponent, View root,
      ImageView iconImage, CommonTabLayout tabLayout,
      ViewPager2 viewPager) {
    super(bindingComponent, root, 0);
    this.iconImage = iconImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
