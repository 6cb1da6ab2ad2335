/*
 * Wraps the recycler_homemall_rushbuy02 layout so callers set an image, a description, a name and
 * a price through typed fields. inflate builds the LinearLayout-rooted tree and defers to bind.
 * bind resolves iv_wares, tv_desc, tv_name and tv_price in that order and builds the binding only
 * when all four are present. Its code matches the rushbuy03 binding except for the layout it
 * inflates.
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
 * Holds the four views of R.layout.recycler_homemall_rushbuy02.
 */
public final class RecyclerHomemallRushbuy02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once the binding exists, because bind passes the constructor only views it found.
   */
  @NonNull
  public final ImageView ivWares;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private RecyclerHomemallRushbuy02Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWares, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivWares = ivWares;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomemallRushbuy02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomemallRushbuy02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.recycler_homemall_rushbuy02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a layout edit that drops or renames one of the
    // four ids fails at inflation time.
    return bind(root);
  }

  @NonNull
  public static RecyclerHomemallRushbuy02Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, so that its id is named in the error.
    int id;
    missingId: {
      id = R.id.iv_wares;
      ImageView ivWares = ViewBindings.findChildViewById(rootView, id);
      if (ivWares == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_price is the last lookup, and reaching it means the first three were found. So a
      // missing price names R.id.tv_price in the error.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new RecyclerHomemallRushbuy02Binding((LinearLayout) rootView, ivWares, tvDesc, tvName,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The block label and this local variable are both called missingId. They live in different
    // Java namespaces, so both compile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
