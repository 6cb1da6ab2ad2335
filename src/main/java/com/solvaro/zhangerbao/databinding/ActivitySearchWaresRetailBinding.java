/*
 * Wraps the views of the activity_search_wares_retail layout: a search field with its container
 * and buttons, plus a refreshable list. inflate produces the root and always passes it to bind.
 * bind finds the six children in a fixed order and builds the object only when all are present, so
 * callers can use every public field without null checks. A missing view ends in an exception
 * rather than a partial binding.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.widget.view.ClearEditText;
import com.solvaro.zhangerbao.R;

public final class ActivitySearchWaresRetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final QMUIRoundButton btnSearch;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivitySearchWaresRetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull QMUIRoundButton btnSearch,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout layoutSearch,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchWaresRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchWaresRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent,
    // while attachment is left to the step below.
    View root = inflater.inflate(R.layout.activity_search_wares_retail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchWaresRetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, after a break, it identifies the view that was
    // missing. With btn_back found and btn_search missing, the message names btn_search and
    // nothing later is looked up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      QMUIRoundButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      // If the view with id et_search is not a ClearEditText, this assignment fails with
      // ClassCastException rather than breaking out.
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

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

      return new ActivitySearchWaresRetailBinding((LinearLayout) rootView, btnBack, btnSearch,
          etSearch, layoutSearch, recycler, refresh);
    }
    // Builds the message from the resource name of the last id assigned in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
