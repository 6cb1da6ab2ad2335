/*
 * Holds the root of the item_pay_password_empty layout, which exposes no child views. Both inflate
 * overloads end in bind, and bind can also wrap a root the caller already has.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvaro.zhangerbao.R;

public final class ItemPayPasswordEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemPayPasswordEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayPasswordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayPasswordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching. The
    // view is added afterwards only when asked, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_pay_password_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayPasswordEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPayPasswordEmptyBinding(rootView);
  }
}
