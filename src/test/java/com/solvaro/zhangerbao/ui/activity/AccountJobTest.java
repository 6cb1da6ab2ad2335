/*
 * Drives account jobs end to end through the app's activities under Robolectric, against the
 * shared backend replacement from AppRun. Each test logs in a new user, taps through screens and
 * waits for toasts or for screens to finish. It then checks that user in the backend's State while
 * holding the state's lock. The helpers read a SettingBar's right-hand text, wait for a list row
 * to be laid out, open the user-info screen once it is filled, and walk the captcha dialog to
 * request a pay-password SMS code. Screens of libraries that are not driven here are bypassed by
 * handing their results straight to the listeners the app registered.
 */
package com.solvaro.zhangerbao.ui.activity;

import static com.solvaro.zhangerbao.AppRun.type;

import static com.solvaro.zhangerbao.AppRun.nextScreen;

import static com.solvaro.zhangerbao.AppRun.follow;

import static com.solvaro.zhangerbao.AppRun.backend;
import static com.solvaro.zhangerbao.AppRun.tap;
import static com.solvaro.zhangerbao.AppRun.toast;
import static com.solvaro.zhangerbao.AppRun.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.zoloz.toyger.face.ToygerFaceService;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvaro.widget.layout.SettingBar;
import com.solvaro.zhangerbao.AppRun;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.utils.apkupdate.ApkUpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.zip.ZipFile;

import app.prefs.UserSession;
import backend.State;

