/*
 * Binds the transport-info layout. inflate builds the view tree, and bind resolves eight required
 * child views into final fields next to the root: an image, an inner LinearLayout, a RecyclerView,
 * a title bar, a copy button and three text labels. bind stops at the first absent id and throws
 * NullPointerException naming it. Otherwise it returns a complete instance, whose getRoot gives
 * the LinearLayout for the screen.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityTransportInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivWares;

  /**
   * An inner LinearLayout, separate from rootView. The root is the view passed to bind, while this
   * one is looked up by id among its descendants.
   */
  @NonNull
  public final LinearLayout llTransportOrderNumber;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * Despite the tv prefix, it is looked up and stored as a QMUIRoundButton, so the view in the
   * layout must be that type.
   */
  @NonNull
  public final QMUIRoundButton tvCopyOrdersn;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrdersn;

  @NonNull
  public final TextView tvTransportCompany;

  private ActivityTransportInfoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivWares, @NonNull LinearLayout llTransportOrderNumber,
      @NonNull RecyclerView recycler, @NonNull AppTitleBar titleBar,
      @NonNull QMUIRoundButton tvCopyOrdersn, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrdersn, @NonNull TextView tvTransportCompany) {
    this.rootView = rootView;
    this.ivWares = ivWares;
    this.llTransportOrderNumber = llTransportOrderNumber;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvCopyOrdersn = tvCopyOrdersn;
    this.tvGoodsName = tvGoodsName;
    this.tvOrdersn = tvOrdersn;
    this.tvTransportCompany = tvTransportCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root that is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attaching to the branch below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transport_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported when several are missing. With both recycler
    // and tv_ordersn absent, the break happens at recycler and only recycler is named.
    missingId: {
      id = R.id.iv_wares;
      QMUIRadiusImageView2 ivWares = ViewBindings.findChildViewById(rootView, id);
      if (ivWares == null) {
        break missingId;
      }

      id = R.id.ll_transport_order_number;
      LinearLayout llTransportOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTransportOrderNumber == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy_ordersn;
      // The assignment casts to QMUIRoundButton, so a plain TextView under this id throws
      // ClassCastException rather than being reported as missing.
      QMUIRoundButton tvCopyOrdersn = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrdersn == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_ordersn;
      TextView tvOrdersn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersn == null) {
        break missingId;
      }

      id = R.id.tv_transport_company;
      TextView tvTransportCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportCompany == null) {
        break missingId;
      }

      // This cast requires the view handed to bind to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityTransportInfoBinding((LinearLayout) rootView, ivWares,
          llTransportOrderNumber, recycler, titleBar, tvCopyOrdersn, tvGoodsName, tvOrdersn,
          tvTransportCompany);
    }
    // Resolves the last id tried to its resource name, so the exception reads "Missing required
    // view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
