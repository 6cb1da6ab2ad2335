/*
 * Wraps the buy-integral layout, whose ConstraintLayout root has no child views bound to fields,
 * so the binding holds only the root. inflate builds the tree from R.layout.activity_buy_integral,
 * and bind checks and casts that root.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvaro.zhangerbao.R;

public final class ActivityBuyIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBuyIntegralBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buy_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyIntegralBinding bind(@NonNull View rootView) {
    // With no children to look up, this is bind's only check; a null root throws here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityBuyIntegralBinding((ConstraintLayout) rootView);
  }
}
