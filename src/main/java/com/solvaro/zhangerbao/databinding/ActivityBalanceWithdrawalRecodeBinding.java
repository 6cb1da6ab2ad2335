/*
 * Binds the withdrawal-record layout's RecyclerView, SmartRefreshLayout and AppTitleBar to typed
 * fields. Both inflate overloads end in bind. bind walks the three ids in order and stops at the
 * first id it cannot find, reporting that id in a NullPointerException. When all three are found,
 * it returns a binding over the LinearLayout root. The object holds only these references and
 * never changes them after construction.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityBalanceWithdrawalRecodeBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view to set as content or add to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through a search below rootView, so it may be nested anywhere under the root, including
   * inside refresh.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private ActivityBalanceWithdrawalRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull AppTitleBar titleBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceWithdrawalRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attaching the root falls to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceWithdrawalRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the parent supply layout params only, so the view passed to bind
    // is the layout's own root.
    View root = inflater.inflate(R.layout.activity_balance_withdrawal_recode, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceWithdrawalRecodeBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The lookup order decides which id the error names if more than one view is absent.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast enforces a LinearLayout root and throws ClassCastException for any other class.
      return new ActivityBalanceWithdrawalRecodeBinding((LinearLayout) rootView, recycler, refresh,
          titleBar);
    }
    // Example: with recycler absent, the first check breaks while id is R.id.recycler, so the
    // message names recycler even if the other two are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
