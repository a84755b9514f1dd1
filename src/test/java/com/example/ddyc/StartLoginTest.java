/*
 * Robolectric tests of the launch screen and the login form. The start tests check what
 * ActivityStart opens next, which depends on whether Cofig.FIRST is stored, whether loggedIn() was
 * called and how the network answers. The login test checks which toast ActivityLogin gives for
 * each missing or wrong field. Each start test grants permissions on the shadow application first,
 * then starts the activity, idles and waits for it to finish before next(...) checks the activity
 * that follows.
 */
package com.example.ddyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.example.ddyc.R;
import com.example.ddyc.activity.ActivityBDCLXX;
import com.example.ddyc.activity.ActivityLogin;
import com.example.ddyc.activity.ActivityStart;
import com.example.ddyc.activity.MainActivity;
import com.example.ddyc.dialog.YSXYDialog;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.tools.PreferencesManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Start and log in. */
public class StartLoginTest extends AppTestBase {

    /**
     * Grants five runtime permissions on Robolectric's shadow application; each of the three tests
     * that start ActivityStart calls this before starting it.
     */
    private static void grantStartPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
    }

    /**
     * No FIRST flag is stored here, unlike in the two tests after it, and the start screen must
     * show a YSXYDialog at once. Tapping its login text must end with ActivityStart finishing and
     * ActivityLogin coming next.
     */
    @Test
    public void firstStartAgreesThenOpensLoginWithoutToken() {
        grantStartPermissions();
        ActivityStart start = start(ActivityStart.class);
        // getLatestDialog gives the last dialog shown, or null if none was shown, so the cast and
        // the isShowing check need the dialog to be up right after start.
        YSXYDialog dialog = (YSXYDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getTvLogin());
        // The same 3100 ms idle comes before the finish wait in each start test.
        idle(3100);
        waitFor(() -> start.isFinishing());
        next(start, ActivityLogin.class);
    }

    /**
     * With FIRST set to "1" and a logged-in state, no dialog may appear at all (getLatestDialog
     * stays null) and MainActivity must follow.
     */
    @Test
    public void laterStartWithTokenOpensMain() {
        loggedIn();
        PreferencesManager.getInstance().putString(Cofig.FIRST, "1");
        grantStartPermissions();
        ActivityStart start = start(ActivityStart.class);
        assertNull(ShadowDialog.getLatestDialog());
        idle(3100);
        waitFor(start::isFinishing);
        next(start, MainActivity.class);
    }

    /**
     * Not logged in, but with FIRST set, the start screen must still reach MainActivity both when
     * the network is DOWN and when every request gets a 200 answer whose body is HTML, not JSON.
     */
    @Test
    public void startWithoutNetworkOrWithAPageThatIsNotJsonStillOpensMain() {
        PreferencesManager.getInstance().putString(Cofig.FIRST, "1");
        grantStartPermissions();
        // Answers each call itself with status 200 and a text/html body, so no real server is
        // reached.
        okhttp3.Interceptor page = c -> new okhttp3.Response.Builder().request(c.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .body(okhttp3.ResponseBody.create(okhttp3.MediaType.get("text/html"), "<html>登录网络</html>")).build();
        // Each answer runs through the whole flow on a fresh ActivityStart, with network(...) set
        // again before each start.
        for (okhttp3.Interceptor answer : new okhttp3.Interceptor[]{DOWN, page}) {
            network(answer);
            ActivityStart start = start(ActivityStart.class);
            idle(3100);
            waitFor(start::isFinishing);
            next(start, MainActivity.class);
        }
    }

    /**
     * Walks the form's checks in the order the toasts expect: empty phone, empty password,
     * unchecked agreement, then a wrong password refused by the server, then the right one, which
     * leads to ActivityBDCLXX.
     */
    @Test
    public void loginRefusesThenOpensBindCarForUserWithoutCar() {
        String phone = newPhone();
        registered(phone);
        ActivityLogin login = start(ActivityLogin.class);
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.请输入手机号), toast());
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.请输入密码), toast());
        type(login, R.id.et_pswd, "wrong");
        // The test expects the box to start checked, so this click clears it; the click after the
        // toast checks it again.
        click(login, R.id.checkbox);
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.请阅读并同意用户协议), toast());
        click(login, R.id.checkbox);
        click(login, R.id.tv_login);
        // The wrong-password toast only comes after a server answer, so it is awaited rather than
        // asserted at once.
        waitFor(() -> "密码错误".equals(toast()));
        type(login, R.id.et_pswd, "123456");
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        next(login, ActivityBDCLXX.class);
    }
}
