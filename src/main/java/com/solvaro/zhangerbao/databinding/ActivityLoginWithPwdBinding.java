/*
 * Binds the six views of the activity_login_with_pwd layout, under a RelativeLayout root, to final
 * fields: two buttons, account and password inputs, a title bar and a text view. inflate builds
 * the view tree from the layout and passes it to bind; bind can also be given a tree built
 * elsewhere. bind finds each view before creating the binding and throws if one is missing, so
 * callers never receive a partly filled instance.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.widget.view.ClearEditText;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityLoginWithPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final QMUIRoundButton btnSwitchCodelogin;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvBigTips;

  private ActivityLoginWithPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnLogin, @NonNull QMUIRoundButton btnSwitchCodelogin,
      @NonNull ClearEditText etAccount, @NonNull ClearEditText etPassword,
      @NonNull AppTitleBar titleBar, @NonNull TextView tvBigTips) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSwitchCodelogin = btnSwitchCodelogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.titleBar = titleBar;
    this.tvBigTips = tvBigTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent even though attach is false. The root is added
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_with_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithPwdBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned ahead of each search so a break keeps the failing one. For example, a tree
    // lacking et_password passes btn_login, btn_switch_codelogin and et_account, then stops with
    // id set to R.id.et_password.
    missingId: {
      id = R.id.btn_login;
      QMUIRoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_switch_codelogin;
      QMUIRoundButton btnSwitchCodelogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCodelogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_big_tips;
      TextView tvBigTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTips == null) {
        break missingId;
      }

      return new ActivityLoginWithPwdBinding((RelativeLayout) rootView, btnLogin,
          btnSwitchCodelogin, etAccount, etPassword, titleBar, tvBigTips);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
