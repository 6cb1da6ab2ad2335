/*
 * Wraps the inflated activity_balance_withdrawals layout, exposing its LinearLayout root and
 * fourteen child views as final public fields. inflate creates the view tree and always delegates
 * to bind. bind resolves the fourteen IDs one at a time and stops at the first absent one. No
 * binding is constructed unless every lookup returned a view, so holders of an instance can use
 * any field without a null check. getRoot gives the view to install as content; the other fields
 * reach the inputs, labels and containers within it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.widget.view.ClearEditText;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityBalanceWithdrawalsBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast once to LinearLayout and never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final ConstraintLayout clBankShow;

  @NonNull
  public final ClearEditText etWithdrawalsMoney;

  @NonNull
  public final ImageView ivBankcardLogo;

  @NonNull
  public final LinearLayout llAddBank;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvBankcardName;

  @NonNull
  public final TextView tvBankcardNumber;

  @NonNull
  public final TextView tvBanlance;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvT3Desc;

  @NonNull
  public final TextView tvT3Title;

  @NonNull
  public final TextView tvWithdrawalAll;

  @NonNull
  public final TextView tvWithdrawalRecode;

  /**
   * Nine of these parameters share the TextView type, so swapping two in bind's call would still
   * compile and silently bind labels to the wrong fields. The argument order there must match this
   * list exactly.
   */
  private ActivityBalanceWithdrawalsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSubmit, @NonNull ConstraintLayout clBankShow,
      @NonNull ClearEditText etWithdrawalsMoney, @NonNull ImageView ivBankcardLogo,
      @NonNull LinearLayout llAddBank, @NonNull AppTitleBar titleBar,
      @NonNull TextView tvBankcardName, @NonNull TextView tvBankcardNumber,
      @NonNull TextView tvBanlance, @NonNull TextView tvServiceCharge, @NonNull TextView tvT3Desc,
      @NonNull TextView tvT3Title, @NonNull TextView tvWithdrawalAll,
      @NonNull TextView tvWithdrawalRecode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBankShow = clBankShow;
    this.etWithdrawalsMoney = etWithdrawalsMoney;
    this.ivBankcardLogo = ivBankcardLogo;
    this.llAddBank = llAddBank;
    this.titleBar = titleBar;
    this.tvBankcardName = tvBankcardName;
    this.tvBankcardNumber = tvBankcardNumber;
    this.tvBanlance = tvBanlance;
    this.tvServiceCharge = tvServiceCharge;
    this.tvT3Desc = tvT3Desc;
    this.tvT3Title = tvT3Title;
    this.tvWithdrawalAll = tvWithdrawalAll;
    this.tvWithdrawalRecode = tvWithdrawalRecode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceWithdrawalsBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attachment, so the returned root has no layout params taken
    // from its XML until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceWithdrawalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent. bind needs that root.
    View root = inflater.inflate(R.layout.activity_balance_withdrawals, parent, false);
    // This requires a non-null parent; with null, addView is invoked on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceWithdrawalsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the ID of the lookup in progress, so leaving the block by break reports that
    // exact view. With fourteen views checked in field order, a layout missing both cl_bank_show
    // and tv_withdrawal_recode is reported as cl_bank_show.
    missingId: {
      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bank_show;
      ConstraintLayout clBankShow = ViewBindings.findChildViewById(rootView, id);
      if (clBankShow == null) {
        break missingId;
      }

      id = R.id.et_withdrawals_money;
      // findChildViewById is generic and unchecked, so if the view with this ID is not a
      // ClearEditText the assignment throws ClassCastException instead of the missing-view error.
      ClearEditText etWithdrawalsMoney = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalsMoney == null) {
        break missingId;
      }

      id = R.id.iv_bankcard_logo;
      ImageView ivBankcardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankcardLogo == null) {
        break missingId;
      }

      id = R.id.ll_add_bank;
      LinearLayout llAddBank = ViewBindings.findChildViewById(rootView, id);
      if (llAddBank == null) {
        break missingId;
      }

      // IDs are searched only under this root, so other layouts also using title_bar do not
      // interfere.
      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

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

      id = R.id.tv_banlance;
      TextView tvBanlance = ViewBindings.findChildViewById(rootView, id);
      if (tvBanlance == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_t3_desc;
      TextView tvT3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvT3Desc == null) {
        break missingId;
      }

      id = R.id.tv_t3_title;
      TextView tvT3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvT3Title == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_all;
      TextView tvWithdrawalAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAll == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_recode;
      TextView tvWithdrawalRecode = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalRecode == null) {
        break missingId;
      }

      // Reaching this statement means all fourteen lookups returned a non-null view. The cast is
      // the only remaining way construction can fail.
      return new ActivityBalanceWithdrawalsBinding((LinearLayout) rootView, btnSubmit, clBankShow,
          etWithdrawalsMoney, ivBankcardLogo, llAddBank, titleBar, tvBankcardName, tvBankcardNumber,
          tvBanlance, tvServiceCharge, tvT3Desc, tvT3Title, tvWithdrawalAll, tvWithdrawalRecode);
    }
    // The error carries the resource name, not the raw integer, so the failing view can be located
    // in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
