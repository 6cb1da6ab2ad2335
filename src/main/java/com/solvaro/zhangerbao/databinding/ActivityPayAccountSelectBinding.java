/*
 * Binds activity_pay_account_select, a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout, an AppTitleBar and two TextViews. The inflate overloads produce the root and
 * pass it to bind. bind looks up all five ids in a fixed order and builds the instance only when
 * every one is found, so no public field is null afterwards. Views are found once and held in
 * final fields.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityPayAccountSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * tvAddPayAccount and tvStatus share the TextView type and are told apart only by id. Swapping
   * those ids in the layout would still bind without error but give each field the other view.
   */
  @NonNull
  public final TextView tvAddPayAccount;

  @NonNull
  public final TextView tvStatus;

  private ActivityPayAccountSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull AppTitleBar titleBar, @NonNull TextView tvAddPayAccount, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvAddPayAccount = tvAddPayAccount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied until the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_pay_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayAccountSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    // Lookup order is recycler, refresh, title_bar, tv_add_pay_account, tv_status. With title_bar
    // and tv_status both missing, the first two succeed and the message names title_bar.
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

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_pay_account;
      TextView tvAddPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all five lookups
      // succeed.
      return new ActivityPayAccountSelectBinding((LinearLayout) rootView, recycler, refresh,
          titleBar, tvAddPayAccount, tvStatus);
    }
    // Reached only by a break, so id is the one whose lookup returned null. Its package:type/entry
    // name, for example ending in id/tv_status, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
