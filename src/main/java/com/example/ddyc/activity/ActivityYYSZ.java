/*
 * Lets the user switch the app language between Chinese and Korean. initView checks the radio
 * button that matches the current app language before it attaches the change listener, so that
 * first check does not trigger a switch. Choosing the other button sets the app locale and stores
 * a matching code in preferences. If the locale change reports success, it also restarts this
 * screen.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ddyc.R;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.tools.PreferencesManager;
import com.hjq.language.LanguagesManager;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;

import java.util.Locale;

public class ActivityYYSZ extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rb_zw)
    RadioButton rbZw;
    @BindView(R.id.rb_hw)
    RadioButton rbHw;
    @BindView(R.id.rg)
    RadioGroup rg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yysz;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Only the language code is compared, so any Chinese variant selects rb_zw, and every
        // other language, English included, selects rb_hw.
        if (LanguagesManager.getAppLanguage(mContext).getLanguage().equals(Locale.CHINESE.getLanguage())) {
            rg.check(R.id.rb_zw);
        } else rg.check(R.id.rb_hw);
        // The listener is registered after the initial check call; registering it first would make
        // opening the screen fire onCheckedChanged and restart it.
        rg.setOnCheckedChangeListener(new RgOnCheckedChangeListener());

    }

    private class RgOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Stays false for any id other than the two buttons, so an unknown id causes no
            // restart.
            boolean isChangeSuccess = false;
            switch (checkedId) {
                case R.id.rb_hw:
                    isChangeSuccess = LanguagesManager.setAppLanguage(mContext, Locale.KOREAN);
                    // The preference is written whatever setAppLanguage returns.
                    PreferencesManager.getInstance().putString(Cofig.LANGUAGES, "ko");
                    break;
                case R.id.rb_zw:
                    isChangeSuccess = LanguagesManager.setAppLanguage(mContext, Locale.CHINESE);
                    PreferencesManager.getInstance().putString(Cofig.LANGUAGES, "zh");
                    break;
                default:
                    break;
            }
            if (isChangeSuccess) {
                //重新打开本页，使语言配置生效
                startActivity(new Intent(mContext, ActivityYYSZ.class));
                // Finishing after the new start removes the instance that still shows the old
                // language.
                finish();
            }

            Logger.d(LanguagesManager.getAppLanguage(mContext));
        }
    }
}
