/*
 * Gives typed access to the views of the add-pay-account layout, so callers do not look each one
 * up by hand. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id, or throws with the missing id's resource name. On success it wraps the
 * root and the four found views in an immutable binding, and getRoot() hands back the tree for the
 * caller to show.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityAddPayAccountBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to LinearLayout, so a layout whose top element is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNextStep;

  @NonNull
  public final EditText etAddbankCode;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvSupportBank;

  private ActivityAddPayAccountBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnNextStep, @NonNull EditText etAddbankCode,
      @NonNull AppTitleBar titleBar, @NonNull TextView tvSupportBank) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etAddbankCode = etAddbankCode;
    this.titleBar = titleBar;
    this.tvSupportBank = tvSupportBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent only supplies layout params here,
    // so inflate returns the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_pay_account, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPayAccountBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.btn_next_step;
      QMUIRoundButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_addbank_Code;
      EditText etAddbankCode = ViewBindings.findChildViewById(rootView, id);
      if (etAddbankCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_support_bank;
      TextView tvSupportBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportBank == null) {
        break missingId;
      }

      return new ActivityAddPayAccountBinding((LinearLayout) rootView, btnNextStep, etAddbankCode,
          titleBar, tvSupportBank);
    }
    // Reached only through a break. If et_addbank_Code is absent, id still holds
    // R.id.et_addbank_Code and the message names that entry. Checks run top to bottom, so only the
    // first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
