/*
 * Drives the account screens end to end under Robolectric: each test builds real activities, types
 * into their fields, clicks their buttons, and then checks toasts, the next started activity,
 * BaseRepository's saved id and token, SPUtils' login_state and what the server answers.
 * Navigation is followed by hand. assertStarted pops the next started intent from the source
 * activity's shadow, and follow builds the target from it, so every screen change must be consumed
 * once and in order. SMS codes are read back from BackendServer or SMSSDK instead of being
 * guessed, so the verification path the app uses is exercised.
 */
package com.branenor.jieshou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.R;
import com.branenor.jieshou.app.Injection;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.UserEntity;
import com.branenor.jieshou.ui.bindmobile.BindMobileActivity;
import com.branenor.jieshou.ui.editinfo.EditInfoActivity;
import com.branenor.jieshou.ui.editinfo.EditNameActivity;
import com.branenor.jieshou.ui.forgotpwd.ForgotPwdActivity;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.main.MainActivity;
import com.branenor.jieshou.ui.main.MainMineViewModel;
import com.branenor.jieshou.ui.main.SplashActivity;
import com.branenor.jieshou.ui.main.fragment.MainMineFragment;
import com.branenor.jieshou.ui.register.RegisterActivity;
import com.branenor.jieshou.ui.resetpwd.ResetPwdActivity;
import com.branenor.jieshou.ui.settings.SettingsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import cn.smssdk.SMSSDK;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;
import server.BackendServer;

/** Account screens: login, register, forgot and reset password, bind mobile, profile, settings, about, feedback. */
public class AccountTest extends AppTest {

    /**
     * The seeded account that logs in with 123456 and gets id 1. NICKNAME is the name the mine
     * page and the repository must show for it once it is logged in.
     */
    private static final String USER = "13800000001";
    private static final String NICKNAME = "影迷小王";

    // ---- login

