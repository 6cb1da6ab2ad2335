/*
 * Binds the common-pay layout: a title bar, a total-money text, a payment-way recycler, a pay
 * button and an included payment-way section with its own nested binding. inflate builds the tree
 * from R.layout.activity_common_pay, and bind looks up each child by id, throwing a
 * NullPointerException that names the first one absent. layout_payment_way is found as a plain
 * View and passed to RecyclerPaymentWayBinding.bind, so the constructor receives that nested
 * binding rather than the view.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityCommonPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnPay;

  /**
   * A nested binding rather than a view: reach the included section's views through its fields,
   * and its root view through getRoot.
   */
  @NonNull
  public final RecyclerPaymentWayBinding layoutPaymentWay;

  @NonNull
  public final RecyclerView recyclerPaymentWay;

  @NonNull
  public final AppTitleBar titlebar;

  @NonNull
  public final TextView tvTotlaMoney;

  private ActivityCommonPayBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnPay,
      @NonNull RecyclerPaymentWayBinding layoutPaymentWay,
      @NonNull RecyclerView recyclerPaymentWay, @NonNull AppTitleBar titlebar,
      @NonNull TextView tvTotlaMoney) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.layoutPaymentWay = layoutPaymentWay;
    this.recyclerPaymentWay = recyclerPaymentWay;
    this.titlebar = titlebar;
    this.tvTotlaMoney = tvTotlaMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; if attachToParent is true, the root is added afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_common_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    missingId: {
      id = R.id.btn_pay;
      QMUIRoundButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.layout_payment_way;
      // Looked up as a plain View because its own views are resolved by the nested binding below.
      View layoutPaymentWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentWay == null) {
        break missingId;
      }
      // Any failure inside RecyclerPaymentWayBinding.bind surfaces from this call, before
      // recycler_payment_way is looked up.
      RecyclerPaymentWayBinding binding_layoutPaymentWay = RecyclerPaymentWayBinding.bind(layoutPaymentWay);

      id = R.id.recycler_payment_way;
      RecyclerView recyclerPaymentWay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentWay == null) {
        break missingId;
      }

      id = R.id.titlebar;
      AppTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_totla_money;
      TextView tvTotlaMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotlaMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type throws ClassCastException
      // after all lookups have passed.
      return new ActivityCommonPayBinding((LinearLayout) rootView, btnPay, binding_layoutPaymentWay,
          recyclerPaymentWay, titlebar, tvTotlaMoney);
    }
    // Only reached by a break, with id holding the view that was not found; getResourceName makes
    // it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
