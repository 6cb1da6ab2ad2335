/*
 * Inflates one layout whose root is a LinearLayout and exposes five of its descendants (ImageView,
 * LinearLayout, MagicIndicator, TextView, ViewPager2) as non-null fields. Both inflate overloads
 * end in bind, which resolves every id before the private constructor runs. A caller therefore
 * gets either a fully filled object or an exception, never a partial one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solvaro.zhangerbao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPayAndWithdrawalAccountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvAddBank;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so it is reached only from bind, once all five lookups have returned non-null views.
   */
  private ActivityPayAndWithdrawalAccountManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTop, @NonNull MagicIndicator tab,
      @NonNull TextView tvAddBank, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.tab = tab;
    this.tvAddBank = tvAddBank;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayAndWithdrawalAccountManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayAndWithdrawalAccountManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView follows, so bind receives root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pay_and_withdrawal_account_manager, parent, false);
    // If this flag is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayAndWithdrawalAccountManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // Lookup order decides what is reported. If iv_back is found but ll_top is not, the break
      // leaves id at R.id.ll_top, and only that id is named.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_add_bank;
      TextView tvAddBank = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBank == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException.
      return new ActivityPayAndWithdrawalAccountManagerBinding((LinearLayout) rootView, ivBack,
          llTop, tab, tvAddBank, viewpager);
    }
    // getResourceName turns the int id into its package:type/entry form, for example one ending in
    // id/ll_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
