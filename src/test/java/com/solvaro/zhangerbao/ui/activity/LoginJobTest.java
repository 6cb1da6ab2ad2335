/*
 * Walks the SMS-code login through LoginActivity. The user enters a phone, asks for a code, and
 * answers the captcha dialog with the answer the backend recorded. After the send succeeds, the
 * user enters the SMS code the backend recorded, ticks the agreement and logs in. The test then
 * checks the session, the HomeActivity start, and that a fresh UserInfoViewModel gets a 200 reply
 * with the new session.
 */
package com.solvaro.zhangerbao.ui.activity;

import static com.solvaro.zhangerbao.AppRun.backend;
import static com.solvaro.zhangerbao.AppRun.tap;
import static com.solvaro.zhangerbao.AppRun.toast;
import static com.solvaro.zhangerbao.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.solvaro.zhangerbao.AppRun;
import com.solvaro.zhangerbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.UserSession;
import com.solvaro.zhangerbao.viewmodel.UserInfoViewModel;

/**
 * Login by SMS code, the app's way: captcha, SMS code, login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * Gives the login screen once the backend has sent the code; the caller fills in the code
     * itself.
     */
    private LoginActivity askForSmsCode(String phone) {
        LoginActivity login = AppRun.start(LoginActivity.class);
        login.mBinding.etAccount.setText(phone);
        tap(login.mBinding.btnGetCode);
        Dialog captcha = ShadowDialog.getLatestDialog();
        // The backend only holds the captcha answer after the app's request for it arrives.
        waitFor(() -> backend().captchaAnswer(phone, "login") != null);
        ((EditText) captcha.findViewById(R.id.et_result)).setText(backend().captchaAnswer(phone, "login"));
        tap(captcha.findViewById(R.id.btn_ok));
        waitFor(() -> "验证码发送成功".equals(toast()));
        return login;
    }

    @Test
    public void smsCodeLoginRegistersThePhoneAndOpensHome() {
        String phone = "13612345678";
        LoginActivity login = askForSmsCode(phone);
        login.mBinding.etVerficationCode.setText(backend().lastSmsCode(phone));
        // The agreement box must be ticked for the login tap to go ahead.
        login.mBinding.cbAgreeProtocol.setChecked(true);
        tap(login.mBinding.btnLogin);
        waitFor(() -> UserSession.getInstance().isLoggedIn());

        assertEquals(phone, UserSession.getInstance().getAccount());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // A view model built outside the screen asks the backend with the stored session, so code
        // 200 shows the new session's token is accepted.
        UserInfoViewModel member = new UserInfoViewModel();
        member.getUserInfo();
        waitFor(() -> member.getLiveDataUserInfo().getValue() != null);
        assertEquals(200, member.getLiveDataUserInfo().getValue().getCode());
    }
}