    @Test
    public void loginSavesTheUserAndTheMinePageShowsThem() {
        MainActivity main = startMain();
        // Login is reached through the mine page's view model command instead of a view click.
        // idleFor lets the start request be recorded before follow reads it.
        mineModel(main).onLoginClickCommand.execute();
        idleFor(100);
        LoginActivity login = follow(main, LoginActivity.class);
        type(login, R.id.et_mobile, USER);
        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        // The mine page refreshes after the login screen has finished, so its nickname is polled
        // instead of read once.
        waitFor(() -> NICKNAME.equals(mineNickname(main)));
        assertEquals(1, BaseRepository.getId());
        assertFalse(BaseRepository.getToken().isEmpty());
        assertEquals(NICKNAME, Injection.provideDemoRepository().getUserEntity().getNickname());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        // A wrong password only fails at the server, so the toast is awaited. The screen must stay
        // open for another try.
        LoginActivity login = logIn(RuntimeEnvironment.getApplication(), USER, "654321");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void anInvalidMobileIsRefusedBeforeAnyRequest() {
        // "1380000" has seven digits. The toast is asserted without waiting, which shows the check
        // runs inside the click before any request is sent.
        LoginActivity login = logIn(RuntimeEnvironment.getApplication(), "1380000", "123456");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    // ---- register

    @Test
    public void registerCountsDownThenLogsInTheNewUserAndClosesLogin() {
        LoginActivity login = start(LoginActivity.class, RuntimeEnvironment.getApplication());
        // Buttons without their own id here are clicked by their visible label, searched under the
        // window's decor view.
        click(login.getWindow().getDecorView(), "注册账号");
        RegisterActivity register = follow(login, RegisterActivity.class);
        type(register, R.id.tv_phone, "13900000009");
        register.findViewById(R.id.send_code).performClick();
        assertEquals(register.getString(R.string.toast_tip41), ShadowToast.getTextOfLatestToast());
        // Two seconds after the code is sent, the button's label has become a countdown containing
        // "s)".
        idleFor(2000);
        assertTrue(((TextView) register.findViewById(R.id.send_code)).getText().toString().contains("s)"));

        // The code is taken from the server's record for this mobile and the "register" purpose,
        // so the test types exactly what was issued.
        type(register, R.id.code, waitFor(() -> BackendServer.getLastSmsCode("13900000009", "register")));
        type(register, R.id.et_password, "abcdef");
        type(register, R.id.et_confirm_password, "abcdef");
        register.findViewById(R.id.btn_register).performClick();
        waitFor(register::isFinishing);
        // A successful registration also finishes the LoginActivity that opened the register
        // screen, and it leaves the new user logged in.
        assertTrue(login.isFinishing());
        assertEquals("login", SPUtils.getInstance().getString("login_state"));
        assertNotEquals(0, BaseRepository.getId());

        // The new account must then log in with the password it was registered with.
        LoginActivity again = logIn(RuntimeEnvironment.getApplication(), "13900000009", "abcdef");
        waitFor(again::isFinishing);
    }

    @Test
    public void registerRefusesBadFieldsAndATakenMobile() {
        RegisterActivity register = start(RegisterActivity.class, RuntimeEnvironment.getApplication());
        // The checks run one per click and stop at the first failure: a three-digit mobile, then
        // an empty code, then mismatched passwords. Each toast therefore names one problem.
        type(register, R.id.tv_phone, "139");
        register.findViewById(R.id.btn_register).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // USER is already registered, but the empty code is reported first because the local
        // checks come before any request.
        type(register, R.id.tv_phone, USER);
        register.findViewById(R.id.btn_register).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(register, R.id.code, "1234");
        type(register, R.id.et_password, "abcdef");
        type(register, R.id.et_confirm_password, "abcdeg");
        register.findViewById(R.id.btn_register).performClick();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        // With every local check passing, the request reaches the server, which refuses the taken
        // mobile asynchronously, so the toast is awaited.
        type(register, R.id.et_confirm_password, "abcdef");
        register.findViewById(R.id.btn_register).performClick();
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    // ---- forgot and reset password

    @Test
    public void forgotPasswordSetsANewOneByTheSmsCode() {
        LoginActivity login = start(LoginActivity.class, RuntimeEnvironment.getApplication());
        click(login.getWindow().getDecorView(), "忘记密码");
        ForgotPwdActivity forgot = follow(login, ForgotPwdActivity.class);
        type(forgot, R.id.et_mobile, "13800000002");
        forgot.findViewById(R.id.send_code).performClick();
        // The code is issued under the "forgotPwd" purpose, separate from register and reset codes
        // for the same mobile.
        String code = waitFor(() -> BackendServer.getLastSmsCode("13800000002", "forgotPwd"));
        type(forgot, R.id.code, code);
        type(forgot, R.id.et_password, "newpass");
        type(forgot, R.id.et_confirm_password, "newpass");
        forgot.findViewById(R.id.btn_submit).performClick();
        waitFor(forgot::isFinishing);
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());

        // The new password must log in, which the login screen finishing shows.
        waitFor(logIn(RuntimeEnvironment.getApplication(), "13800000002", "newpass")::isFinishing);
    }

    @Test
    public void resetPasswordLogsOutAndTheNewPasswordLogsIn() {
        MainActivity main = loggedInMain();
        ResetPwdActivity reset = start(ResetPwdActivity.class, main);
        // The reset screen fills in the logged-in user's mobile instead of asking for it, so no
        // mobile is typed below.
        assertEquals(USER, ((TextView) reset.findViewById(R.id.tv_mobile)).getText().toString());
        reset.findViewById(R.id.send_code).performClick();
        String code = waitFor(() -> BackendServer.getLastSmsCode(USER, "resetPwd"));
        type(reset, R.id.code, code);
        type(reset, R.id.et_password, "secret9");
        type(reset, R.id.et_confirm_password, "secret9");
        reset.findViewById(R.id.btn_submit).performClick();
        waitFor(reset::isFinishing);
        // A reset ends the session and starts the login screen; follow consumes that start.
        follow(reset, LoginActivity.class);
        assertEquals(main.getString(R.string.login_tip), mineNickname(main));

        // The old password is now refused with the wrong-password message, and the new one logs
        // in.
        LoginActivity old = logIn(main, USER, "123456");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(old.isFinishing());
        waitFor(logIn(main, USER, "secret9")::isFinishing);
    }

    @Test
    public void aUserLoggedOutByAPasswordResetIsSentToLoginForTheProfile() {
        MainActivity main = loggedInMain();
        ResetPwdActivity reset = start(ResetPwdActivity.class, main);
        reset.findViewById(R.id.send_code).performClick();
        type(reset, R.id.code, waitFor(() -> BackendServer.getLastSmsCode(USER, "resetPwd")));
        type(reset, R.id.et_password, "secret9");
        type(reset, R.id.et_confirm_password, "secret9");
        reset.findViewById(R.id.btn_submit).performClick();
        waitFor(reset::isFinishing);

        // After the reset has logged the user out, the mine page's edit-profile row must lead to
        // login and not to EditInfoActivity.
        click(mine(main), "编辑资料");
        assertStarted(main, LoginActivity.class);
    }

    @Test
    public void aCodeTheServerDidNotIssueRegistersNothingAndChangesNoPassword() {
        RegisterActivity register = start(RegisterActivity.class, RuntimeEnvironment.getApplication());
        type(register, R.id.tv_phone, "13912345678");
        // No code was sent for this mobile, so "0000" cannot match an issued one.
        type(register, R.id.code, "0000");
        type(register, R.id.et_password, "abcdef");
        type(register, R.id.et_confirm_password, "abcdef");
        register.findViewById(R.id.btn_register).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        // The failed registration must have created no account, so login reports the mobile as
        // unregistered.
        logIn(register, "13912345678", "abcdef");
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        ForgotPwdActivity forgot = start(ForgotPwdActivity.class, RuntimeEnvironment.getApplication());
        type(forgot, R.id.et_mobile, "13800000002");
        forgot.findViewById(R.id.send_code).performClick();
        String code = waitFor(() -> BackendServer.getLastSmsCode("13800000002", "forgotPwd"));
        // Chooses a code that surely differs from the issued one. If 1111 was issued, 1112 is
        // typed; otherwise 1111 is typed.
        type(forgot, R.id.code, code.equals("1111") ? "1112" : "1111");
        type(forgot, R.id.et_password, "newpass");
        type(forgot, R.id.et_confirm_password, "newpass");
        forgot.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forgot.isFinishing());
        // The old password 123456 still logs in, which proves the failed submit changed nothing.
        waitFor(logIn(forgot, "13800000002", "123456")::isFinishing);
    }

    // ---- bind mobile

    @Test
    public void aGuestBindsAMobileByTheSmsCode() {
        MainActivity main = startMain();
        BindMobileActivity bind = start(BindMobileActivity.class, main);
        type(bind, R.id.et_mobile, "13900000011");
        bind.findViewById(R.id.send_code).performClick();
        // Binding verifies through SMSSDK and not BackendServer, so the issued code is read from
        // SMSSDK.getLastCode.
        String code = waitFor(() -> SMSSDK.getLastCode("13900000011"));
        type(bind, R.id.code, code);
        bind.findViewById(R.id.btn_bind).performClick();
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // profile() asks the server, so this checks the stored binding and not just the screen.
        assertEquals("13900000011", profile().getMobile());
    }

    @Test
    public void aWrongSmsCodeBindsNothing() {
        MainActivity main = startMain();
        BindMobileActivity bind = start(BindMobileActivity.class, main);
        type(bind, R.id.et_mobile, "13900000012");
        bind.findViewById(R.id.send_code).performClick();
        String code = waitFor(() -> SMSSDK.getLastCode("13900000012"));
        // The same choice as above: 1001 if 1000 was issued, else 1000.
        type(bind, R.id.code, code.equals("1000") ? "1001" : "1000");
        bind.findViewById(R.id.btn_bind).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        // An unbound guest may have a null or an empty mobile, and either counts as nothing bound.
        assertTrue(profile().getMobile() == null || profile().getMobile().isEmpty());
    }

    @Test
    public void theMainScreensBindDialogLeadsToLogin() {
        MainActivity main = startMain();
        // For a guest, the main screen shows the bind dialog itself. It is found by its tag once
        // it has been added.
        DialogFragment dialog = waitFor(() -> (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("BindMobileDialogFragment"));
        // Choosing the unbound option starts login and dismisses the dialog, so its tag no longer
        // resolves.
        click(dialog.getDialog().getWindow().getDecorView(), main.getString(R.string.unbound));
        assertStarted(main, LoginActivity.class);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("BindMobileDialogFragment"));
    }

    // ---- profile

    @Test
    public void settingsOpenBindMobileAndEditInfoWhereANewNicknameSurvivesASave() {
        MainActivity main = loggedInMain();
        SettingsActivity settings = openSettings(main);
        click(settings.getWindow().getDecorView(), "绑定手机号");
        // assertStarted pops this start, so the next started activity read below is the edit-info
        // screen.
        assertStarted(settings, BindMobileActivity.class);
        click(settings.getWindow().getDecorView(), "编辑资料");
        EditInfoActivity info = follow(settings, EditInfoActivity.class);
        clickRow(info, "昵称");
        // The nickname editor is started for a result. The test builds it from that intent and
        // hands its result back to the info screen by hand with receiveResult.
        Intent nameIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        EditNameActivity name = Robolectric.buildActivity(EditNameActivity.class, nameIntent).setup().get();
        type(name, R.id.et_nickname, "新名字");
        name.findViewById(R.id.title_view_right).performClick();
        waitFor(name::isFinishing);
        shadowOf(info).receiveResult(nameIntent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("新名字", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());
        // The new nickname must reach the mine page and the server, not only the info screen.
        waitFor(() -> "新名字".equals(mineNickname(main)));
        assertEquals("新名字", profile().getNickname());

        // Clears the toasts so the wait below cannot match a modify_success toast shown earlier.
        ShadowToast.reset();
        // Saving the whole info screen again must keep the nickname just set.
        info.findViewById(R.id.title_view_right).performClick();
        waitFor(() -> main.getString(R.string.modify_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("新名字", profile().getNickname());
    }

    @Test
    public void choosingTheSexSavesIt() {
        MainActivity main = loggedInMain();
        EditInfoActivity info = start(EditInfoActivity.class, main);
        // Tapping the option saves at once, with no submit button; the server then records sex 2.
        click(info.getWindow().getDecorView(), "女");
        waitFor(() -> main.getString(R.string.modify_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, profile().sex);
    }

    // ---- settings

    @Test
    public void logoutFromSettingsShowsTheMinePageLoggedOut() {
        MainActivity main = loggedInMain();
        SettingsActivity settings = openSettings(main);
        // The logout row is shown only to a logged-in user; the guest test below sees it hidden.
        View logout = settings.findViewById(R.id.ll_logout);
        assertTrue(logout.isShown());
        logout.performClick();
        follow(settings, LoginActivity.class);
        assertTrue(settings.isFinishing());
        assertEquals(main.getString(R.string.login_tip), mineNickname(main));
        // Logout sets login_state to "out", the counterpart of the "login" value set at
        // registration.
        assertEquals("out", SPUtils.getInstance().getString("login_state"));
    }

    @Test
    public void deleteUserRemovesTheAccount() {
        MainActivity main = loggedInMain();
        SettingsActivity settings = openSettings(main);
        // Deleting needs no confirmation: settings finishes and the mine page falls back to the
        // login prompt.
        click(settings.getWindow().getDecorView(), "删除账号");
        waitFor(settings::isFinishing);
        assertEquals(main.getString(R.string.login_tip), mineNickname(main));

        // The account is gone from the server, so its old credentials report the mobile as
        // unregistered.
        logIn(main, USER, "123456");
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void closeAccountThroughTheDialogLogsOutForGood() {
        MainActivity main = loggedInMain();
        SettingsActivity settings = openSettings(main);
        click(settings.getWindow().getDecorView(), "注销账号");
        // Closing the account, unlike deleting, asks for confirmation in a dialog found by this
        // tag.
        DialogFragment dialog = waitFor(() -> (DialogFragment) settings.getSupportFragmentManager()
                .findFragmentByTag("DestoryAccountDialogFragment"));
        click(dialog.getDialog().getWindow().getDecorView(), "确定注销");
        waitFor(() -> main.getString(R.string.login_tip).equals(mineNickname(main)));

        click(mine(main), "编辑资料");
        assertStarted(main, LoginActivity.class);
        logIn(main, USER, "123456");
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsForALoggedOutUserHideLogoutAndSendEditInfoToLogin() {
        MainActivity main = startMain();
        SettingsActivity settings = openSettings(main);
        // A guest sees neither the logout row nor the delete option.
        assertFalse(settings.findViewById(R.id.ll_logout).isShown());
        assertFalse(settings.findViewById(R.id.tv_delete_user).isShown());
        click(settings.getWindow().getDecorView(), "编辑资料");
        assertStarted(settings, LoginActivity.class);
    }

    // ---- about, feedback, cooperation

    @Test
    public void aboutShowsTheVersionAndOpensTheConfigsAgreement() {
        MainActivity main = startMain();
        click(mine(main), "关于我们");
        // The about page is a ContainerActivity hosting a fragment and has no activity of its own.
        ContainerActivity about = follow(main, ContainerActivity.class);
        View root = about.getWindow().getDecorView();
        // The about text and the terms URL both come from the config entity the repository loaded.
        assertNotNull(findText(root, BaseRepository.getConfigEntity().getAbout_mi()));
        assertFalse(((TextView) about.findViewById(R.id.version)).getText().toString().isEmpty());
        click(root, "服务条款");
        Intent web = assertStarted(about, WebViewActivity.class);
        assertEquals(BaseRepository.getConfigEntity().getXy(), web.getStringExtra("url"));
    }

    @Test
    public void feedbackIsStoredByTheServer() throws Exception {
        MainActivity main = startMain();
        click(mine(main), "反馈建议");
        ContainerActivity feedback = follow(main, ContainerActivity.class);
        type(feedback, R.id.et_content, "希望多些纪录片");
        type(feedback, R.id.et_mobile, "13900000013");
        feedback.findViewById(R.id.btn_submit).performClick();
        waitFor(feedback::isFinishing);
        assertEquals(main.getString(R.string.feedback_tip10), ShadowToast.getTextOfLatestToast());
        // Feedback is read from the server's store, and the last entry is this submission.
        List<Map<String, String>> stored = storedFeedback();
        assertEquals("希望多些纪录片", stored.get(stored.size() - 1).get("content"));
        assertEquals("13900000013", stored.get(stored.size() - 1).get("mobile"));
    }

    @Test
    public void emptyFeedbackShowsTheServersMessage() {
        MainActivity main = startMain();
        click(mine(main), "反馈建议");
        ContainerActivity feedback = follow(main, ContainerActivity.class);
        // Nothing is checked locally: the empty submit goes to the server, and its message is
        // shown.
        feedback.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "请填写反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void cooperationShowsAndGoesBack() {
        // The cooperation screen is opened directly, by naming its fragment class in the FRAGMENT
        // extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, "com.branenor.jieshou.ui.cooperation.CooperationFragment");
        ContainerActivity cooperation = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        assertNotNull(findText(cooperation.getWindow().getDecorView(), "商务合作"));
        cooperation.findViewById(R.id.btn_back).performClick();
        waitFor(cooperation::isFinishing);
    }

    // ---- helpers

    private MainActivity startMain() {
        // Marks the policy agreed and grants READ_PHONE_STATE before the splash screen is built,
        // so it starts with both already in place.
        SPUtils.getInstance().put("PolicyAgreement", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each round advances the clock by a second and checks whether the splash has started its
        // next activity. The polling returns that intent, which builds MainActivity.
        Intent main = waitFor(() -> {
            idleFor(1000);
            return shadowOf(splash).getNextStartedActivity();
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Returns only once the repository holds a user entity, which is also expected for a
        // guest.
        waitFor(() -> Injection.provideDemoRepository().getUserEntity());
        return activity;
    }

    /** The main screen with the seed's first user logged in and shown on the mine page. */
    private MainActivity loggedInMain() {
        MainActivity main = startMain();
        // logIn does not wait, so this waits for the login screen to finish and then for the
        // nickname to show.
        waitFor(logIn(main, USER, "123456")::isFinishing);
        waitFor(() -> NICKNAME.equals(mineNickname(main)));
        return main;
    }

    /**
     * Returns at once after the click. Each caller decides whether to await finishing or a failure
     * toast.
     */
    private LoginActivity logIn(android.content.Context from, String mobile, String password) {
        LoginActivity login = start(LoginActivity.class, from);
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    private View mine(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_mine);
        // Selecting the tab commits the fragment later, so the clock is advanced before the
        // fragment list is searched.
        idleFor(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine page");
    }

    /**
     * Reads the nickname view, which shows the login_tip string when no one is logged in.
     */
    private String mineNickname(MainActivity main) {
        return ((TextView) mine(main).findViewById(R.id.nickname)).getText().toString();
    }

    /** The mine page's view model, for its image buttons (settings, avatar) that show no text. */
    private MainMineViewModel mineModel(MainActivity main) {
        // Called first so the mine fragment exists before it is searched for.
        mine(main);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMineFragment) {
                // A provider for the same fragment returns the view model instance the fragment
                // already uses, so executing its commands acts on the live page.
                return new ViewModelProvider(f).get(MainMineViewModel.class);
            }
        }
        throw new AssertionError("no mine page");
    }

    private SettingsActivity openSettings(MainActivity main) {
        // Settings is reached through the view model command, and idleFor lets the start be
        // recorded before follow.
        mineModel(main).onSettingsClickCommand.execute();
        idleFor(100);
        return follow(main, SettingsActivity.class);
    }

    /** Builds an activity with the intent the app's ScreenSupport makes: new Intent(from, class). */
    private static <T extends Activity> T start(Class<T> type, android.content.Context from) {
        return Robolectric.buildActivity(type, new Intent(from, type)).setup().get();
    }

    private static Intent assertStarted(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // asserted only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        // The class is compared by name from the intent's component, so an implicit intent would
        // fail here.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Builds and sets up the asserted target with the exact intent the app sent, extras
        // included.
        return Robolectric.buildActivity(type, assertStarted(from, type)).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the row (the bound parent) whose label shows the text. */
    private static void clickRow(Activity activity, String label) {
        ((View) findText(activity.getWindow().getDecorView(), label).getParent()).performClick();
        // Rows react to clicks on their parent and not on the label, and the clock is advanced so
        // the resulting start is recorded.
        idleFor(100);
    }

    /** The current user's profile as the server answers it, through the app's repository. */
    private static UserEntity profile() {
        // A one-element array lets the subscriber lambda store the answer for the wait below.
        UserEntity[] out = new UserEntity[1];
        // The token and id come from BaseRepository, so this works only while a user is logged in;
        // a new BaseViewModel fills the repository's last parameter.
        Injection.provideDemoRepository().profile(BaseRepository.getId(), BaseRepository.getToken(),
                new BaseViewModel<>(RuntimeEnvironment.getApplication()))
                .subscribe((BaseResponse<UserEntity> r) -> out[0] = r.getInfo());
        // Returns the first profile delivered and keeps waiting while none has arrived.
        return waitFor(() -> out[0]);
    }

    /** Feedback is shown nowhere in the app: read the stand-in's store. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> storedFeedback() throws Exception {
        // Reaches the private api field of the running server, then its db, then the feedback
        // list. A renamed field makes getDeclaredField throw.
        Object api = field(BackendServer.start(), "api");
        return (List<Map<String, String>>) field(field(api, "db"), "feedback");
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the exact runtime class, so a field declared in a
        // superclass would not be found.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
