/*
 * Wraps the inflated retail-mall home layout and holds a typed reference to each of its views, so
 * callers skip repeated id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required child in a fixed order and throws on the first one it cannot
 * find. Only when every lookup succeeds does bind run the private constructor, which stores the
 * views in public final fields. The root is a SmartRefreshLayout, and the same object also serves
 * as the refresh field, so getRoot() and refresh are interchangeable.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances come only from bind, and bind null-checks each child lookup before construction, so no
 * field is left null. The fields are final and never reassigned.
 */
public final class FragmentHomeRetailMallBinding implements ViewBinding {

  /**
   * Holds the same object as refresh, because bind casts the root and passes it in both positions.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivCategoryAd;

  @NonNull
  public final ImageView ivHotsellTag;

  @NonNull
  public final ImageView ivHotsellWares01;

  @NonNull
  public final ImageView ivHotsellWares02;

  @NonNull
  public final ImageView ivRushbuy01Ad;

  @NonNull
  public final ImageView ivRushbuy02Ad;

  @NonNull
  public final ImageView ivRushbuy03Ad;

  @NonNull
  public final LinearLayout llHotsellTag01;

  @NonNull
  public final LinearLayout llHotsellTag02;

  /**
   * A nested binding for an included layout rather than a plain view, so its inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutSearchBinding llSearch;

  @NonNull
  public final FrameLayout llSearchContent;

  @NonNull
  public final LinearLayout llTotalContent;

  @NonNull
  public final LinearLayout llWaresCategory;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final RecyclerView recyclerHotSell;

  @NonNull
  public final RecyclerView recyclerRushbuy01;

  @NonNull
  public final RecyclerView recyclerRushbuy02;

  @NonNull
  public final RecyclerView recyclerRushbuy03;

  /**
   * Unlike the other views, this one is not found among the children: it is the layout root
   * itself, cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ScrollProgressIndicater spiCategory;

  @NonNull
  public final TextView tvHotsellTitle01;

  @NonNull
  public final TextView tvHotsellTitle02;

  @NonNull
  public final TextView tvHotsellWaresname01;

  @NonNull
  public final TextView tvHotsellWaresname02;

  /**
   * Private, so the only way in is bind, which has already checked every lookup by the time this
   * runs.
   */
  private FragmentHomeRetailMallBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivCategoryAd, @NonNull ImageView ivHotsellTag,
      @NonNull ImageView ivHotsellWares01, @NonNull ImageView ivHotsellWares02,
      @NonNull ImageView ivRushbuy01Ad, @NonNull ImageView ivRushbuy02Ad,
      @NonNull ImageView ivRushbuy03Ad, @NonNull LinearLayout llHotsellTag01,
      @NonNull LinearLayout llHotsellTag02, @NonNull LayoutSearchBinding llSearch,
      @NonNull FrameLayout llSearchContent, @NonNull LinearLayout llTotalContent,
      @NonNull LinearLayout llWaresCategory, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView recyclerCategory, @NonNull RecyclerView recyclerGoods,
      @NonNull RecyclerView recyclerHotSell, @NonNull RecyclerView recyclerRushbuy01,
      @NonNull RecyclerView recyclerRushbuy02, @NonNull RecyclerView recyclerRushbuy03,
      @NonNull SmartRefreshLayout refresh, @NonNull ScrollProgressIndicater spiCategory,
      @NonNull TextView tvHotsellTitle01, @NonNull TextView tvHotsellTitle02,
      @NonNull TextView tvHotsellWaresname01, @NonNull TextView tvHotsellWaresname02) {
    this.rootView = rootView;
    this.ivCategoryAd = ivCategoryAd;
    this.ivHotsellTag = ivHotsellTag;
    this.ivHotsellWares01 = ivHotsellWares01;
    this.ivHotsellWares02 = ivHotsellWares02;
    this.ivRushbuy01Ad = ivRushbuy01Ad;
    this.ivRushbuy02Ad = ivRushbuy02Ad;
    this.ivRushbuy03Ad = ivRushbuy03Ad;
    this.llHotsellTag01 = llHotsellTag01;
    this.llHotsellTag02 = llHotsellTag02;
    this.llSearch = llSearch;
    this.llSearchContent = llSearchContent;
    this.llTotalContent = llTotalContent;
    this.llWaresCategory = llWaresCategory;
    this.nsvContent = nsvContent;
    this.recyclerCategory = recyclerCategory;
    this.recyclerGoods = recyclerGoods;
    this.recyclerHotSell = recyclerHotSell;
    this.recyclerRushbuy01 = recyclerRushbuy01;
    this.recyclerRushbuy02 = recyclerRushbuy02;
    this.recyclerRushbuy03 = recyclerRushbuy03;
    this.refresh = refresh;
    this.spiCategory = spiCategory;
    this.tvHotsellTitle01 = tvHotsellTitle01;
    this.tvHotsellTitle02 = tvHotsellTitle02;
    this.tvHotsellWaresname01 = tvHotsellWaresname01;
    this.tvHotsellWaresname02 = tvHotsellWaresname02;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout root that bind received, ready to hand back as a fragment's
    // content view.
    return rootView;
  }

  @NonNull
  public static FragmentHomeRetailMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent and without attaching, the root gets no layout params from a container
    // until whoever adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRetailMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching. The parent still lets the root's
    // layout params be built for that container, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_home_retail_mall, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // Can throw from bind if the inflated layout lacks any required view id.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRetailMallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the missing view. For
    // example, if iv_hotsell_wares02 is absent, the first three lookups succeed and id holds
    // R.id.iv_hotsell_wares02 when control reaches the exception code.
    missingId: {
      id = R.id.iv_category_ad;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing with that id exists.
      ImageView ivCategoryAd = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryAd == null) {
        break missingId;
      }

      id = R.id.iv_hotsell_tag;
      ImageView ivHotsellTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHotsellTag == null) {
        break missingId;
      }

      id = R.id.iv_hotsell_wares01;
      ImageView ivHotsellWares01 = ViewBindings.findChildViewById(rootView, id);
      if (ivHotsellWares01 == null) {
        break missingId;
      }

      id = R.id.iv_hotsell_wares02;
      ImageView ivHotsellWares02 = ViewBindings.findChildViewById(rootView, id);
      if (ivHotsellWares02 == null) {
        break missingId;
      }

      id = R.id.iv_rushbuy01_ad;
      ImageView ivRushbuy01Ad = ViewBindings.findChildViewById(rootView, id);
      if (ivRushbuy01Ad == null) {
        break missingId;
      }

      id = R.id.iv_rushbuy02_ad;
      ImageView ivRushbuy02Ad = ViewBindings.findChildViewById(rootView, id);
      if (ivRushbuy02Ad == null) {
        break missingId;
      }

      id = R.id.iv_rushbuy03_ad;
      ImageView ivRushbuy03Ad = ViewBindings.findChildViewById(rootView, id);
      if (ivRushbuy03Ad == null) {
        break missingId;
      }

      id = R.id.ll_hotsell_tag01;
      LinearLayout llHotsellTag01 = ViewBindings.findChildViewById(rootView, id);
      if (llHotsellTag01 == null) {
        break missingId;
      }

      id = R.id.ll_hotsell_tag02;
      LinearLayout llHotsellTag02 = ViewBindings.findChildViewById(rootView, id);
      if (llHotsellTag02 == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // Fetched as a plain View because it is the root of an included layout, which is then
      // wrapped by that layout's own binding.
      View llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }
      // Delegates the included layout's inner lookups to LayoutSearchBinding.bind.
      LayoutSearchBinding bindingLlSearch = LayoutSearchBinding.bind(llSearch);

      id = R.id.ll_search_content;
      FrameLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.ll_total_content;
      LinearLayout llTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (llTotalContent == null) {
        break missingId;
      }

      id = R.id.ll_wares_category;
      LinearLayout llWaresCategory = ViewBindings.findChildViewById(rootView, id);
      if (llWaresCategory == null) {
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

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoods == null) {
        break missingId;
      }

      id = R.id.recycler_hot_sell;
      RecyclerView recyclerHotSell = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotSell == null) {
        break missingId;
      }

      id = R.id.recycler_rushbuy01;
      RecyclerView recyclerRushbuy01 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRushbuy01 == null) {
        break missingId;
      }

      id = R.id.recycler_rushbuy02;
      RecyclerView recyclerRushbuy02 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRushbuy02 == null) {
        break missingId;
      }

      id = R.id.recycler_rushbuy03;
      RecyclerView recyclerRushbuy03 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRushbuy03 == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root itself is the refresh layout. If the root
      // were any other type, this cast would throw a ClassCastException instead of the
      // missing-view exception.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.spi_category;
      ScrollProgressIndicater spiCategory = ViewBindings.findChildViewById(rootView, id);
      if (spiCategory == null) {
        break missingId;
      }

      id = R.id.tv_hotsell_title01;
      TextView tvHotsellTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotsellTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_hotsell_title02;
      TextView tvHotsellTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotsellTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_hotsell_waresname01;
      TextView tvHotsellWaresname01 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotsellWaresname01 == null) {
        break missingId;
      }

      id = R.id.tv_hotsell_waresname02;
      TextView tvHotsellWaresname02 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotsellWaresname02 == null) {
        break missingId;
      }

      // Reaching this line means every lookup above succeeded. The root is cast again, so rootView
      // and refresh end up holding one object.
      return new FragmentHomeRetailMallBinding((SmartRefreshLayout) rootView, ivCategoryAd,
          ivHotsellTag, ivHotsellWares01, ivHotsellWares02, ivRushbuy01Ad, ivRushbuy02Ad,
          ivRushbuy03Ad, llHotsellTag01, llHotsellTag02, bindingLlSearch, llSearchContent,
          llTotalContent, llWaresCategory, nsvContent, recyclerCategory, recyclerGoods,
          recyclerHotSell, recyclerRushbuy01, recyclerRushbuy02, recyclerRushbuy03, refresh,
          spiCategory, tvHotsellTitle01, tvHotsellTitle02, tvHotsellWaresname01,
          tvHotsellWaresname02);
    }
    // getResourceName turns the stored id into a package:type/entry string, such as
    // com.solvaro.zhangerbao:id/iv_hotsell_wares02 for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a layout missing a required view
    // fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
