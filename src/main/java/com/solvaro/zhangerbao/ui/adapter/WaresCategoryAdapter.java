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

/**
 * Category list where the selected row and its neighbours above and below each get their own
 * background.
 */
public class WaresCategoryAdapter extends ItemViewBinder<WaresCategoryBean, ViewHolderQuick> {
    /**
     * Neighbours are derived from the start position: 3 gives prev 2 and next 4. The start
     * position must be a valid index, because the first setSelectedPosition clears that bean.
     */
    public WaresCategoryAdapter(int selectPostion, RecyclerView.LayoutManager manager) {
        this.selectedPosition = selectPostion;
        this.nextPosition = selectPostion+1;
        this.prevPosition = selectPostion-1;
        this.layoutManager = manager;
    }
    public int selectedPosition;   //当前选中的项
    public int nextPosition;       //选中项的 下面一项
    public int prevPosition;       //选中项的 上面一项
    public RecyclerView.LayoutManager layoutManager;

    /**
     * The new selection is applied before the listener runs. The listener gets the row's itemView,
     * not the tapped view.
     */
    private void onItemClick(ViewHolderQuick holder, WaresCategoryBean bean, View view) {
        int postion = holder.getLayoutPosition();
        setSelectedPosition(postion);
        if (listener != null) {
            listener.onItemChildClick(holder.itemView, postion, bean);
        }
    }

    /**
     * Later checks override earlier ones, so a neighbour's background wins over the checked one.
     * The plain background goes only to rows that are not the selected one or either neighbour.
     */
    public final void updateBackground(RecyclerWaresCategoryBinding vb, ViewHolderQuick holder, WaresCategoryBean bean) {
        int postion = holder.getLayoutPosition();
        if (bean.isCheck()) {
            vb.llHelper.setBackgroundResource(R.drawable.shape_bgwhite_rect);
        }
        if (postion == nextPosition) {
            vb.llHelper.setBackgroundResource(R.drawable.shape_warescategory_bg02);
        }
        if (postion == prevPosition) {
            vb.llHelper.setBackgroundResource(R.drawable.shape_warescategory_bg01);
        }
        if (postion != nextPosition && postion != prevPosition && postion != selectedPosition) {
            vb.llHelper.setBackgroundResource(R.drawable.shape_bgbg_rect);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderQuick holder, @NonNull WaresCategoryBean bean) {
        RecyclerWaresCategoryBinding vb = RecyclerWaresCategoryBinding.bind(holder.itemView);
        holder.itemView.setOnClickListener(view -> {
            onItemClick(holder,bean, view);
        });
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
     * Redraws the whole list, because the old row, the new row and both sets of neighbours all
     * change background.
     */
    public void setSelectedPosition(int postion) {
        if (postion == selectedPosition) {
            return;//点击的位置相同
        }
        WaresCategoryBean newBean = (WaresCategoryBean) getAdapter().getItems().get(postion);
        WaresCategoryBean oldBean = (WaresCategoryBean) getAdapter().getItems().get(selectedPosition);
        oldBean.setCheck(false);
        newBean.setCheck(true);
        selectedPosition = postion;
        nextPosition = postion +1;
        prevPosition = postion -1;
        getAdapter().notifyDataSetChanged();
    }
}
