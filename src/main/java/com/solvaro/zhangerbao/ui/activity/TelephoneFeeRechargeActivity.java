/*
 * Lets the user enter a mobile number, pick a top-up amount and go on to payment, and shows a grid
 * of other bill-payment categories. onCreate binds the layout and takes two view models. It then
 * runs initView (adapters, item spacing, number input rules), initEvent (click handlers and the
 * agreement link), subscribeToModel and initData, in that order. initData shows a progress dialog
 * and fires two requests, and their LiveData results refill the amount list and the category list;
 * only the amount result closes the dialog. Amount items are selectable only while the field, with
 * spaces removed, passes PhoneNumberUtil.isMobileNumber, and a tap goes on to payment only if the
 * agreement box is checked.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityTelephoneFeeRechargeBinding;
import com.solvaro.zhangerbao.model.bean.LivePayProjectBean;
import com.solvaro.zhangerbao.model.bean.TelephoneFeeMoneySelectBean;
import com.solvaro.zhangerbao.ui.adapter.FunctionTypeAdapter;
import com.solvaro.zhangerbao.ui.adapter.TelephoneFeeMoneyAdapter;
import com.solvaro.zhangerbao.viewmodel.LivePayViewModel;
import com.solvaro.zhangerbao.viewmodel.TelephoneFeeRechargeViewModel;

import app.payment.H5Urls;
import app.payment.UtilityBillType;

import app.input.SeparatorInputFilter;
import app.input.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import permission.PermissionCallback;

import app.util.CallUtil;
import app.util.ClickUtils;
import app.util.PhoneNumberUtil;
import app.util.StringUtils;

public class TelephoneFeeRechargeActivity extends AppActivity {

    private ActivityTelephoneFeeRechargeBinding mBinding;

    private TelephoneFeeRechargeViewModel mViewModel;
    private LivePayViewModel mViewModelLivePay;


    /**
     * Backing list for the amount grid. The adapter on the next line holds this same list, so
     * subscribeToModel mutates it in place and then calls notifyDataSetChanged instead of swapping
     * lists.
     */
    private final List<TelephoneFeeMoneySelectBean.ContentDTO> mTelephoneFeeMoneySelectList = new ArrayList<>();
    private final MultiTypeAdapter mTelephoneFeeMoneySelectAdapter = new MultiTypeAdapter(mTelephoneFeeMoneySelectList);
    private final TelephoneFeeMoneyAdapter mTelephoneFeeMoneySelectBinder = new TelephoneFeeMoneyAdapter();

    /**
     * Each entry is a Map built in subscribeToModel with title, imageId, projectId and itemClick
     * keys, rendered by FunctionTypeAdapter, which initView registers for Map.class.
     */
    private final List<Map> mLivePayCategoryList = new ArrayList<>();
    private final MultiTypeAdapter mLivePayCategoryAdapter = new MultiTypeAdapter(mLivePayCategoryList);
    private final FunctionTypeAdapter mLivePayCategoryBinder = new FunctionTypeAdapter();

    /** 初始化数据 */
    private void initData() {
        // The dialog is closed only by the amount observer in subscribeToModel, in its error,
        // empty and success branches alike.
        showProgressDialog();
        mViewModel.reqCanCheckMoneys();

        // Requests the category list with project id "3"; its result rebuilds
        // mLivePayCategoryList.
        mViewModelLivePay.getProject("3");
    }

    private void initEvent() {
        // Tapping an amount passes its real price, its price and the number as displayed, spaces
        // included, to TelephoneFeePayActivity.
        mTelephoneFeeMoneySelectBinder.setListener((itemView, position, dto) -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The agreement checkbox gates payment: when it is unchecked the tap only shows a
            // toast and nothing is opened.
            if (mBinding.cbAgreeProtocol.isChecked()) {
                TelephoneFeePayActivity.start(this, dto.getRealPrice(), dto.getPrice(), mBinding.etPhoneNumber.getText().toString());
            } else {
                showToast("您未勾选协议");
            }
        });

        mBinding.tvPayRecord.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            BillListTotalActivity.start(this, BillListTotalActivity.BillTab.ALL);
        });

        // READ_CONTACTS is requested before the picker opens because onContactPicked reads the
        // picked contact back through the content resolver.
        mBinding.ivContactsList.setOnClickListener(v -> {
            requestPermission(this, new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    Intent intent = CallUtil.getPickContactIntent();
                    startActivityForResult(intent, this::onContactPicked);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    showToast("请授予通讯录权限");
                }

                // Result handler for the contact picker; a null Intent leaves the phone field
                // unchanged.
                private void onContactPicked(int resultCode, Intent data) {
                    if (data != null) {
                        final Uri contactUri = data.getData();

                        final String[] projection = new String[] {
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                        };
                        // Queries only the phone number column of the picked contact URI; if the
                        // cursor is null or has no first row, nothing is written.
                        final Cursor cursor = getContentResolver().query(contactUri, projection, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            final int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            String number = cursor.getString(numberIndex);
                            // A number with no spaces is passed through StringUtils.insertEvery
                            // with a group size of 4, the same group size the input filter in
                            // initView uses; a number that already contains spaces is set as is.
                            // Either way setText fires the text watcher, which recomputes whether
                            // amounts are selectable.
                            if (!number.contains(" ")) {
                                number = StringUtils.insertEvery(number, 4, " ");
                                mBinding.etPhoneNumber.setText(number);
                            } else {
                                mBinding.etPhoneNumber.setText(number);
                            }
                        }
                    }
                }
            });
        });

        {
            // Clickable span for the agreement title: it opens H5Urls.moneyProtoUrl in
            // H5OnlyShowActivity, ignores fast repeat taps, and is drawn underlined in 0xff0f3290.
            final ClickableSpan protoClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    H5OnlyShowActivity.start(TelephoneFeeRechargeActivity.this, H5Urls.moneyProtoUrl, "", false);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(true);
                    ds.setColor(0xff0f3290);
                }
            };

            final SpannableStringBuilder spannable = new SpannableStringBuilder("我已阅读并同意");
            // legalProtoS and legalProtoE bracket only the appended 《…》 title, so the span covers
            // the title and not the leading phrase. INCLUSIVE_EXCLUSIVE extends the span to text
            // inserted at its start but not at its end.
            final int legalProtoS = spannable.length();
            spannable.append("《示例商城充值服务协议》");
            final int legalProtoE = spannable.length();
            spannable.setSpan(protoClickableSpan, legalProtoS, legalProtoE, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod routes taps on the TextView to the ClickableSpan; the transparent
            // highlight hides the pressed-link background.
            mBinding.tvArgeeProtocol.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.tvArgeeProtocol.setHighlightColor(Color.TRANSPARENT);
            mBinding.tvArgeeProtocol.setText(spannable);
        }
    }

    private void initView() {
        mLivePayCategoryAdapter.register(Map.class, mLivePayCategoryBinder);
        mBinding.recyclerPayCategory.setAdapter(mLivePayCategoryAdapter);

        mTelephoneFeeMoneySelectAdapter.register(TelephoneFeeMoneySelectBean.ContentDTO.class, mTelephoneFeeMoneySelectBinder);
        mBinding.recyclerMoneySelect.setAdapter(mTelephoneFeeMoneySelectAdapter);

        // Every side of every amount item gets dp_4, so neighbouring items sit 2 × dp_4 apart
        // while the outer edge gap is dp_4.
        final int hSpace = getResources().getDimensionPixelSize(R.dimen.dp_4);
        mBinding.recyclerMoneySelect.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = hSpace;
                outRect.right = hSpace;
                outRect.top = hSpace;
                outRect.bottom = hSpace;
            }
        });

        // The filter is set up with group size 4, separator ' ' and max length 11. Because
        // separators end up in the text, the watcher removes spaces before calling
        // PhoneNumberUtil.isMobileNumber.
        mBinding.etPhoneNumber.setFilters(new InputFilter[] {
                new SeparatorInputFilter(4, ' ', mBinding.etPhoneNumber).setMaxLength(11)
        });
        mBinding.etPhoneNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so shortening or clearing a valid number turns amount
                // selection off again.
                mTelephoneFeeMoneySelectBinder.setSelectable(PhoneNumberUtil.isMobileNumber(s.toString().replace(" ", "")));
            }
        });
    }


    /**
     * Entry point with no extras; the category grid's type "3" item also calls it.
     */
    public static void start(Context context) {

        Intent intent = new Intent(context, TelephoneFeeRechargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTelephoneFeeRechargeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Both view models are scoped to this activity, so they outlive configuration changes
        // together with their LiveData results.
        mViewModel = new ViewModelProvider(this).get(TelephoneFeeRechargeViewModel.class);
        mViewModelLivePay = new ViewModelProvider(this).get(LivePayViewModel.class);

        ImmersionBar.setTitleBar(this, mBinding.titleBar);

        // Observers are attached in subscribeToModel before initData sends the requests whose
        // results they handle.
        initView();
        initEvent();
        subscribeToModel();
        initData();
    }


    public void subscribeToModel() {
        // A non-200 code shows the server message. Null or empty content shows the empty state and
        // leaves the earlier list untouched. Otherwise the list is replaced wholesale.
        mViewModel.getLiveDataMoneys().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                showToast(result.getMessage());
                return;
            }
            if (result.getData().getContent() == null || result.getData().getContent().isEmpty()) {
                mBinding.statusMoneySelect.showEmpty("暂无数据", null);
                return;
            }
            mTelephoneFeeMoneySelectList.clear();
            mTelephoneFeeMoneySelectList.addAll(result.getData().getContent());
            mTelephoneFeeMoneySelectAdapter.notifyDataSetChanged();
        });

        // Rebuilds the category grid, one map per IntegralListDTO, with itemClick chosen by type:
        // "0" electricity, "1" water and "2" gas account input, "3" this screen again, and any
        // other type an under-development toast. A non-200 code shows a toast and keeps the old
        // list.
        mViewModelLivePay.getLiveDataProject().observe(this, result -> {
            if (result.getCode() != 200) {
                showToast(result.getMessage());
                return;
            }
            mLivePayCategoryList.clear();
            for (LivePayProjectBean.IntegralListDTO data : result.getData().getIntegralList()) {
                // Double-brace initialisation: an anonymous HashMap subclass whose initializer
                // fills the keys and whose private methods below serve as the click handlers. So
                // this::showElectric and the others refer to the map, and the handlers reach the
                // activity through TelephoneFeeRechargeActivity.this.
                mLivePayCategoryList.add(new HashMap() {{
                    put("title", data.getTitle());
                    put("imageId", data.getImage());
                    put("projectId", data.getType());
                    switch (data.getType()) {
                        case "0":
                            put("itemClick", (View.OnClickListener) this::showElectric);
                            break;

                        case "1":
                            put("itemClick", (View.OnClickListener) this::showWater);
                            break;

                        case "2":
                            put("itemClick", (View.OnClickListener) this::showGas);
                            break;

                        case "3":
                            put("itemClick", (View.OnClickListener) this::openRecharge);
                            break;

                        default:
                            put("itemClick", (View.OnClickListener) this::showDeveloping);
                            break;
                    }
                }
                    private void showElectric(View v) {
                        LivePayAccountInputActivity.start(TelephoneFeeRechargeActivity.this, UtilityBillType.ELECTRIC);
                    }

                    private void showWater(View v) {
                        LivePayAccountInputActivity.start(TelephoneFeeRechargeActivity.this, UtilityBillType.WATER);
                    }

                    private void showGas(View v) {
                        LivePayAccountInputActivity.start(TelephoneFeeRechargeActivity.this, UtilityBillType.GAS);
                    }

                    private void openRecharge(View v) {
                        // Calls this activity's own start, opening the recharge screen again.
                        start(TelephoneFeeRechargeActivity.this);
                    }

                    private void showDeveloping(View v) {
                        showToast("正在开发中，请耐心等待...");
                    }
                });
            }
            mLivePayCategoryAdapter.notifyDataSetChanged();
        });
    }
}
