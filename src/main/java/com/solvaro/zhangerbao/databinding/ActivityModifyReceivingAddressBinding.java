/*
 * Binds the activity_modify_receiving_address layout to two fields, a plain View and a
 * CommonWebView, under a LinearLayout root. inflate creates the view tree and passes it to bind,
 * which finds both ids and throws with the missing id's name if either lookup returns null.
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

public final class ActivityModifyReceivingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final CommonWebView webview;

  private ActivityModifyReceivingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull View viewStatus, @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.viewStatus = viewStatus;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root are taken from parent even though attach is false; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_modify_receiving_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyReceivingAddressBinding bind(@NonNull View rootView) {
    int id;
    // If view_status is missing, the block exits before webview is searched, so only that id is
    // reported.
    missingId: {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityModifyReceivingAddressBinding((LinearLayout) rootView, viewStatus,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
