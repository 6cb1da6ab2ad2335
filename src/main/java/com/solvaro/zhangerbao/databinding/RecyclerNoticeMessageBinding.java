/*
 * Binds the recycler_notice_message layout to typed view references. The inflate overloads turn
 * the layout resource into a view tree and pass its root to bind. bind resolves eight required
 * children in a fixed order and builds a binding around the LinearLayout root, or throws naming
 * the first id that was not found. Every field is final and set once in the private constructor.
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

import com.hjq.shape.view.ShapeTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.solvaro.zhangerbao.R;

public final class RecyclerNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final QMUIRadiusImageView2 ivImage;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final QMUIRoundLinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, and only once all eight views have been found.
   */
  private RecyclerNoticeMessageBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull QMUIRadiusImageView2 ivImage, @NonNull ImageView ivRedDot,
      @NonNull QMUIRoundLinearLayout llContent, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvTime, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivImage = ivImage;
    this.ivRedDot = ivRedDot;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with attachToRoot true, inflate would return the parent and bind
    // would inspect the wrong view, so attaching is done separately below.
    View root = inflater.inflate(R.layout.recycler_notice_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNoticeMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking from this block jumps past the return to the throw; id then holds the id of the
    // view that was missing.
    missingId: {
      // Order matters for the error message. If checkbox is present but iv_image is absent, id is
      // R.id.iv_image at the break, so that id is reported and iv_red_dot onward are not looked
      // up.
      id = R.id.checkbox;
      // findChildViewById is generic, so the result is cast to the declared type here; a view with
      // this id but a different class fails with a ClassCastException rather than a null.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_image;
      QMUIRadiusImageView2 ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ll_content;
      QMUIRoundLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Declared as plain View, so any view class with this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new RecyclerNoticeMessageBinding((LinearLayout) rootView, checkbox, ivImage, ivRedDot,
          llContent, tvContent, tvTime, tvTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
