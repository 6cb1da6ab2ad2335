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

/**
 * Binds R.layout.recycler_wares_category. The root also serves as llHelper, whose background
 * marks the selected category and its neighbours.
 */
public final class RecyclerWaresCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnTag;

  /**
   * The root view itself, the same object as getRoot().
   */
  @NonNull
  public final LinearLayout llHelper;

  @NonNull
  public final TextView tvName;

  private RecyclerWaresCategoryBinding(@NonNull LinearLayout rootView, @NonNull View btnTag,
      @NonNull LinearLayout llHelper, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnTag = btnTag;
    this.llHelper = llHelper;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWaresCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWaresCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.recycler_wares_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWaresCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, so that its id is named in the error.
    int id;
    missingId: {
      id = R.id.btn_tag;
      View btnTag = ViewBindings.findChildViewById(rootView, id);
      if (btnTag == null) {
        break missingId;
      }

      // llHelper is the root itself: no lookup, and id is not updated.
      LinearLayout llHelper = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new RecyclerWaresCategoryBinding((LinearLayout) rootView, btnTag, llHelper, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
