/*
 * Draws a tracking timeline in which each row shows a location text and a time. The row's layout
 * position picks one of three looks: the first row is highlighted in the primary colour without
 * the connector above it, the last row has no connector below it, and every other row shows both
 * connectors in grey.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.RecyclerTransportInfoBinding;
import com.solvaro.zhangerbao.model.bean.TransportInfoBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import me.drakeet.multitype.ItemViewBinder;

public class TransportInfoAdapter extends ItemViewBinder<TransportInfoBean.KdDataDTO, ViewHolderQuick> {
    @Override
    public void onBindViewHolder(@NonNull ViewHolderQuick holder, @NonNull TransportInfoBean.KdDataDTO bean) {
        RecyclerTransportInfoBinding vb = RecyclerTransportInfoBinding.bind(holder.itemView);
        vb.tvAddress.setText(bean.getContext());
        vb.tvTime.setText(bean.getTime());
        // Position 0 is checked first, so a list of one item gets the top look, with the lower
        // connector still visible.
        if (holder.getLayoutPosition()==0) {            //顶部
            vb.tvAddress.setTextColor(0xFF333333);
            vb.tvTime.setTextColor(0xFF333333);
            vb.viewLine1.setVisibility(View.GONE);
            vb.viewLine2.setVisibility(View.VISIBLE);
            vb.ivCircle.setImageResource(R.drawable.ic_circle_grey1);
            vb.ivCircle.setColorFilter(holder.itemView.getResources().getColor(R.color.colorPrimary));
        } else if (holder.getLayoutPosition()==getAdapter().getItems().size()-1) {       //底部
            vb.tvAddress.setTextColor(0xFF999999);
            vb.tvTime.setTextColor(0xFF999999);
            vb.viewLine1.setVisibility(View.VISIBLE);
            vb.viewLine2.setVisibility(View.GONE);
            vb.ivCircle.setImageResource(R.drawable.ic_circle_grey1);
            vb.ivCircle.setColorFilter(0xFF999999);
        } else {
            vb.tvAddress.setTextColor(0xFF999999);
            vb.tvTime.setTextColor(0xFF999999);
            vb.viewLine1.setVisibility(View.VISIBLE);
            vb.viewLine2.setVisibility(View.VISIBLE);
            vb.ivCircle.setImageResource(R.drawable.ic_circle_grey1);
            vb.ivCircle.setColorFilter(0xFF999999);
        }
    }

    @Override
    @NonNull
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        RecyclerTransportInfoBinding vb = RecyclerTransportInfoBinding.inflate(inflater,viewGroup,false);
        return new ViewHolderQuick(vb.getRoot());
    }
}
