/*
 * Wraps the activity_guide layout, whose root FrameLayout holds a QMUIRoundLinearLayout start
 * button and a ViewPager2. inflate creates the views and passes the root to bind. bind fetches
 * both children by id and fails fast if either is missing, so every field of a returned binding
 * refers to a found view.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.solvaro.zhangerbao.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout btnStart;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityGuideBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundLinearLayout btnStart, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout params;
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_start;
      QMUIRoundLinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // btn_start is checked first, so if both ids are absent the exception names btn_start.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast throws a ClassCastException if the root is another view type.
      return new ActivityGuideBinding((FrameLayout) rootView, btnStart, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
