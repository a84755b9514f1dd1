package com.example.ddyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.tools.PreferencesManager;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Server;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Shared test plumbing: the backend stand-in in-process, the main looper, typing, tapping. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static Server server;
    private static int phones;

    /** Starts the backend stand-in once and points HttpUrl.BASE at it (read when HttpUrl loads). */
    static synchronized Server backend() {
        if (server == null) {
            server = Server.start(0);
            System.setProperty("ddyc.base", server.baseUrl());
        }
        return server;
    }

    static { backend(); }

    /** Runs the main looper while the backend answers on other threads, for at least ms of clock. */
    static void idle(long ms) {
        long end = System.currentTimeMillis() + 600;
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle() { idle(0); }

    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) idle(50);
        if (!done.getAsBoolean()) throw new AssertionError("condition not reached");
    }

    static <T extends Activity> T start(Class<T> cls) { return start(cls, new Intent()); }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    /** The screen that from opened last, started as the app asked, checked to be of class cls. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    static void type(Activity a, int id, String text) { ((TextView) a.findViewById(id)).setText(text); }

    static void type(View root, int id, String text) { ((TextView) root.findViewById(id)).setText(text); }

    static void click(Activity a, int id) { click(a.findViewById(id)); }

    static void click(View v) {
        assertNotNull(v);
        v.performClick();
        idle();
    }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /** Per triple (view id, text, refusal): tapping submit shows the refusal, then the text is typed. */
    static void refuses(Activity a, int submit, Object... f) {
        for (int i = 0; i < f.length; i += 3) {
            click(a, submit);
            assertEquals(f[i + 2], toast());
            type(a, (int) f[i], (String) f[i + 1]);
        }
    }

    static <F extends Fragment> F host(FragmentActivity a, F f) {
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        return f;
    }

    /** Calls the backend directly, as test setup (not as the app does). */
    static JSONObject api(String path, String token, String... kv) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) body.add(kv[i], kv[i + 1]);
        Request.Builder r = new Request.Builder().url(backend().baseUrl() + path).post(body.build());
        if (token != null) r.header("token", token);
        try (okhttp3.Response res = new OkHttpClient().newCall(r.build()).execute()) {
            return JSON.parseObject(res.body().string());
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    static String newPhone() { return String.format("139%08d", (System.nanoTime() / 1000 + ++phones) % 100000000); }

    /** Signs the phone up through the backend with password 123456. */
    static String registered(String phone) {
        api("/index/send/index", null, "mobile", phone);
        api("/index/logs/register", null, "mobile", phone, "code", Server.lastCode(phone), "password", "123456");
        return phone;
    }

    /** Signs a fresh user up through the backend and stores its token as a login does; returns the phone. */
    static String loggedIn() {
        String phone = registered(newPhone());
        String token = api("/index/logs/login", null, "mobile", phone, "password", "123456").getJSONObject("data").getString("token");
        PreferencesManager.getInstance().putString(Cofig.TOKEN, token);
        return phone;
    }

    /** Answers every app request with i (null gives the real network back); up again after each test. */
    static void network(okhttp3.Interceptor i) {
        try {
            java.lang.reflect.Field f = com.zhy.http.okhttp.OkHttpUtils.class.getDeclaredField("client");
            f.setAccessible(true);
            f.set(null, i == null ? null : new OkHttpClient.Builder().addInterceptor(i).build());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    static final okhttp3.Interceptor DOWN = c -> { throw new java.io.IOException("no network"); };

    @org.junit.After
    public void networkUp() { network(null); }

    /** Taps a list's load-more footer that shows the failure, to load again. */
    static void retry(androidx.recyclerview.widget.RecyclerView rv) {
        View footer = row(rv, rv.getAdapter().getItemCount() - 1);
        assertEquals("加载失败，请点我重试", ((TextView) footer).getText().toString());
        click(footer);
        row(rv, rv.getAdapter().getItemCount() - 1);
    }

    static String token() { return PreferencesManager.getInstance().getString(Cofig.TOKEN); }

    /** The rows a list's adapter holds (without its header, footer and load-more views). */
    static java.util.List<?> items(View root, int id) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) root.findViewById(id)).getAdapter()).getData();
    }

    /** Row pos of a list, laid out. */
    static View row(androidx.recyclerview.widget.RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The list of page i of a tabbed screen (ViewPager slidingViewPager, one list fragment a page). */
    static androidx.recyclerview.widget.RecyclerView page(FragmentActivity a, int i) {
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.slidingViewPager + ":" + i).getView().findViewById(R.id.recyclerview);
    }

    /** Hands the result the picker set (it finished) back to the caller that started it for a result. */
    static void picked(Activity caller, Activity picker) {
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Waits for the PayDialog, taps pay, waits for the toast msg; returns the amount it showed. */
    static String pay(String msg) {
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.example.ddyc.dialog.PayDialog);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        String price = ((TextView) d.findViewById(R.id.tv_price)).getText().toString();
        click(d.findViewById(R.id.tv_pay));
        waitFor(() -> msg.equals(toast()));
        return price;
    }
}
