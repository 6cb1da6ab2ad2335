/*
 * Horizontal bar of equal-width tabs. addItem appends a NavItem to items and adds an inflated
 * child view at the same position, so list index and child index always match. A click selects the
 * tab through setCurrentSelected, which swaps icon, title colour and icon size between the normal
 * and selected values of the old and new tab, and then notifies the listener. currentIndex is -1
 * when no tab is selected, and both remove methods shift it so it keeps pointing at the same tab.
 */
package com.solvaro.zhangerbao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.solvaro.zhangerbao.R;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationViewApp extends LinearLayout {

    /**
     * Kept in the same order as the child views; every index lookup relies on that.
     */
    public List<NavItem> items = new ArrayList<>();

    public OnItemClickListener itemClickListener;
    /**
     * -1 means no tab is selected; setCurrentSelected treats any negative value that way.
     */
    public int currentIndex = -1;

    public BottomNavigationViewApp(Context context) {
        super(context);
        init(context, null);
    }

    public BottomNavigationViewApp(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BottomNavigationViewApp(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void addItem(NavItem item) {
        items.add(item);
        // Inflated without a parent, so the root's XML layout params are dropped and replaced by
        // the weighted params below.
        final FrameLayout itemView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_navigation_item, null);
        ImageView iv_icon = itemView.findViewById(R.id.iv_icon);
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        // A custom icon size applies only when both dimensions are positive; otherwise the
        // layout's size stays.
        if (item.height > 0 && item.width > 0) {
            ViewGroup.LayoutParams layoutParams = iv_icon.getLayoutParams();
            ((FrameLayout.LayoutParams) layoutParams).width = item.width;
            ((FrameLayout.LayoutParams) layoutParams).height = item.height;
            iv_icon.setLayoutParams(layoutParams);
        }
        // The icon is passed to Glide as given, so any model Glide accepts, such as a resource id
        // or a URL, works.
        Glide.with(getContext()).load(item.icon).into(iv_icon);
        tv_title.setText(item.title);
        tv_title.setTextColor(item.titleColor);
        // Zero width with weight 1 splits the width evenly, e.g. four items get a quarter each.
        LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
        addView(itemView, lap);
        // The item itself is captured rather than its index, so the position is looked up at click
        // time and stays correct after removals.
        itemView.setOnClickListener(view -> BottomNavigationViewApp.this.onItemClicked(item, itemView, view));
    }

    private void onItemClicked(NavItem titem, FrameLayout itemView, View v) {
        // NavItem does not override equals, so indexOf matches by identity and returns the first
        // position if the same instance was added twice.
        setCurrentSelected(items.indexOf(titem));
        if (itemClickListener != null) {
            itemClickListener.onItemClick(itemView, items.indexOf(titem), titem);
        }
    }

    /**
     * Keeps currentIndex on the same tab: with currentIndex 3, removing index 1 makes it 2, and
     * removing index 3 makes it -1.
     */
    public void removeItemAt(int index) {
        items.remove(index);
        removeViewAt(index);
        if (index == currentIndex) currentIndex = -1;
        else if (index < currentIndex) currentIndex--;
    }

    public void removeItem(NavItem item) {
        // The index must be taken before the list removal shifts the later items.
        int index = items.indexOf(item);
        items.remove(item);
        removeViewAt(index);
        if (index == currentIndex) currentIndex = -1;
        else if (index < currentIndex) currentIndex--;
    }

    public void setCurrentSelected(int position) {
        // With nothing selected only the new tab is restyled; with a different tab selected the
        // old one is reverted first; selecting the current tab does nothing. An out-of-range
        // position throws from items.get.
        if (currentIndex<0) {
            NavItem selectedItem = items.get(position);
            FrameLayout selectedView = (FrameLayout) getChildAt(position);
            ImageView iv_icon = selectedView.findViewById(R.id.iv_icon);
            TextView tv_title = selectedView.findViewById(R.id.tv_title);
            Glide.with(getContext()).load(selectedItem.selectedIcon).into(iv_icon);
            tv_title.setText(selectedItem.title);
            tv_title.setTextColor(selectedItem.selectedTitleColor);
            if (selectedItem.selectedHeight > 0 && selectedItem.selectedWidth > 0) {
                ViewGroup.LayoutParams layoutParams = iv_icon.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).width = selectedItem.selectedWidth;
                ((FrameLayout.LayoutParams) layoutParams).height = selectedItem.selectedHeight;
                iv_icon.setLayoutParams(layoutParams);
            }
            currentIndex = position;
        } else if (position != currentIndex){
            NavItem unselectedItem = items.get(currentIndex);
            FrameLayout unselectedView = (FrameLayout) getChildAt(currentIndex);
            ImageView unselectedIcon = unselectedView.findViewById(R.id.iv_icon);
            TextView unselectedTitle = unselectedView.findViewById(R.id.tv_title);
            // Reverts the previously selected tab to its normal icon and colour before the new tab
            // is styled.
            Glide.with(getContext()).load(unselectedItem.icon).into(unselectedIcon);
            unselectedTitle.setTextColor(unselectedItem.titleColor);
            if (unselectedItem.height>0 && unselectedItem.width>0) {
                ViewGroup.LayoutParams layoutParams = unselectedIcon.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).width = unselectedItem.width;
                ((FrameLayout.LayoutParams) layoutParams).height = unselectedItem.height;
                unselectedIcon.setLayoutParams(layoutParams);
            }

            NavItem selectedItem = items.get(position);
            FrameLayout selectedView = (FrameLayout) getChildAt(position);
            ImageView iv_icon = selectedView.findViewById(R.id.iv_icon);
            TextView tv_title = selectedView.findViewById(R.id.tv_title);
            Glide.with(getContext()).load(selectedItem.selectedIcon).into(iv_icon);
            tv_title.setTextColor(selectedItem.selectedTitleColor);
            if (selectedItem.selectedHeight > 0 && selectedItem.selectedWidth > 0) {
                ViewGroup.LayoutParams layoutParams = iv_icon.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).width = selectedItem.selectedWidth;
                ((FrameLayout.LayoutParams) layoutParams).height = selectedItem.selectedHeight;
                iv_icon.setLayoutParams(layoutParams);
            }
            currentIndex = position;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, NavItem item);
    }

    /**
     * Builder-style tab description; each with* method returns this for chaining. addItem and the
     * unselect step read the normal fields, and only selection reads the selected ones.
     */
    public static class NavItem {
        public Object icon;
        public Object selectedIcon;
        public String title;
        public int width;
        public int height;
        public int selectedWidth;
        public int selectedHeight;
        /**
         * Colour ints passed straight to setTextColor; left unset they are 0, which is fully
         * transparent.
         */
        public int titleColor;
        public int selectedTitleColor;

        public NavItem withIcon(Object icon) {
            this.icon=icon;
            return this;
        }

        public NavItem withSize(int width,int height){
            this.width=width;
            this.height=height;
            return this;
        }

        public NavItem withSelectedIcon(Object selectedIcon) {
            this.selectedIcon = selectedIcon;
            return this;
        }

        public NavItem withSelectedSize(int width,int height){
            this.selectedWidth=width;
            this.selectedHeight=height;
            return this;
        }

        public NavItem withTitle(String title) {
            this.title = title;
            return this;
        }

        public NavItem withTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public NavItem withSelectedTitleColor(int color) {
            this.selectedTitleColor = color;
            return this;
        }
    }
}
