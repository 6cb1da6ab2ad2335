/*
 * Binds the invite-code layout: a LinearLayout root, a title bar and three text views. inflate
 * builds the view tree and passes it to bind. bind looks up the four ids in turn and creates the
 * binding only when every one is found. Otherwise it throws a NullPointerException that carries
 * the resource name of the first missing id.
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

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityInviteCodeShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvMeInviteCode;

  @NonNull
  public final TextView tvSecondHint;

  @NonNull
  public final TextView tvUpperInviteCode;

  /**
   * Private, so an instance comes only from bind, after all four lookups have succeeded.
   */
  private ActivityInviteCodeShowBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar titleBar, @NonNull TextView tvMeInviteCode,
      @NonNull TextView tvSecondHint, @NonNull TextView tvUpperInviteCode) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvMeInviteCode = tvMeInviteCode;
    this.tvSecondHint = tvSecondHint;
    this.tvUpperInviteCode = tvUpperInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters for the root. The false flag stops the
    // inflater from attaching, so root is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_invite_code_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_bar;
      // The declared type on the left casts the view that is found. A view with this id but of
      // another class raises a ClassCastException here instead of giving null.
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_me_invite_code;
      TextView tvMeInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMeInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_second_hint;
      TextView tvSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHint == null) {
        break missingId;
      }

      id = R.id.tv_upper_invite_code;
      TextView tvUpperInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperInviteCode == null) {
        break missingId;
      }

      return new ActivityInviteCodeShowBinding((LinearLayout) rootView, titleBar, tvMeInviteCode,
          tvSecondHint, tvUpperInviteCode);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, it is tv_second_hint when the first two views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
