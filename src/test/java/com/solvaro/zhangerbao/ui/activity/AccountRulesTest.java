/*
 * Robolectric tests that feed the account screens bad input and check that each refusal shows its
 * toast and goes no further. For each case, the screen either stays open or starts no next screen.
 * Where the backend is involved, the user record is left as it was. Each test logs in a fresh user
 * through AppRun, starts the screen directly, types into its fields and taps its buttons. Some
 * tests reuse the userInfo, right and askPaycodeSms helpers of AccountJobTest. Reads of the
 * backend's user record lock backend().state(), as the tests' writes to it do.
 */
package com.solvaro.zhangerbao.ui.activity;

import static com.solvaro.zhangerbao.AppRun.backend;
import static com.solvaro.zhangerbao.AppRun.tap;
import static com.solvaro.zhangerbao.AppRun.toast;
import static com.solvaro.zhangerbao.AppRun.waitFor;
import static com.solvaro.zhangerbao.ui.activity.AccountJobTest.askPaycodeSms;
import static com.solvaro.zhangerbao.AppRun.nextScreen;
import static com.solvaro.zhangerbao.ui.activity.AccountJobTest.right;
import static com.solvaro.zhangerbao.AppRun.type;
import static com.solvaro.zhangerbao.ui.activity.AccountJobTest.userInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solvaro.zhangerbao.AppRun;
import com.solvaro.zhangerbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.UserSession;
import backend.State;

/**
 * The rules the account's jobs rest on: what each screen refuses, and what the backend refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /**
     * Waits for the toast rather than asserting right after the tap, so a refusal that only
     * follows a backend reply still counts.
     */
    private static void refused(String expectedToast) {
        waitFor(() -> expectedToast.equals(toast()));
    }

    @Test
    public void passwordLoginRefusesABadPhoneAndAnEmptyPassword() {
        State.User u = AppRun.loginNewUser();
        // Ends the session so the login screen starts logged out, while u stays registered and its
        // username can be used below.
        UserSession.getInstance().clear();
        LoginWithPwdActivity login = AppRun.start(LoginWithPwdActivity.class);
        // Seven digits, too short for a phone number, so the phone check refuses before the
        // password is looked at.
        type(login, R.id.et_account, "1380013");
        type(login, R.id.et_password, "pw1357");
        tap(login.findViewById(R.id.btn_login));
        refused("请输入正确的手机号");

        // A valid username with an empty password isolates the password check.
        type(login, R.id.et_account, u.username);
        type(login, R.id.et_password, "");
        tap(login.findViewById(R.id.btn_login));
        refused("请输入密码");
        // Neither refusal started another activity.
        assertNull(nextScreen(login));
    }

    @Test
    public void nicknameLeftEmptyIsRefused() {
        UserInfoActivity info = userInfo(AppRun.loginNewUser());
        tap(info.findViewById(R.id.sb_nickname));
        // The nickname row starts its editor for a result; Robolectric only records that intent,
        // so the test starts InputActivity with it.
        InputActivity input = AppRun.start(InputActivity.class, shadowOf(info).getNextStartedActivityForResult().intent);
        // Saves with the field still empty.
        tap(input.findViewById(R.id.tv_save));
        refused("请输入信息");
        assertFalse(input.isFinishing());

        // The second nickname screen has its own empty check and its own message.
        ModifyNicknameActivity modify = AppRun.start(ModifyNicknameActivity.class);
        tap(modify.findViewById(R.id.tv_save));
        refused("您还未输入任何信息");
        assertFalse(modify.isFinishing());
    }

    @Test
    public void paycodeSmsStepRefusesAShortCode() {
        State.User u = AppRun.loginNewUser();
        SetPayPasswordVerificationCodeActivity verify = AppRun.start(SetPayPasswordVerificationCodeActivity.class);
        // Has the backend send the pay-password SMS code for u through this screen.
        askPaycodeSms(verify, u, null);
        String code = backend().lastSmsCode(u.username);
        // Drops the first character, so the field holds one digit fewer than the code sent; a code
        // such as 482913 becomes 82913.
        type(verify, R.id.et_code, code.substring(1));
        tap(verify.findViewById(R.id.btn_next_step));
        refused("请输入正确的验证码");
        assertNull(nextScreen(verify));
    }

    @Test
    public void payPasswordRefusesAShortOneAndADifferentRepeat() {
        State.User u = AppRun.loginNewUser();
        InputPayPasswordActivity input = AppRun.start(InputPayPasswordActivity.class);
        // Four digits, where the screen wants exactly six.
        type(input, R.id.et_password, "1357");
        tap(input.findViewById(R.id.btn_next_step));
        refused("请输入正确格式的6位支付密码");
        assertNull(nextScreen(input));

        // Six digits pass, and the intent the screen starts carries the first entry on to the
        // repeat screen.
        type(input, R.id.et_password, "135790");
        tap(input.findViewById(R.id.btn_next_step));
        Intent next = shadowOf(input).getNextStartedActivity();
        SetPayPasswordActivity again = AppRun.start(SetPayPasswordActivity.class, next);
        // Differs from the first entry in the last digit only.
        type(again, R.id.et_password, "135791");
        tap(again.findViewById(R.id.btn_submit));
        refused("两次输入的密码不一致");
        assertFalse(again.isFinishing());
        // The mismatch never reached the backend, so u still has no pay password.
        synchronized (backend().state()) {
            assertNull(u.paycode);
        }
    }

    @Test
    public void inviteCodeRefusesAnEmptyCode() {
        State.User u = AppRun.loginNewUser();
        FillInInviteCodeActivity fill = AppRun.start(FillInInviteCodeActivity.class);
        tap(fill.findViewById(R.id.btn_submit));
        refused("请输入邀请码");
        assertFalse(fill.isFinishing());
        synchronized (backend().state()) {
            // The inviter is still the empty string, so no code was bound.
            assertEquals("", u.inviter);
        }
    }

    @Test
    public void faceVerificationWithoutAFaceLeavesTheUserUnverified() {
        State.User u = AppRun.loginNewUser();
        UserInfoActivity info = userInfo(u);
        tap(info.findViewById(R.id.sb_realperson_authentication));
        // Tapping the real-person row opens a confirm dialog first; the test waits until it shows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog_confirm));
        // No face can be captured here, so the collection step fails with this toast.
        refused("认证信息采集失败([1003]未采集到人脸)");
        synchronized (backend().state()) {
            // realStatus stays at 2, not the 1 that MallJobTest sets for a verified buyer.
            assertEquals(2, u.realStatus);
        }
        // The row's right-hand text still asks the user to get verified.
        assertEquals("您还未实人认证，是否去认证？", right(info, R.id.sb_realperson_authentication));
    }
}
