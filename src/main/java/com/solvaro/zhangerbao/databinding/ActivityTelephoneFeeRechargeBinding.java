/*
 * Binds the telephone-fee recharge layout. inflate turns the layout resource into a view tree
 * under a LinearLayout root. bind resolves twelve required views by id, among them a CheckBox, a
 * text field, two list views, a status container and several text labels, and keeps them in final
 * fields. The lookups run in a fixed order and stop at the first missing view, which is named in a
 * NullPointerException, so no partly filled instance is returned. getRoot exposes the root for use
 * as screen content.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;
import com.solvaro.zhangerbao.view.StatusLayout;

import me.jingbin.library.ByRecyclerView;

/**
 * Because the constructor is private, bind is the only way to get an instance, so callers can rely
 * on every public view field being non-null.
 */
public final class ActivityTelephoneFeeRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreeProtocol;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivContactsList;

  /**
   * Typed as the library's ByRecyclerView rather than a plain RecyclerView like
   * recyclerPayCategory, so the view found for this id must be that type or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ByRecyclerView recyclerMoneySelect;

  @NonNull
  public final RecyclerView recyclerPayCategory;

  @NonNull
  public final QMUIRoundLinearLayout rlMyPay;

  @NonNull
  public final StatusLayout statusMoneySelect;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvArgeeProtocol;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvPayRecord;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewGreen;

  private ActivityTelephoneFeeRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreeProtocol, @NonNull EditText etPhoneNumber,
      @NonNull ImageView ivContactsList, @NonNull ByRecyclerView recyclerMoneySelect,
      @NonNull RecyclerView recyclerPayCategory, @NonNull QMUIRoundLinearLayout rlMyPay,
      @NonNull StatusLayout statusMoneySelect, @NonNull AppTitleBar titleBar,
      @NonNull TextView tvArgeeProtocol, @NonNull TextView tvHelpCenter,
      @NonNull TextView tvPayRecord, @NonNull View viewGreen) {
    this.rootView = rootView;
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.etPhoneNumber = etPhoneNumber;
    this.ivContactsList = ivContactsList;
    this.recyclerMoneySelect = recyclerMoneySelect;
    this.recyclerPayCategory = recyclerPayCategory;
    this.rlMyPay = rlMyPay;
    this.statusMoneySelect = statusMoneySelect;
    this.titleBar = titleBar;
    this.tvArgeeProtocol = tvArgeeProtocol;
    this.tvHelpCenter = tvHelpCenter;
    this.tvPayRecord = tvPayRecord;
    this.viewGreen = viewGreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelephoneFeeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for building a root that has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelephoneFeeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that adding to the parent happens only in the explicit branch below.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_telephone_fee_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelephoneFeeRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view. For
    // example, if ivContactsList is absent, cbAgreeProtocol and etPhoneNumber were already found
    // and id equals R.id.iv_contacts_list.
    missingId: {
      id = R.id.cb_agree_protocol;
      CheckBox cbAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_contacts_list;
      ImageView ivContactsList = ViewBindings.findChildViewById(rootView, id);
      if (ivContactsList == null) {
        break missingId;
      }

      id = R.id.recycler_money_select;
      // findChildViewById's result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException rather than breaking out.
      ByRecyclerView recyclerMoneySelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoneySelect == null) {
        break missingId;
      }

      id = R.id.recycler_pay_category;
      RecyclerView recyclerPayCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPayCategory == null) {
        break missingId;
      }

      id = R.id.rl_my_pay;
      QMUIRoundLinearLayout rlMyPay = ViewBindings.findChildViewById(rootView, id);
      if (rlMyPay == null) {
        break missingId;
      }

      id = R.id.status_money_select;
      StatusLayout statusMoneySelect = ViewBindings.findChildViewById(rootView, id);
      if (statusMoneySelect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_argee_protocol;
      TextView tvArgeeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvArgeeProtocol == null) {
        break missingId;
      }

      id = R.id.tv_help_center;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tv_pay_record;
      TextView tvPayRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRecord == null) {
        break missingId;
      }

      id = R.id.view_green;
      View viewGreen = ViewBindings.findChildViewById(rootView, id);
      if (viewGreen == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the root passed in to be a
      // LinearLayout.
      return new ActivityTelephoneFeeRechargeBinding((LinearLayout) rootView, cbAgreeProtocol,
          etPhoneNumber, ivContactsList, recyclerMoneySelect, recyclerPayCategory, rlMyPay,
          statusMoneySelect, titleBar, tvArgeeProtocol, tvHelpCenter, tvPayRecord, viewGreen);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view in
    // readable form instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
