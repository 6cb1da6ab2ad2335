/*
 * Binds the item_withdrawal_accounts layout, a ShapeLinearLayout root with a check box, a logo
 * image and three text views. Inflation always ends in bind, which finds five children by id and
 * reports the first missing one. llContent is taken from the root itself, so getRoot and llContent
 * return the same object.
 */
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

public final class ItemWithdrawalAccountsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivBankcardLogo;

  /**
   * This is the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final TextView tvBankcardName;

  @NonNull
  public final TextView tvBankcardNumber;

  @NonNull
  public final TextView tvBankcardType;

  private ItemWithdrawalAccountsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivBankcardLogo,
      @NonNull ShapeLinearLayout llContent, @NonNull TextView tvBankcardName,
      @NonNull TextView tvBankcardNumber, @NonNull TextView tvBankcardType) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivBankcardLogo = ivBankcardLogo;
    this.llContent = llContent;
    this.tvBankcardName = tvBankcardName;
    this.tvBankcardNumber = tvBankcardNumber;
    this.tvBankcardType = tvBankcardType;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. Attaching is done below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_withdrawal_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalAccountsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup lets the failure path report exactly the view that was
      // missing.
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

      // There is no lookup and no id update here: the root itself fills llContent. A root of
      // another type throws ClassCastException instead of reaching the missing-id path.
      ShapeLinearLayout llContent = (ShapeLinearLayout) rootView;

      id = R.id.tv_bankcard_name;
      TextView tvBankcardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardName == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_number;
      TextView tvBankcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardNumber == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_type;
      TextView tvBankcardType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardType == null) {
        break missingId;
      }

      // The root is cast to the same type here as above for llContent, so both references are
      // identical.
      return new ItemWithdrawalAccountsBinding((ShapeLinearLayout) rootView, checkbox, ivBankcardLogo,
          llContent, tvBankcardName, tvBankcardNumber, tvBankcardType);
    }
    // For example, with tv_bankcard_name absent, id still holds R.id.tv_bankcard_name and the
    // message ends in its resource name. The later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
