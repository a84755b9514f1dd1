/*
 * Screens extend this class and fill in three hooks. onCreate sets mContext and then runs the
 * hooks in a fixed order, so initView can bind views that initData then uses. The class also
 * offers launch helpers and a callback form of startActivityForResult that assigns its own request
 * codes and routes each result back once. It adds status-bar helpers and a main-thread
 * postDelayed.
 */
package com.example.ddyc.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Base of every screen: layout from getLayoutId(), then initView(), then initData().
 */
public abstract class ActivityBase extends AppCompatActivity {

    /**
     * Receives the result of one launch that was made with a callback.
     */
    public interface ActivityCallback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }

    protected Context mContext;
    /**
     * Bound to the main looper, so runnables given to postDelayed run on the UI thread, whatever
     * thread posts them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final SparseArray<ActivityCallback> mCallbacks = new SparseArray<>();
    /**
     * Pre-incremented for each launch, so the first callback launch uses 1001 and the next uses
     * 1002.
     */
    private int mRequestCode = 1000;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        initView();
        initData();
    }

    public void statusBarConfig(boolean dark) {
        if (dark) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
    }

    /**
     * Always uses light mode. The view found by viewId is set to fit system windows, and an id
     * that is not in the layout is ignored.
     */
    public void statusBarConfig(int viewId) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        View view = findViewById(viewId);
        if (view != null) {
            view.setFitsSystemWindows(true);
        }
    }

    public Activity getActivity() {
        return this;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivityFinish(Class<?> cls) {
        startActivityFinish(new Intent(this, cls));
    }

    public void startActivityFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    public void startActivityForResult(Class<?> cls, ActivityCallback callback) {
        startActivityForResult(new Intent(this, cls), callback);
    }

    public void startActivityForResult(Intent intent, ActivityCallback callback) {
        int requestCode = ++mRequestCode;
        // The callback is stored before launching so that it is present when the result arrives.
        mCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes with no stored callback, such as those from the two-argument
        // startActivityForResult, go only to super.
        ActivityCallback callback = mCallbacks.get(requestCode);
        if (callback != null) {
            // Removed before the call, so each callback runs at most once.
            mCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
        }
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }
}
