/*
 * Inflates a LinearLayout-rooted layout and exposes five descendants (two QMUIRoundButtons, a
 * ClearEditText, an AppTitleBar and a TextView) through non-null fields. Callers either use an
 * inflate overload, which inflates and then binds, or call bind on a view they already hold. In
 * both cases bind does the lookups and throws if any view is absent.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPayPasswordSetVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnGetCode;

  @NonNull
  public final QMUIRoundButton btnNextStep;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private, so the non-null contract rests entirely on bind's checks.
   */
  private ActivityPayPasswordSetVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnGetCode, @NonNull QMUIRoundButton btnNextStep,
      @NonNull ClearEditText etCode, @NonNull AppTitleBar titleBar, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnNextStep = btnNextStep;
    this.etCode = etCode;
    this.titleBar = titleBar;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordSetVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordSetVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false, and the flag is honoured by addView below so that root itself
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_pay_password_set_verification_code, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordSetVerificationCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // The two QMUIRoundButton fields are told apart only by their ids, since their type alone
      // does not distinguish them.
      id = R.id.btn_get_code;
      QMUIRoundButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      QMUIRoundButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This is the last lookup. If every earlier id resolved but tv_user_phone did not, id is
      // R.id.tv_user_phone when the block breaks.
      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException.
      return new ActivityPayPasswordSetVerificationCodeBinding((LinearLayout) rootView, btnGetCode,
          btnNextStep, etCode, titleBar, tvUserPhone);
    }
    // Reached only via a break, with id set to the first unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
