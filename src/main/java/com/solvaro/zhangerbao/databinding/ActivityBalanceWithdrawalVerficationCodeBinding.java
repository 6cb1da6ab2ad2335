/*
 * Holds the inflated activity_balance_withdrawal_verfication_code layout and final references to
 * its LinearLayout root and five child views. Both inflate overloads build the view tree and pass
 * it to bind. bind finds every child by ID before calling the private constructor, so a binding
 * exists only when all five were found. Callers install getRoot as the screen content and reach
 * the children through the public fields.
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
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;
import com.solvaro.zhangerbao.view.SeparatedEditText;

public final class ActivityBalanceWithdrawalVerficationCodeBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSendCode;

  @NonNull
  public final SeparatedEditText etCode;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTop;

  private ActivityBalanceWithdrawalVerficationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSendCode, @NonNull SeparatedEditText etCode,
      @NonNull AppTitleBar titleBar, @NonNull TextView tvPhoneNumber, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.titleBar = titleBar;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceWithdrawalVerficationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceWithdrawalVerficationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built; attachment is deferred
    // so the method itself decides whether to add the view.
    View root = inflater.inflate(R.layout.activity_balance_withdrawal_verfication_code, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceWithdrawalVerficationCodeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the view that failed.
    // Lookups run in field order, so if et_code and tv_top are both absent the error names
    // et_code.
    missingId: {
      id = R.id.btn_send_code;
      QMUIRoundButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      SeparatedEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new ActivityBalanceWithdrawalVerficationCodeBinding((LinearLayout) rootView,
          btnSendCode, etCode, titleBar, tvPhoneNumber, tvTop);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like ":id/et_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
