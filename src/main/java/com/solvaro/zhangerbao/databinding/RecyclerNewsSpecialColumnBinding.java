/*
 * Binds the recycler_news_special_column layout to typed view references. inflate builds the view
 * tree from the layout resource, optionally adds it to a parent, and hands the root to bind. bind
 * looks up ten required child views by id in a fixed order. It either returns a binding that holds
 * all of them plus the LinearLayout root, or throws naming the first view it could not find. The
 * fields are final and set once, so callers read views from the binding instead of searching the
 * tree again.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.solvaro.zhangerbao.R;

public final class RecyclerNewsSpecialColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivFeatures1;

  @NonNull
  public final QMUIRadiusImageView2 ivFeatures2;

  @NonNull
  public final QMUIRadiusImageView2 ivFeatures3;

  @NonNull
  public final QMUIRoundFrameLayout layoutfFeatures1;

  @NonNull
  public final QMUIRoundFrameLayout layoutfFeatures2;

  @NonNull
  public final QMUIRoundFrameLayout layoutfFeatures3;

  @NonNull
  public final LinearLayout llFeaturesConcentrate;

  @NonNull
  public final TextView tvFeaturesTitle1;

  @NonNull
  public final TextView tvFeaturesTitle2;

  @NonNull
  public final TextView tvFeaturesTitle3;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only
   * after every lookup has returned a non-null view.
   */
  private RecyclerNewsSpecialColumnBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivFeatures1, @NonNull QMUIRadiusImageView2 ivFeatures2,
      @NonNull QMUIRadiusImageView2 ivFeatures3, @NonNull QMUIRoundFrameLayout layoutfFeatures1,
      @NonNull QMUIRoundFrameLayout layoutfFeatures2,
      @NonNull QMUIRoundFrameLayout layoutfFeatures3,
      @NonNull LinearLayout llFeaturesConcentrate, @NonNull TextView tvFeaturesTitle1,
      @NonNull TextView tvFeaturesTitle2, @NonNull TextView tvFeaturesTitle3) {
    this.rootView = rootView;
    this.ivFeatures1 = ivFeatures1;
    this.ivFeatures2 = ivFeatures2;
    this.ivFeatures3 = ivFeatures3;
    this.layoutfFeatures1 = layoutfFeatures1;
    this.layoutfFeatures2 = layoutfFeatures2;
    this.layoutfFeatures3 = layoutfFeatures3;
    this.llFeaturesConcentrate = llFeaturesConcentrate;
    this.tvFeaturesTitle1 = tvFeaturesTitle1;
    this.tvFeaturesTitle2 = tvFeaturesTitle2;
    this.tvFeaturesTitle3 = tvFeaturesTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNewsSpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container, so layout_ attributes on
    // the layout's root are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNewsSpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because with true
    // LayoutInflater.inflate returns the parent rather than the inflated root, and bind would then
    // search and cast the wrong view; the parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.recycler_news_special_column, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNewsSpecialColumnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup failed.
    missingId: {
      // Lookups stop at the first null. For example, if iv_features1 and iv_features2 are found
      // but iv_features3 is not, the block exits with id equal to R.id.iv_features3, and the later
      // seven views are never checked.
      id = R.id.iv_features1;
      QMUIRadiusImageView2 ivFeatures1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatures1 == null) {
        break missingId;
      }

      id = R.id.iv_features2;
      QMUIRadiusImageView2 ivFeatures2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatures2 == null) {
        break missingId;
      }

      id = R.id.iv_features3;
      QMUIRadiusImageView2 ivFeatures3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatures3 == null) {
        break missingId;
      }

      id = R.id.layoutf_features1;
      QMUIRoundFrameLayout layoutfFeatures1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutfFeatures1 == null) {
        break missingId;
      }

      id = R.id.layoutf_features2;
      QMUIRoundFrameLayout layoutfFeatures2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutfFeatures2 == null) {
        break missingId;
      }

      id = R.id.layoutf_features3;
      QMUIRoundFrameLayout layoutfFeatures3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutfFeatures3 == null) {
        break missingId;
      }

      id = R.id.ll_features_concentrate;
      LinearLayout llFeaturesConcentrate = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturesConcentrate == null) {
        break missingId;
      }

      id = R.id.tv_features_title1;
      TextView tvFeaturesTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_features_title2;
      TextView tvFeaturesTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_features_title3;
      TextView tvFeaturesTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesTitle3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with a
      // ClassCastException, and only after all ten lookups have succeeded.
      return new RecyclerNewsSpecialColumnBinding((LinearLayout) rootView, ivFeatures1, ivFeatures2,
          ivFeatures3, layoutfFeatures1, layoutfFeatures2, layoutfFeatures3, llFeaturesConcentrate,
          tvFeaturesTitle1, tvFeaturesTitle2, tvFeaturesTitle3);
    }
    // Turns the numeric id into its resource name, in the form
    // "com.solvaro.zhangerbao:id/iv_features2", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, so every binding that
    // callers hold has all fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
