/*
 * Shows the user's own invite code and the upper-level invite code. Both are passed in through
 * start as intent extras and set on two text views after the title bar is adjusted.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityInviteCodeShowBinding;

public class InviteCodeShowActivity extends AppActivity {
    /**
     * These are the extra keys; start writes them and onCreate reads them, so both must use the
     * same constants.
     */
    private static final String ARG_ME_INVITE_CODE = "me_invite_code";
    private static final String ARG_UPPER_LEVEL_INVITE_CODE = "upper_level_invite_code";
    private ActivityInviteCodeShowBinding mBinding;
    private String mStrMeInviteCode;
    private String mStrUpperLevelInviteCode;

    public static void start( Context context, String meInviteCode, String upperLevelInviteCode ) {
        Intent intent = new Intent( context, InviteCodeShowActivity.class );
        intent.putExtra( ARG_ME_INVITE_CODE, meInviteCode );
        intent.putExtra( ARG_UPPER_LEVEL_INVITE_CODE, upperLevelInviteCode );
        context.startActivity( intent );
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {

        super.onCreate( savedInstanceState );
        mBinding = ActivityInviteCodeShowBinding.inflate( getLayoutInflater() );
        setContentView( mBinding.getRoot() );
        // A missing extra reads as null, and setText shows null as empty text.
        mStrMeInviteCode = getIntent().getStringExtra( ARG_ME_INVITE_CODE );
        mStrUpperLevelInviteCode = getIntent().getStringExtra( ARG_UPPER_LEVEL_INVITE_CODE );
        initView();
    }

    private void initView() {
        ImmersionBar.setTitleBar( this, mBinding.titleBar );
        mBinding.tvUpperInviteCode.setText( mStrUpperLevelInviteCode );
        mBinding.tvMeInviteCode.setText( mStrMeInviteCode );
    }
}
