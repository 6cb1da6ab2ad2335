/*
 * Binds the five views of the add-withdrawal-account layout to public final fields. inflate
 * creates the tree and delegates to bind. bind resolves each id in a fixed order and builds the
 * binding only after every lookup succeeds. A single absent view aborts the whole bind with a
 * NullPointerException that names its id, so a half-filled binding never exists.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityAddWithdrawalAccountBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankcardNo;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * Private; only bind calls it, after every argument has been checked non-null.
   */
  private ActivityAddWithdrawalAccountBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSubmit, @NonNull EditText etBankName,
      @NonNull EditText etBankcardNo, @NonNull EditText etPersonName,
      @NonNull AppTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBankName = etBankName;
    this.etBankcardNo = etBankcardNo;
    this.etPersonName = etPersonName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take the parent's layout params.
    // The returned view is still the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_add_withdrawal_account, parent, false);
    if (attachToParent) {
      // This is a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWithdrawalAccountBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several views are absent.
      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      // A view found under an id but of another class fails with ClassCastException on its
      // assignment, not with the missing-view message.
      id = R.id.et_bankcard_no;
      EditText etBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankcardNo == null) {
        break missingId;
      }

      id = R.id.et_person_name;
      EditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAddWithdrawalAccountBinding((LinearLayout) rootView, btnSubmit, etBankName,
          etBankcardNo, etPersonName, titleBar);
    }
    // Example: with et_bank_name and title_bar both absent, the lookup breaks at et_bank_name, so
    // the message names that id alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
