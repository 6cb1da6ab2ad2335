/*
 * Binds the item_qr_collect_money_bill_title layout, a LinearLayout root with three text views.
 * Both inflate overloads build the tree and pass it to bind. bind resolves the children by id in a
 * fixed order and throws on the first one missing, so a returned binding never has a null field.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;

public final class ItemQrCollectMoneyBillTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTotalMoney;

  private ItemQrCollectMoneyBillTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvIntegral, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvIntegral = tvIntegral;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrCollectMoneyBillTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrCollectMoneyBillTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params without attaching.
    // Attaching happens below, only on request.
    View root = inflater.inflate(R.layout.item_qr_collect_money_bill_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrCollectMoneyBillTitleBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Updating id before every lookup keeps the error message in step with the lookup that
      // failed. If tv_date and tv_total_money are both absent, only tv_date is reported.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemQrCollectMoneyBillTitleBinding((LinearLayout) rootView, tvDate, tvIntegral,
          tvTotalMoney);
    }
    // This is reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
