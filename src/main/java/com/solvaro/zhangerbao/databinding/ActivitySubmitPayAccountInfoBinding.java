/*
 * Wraps the submit-pay-account layout so an activity can reach its views through typed fields.
 * inflate builds the view tree from the layout resource and hands it to bind. bind looks up eight
 * required child views by id and stores them in final fields next to the root LinearLayout.
 * Callers can instead call bind directly on a view they already inflated, and either way an
 * instance exists only if every child is found. getRoot returns the root so the activity can set
 * it as content.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

/**
 * The constructor is private, so bind is the only way to get an instance, and each public field is
 * assigned once with a non-null view.
 */
public final class ActivitySubmitPayAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final EditText etBindPhone;

  @NonNull
  public final EditText etCreateAccountBank;

  @NonNull
  public final EditText etIdcardNo;

  @NonNull
  public final EditText etOwnerName;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvBankname;

  private ActivitySubmitPayAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSubmit, @NonNull EditText etBindPhone,
      @NonNull EditText etCreateAccountBank, @NonNull EditText etIdcardNo,
      @NonNull EditText etOwnerName, @NonNull ImageView ivBankLogo, @NonNull AppTitleBar titleBar,
      @NonNull TextView tvBankname) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBindPhone = etBindPhone;
    this.etCreateAccountBank = etCreateAccountBank;
    this.etIdcardNo = etIdcardNo;
    this.etOwnerName = etOwnerName;
    this.ivBankLogo = ivBankLogo;
    this.titleBar = titleBar;
    this.tvBankname = tvBankname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitPayAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitPayAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params while attaching stays with the branch
    // below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_pay_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitPayAccountInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break out of this block leaves id holding the
    // first id, in this order, that was not found.
    missingId: {
      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_bind_phone;
      EditText etBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBindPhone == null) {
        break missingId;
      }

      id = R.id.et_create_account_bank;
      EditText etCreateAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (etCreateAccountBank == null) {
        break missingId;
      }

      id = R.id.et_idcard_no;
      EditText etIdcardNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdcardNo == null) {
        break missingId;
      }

      id = R.id.et_owner_name;
      EditText etOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerName == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      // This cast means bind expects a LinearLayout root; any other root view type throws
      // ClassCastException here.
      return new ActivitySubmitPayAccountInfoBinding((LinearLayout) rootView, btnSubmit,
          etBindPhone, etCreateAccountBank, etIdcardNo, etOwnerName, ivBankLogo, titleBar,
          tvBankname);
    }
    // getResourceName turns the numeric id into its full name; if et_bind_phone were absent, the
    // message would end with that entry prefixed by its package and type, as in
    // "…:id/et_bind_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
