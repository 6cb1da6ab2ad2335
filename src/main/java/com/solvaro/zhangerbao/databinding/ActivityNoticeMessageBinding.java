/*
 * Holds typed references to the child views of the activity_notice_message layout, whose root must
 * be a LinearLayout. Both inflate overloads only produce the root view and then hand it to bind,
 * and bind can also be called directly on a root that is already inflated. bind resolves ten child
 * ids in a fixed order. It either returns an instance with every field filled or throws, so no
 * public field of an existing instance is ever null. The object keeps no other state and never
 * looks views up again after construction.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;
import com.solvaro.zhangerbao.view.StatusLayout;

public final class ActivityNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnDelete;

  @NonNull
  public final ShapeButton btnRead;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final RecyclerView recyclerNoticeMessage;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvManager;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivityNoticeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnDelete, @NonNull ShapeButton btnRead, @NonNull CheckBox checkbox,
      @NonNull LinearLayout llCheckAll, @NonNull RecyclerView recyclerNoticeMessage,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlOption,
      @NonNull StatusLayout statusLayout, @NonNull AppTitleBar titleBar,
      @NonNull TextView tvManager) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnRead = btnRead;
    this.checkbox = checkbox;
    this.llCheckAll = llCheckAll;
    this.recyclerNoticeMessage = recyclerNoticeMessage;
    this.refresh = refresh;
    this.rlOption = rlOption;
    this.statusLayout = statusLayout;
    this.titleBar = titleBar;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the root element produce no layout
    // params until the caller attaches getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be generated for the root, and attachment
    // is left to the explicit addView below. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    // Lookups run in field order, so when several views are missing the first in this list is
    // reported. With both btn_read and tv_manager absent, the message names btn_read.
    missingId: {
      id = R.id.btn_delete;
      ShapeButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_read;
      ShapeButton btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.recycler_notice_message;
      RecyclerView recyclerNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNoticeMessage == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, even
      // when all ten children were found.
      return new ActivityNoticeMessageBinding((LinearLayout) rootView, btnDelete, btnRead, checkbox,
          llCheckAll, recyclerNoticeMessage, refresh, rlOption, statusLayout, titleBar, tvManager);
    }
    // Reached only through a break, with id still holding the failing lookup. getResourceName
    // turns it into a package:type/entry name ending in, for example, id/rl_option, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
