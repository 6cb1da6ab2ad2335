/*
 * Binds the recycler_orders_retail_mall layout to typed references for twenty child views under a
 * QMUIRoundLinearLayout root. inflate creates the view tree from the layout resource, optionally
 * attaches it to a parent, and passes the root to bind. bind finds each child by id in a fixed
 * sequence, stops at the first one that is absent, and throws with that view's resource name. When
 * every child is present, it returns a binding whose final fields keep those views for the caller.
 * After bind, callers reach views through the fields instead of calling findViewById again.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.solvaro.zhangerbao.R;

/**
 * Each public field is non-null once constructed, because bind throws before constructing if any
 * lookup fails.
 */
public final class RecyclerOrdersRetailMallBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancleOrder;

  @NonNull
  public final QMUIRoundButton btnConfirmReceive;

  @NonNull
  public final QMUIRoundButton btnFinishorderLookTransport;

  @NonNull
  public final QMUIRoundButton btnJustPay;

  @NonNull
  public final QMUIRoundButton btnLookDetail;

  @NonNull
  public final QMUIRoundButton btnLookTransport;

  @NonNull
  public final QMUIRoundButton btnModifyAddress;

  @NonNull
  public final ImageView ivWares;

  @NonNull
  public final LinearLayout layoutlCancleAndFinishButtons;

  @NonNull
  public final LinearLayout layoutlNumber;

  @NonNull
  public final LinearLayout layoutlTitle;

  @NonNull
  public final LinearLayout layoutlUnpaidButtons;

  @NonNull
  public final LinearLayout layoutlUnreceivedButtons;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Although named with a tv prefix, this field is a QMUIRoundButton; the lookup in bind casts to
   * that type, so the view with id tv_tag must be one.
   */
  @NonNull
  public final QMUIRoundButton tvTag;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvWaresName;

  /**
   * Private and reached only from bind, after all twenty lookups have succeeded; the argument
   * order must match the field assignments below.
   */
  private RecyclerOrdersRetailMallBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton btnCancleOrder, @NonNull QMUIRoundButton btnConfirmReceive,
      @NonNull QMUIRoundButton btnFinishorderLookTransport, @NonNull QMUIRoundButton btnJustPay,
      @NonNull QMUIRoundButton btnLookDetail, @NonNull QMUIRoundButton btnLookTransport,
      @NonNull QMUIRoundButton btnModifyAddress, @NonNull ImageView ivWares,
      @NonNull LinearLayout layoutlCancleAndFinishButtons, @NonNull LinearLayout layoutlNumber,
      @NonNull LinearLayout layoutlTitle, @NonNull LinearLayout layoutlUnpaidButtons,
      @NonNull LinearLayout layoutlUnreceivedButtons, @NonNull TextView tvAmount,
      @NonNull TextView tvCreateTime, @NonNull TextView tvOrderStatus, @NonNull QMUIRoundButton tvTag,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUnitPrice, @NonNull TextView tvWaresName) {
    this.rootView = rootView;
    this.btnCancleOrder = btnCancleOrder;
    this.btnConfirmReceive = btnConfirmReceive;
    this.btnFinishorderLookTransport = btnFinishorderLookTransport;
    this.btnJustPay = btnJustPay;
    this.btnLookDetail = btnLookDetail;
    this.btnLookTransport = btnLookTransport;
    this.btnModifyAddress = btnModifyAddress;
    this.ivWares = ivWares;
    this.layoutlCancleAndFinishButtons = layoutlCancleAndFinishButtons;
    this.layoutlNumber = layoutlNumber;
    this.layoutlTitle = layoutlTitle;
    this.layoutlUnpaidButtons = layoutlUnpaidButtons;
    this.layoutlUnreceivedButtons = layoutlUnreceivedButtons;
    this.tvAmount = tvAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTag = tvTag;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
    this.tvWaresName = tvWaresName;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    // The return type is narrowed from View to QMUIRoundLinearLayout, so callers can use the
    // root's own API without a cast.
    return rootView;
  }

  @NonNull
  public static RecyclerOrdersRetailMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not turned into
    // LayoutParams until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOrdersRetailMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: with true, LayoutInflater.inflate would hand back the parent, and
    // bind would cast the parent to QMUIRoundLinearLayout and search under it instead of the
    // inflated item.
    View root = inflater.inflate(R.layout.recycler_orders_retail_mall, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException here; the
      // single-argument inflate avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOrdersRetailMallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block bypasses the constructor call and continues at the
    // resource-name lookup and throw, using whatever id was assigned last.
    missingId: {
      // The twenty lookups run in this order and the first miss wins. If the six views from
      // btn_cancle_order to btn_look_transport exist but btn_modify_address does not, the
      // exception names btn_modify_address and iv_wares onward are never checked.
      id = R.id.btn_cancle_order;
      // The generic lookup casts to the declared type on assignment, so a view with the right id
      // but a different class throws a ClassCastException instead of breaking out.
      QMUIRoundButton btnCancleOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancleOrder == null) {
        break missingId;
      }

      id = R.id.btn_confirm_receive;
      QMUIRoundButton btnConfirmReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReceive == null) {
        break missingId;
      }

      id = R.id.btn_finishorder_look_transport;
      QMUIRoundButton btnFinishorderLookTransport = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishorderLookTransport == null) {
        break missingId;
      }

      id = R.id.btn_just_pay;
      QMUIRoundButton btnJustPay = ViewBindings.findChildViewById(rootView, id);
      if (btnJustPay == null) {
        break missingId;
      }

      id = R.id.btn_look_detail;
      QMUIRoundButton btnLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnLookDetail == null) {
        break missingId;
      }

      id = R.id.btn_look_transport;
      QMUIRoundButton btnLookTransport = ViewBindings.findChildViewById(rootView, id);
      if (btnLookTransport == null) {
        break missingId;
      }

      id = R.id.btn_modify_address;
      QMUIRoundButton btnModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyAddress == null) {
        break missingId;
      }

      id = R.id.iv_wares;
      ImageView ivWares = ViewBindings.findChildViewById(rootView, id);
      if (ivWares == null) {
        break missingId;
      }

      // The button-group containers are required like every other view. findViewById matches
      // regardless of visibility, so a group set to gone in the layout still satisfies this check,
      // but a group removed from the layout does not.
      id = R.id.layoutl_cancle_and_finish_buttons;
      LinearLayout layoutlCancleAndFinishButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutlCancleAndFinishButtons == null) {
        break missingId;
      }

      id = R.id.layoutl_number;
      LinearLayout layoutlNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutlNumber == null) {
        break missingId;
      }

      id = R.id.layoutl_title;
      LinearLayout layoutlTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutlTitle == null) {
        break missingId;
      }

      id = R.id.layoutl_unpaid_buttons;
      LinearLayout layoutlUnpaidButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutlUnpaidButtons == null) {
        break missingId;
      }

      id = R.id.layoutl_unreceived_buttons;
      LinearLayout layoutlUnreceivedButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutlUnreceivedButtons == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      QMUIRoundButton tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_wares_name;
      TextView tvWaresName = ViewBindings.findChildViewById(rootView, id);
      if (tvWaresName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a QMUIRoundLinearLayout; any other root
      // throws a ClassCastException at this point.
      return new RecyclerOrdersRetailMallBinding((QMUIRoundLinearLayout) rootView, btnCancleOrder,
          btnConfirmReceive, btnFinishorderLookTransport, btnJustPay, btnLookDetail,
          btnLookTransport, btnModifyAddress, ivWares, layoutlCancleAndFinishButtons, layoutlNumber,
          layoutlTitle, layoutlUnpaidButtons, layoutlUnreceivedButtons, tvAmount, tvCreateTime,
          tvOrderStatus, tvTag, tvTotalPrice, tvUnitPrice, tvWaresName);
    }
    // getResourceName gives the full "package:id/entry" form, e.g.
    // "com.solvaro.zhangerbao:id/tv_wares_name", which reads better in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception instead of a null return, so code that holds a binding
    // never has to null-check any of its twenty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
