/*
 * Binds the views of the fragment_home_me layout to typed fields so callers can use them without
 * their own lookups. Callers either use an inflate method, which hands the new root to bind, or
 * pass an already inflated root straight to bind. bind resolves 22 child views by resource ID in a
 * fixed order. It either builds an instance holding all of them or throws on the first one it
 * cannot find. Once built, every field is final and non-null, and getRoot returns the
 * NestedScrollView at the top of that tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.solvaro.zhangerbao.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeMeBinding implements ViewBinding {
  /**
   * The layout's top view, reached only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every field below, this is never null once an instance exists, since bind throws instead
   * of passing a null in.
   */
  @NonNull
  public final BannerViewPager banner01;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final FrameLayout flNoticeMessage;

  @NonNull
  public final QMUIRadiusImageView2 ivAvatar;

  @NonNull
  public final ImageView ivRoleIcon;

  @NonNull
  public final ImageView ivSignin;

  @NonNull
  public final ConstraintLayout layoutclMoneyAmount;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final LinearLayout llWithdrawals;

  /**
   * This class sets no adapter on the three RecyclerView fields; any adapter comes from the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerMeHelpcenter;

  @NonNull
  public final RecyclerView recyclerMeOrder;

  @NonNull
  public final RecyclerView recyclerMeService;

  @NonNull
  public final ShapeFrameLayout sflAvatar;

  @NonNull
  public final TextView tvAccountTotalmoney;

  @NonNull
  public final TextView tvAccountTotalmoneyTag;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvUnreadMsgNum;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; arguments follow the field order.
   */
  private FragmentHomeMeBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager banner01, @NonNull FrameLayout flHeader,
      @NonNull FrameLayout flNoticeMessage, @NonNull QMUIRadiusImageView2 ivAvatar,
      @NonNull ImageView ivRoleIcon, @NonNull ImageView ivSignin,
      @NonNull ConstraintLayout layoutclMoneyAmount, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llUserinfo, @NonNull LinearLayout llWithdrawals,
      @NonNull RecyclerView recyclerMeHelpcenter, @NonNull RecyclerView recyclerMeOrder,
      @NonNull RecyclerView recyclerMeService, @NonNull ShapeFrameLayout sflAvatar,
      @NonNull TextView tvAccountTotalmoney, @NonNull TextView tvAccountTotalmoneyTag,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvIntegral,
      @NonNull TextView tvInviteCode, @NonNull TextView tvProfit, @NonNull TextView tvUnreadMsgNum,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.banner01 = banner01;
    this.flHeader = flHeader;
    this.flNoticeMessage = flNoticeMessage;
    this.ivAvatar = ivAvatar;
    this.ivRoleIcon = ivRoleIcon;
    this.ivSignin = ivSignin;
    this.layoutclMoneyAmount = layoutclMoneyAmount;
    this.llContent = llContent;
    this.llUserinfo = llUserinfo;
    this.llWithdrawals = llWithdrawals;
    this.recyclerMeHelpcenter = recyclerMeHelpcenter;
    this.recyclerMeOrder = recyclerMeOrder;
    this.recyclerMeService = recyclerMeService;
    this.sflAvatar = sflAvatar;
    this.tvAccountTotalmoney = tvAccountTotalmoney;
    this.tvAccountTotalmoneyTag = tvAccountTotalmoneyTag;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvIntegral = tvIntegral;
    this.tvInviteCode = tvInviteCode;
    this.tvProfit = tvProfit;
    this.tvUnreadMsgNum = tvUnreadMsgNum;
    this.tvUsername = tvUsername;
  }

  /**
   * Returns the same NestedScrollView that was passed to bind, typed narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no parent to build layout parameters from;
   * use the three-argument form when a container exists.
   */
  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_me, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child view throws even though the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * The labeled block is left by break on the first null lookup, so id then holds that view's ID
   * and the code after the block turns it into an exception.
   */
  @NonNull
  public static FragmentHomeMeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order; if both iv_avatar and tv_username are absent, only
    // iv_avatar is named, because the block exits at the fourth lookup.
    missingId: {
      id = R.id.banner_01;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null rather than throwing when nothing matches.
      BannerViewPager banner01 = ViewBindings.findChildViewById(rootView, id);
      if (banner01 == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.fl_notice_message;
      FrameLayout flNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (flNoticeMessage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView2 ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_role_icon;
      ImageView ivRoleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleIcon == null) {
        break missingId;
      }

      id = R.id.iv_signin;
      ImageView ivSignin = ViewBindings.findChildViewById(rootView, id);
      if (ivSignin == null) {
        break missingId;
      }

      id = R.id.layoutcl_money_amount;
      ConstraintLayout layoutclMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutclMoneyAmount == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.ll_withdrawals;
      LinearLayout llWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawals == null) {
        break missingId;
      }

      id = R.id.recycler_me_helpcenter;
      RecyclerView recyclerMeHelpcenter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMeHelpcenter == null) {
        break missingId;
      }

      id = R.id.recycler_me_order;
      RecyclerView recyclerMeOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMeOrder == null) {
        break missingId;
      }

      id = R.id.recycler_me_service;
      RecyclerView recyclerMeService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMeService == null) {
        break missingId;
      }

      id = R.id.sfl_avatar;
      ShapeFrameLayout sflAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sflAvatar == null) {
        break missingId;
      }

      id = R.id.tv_account_totalmoney;
      TextView tvAccountTotalmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTotalmoney == null) {
        break missingId;
      }

      id = R.id.tv_account_totalmoney_tag;
      TextView tvAccountTotalmoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTotalmoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_unread_msg_num;
      TextView tvUnreadMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the cast assumes the layout's root is a
      // NestedScrollView and throws ClassCastException otherwise.
      return new FragmentHomeMeBinding((NestedScrollView) rootView, banner01, flHeader,
          flNoticeMessage, ivAvatar, ivRoleIcon, ivSignin, layoutclMoneyAmount, llContent,
          llUserinfo, llWithdrawals, recyclerMeHelpcenter, recyclerMeOrder, recyclerMeService,
          sflAvatar, tvAccountTotalmoney, tvAccountTotalmoneyTag, tvAvailableBalance, tvIntegral,
          tvInviteCode, tvProfit, tvUnreadMsgNum, tvUsername);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing required view fail at bind time rather than leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
