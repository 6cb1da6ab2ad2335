/*
 * Binds a title bar, a progress bar and a LollipopFixedWebView from the webview-show layout into
 * one object. inflate creates the tree and passes it to bind. bind looks up each view by id and
 * either returns the binding or throws, naming the first id it could not find. Callers keep the
 * binding to reach the web view and progress bar, and use getRoot() as the screen content.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;
import com.solvaro.zhangerbao.view.LollipopFixedWebView;

public final class ActivityAndroidWebviewShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are set once in the constructor, so a binding always refers to the views
   * of the one tree it was built from.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final LollipopFixedWebView webview;

  private ActivityAndroidWebviewShowBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull AppTitleBar titleBar,
      @NonNull LollipopFixedWebView webview) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAndroidWebviewShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAndroidWebviewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. The parent is used only for layout params,
    // and the attaching happens below with addView.
    View root = inflater.inflate(R.layout.activity_android_webview_show, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAndroidWebviewShowBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The first failed lookup leaves id on that view, so only one missing id is ever reported.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      LollipopFixedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another class throws
      // ClassCastException here.
      return new ActivityAndroidWebviewShowBinding((LinearLayout) rootView, progressbar, titleBar,
          webview);
    }
    // Example: with webview absent, the break fires with id equal to R.id.webview, and the
    // exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
