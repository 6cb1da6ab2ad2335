/*
 * Exposes the ten views of the Alipay pay-detail layout as typed fields on one binding object. The
 * flow runs from inflate, which builds the tree under an optional parent, into bind. bind resolves
 * the ten ids one after another and stops at the first that finds nothing. It reports that id by
 * its resource name and constructs no binding. On success the binding holds the ConstraintLayout
 * root and every child. It keeps no other state, and nothing in it changes after construction.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityAlipayPayDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout. bind casts the passed root to it, so any other root class fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnConfirmPay;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup. The other fields add
   * a class check at assignment.
   */
  @NonNull
  public final View line;

  /**
   * Held as LinearLayout; a view with this id of another class throws ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final LinearLayout rlAttent;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvAttentionContent;

  @NonNull
  public final TextView tvAttentionTip;

  @NonNull
  public final TextView tvHintMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayTypeTip;

  @NonNull
  public final TextView tvPayWay;

  /**
   * Private and reached only from bind, so every argument has already been found under the root.
   */
  private ActivityAlipayPayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnConfirmPay, @NonNull View line, @NonNull LinearLayout rlAttent,
      @NonNull AppTitleBar titleBar, @NonNull TextView tvAttentionContent,
      @NonNull TextView tvAttentionTip, @NonNull TextView tvHintMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvPayTypeTip, @NonNull TextView tvPayWay) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.line = line;
    this.rlAttent = rlAttent;
    this.titleBar = titleBar;
    this.tvAttentionContent = tvAttentionContent;
    this.tvAttentionTip = tvAttentionTip;
    this.tvHintMoney = tvHintMoney;
    this.tvMoney = tvMoney;
    this.tvPayTypeTip = tvPayTypeTip;
    this.tvPayWay = tvPayWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. The parent only shapes layout params, and
    // the returned view is the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_alipay_pay_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayPayDetailBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The ten lookups run in this order, and the first null ends the block. When several views
      // are absent, only the earliest one listed is named.
      id = R.id.btn_confirm_pay;
      QMUIRoundButton btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.line;
      // The lookup searches the views under rootView, not rootView itself.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_attent;
      LinearLayout rlAttent = ViewBindings.findChildViewById(rootView, id);
      if (rlAttent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_attention_content;
      TextView tvAttentionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionContent == null) {
        break missingId;
      }

      id = R.id.tv_attention_tip;
      TextView tvAttentionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionTip == null) {
        break missingId;
      }

      id = R.id.tv_hint_money;
      TextView tvHintMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_tip;
      TextView tvPayTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast is what enforces a ConstraintLayout
      // root.
      return new ActivityAlipayPayDetailBinding((ConstraintLayout) rootView, btnConfirmPay, line,
          rlAttent, titleBar, tvAttentionContent, tvAttentionTip, tvHintMoney, tvMoney,
          tvPayTypeTip, tvPayWay);
    }
    // Example: with tv_money absent, id still equals R.id.tv_money, and getResourceName turns it
    // into a package-qualified name such as package:id/tv_money for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
