/*
 * Bottom-sheet picker for province, city and area, built from assets/region.json. The Builder
 * keeps two lists in step: mPages holds the names listed at each level reached, and mTabs holds
 * the picked name for each level plus a placeholder for the open one. PageAdapter shows one list
 * page per entry of mPages, and TabAdapter shows one tab per entry of mTabs. A tap in ListAdapter
 * calls onNameSelected, which trims both lists to that level, appends the next level and moves the
 * pager. The third pick closes the dialog and reports all three names through AddressListener.
 */
package com.solvaro.zhangerbao.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.AddressDialogBinding;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择对话框（底部弹出）
 */
public final class AddressDialog {

    /** The region list shipped with the app: provinces, each {"name", "city": [{"name", "area": [...]}]}. */
    private static final String REGION_FILE = "region.json";

    /**
     * onCancel is called here only from the close icon; other ways of dismissing the dialog reach
     * neither method.
     */
    public interface AddressListener {
        /**
         * The dialog has already closed itself.
         */
        void onAddressSelected(BaseDialog dialog, String province, String city, String area);

        void onCancel(BaseDialog dialog);
    }

    /**
     * Province, city and area are picked one after another, each level a page of the pager. The
     * tabs above show the names picked so far and 请选择 for the open level; tapping one goes back
     * to that level, and a new pick there drops the levels below it.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {
        private final AddressDialogBinding mBinding;
        private final JsonArray mProvinces;
        /**
         * Cities of the province picked last, kept so that a city pick can look up its areas by
         * position.
         */
        private JsonArray mCities;
        /** One list of names per level reached: provinces, then cities, then areas. */
        private final List<List<String>> mPages = new ArrayList<>();
        /** The name picked at each level, and 请选择 for the open one. */
        private final List<String> mTabs = new ArrayList<>();
        private final TabAdapter mTabAdapter = new TabAdapter();
        private final PageAdapter mPageAdapter = new PageAdapter();
        /**
         * Index of the page in view; TabAdapter draws the tab at this index in the accent colour.
         */
        private int mCurrentTab;
        private AddressListener mListener;

