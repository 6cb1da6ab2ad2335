/*
 * Inflates a LinearLayout-rooted layout and binds a plain View and a CommonWebView descendant to
 * public final fields, throwing if either is absent.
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

public final class ActivityReceivingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewStatusbarFill;

  @NonNull
  public final CommonWebView webview;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private ActivityReceivingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull View viewStatusbarFill, @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.viewStatusbarFill = viewStatusbarFill;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is root. The flag is applied by addView below.
    View root = inflater.inflate(R.layout.activity_receiving_address, parent, false);
    // Throws NullPointerException if the flag is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // Typed as View, so any view class carrying this id satisfies the lookup.
      id = R.id.view_statusbar_fill;
      View viewStatusbarFill = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusbarFill == null) {
        break missingId;
      }

      // If view_statusbar_fill resolves but webview does not, the exception names webview.
      id = R.id.webview;
      CommonWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast is unchecked and throws ClassCastException for a root that is not a
      // LinearLayout.
      return new ActivityReceivingAddressBinding((LinearLayout) rootView, viewStatusbarFill,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