/**
 * The account's jobs from their screens: password login, sign-out and log-off, the user's info and
 * avatar, the invite code, the pay password, real-name verification and the version check.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {


    /**
     * A SettingBar's right text may be null. It is returned as "" so that string comparisons
     * inside waitFor do not throw.
     */
    static String right(Activity a, int id) {
        CharSequence text = ((SettingBar) a.findViewById(id)).getRightText();
        return text == null ? "" : text.toString();
    }



    /** The item view at position of a list in a shown dialog or screen, once laid out */
    static View row(RecyclerView list, int position) {
        // A RecyclerView only creates holders for laid-out rows, so waitFor pumps the main looper
        // until the row at this position exists.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user's info screen once member/info has filled it */
    static UserInfoActivity userInfo(State.User u) {
        UserInfoActivity info = AppRun.start(UserInfoActivity.class);
        // The backend's nickname showing on the screen marks that the info request has answered
        // and the screen is filled.
        waitFor(() -> u.nickname.equals(right(info, R.id.sb_nickname)));
        return info;
    }

    /** Asks for the pay-password SMS code on the verification screen, answering the captcha with answer (null: the right one) */
    static void askPaycodeSms(SetPayPasswordVerificationCodeActivity verify, State.User u, String answer) {
        tap(verify.findViewById(R.id.btn_get_code));
        Dialog captcha = ShadowDialog.getLatestDialog();
        // The backend only knows a captcha answer for this user and purpose after the app has
        // asked for one, so the wait must come before the answer is read.
        waitFor(() -> backend().captchaAnswer(u.username, "paycode") != null);
        ((TextView) captcha.findViewById(R.id.et_result)).setText(answer != null ? answer : backend().captchaAnswer(u.username, "paycode"));
        // The toast is cleared so that the wait below ends only on the toast this tap produces,
        // not on an earlier one.
        ShadowToast.reset();
        tap(captcha.findViewById(R.id.btn_ok));
        waitFor(() -> toast() != null);
    }

    @Test
    public void passwordLoginOpensHome() {
        State.User u = AppRun.loginNewUser();
        synchronized (backend().state()) {
            // Backend state is changed under its lock, like every other access to it in these
            // tests.
            u.password = "pw2468";
        }
        // With the session cleared, only the password login below can make isLoggedIn true again.
        UserSession.getInstance().clear();
        LoginActivity byCode = AppRun.start(LoginActivity.class);
        tap(byCode.mBinding.btnSwitchPasswordLogin);
        LoginWithPwdActivity login = follow(byCode, LoginWithPwdActivity.class);
        type(login, R.id.et_account, u.username);
        type(login, R.id.et_password, "pw2468");
        tap(login.findViewById(R.id.btn_login));
        waitFor(() -> UserSession.getInstance().isLoggedIn());

        assertEquals("登录成功", toast());
        synchronized (backend().state()) {
            // The token the app now holds belongs to u on the backend, so the login used this
            // user's credentials.
            assertEquals(u, backend().state().userByToken(UserSession.getInstance().getToken()));
        }
        assertEquals(HomeActivity.class.getName(), nextScreen(login));
        // The password screen finishes itself once home has been opened.
        assertTrue(login.isFinishing());
    }

    @Test
    public void signOutEndsTheTokenAndGoesBackToLogin() {
        State.User u = AppRun.loginNewUser();
        String token = UserSession.getInstance().getToken();
        UserInfoActivity info = userInfo(u);
        tap(info.findViewById(R.id.btn_sign_out));
        waitFor(info::isFinishing);

        assertFalse(UserSession.getInstance().isLoggedIn());
        synchronized (backend().state()) {
            assertNull(backend().state().userByToken(token));
        }
        assertEquals(LoginActivity.class.getName(), nextScreen(info));
    }

    @Test
    public void cancellingTheAccountRemovesTheUserAndGoesBackToLogin() {
        State.User u = AppRun.loginNewUser();
        UserInfoActivity info = userInfo(u);
        waitFor(() -> info.findViewById(R.id.sb_cancel_account).getVisibility() == View.VISIBLE);
        tap(info.findViewById(R.id.sb_cancel_account));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog_confirm));
        // Log-off ends the way sign-out does: the screen finishes and login is the next screen.
        waitFor(info::isFinishing);

        assertEquals("注销成功", toast());
        assertFalse(UserSession.getInstance().isLoggedIn());
        synchronized (backend().state()) {
            assertNull(backend().state().userByPhone(u.username));
        }
        assertEquals(LoginActivity.class.getName(), nextScreen(info));
    }

    @Test
    public void nicknameSexAndAddressAreSavedToTheUser() {
        State.User u = AppRun.loginNewUser();
        UserInfoActivity info = userInfo(u);

        tap(info.findViewById(R.id.sb_nickname));
        // The nickname editor is started for a result. The test starts InputActivity with that
        // intent itself, then delivers the editor's result code and intent back to info by hand.
        ShadowActivity.IntentForResult forResult = shadowOf(info).getNextStartedActivityForResult();
        InputActivity input = AppRun.start(InputActivity.class, forResult.intent);
        type(input, R.id.et_input, "新的昵称");
        tap(input.findViewById(R.id.tv_save));
        assertTrue(input.isFinishing());
        shadowOf(info).receiveResult(forResult.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        tap(info.findViewById(R.id.sb_sex));
        // Row 1 of the sex menu; the saved sex is checked as "2" below.
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list), 1));

        tap(info.findViewById(R.id.sb_address));
        Dialog address = ShadowDialog.getLatestDialog();
        ViewPager2 pager = address.findViewById(R.id.vp_address_pager);
        StringBuilder picked = new StringBuilder();
        // On each of the three levels, the first row on page level is read and tapped. Its name is
        // appended to picked, so picked is the three names joined with nothing between them, and
        // it must equal both the bar's text and the saved address.
        for (int level = 0; level < 3; level++) {
            // ViewPager2's only child is its internal RecyclerView, which holds one page per
            // level.
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            View name = row((RecyclerView) row(pages, level), 0);
            picked.append(((TextView) name).getText());
            tap(name);
        }
        assertEquals(picked.toString(), right(info, R.id.sb_address));

        tap(info.findViewById(R.id.tv_save_userinfo));
        waitFor(info::isFinishing);
        synchronized (backend().state()) {
            assertEquals("新的昵称", u.nickname);
            assertEquals("2", u.sex);
            assertEquals(picked.toString(), u.address);
        }
    }

    @Test
    public void nicknameScreenSavesTheNickname() {
        State.User u = AppRun.loginNewUser();
        ModifyNicknameActivity modify = AppRun.start(ModifyNicknameActivity.class);
        type(modify, R.id.et_input, "小张");
        tap(modify.findViewById(R.id.tv_save));
        waitFor(modify::isFinishing);

        assertEquals("修改成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        assertEquals("小张", shadowOf(modify).getResultIntent().getStringExtra(ModifyNicknameActivity.RETURN_CONTENT));
        synchronized (backend().state()) {
            assertEquals("小张", u.nickname);
        }
    }

    /**
     * The gallery of PictureSelector (its own activity over the media store) is not driven: the
     * test plays the user's pick by handing a photo to the listener the screen gave the library.
     */
    @Test
    public void pickedAvatarIsUploaded() throws IOException {
        State.User u = AppRun.loginNewUser();
        UserInfoActivity info = userInfo(u);
        tap(info.findViewById(R.id.ll_avatar));
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextScreen(info));

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The red part depends on the user id, kept to 0..255 by the mask. For example, id 3 gives
        // 111 and id 7 gives 259 & 255 = 3, so different users get different photos.
        bitmap.eraseColor(Color.rgb(u.id * 37 & 0xff, 80, 160));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(info, photo.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        waitFor(() -> "头像修改成功".equals(toast()));

        synchronized (backend().state()) {
            // The backend must hold exactly the JPEG's bytes, so the upload has to carry the file
            // unchanged.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), u.avatar);
        }
    }

    /** Taps the service tool of this title on the "me" page of home */
    static void tapMeTool(HomeActivity home, String title) {
        // Child 3 of the bottom navigation, the fourth tab, opens the "me" page.
        tap(((ViewGroup) home.findViewById(R.id.navigation_bottom)).getChildAt(3));
        RecyclerView tools = home.findViewById(R.id.recycler_me_service);
        // Waiting for more than four tools lets the list fill from its data before it is searched.
        waitFor(() -> tools.getAdapter() != null && tools.getAdapter().getItemCount() > 4);
        // Each row is fetched through row, which waits for it to be laid out. If no row matches
        // the title, the loop ends in an AssertionError.
        for (int i = 0; i < tools.getAdapter().getItemCount(); i++) {
            View tool = row(tools, i);
            if (title.contentEquals(((TextView) tool.findViewById(R.id.tv_type)).getText())) {
                tap(tool);
                return;
            }
        }
        throw new AssertionError("no tool " + title);
    }

    @Test
    public void inviteCodeIsBoundAndThenShown() {
        State.User inviter = AppRun.loginNewUser();
        State.User u = AppRun.loginNewUser();
        HomeActivity home = AppRun.start(HomeActivity.class);
        tapMeTool(home, "邀请码");
        FillInInviteCodeActivity fill = follow(home, FillInInviteCodeActivity.class);
        // The code is typed in lower case, but u.inviter is expected to equal the code as the
        // backend stores it.
        type(fill, R.id.et_invite_code, inviter.invitecode.toLowerCase());
        tap(fill.findViewById(R.id.btn_submit));
        waitFor(fill::isFinishing);
        assertEquals("绑定成功", toast());
        synchronized (backend().state()) {
            assertEquals(inviter.invitecode, u.inviter);
        }

        // A new home screen reads the user again, now with an inviter. The same tool then opens
        // the show screen instead of the fill screen.
        HomeActivity again = AppRun.start(HomeActivity.class);
        tapMeTool(again, "邀请码");
        InviteCodeShowActivity show = follow(again, InviteCodeShowActivity.class);
        assertEquals(u.invitecode, ((TextView) show.findViewById(R.id.tv_me_invite_code)).getText().toString());
        assertEquals(inviter.invitecode, ((TextView) show.findViewById(R.id.tv_upper_invite_code)).getText().toString());
    }

    @Test
    public void payPasswordIsSetAfterTheSmsCode() {
        State.User u = AppRun.loginNewUser();
        SecurityCenterActivity center = AppRun.start(SecurityCenterActivity.class);
        tap(center.findViewById(R.id.sb_pay_password));
        SetPayPasswordVerificationCodeActivity verify = follow(center, SetPayPasswordVerificationCodeActivity.class);
        // null makes askPaycodeSms answer the captcha with the backend's own answer.
        askPaycodeSms(verify, u, null);
        assertEquals("验证码发送成功", toast());

        // The code the backend last sent by SMS to this user.
        type(verify, R.id.et_code, backend().lastSmsCode(u.username));
        tap(verify.findViewById(R.id.btn_next_step));
        InputPayPasswordActivity input = follow(verify, InputPayPasswordActivity.class);
        type(input, R.id.et_password, "246810");
        tap(input.findViewById(R.id.btn_next_step));
        SetPayPasswordActivity again = follow(input, SetPayPasswordActivity.class);
        type(again, R.id.et_password, "246810");
        tap(again.findViewById(R.id.btn_submit));
        waitFor(again::isFinishing);

        assertEquals("修改成功", toast());
        synchronized (backend().state()) {
            assertEquals("246810", u.paycode);
        }
        assertTrue(verify.isFinishing() && input.isFinishing());
        assertFalse(center.isFinishing());
    }

    @Test
    public void faceVerificationMakesTheUserVerified() {
        State.User u = AppRun.loginNewUser();
        UserInfoActivity info = userInfo(u);
        assertEquals("您还未实人认证，是否去认证？", right(info, R.id.sb_realperson_authentication));
        Bitmap face = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(200, u.id * 37 & 0xff, 120));
        // The frame is offered to the face service before the tap, ahead of the verification that
        // the tap starts. Like the avatar, its colour depends on the user id.
        ToygerFaceService.offerFrame(face);

        tap(info.findViewById(R.id.sb_realperson_authentication));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog_confirm));
        waitFor(() -> "认证成功".equals(toast()));

        synchronized (backend().state()) {
            assertEquals(1, u.realStatus);
        }
    }

    @Test
    public void newerVersionIsOfferedAndDownloadedFromTheBackend() throws IOException {
        State.User u = AppRun.loginNewUser();
        UserInfoActivity info = userInfo(u);
        tap(info.findViewById(R.id.sb_version));
        // Looking for tv_update_version tells the update dialog apart from any other dialog that
        // may be the latest one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_version) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("版本：1.2.0", ((TextView) update.findViewById(R.id.tv_update_version)).getText().toString());

        tap(update.findViewById(R.id.tv_update_confirm));
        // The confirm tap only records the service intent. The test builds ApkUpdateService with
        // that intent and starts it, so the download runs.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ApkUpdateService.class, download).create().startCommand(0, 1);
        TextView confirm = update.findViewById(R.id.tv_update_confirm);
        // The wait ends when the confirm button reads 立即安装 (install now), which happens once the
        // download has finished.
        waitFor(() -> "立即安装".contentEquals(confirm.getText()));

        // The downloaded file sits under the app's downloads folder. Its assets/version entry must
        // read 1.2.0, the version the dialog showed.
        File apk = new File(info.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apkupdate/sampleapp_1_2_0.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            assertEquals("1.2.0", new String(zip.getInputStream(zip.getEntry("assets/version")).readAllBytes(), "UTF-8"));
        }
        tap(confirm);
        // The second tap on the same button asks the system to install: the started activity
        // carries the APK MIME type.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
