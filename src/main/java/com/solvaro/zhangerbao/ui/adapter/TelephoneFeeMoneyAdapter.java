/*
 * Lists top-up amount choices. Each row shows a discount badge, a face price and a selling price,
 * and row clicks go to the listener. The selectable flag is shared by all rows: it enables or
 * disables each row view and switches the price colour, and setSelectable redraws the whole list
 * when the flag changes.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.ItemTelephoneFellMoneySelectBinding;
import com.solvaro.zhangerbao.model.bean.TelephoneFeeMoneySelectBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import listener.ItemChildClickListener;
import me.drakeet.multitype.ItemViewBinder;

public class TelephoneFeeMoneyAdapter extends ItemViewBinder<TelephoneFeeMoneySelectBean.ContentDTO, ViewHolderQuick> {
    /**
     * Defaults to false, so rows start disabled and greyed until setSelectable(true).
     */
    public boolean selectable = false;
    private void onItemClick(ViewHolderQuick holder, TelephoneFeeMoneySelectBean.ContentDTO bean, View view) {
        if (listener != null) {
            listener.onItemChildClick(view, holder.getLayoutPosition(), bean);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderQuick holder, @NonNull TelephoneFeeMoneySelectBean.ContentDTO bean) {
        ItemTelephoneFellMoneySelectBinding vb = ItemTelephoneFellMoneySelectBinding.bind(holder.itemView);
        // A disabled view does not perform clicks, so the listener is reached only while
        // selectable is true.
        holder.itemView.setEnabled(selectable);
        holder.itemView.setOnClickListener(view -> {
            onItemClick(holder, bean, view);
        });
        // Tag 1 shows the discount badge. Any other tag hides it with INVISIBLE, which keeps row
        // widths equal.
        vb.ivDiscount.setVisibility(bean.getTag()==1?View.VISIBLE:View.INVISIBLE);
        // The empty-string prefix turns the numeric price into text rather than treating it as a
        // resource id.
        vb.tvPrice.setText(""+bean.getPrice());
        vb.tvRealPrice.setText("售价"+bean.getRealPrice()+ "元");
        // colorPrimary is looked up without a theme (null). Unselectable rows use a fixed grey
        // instead.
        if (selectable) {
            vb.tvPrice.setTextColor(holder.itemView.getResources().getColor(R.color.colorPrimary,null));
        } else {
            vb.tvPrice.setTextColor(0xFF999999);    //文字颜色
        }
    }

    @Override
    @NonNull
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemTelephoneFellMoneySelectBinding vb =ItemTelephoneFellMoneySelectBinding.inflate(inflater,viewGroup,false);
        return new ViewHolderQuick(vb.getRoot());
    }

    /**
     * Skips the full refresh when the value is unchanged, so repeated calls with the same flag
     * cost nothing.
     */
    public void setSelectable(boolean selectable) {
        if (this.selectable != selectable) {
            this.selectable = selectable;
            getAdapter().notifyDataSetChanged();
        }
    }

    public ItemChildClickListener<TelephoneFeeMoneySelectBean.ContentDTO> listener;
    public void setListener(ItemChildClickListener<TelephoneFeeMoneySelectBean.ContentDTO> listener) {
        this.listener = listener;
    }
}
