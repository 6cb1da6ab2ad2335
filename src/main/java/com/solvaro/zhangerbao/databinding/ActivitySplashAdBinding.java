/*
 * Binds the views of the activity_splash_ad layout: an ad image and a circular progress skip
 * control inside a RelativeLayout root. inflate builds the tree and passes it to bind. bind takes
 * activityLead directly from the root and looks up only the other two views, throwing if either is
 * absent.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.CircleTextProgressbar;

public final class ActivitySplashAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLead;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final CircleTextProgressbar tvRedSkip;

  private ActivitySplashAdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLead, @NonNull ImageView ivAd,
      @NonNull CircleTextProgressbar tvRedSkip) {
    this.rootView = rootView;
    this.activityLead = activityLead;
    this.ivAd = ivAd;
    this.tvRedSkip = tvRedSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAdBinding bind(@NonNull View rootView) {
    int id;
    // activityLead needs no lookup and cannot be missing, so only iv_ad and tv_red_skip can end
    // this block early. If iv_ad is missing, id names it and tv_red_skip is not searched.
    missingId: {
      // The root layout itself is the activityLead view.
      RelativeLayout activityLead = (RelativeLayout) rootView;

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tv_red_skip;
      CircleTextProgressbar tvRedSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvRedSkip == null) {
        break missingId;
      }

      // rootView and activityLead are the same object, so getRoot and the activityLead field
      // return the same view.
      return new ActivitySplashAdBinding((RelativeLayout) rootView, activityLead, ivAd, tvRedSkip);
    }
    // Looks up the resource name of the recorded id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
