/*
 * Wraps one row of the bank-account list used when recharging, giving direct access to the bank
 * icon and the bank name, branch, company and account-number text views. Callers obtain an
 * instance from inflate, which loads R.layout.recycler_recharge_bank_info, or from bind on an
 * existing row. bind looks up the five children in a fixed order and fails fast on the first one
 * missing, so a built instance always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvaro.zhangerbao.R;

/**
 * 充值_企业银行账号列表item
 */
public final class RecyclerRechargeBankInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBankIcon;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvBranchBank;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvCompanyBanknumber;

    /**
     * The constructor is private so that only bind, having confirmed every child exists, can
     * create an instance.
     */
    private RecyclerRechargeBankInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBankIcon,
            @NonNull TextView tvBankName, @NonNull TextView tvBranchBank, @NonNull TextView tvCompany,
            @NonNull TextView tvCompanyBanknumber) {
        this.rootView = rootView;
        this.ivBankIcon = ivBankIcon;
        this.tvBankName = tvBankName;
        this.tvBranchBank = tvBranchBank;
        this.tvCompany = tvCompany;
        this.tvCompanyBanknumber = tvCompanyBanknumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerRechargeBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and attachToParent false, so the returned root has
        // no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRechargeBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always false here so that the call returns the row root for bind.
        // Giving parent still lets the root receive that container's layout params.
        View root = inflater.inflate(R.layout.recycler_recharge_bank_info, parent, false);
        // Adding manually when attachToParent is true requires a non-null parent, otherwise
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRechargeBankInfoBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id first, so leaving this block by break keeps the id of the
        // missing view for the message.
        missingId: {
            id = R.id.iv_bank_icon;
            ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBankIcon == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_branch_bank;
            TextView tvBranchBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBranchBank == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            // For example, if the first four views are found but tv_company_banknumber is absent,
            // id remains R.id.tv_company_banknumber and the exception names it.
            id = R.id.tv_company_banknumber;
            TextView tvCompanyBanknumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyBanknumber == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new RecyclerRechargeBankInfoBinding((LinearLayout) rootView, ivBankIcon, tvBankName, tvBranchBank,
                    tvCompany, tvCompanyBanknumber);
        }
        // The resource name, not the raw int, goes into the message so that the missing view can
        // be identified from the log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
