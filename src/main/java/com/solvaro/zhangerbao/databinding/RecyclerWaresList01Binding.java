/*
 * Binds the inflated recycler_wares_list01 row so a list adapter can reach its two images and
 * three texts through final fields instead of repeated lookups. Callers either inflate, which
 * builds the row from the layout and hands it to bind, or call bind on a row they already have.
 * Both paths end in the private constructor, so every field of a returned binding is set.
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
 * Holds the five views of R.layout.recycler_wares_list01.
 */
public final class RecyclerWaresList01Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivWares;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each child lookup has succeeded, so no argument is null.
   */
  private RecyclerWaresList01Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull ImageView ivWares, @NonNull TextView tvPrice, @NonNull TextView tvSurplus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.ivWares = ivWares;
    this.tvPrice = tvPrice;
    this.tvSurplus = tvSurplus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the row without a parent, so it gets no layout params from one and is not attached.
   */
  @NonNull
  public static RecyclerWaresList01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWaresList01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.recycler_wares_list01, parent, false);
    // When true, the row is added as the parent's last child before bind runs, so a missing id
    // still throws after the row is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWaresList01Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, so that its id is named in the error.
    int id;
    missingId: {
      // Lookups run in alphabetical id order. For a row lacking both iv_tag and tv_title, id still
      // holds iv_tag at the break, so the error names iv_tag.
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_wares;
      ImageView ivWares = ViewBindings.findChildViewById(rootView, id);
      if (ivWares == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new RecyclerWaresList01Binding((LinearLayout) rootView, ivTag, ivWares, tvPrice,
          tvSurplus, tvTitle);
    }
    // getResourceName turns the int id back into its package:type/entry string for the message,
    // for example one ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
