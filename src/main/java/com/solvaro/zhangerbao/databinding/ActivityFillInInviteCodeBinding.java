/*
 * Binds the invite-code entry layout: a title bar, a ClearEditText for the code, and submit and
 * skip buttons, all under a LinearLayout root. inflate builds the tree from
 * R.layout.activity_fill_in_invite_code and hands the root to bind. bind looks up the four
 * children by id in order and throws a NullPointerException naming the first id it cannot find.
 * Only a fully found set reaches the private constructor.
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
import com.solvaro.widget.view.ClearEditText;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityFillInInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSkip and btnSubmit share the QMUIRoundButton type, so only the id lookup tells them apart;
   * swapped ids in the layout would pass bind unnoticed.
   */
  @NonNull
  public final QMUIRoundButton btnSkip;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final ClearEditText etInviteCode;

  @NonNull
  public final AppTitleBar titleBar;

  private ActivityFillInInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSkip, @NonNull QMUIRoundButton btnSubmit,
      @NonNull ClearEditText etInviteCode, @NonNull AppTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.etInviteCode = etInviteCode;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_fill_in_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInInviteCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // Example: if et_invite_code is absent, both buttons are found first, id is left as
    // R.id.et_invite_code, and the exception names that resource.
    missingId: {
      id = R.id.btn_skip;
      QMUIRoundButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      ClearEditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups, so a root of another
      // type throws ClassCastException at this point.
      return new ActivityFillInInviteCodeBinding((LinearLayout) rootView, btnSkip, btnSubmit,
          etInviteCode, titleBar);
    }
    // Reached only by a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
