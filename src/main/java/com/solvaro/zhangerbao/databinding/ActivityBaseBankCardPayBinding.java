/*
 * Binds the activity_base_bank_card_pay layout to typed references: a LinearLayout root and nine
 * children, including two buttons, a code input, bank labels and a ShapeTextView. inflate builds
 * the tree and passes it to bind. bind looks up each child by ID in a fixed order. The first view
 * not found aborts with a NullPointerException naming its resource; otherwise all nine go to the
 * private constructor together. getRoot and the final fields are then the only access points to
 * the views.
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

import com.hjq.shape.view.ShapeTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityBaseBankCardPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSendVerficationCode;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final EditText etVerficationCode;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final LinearLayout llSwitchBankcard;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ShapeTextView tvOrderNo;

  /**
   * btnSendVerficationCode and btnSubmit are both QMUIRoundButton and sit next to each other. An
   * exchanged pair of arguments would compile and wire the wrong buttons, so bind must pass them
   * in this exact order.
   */
  private ActivityBaseBankCardPayBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSendVerficationCode, @NonNull QMUIRoundButton btnSubmit,
      @NonNull EditText etVerficationCode, @NonNull ImageView ivBankLogo,
      @NonNull LinearLayout llSwitchBankcard, @NonNull AppTitleBar titleBar,
      @NonNull TextView tvBankname, @NonNull TextView tvMoney, @NonNull ShapeTextView tvOrderNo) {
    this.rootView = rootView;
    this.btnSendVerficationCode = btnSendVerficationCode;
    this.btnSubmit = btnSubmit;
    this.etVerficationCode = etVerficationCode;
    this.ivBankLogo = ivBankLogo;
    this.llSwitchBankcard = llSwitchBankcard;
    this.titleBar = titleBar;
    this.tvBankname = tvBankname;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBankCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, leaving the caller to
    // place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBankCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; false keeps the inflater from
    // attaching it or returning the parent in its place.
    View root = inflater.inflate(R.layout.activity_base_bank_card_pay, parent, false);
    // A true flag needs a non-null parent, or the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBankCardPayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id records which
    // lookup was last attempted.
    missingId: {
      id = R.id.btn_send_verfication_code;
      QMUIRoundButton btnSendVerficationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVerficationCode == null) {
        break missingId;
      }

      // With btn_send_verfication_code checked first, a layout lacking both buttons reports that
      // one, not btn_submit.
      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_verfication_code;
      EditText etVerficationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerficationCode == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.ll_switch_bankcard;
      LinearLayout llSwitchBankcard = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchBankcard == null) {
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The lookup is an unchecked generic, so a non-ShapeTextView at this ID throws
      // ClassCastException at the assignment.
      id = R.id.tv_order_no;
      ShapeTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // All nine lookups succeeded to get here. A root other than a LinearLayout still fails with
      // ClassCastException on the cast.
      return new ActivityBaseBankCardPayBinding((LinearLayout) rootView, btnSendVerficationCode,
          btnSubmit, etVerficationCode, ivBankLogo, llSwitchBankcard, titleBar, tvBankname, tvMoney,
          tvOrderNo);
    }
    // This converts the integer in id to its package:type/entry name so the message identifies the
    // view in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
