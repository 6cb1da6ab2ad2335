/*
 * Binds the item_qr_collect_money_bill_content layout, a LinearLayout root with an icon, four text
 * views and an anchor view. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child by id and fails fast if any is absent, so every public field of a
 * returned binding is non-null.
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

import com.solvaro.zhangerbao.R;

public final class ItemQrCollectMoneyBillContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final View viewCenterAnchor;

  private ItemQrCollectMoneyBillContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPayIcon, @NonNull TextView tvDate, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPayTitle,
      @NonNull View viewCenterAnchor) {
    this.rootView = rootView;
    this.ivPayIcon = ivPayIcon;
    this.tvDate = tvDate;
    this.tvPayMoney = tvPayMoney;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTitle = tvPayTitle;
    this.viewCenterAnchor = viewCenterAnchor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrCollectMoneyBillContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrCollectMoneyBillContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The addView below runs only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_qr_collect_money_bill_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrCollectMoneyBillContentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the code after the block names
      // the right missing view.
      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.view_center_anchor;
      // This is typed as plain View, so any view type with this id is accepted.
      View viewCenterAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterAnchor == null) {
        break missingId;
      }

      // The root is cast only after every child is found, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemQrCollectMoneyBillContentBinding((LinearLayout) rootView, ivPayIcon, tvDate,
          tvPayMoney, tvPayStatus, tvPayTitle, viewCenterAnchor);
    }
    // Turns the numeric id into a readable name. For example, a missing tv_date yields a message
    // ending in a name of the form package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
