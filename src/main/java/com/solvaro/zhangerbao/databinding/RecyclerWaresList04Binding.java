/*
 * Binds the inflated recycler_wares_list04 row, which shows one image, a name, a discounted price
 * and a source price. The inflate overloads inflate the layout and then call bind. bind resolves
 * each child in order and returns a binding only when all four are present; otherwise it throws,
 * naming the first absent id.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;

/**
 * Holds the four views of R.layout.recycler_wares_list04.
 */
public final class RecyclerWaresList04Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWares;

  @NonNull
  public final TextView tvWaresDiscountPrice;

  @NonNull
  public final TextView tvWaresName;

  /**
   * A separate view from tvWaresDiscountPrice, so the two prices are set independently.
   */
  @NonNull
  public final TextView tvWaresSourcePrice;

  /**
   * Parameters follow field order; only bind calls it, with every view already checked.
   */
  private RecyclerWaresList04Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivWares,
      @NonNull TextView tvWaresDiscountPrice, @NonNull TextView tvWaresName,
      @NonNull TextView tvWaresSourcePrice) {
    this.rootView = rootView;
    this.ivWares = ivWares;
    this.tvWaresDiscountPrice = tvWaresDiscountPrice;
    this.tvWaresName = tvWaresName;
    this.tvWaresSourcePrice = tvWaresSourcePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so no layout params come from a parent.
   */
  @NonNull
  public static RecyclerWaresList04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWaresList04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.recycler_wares_list04, parent, false);
    // When attaching, the parent gets the row before bind validates it, so a failure leaves the
    // row in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWaresList04Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, so that its id is named in the error.
    int id;
    missingId: {
      // Checked first: if iv_wares is absent, the error names it whatever else is missing.
      id = R.id.iv_wares;
      ImageView ivWares = ViewBindings.findChildViewById(rootView, id);
      if (ivWares == null) {
        break missingId;
      }

      id = R.id.tv_wares_discount_price;
      TextView tvWaresDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWaresDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_wares_name;
      TextView tvWaresName = ViewBindings.findChildViewById(rootView, id);
      if (tvWaresName == null) {
        break missingId;
      }

      id = R.id.tv_wares_source_price;
      TextView tvWaresSourcePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWaresSourcePrice == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new RecyclerWaresList04Binding((LinearLayout) rootView, ivWares, tvWaresDiscountPrice,
          tvWaresName, tvWaresSourcePrice);
    }
    // The message ends with the id's full resource name, for example one ending in
    // id/tv_wares_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
