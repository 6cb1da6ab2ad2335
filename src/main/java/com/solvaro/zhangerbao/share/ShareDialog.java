/*
 * Builds a share dialog that lists share options in a one-row grid. On a tap it hands the chosen
 * target, the stored content and the stored callback to a new ShareTask, then closes.
 * ShareDialogBuilder owns the adapter and the RecyclerView, and ShareAdapter renders each
 * ShareItem as an icon and a label. setContent and setCallback only store references, so they must
 * be called before the user taps.
 */
package com.solvaro.zhangerbao.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sharecontent.ShareContent;

import com.solvaro.base.BaseAdapter;
import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppAdapter;

import java.util.ArrayList;

import listener.ItemChildClickListener;

public final class ShareDialog {

    /**
     * A fixed pairing of an icon, a label and the target that a tap on it shares to.
     */
    public static class ShareItem {
        public final Drawable icon;
        public final String text;
        public final ShareTarget target;

        public ShareItem(Drawable icon, String text, ShareTarget target) {
            this.icon = icon;
            this.text = text;
            this.target = target;
        }
    }

    public static final class ShareDialogBuilder extends BaseDialog.Builder<ShareDialogBuilder> implements BaseAdapter.OnItemClickListener {
        public final ShareAdapter adapter;
        public ShareCallback callback;
        public ShareContent content;
        public final RecyclerView recyclerView;
        public final ShareItem copyLinkItem;
        public ItemChildClickListener<ShareItem> shareItems;

        /**
         * Builds a dialog offering WeChat and Moments. Set the content before a tap, because a
         * tap reads its content type.
         */
        public ShareDialogBuilder(Activity activity) {
            super(activity);
            setContentView(R.layout.share_dialog);
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ShareItem(getDrawable(R.drawable.share_wechat_ic), "微信", ShareTarget.Wechat));
            ShareItem shareItem2 = new ShareItem(getDrawable(R.drawable.share_moment_ic), "朋友圈", ShareTarget.WechatMoments);
            arrayList.add(shareItem2);
            // Not added to the list; shares the moments target
            this.copyLinkItem = new ShareItem(getDrawable(R.drawable.share_link_ic), "复制链接", ShareTarget.WechatMoments);
            this.adapter = new ShareAdapter(activity);
            this.adapter.setData(arrayList);
            this.adapter.setOnItemClickListener(this);
            this.recyclerView = findViewById(R.id.rv_share_list);
            // The span count equals the item count, two here, so both options share one row;
            // adding an item to the list widens the row instead of wrapping it.
            this.recyclerView.setLayoutManager(new GridLayoutManager(activity, arrayList.size()));
            this.recyclerView.setAdapter(this.adapter);
        }

        public ShareDialogBuilder setContent(ShareContent shareContent) {
            this.content = shareContent;
            return this;
        }

        public ShareDialogBuilder setCallback(ShareCallback shareCallback) {
            this.callback = shareCallback;
            return this;
        }

        @Override // com.solvaro.base.BaseAdapter.OnItemClickListener
        public void onItemClick(RecyclerView recyclerView, View view, int position) {
            ShareItem item = this.adapter.getItem(position);
            // A fresh ShareTask runs for each tap; if it throws, for example on null content,
            // dismiss is skipped and the dialog stays open.
            new ShareTask(item.target, this.content, this.callback).share();
            dismiss();
        }
    }

    public static class ShareAdapter extends AppAdapter<ShareItem> {

        /**
         * Holds the icon and label views of one share_item row, looked up once when the holder is
         * created.
         */
        public final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
            private final ImageView mImageView;
            private final TextView mTextView;

            private ViewHolder() {
                super(R.layout.share_item);
                this.mImageView = findViewById(R.id.iv_share_image);
                this.mTextView = findViewById(R.id.tv_share_text);
            }

            @Override // com.solvaro.base.BaseAdapter.ViewHolder
            public void onBindView(int position) {
                // Reads the item through the outer adapter, so each bind shows the data currently
                // at that position.
                ShareItem item = ShareAdapter.this.getItem(position);
                this.mImageView.setImageDrawable(item.icon);
                this.mTextView.setText(item.text);
            }
        }

        private ShareAdapter(Context context) {
            super(context);
        }

        @Override // com.solvaro.base.BaseAdapter
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // viewType is ignored, so every row uses the same share_item layout.
            return new ViewHolder();
        }
    }
}
