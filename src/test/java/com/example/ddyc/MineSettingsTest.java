/*
 * Covers the settings side of the profile: contacting support, the settings list with agreement,
 * about and log-out, changing the password through an SMS code, choosing a sex, and switching the
 * app language. user() logs a fresh account in and also caches its profile JSON under Cofig.USER,
 * from which screens such as contact and the code check take the phone. Log-out is verified twice:
 * the stored token becomes empty, and the old token is refused by the backend with code "202". The
 * language test runs under a zh-rCN device and restores the JVM default locale in finally, so
 * later tests start from the same default.
 */
package com.example.ddyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ddyc.activity.ActivityGYWM;
import com.example.ddyc.activity.ActivityLXKF;
import com.example.ddyc.activity.ActivityLogin;
import com.example.ddyc.activity.ActivitySJHD;
import com.example.ddyc.activity.ActivitySetting;
import com.example.ddyc.activity.ActivitySex;
import com.example.ddyc.activity.ActivityXGMM;
import com.example.ddyc.activity.ActivityYYSZ;
import com.example.ddyc.activity.ActivityYZM;
import com.example.ddyc.activity.MainActivity;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.tools.PreferencesManager;
import com.hjq.language.LanguagesManager;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Locale;

import backend.Server;

/** Contact, settings and log out, change password, sex, language; 202 to login. */
public class MineSettingsTest extends AppTestBase {

    /** A logged-in user whose profile is stored as FragmentWD stores it; returns the phone. */
    private static String user() {
        String phone = loggedIn();
        // Stores the "data" field of getuserinfo as the cached profile string.
        PreferencesManager.getInstance().putString(Cofig.USER, api("/index/user/getuserinfo", Cofig.getToken()).getString("data"));
        return phone;
    }

