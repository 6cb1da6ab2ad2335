package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.solvaro.zhangerbao.R;

/**
 * Binds R.layout.item_pay_account. The root also serves as llContent, and four children are
 * looked up by id.
 */
public final class ItemPayAccountBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivBankcardLogo;

  /**
   * The root view itself, the same object as getRoot().
   */
  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final TextView tvBankcardName;

  @NonNull
  public final TextView tvBankcardNo;

  private ItemPayAccountBinding(@NonNull ShapeLinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivBankcardLogo, @NonNull ShapeLinearLayout llContent,
      @NonNull TextView tvBankcardName, @NonNull TextView tvBankcardNo) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivBankcardLogo = ivBankcardLogo;
    this.llContent = llContent;
    this.tvBankcardName = tvBankcardName;
    this.tvBankcardNo = tvBankcardNo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_pay_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, so that its id is named in the error.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_bankcard_logo;
      ImageView ivBankcardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankcardLogo == null) {
        break missingId;
      }

      // llContent is the root itself: no lookup, and id is not updated.
      ShapeLinearLayout llContent = (ShapeLinearLayout) rootView;

      id = R.id.tv_bankcard_name;
      TextView tvBankcardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardName == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_no;
      TextView tvBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardNo == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new ItemPayAccountBinding((ShapeLinearLayout) rootView, checkbox, ivBankcardLogo,
          llContent, tvBankcardName, tvBankcardNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
