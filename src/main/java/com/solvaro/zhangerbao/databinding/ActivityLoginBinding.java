/*
 * Holds typed references to the thirteen views of the activity_login layout under a RelativeLayout
 * root: round buttons, text inputs, a checkbox, containers, a title bar and text views. A caller
 * gets an instance from inflate, which inflates the layout and hands the tree to bind, or from
 * bind alone when the tree is already built. bind looks up every view before constructing, so an
 * instance exists only when the whole set was found.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.solvaro.widget.view.ClearEditText;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnGetCode;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final QMUIRoundButton btnSwitchPasswordLogin;

  @NonNull
  public final CheckBox cbAgreeProtocol;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etInviteCode;

  @NonNull
  public final ClearEditText etVerficationCode;

  @NonNull
  public final QMUIRoundFrameLayout layoutInvitecode;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvArgeeProtocol;

  @NonNull
  public final TextView tvBigTips;

  @NonNull
  public final TextView tvInvitecodeTip;

  /**
   * Called only from bind once all thirteen lookups succeed, so every field holds a real view. The
   * arguments are positional, so adding a view means changing this signature and the call in bind
   * together.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnGetCode, @NonNull QMUIRoundButton btnLogin,
      @NonNull QMUIRoundButton btnSwitchPasswordLogin, @NonNull CheckBox cbAgreeProtocol,
      @NonNull ClearEditText etAccount, @NonNull ClearEditText etInviteCode,
      @NonNull ClearEditText etVerficationCode,
      @NonNull QMUIRoundFrameLayout layoutInvitecode, @NonNull LinearLayout llProtocol,
      @NonNull AppTitleBar titleBar, @NonNull TextView tvArgeeProtocol,
      @NonNull TextView tvBigTips, @NonNull TextView tvInvitecodeTip) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnSwitchPasswordLogin = btnSwitchPasswordLogin;
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.etAccount = etAccount;
    this.etInviteCode = etInviteCode;
    this.etVerficationCode = etVerficationCode;
    this.layoutInvitecode = layoutInvitecode;
    this.llProtocol = llProtocol;
    this.titleBar = titleBar;
    this.tvArgeeProtocol = tvArgeeProtocol;
    this.tvBigTips = tvBigTips;
    this.tvInvitecodeTip = tvInvitecodeTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root's layout params are built from it, and
    // the optional add below does the attaching. In that case attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the constructor takes its views, and id is set before each search,
    // so the exception reports the first missing one. For example, if et_invite_code and
    // tv_big_tips were both absent, the first five lookups pass, the break leaves id at
    // R.id.et_invite_code, and tv_big_tips is never checked.
    missingId: {
      id = R.id.btn_get_code;
      QMUIRoundButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      QMUIRoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_switch_password_login;
      QMUIRoundButton btnSwitchPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchPasswordLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree_protocol;
      CheckBox cbAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      ClearEditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_verfication_code;
      ClearEditText etVerficationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerficationCode == null) {
        break missingId;
      }

      id = R.id.layout_invitecode;
      QMUIRoundFrameLayout layoutInvitecode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitecode == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_argee_protocol;
      TextView tvArgeeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvArgeeProtocol == null) {
        break missingId;
      }

      id = R.id.tv_big_tips;
      TextView tvBigTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTips == null) {
        break missingId;
      }

      id = R.id.tv_invitecode_tip;
      TextView tvInvitecodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitecodeTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another view type
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnGetCode, btnLogin,
          btnSwitchPasswordLogin, cbAgreeProtocol, etAccount, etInviteCode, etVerficationCode,
          layoutInvitecode, llProtocol, titleBar, tvArgeeProtocol, tvBigTips, tvInvitecodeTip);
    }
    // Reached only through a break; getResourceName expands the stored id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
