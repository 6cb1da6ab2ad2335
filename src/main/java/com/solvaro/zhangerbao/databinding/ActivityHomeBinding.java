/*
 * Wraps the activity_home layout, exposing a BottomNavigationViewApp and a ViewPager2 under a
 * LinearLayout root. inflate turns the layout into views and calls bind. bind resolves both
 * children by id, checking navigation_bottom before vp_pages, and either builds the binding or
 * throws with the name of the first missing view.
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
import com.solvaro.zhangerbao.view.BottomNavigationViewApp;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationViewApp navigationBottom;

  @NonNull
  public final ViewPager2 vpPages;

  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationViewApp navigationBottom, @NonNull ViewPager2 vpPages) {
    this.rootView = rootView;
    this.navigationBottom = navigationBottom;
    this.vpPages = vpPages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only provides layout params, and the
    // addView below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.navigation_bottom;
      BottomNavigationViewApp navigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottom == null) {
        break missingId;
      }

      id = R.id.vp_pages;
      ViewPager2 vpPages = ViewBindings.findChildViewById(rootView, id);
      if (vpPages == null) {
        break missingId;
      }

      return new ActivityHomeBinding((LinearLayout) rootView, navigationBottom, vpPages);
    }
    // getResourceName turns the int id back into its full resource name, so the message shows the
    // id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
