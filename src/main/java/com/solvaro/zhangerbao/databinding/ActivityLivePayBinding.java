/*
 * Binds the live-pay home layout: two RecyclerViews, a rounded LinearLayout, a StatusLayout, the
 * title bar, two text views and a plain View, all under a LinearLayout root. inflate builds the
 * layout and calls bind. bind resolves the eight ids in a fixed order and returns a binding
 * holding them once all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;
import com.solvaro.zhangerbao.view.StatusLayout;

public final class ActivityLivePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerHistoryPay;

  @NonNull
  public final RecyclerView recyclerPayCategory;

  @NonNull
  public final QMUIRoundLinearLayout rlMyPay;

  @NonNull
  public final StatusLayout statusHistoryPay;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvPayRecord;

  /**
   * Typed as a plain View, so any view class that carries view_green satisfies the lookup.
   */
  @NonNull
  public final View viewGreen;

  /**
   * Private, so instances come only from bind, and each final field is assigned once here.
   */
  private ActivityLivePayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHistoryPay, @NonNull RecyclerView recyclerPayCategory,
      @NonNull QMUIRoundLinearLayout rlMyPay, @NonNull StatusLayout statusHistoryPay,
      @NonNull AppTitleBar titleBar, @NonNull TextView tvHelpCenter, @NonNull TextView tvPayRecord,
      @NonNull View viewGreen) {
    this.rootView = rootView;
    this.recyclerHistoryPay = recyclerHistoryPay;
    this.recyclerPayCategory = recyclerPayCategory;
    this.rlMyPay = rlMyPay;
    this.statusHistoryPay = statusHistoryPay;
    this.titleBar = titleBar;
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
  public static ActivityLivePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the root, for example
    // through setContentView with getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root. Attaching here would return the
    // parent and break the LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.activity_live_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_history_pay;
      // recycler_history_pay is looked up first, so it is the id reported when the layout lacks
      // several of these views.
      RecyclerView recyclerHistoryPay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoryPay == null) {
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

      id = R.id.status_history_pay;
      StatusLayout statusHistoryPay = ViewBindings.findChildViewById(rootView, id);
      if (statusHistoryPay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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
      // The declared type is View, so this lookup cannot fail with a ClassCastException. It fails
      // only if no view below the root has the id.
      View viewGreen = ViewBindings.findChildViewById(rootView, id);
      if (viewGreen == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The two RecyclerViews and the
      // two TextViews share types, so a swap would still compile.
      return new ActivityLivePayBinding((LinearLayout) rootView, recyclerHistoryPay,
          recyclerPayCategory, rlMyPay, statusHistoryPay, titleBar, tvHelpCenter, tvPayRecord,
          viewGreen);
    }
    // id holds the lookup that returned null. For instance, it is tv_help_center when the first
    // five views exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