        public Builder(Context context) {
            super(context);
            mBinding = AddressDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(mBinding.getRoot());
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setAnimStyle(android.R.style.Animation_InputMethod);

            // Read once per Builder; a missing or unreadable asset makes this constructor throw
            // IllegalStateException.
            mProvinces = readRegions(context);
            // Level 0 starts as the province names with a single placeholder tab, so both lists
            // begin with one entry.
            mPages.add(names(mProvinces));
            mTabs.add(getString(R.string.dlg_address_choose));

            mBinding.rvAddressTab.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            mBinding.rvAddressTab.setAdapter(mTabAdapter);
            mBinding.vpAddressPager.setAdapter(mPageAdapter);
            mBinding.vpAddressPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // Swipes and tab taps both end up here, which keeps the highlighted tab in
                    // step with the page.
                    mCurrentTab = position;
                    mTabAdapter.notifyDataSetChanged();
                }
            });
            mBinding.ivAddressCloser.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            });
        }

        public Builder setTitle(CharSequence title) {
            mBinding.tvAddressTitle.setText(title);
            return this;
        }

        public Builder setListener(AddressListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * A name was picked on the page of the given level (0 province, 1 city, 2 area).
         */
        private void onNameSelected(int level, int position) {
            // Keeps pages 0 to level: for example, picking a province (level 0) while three pages
            // exist leaves only the province page and drops the stale city and area lists.
            while (mPages.size() > level + 1) {
                mPages.remove(mPages.size() - 1);
            }
            // Keeps tabs 0 to level-1, so the pick added next replaces this level's tab and drops
            // every tab after it; a new province pick with three tabs shrinks the list to empty
            // before adding the province.
            while (mTabs.size() > level) {
                mTabs.remove(mTabs.size() - 1);
            }
            mTabs.add(mPages.get(level).get(position));
            // A level-2 pick ends the selection: mTabs now holds exactly the province, city and
            // area names, and no new page is added.
            if (level == 2) {
                dismiss();
                if (mListener != null) {
                    mListener.onAddressSelected(getDialog(), mTabs.get(0), mTabs.get(1), mTabs.get(2));
                }
                return;
            }
            if (level == 0) {
                // The position in the page equals the position in mProvinces, because the page
                // names were built from this array in the same order.
                mCities = mProvinces.get(position).getAsJsonObject().getAsJsonArray("city");
                mPages.add(names(mCities));
            } else {
                // Area entries are plain strings rather than objects with a "name", so they are
                // read with a separate loop instead of names().
                JsonArray areas = mCities.get(position).getAsJsonObject().getAsJsonArray("area");
                List<String> names = new ArrayList<>();
                for (JsonElement area : areas) {
                    names.add(area.getAsString());
                }
                mPages.add(names);
            }
            // Adds a placeholder tab for the new level, so mTabs again has one entry per page.
            mTabs.add(getString(R.string.dlg_address_choose));
            mPageAdapter.notifyDataSetChanged();
            mTabAdapter.notifyDataSetChanged();
            // Moves to the new level's page after both adapters have been notified; this fires
            // onPageSelected, which updates mCurrentTab and redraws the tabs.
            mBinding.vpAddressPager.setCurrentItem(level + 1);
        }

        private static JsonArray readRegions(Context context) {
            try (Reader reader = new InputStreamReader(context.getAssets().open(REGION_FILE), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, JsonArray.class);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read assets/" + REGION_FILE, e);
            }
        }

        /**
         * The "name" of each object in the array.
         */
        private static List<String> names(JsonArray array) {
            List<String> names = new ArrayList<>();
            for (JsonElement element : array) {
                // Each element must be an object with a string "name"; any other element makes the
                // Gson accessors throw.
                names.add(element.getAsJsonObject().get("name").getAsString());
            }
            return names;
        }

        private static TextView inflateItem(ViewGroup parent) {
            return (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.address_dialog_item, parent, false);
        }

        /**
         * The level tabs; the open level's tab is drawn in the accent colour.
         */
        private final class TabAdapter extends RecyclerView.Adapter<NameHolder> {

            @NonNull
            @Override
            public NameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new NameHolder(inflateItem(parent));
            }

            @Override
            public void onBindViewHolder(@NonNull NameHolder holder, int position) {
                holder.textView.setText(mTabs.get(position));
                holder.textView.setTextColor(ContextCompat.getColor(getContext(),
                        position == mCurrentTab ? R.color.dlg_confirm_text : R.color.dlg_title_text));
                // The position is read when the tab is tapped rather than when it is bound, so it
                // stays correct after tabs are added or removed.
                holder.itemView.setOnClickListener(v -> mBinding.vpAddressPager.setCurrentItem(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return mTabs.size();
            }
        }

        /**
         * One page per level: a list of that level's names.
         */
        private final class PageAdapter extends RecyclerView.Adapter<PageHolder> {

            @NonNull
            @Override
            public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each page is a new vertical RecyclerView that owns its own ListAdapter through
                // PageHolder.
                RecyclerView list = new RecyclerView(parent.getContext());
                // ViewPager2 wants its pages to fill it.
                list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                return new PageHolder(list);
            }

            @Override
            public void onBindViewHolder(@NonNull PageHolder holder, int position) {
                // Holders are reused across levels, so each bind sets the level and refreshes the
                // inner list; without this step a recycled page would keep another level's names.
                holder.adapter.level = position;
                holder.adapter.notifyDataSetChanged();
            }

            @Override
            public int getItemCount() {
                return mPages.size();
            }
        }

        private final class PageHolder extends RecyclerView.ViewHolder {
            final ListAdapter adapter = new ListAdapter();

            PageHolder(RecyclerView list) {
                super(list);
                list.setAdapter(adapter);
            }
        }

        /**
         * The names of one level; a tap picks one.
         */
        private final class ListAdapter extends RecyclerView.Adapter<NameHolder> {
            /**
             * Which entry of mPages this list shows; PageAdapter sets it on each bind.
             */
            int level;

            @NonNull
            @Override
            public NameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = inflateItem(parent);
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new NameHolder(textView);
            }

            @Override
            public void onBindViewHolder(@NonNull NameHolder holder, int position) {
                holder.textView.setText(mPages.get(level).get(position));
                // level is read from the adapter at tap time, so it matches the page this list
                // currently shows.
                holder.itemView.setOnClickListener(v -> onNameSelected(level, holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                // A page bound to a level that onNameSelected has already removed shows an empty
                // list instead of throwing.
                return level < mPages.size() ? mPages.get(level).size() : 0;
            }
        }

        private static final class NameHolder extends RecyclerView.ViewHolder {
            final TextView textView;

            NameHolder(TextView textView) {
                super(textView);
                this.textView = textView;
            }
        }
    }
}
