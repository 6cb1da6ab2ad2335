/*
 * Binds the view_status_layout layout: a LinearLayout root with a retry Button, a Lottie animation
 * view for the status icon, and two TextViews for a network-check hint and the status text.
 * Inflation delegates to bind, which resolves the four children in declaration order and fails on
 * the first missing one, so a constructed binding never holds a null view.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solvaro.zhangerbao.R;

public final class ViewStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStatusRetry;

  @NonNull
  public final LottieAnimationView ivStatusIcon;

  @NonNull
  public final TextView tvNetCheck;

  @NonNull
  public final TextView tvStatusText;

  private ViewStatusLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnStatusRetry,
      @NonNull LottieAnimationView ivStatusIcon, @NonNull TextView tvNetCheck,
      @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.btnStatusRetry = btnStatusRetry;
    this.ivStatusIcon = ivStatusIcon;
    this.tvNetCheck = tvNetCheck;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call so bind gets the layout root; a true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each lookup assigns id before searching, so after a break id names exactly the child that
    // failed. For example, if the icon is missing, the retry button has already been found but the
    // exception cites iv_status_icon.
    missingId: {
      id = R.id.btn_status_retry;
      Button btnStatusRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusRetry == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      LottieAnimationView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_net_check;
      TextView tvNetCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCheck == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; a different root fails here even
      // after all four lookups succeed.
      return new ViewStatusLayoutBinding((LinearLayout) rootView, btnStatusRetry, ivStatusIcon,
          tvNetCheck, tvStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
