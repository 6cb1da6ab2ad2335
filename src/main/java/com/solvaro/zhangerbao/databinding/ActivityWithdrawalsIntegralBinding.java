/*
 * Binds the views of the activity_withdrawals_integral layout to typed fields under a LinearLayout
 * root: a submit button, a ConstraintLayout, a ClearEditText, an ImageView, a LinearLayout, an
 * AppTitleBar and four TextViews. inflate produces the view tree and hands it to bind, which
 * checks the ten ids one after another. It builds the object through the private constructor only
 * when every id resolves. A failed check throws instead of returning, so callers get either a
 * complete binding or none.
 */
package com.solvaro.zhangerbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solvaro.widget.view.ClearEditText;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.view.AppTitleBar;

public final class ActivityWithdrawalsIntegralBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first, so if btn_submit is among several missing views, the error names it ahead
     * of the rest.
     */
    @NonNull
    public final QMUIRoundButton btnSubmit;

    @NonNull
    public final ConstraintLayout clBankShow;

    /**
     * Held as ClearEditText, so the view under et_withdrawals_num must be that class or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ClearEditText etWithdrawalsNum;

    @NonNull
    public final ImageView ivBankcardLogo;

    @NonNull
    public final LinearLayout llAddBank;

    @NonNull
    public final AppTitleBar titleBar;

    @NonNull
    public final TextView tvBankcardName;

    @NonNull
    public final TextView tvBankcardNumber;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvWithdrawalRecode;

    /**
     * Private: bind is the only caller, and it passes views it has already checked for null.
     */
    private ActivityWithdrawalsIntegralBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRoundButton btnSubmit, @NonNull ConstraintLayout clBankShow,
            @NonNull ClearEditText etWithdrawalsNum, @NonNull ImageView ivBankcardLogo,
            @NonNull LinearLayout llAddBank, @NonNull AppTitleBar titleBar,
            @NonNull TextView tvBankcardName, @NonNull TextView tvBankcardNumber,
            @NonNull TextView tvIntegral, @NonNull TextView tvWithdrawalRecode) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.clBankShow = clBankShow;
        this.etWithdrawalsNum = etWithdrawalsNum;
        this.ivBankcardLogo = ivBankcardLogo;
        this.llAddBank = llAddBank;
        this.titleBar = titleBar;
        this.tvBankcardName = tvBankcardName;
        this.tvBankcardNumber = tvBankcardNumber;
        this.tvIntegral = tvIntegral;
        this.tvWithdrawalRecode = tvWithdrawalRecode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalsIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so nothing is attached and the caller places getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalsIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the returned view is the layout root rather than
        // parent. Attaching is then done with addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_withdrawals_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalsIntegralBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each failed lookup breaks out of this block and skips the return, and the int id left
        // behind names the missing view.
        missingId: {
            id = R.id.btn_submit;
            QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cl_bank_show;
            ConstraintLayout clBankShow = ViewBindings.findChildViewById(rootView, id);
            if (clBankShow == null) {
                break missingId;
            }

            id = R.id.et_withdrawals_num;
            ClearEditText etWithdrawalsNum = ViewBindings.findChildViewById(rootView, id);
            if (etWithdrawalsNum == null) {
                break missingId;
            }

            id = R.id.iv_bankcard_logo;
            ImageView ivBankcardLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBankcardLogo == null) {
                break missingId;
            }

            id = R.id.ll_add_bank;
            LinearLayout llAddBank = ViewBindings.findChildViewById(rootView, id);
            if (llAddBank == null) {
                break missingId;
            }

            id = R.id.title_bar;
            AppTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_bankcard_name;
            TextView tvBankcardName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankcardName == null) {
                break missingId;
            }

            id = R.id.tv_bankcard_number;
            TextView tvBankcardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBankcardNumber == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            // Last of ten checks. For example, if only this view is missing, nine lookups succeed
            // and the message names tv_withdrawal_recode.
            id = R.id.tv_withdrawal_recode;
            TextView tvWithdrawalRecode = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawalRecode == null) {
                break missingId;
            }

            // The cast demands a LinearLayout root, and it happens only after all ten views are
            // confirmed.
            return new ActivityWithdrawalsIntegralBinding((LinearLayout) rootView, btnSubmit,
                    clBankShow, etWithdrawalsNum, ivBankcardLogo, llAddBank, titleBar, tvBankcardName,
                    tvBankcardNumber, tvIntegral, tvWithdrawalRecode);
        }
        // getResourceName maps the numeric id back to its package:type/entry name for a readable
        // error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
