/*
 * Binds the activity_wares_location_show_map layout: a FrameLayout root holding a MapView and an
 * AppTitleBar. inflate creates the tree and forwards the root to bind, which needs both ids
 * present before it calls the private constructor. The title bar id here is titlebar, not the
 * title_bar used by other layouts, so a layout using the other spelling fails the lookup.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityWaresLocationShowMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding only stores this reference; the caller owns the map view and is responsible for
   * anything else done with it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final AppTitleBar titlebar;

  private ActivityWaresLocationShowMapBinding(@NonNull FrameLayout rootView,
      @NonNull MapView mapview, @NonNull AppTitleBar titlebar) {
    this.rootView = rootView;
    this.mapview = mapview;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaresLocationShowMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaresLocationShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wares_location_show_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks mapview first and then titlebar; the first absent id ends the lookups.
   */
  @NonNull
  public static ActivityWaresLocationShowMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      AppTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout, or this cast throws.
      return new ActivityWaresLocationShowMapBinding((FrameLayout) rootView, mapview, titlebar);
    }
    // The resolved name, for example one ending in "id/mapview", becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
