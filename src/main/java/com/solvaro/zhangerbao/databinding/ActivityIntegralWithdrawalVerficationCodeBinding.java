/*
 * Builds an object that holds a typed reference to each of the five named views in the withdrawal
 * verification-code layout. Callers either inflate the layout through one of the inflate methods,
 * which both end in bind, or pass an already inflated root to bind directly. bind resolves every
 * view before the constructor runs, so a binding exists only when all five were found. The first
 * view that is absent stops bind with a NullPointerException that names its id.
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

public final class ActivityIntegralWithdrawalVerficationCodeBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to get an instance, and the final fields are set here once.
   */
  private ActivityIntegralWithdrawalVerficationCodeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityIntegralWithdrawalVerficationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralWithdrawalVerficationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent, and that root is what bind needs. If attachToParent is true while parent is null,
    // the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_integral_withdrawal_verfication_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralWithdrawalVerficationCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_send_code;
      // Lookups run in field order. If et_code and tv_top were both absent, bind would stop at
      // et_code, and only that id would appear in the message.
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

      // Throws a ClassCastException unless the layout's root is a LinearLayout, the type getRoot
      // returns.
      return new ActivityIntegralWithdrawalVerficationCodeBinding((LinearLayout) rootView,
          btnSendCode, etCode, titleBar, tvPhoneNumber, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
