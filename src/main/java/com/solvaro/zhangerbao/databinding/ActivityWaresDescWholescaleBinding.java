/*
 * Binds the activity_wares_desc_wholescale layout in the same way as the retail description
 * binding: a LinearLayout root with a status-bar view and a CommonWebView. inflate builds the tree
 * and calls bind. bind requires both ids under the root before it creates the object. The two
 * bindings share the R.id constants view_statusbar and webview, and each resolves them only within
 * its own tree.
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

public final class ActivityWaresDescWholescaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewStatusbar;

  /**
   * Must be a CommonWebView or a subclass of it in the layout for the assignment in bind to hold.
   */
  @NonNull
  public final CommonWebView webview;

  private ActivityWaresDescWholescaleBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWaresDescWholescaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaresDescWholescaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; it does so only through the addView below, so the
    // returned root is always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_wares_desc_wholescale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up view_statusbar and then webview; the first one missing ends the block and is named in
   * the error.
   */
  @NonNull
  public static ActivityWaresDescWholescaleBinding bind(@NonNull View rootView) {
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

      // A non-LinearLayout root fails this cast with ClassCastException.
      return new ActivityWaresDescWholescaleBinding((LinearLayout) rootView, viewStatusbar,
          webview);
    }
    // getResourceName converts the failing int id into a readable "package:id/name" string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
