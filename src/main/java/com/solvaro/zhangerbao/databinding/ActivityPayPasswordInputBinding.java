/*
 * Inflates a LinearLayout-rooted layout and binds three descendants (a QMUIRoundButton, a
 * SeparatedEditText and an AppTitleBar) to public final fields. Both inflate overloads delegate to
 * bind, which checks every id in turn before building the object. As a result, every field is
 * non-null in any instance bind returns.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;
import com.solvaro.zhangerbao.view.SeparatedEditText;

public final class ActivityPayPasswordInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNextStep;

  @NonNull
  public final SeparatedEditText etPassword;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * Only bind calls this, after the three lookups have succeeded.
   */
  private ActivityPayPasswordInputBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnNextStep, @NonNull SeparatedEditText etPassword,
      @NonNull AppTitleBar titleBar) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etPassword = etPassword;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_* attributes get no
    // container to apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is done separately so
    // that bind gets root itself.
    View root = inflater.inflate(R.layout.activity_pay_password_input, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordInputBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // The first null stops the search. With btn_next_step present and et_password absent, the
      // exception names et_password even if title_bar is also missing.
      id = R.id.btn_next_step;
      QMUIRoundButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_password;
      SeparatedEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPayPasswordInputBinding((LinearLayout) rootView, btnNextStep, etPassword,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
