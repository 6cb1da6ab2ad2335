/*
 * Binds the three views of the activity_modify_nickname layout, a ClearEditText, an AppTitleBar
 * and a TextView, to final fields, with a LinearLayout as root. inflate creates the views from the
 * layout and calls bind. bind searches the tree for each id and either returns a complete binding
 * or throws naming the missing id.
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

import com.solvaro.widget.view.ClearEditText;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final AppTitleBar titlebar;

  @NonNull
  public final TextView tvSave;

  private ActivityModifyNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etInput, @NonNull AppTitleBar titlebar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.titlebar = titlebar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false, and the root is added only if
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a tree without tv_save finds et_input and titlebar,
    // then breaks with id equal to R.id.tv_save.
    missingId: {
      id = R.id.et_input;
      ClearEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.titlebar;
      AppTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityModifyNicknameBinding((LinearLayout) rootView, etInput, titlebar, tvSave);
    }
    // The stored id becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
