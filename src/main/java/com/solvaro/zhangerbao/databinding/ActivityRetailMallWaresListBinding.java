/*
 * Holds typed references to the list, the pull-to-refresh container and the title bar of the
 * activity_retail_mall_wares_list layout. Both inflate overloads inflate that layout and pass the
 * root to bind. bind looks up the three children in order and constructs the binding only if all
 * of them exist, throwing otherwise.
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

public final class ActivityRetailMallWaresListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppTitleBar titleBar;

  private ActivityRetailMallWaresListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull AppTitleBar titleBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailMallWaresListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailMallWaresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens afterwards, so a
    // null parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_retail_mall_wares_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailMallWaresListBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view, so the first absent
    // view in the order recycler, refresh, title_bar is the one reported.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRetailMallWaresListBinding((LinearLayout) rootView, recycler, refresh,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
