/*
 * Shows a dialog with a captcha image fetched from a server, an input for the typed answer and
 * cancel and confirm buttons, and reports taps to a DialogClickListener. showImageVerificationCode
 * stores its account and option, opens the dialog, switches to the loading state and sends an
 * asynchronous Retrofit request. Its callbacks then switch to either the decoded image or the
 * error text. Tapping the image or the error text repeats the request with the stored values and
 * then calls onRefresh. The three state methods set the visibility of the image, progress bar and
 * error text so that only one of them is visible.
 */
package com.solvaro.zhangerbao.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.VerificationCodeService;

import app.util.BitmapUtils;
import app.util.ClickUtils;

import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class ImageVerificationCodeDialog extends AppCompatDialog {

    private TextView mTvError;
    private ProgressBar mProgressBar;
    private EditText mEtText;
    private ImageView mImage;

    private DialogClickListener onDialogClickListener;
    /**
     * When true, taps on the image or error text send a new request with mRequestAccount and
     * mRequestOption. showImageVerificationCode sets it to true on every call.
     */
    private boolean mDefaultRequest = true;
    /**
     * Holds the account from the latest showImageVerificationCode call, so a refresh repeats that
     * request. It is null until the first call.
     */
    private String mRequestAccount;
    private String mRequestOption;

    public ImageVerificationCodeDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ImageVerificationCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public ImageVerificationCodeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Every constructor calls this method, so the view fields and click handlers are ready before
     * any public method runs.
     */
    private void init(Context context) {
        final View v = LayoutInflater.from(context)
                .inflate(R.layout.dialog_image_verification_code, null);
        setContentView(v);
        initWindow(context);

        mTvError = v.findViewById(R.id.tv_error);
        mProgressBar = v.findViewById(R.id.progressbar);
        mEtText = v.findViewById(R.id.et_result);
        mImage = v.findViewById(R.id.iv_code);
        Button btnOk = v.findViewById(R.id.btn_ok);
        Button btnCancle = v.findViewById(R.id.btn_cancle);
        // isFastClick drops repeated taps. With no listener set, Cancel does nothing and the
        // dialog stays open, because the dismiss lives in the listener's default onCancel.
        btnCancle.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (onDialogClickListener != null) {
                onDialogClickListener.onCancel(this);
            }
        });
        btnOk.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (onDialogClickListener != null) {
                // Passes the typed text as it is, possibly empty, and does not dismiss. Checking
                // the answer and closing the dialog are left to onConfirm.
                onDialogClickListener.onConfirm(this, mEtText.getText().toString());
            }
        });
        mImage.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The new request starts before onRefresh runs, so the listener sees the dialog
            // already in its loading state.
            if (mDefaultRequest) {
                showImageVerificationCode(mRequestAccount, mRequestOption);
            }
            if (onDialogClickListener != null) {
                onDialogClickListener.onRefresh(this);
            }
        });
        // The error text acts as a retry button and repeats the same steps as tapping the image.
        mTvError.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (mDefaultRequest) {
                showImageVerificationCode(mRequestAccount, mRequestOption);
            }
            if (onDialogClickListener != null) {
                onDialogClickListener.onRefresh(this);
            }
        });
    }

    private void initWindow(Context context) {
        final Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = window.getAttributes();
        // On a screen 1080 pixels wide, 1080 * 0.8 = 864.0, and the int cast gives 864. The cast
        // truncates fractions rather than rounding them.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);//宽度按屏幕大小的比例设置
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public void setCodeImageRequestError() {
        mImage.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mTvError.setVisibility(View.VISIBLE);
    }

    public void setCodeImageRequesting() {
        mImage.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mTvError.setVisibility(View.GONE);
    }

    /**
     * Decodes the Base64 text with BitmapUtils, then shows the image and hides the loading and
     * error views.
     */
    public void setImageBase64(String imageBase64) {
        Bitmap bitmap = BitmapUtils.base64ToBitmap(imageBase64);
        mImage.setImageBitmap(bitmap);
        mImage.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mTvError.setVisibility(View.GONE);
    }

    public void showImageVerificationCode(String account, String option) {
        mDefaultRequest = true;
        mRequestAccount = account;
        mRequestOption = option;

        final String baseUrlCloud = "https://api.captcha-service.example/";
        // The dialog is shown only when it is not already showing, so a refresh from inside the
        // open dialog just reloads the image.
        if (!isShowing()) {
            show();
        }
        setCodeImageRequesting();
        Call<HttpResult<Map<String, Object>>> imageCodeCall = RetrofitHandler
                .getInstance()
                .getRetrofit(baseUrlCloud)
                .create(VerificationCodeService.class)
                .requestImageVerificationCode(account, option);
        RetrofitHandler.executeAsync(imageCodeCall, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                // This checks the code field in the parsed response body, not the HTTP status. Any
                // other value leads to the error view. The "captcha_image" entry of the data map
                // is turned into a string with toString before decoding.
                if (result.getCode() == 200) {
                    String base64Image = Objects.requireNonNull(result.getData().get("captcha_image")).toString();
                    setImageBase64(base64Image);
                } else {
                    setCodeImageRequestError();
                }
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                HttpResult.getResponseFailureMessage(t);
                // Network failures and HTTP error responses both end in the same error view, which
                // the user can tap to retry.
                setCodeImageRequestError();
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                HttpResult.getResponseErrorMessage(response);
                setCodeImageRequestError();
                return true;
            }
        });
    }

    /**
     * The listener may be set before or after the dialog is shown. Each click handler reads the
     * field at tap time, so the latest listener is used.
     */
    public void setOnDialogClickListener(DialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface DialogClickListener {
        /**
         * The default cancel only dismisses the dialog. A listener that overrides this method must
         * dismiss the dialog itself if it should close.
         */
        default void onCancel(Dialog dialog) {
            dialog.dismiss();
        }

        // The dialog has already requested a new image before this is called.
        default void onRefresh(Dialog dialog) {
        }

        /**
         * This is the only method an implementation must provide. It receives the answer text
         * exactly as typed.
         */
        void onConfirm(Dialog dialog, String result);
    }
}
