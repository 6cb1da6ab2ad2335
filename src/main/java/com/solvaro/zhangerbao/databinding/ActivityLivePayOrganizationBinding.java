/*
 * Holds typed references to the views of the activity_live_pay_organization layout: a LinearLayout
 * root with a RecyclerView, a StatusLayout, an AppTitleBar and a TextView. Both inflate methods
 * end in bind, and bind can also be called directly on a tree that is already inflated. All fields
 * are final and set once by the private constructor, so a binding never points at a different view
 * later.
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

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;
import com.solvaro.zhangerbao.view.StatusLayout;

public final class ActivityLivePayOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final AppTitleBar titlebar;

  @NonNull
  public final TextView tvCity;

  private ActivityLivePayOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull StatusLayout statusLayout,
      @NonNull AppTitleBar titlebar, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.statusLayout = statusLayout;
    this.titlebar = titlebar;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePayOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePayOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's layout params
    // from that parent. The root is added by hand next, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_live_pay_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePayOrganizationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view in this
    // order. For example, with status_layout absent, recycler is found, id becomes
    // R.id.status_layout, and the remaining two views are not searched.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      AppTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      return new ActivityLivePayOrganizationBinding((LinearLayout) rootView, recycler,
          statusLayout, titlebar, tvCity);
    }
    // The id's full resource name goes into the message so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
