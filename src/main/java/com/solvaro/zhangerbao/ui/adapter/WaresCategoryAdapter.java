/*
 * Shows a vertical category menu with one selected entry. The selected index and its two
 * neighbours are tracked so that rows above and below the selection get special background shapes.
 * A click moves the selection through setSelectedPosition, which clears the old bean's check flag,
 * sets the new one, recomputes the neighbours and redraws the list, then passes the click to the
 * listener. Binding reads the check flag for text colour and tag visibility, and updateBackground
 * reads the positions.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.RecyclerWaresCategoryBinding;
import com.solvaro.zhangerbao.model.bean.WaresCategoryBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import listener.ItemChildClickListener;
import me.drakeet.multitype.ItemViewBinder;

public class WaresCategoryAdapter extends ItemViewBinder<WaresCategoryBean, ViewHolderQuick> {
    /**
     * The neighbours are derived from the start index: for example, 3 gives next 4 and prev 2, and
     * 0 gives prev -1, which no row matches.
     */
    public WaresCategoryAdapter(int selectPosition, RecyclerView.LayoutManager manager) {
        this.selectedPosition = selectPosition;
        this.nextPosition = selectPosition+1;
        this.prevPosition = selectPosition-1;
        this.layoutManager = manager;
    }
    public int selectedPosition;   //当前选中的项
    public int nextPosition;       //选中项的 下面一项
    public int prevPosition;       //选中项的 上面一项
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Selection changes before the listener runs, so the listener already sees the new check
     * flags.
     */
    private void onItemClick(ViewHolderQuick holder, WaresCategoryBean bean, View view) {
        int position = holder.getLayoutPosition();
        setSelectedPosition(position);
        if (listener != null) {
            listener.onItemChildClick(holder.itemView, position, bean);
        }
    }

    /**
     * Later checks override earlier ones, so a neighbour's shape wins over the checked background.
     */
    public final void updateBackground(RecyclerWaresCategoryBinding vb, ViewHolderQuick holder, WaresCategoryBean bean) {
        int position = holder.getLayoutPosition();
        if (bean.isCheck()) {
            vb.llHelper.setBackgroundResource(R.drawable.shape_bgwhite_rect);
        }
        if (position == nextPosition) {
            vb.llHelper.setBackgroundResource(R.drawable.shape_warescategory_bg02);
        }
        if (position == prevPosition) {
            vb.llHelper.setBackgroundResource(R.drawable.shape_warescategory_bg01);
        }
        // Only rows that are not the selection or next to it get the plain background. The
        // selected row's background comes from its check flag.
        if (position != nextPosition && position != prevPosition && position != selectedPosition) {
            vb.llHelper.setBackgroundResource(R.drawable.shape_bgbg_rect);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderQuick holder, @NonNull WaresCategoryBean bean) {
        RecyclerWaresCategoryBinding vb = RecyclerWaresCategoryBinding.bind(holder.itemView);
        holder.itemView.setOnClickListener(view -> {
            onItemClick(holder,bean, view);
        });
        // Both branches set colour and visibility, so a recycled row never keeps the look of a
        // previously selected one.
        if (bean.isCheck()) {
            vb.tvName.setTextColor(0xFF5AC3A7);
            vb.btnTag.setVisibility(View.VISIBLE);
        } else {
            vb.tvName.setTextColor(0xFF333333);
            vb.btnTag.setVisibility(View.INVISIBLE);
        }
        updateBackground(vb, holder, bean);
        vb.tvName.setText(bean.getName());

    }

    @Override
    @NonNull
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        RecyclerWaresCategoryBinding vb = RecyclerWaresCategoryBinding.inflate(inflater,viewGroup,false);
        return new ViewHolderQuick(vb.getRoot());
    }

    public ItemChildClickListener listener;
    public void setListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both the new position and the stored selectedPosition must be valid indices into the
     * adapter's items, because both beans are fetched.
     */
    public void setSelectedPosition(int position) {
        if (position == selectedPosition) {
            return;//点击的位置相同
        }
        // The adapter must hold only WaresCategoryBean items, since elements are cast directly.
        WaresCategoryBean newBean = (WaresCategoryBean) getAdapter().getItems().get(position);
        WaresCategoryBean oldBean = (WaresCategoryBean) getAdapter().getItems().get(selectedPosition);
        oldBean.setCheck(false);
        newBean.setCheck(true);
        selectedPosition = position;
        nextPosition = position +1;
        prevPosition = position -1;
        getAdapter().notifyDataSetChanged();
    }
}
