/*
 * Binds activity_order_detail_wholesale_mall, a LinearLayout root with a plain View under
 * view_status and a CommonWebView under webview. The inflate overloads create the root and
 * delegate to bind. bind resolves both ids once, in order, and either builds the instance or
 * throws, so neither field is null afterwards.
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

public final class ActivityOrderDetailWholesaleMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final CommonWebView webview;

  private ActivityOrderDetailWholesaleMallBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOrderDetailWholesaleMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailWholesaleMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail_wholesale_mall, parent, false);
    // With attachToParent true and a null parent, this addView call throws a NullPointerException.
    // The root joins the parent before bind runs, so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailWholesaleMallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    // view_status comes first. If only webview is missing, view_status resolves and the message
    // ends in id/webview.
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

      // The cast fails with ClassCastException when the given root is not a LinearLayout.
      return new ActivityOrderDetailWholesaleMallBinding((LinearLayout) rootView, viewStatus,
          webview);
    }
    // getResourceName yields the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
