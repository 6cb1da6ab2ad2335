/*
 * Binds the activity_news_desc layout, a LinearLayout root holding an AppTitleBar, a plain View
 * and a CommonWebView, to final fields. inflate produces the views and hands them to bind. bind
 * resolves each id in turn and returns the binding only when all three are found; otherwise it
 * throws with the first missing id's name.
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

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;
import com.solvaro.zhangerbao.view.webview.CommonWebView;

public final class ActivityNewsDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final CommonWebView webview;

  private ActivityNewsDescBinding(@NonNull LinearLayout rootView, @NonNull AppTitleBar titleBar,
      @NonNull View viewStatus, @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewStatus = viewStatus;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDescBinding bind(@NonNull View rootView) {
    int id;
    // Search order is title_bar, view_status, webview, with id set before each, so a tree missing
    // the last two reports view_status.
    missingId: {
      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.webview;
      CommonWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityNewsDescBinding((LinearLayout) rootView, titleBar, viewStatus, webview);
    }
    // getResourceName expands the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
