/*
 * Binds the item_pay_password_normal layout, whose root is itself the only exposed view, an
 * AppCompatTextView. Inflation goes through bind, which casts the root instead of searching for
 * children, so rootView and tvPayKey always point at the same object.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solvaro.zhangerbao.R;

public final class ItemPayPasswordNormalBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvPayKey;

  private ItemPayPasswordNormalBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvPayKey) {
    this.rootView = rootView;
    this.tvPayKey = tvPayKey;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayPasswordNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayPasswordNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_password_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayPasswordNormalBinding bind(@NonNull View rootView) {
    // The parameter annotation is not checked at runtime, so a null root is rejected here with an
    // explicit exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here, and a root that is not an AppCompatTextView throws
    // ClassCastException.
    AppCompatTextView tvPayKey = (AppCompatTextView) rootView;

    return new ItemPayPasswordNormalBinding((AppCompatTextView) rootView, tvPayKey);
  }
}
