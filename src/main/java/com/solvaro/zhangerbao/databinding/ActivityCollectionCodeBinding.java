/*
 * Binds the collection-code layout: a title bar, an image view for the code, a voice switch, a
 * bill row and a save-to-local text, all under a LinearLayout root. inflate builds the tree from
 * R.layout.activity_collection_code and hands the root to bind. bind looks up the five children in
 * order and throws a NullPointerException naming the first one that is absent. The resulting
 * object only holds the views it found.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityCollectionCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollectionCode;

  @NonNull
  public final LinearLayout llBill;

  /**
   * Typed as android.widget.Switch, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvSaveToLocal;

  private ActivityCollectionCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollectionCode, @NonNull LinearLayout llBill,
      @NonNull Switch switchVoice, @NonNull AppTitleBar titleBar,
      @NonNull TextView tvSaveToLocal) {
    this.rootView = rootView;
    this.ivCollectionCode = ivCollectionCode;
    this.llBill = llBill;
    this.switchVoice = switchVoice;
    this.titleBar = titleBar;
    this.tvSaveToLocal = tvSaveToLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_collection_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // Lookups stop at the first null. Example: if switch_voice is absent, iv_collection_code and
    // ll_bill are found first, id ends as R.id.switch_voice, and the message names that resource.
    missingId: {
      id = R.id.iv_collection_code;
      ImageView ivCollectionCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionCode == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.switch_voice;
      Switch switchVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_save_to_local;
      TextView tvSaveToLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToLocal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed; any other root type
      // throws ClassCastException here.
      return new ActivityCollectionCodeBinding((LinearLayout) rootView, ivCollectionCode, llBill,
          switchVoice, titleBar, tvSaveToLocal);
    }
    // Reached only by a break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
