/*
 * Binds the views of the activity_security_center layout: a pay-password settings row, a
 * fingerprint switch and the title bar. The inflate overloads build the view tree and delegate to
 * bind. bind requires all three children and throws, naming the first missing one.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.widget.layout.SettingBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivitySecurityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbPayPassword;

  @NonNull
  public final SwitchCompat switchFingerprint;

  @NonNull
  public final AppTitleBar titleBar;

  private ActivitySecurityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar sbPayPassword, @NonNull SwitchCompat switchFingerprint,
      @NonNull AppTitleBar titleBar) {
    this.rootView = rootView;
    this.sbPayPassword = sbPayPassword;
    this.switchFingerprint = switchFingerprint;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters during inflation; attaching, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so after a break the throw below names that
    // view. With sb_pay_password present but switch_fingerprint absent, title_bar is never
    // searched and switch_fingerprint is reported.
    missingId: {
      id = R.id.sb_pay_password;
      SettingBar sbPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (sbPayPassword == null) {
        break missingId;
      }

      id = R.id.switch_fingerprint;
      SwitchCompat switchFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (switchFingerprint == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivitySecurityCenterBinding((LinearLayout) rootView, sbPayPassword,
          switchFingerprint, titleBar);
    }
    // Resolves the recorded id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
