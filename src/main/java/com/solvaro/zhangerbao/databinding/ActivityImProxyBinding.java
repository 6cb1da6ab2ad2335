/*
 * Wraps the activity_im_proxy layout, holding seven child views under a FrameLayout root, among
 * them a RecyclerView, a SmartRefreshLayout, an AppTitleBar and two TextViews. inflate builds the
 * views and passes the root to bind. bind looks each id up in a fixed order and builds the binding
 * only when all seven are found. The constructor sets every field once, so the binding's views can
 * be read for as long as the view tree lives.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityImProxyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundFrameLayout flListcontent;

  @NonNull
  public final LinearLayout layoutllTop;

  @NonNull
  public final RecyclerView recyclerTelbook;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvProfit;

  private ActivityImProxyBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundFrameLayout flListcontent, @NonNull LinearLayout layoutllTop,
      @NonNull RecyclerView recyclerTelbook, @NonNull SmartRefreshLayout refresh,
      @NonNull AppTitleBar titleBar, @NonNull TextView tvIntegral, @NonNull TextView tvProfit) {
    this.rootView = rootView;
    this.flListcontent = flListcontent;
    this.layoutllTop = layoutllTop;
    this.recyclerTelbook = recyclerTelbook;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvIntegral = tvIntegral;
    this.tvProfit = tvProfit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the root joins parent solely through the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_im_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImProxyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order from fl_listcontent to tv_profit. A null result breaks out
    // with id still set to that lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.fl_listcontent;
      QMUIRoundFrameLayout flListcontent = ViewBindings.findChildViewById(rootView, id);
      if (flListcontent == null) {
        break missingId;
      }

      id = R.id.layoutll_top;
      LinearLayout layoutllTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutllTop == null) {
        break missingId;
      }

      id = R.id.recycler_telbook;
      RecyclerView recyclerTelbook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTelbook == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout's root to be a
      // FrameLayout.
      return new ActivityImProxyBinding((FrameLayout) rootView, flListcontent, layoutllTop,
          recyclerTelbook, refresh, titleBar, tvIntegral, tvProfit);
    }
    // The resource name of the failing id goes into the message, so an absent tv_profit, for
    // example, shows its own name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
