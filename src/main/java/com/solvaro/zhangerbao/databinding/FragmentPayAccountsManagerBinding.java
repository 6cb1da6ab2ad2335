/*
 * Turns the fragment_pay_accounts_manager layout into typed view references. inflate builds the
 * view tree without attaching it, adds it to a parent only on request, and then hands it to bind.
 * bind looks up the three child views by id and wraps them with the FrameLayout root in one
 * immutable instance. Every construction path ends in bind, so a missing id or a root that is not
 * a FrameLayout fails there, not later when a field is read.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.R;

/**
 * Binds R.layout.fragment_pay_accounts_manager: the refreshable pay-account list and the
 * text shown when it is empty.
 */
public final class FragmentPayAccountsManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is the only way callers reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvStatus;

  private FragmentPayAccountsManagerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayAccountsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayAccountsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_pay_accounts_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayAccountsManagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, so that its id is named in the error.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // For example, if recycler is present but refresh is absent, the error names R.id.refresh and
    // tv_status is never looked up.
    missingId: {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new FragmentPayAccountsManagerBinding((FrameLayout) rootView, recycler, refresh,
          tvStatus);
    }
    // getResourceName gives the package-qualified name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup throws instead of returning null, so callers never receive a binding with
    // empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
