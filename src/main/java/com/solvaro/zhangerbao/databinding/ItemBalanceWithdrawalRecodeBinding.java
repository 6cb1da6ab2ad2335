package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvaro.zhangerbao.R;

/**
 * Binds R.layout.item_balance_withdrawal_recode, a record row with no child views with ids,
 * so only the root is held.
 */
public final class ItemBalanceWithdrawalRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBalanceWithdrawalRecodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceWithdrawalRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceWithdrawalRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_balance_withdrawal_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceWithdrawalRecodeBinding bind(@NonNull View rootView) {
    // Nothing is looked up, so a null root is reported here instead of passing the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBalanceWithdrawalRecodeBinding((LinearLayout) rootView);
  }
}
