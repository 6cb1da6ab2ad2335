/*
 * Binds the wholesale-mall home layout, whose root is a FrameLayout, to typed public fields. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds each required
 * descendant in a fixed order, wraps the two included layouts in their own binding classes, and
 * throws on the first missing id. The constructor runs only after every lookup succeeds. Unlike
 * the retail layout, the refresh layout here is a separate child found by id, not the root.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.ScrollProgressIndicater;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeWholesaleMallBinding implements ViewBinding {

  /**
   * A FrameLayout root that contains the refresh layout, so getRoot() and refresh are different
   * objects here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager banner01;

  @NonNull
  public final FrameLayout flCategory;

  @NonNull
  public final ImageView ivAd01;

  @NonNull
  public final ImageView ivMoreAction;

  /**
   * A nested binding for an included popup layout, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final PopupPermissionRequestBinding llPermission;

  @NonNull
  public final LayoutSearchBinding llSearch;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llTotalContent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerWares;

  @NonNull
  public final RecyclerView recyclerWareshouse;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ScrollProgressIndicater spiCategory;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final AdapterViewFlipper vfHotnews;

  /**
   * Private, so bind is its only caller, and bind runs it only after all lookups have passed their
   * null checks.
   */
  private FragmentHomeWholesaleMallBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager banner01, @NonNull FrameLayout flCategory,
      @NonNull ImageView ivAd01, @NonNull ImageView ivMoreAction,
      @NonNull PopupPermissionRequestBinding llPermission, @NonNull LayoutSearchBinding llSearch,
      @NonNull LinearLayout llSearchContent, @NonNull LinearLayout llTotalContent,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView recyclerCategory,
      @NonNull RecyclerView recyclerWares, @NonNull RecyclerView recyclerWareshouse,
      @NonNull SmartRefreshLayout refresh, @NonNull ScrollProgressIndicater spiCategory,
      @NonNull TextView tvCityName, @NonNull AdapterViewFlipper vfHotnews) {
    this.rootView = rootView;
    this.banner01 = banner01;
    this.flCategory = flCategory;
    this.ivAd01 = ivAd01;
    this.ivMoreAction = ivMoreAction;
    this.llPermission = llPermission;
    this.llSearch = llSearch;
    this.llSearchContent = llSearchContent;
    this.llTotalContent = llTotalContent;
    this.nsvContent = nsvContent;
    this.recyclerCategory = recyclerCategory;
    this.recyclerWares = recyclerWares;
    this.recyclerWareshouse = recyclerWareshouse;
    this.refresh = refresh;
    this.spiCategory = spiCategory;
    this.tvCityName = tvCityName;
    this.vfHotnews = vfHotnews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWholesaleMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWholesaleMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches with addView below. The parent still lets layout params be
    // generated for that container.
    View root = inflater.inflate(R.layout.fragment_home_wholesale_mall, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any id that bind requires.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWholesaleMallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break carries the first missing view's id out of
    // the block. For example, if only iv_more_action is absent, id holds R.id.iv_more_action at
    // the throw.
    missingId: {
      id = R.id.banner_01;
      BannerViewPager banner01 = ViewBindings.findChildViewById(rootView, id);
      if (banner01 == null) {
        break missingId;
      }

      id = R.id.fl_category;
      FrameLayout flCategory = ViewBindings.findChildViewById(rootView, id);
      if (flCategory == null) {
        break missingId;
      }

      id = R.id.iv_ad01;
      ImageView ivAd01 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd01 == null) {
        break missingId;
      }

      id = R.id.iv_more_action;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      // Looked up as a plain View because it is the root of an included layout. Its inner views
      // are bound on the next line.
      View llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }
      // Passes the included root to PopupPermissionRequestBinding.bind, which handles that
      // layout's own lookups.
      PopupPermissionRequestBinding bindingLlPermission = PopupPermissionRequestBinding.bind(llPermission);

      id = R.id.ll_search;
      View llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }
      // Wraps the included search layout with its own binding in the same way.
      LayoutSearchBinding bindingLlSearch = LayoutSearchBinding.bind(llSearch);

      id = R.id.ll_search_content;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.ll_total_content;
      LinearLayout llTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (llTotalContent == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.recycler_category;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.recycler_wares;
      RecyclerView recyclerWares = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWares == null) {
        break missingId;
      }

      id = R.id.recycler_wareshouse;
      RecyclerView recyclerWareshouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWareshouse == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Searched among the root's descendants like any other view, so a layout without this id
      // fails here with the missing-view exception.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.spi_category;
      ScrollProgressIndicater spiCategory = ViewBindings.findChildViewById(rootView, id);
      if (spiCategory == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.vf_hotnews;
      AdapterViewFlipper vfHotnews = ViewBindings.findChildViewById(rootView, id);
      if (vfHotnews == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws a ClassCastException instead.
      return new FragmentHomeWholesaleMallBinding((FrameLayout) rootView, banner01, flCategory,
          ivAd01, ivMoreAction, bindingLlPermission, bindingLlSearch, llSearchContent,
          llTotalContent, nsvContent, recyclerCategory, recyclerWares, recyclerWareshouse, refresh,
          spiCategory, tvCityName, vfHotnews);
    }
    // Converts the stored id into a package:type/entry name for the exception message, for example
    // com.solvaro.zhangerbao:id/iv_more_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
