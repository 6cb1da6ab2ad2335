/*
 * Gives typed access to the views of the activity_me_integrals layout, an ImageView, a
 * LinearLayout, a MagicIndicator and a ViewPager2, under a LinearLayout root. inflate turns the
 * layout into views and hands them to bind. bind resolves each id and either builds the binding or
 * throws naming the first id not found.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solvaro.zhangerbao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMeIntegralsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MagicIndicator tabsIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMeIntegralsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull MagicIndicator tabsIndicator,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.tabsIndicator = tabsIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeIntegralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeIntegralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and adding the root manually means attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_me_integrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeIntegralsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order with id updated first, so if both tabs_indicator and viewpager are
    // missing, the message names tabs_indicator, since the block exits at the first null.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tabs_indicator;
      MagicIndicator tabsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabsIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the passed root is some other view
      // type.
      return new ActivityMeIntegralsBinding((LinearLayout) rootView, ivBack, llTop, tabsIndicator,
          viewpager);
    }
    // The message carries the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
