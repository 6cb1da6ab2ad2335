/*
 * Base for payment result pages filled from a ViewShowParams carried in the launching Intent under
 * ARG_VIEW_SHOW_PARAMS. onCreate inflates the layout, sets up the title bar and back action, then
 * reads the parcelable and passes it to initView, which copies its fields into the status header,
 * three labelled rows and the bottom button. ViewShowParams is a plain holder with getters and
 * setters that writes and reads its fields through a Parcel in one fixed order. Subclasses reach
 * the views through getBinding once onCreate has run.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityBasePayStatusBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;

/**
 * 通用支付状态页面
 */
public abstract class BasePayStatusActivity extends AppActivity {

    private ActivityBasePayStatusBinding mBinding;
    public static final String ARG_VIEW_SHOW_PARAMS = "view_show_params";
    /**
     * Kept so subclasses can read what the page was opened with; it is null if the Intent had no
     * such extra.
     */
    public ViewShowParams mViewShowParams;

    public ActivityBasePayStatusBinding getBinding() {
        return mBinding;
    }

    /**
     * params must not be null, since each getter is called on it directly; a null string field
     * just leaves its TextView empty.
     */
    public void initView(ViewShowParams params) {
        this.mBinding.tvStatusTitle.setText(params.getTitle());
        GlideApp.with(this).load(params.getIconRes()).into(mBinding.ivStatus);
        mBinding.tvStatusDesc.setText(params.getDesc());

        mBinding.tvRow1Title.setText(params.getRow1Title());
        mBinding.tvRow1Desc.setText(params.getRow1Desc());
        mBinding.tvRow2Title.setText(params.getRow2Title());
        mBinding.tvRow2Desc.setText(params.getRow2Desc());
        mBinding.tvRow3Title.setText(params.getRow3Title());
        mBinding.tvRow3Desc.setText(params.getRow3Desc());

        // A null or empty bottomButtonText falls back to "查看详情".
        mBinding.btnBottom.setText(TextUtils.isEmpty(params.getBottomButtonText()) ? "查看详情" : params.getBottomButtonText());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = ActivityBasePayStatusBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ImmersionBar.setTitleBar(this, mBinding.flTop);
        // Moves the detail block up by the dp_23 dimension so it overlaps the area above it; a
        // translation only shifts drawing and touch, not the layout measurement of other views.
        mBinding.llContentDetail.setTranslationY(-getResources().getDimensionPixelSize(R.dimen.dp_23));
        mBinding.titleBar.setBackOnClickListener(v -> finish());
        this.mViewShowParams = getIntent().getParcelableExtra(ARG_VIEW_SHOW_PARAMS);
        initView(mViewShowParams);
    }

    public enum PayStatus {
        SUCCESS, FAILURE, PROCESSING
    }

    /**
     * Fields are public and also have getters and setters, so callers may fill them either way
     * before putting the object in an Intent. iconRes is handed to Glide as an int, which Glide
     * loads as a resource id.
     */
    public static class ViewShowParams implements Parcelable {
        public int iconRes;
        public String title, desc;
        public String row1Title, row1Desc, row2Title, row2Desc, row3Title, row3Desc;
        public String bottomButtonText;

        public String getTitle() {
            return title;
        }

        public String getRow1Desc() {
            return row1Desc;
        }

        public String getRow1Title() {
            return row1Title;
        }

        public String getRow2Desc() {
            return row2Desc;
        }

        public String getRow2Title() {
            return row2Title;
        }

        public String getRow3Desc() {
            return row3Desc;
        }

        public String getRow3Title() {
            return row3Title;
        }

        public String getDesc() {
            return desc;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getBottomButtonText() {
            return bottomButtonText;
        }

        public void setBottomButtonText(String bottomButtonText) {
            this.bottomButtonText = bottomButtonText;
        }

        public void setRow1Desc(String row1Desc) {
            this.row1Desc = row1Desc;
        }

        public void setRow1Title(String row1Title) {
            this.row1Title = row1Title;
        }

        public void setRow2Desc(String row2Desc) {
            this.row2Desc = row2Desc;
        }

        public void setRow2Title(String row2Title) {
            this.row2Title = row2Title;
        }

        public void setRow3Desc(String row3Desc) {
            this.row3Desc = row3Desc;
        }

        public void setRow3Title(String row3Title) {
            this.row3Title = row3Title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Lets Android rebuild the object from the Intent's parcel; createFromParcel delegates to
         * the Parcel constructor below.
         */
        public static final Creator<ViewShowParams> CREATOR = new Creator<ViewShowParams>() {
            @Override
            public ViewShowParams createFromParcel(Parcel in) {
                return new ViewShowParams(in);
            }

            @Override
            public ViewShowParams[] newArray(int size) {
                return new ViewShowParams[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in ViewShowParams(Parcel): title,
            // iconRes, desc, the six row strings, then bottomButtonText. A new field has to go in
            // at the same position in both, or every later value is read into the wrong field.
            dest.writeString(this.title);
            dest.writeInt(this.iconRes);
            dest.writeString(this.desc);
            dest.writeString(this.row1Title);
            dest.writeString(this.row1Desc);
            dest.writeString(this.row2Title);
            dest.writeString(this.row2Desc);
            dest.writeString(this.row3Title);
            dest.writeString(this.row3Desc);
            dest.writeString(this.bottomButtonText);
        }

        public ViewShowParams(Parcel in) {
            this.title = in.readString();
            this.iconRes = in.readInt();
            this.desc = in.readString();
            this.row1Title = in.readString();
            this.row1Desc = in.readString();
            this.row2Title = in.readString();
            this.row2Desc = in.readString();
            this.row3Title = in.readString();
            this.row3Desc = in.readString();
            this.bottomButtonText = in.readString();
        }

        /**
         * Used when building params by hand with the setters; all strings start as null and
         * iconRes as 0.
         */
        public ViewShowParams() {
        }
    }
}
