/*
 * Binds the activity_userinfo layout, whose LinearLayout root holds sixteen required children:
 * SettingBar rows, an EditText, an avatar image, a switch and two buttons or labels, each exposed
 * as a final field. inflate creates the tree and forwards its root to bind. bind finds each child
 * by id and builds the object only if all are present. The same R.id.title_bar constant is also
 * used by the money manager binding, and it works in both because each bind searches only under
 * its own root.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.widget.layout.SettingBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

/**
 * Immutable holder for one inflated user-info tree; it keeps no state beyond the view references
 * passed to the constructor.
 */
public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSignOut;

  /**
   * Typed as EditText, so the view with id et_email must be an EditText or a subclass of it; the
   * assignment in bind would fail otherwise.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final QMUIRadiusImageView2 ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llIndividualization;

  @NonNull
  public final SettingBar sbAddress;

  @NonNull
  public final SettingBar sbCancelAccount;

  @NonNull
  public final SettingBar sbEmail;

  @NonNull
  public final SettingBar sbNickname;

  @NonNull
  public final SettingBar sbRealName;

  @NonNull
  public final SettingBar sbRealpersonAuthentication;

  @NonNull
  public final SettingBar sbSex;

  @NonNull
  public final SettingBar sbVersion;

  /**
   * Typed as the androidx SwitchCompat, so the layout's switch_individualization view must be that
   * class or a subclass of it.
   */
  @NonNull
  public final SwitchCompat switchIndividualization;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvSaveUserinfo;

  /**
   * Private so that bind is the only way in; it stores its seventeen arguments, the root plus
   * sixteen children, without checks of its own.
   */
  private ActivityUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSignOut, @NonNull EditText etEmail,
      @NonNull QMUIRadiusImageView2 ivAvatar, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llIndividualization, @NonNull SettingBar sbAddress,
      @NonNull SettingBar sbCancelAccount, @NonNull SettingBar sbEmail,
      @NonNull SettingBar sbNickname, @NonNull SettingBar sbRealName,
      @NonNull SettingBar sbRealpersonAuthentication, @NonNull SettingBar sbSex,
      @NonNull SettingBar sbVersion, @NonNull SwitchCompat switchIndividualization,
      @NonNull AppTitleBar titleBar, @NonNull TextView tvSaveUserinfo) {
    this.rootView = rootView;
    this.btnSignOut = btnSignOut;
    this.etEmail = etEmail;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llIndividualization = llIndividualization;
    this.sbAddress = sbAddress;
    this.sbCancelAccount = sbCancelAccount;
    this.sbEmail = sbEmail;
    this.sbNickname = sbNickname;
    this.sbRealName = sbRealName;
    this.sbRealpersonAuthentication = sbRealpersonAuthentication;
    this.sbSex = sbSex;
    this.sbVersion = sbVersion;
    this.switchIndividualization = switchIndividualization;
    this.titleBar = titleBar;
    this.tvSaveUserinfo = tvSaveUserinfo;
  }

  /**
   * Gives back the LinearLayout that bind cast from the view it was passed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with a null parent and false, so the returned
   * root is unattached and has no parent layout params.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null. With it true, the root is added as the
   * parent's last child through addView, after LayoutInflater has already used the parent to size
   * the root's layout params.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks sixteen ids in field order; a layout that lacks several of them reports only the
   * earliest one in that order.
   */
  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The stored id lets the error after the block name whichever lookup failed; the first view
      // checked is btn_sign_out.
      id = R.id.btn_sign_out;
      QMUIRoundButton btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView2 ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_individualization;
      LinearLayout llIndividualization = ViewBindings.findChildViewById(rootView, id);
      if (llIndividualization == null) {
        break missingId;
      }

      id = R.id.sb_address;
      SettingBar sbAddress = ViewBindings.findChildViewById(rootView, id);
      if (sbAddress == null) {
        break missingId;
      }

      id = R.id.sb_cancel_account;
      SettingBar sbCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (sbCancelAccount == null) {
        break missingId;
      }

      id = R.id.sb_email;
      SettingBar sbEmail = ViewBindings.findChildViewById(rootView, id);
      if (sbEmail == null) {
        break missingId;
      }

      id = R.id.sb_nickname;
      SettingBar sbNickname = ViewBindings.findChildViewById(rootView, id);
      if (sbNickname == null) {
        break missingId;
      }

      id = R.id.sb_real_name;
      SettingBar sbRealName = ViewBindings.findChildViewById(rootView, id);
      if (sbRealName == null) {
        break missingId;
      }

      id = R.id.sb_realperson_authentication;
      SettingBar sbRealpersonAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (sbRealpersonAuthentication == null) {
        break missingId;
      }

      id = R.id.sb_sex;
      SettingBar sbSex = ViewBindings.findChildViewById(rootView, id);
      if (sbSex == null) {
        break missingId;
      }

      id = R.id.sb_version;
      SettingBar sbVersion = ViewBindings.findChildViewById(rootView, id);
      if (sbVersion == null) {
        break missingId;
      }

      id = R.id.switch_individualization;
      SwitchCompat switchIndividualization = ViewBindings.findChildViewById(rootView, id);
      if (switchIndividualization == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_save_userinfo;
      TextView tvSaveUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveUserinfo == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException
      // here even when every child was found.
      return new ActivityUserinfoBinding((LinearLayout) rootView, btnSignOut, etEmail, ivAvatar,
          llAvatar, llIndividualization, sbAddress, sbCancelAccount, sbEmail, sbNickname, sbRealName,
          sbRealpersonAuthentication, sbSex, sbVersion, switchIndividualization, titleBar,
          tvSaveUserinfo);
    }
    // For a missing sb_sex, this yields a name ending in "id/sb_sex", which is appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here stops a layout that no longer matches this class from producing a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
