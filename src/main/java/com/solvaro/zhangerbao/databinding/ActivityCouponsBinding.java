/*
 * Binds the coupons layout: a title bar, a MagicIndicator tab strip and a ViewPager2 under a
 * LinearLayout root. inflate builds the tree from R.layout.activity_coupons and passes the root to
 * bind. bind finds the three children by id and throws a NullPointerException with the resource
 * name of the first one that is absent.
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

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The indicator and the pager are separate fields, and nothing here links them, so callers must
   * connect the tabs to the pager themselves.
   */
  @NonNull
  public final MagicIndicator tabsIndicator;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabsIndicator, @NonNull AppTitleBar titleBar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabsIndicator = tabsIndicator;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // Checked in the order tabs_indicator, title_bar, viewpager; the first null breaks out with id
    // set to that view's id.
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

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCouponsBinding((LinearLayout) rootView, tabsIndicator, titleBar, viewpager);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
