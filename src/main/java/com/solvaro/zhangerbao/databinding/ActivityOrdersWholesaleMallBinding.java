/*
 * Binds activity_orders_wholesale_mall, whose LinearLayout root contains a MagicIndicator, an
 * AppTitleBar and a ViewPager2. Both inflate overloads create the root and call bind, and bind may
 * also be used on a root that is already inflated. bind checks the three ids in a fixed order and
 * returns only a fully populated instance; otherwise it throws with the first missing id's name.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrdersWholesaleMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabsIndicator;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityOrdersWholesaleMallBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabsIndicator, @NonNull AppTitleBar titleBar,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.tabsIndicator = tabsIndicator;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersWholesaleMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes produce no layout params until the caller
    // attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersWholesaleMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens afterwards, and a null parent
    // with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_orders_wholesale_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersWholesaleMallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    // tabs_indicator is checked first, so a layout missing both it and vp_content is reported as
    // missing tabs_indicator.
    missingId: {
      id = R.id.tabs_indicator;
      MagicIndicator tabsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabsIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityOrdersWholesaleMallBinding((LinearLayout) rootView, tabsIndicator,
          titleBar, vpContent);
    }
    // getResourceName converts the failing id into a package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
