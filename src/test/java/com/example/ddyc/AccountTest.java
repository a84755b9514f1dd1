/*
 * Drives the account screens in Robolectric against the in-process backend Server: signing up from
 * the login screen with an SMS code, the sign-up form's refusals, resetting a forgotten password,
 * and opening the user agreement. Each test starts a screen, follows the intent it fires with
 * next, and reads the issued code from Server.lastCode instead of a phone. Outcomes are confirmed
 * through a direct backend login call, not through the app.
 */
package com.example.ddyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.ddyc.activity.ActivityForgetPswd;
import com.example.ddyc.activity.ActivityLogin;
import com.example.ddyc.activity.ActivityRegister;
import com.example.ddyc.activity.ActivitySJHD;

import com.vondear.rxui.view.RxTitle;

import org.junit.Test;

import backend.Server;

/** Sign up, forgotten password, agreements. */
public class AccountTest extends AppTestBase {

    /**
     * Types the phone, taps the code button, then blocks until the sent-code toast appears, so the
     * caller reads Server.lastCode(phone) only after the backend has answered.
     */
    private static void sendCode(Activity a, String phone) {
        type(a, R.id.et_phone, phone);
        click(a, R.id.tv_yzm);
        waitFor(() -> "验证码已发送".equals(toast()));
    }

    @Test
    public void signUpFromLoginWithSmsCodeThenBackToLogin() {
        ActivityLogin login = start(ActivityLogin.class);
        click(login, R.id.tv_register);
        ActivityRegister reg = next(login, ActivityRegister.class);
        String phone = newPhone();
        sendCode(reg, phone);
        // While counting down, the code button shows a number and " s" and cannot be tapped again.
        assertTrue(text(reg, R.id.tv_yzm).matches("\\d+ s"));
        assertFalse(reg.findViewById(R.id.tv_yzm).isEnabled());
        type(reg, R.id.et_yzm, Server.lastCode(phone));
        type(reg, R.id.et_pswd, "abc123");
        type(reg, R.id.et_qr_pswd, "abc123");
        click(reg, R.id.tv_register);
        waitFor(reg::isFinishing);
        assertEquals("注册成功", toast());
        // A direct login with the new password must return code "200", proving the account exists
        // on the backend.
        assertEquals("200", api("/index/logs/login", null, "mobile", phone, "password", "abc123").getString("code"));
        // Advancing 61 seconds of looper clock lets the countdown run out, so the button gets its
        // label back and becomes clickable.
        idle(61000);
        assertEquals(reg.getString(R.string.获取验证码), text(reg, R.id.tv_yzm));
        assertTrue(reg.findViewById(R.id.tv_yzm).isEnabled());
    }

    @Test
    public void signUpRefusesEmptyFieldsAndMismatchAndGoesBackToLogin() {
        ActivityRegister reg = start(ActivityRegister.class);
        // Each tap of register must show the prompt for the first empty field before "139" fills
        // it: phone prompt, then code prompt, then password prompt.
        refuses(reg, R.id.tv_register, R.id.et_phone, "139", reg.getString(R.string.请输入手机号),
                R.id.et_yzm, "139", reg.getString(R.string.请输入验证码),
                R.id.et_pswd, "139", reg.getString(R.string.请输入密码));
        // Password is "139" from refuses, so "other" here forces the mismatch toast.
        type(reg, R.id.et_qr_pswd, "other");
        click(reg, R.id.tv_register);
        assertEquals(reg.getString(R.string.两次输入密码不一致), toast());
        assertFalse(reg.isFinishing());
        // The login link closes the register screen rather than opening a new login screen.
        click(reg, R.id.tv_login);
        assertTrue(reg.isFinishing());
    }

    @Test
    public void forgottenPasswordResetThenNewOneLogsIn() {
        // The account is created through the backend with password 123456 before the UI runs.
        String phone = registered(newPhone());
        ActivityLogin login = start(ActivityLogin.class);
        click(login, R.id.tv_forget_pswd);
        ActivityForgetPswd f = next(login, ActivityForgetPswd.class);
        sendCode(f, phone);
        type(f, R.id.et_yzm, Server.lastCode(phone));
        type(f, R.id.et_pswd, "new999");
        type(f, R.id.et_qr_pswd, "new999");
        click(f, R.id.tv_save);
        waitFor(f::isFinishing);
        assertEquals("密码已重置", toast());
        assertEquals("200", api("/index/logs/login", null, "mobile", phone, "password", "new999").getString("code"));
    }

    @Test
    public void agreementShowsItsTextFromLogin() {
        ActivityLogin login = start(ActivityLogin.class);
        click(login, R.id.tv_yhxy);
        ActivitySJHD s = next(login, ActivitySJHD.class);
        // The agreement text arrives from the backend after the screen starts, so it is polled.
        waitFor(() -> text(s, R.id.tv_content).contains("欢迎使用本应用"));
        assertEquals("用户协议", ((RxTitle) s.findViewById(R.id.rx_title)).getTvTitle().getText().toString());
    }
}
