/*
 * Exposes the tab layout and view pager as final public fields, both set once in the constructor
 * after the binding component and root go to ViewDataBinding with 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

public abstract class TabPagerBindingBase extends ViewDataBinding {
  public final CommonTabLayout tabLayout;

  public final ViewPager2 viewPager;

  public TabPagerBindingBase(Object _bindingComponent, View _root, CommonTabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
