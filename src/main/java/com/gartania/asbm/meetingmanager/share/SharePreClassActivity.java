/*
 * Screen that shares a class meeting record as a web link through the Umeng share panel, offering
 * WeChat, WeChat Moments and QQ. initData reads the record bean and its ID from the launching
 * intent, and initView sets the titles from the configured class name. The share button first
 * requests storage permission. Only a granted result calls share(), which builds the link for
 * whichever radio button is checked.
 */
package com.gartania.asbm.meetingmanager.share;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.constant.NetContants;
import com.gartania.asbm.base.utils.Base64Utils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class SharePreClassActivity extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.radio_pic)
    public RadioButton radioPic;
    @BindView(R.id.radio_details)
    public RadioButton radioDetails;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    /**
     * Display name used in the title, the details radio label and the shared text. It comes from
     * the global template when that has a non-empty class name, and otherwise it is a fixed
     * default.
     */
    public String className;
    
    /**
     * Filled from the share bean's photo list in initData.
     */
    private List<String> photoUrls = new ArrayList<>();

    private String meetingId;
    private ResopnsePreMeetingTplsByIDBean.DataBean shareData;

    /**
     * b is true only when every requested permission was granted. In both cases the hint dialog is
     * hidden; a denial shows the storage-permission toast instead of sharing.
     */
    private void onPermissionResult(Boolean b) throws Exception {
        if (b) {
            hidePermissionHintDialog();
            share();
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }


    private void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The hint dialog is shown only when write access is missing, but the request below always
        // runs, so a user who already granted access goes straight to the result with true.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现班前会信息分享功能");
        }
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult);

    }

    /**
     * The intent must carry the record bean under "share". If the extras are missing or hold no
     * such bean, shareData stays null and the photo check below throws. The meeting ID comes from
     * the "ID" extra and is null if that extra is absent.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void initData(Context mContext) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            shareData = (ResopnsePreMeetingTplsByIDBean.DataBean) bundle.getSerializable("share");
        }
        meetingId = intent.getStringExtra("ID");
        if (shareData.getPhoto() != null) {
            photoUrls.addAll(shareData.getPhoto());
        }
    }

    @Override
    public  void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Constants.template is static global state; a null template or an empty class name falls
        // back to the default label.
        ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template = Constants.template;
        if (template != null && !TextUtils.isEmpty(template.getTh_classname())){
            className = Constants.template.getTh_classname();
        } else {
            className="班前会";
        }

        tvTitle.setText(className+"分享");
        radioDetails.setText(className+"记录详情");
        ivRight.setVisibility(View.INVISIBLE);
    }


    /**
     * Every activity result is handed to UMShareAPI, which needs it to deliver share callbacks for
     * platforms that return through an activity result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }



    @OnClick({R.id.iv_left, R.id.tv_share})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_share:
                requestStoragePermission();
                break;
            default:
                break;
        }
    }

    /**
     * Both branches build the same link, title, description and thumbnail. They differ only in the
     * Base64-encoded type parameter: "2" for the details option and "1" for the picture option.
     * The checks are separate ifs, so with neither button checked nothing opens. Each encoded
     * value is stripped of whitespace and of '*', which the regex class also matches, so no breaks
     * end up inside the URL.
     */
    public void share() {
        if (radioDetails.isChecked()) {
            UMWeb web = new UMWeb(NetContants.SHARE_PRE_MEETING + "aqgj/Classes/Class/shareMeetingDetail?id="
                    + Base64Utils.encodeToString(meetingId).replaceAll("[\\s*\t\n\r]", "") + "&type=" + Base64Utils.encodeToString("2").replaceAll("[\\s*\t\n\r]", ""));
            web.setTitle("示例平台" + className);
            // The description joins, in order: the company name saved under "company_name" in
            // shared preferences (empty if absent), the start time, the crossbar string resource,
            // the end time, the record's class name and className, with no other separators.
            web.setDescription(SpUtils.getString(this, "company_name", "") + shareData.getStart_time() + getResources().getString(R.string.crossbar) + shareData.getEnd_time() + shareData.getClass_name() + className);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));
            new ShareAction(this).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                    .setCallback(shareListener).open();
        }
        if (radioPic.isChecked()) {
            UMWeb web = new UMWeb(NetContants.SHARE_PRE_MEETING + "aqgj/Classes/Class/shareMeetingDetail?id="
                    + Base64Utils.encodeToString(meetingId).replaceAll("[\\s*\t\n\r]", "") + "&type=" + Base64Utils.encodeToString("1").replaceAll("[\\s*\t\n\r]", ""));
            web.setTitle("示例平台" + className);
            web.setDescription(SpUtils.getString(this, "company_name", "") + shareData.getStart_time() + getResources().getString(R.string.crossbar) + shareData.getEnd_time() + shareData.getClass_name() + className);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));
            new ShareAction(this).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                    .setCallback(shareListener).open();
        }

    }


    /**
     * Every callback is empty, so the start, success, failure or cancel of a share leaves this
     * screen unchanged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {


        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_share_pre_class_asbm;
    }

    /**
     * Nothing is registered here; clicks reach viewClick through the Butter Knife binding.
     */
    @Override
    public void initEvent(Context mContext) {

    }
}
