/*
 * Wraps the activity_forget_pwd_reset layout. inflate turns the layout resource into views and
 * passes the root to bind. bind finds the layout_container child, binds it as a nested
 * ActivityLoginBinding, and keeps both behind final fields. Callers either inflate fresh views or
 * call bind on a view tree they already have.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;

public final class ActivityForgetPwdResetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActivityLoginBinding layoutContainer;

  private ActivityForgetPwdResetBinding(@NonNull FrameLayout rootView,
      @NonNull ActivityLoginBinding layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is left to
    // the addView below, so when attachToParent is false the caller adds the root later.
    View root = inflater.inflate(R.layout.activity_forget_pwd_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdResetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_container;
      // A missing layout_container makes bind throw an exception that names it, instead of
      // returning a partial binding.
      View layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }
      ActivityLoginBinding binding_layoutContainer = ActivityLoginBinding.bind(layoutContainer);

      return new ActivityForgetPwdResetBinding((FrameLayout) rootView, binding_layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
