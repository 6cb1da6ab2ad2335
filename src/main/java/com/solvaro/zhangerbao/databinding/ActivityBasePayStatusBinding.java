/*
 * Connects the views of the pay-status layout to typed fields, so callers need no lookups of their
 * own. Either inflate overload builds the view tree from R.layout.activity_base_pay_status and
 * passes the root to bind. bind looks up thirteen child views by id in a fixed order and hands
 * them, with the root cast to LinearLayout, to the private constructor. If any lookup returns
 * null, bind throws with that id's resource name instead of returning a partly filled object. A
 * built instance holds only final references to these views and keeps no other state.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.widget.view.SmartTextView;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityBasePayStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBottom;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llContentDetail;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * The three rows each have a separate title and description field, and bind requires all six
   * views to exist in the layout.
   */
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

  /**
   * Typed as SmartTextView rather than TextView, so callers reach that class's own methods without
   * a cast.
   */
  @NonNull
  public final SmartTextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityBasePayStatusBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnBottom, @NonNull FrameLayout flTop, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llContentDetail, @NonNull AppTitleBar titleBar,
      @NonNull TextView tvRow1Desc, @NonNull TextView tvRow1Title, @NonNull TextView tvRow2Desc,
      @NonNull TextView tvRow2Title, @NonNull TextView tvRow3Desc, @NonNull TextView tvRow3Title,
      @NonNull SmartTextView tvStatusDesc, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.flTop = flTop;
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
    // Returns the same view bind received, already typed as LinearLayout, which is the view to
    // attach or show for this screen.
    return rootView;
  }

  @NonNull
  public static ActivityBasePayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the parent only shapes layout parameters, and
    // attaching happens in the addView below.
    View root = inflater.inflate(R.layout.activity_base_pay_status, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so both paths go through the same id checks.
    return bind(root);
  }

  @NonNull
  public static ActivityBasePayStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // Each null lookup breaks out of this labelled block. Reaching the return inside means every
    // view was found; falling out means id names the missing one. Example: if fl_top is absent,
    // btnBottom was already found and id is R.id.fl_top when the break happens, so the message
    // names fl_top.
    missingId: {
      id = R.id.btn_bottom;
      // findChildViewById searches below the root, so these views may be nested inside other
      // layouts rather than being direct children.
      QMUIRoundButton btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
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
      SmartTextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new ActivityBasePayStatusBinding((LinearLayout) rootView, btnBottom, flTop, ivStatus,
          llContentDetail, titleBar, tvRow1Desc, tvRow1Title, tvRow2Desc, tvRow2Title, tvRow3Desc,
          tvRow3Title, tvStatusDesc, tvStatusTitle);
    }
    // Runs only after a failed lookup; getResourceName turns the int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
