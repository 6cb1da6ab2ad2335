/*
 * Wraps the popup_homepage_more layout, a LinearLayout with four text views, and exposes each as a
 * final field. Inflation and binding form one path: the inflate overloads create the view tree,
 * and bind resolves the four IDs in a fixed order. Any ID that is not found ends the process with
 * a NullPointerException, so a built instance never holds a null field. The wrapper keeps no state
 * beyond these view references, which stay tied to the one inflated tree.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;

public final class PopupHomepageMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCollectionCode;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvScanCode;

  @NonNull
  public final TextView tvWallet;

  private PopupHomepageMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCollectionCode, @NonNull TextView tvIntegral,
      @NonNull TextView tvScanCode, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.tvCollectionCode = tvCollectionCode;
    this.tvIntegral = tvIntegral;
    this.tvScanCode = tvScanCode;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left detached
   * until the caller adds it.
   */
  @NonNull
  public static PopupHomepageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomepageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here in every case, and attaching is done by the separate addView call. As a
    // result, parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.popup_homepage_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomepageMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID is reported.
    int id;
    // IDs are tried as collection code, integral, scan code, then wallet. If tv_integral and
    // tv_wallet are both absent, only tv_integral is named, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.tv_collection_code;
      TextView tvCollectionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCode == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      TextView tvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCode == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      return new PopupHomepageMoreBinding((LinearLayout) rootView, tvCollectionCode, tvIntegral,
          tvScanCode, tvWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
