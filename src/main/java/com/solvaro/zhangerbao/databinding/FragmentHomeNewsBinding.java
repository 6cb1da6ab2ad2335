/*
 * Binds the fragment_home_news layout, whose root is a LinearLayout, to three typed child views: a
 * MagicIndicator, a plain View and a ViewPager2. Either inflate method hands the root to bind.
 * bind looks the children up by ID and throws if one is absent; otherwise the instance keeps
 * final, non-null references for the caller.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solvaro.zhangerbao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabsIndicator;

  /**
   * Typed as plain View and not cast to any subclass, so callers get only the View API.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final ViewPager2 vpNews;

  private FragmentHomeNewsBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabsIndicator, @NonNull View viewStatus,
      @NonNull ViewPager2 vpNews) {
    this.rootView = rootView;
    this.tabsIndicator = tabsIndicator;
    this.viewStatus = viewStatus;
    this.vpNews = vpNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, then adds the root by hand if attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // With tabs_indicator and vp_news both missing, the block exits at the first lookup and the
    // message names tabs_indicator.
    missingId: {
      id = R.id.tabs_indicator;
      MagicIndicator tabsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabsIndicator == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.vp_news;
      ViewPager2 vpNews = ViewBindings.findChildViewById(rootView, id);
      if (vpNews == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentHomeNewsBinding((LinearLayout) rootView, tabsIndicator, viewStatus, vpNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
