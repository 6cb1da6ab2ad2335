/*
 * Wraps the apply-collection-code layout's title bar and CommonWebView in a binding so callers
 * reach them as fields. inflate builds the tree and defers to bind. bind needs both ids present
 * and a LinearLayout root, and throws otherwise.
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

public final class ActivityApplyCollectionCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final CommonWebView webview;

  /**
   * Private; instances come only from bind, after both lookups have returned non-null.
   */
  private ActivityApplyCollectionCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar titleBar, @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCollectionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCollectionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params, with attachToRoot false, so the returned view is the
    // layout's root that bind expects.
    View root = inflater.inflate(R.layout.activity_apply_collection_code, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCollectionCodeBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // title_bar is checked before webview, so if both are absent the error names title_bar.
      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      CommonWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casting to LinearLayout rejects a layout with another root class by throwing
      // ClassCastException.
      return new ActivityApplyCollectionCodeBinding((LinearLayout) rootView, titleBar, webview);
    }
    // getResourceName turns the numeric id left by the break into a readable package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
