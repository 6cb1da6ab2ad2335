/*
 * Shows scan-to-collect orders as one flat list of day headers and order rows, both implementing
 * ItemType. getItemViewType takes each item's own getItemType, onCreateViewHolder builds a
 * TitleViewHolder for itemtype_title and a ContentViewHolder for any other value, and each holder
 * casts its item to the matching bean. A header, cast to ContentDTO, shows the day, its order
 * count and its totals; a row, cast to ContentDTO.ListDTO, shows payment icon, status, name, time
 * and amount. Taps on order rows go to the listener set through setOnItemClickListener.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.ItemQrCollectMoneyBillContentBinding;
import com.solvaro.zhangerbao.databinding.ItemQrCollectMoneyBillTitleBinding;
import com.solvaro.zhangerbao.model.bean.ItemType;
import com.solvaro.zhangerbao.model.bean.QrCollectMoneyBillBean;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;
import listener.ItemChildClickListener;

/**
 * @Description 扫码收钱订单列表
 */
public class QrCollectMoneyBillAdapter extends BaseByRecyclerViewAdapter<ItemType, BaseByViewHolder<ItemType>> {

    /**
     * These must match what the beans return from getItemType; any value other than itemtype_title
     * yields a content row.
     */
    public final static int itemtype_title = 1;
    public final static int itemtype_content = 2;

    /**
     * ContentViewHolder, unlike TitleViewHolder, is a non-static inner class, which is what gives
     * it access to this field.
     */
    private ItemChildClickListener<QrCollectMoneyBillBean.ContentDTO.ListDTO> onItemClickListener;

    @Override
    public int getItemViewType(int position) {
        return getItemData(position).getItemType();
    }

    public void setOnItemClickListener(ItemChildClickListener<QrCollectMoneyBillBean.ContentDTO.ListDTO> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseByViewHolder<ItemType> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case itemtype_title:
                return new TitleViewHolder(parent, R.layout.item_qr_collect_money_bill_title);
            // default also covers unknown types, so an item whose type is neither constant is
            // bound as a content row and must be a ListDTO.
            default:
                return new ContentViewHolder(parent, R.layout.item_qr_collect_money_bill_content);
        }
    }

    public class ContentViewHolder extends BaseByViewHolder<ItemType> {

        public ContentViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBaseBindView(BaseByViewHolder<ItemType> holder, ItemType o, int i) {
            ItemQrCollectMoneyBillContentBinding binding = ItemQrCollectMoneyBillContentBinding.bind(holder.itemView);
            // The cast holds only if getItemType routed a ListDTO to this holder.
            QrCollectMoneyBillBean.ContentDTO.ListDTO data = (QrCollectMoneyBillBean.ContentDTO.ListDTO) o;
            // Visibility is reset before the switch because a recycled row may still be hidden
            // from an earlier item with an unknown code.
            binding.ivPayIcon.setVisibility(View.VISIBLE);
            // Codes 1 to 5 each set a drawable as the icon's background; any other code, for
            // example 0 or 6, hides the icon with GONE so it takes no space.
            switch (data.getTitleCode()) {
                case 1:
                    //综合支付
                    binding.ivPayIcon.setBackgroundResource(R.drawable.ic_combined_payment);
                    break;
                case 2:
                    //积分消费
                    binding.ivPayIcon.setBackgroundResource(R.drawable.ic_points_consumption);
                    break;
                case 3:
                    //账户余额
                    binding.ivPayIcon.setBackgroundResource(R.drawable.ic_account_balance);
                    break;
                case 4:
                    //支付宝支付
                    binding.ivPayIcon.setBackgroundResource(R.drawable.ic_alipay_payment);
                    break;
                case 5:
                    //银行卡消费
                    binding.ivPayIcon.setBackgroundResource(R.drawable.ic_bank_consumption);
                    break;
                default:
                    binding.ivPayIcon.setVisibility(View.GONE);
                    break;
            }
            binding.tvPayStatus.setText(data.getTitle());
            binding.tvPayTitle.setText(data.getUsername());
            binding.tvDate.setText(data.getOrderTime());
            binding.tvPayMoney.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
            // The amount gets a leading plus sign; a total of 12.50 shows as +12.50, using
            // whatever string form getTotalAmount yields.
            binding.tvPayMoney.setText("+" + data.getTotalAmount());
            holder.itemView.setOnClickListener(v -> {
                // Passes the position i given at bind time, not the holder's current position.
                onItemClickListener.onItemChildClick(v, i, data);
            });
        }
    }

    public static class TitleViewHolder extends BaseByViewHolder<ItemType> {

        public TitleViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBaseBindView(BaseByViewHolder<ItemType> holder, ItemType o, int i) {
            ItemQrCollectMoneyBillTitleBinding binding = ItemQrCollectMoneyBillTitleBinding.bind(holder.itemView);
            // The cast holds only if getItemType routed a ContentDTO to this holder.
            QrCollectMoneyBillBean.ContentDTO data = (QrCollectMoneyBillBean.ContentDTO) o;
            // The count is the size of the day's order list; a day named Today with 3 orders reads
            // "Today 共3笔".
            binding.tvDate.setText(String.format("%1$s 共%2$s笔", data.getDayName(), data.getList().size()));
            binding.tvIntegral.setText(data.getDayIntegral());
            binding.tvTotalMoney.setText(data.getDayMoney());
        }

    }
}
