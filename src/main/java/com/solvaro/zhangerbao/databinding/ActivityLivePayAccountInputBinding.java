/*
 * Binds the live-pay account input layout: eleven named views under a LinearLayout root. They
 * include a query button, a protocol checkbox, an account-number field, two LinearLayout rows, an
 * icon, the title bar and four text views. Both inflate methods build the tree and call bind. bind
 * looks up each id in turn and creates the binding only when every lookup returns a view;
 * otherwise it throws a NullPointerException whose message names the first missing id. The fields
 * are final, so the references fixed at bind time never change.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.widget.view.ClearEditText;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityLivePayAccountInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnQuery;

  @NonNull
  public final CheckBox cbAgreeProtocol;

  @NonNull
  public final ClearEditText etAccountNumber;

  @NonNull
  public final ImageView ivLivepayIcon;

  /**
   * These rows are LinearLayouts like the root, but bind finds them by id below the root, so they
   * stay separate from rootView.
   */
  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final LinearLayout llSelectOrganization;

  @NonNull
  public final AppTitleBar titlebar;

  @NonNull
  public final TextView tvArgeeProtocol;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvLivepayName;

  @NonNull
  public final TextView tvOrganizationName;

  /**
   * Private, so bind is the only source of instances.
   */
  private ActivityLivePayAccountInputBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnQuery, @NonNull CheckBox cbAgreeProtocol,
      @NonNull ClearEditText etAccountNumber, @NonNull ImageView ivLivepayIcon,
      @NonNull LinearLayout llSelectCity, @NonNull LinearLayout llSelectOrganization,
      @NonNull AppTitleBar titlebar, @NonNull TextView tvArgeeProtocol,
      @NonNull TextView tvCityName, @NonNull TextView tvLivepayName,
      @NonNull TextView tvOrganizationName) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.etAccountNumber = etAccountNumber;
    this.ivLivepayIcon = ivLivepayIcon;
    this.llSelectCity = llSelectCity;
    this.llSelectOrganization = llSelectOrganization;
    this.titlebar = titlebar;
    this.tvArgeeProtocol = tvArgeeProtocol;
    this.tvCityName = tvCityName;
    this.tvLivepayName = tvLivepayName;
    this.tvOrganizationName = tvOrganizationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePayAccountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePayAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout parameters here. Attaching happens afterwards
    // with addView, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_live_pay_account_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePayAccountInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field order. With btn_query present but cb_agree_protocol absent, bind
      // breaks at the second lookup and never searches the remaining nine ids.
      id = R.id.btn_query;
      QMUIRoundButton btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.cb_agree_protocol;
      CheckBox cbAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      ClearEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.iv_livepay_icon;
      ImageView ivLivepayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLivepayIcon == null) {
        break missingId;
      }

      id = R.id.ll_select_city;
      LinearLayout llSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCity == null) {
        break missingId;
      }

      id = R.id.ll_select_organization;
      LinearLayout llSelectOrganization = ViewBindings.findChildViewById(rootView, id);
      if (llSelectOrganization == null) {
        break missingId;
      }

      // Uses R.id.titlebar, matching the account detail binding, not the title_bar id of the
      // invite and live-pay screens.
      id = R.id.titlebar;
      AppTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_argee_protocol;
      TextView tvArgeeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvArgeeProtocol == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_livepay_name;
      TextView tvLivepayName = ViewBindings.findChildViewById(rootView, id);
      if (tvLivepayName == null) {
        break missingId;
      }

      id = R.id.tv_organization_name;
      TextView tvOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationName == null) {
        break missingId;
      }

      // Four TextViews are passed one after another. Their order must match the constructor, or
      // fields would point at the wrong views with no compile error.
      return new ActivityLivePayAccountInputBinding((LinearLayout) rootView, btnQuery,
          cbAgreeProtocol, etAccountNumber, ivLivepayIcon, llSelectCity, llSelectOrganization,
          titlebar, tvArgeeProtocol, tvCityName, tvLivepayName, tvOrganizationName);
    }
    // Reached only after a break. The name comes from the resources of the root, so it reads as
    // package:id/name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
