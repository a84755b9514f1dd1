/*
 * Screen that loads the current user's profile, lets the user edit name, nickname, sex and head
 * image, and posts the changes back. When the view is set up it fetches the user info, stores the
 * raw data in preferences and fills the fields from it. Tapping the head area opens a picture
 * chooser. The chosen image comes back in onActivityResult and is uploaded at once, and the
 * server's address for it is kept in headimgurl. Submit sends the text fields, the sex code and,
 * only after a successful upload, that address, then closes the screen once the server accepts.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.DataUtils;
import com.example.ddyc.tools.PictureUtile;
import com.example.ddyc.tools.PreferencesManager;
import com.example.ddyc.tools.image.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ActivityGRXX extends ActivityBase{

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.tv_sex)
    AppCompatEditText tvSex;
    @BindView(R.id.fl_sex)
    FrameLayout flSex;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    //图片选择
    List<LocalMedia> selectList = new ArrayList<>();
    @BindView(R.id.et_nickname)
    AppCompatEditText etNickname;



    /**
     * Address returned by the last successful image upload. It stays empty until an upload
     * succeeds, and while it is empty, submit leaves headimgurl out of the request.
     */
    String headimgurl = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_grxx;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        // The fields start empty and are filled only when the user-info request succeeds; on
        // failure they stay empty.
        user();
    }

    private void user() {
        // Posts with no parameters; the callback writes straight into the bound views once the
        // response arrives.
        HttpHelper.obtain().post(mContext, HttpUrl.GETUSERINFO, null, false, true ,new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The raw user data is stored under Cofig.USER before the fields below are filled
                // from Cofig.getUser.
                PreferencesManager.getInstance().putString(Cofig.USER, bean.getData());
                etName.setText(Cofig.getUser("username"));
                etNickname.setText(Cofig.getUser("nickname"));
                // Sex is stored as a code: "1" shows 男 and any other value shows 女, so "2" and "0"
                // both display 女.
                tvSex.setText(Cofig.getUser("sex").equals("1")?"男":"女");
                ImageLoader.with(mContext).load(Cofig.getUser("headimgurl")).circle().into(ivHead);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }


    /**
     * Builds the update from the current field text. Sex is mapped back to a code: exactly 男 sends
     * "1", and any other text in the editable sex field sends "2".
     */
    private void upuserinfo() {
        Map<String ,String > map = new HashMap<>();
        map.put("nickname",etNickname.getText().toString());
        map.put("username",etName.getText().toString());
        if (!RxDataTool.isEmpty(headimgurl)){
            map.put("headimgurl",headimgurl);
        }
        map.put("sex",tvSex.getText().toString().equals("男")?"1":"2");
        HttpHelper.obtain().post(mContext, HttpUrl.UPUSERINFO, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The screen closes only after the server accepts the update; on failure it stays
                // open with the edited values.
                finish();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @OnClick({R.id.fl_head, R.id.fl_sex, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_head:
                // The chooser's result is handled in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureUtile.getHead(this, selectList);
                break;
            case R.id.fl_sex:
                // Opens a centered list of 男 and 女 titled 性别. The checked index 3 is never
                // applied, because needRightMark is false.
                showSimpleBottomSheetList(true, false, false, "性别", 3, false, false);
                break;
            case R.id.tv_submit:
                upuserinfo();
                break;
        }
    }

    /**
     * Builds and shows the sex bottom sheet. Picking an item dismisses the sheet and copies that
     * item's tag into the sex field. Items are added by text alone, so the tag is 男 or 女, which is
     * what submit later maps to a code.
     */
    private void showSimpleBottomSheetList(boolean isCenter, boolean addCancelBtn, boolean isGrid, CharSequence title, int checkedIndex, boolean allowDrag, boolean needRightMark) {

        final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
        builder.setGravityCenter(isCenter).setSkinManager(QMUISkinManager.defaultInstance(mContext)).
                setTitle(title).
                setAddCancelBtn(addCancelBtn)
                .setAllowDrag(allowDrag)
                .setNeedRightMark(needRightMark)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        tvSex.setText(tag);
                    }
                });



        if (needRightMark) {
            builder.setCheckedIndex(40);
        }
        builder.addItem("男");
        builder.addItem("女");

        builder.build().show();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            // Only a successful result for PictureConfig.CHOOSE_REQUEST is handled. Other results
            // are ignored.
            if (requestCode==PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used; its compressed path is logged and then
                // uploaded.
                Logger.d(selectList.get(0).getCompressPath());
                getSCYHTX(selectList.get(0).getCompressPath());
            }
        }

    }

    /**
     * @Description: 图片上传
     */
    public void getSCYHTX(String path) {
        // A loading tip is shown for the upload, and each callback branch below cancels it.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        tipDialog.show();
        // The upload file is rebuilt from the directory part and the file name of the path via
        // DataUtils, and the same name is sent as the form file name.
        File file = new File(DataUtils.getFileUri(path),
                DataUtils.getFileName(path));
        // A multipart POST carries the saved token as a header and goes straight through
        // OkHttpUtils rather than HttpHelper, so the response is parsed by hand below.
        OkHttpUtils.post()
                .url(HttpUrl.UPFILEIMG)
                .addHeader("token", Cofig.getToken())
                .addFile("file", DataUtils.getFileName(path), file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.e(e.getMessage());
                tipDialog.cancel();
                RxToast.info("上传失败请重新上传");
            }

            @Override
            public void onResponse(String response, int id) {

                Logger.d(response);
                JSONObject json = JSON.parseObject(response);
                // Success means code "200" in the JSON body. The new address is read from data.src
                // and kept for submit, while the head view shows the local picture from path.
                if (json.getString("code").equals("200")) {
                        RxToast.showToast(json.getString("msg"));
                        JSONObject user = JSON.parseObject(json.getString("data"));
                        headimgurl = user.getString("src");
                        tipDialog.cancel();
                        ImageLoader.with(mContext).circle().
                        load(path).into(ivHead);
                } else {
                    tipDialog.cancel();
                    RxToast.showToast(json.getString("msg"));
                }
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
