/*
 * Wraps the popup_permission_request layout: a LinearLayout holding a ShapeButton, two image views
 * and a text view, exposed as final fields. The inflate overloads build the tree and hand it to
 * bind, which looks up the four IDs in order and stops at the first one missing. A built instance
 * therefore always holds all four views. No other state is kept, so the fields reflect the view
 * tree that was bound.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.solvaro.zhangerbao.R;

public final class PopupPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnOpen;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final ImageView ivClosePopup;

  @NonNull
  public final TextView tvDesc;

  private PopupPermissionRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnOpen, @NonNull ImageView ivArrowTop, @NonNull ImageView ivClosePopup,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivArrowTop = ivArrowTop;
    this.ivClosePopup = ivClosePopup;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionRequestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_open;
      // The lookup is generic and takes the variable's type. If btn_open exists but is not a
      // ShapeButton, the assignment throws ClassCastException rather than breaking out of the
      // block.
      ShapeButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_arrow_top;
      ImageView ivArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = R.id.iv_close_popup;
      ImageView ivClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePopup == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null, which keeps the @NonNull
      // fields true. The root itself must be a LinearLayout or the cast throws.
      return new PopupPermissionRequestBinding((LinearLayout) rootView, btnOpen, ivArrowTop,
          ivClosePopup, tvDesc);
    }
    // id still holds the last ID tried, which is the missing one; for example, a missing tv_desc
    // is reported as package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
