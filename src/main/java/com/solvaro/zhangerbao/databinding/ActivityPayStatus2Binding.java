/*
 * Inflates a LinearLayout-rooted layout and binds twelve descendants: a QMUIRoundButton, an
 * ImageView, a LinearLayout, an AppTitleBar and eight TextViews. inflate produces the view tree
 * and hands it to bind. bind resolves the ids one after another in a fixed order, and the private
 * constructor only ever receives views that were found. A missing id aborts with an exception that
 * names it, so no caller can observe a half-bound instance.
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
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityPayStatus2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBottom;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llContentDetail;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvRow1Desc;

  @NonNull
  public final TextView tvRow1Title;

  @NonNull
  public final TextView tvRow2Desc;

  @NonNull
  public final TextView tvRow2Title;

  @NonNull
  public final TextView tvRow3Desc;

  @NonNull
  public final TextView tvRow3Title;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Takes thirteen views, the root plus twelve children, in the same order bind resolves them. The
   * call in bind must keep that order: eight parameters share the TextView type, so a swap would
   * still compile.
   */
  private ActivityPayStatus2Binding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnBottom, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llContentDetail, @NonNull AppTitleBar titleBar,
      @NonNull TextView tvRow1Desc, @NonNull TextView tvRow1Title, @NonNull TextView tvRow2Desc,
      @NonNull TextView tvRow2Title, @NonNull TextView tvRow3Desc, @NonNull TextView tvRow3Title,
      @NonNull TextView tvStatusDesc, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.ivStatus = ivStatus;
    this.llContentDetail = llContentDetail;
    this.titleBar = titleBar;
    this.tvRow1Desc = tvRow1Desc;
    this.tvRow1Title = tvRow1Title;
    this.tvRow2Desc = tvRow2Desc;
    this.tvRow2Title = tvRow2Title;
    this.tvRow3Desc = tvRow3Desc;
    this.tvRow3Title = tvRow3Title;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayStatus2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pay_status2, parent, false);
    // Throws NullPointerException if parent is null while the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayStatus2Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // Twelve lookups follow in this order, and the first that returns null decides the id in the
      // exception. For example, if btn_bottom and iv_status are found but ll_content_detail is
      // not, the message names ll_content_detail.
      id = R.id.btn_bottom;
      QMUIRoundButton btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_content_detail;
      LinearLayout llContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llContentDetail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Each row's desc TextView is looked up before its title, matching the constructor's
      // parameter order.
      id = R.id.tv_row1_desc;
      TextView tvRow1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvRow1Desc == null) {
        break missingId;
      }

      id = R.id.tv_row1_title;
      TextView tvRow1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRow1Title == null) {
        break missingId;
      }

      id = R.id.tv_row2_desc;
      TextView tvRow2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvRow2Desc == null) {
        break missingId;
      }

      id = R.id.tv_row2_title;
      TextView tvRow2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRow2Title == null) {
        break missingId;
      }

      id = R.id.tv_row3_desc;
      TextView tvRow3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvRow3Desc == null) {
        break missingId;
      }

      id = R.id.tv_row3_title;
      TextView tvRow3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRow3Title == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked, so any other root type throws ClassCastException.
      return new ActivityPayStatus2Binding((LinearLayout) rootView, btnBottom, ivStatus,
          llContentDetail, titleBar, tvRow1Desc, tvRow1Title, tvRow2Desc, tvRow2Title, tvRow3Desc,
          tvRow3Title, tvStatusDesc, tvStatusTitle);
    }
    // Runs only after a break. getResourceName converts the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name appended after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
