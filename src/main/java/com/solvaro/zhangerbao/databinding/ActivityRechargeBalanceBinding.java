/*
 * Gives typed access to the views of the activity_recharge_balance layout, so callers use final
 * fields instead of repeated lookups. Both inflate overloads inflate that layout and end in bind.
 * bind can also be called on its own with a root that was inflated elsewhere. bind resolves nine
 * child views in a fixed order and builds the instance only when every one is found; otherwise it
 * throws, so each public field of a returned object is non-null.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityRechargeBalanceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final QMUIRoundLinearLayout llNote;

  @NonNull
  public final RecyclerView recyclerBankInfo;

  @NonNull
  public final RecyclerView recyclerPayType;

  @NonNull
  public final AppTitleBar titlebar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRechargeRecode;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityRechargeBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSubmit, @NonNull EditText etMoney,
      @NonNull QMUIRoundLinearLayout llNote, @NonNull RecyclerView recyclerBankInfo,
      @NonNull RecyclerView recyclerPayType, @NonNull AppTitleBar titlebar,
      @NonNull TextView tvAccount, @NonNull TextView tvNote, @NonNull TextView tvRechargeRecode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMoney = etMoney;
    this.llNote = llNote;
    this.recyclerBankInfo = recyclerBankInfo;
    this.recyclerPayType = recyclerPayType;
    this.titlebar = titlebar;
    this.tvAccount = tvAccount;
    this.tvNote = tvNote;
    this.tvRechargeRecode = tvRechargeRecode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left false here and done by hand below, so the same bind path runs whether or
    // not the view is attached.
    View root = inflater.inflate(R.layout.activity_recharge_balance, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view that was not found. For example, if btn_submit and et_money resolve
    // but ll_note does not, the later six lookups are skipped and the message names ll_note.
    missingId: {
      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ll_note;
      QMUIRoundLinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.recycler_bank_info;
      RecyclerView recyclerBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBankInfo == null) {
        break missingId;
      }

      id = R.id.recycler_pay_type;
      RecyclerView recyclerPayType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPayType == null) {
        break missingId;
      }

      id = R.id.titlebar;
      AppTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_recharge_recode;
      TextView tvRechargeRecode = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRecode == null) {
        break missingId;
      }

      return new ActivityRechargeBalanceBinding((LinearLayout) rootView, btnSubmit, etMoney,
          llNote, recyclerBankInfo, recyclerPayType, titlebar, tvAccount, tvNote, tvRechargeRecode);
    }
    // getResourceName turns the int id back into its full resource name (package, type and entry),
    // so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
