/*
 * Binds the activity_wares_desc_retail layout: a LinearLayout root holding a status-bar view and a
 * CommonWebView. inflate creates the tree and passes its root to bind. bind looks up both ids, in
 * that order, and constructs the binding only when both exist.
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
import com.solvaro.zhangerbao.view.webview.CommonWebView;

public final class ActivityWaresDescRetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view type that carries the view_statusbar id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewStatusbar;

  @NonNull
  public final CommonWebView webview;

  private ActivityWaresDescRetailBinding(@NonNull LinearLayout rootView,
      @NonNull View viewStatusbar, @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.viewStatusbar = viewStatusbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaresDescRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaresDescRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is left to the addView call,
    // so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_wares_desc_retail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups sets which id is reported when both views are absent: view_statusbar is
   * reported before webview.
   */
  @NonNull
  public static ActivityWaresDescRetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.view_statusbar;
      View viewStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusbar == null) {
        break missingId;
      }

      id = R.id.webview;
      CommonWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWaresDescRetailBinding((LinearLayout) rootView, viewStatusbar, webview);
    }
    // The message carries the full resource name, for example one ending in "id/webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
