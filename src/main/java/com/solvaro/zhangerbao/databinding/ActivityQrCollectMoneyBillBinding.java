/*
 * Inflates a LinearLayout-rooted layout and binds four descendants (a ByRecyclerView, a
 * SmartRefreshLayout, a StatusLayout and an AppTitleBar) to public final fields. Either inflate
 * overload ends in bind, which finds every child by id. bind builds the binding only when all four
 * exist; otherwise it throws with the first absent id.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;
import com.solvaro.zhangerbao.view.StatusLayout;

import me.jingbin.library.ByRecyclerView;

public final class ActivityQrCollectMoneyBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ByRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final AppTitleBar titlebar;

  /**
   * Only bind invokes this, so every field is non-null.
   */
  private ActivityQrCollectMoneyBillBinding(@NonNull LinearLayout rootView,
      @NonNull ByRecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull StatusLayout statusLayout, @NonNull AppTitleBar titlebar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.statusLayout = statusLayout;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCollectMoneyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCollectMoneyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens separately so that bind gets
    // root.
    View root = inflater.inflate(R.layout.activity_qr_collect_money_bill, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCollectMoneyBillBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // Lookups run in the order recycler, refresh, status_layout, titlebar. A layout lacking both
      // refresh and titlebar reports refresh.
      id = R.id.recycler;
      ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // This id is titlebar, not title_bar as in the other layouts here, so renaming it in the
      // layout must be mirrored in this lookup.
      id = R.id.titlebar;
      AppTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked, so another root type throws ClassCastException.
      return new ActivityQrCollectMoneyBillBinding((LinearLayout) rootView, recycler, refresh,
          statusLayout, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
