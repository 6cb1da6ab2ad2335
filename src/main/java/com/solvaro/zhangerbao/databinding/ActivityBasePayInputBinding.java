/*
 * Gives typed access to the activity_base_pay_input layout: its LinearLayout root and nine
 * children, among them two RecyclerViews, a money input and several labels. Each inflate path
 * produces the tree and calls bind. bind searches for the nine IDs in order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first absent
 * view. The fields are final, so each instance keeps pointing at the views of the one tree it was
 * bound to.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityBasePayInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnPay;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final QMUIRoundLinearLayout llNote;

  @NonNull
  public final RecyclerView recyclerBankInfo;

  @NonNull
  public final RecyclerView recyclerPayType;

  @NonNull
  public final AppTitleBar titlebar;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvPaypeopleDesc;

  /**
   * recyclerBankInfo and recyclerPayType share a type, as do the three TextViews. The argument
   * order used in bind is the only thing keeping each list and label on its own field.
   */
  private ActivityBasePayInputBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnPay, @NonNull EditText etMoney,
      @NonNull QMUIRoundLinearLayout llNote, @NonNull RecyclerView recyclerBankInfo,
      @NonNull RecyclerView recyclerPayType, @NonNull AppTitleBar titlebar,
      @NonNull TextView tvNote, @NonNull TextView tvPayeeName, @NonNull TextView tvPaypeopleDesc) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etMoney = etMoney;
    this.llNote = llNote;
    this.recyclerBankInfo = recyclerBankInfo;
    this.recyclerPayType = recyclerPayType;
    this.titlebar = titlebar;
    this.tvNote = tvNote;
    this.tvPayeeName = tvPayeeName;
    this.tvPaypeopleDesc = tvPaypeopleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePayInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from its XML and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePayInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the next step so the inflated
    // root, not the parent, comes back.
    View root = inflater.inflate(R.layout.activity_base_pay_input, parent, false);
    // attachToParent true with a null parent makes the next call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePayInputBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Setting id before each lookup means the value left at a break is the ID that failed. Later
    // lookups are not attempted.
    missingId: {
      id = R.id.btn_pay;
      QMUIRoundButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ll_note;
      QMUIRoundLinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      // If both RecyclerViews are absent, this earlier lookup is the one reported.
      id = R.id.recycler_bank_info;
      RecyclerView recyclerBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBankInfo == null) {
        break missingId;
      }

      id = R.id.recycler_pay_type;
      RecyclerView recyclerPayType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPayType == null) {
        break missingId;
      }

      // This layout uses the ID titlebar, not title_bar, so a view whose ID is changed to
      // title_bar in the XML is reported missing here.
      id = R.id.titlebar;
      AppTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_paypeople_desc;
      TextView tvPaypeopleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypeopleDesc == null) {
        break missingId;
      }

      // This runs only after all nine lookups return views. A root that is not a LinearLayout
      // raises ClassCastException at this cast.
      return new ActivityBasePayInputBinding((LinearLayout) rootView, btnPay, etMoney, llNote,
          recyclerBankInfo, recyclerPayType, titlebar, tvNote, tvPayeeName, tvPaypeopleDesc);
    }
    // The error reports the resource's full name rather than its integer, e.g. one ending in
    // ":id/tv_note" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
