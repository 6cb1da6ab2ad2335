/*
 * Shows one bank account per row. convert loads the bank icon through Glide and writes the bank
 * name, company name, card number and branch name into their text views. onCreateViewHolder only
 * inflates the row layout.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.databinding.RecyclerRechargeBankInfoBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.RechargeBankInfoBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;
import binder.BaseBindingAdapter;

public class RechargeBankAdapter extends BaseBindingAdapter<RechargeBankInfoBean, ViewHolderQuick> {

    @Override
    public void convert(@NonNull ViewHolderQuick viewHolderQuick, @NonNull RechargeBankInfoBean item) {
        RecyclerRechargeBankInfoBinding viewBinding = RecyclerRechargeBankInfoBinding.bind(viewHolderQuick.itemView);

        // Glide loads the image asynchronously and ties the request to the row's context, so the
        // icon can appear after the texts.
        GlideApp.with(viewHolderQuick.itemView.getContext()).load(item.getBankIcon()).into(viewBinding.ivBankIcon);
        viewBinding.tvBankName.setText(item.getBankName());
        viewBinding.tvCompany.setText(item.getCompanyName());
        viewBinding.tvCompanyBanknumber.setText(item.getBankCardNumber());
        viewBinding.tvBranchBank.setText(item.getBranchBankName());

    }

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerRechargeBankInfoBinding viewBinding = RecyclerRechargeBankInfoBinding.inflate(inflater,parent,false);
        return new ViewHolderQuick(viewBinding.getRoot());
    }

}
