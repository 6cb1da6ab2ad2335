/*
 * Gives typed access to the views of the activity_scan_kit layout, including the ViewfinderView
 * and the containers around it. inflate builds the view tree without attaching it, adds it to the
 * parent if asked, and then always hands it to bind. bind can also be used on its own for a root
 * inflated elsewhere. bind checks all six children before constructing anything, so a returned
 * instance never holds a null field.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.ViewfinderView;

public final class ActivityScanKitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final FrameLayout flScanView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ViewfinderView viewFinder;

  private ActivityScanKitBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnFlash,
      @NonNull FrameLayout flScanView, @NonNull ImageView ivBack, @NonNull ImageView ivPicture,
      @NonNull FrameLayout titleBar, @NonNull ViewfinderView viewFinder) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.flScanView = flScanView;
    this.ivBack = ivBack;
    this.ivPicture = ivPicture;
    this.titleBar = titleBar;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_kit, parent, false);
    // attachToParent true with a null parent fails on addView, so that combination needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanKitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. If btn_flash and fl_scan_view
    // resolve but iv_back does not, id is left as iv_back and the thrown message names it.
    missingId: {
      id = R.id.btn_flash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.fl_scan_view;
      FrameLayout flScanView = ViewBindings.findChildViewById(rootView, id);
      if (flScanView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_finder;
      ViewfinderView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching the type getRoot returns; a root of another type
      // fails here.
      return new ActivityScanKitBinding((FrameLayout) rootView, btnFlash, flScanView, ivBack,
          ivPicture, titleBar, viewFinder);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
