/*
 * Wraps the activity_goods_category layout, exposing its two RecyclerViews, the SmartRefreshLayout
 * and the AppTitleBar as final fields. inflate turns the layout into views and hands the root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all four
 * are found. The fields are set once in the constructor, so a binding stays tied to one view tree
 * for its life.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityGoodsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppTitleBar titleBar;

  private ActivityGoodsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCategory, @NonNull RecyclerView recyclerGoods,
      @NonNull SmartRefreshLayout refresh, @NonNull AppTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerCategory = recyclerCategory;
    this.recyclerGoods = recyclerGoods;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the root is added to it only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the view that was not found, so the exception after the block names
    // that view. When several are missing, only the first in the order category, goods, refresh,
    // title bar is reported.
    missingId: {
      id = R.id.recycler_category;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoods == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast means the layout's top view must be a LinearLayout.
      return new ActivityGoodsCategoryBinding((LinearLayout) rootView, recyclerCategory,
          recyclerGoods, refresh, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
