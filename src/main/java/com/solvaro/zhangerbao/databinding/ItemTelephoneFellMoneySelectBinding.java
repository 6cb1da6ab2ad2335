/*
 * Binds the item_telephone_fell_money_select layout, a ShapeConstraintLayout root holding an
 * image, a LinearLayout and three text views. Inflation always finishes in bind, which resolves
 * the five children by id in order and reports the first missing one. Callers therefore get either
 * a fully populated binding or an exception.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.solvaro.zhangerbao.R;

public final class ItemTelephoneFellMoneySelectBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvRealPrice;

  private ItemTelephoneFellMoneySelectBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivDiscount, @NonNull LinearLayout llMoney, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTag, @NonNull TextView tvRealPrice) {
    this.rootView = rootView;
    this.ivDiscount = ivDiscount;
    this.llMoney = llMoney;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvRealPrice = tvRealPrice;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelephoneFellMoneySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelephoneFellMoneySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent's layout params are used without attaching. The addView
    // below attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_telephone_fell_money_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelephoneFellMoneySelectBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so the failure path can name the missing view.
      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.ll_money;
      // The result is assigned to the declared type, so a view with this id of a different class
      // throws ClassCastException rather than returning null.
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      // The root is cast only once all children are present, and any other root type throws
      // ClassCastException.
      return new ItemTelephoneFellMoneySelectBinding((ShapeConstraintLayout) rootView, ivDiscount,
          llMoney, tvPrice, tvPriceTag, tvRealPrice);
    }
    // getResourceName gives a readable name, such as one ending in id/tv_price, so the exception
    // points to the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
