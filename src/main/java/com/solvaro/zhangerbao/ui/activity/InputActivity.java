/*
 * A reusable single-field input screen: the caller builds a StartParams, passes it through the
 * Intent as a Parcelable, and receives the typed text under RETURN_CONTENT with RESULT_OK.
 * StartParams sets the title, hint, input type, regex, maximum width, starting text, and whether
 * empty input is rejected. onCreate reads the params before initView and initEvent, which both
 * read from them. Leaving with the back button finishes without setting a result.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.base.BaseActivity;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityInputBinding;

import app.toast.ToastUtils2;

/**
 * 信息输入的界面
 */
public class InputActivity extends AppActivity {
    private static final String ARG_STARTPARAMS = "start_params";
    /**
     * Public so callers can read the entered text from the result Intent under this key.
     */
    public static final String RETURN_CONTENT = "content";

    private ActivityInputBinding mBinding;
    private StartParams mParamsStart;

    private void initEvent() {
        mBinding.titlebar.setBackOnClickListener(v -> finish());

        mBinding.tvSave.setOnClickListener(v -> {
            // When input is required, an empty field shows the tip and the screen stays open; the
            // text is not trimmed, so spaces alone count as input.
            if (StartParams.getRequired(mParamsStart) && TextUtils.isEmpty(mBinding.etInput.getText().toString())) {
                ToastUtils2.show(this, StartParams.getEmptyTip(mParamsStart));
            } else {
                Intent intent = new Intent();
                intent.putExtra(RETURN_CONTENT, mBinding.etInput.getText().toString());
                // RESULT_OK is set only on this path; closing by back leaves the result unset.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initView() {
        mBinding.titlebar.setBackOnClickListener(v -> finish());

        // Every setting comes from mParamsStart, so the params passed to start must not be null;
        // the static getters read fields from the instance directly.
        mBinding.titlebar.setTitle(StartParams.getTitle(mParamsStart));
        mBinding.etInput.setInputType(StartParams.getInputType(mParamsStart));
        mBinding.etInput.setHint(StartParams.getHint(mParamsStart));
        mBinding.etInput.setInputRegex(StartParams.getInputRegex(mParamsStart));
        // maxEms is applied only when positive; the default -1 leaves the field's own width
        // setting.
        if (StartParams.getMaxEms(mParamsStart) > 0) {
            mBinding.etInput.setMaxEms(StartParams.getMaxEms(mParamsStart));
        }
        // The starting text is set last, after the input type and regex are in place.
        mBinding.etInput.setText(StartParams.getText(mParamsStart));
    }

    public static void start(AppActivity activity, StartParams startParams, BaseActivity.ActivityResultCallback callback) {
        Intent intent = new Intent(activity, InputActivity.class);
        intent.putExtra(ARG_STARTPARAMS, startParams);
        // The result is passed to the given callback through the base activity's
        // startActivityForResult overload.
        activity.startActivityForResult(intent, callback);
    }

    /**
     * 为InputActivity.start方法提供的启动参数
     * 必须实现Parcelable接口，否则不能启动
     */
    public static class StartParams implements Parcelable {
        public String title = "信息输入";
        public int inputType = InputType.TYPE_CLASS_TEXT;
        public String hint = "请输入信息";
        public String inputRegex;
        /**
         * -1 means no limit; see the positive check in initView.
         */
        public int maxEms = -1;
        public String text = "";
        public boolean required = true;
        public String emptyTip = "请输入信息"; //输入内容为空时的提示信息

        /**
         * Fields are read in exactly the order writeToParcel writes them; changing the order in
         * only one of the two mixes up the values.
         */
        public StartParams(Parcel in) {
            title = in.readString();
            inputType = in.readInt();
            hint = in.readString();
            inputRegex = in.readString();
            maxEms = in.readInt();
            text = in.readString();
            // The boolean travels as a byte, 1 for true and 0 for false, matching writeToParcel.
            required = in.readByte() != 0;
            emptyTip = in.readString();
        }

        public static final Creator<StartParams> CREATOR = new Creator<StartParams>() {
            @Override
            public StartParams createFromParcel(Parcel in) {
                return new StartParams(in);
            }

            @Override
            public StartParams[] newArray(int size) {
                return new StartParams[size];
            }
        };

        /**
         * The static getters take the instance as an argument and read its public field.
         */
        public static String getTitle(StartParams startParams) {
            return startParams.title;
        }

        public static int getInputType(StartParams startParams) {
            return startParams.inputType;
        }

        public static String getHint(StartParams startParams) {
            return startParams.hint;
        }

        public static String getInputRegex(StartParams startParams) {
            return startParams.inputRegex;
        }

        public static int getMaxEms( StartParams startParams) {
            return startParams.maxEms;
        }

        public static String getText(StartParams startParams) {
            return startParams.text;
        }

        public static boolean getRequired(StartParams startParams) {
            return startParams.required;
        }

        public static String getEmptyTip(StartParams startParams) {
            return startParams.emptyTip;
        }

        /**
         * The no-argument constructor keeps every field default, such as required true and maxEms
         * -1.
         */
        public StartParams() {
        }

        /**
         * The setters return this for chaining; text, required and emptyTip have no setter and are
         * set through their public fields.
         */
        public StartParams setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public StartParams setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public StartParams setMaxEms(int maxEms) {
            this.maxEms = maxEms;
            return this;
        }

        public StartParams setInputRegex(String inputRegex) {
            this.inputRegex = inputRegex;
            return this;
        }

        public StartParams setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeInt(inputType);
            dest.writeString(hint);
            dest.writeString(inputRegex);
            dest.writeInt(maxEms);
            dest.writeString(text);
            // Written as a byte to match the read in the Parcel constructor.
            dest.writeByte((byte) (required ? 1 : 0));
            dest.writeString(emptyTip);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityInputBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ImmersionBar.setTitleBar(this, mBinding.titlebar);
        // The params must be read before initView and initEvent, which both use them.
        mParamsStart = getIntent().getParcelableExtra(ARG_STARTPARAMS);
        initView();
        initEvent();
    }
}