    /**
     * Unlike AppTestBase.row this forces no layout; it waits until the list has produced a holder
     * for position i.
     */
    private static View row(Activity a, int i) {
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * findViewsWithText matches views whose text contains s, ignoring case; true if any view under
     * root does.
     */
    private static boolean shows(View root, String s) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, s, View.FIND_VIEWS_WITH_TEXT);
        return !out.isEmpty();
    }

    @Test
    public void contactDialsTheCompanyPhoneAndOpensChatWithUserInfo() {
        String phone = user();
        ActivityLXKF a = start(ActivityLXKF.class);
        assertTrue(shows(row(a, 0), "400-800-1234"));
        click(row(a, 0));
        // The dial intent leaves the app, so it is taken from the queue and checked instead of
        // being started.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        click(row(a, 1));
        View chat = next(a, MQConversationActivity.class).getWindow().getDecorView();
        assertTrue(shows(chat, phone));
        // The default name is the prefix plus the last four digits: an 11-digit phone such as
        // 13912345678 gives substring(7) = "5678".
        assertTrue(shows(chat, "用户" + phone.substring(7)));
    }

    @Test
    public void settingsShowAgreementAboutUsAndLogOutAfterConfirming() {
        user();
        ActivitySetting a = start(ActivitySetting.class);
        // Rows: 0 agreement, 1 about, 2 change password, 3 log out.
        click(row(a, 0));
        ActivitySJHD s = next(a, ActivitySJHD.class);
        waitFor(() -> text(s, R.id.tv_content).contains("本平台提供汽车保养"));
        click(row(a, 1));
        // The about screen shows the app's label from the package manager.
        assertEquals(a.getApplicationInfo().loadLabel(a.getPackageManager()).toString(), text(next(a, ActivityGYWM.class), R.id.tv_name));
        // The token is kept before logging out so the backend can be asked whether it still
        // accepts it.
        String token = Cofig.getToken();
        click(row(a, 3));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> ok = new ArrayList<>();
        // The confirm button is found by its string resource text, as the dialog's ids are not
        // used.
        dialog.findViewsWithText(ok, a.getString(R.string.确认), View.FIND_VIEWS_WITH_TEXT);
        click(ok.get(0));
        waitFor(() -> "已退出登录".equals(toast()));
        // Log-out leaves an empty string, not a missing value, under the token key.
        assertEquals("", Cofig.getToken());
        next(a, ActivityLogin.class);
        assertEquals("202", api("/index/user/getuserinfo", token).getString("code"));
    }

    @Test
    public void changePasswordByCodeToStoredPhoneThenNewOneLogsIn() {
        String phone = user();
        ActivitySetting set = start(ActivitySetting.class);
        // Opening the code screen sends a code to the cached phone by itself, hence the toast wait
        // with no typing.
        click(row(set, 2));
        ActivityYZM y = next(set, ActivityYZM.class);
        waitFor(() -> "验证码已发送".equals(toast()));
        // The hint names only the phone's last four digits.
        assertTrue(text(y, R.id.tv_ms).contains(phone.substring(7)));
        click(y, R.id.tv_submit);
        assertEquals("请输入验证码", toast());
        // Picks a code guaranteed to differ from the issued one: "000000", or "111111" if "000000"
        // happens to be real.
        type(y, R.id.et_yzm, "000000".equals(Server.lastCode(phone)) ? "111111" : "000000");
        click(y, R.id.tv_submit);
        waitFor(() -> "验证码错误".equals(toast()));
        type(y, R.id.et_yzm, Server.lastCode(phone));
        click(y, R.id.tv_submit);
        waitFor(y::isFinishing);
        ActivityXGMM x = next(y, ActivityXGMM.class);
        // 123456 is the password registered gives every test user.
        type(x, R.id.et_jmm, "123456");
        type(x, R.id.et_xmm, "654321");
        type(x, R.id.et_qr_xmm, "654321");
        click(x, R.id.tv_submit);
        waitFor(x::isFinishing);
        assertEquals("200", api("/index/logs/login", null, "mobile", phone, "password", "654321").getString("code"));
    }

    @Test
    public void changePasswordRefusesEmptyMismatchWrongOldAndGoesToLoginWithoutToken() {
        ActivityXGMM x = start(ActivityXGMM.class);
        // Fields are refused in order old, new, confirm; each then gets "111111".
        refuses(x, R.id.tv_submit, R.id.et_jmm, "111111", x.getString(R.string.请输入旧密码),
                R.id.et_xmm, "111111", x.getString(R.string._设置新密码),
                R.id.et_qr_xmm, "111111", x.getString(R.string.请再次输入密码));
        // Confirm "222222" against new "111111" triggers the mismatch toast.
        type(x, R.id.et_qr_xmm, "222222");
        click(x, R.id.tv_submit);
        assertEquals(x.getString(R.string.两次输入密码不一致), toast());
        type(x, R.id.et_qr_xmm, "111111");
        click(x, R.id.tv_submit);
        // With matching fields but no token, submit opens the login screen.
        waitFor(() -> shadowOf(x).peekNextStartedActivity() != null);
        next(x, ActivityLogin.class);
        // Now logged in with password 123456, the old password "111111" is rejected by the backend
        // and the screen stays open.
        user();
        click(x, R.id.tv_submit);
        waitFor(() -> "旧密码错误".equals(toast()));
        assertFalse(x.isFinishing());
    }

    @Test
    public void choosingSexSavesItThenOpensMain() {
        user();
        ActivitySex a = start(ActivitySex.class);
        click(a, R.id.fl_boy);
        click(a, R.id.tv_submit);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        next(a, MainActivity.class);
        // Choosing the boy option is stored on the backend as sex "1".
        assertEquals("1", api("/index/user/getuserinfo", Cofig.getToken()).getJSONObject("data").getString("sex"));
        // Submitting also sets the "show" preference to "1".
        assertEquals("1", PreferencesManager.getInstance().getString("show"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void languageOpensOnTheDevicesAndATapSwitchesIsKeptAndReopens() {
        Locale before = Locale.getDefault();
        try {
            ActivityYYSZ a = start(ActivityYYSZ.class);
            assertFalse(a.isFinishing());
            // Opening the screen on the device language must not restart it.
            assertNull(shadowOf(a).peekNextStartedActivity());
            assertTrue(((RadioButton) a.findViewById(R.id.rb_zw)).isChecked());
            // Nothing is stored yet, so the checked option comes from the device locale.
            assertEquals("", PreferencesManager.getInstance().getString(Cofig.LANGUAGES));
            // Tapping another language finishes this screen and opens a new instance in that
            // language.
            click(a, R.id.rb_hw);
            assertTrue(a.isFinishing());
            a = next(a, ActivityYYSZ.class);
            // The restarted screen runs with the Korean locale and "ko" is kept in preferences.
            assertEquals(Locale.KOREAN, a.getResources().getConfiguration().locale);
            assertEquals("ko", PreferencesManager.getInstance().getString(Cofig.LANGUAGES));
            assertFalse(a.isFinishing());
            assertTrue(((RadioButton) a.findViewById(R.id.rb_hw)).isChecked());
            click(a, R.id.rb_zw);
            a = next(a, ActivityYYSZ.class);
            assertEquals(Locale.CHINESE, LanguagesManager.getAppLanguage(a));
            assertEquals("zh", PreferencesManager.getInstance().getString(Cofig.LANGUAGES));
        } finally {
            Locale.setDefault(before);
        }
    }
}
