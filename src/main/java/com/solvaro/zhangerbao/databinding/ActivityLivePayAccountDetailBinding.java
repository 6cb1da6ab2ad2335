/*
 * Binds the activity_live_pay_account_detail layout: ten named views under a LinearLayout root.
 * They are a pay button, a money input, an icon, the title bar and six text views. inflate creates
 * the tree and delegates to bind. bind looks up the ten ids in a fixed order and stops at the
 * first one not found, throwing a NullPointerException that names it. Otherwise it passes all ten
 * views to the private constructor, and the resulting object only holds these references.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.widget.view.ClearEditText;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityLivePayAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnPay;

  @NonNull
  public final ClearEditText etMoney;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Resolved from R.id.titlebar, not the title_bar id that several other bindings use, so the
   * layout must keep this exact id.
   */
  @NonNull
  public final AppTitleBar titlebar;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPayOrganization;

  @NonNull
  public final TextView tvServiceItem;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityLivePayAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnPay, @NonNull ClearEditText etMoney, @NonNull ImageView ivIcon,
      @NonNull AppTitleBar titlebar, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvBalance, @NonNull TextView tvCity,
      @NonNull TextView tvPayOrganization, @NonNull TextView tvServiceItem) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etMoney = etMoney;
    this.ivIcon = ivIcon;
    this.titlebar = titlebar;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBalance = tvBalance;
    this.tvCity = tvCity;
    this.tvPayOrganization = tvPayOrganization;
    this.tvServiceItem = tvServiceItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePayAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePayAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. Inflating attached would
    // return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_live_pay_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePayAccountDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_pay;
      QMUIRoundButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_money;
      // If the view with et_money is not a ClearEditText, this assignment throws a
      // ClassCastException rather than yielding null.
      ClearEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.titlebar;
      AppTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_pay_organization;
      TextView tvPayOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrganization == null) {
        break missingId;
      }

      id = R.id.tv_service_item;
      TextView tvServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItem == null) {
        break missingId;
      }

      // The arguments follow the lookup order. tvAccountName through tvServiceItem are all
      // TextViews, so swapping two of them would still compile but bind the wrong views.
      return new ActivityLivePayAccountDetailBinding((LinearLayout) rootView, btnPay, etMoney,
          ivIcon, titlebar, tvAccountName, tvAccountNumber, tvBalance, tvCity, tvPayOrganization,
          tvServiceItem);
    }
    // id still holds the lookup that failed. With btn_pay found but et_money absent, the message
    // ends with the resource name of et_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
