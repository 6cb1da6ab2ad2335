/*
 * Binds notice message rows and supports an edit mode for multi-selection. Each row shows the
 * title, the content, an unread dot, an optional image and an optional time. The selection state
 * lives in each bean's check flag: binding copies it to the checkbox, toggleCheck writes it back,
 * and selectAll sets it on every item. Clicks always reach the listener, and in edit mode they
 * toggle the row's check first. Changing editMode needs a refresh from the caller, because
 * setEditMode does not notify the adapter.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.databinding.RecyclerNoticeMessageBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.NoticeMessageDataBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import java.util.List;

import listener.ItemChildClickListener;
import me.drakeet.multitype.ItemViewBinder;

public class NoticeMessageAdapter extends ItemViewBinder<NoticeMessageDataBean.DataDTO.DataListDTO, ViewHolderQuick> {
    /**
     * Read on every bind and click; it only controls checkbox visibility and whether a click
     * toggles the check.
     */
    public boolean editMode = false;
    /**
     * The position is read at click time, so it reflects moves made after the row was bound. In
     * edit mode the bean is already toggled when the listener sees it.
     */
    private void onItemClick(ViewHolderQuick holder, RecyclerNoticeMessageBinding vb, NoticeMessageDataBean.DataDTO.DataListDTO bean, View view) {
        if (editMode) {
            toggleCheck(holder.getLayoutPosition(),vb.checkbox, bean);
            if (listener != null) {
                listener.onItemChildClick(view, holder.getLayoutPosition(), bean);
            }
        } else {
            if (listener != null) {
                listener.onItemChildClick(view, holder.getLayoutPosition(), bean);
            }
        }
    }

    /**
     * Every item in the backing list must be a DataListDTO, since the whole list is cast and
     * iterated. The full refresh then redraws each checkbox from its bean.
     */
    public void selectAll(boolean checked) {
        List<NoticeMessageDataBean.DataDTO.DataListDTO> data = (List) getAdapter().getItems();
        for (NoticeMessageDataBean.DataDTO.DataListDTO bean : data) {
            if (bean.isCheck() != checked) {
                bean.setCheck(checked);
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * The new state comes from the checkbox, not the bean. For example, an unticked box becomes
     * ticked, the bean's flag is set to true, and the row is redrawn.
     */
    public final void toggleCheck(int position, CheckBox checkBox, NoticeMessageDataBean.DataDTO.DataListDTO bean) {
        boolean newChecked = !checkBox.isChecked();
        checkBox.setChecked(newChecked);
        bean.setCheck(newChecked);
        getAdapter().notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderQuick holder, @NonNull NoticeMessageDataBean.DataDTO.DataListDTO bean) {
        RecyclerNoticeMessageBinding vb = RecyclerNoticeMessageBinding.bind(holder.itemView);
        // The lambda captures this holder and binding, so it is re-registered on each bind to
        // point at the current bean.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(holder,vb,bean,view);
        });
        if (editMode) {
            vb.checkbox.setVisibility(View.VISIBLE);
        } else {
            vb.checkbox.setVisibility(View.GONE);
        }
        // Setting the checkbox only on a mismatch skips redundant state changes on recycled rows
        // while still matching the bean.
        if (bean.isCheck() != vb.checkbox.isChecked()) {
            vb.checkbox.setChecked(bean.isCheck());
        }
        // Status "1" hides the red dot. INVISIBLE keeps its space, so the layout does not shift
        // between read and unread rows.
        if ("1".equals(bean.getStatus())) {
            vb.ivRedDot.setVisibility(View.INVISIBLE);
        } else {
            vb.ivRedDot.setVisibility(View.VISIBLE);
        }
        // Only image flag "1" loads getListImage(). Any other value hides the image view entirely.
        if ("1".equals(bean.getImage())) {      //有图片
            vb.viewDivider.setVisibility(View.VISIBLE);
            GlideApp.with(holder.itemView.getContext())
                    .load(bean.getListImage())
                    .into(vb.ivImage);
            vb.ivImage.setVisibility(View.VISIBLE);
        } else {        //无图片
            vb.viewDivider.setVisibility(View.VISIBLE);
            vb.ivImage.setVisibility(View.GONE);
        }
        // The time text is set only when shown, so a hidden row may keep the text of an earlier
        // item.
        if (bean.isShowTime()) {
            vb.tvTime.setVisibility(View.VISIBLE);
            vb.tvTime.setText(bean.getD1());
        } else {
            vb.tvTime.setVisibility(View.GONE);
        }
        vb.tvTitle.setText(bean.getTitle());
        vb.tvContent.setText(bean.getContent());
    }

    @Override
    @NonNull
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        RecyclerNoticeMessageBinding vb = RecyclerNoticeMessageBinding.inflate(inflater,viewGroup,false);
        return new ViewHolderQuick(vb.getRoot());
    }

    public ItemChildClickListener<NoticeMessageDataBean.DataDTO.DataListDTO> listener;
    public void setListener(ItemChildClickListener<NoticeMessageDataBean.DataDTO.DataListDTO> listener) {
        this.listener = listener;
    }

    /**
     * Only stores the flag; visible rows change after the caller refreshes the adapter.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
