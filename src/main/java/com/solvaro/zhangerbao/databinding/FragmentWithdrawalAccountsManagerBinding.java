/*
 * Maps the fragment_withdrawal_accounts_manager layout onto typed fields. Both inflate overloads
 * build the tree without attaching it, attach only when asked, and then delegate to bind. bind
 * resolves ll_status, recycler and refresh in that order. It constructs the binding only when all
 * three exist and the root casts to FrameLayout. The fields are final and refer to the views of
 * that tree.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.R;

/**
 * Binds R.layout.fragment_withdrawal_accounts_manager: the refreshable withdrawal-account
 * list and the status block shown when it is empty.
 */
public final class FragmentWithdrawalAccountsManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id like the list and the refresh views, so a layout without ll_status fails bind
   * even if the status block is never shown.
   */
  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentWithdrawalAccountsManagerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llStatus, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalAccountsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalAccountsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_withdrawal_accounts_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalAccountsManagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, so that its id is named in the error.
    int id;
    missingId: {
      // ll_status is checked first. If it is missing, recycler and refresh are not looked up at
      // all, and the message names ll_status even when they are missing too.
      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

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

      // A root of another type throws ClassCastException here.
      return new FragmentWithdrawalAccountsManagerBinding((FrameLayout) rootView, llStatus,
          recycler, refresh);
    }
    // Reached only by a break, and id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
