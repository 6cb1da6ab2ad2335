/*
 * Wraps the recycler_homemall_rushbuy01 layout: a LinearLayout holding a button, three text views
 * for description, name and price, a text view held as ivRmbSymbol, and two image views. Every
 * path into the class goes through bind, which resolves seven IDs in a fixed order and throws at
 * the first one missing. A built instance therefore never has a null field. Only references into
 * the bound tree are kept, so the fields stay valid for as long as that tree is in use.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;

public final class RecyclerHomemallRushbuy01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJustBuy;

  /**
   * Held as a TextView despite the iv prefix; bind looks it up with that type.
   */
  @NonNull
  public final TextView ivRmbSymbol;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivWares;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private RecyclerHomemallRushbuy01Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnJustBuy, @NonNull TextView ivRmbSymbol, @NonNull ImageView ivTag,
      @NonNull ImageView ivWares, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnJustBuy = btnJustBuy;
    this.ivRmbSymbol = ivRmbSymbol;
    this.ivTag = ivTag;
    this.ivWares = ivWares;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomemallRushbuy01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false, so the parent only supplies layout params. A
   * true attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static RecyclerHomemallRushbuy01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_homemall_rushbuy01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn_just_buy, iv_rmb_symbol, iv_tag, iv_wares, tv_desc, tv_name,
   * tv_price. For example, with tv_desc and tv_price both missing, only tv_desc is reported.
   */
  @NonNull
  public static RecyclerHomemallRushbuy01Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_just_buy;
      Button btnJustBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnJustBuy == null) {
        break missingId;
      }

      id = R.id.iv_rmb_symbol;
      // If the view with this ID is not a TextView in the layout, the generic lookup's result
      // fails the assignment with ClassCastException rather than a missing-ID error.
      TextView ivRmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivRmbSymbol == null) {
        break missingId;
      }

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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null views. The root itself must
      // still be a LinearLayout for the cast to succeed.
      return new RecyclerHomemallRushbuy01Binding((LinearLayout) rootView, btnJustBuy, ivRmbSymbol,
          ivTag, ivWares, tvDesc, tvName, tvPrice);
    }
    // id holds the ID that failed, and getResourceName turns it into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
