/*
 * Wraps the activity_user_money_manager layout so a screen can reach its thirteen named child
 * views through typed final fields instead of repeated id lookups. Callers use inflate, which
 * builds the view tree and hands its root to bind, or they call bind on a tree that already
 * exists. bind looks up every id before it calls the private constructor, so no instance exists
 * with an unset field. getRoot returns the FrameLayout at the top of the tree so the caller can
 * display or attach it.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

/**
 * Holds the root and child views of one inflated tree; each reference is set once in the
 * constructor and never reassigned.
 */
public final class ActivityUserMoneyManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnRechargeBalance;

  @NonNull
  public final QMUIRoundButton btnWithdrawal;

  @NonNull
  public final ImageView ivCustomerSrevice;

  @NonNull
  public final LinearLayout layoutllTop;

  @NonNull
  public final RecyclerView recyclerFunction;

  @NonNull
  public final RecyclerView recyclerGoodsList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvAvailableIntegral;

  @NonNull
  public final TextView tvAvailableMoney;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvTotalMoney;

  private ActivityUserMoneyManagerBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnRechargeBalance, @NonNull QMUIRoundButton btnWithdrawal,
      @NonNull ImageView ivCustomerSrevice, @NonNull LinearLayout layoutllTop,
      @NonNull RecyclerView recyclerFunction, @NonNull RecyclerView recyclerGoodsList,
      @NonNull SmartRefreshLayout refresh, @NonNull NestedScrollView scrollView,
      @NonNull AppTitleBar titleBar, @NonNull TextView tvAvailableIntegral,
      @NonNull TextView tvAvailableMoney, @NonNull TextView tvProfit,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnRechargeBalance = btnRechargeBalance;
    this.btnWithdrawal = btnWithdrawal;
    this.ivCustomerSrevice = ivCustomerSrevice;
    this.layoutllTop = layoutllTop;
    this.recyclerFunction = recyclerFunction;
    this.recyclerGoodsList = recyclerGoodsList;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAvailableIntegral = tvAvailableIntegral;
    this.tvAvailableMoney = tvAvailableMoney;
    this.tvProfit = tvProfit;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Returns the same root object that bind received, which is the entry point to the whole tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater creates no parent-derived layout
   * params for the root.
   */
  @NonNull
  public static ActivityUserMoneyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only so it can build layout params for the root, and always
   * passes false so that inflate returns the layout's own root rather than the parent; that root
   * is what bind needs. Attaching is then done by hand with addView, so parent must be non-null
   * whenever attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityUserMoneyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_money_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in the fixed order below and stops at the first
   * absent one, so views after it are not looked up.
   */
  @NonNull
  public static ActivityUserMoneyManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The id is stored before each lookup, so when a lookup returns null the variable already
      // holds the id of the view that was not found.
      id = R.id.btn_recharge_balance;
      QMUIRoundButton btnRechargeBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeBalance == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      QMUIRoundButton btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.iv_customer_srevice;
      ImageView ivCustomerSrevice = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerSrevice == null) {
        break missingId;
      }

      id = R.id.layoutll_top;
      LinearLayout layoutllTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutllTop == null) {
        break missingId;
      }

      id = R.id.recycler_function;
      RecyclerView recyclerFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFunction == null) {
        break missingId;
      }

      id = R.id.recycler_goods_list;
      RecyclerView recyclerGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoodsList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_available_integral;
      TextView tvAvailableIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableIntegral == null) {
        break missingId;
      }

      id = R.id.tv_available_money;
      TextView tvAvailableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableMoney == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout's root to
      // be a FrameLayout and throws ClassCastException otherwise.
      return new ActivityUserMoneyManagerBinding((FrameLayout) rootView, btnRechargeBalance,
          btnWithdrawal, ivCustomerSrevice, layoutllTop, recyclerFunction, recyclerGoodsList,
          refresh, scrollView, titleBar, tvAvailableIntegral, tvAvailableMoney, tvProfit,
          tvTotalMoney);
    }
    // getResourceName turns the int id into its "package:id/name" form. For example, if both
    // btn_withdrawal and tv_profit are absent, only btn_withdrawal is named, because its check
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
