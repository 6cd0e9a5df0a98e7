/*
 * Hosts the review screen for one work ticket. initView reads the ticket id, ticket type id,
 * company id, display mode and next-step mode from the launching Intent, sets the title and which
 * controls show, and checks a review permission. initData then builds a pager whose pages come
 * from StartUpCardReviewCheckTabFragmentPagerAdapter. In mode 0 the three radio buttons and the
 * pager stay in step both ways: clicks call setCurrentItem, and ViewPagerChangeListener checks the
 * matching button after a swipe. The next button forwards the ids to the audit screen or to
 * identity verification, and a main-thread event can rewrite the title with a sub-type name.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.dialog.PermissionDeniedHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.BlindPlateCongestionCheckFragment;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.BreakGroundCheckFragment;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.ConfinedSpaceCheckFragment;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.DevicePipelineCheckFragment;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.ElectricCheckFragment;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HighWorkCheckFragment;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HoistingCheckFragment;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HotWorkCheckFragment;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.OpenCircuitCheckFragment;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.OverhaulWorkCheckFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckTheReportFormFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.ThirdPartyQualificationsFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作业审核
 */

public class StartUpCardReviewCheckActivity extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.radio_1)
    public RadioButton radio1;
    @BindView(R.id.radio_2)
    public RadioButton radio2;
    @BindView(R.id.radio_3)
    public RadioButton radio3;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.btn_sure)
    public Button btn_sure;

    /**
     * Launching Intent, kept after initView; viewClick builds fresh Intents of its own instead of
     * reusing it.
     */
    private Intent intent;
    /**
     * Display mode from the "type" extra, default 0. Mode 0 shows the radio group, next button and
     * three pages; other values hide them, and with type 1 getCount returns a single page.
     */
    private int type;
    /**
     * Ticket id from the "ID" extra, passed to every page fragment and forwarded by the next
     * button.
     */
    private String id;
    /**
     * From the "type_id" extra; it selects the title and the ticket fragment through String
     * switches, which throw NullPointerException if it is null when reached.
     */
    private String typeId; //类型id
    /**
     * Read from the "verification_type" extra, default 1; only the value 1 opens the audit screen,
     * and every other value opens identity verification.
     */
    private int verificationType=1; //1去作业审核 2去身份验证
    /**
     * Created by showPermissionDeniedDialog; closeActivity dismisses it before finishing.
     */
    public PermissionDeniedHintDialog permissionDeniedDialog;
    /**
     * From the "company_id" extra; forwarded to the ticket fragments and the audit screen, but not
     * to identity verification.
     */
    private String companyId;
    @Override
    public int bindLayout() {
        return R.layout.activity_start_up_card_review_check_asbm;
    }

    @Override
    public void initEvent(Context mContext) {

    }

    /**
     * Action string an event must carry for refreshChooseWorker to retitle the screen.
     */
    public static final String REFRESH_SECOND_TYPE_TITLE="refresh_second_type_title";
    /**
     * Runs on the main thread because it sets tvTitle; events with other actions are ignored.
     * event.getAction() must not be null, since equals is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        if(event.getAction().equals(REFRESH_SECOND_TYPE_TITLE)){
            // The payload is cast to String, so a non-String payload throws ClassCastException.
            String second_type=(String) event.getData();
            // Nothing changes when the sub-type or typeId is empty; only typeId "1" and "3" have
            // sub-type titles, and other ids keep their current title.
            if(!TextUtils.isEmpty(second_type)&&!TextUtils.isEmpty(typeId))
            switch (typeId){
                case "1":
                    // Example: second_type "0" resets the title to the plain ticket name; any
                    // other value puts the StringUtil sub-type name between the ticket name and
                    // the suffix.
                    if(!TextUtils.isEmpty(second_type)&&!"0".equals(second_type)) {
                        SpannableString spannableString=new SpannableString("高处作业——"+ StringUtil.getHighWorkSecondTypeName(second_type) );
                        // Concatenating with + uses the SpannableString's text, so the title is
                        // set as plain text.
                        tvTitle.setText(spannableString+"作业票");
                    }else{
                        tvTitle.setText("高处作业作业票");
                    }
                break;
                case "3":
                    if(!TextUtils.isEmpty(second_type)&&!"0".equals(second_type)) {
                        // Same pattern as case "1", but the name comes from
                        // StringUtil.getSecondTypeName.
                        SpannableString spannableString=new SpannableString("动火作业——"+ StringUtil.getSecondTypeName(second_type) );
                        tvTitle.setText(spannableString+"作业票");
                    }else{
                        tvTitle.setText("动火作业作业票");
                    }
                break;
                default:
                    break;
            }
        }
    }
    @Override
    public void initView(View mRoot) {
        setStatusBar(R.color.runba_01);
        // Extras are copied into fields here so the adapter built in initData and the getters can
        // see them.
        intent=getIntent();
        verificationType=intent.getIntExtra("verification_type", 1);
        type=intent.getIntExtra("type",0);
        id=intent.getStringExtra("ID");
        typeId=intent.getStringExtra("type_id");
        companyId=intent.getStringExtra("company_id");
        // The right-hand text and icon are unused on this screen, so both are hidden in every
        // mode.
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        // Mode 0 reviews with tabs; checking radio1 matches page 0, which initData selects.
        if(type==0){
            tvTitle.setText("作业审核");
            radioGroup.setVisibility(View.VISIBLE);
            btn_sure.setVisibility(View.VISIBLE);
            radio1.setChecked(true);
        }else {
            // Other modes hide the tab row and next button and replace the generic title with the
            // ticket name for typeId; an unknown id leaves the title empty.
            tvTitle.setText("作业审核");
            radioGroup.setVisibility(View.GONE);
            btn_sure.setVisibility(View.GONE);
            switch (typeId){
                case "1":
                    tvTitle.setText("高处作业作业票");
                    break;
                case "2":
                    tvTitle.setText("临时用电作业作业票");
                    break;
                case "3":
                    tvTitle.setText("动火作业作业票");
                    break;
                case "4":
                    tvTitle.setText("受限空间作业作业票");
                    break;
                case "5":
                    tvTitle.setText("吊装作业作业票");
                    break;
                case "6":
                    tvTitle.setText("动土作业作业票");
                    break;
                case "7":
                    tvTitle.setText("盲板抽堵作业作业票");
                    break;
                case "8":
                    tvTitle.setText("断路作业作业票");
                    break;
                case "9":
                    tvTitle.setText("检维修作业作业票");
                    break;
                case "10":
                    tvTitle.setText("设备及管线打开作业");
                    break;
                default:
                    tvTitle.setText("");
                    break;
            }
        }
        //作业审核
        if (!UserPermissionUtil.getPermission(this, "AQSC","TSZYEXAMINE","APPEXAMINE")) {
            // Without the review permission, a dialog that cannot be cancelled is shown, and its
            // callback closes the screen, so the user cannot stay on it.
            showPermissionDeniedDialog();
        }
    }
    /**
     * Dismisses the dialog if it is still showing before finishing, so its window is not left
     * attached to a finished activity.
     */
    private void closeActivity() {
        if (permissionDeniedDialog != null) {
            if (permissionDeniedDialog.isShowing()) {
                permissionDeniedDialog.dismiss();
            }
        }
        finish();
    }


    /**
     * Static accessor that ViewPagerChangeListener uses to read the mode.
     */
    public static int getType(StartUpCardReviewCheckActivity activity){
        return activity.type;
    }
    @Override
    public void initData(Context mContext) {
        viewpager.addOnPageChangeListener(new ViewPagerChangeListener());
        // The adapter keeps its own references to the mode and ids, so reassigning these fields
        // later does not change it.
        StartUpCardReviewCheckTabFragmentPagerAdapter pagerAdapter=new StartUpCardReviewCheckTabFragmentPagerAdapter(getSupportFragmentManager(),type,id,typeId,companyId);
        viewpager.setAdapter(pagerAdapter);
        // Starts on page 0, matching radio1 being checked in mode 0.
        viewpager.setCurrentItem(0);

    }

    /**
     * These return the values read from the Intent in initView, or null if an extra was absent.
     */
    public String getID(){
        return id;
    }
    public String getTypeID(){
        return typeId;
    }
    public String getCompanyID(){
        return companyId;
    }


    /**
     * Back closes the screen directly, the same as the left icon.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Clicks arrive through the view binding's debouncing listeners; tv_right is bound but has no
     * case, so its clicks do nothing.
     */
    @OnClick({R.id.iv_left, R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.tv_right, R.id.btn_sure})
    public void viewClick(View view){
        switch (view.getId()){
            //左1
            case R.id.iv_left:
                finish();
                break;
            //表单内容
            case R.id.radio_1:
                // Radio clicks move the pager. The pager's listener then calls setChecked, which
                // does not fire these click handlers, so the two cannot loop.
                viewpager.setCurrentItem(0);
                break;
            //第三方资质校验
            case R.id.radio_2:
                viewpager.setCurrentItem(1);
                break;
            //作业许可票
            case R.id.radio_3:
                viewpager.setCurrentItem(2);
                break;
            //下一步
            case R.id.btn_sure:
                // verificationType 1 opens StartUpCardAuditActivity with the ticket and company
                // ids. Any other value opens IdentityVerifyActivity in its type 0 with a fixed
                // title and no company id.
                if(verificationType==1){
                    Intent intent = new Intent(this,StartUpCardAuditActivity.class);
                    intent.putExtra("ID",id);
                    intent.putExtra("type_id", typeId);
                    intent.putExtra("company_id", companyId);
                    intent.putExtra("verification_type", verificationType);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(this,IdentityVerifyActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("title", "身份验证");
                    intent.putExtra("verification_type", verificationType);
                    intent.putExtra("ID",id);
                    intent.putExtra("type_id", typeId);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
    /**
     * 页面 0 表单内容 1 第三方资质校验 2 作业许可票
     * */
    public class StartUpCardReviewCheckTabFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Values are fixed at construction from the activity's fields.
         */
        private String typeId;
        private int type;
        private String id;
        private String companyId;
        public StartUpCardReviewCheckTabFragmentPagerAdapter(FragmentManager fm, int type, String id, String typeId, String companyId) {
            super(fm);
            this.type=type;
            this.typeId=typeId;
            this.id=id;
            this.companyId=companyId;
        }
        /**
         * Type 1 yields a single page; every other type reports three.
         */
        @Override
        public int getCount() {
            return type==1?type:3;
        }
        /**
         * In mode 0, position 0 is the report form, 1 is third-party qualifications and 2 is the
         * ticket fragment chosen by typeId. Other modes ignore the position, and null comes back
         * for an unknown typeId or position.
         */
        @Override
        public Fragment getItem(int i) {
            if(type==0) {
                switch (i){
                    case 0:
                        return  CheckTheReportFormFragment.newInstance(type,id);
                    case 1:
                        return ThirdPartyQualificationsFragment.newInstance(type,id);
                    case 2:
                        // Example: type 0, typeId "3", position 2 builds
                        // HotWorkCheckFragment.newInstance(0, "3", id, companyId).
                        switch (typeId) {
                            case "1":
                                //高处作业
                                return HighWorkCheckFragment.newInstance(type,typeId,id,companyId);
                            case "2":
                                //临电作业
                                return  ElectricCheckFragment.newInstance(type,typeId,id,companyId);
                            case "3":
                                //动火作业
                                return  HotWorkCheckFragment.newInstance(type,typeId,id,companyId);
                            case "4":
                                //受限空间作业
                                return ConfinedSpaceCheckFragment.newInstance(type,typeId,id,companyId);
                            case "5":
                                //吊装作业
                                return  HoistingCheckFragment.newInstance(type,typeId,id,companyId);
                            case "6":
                                //动土作业
                                return  BreakGroundCheckFragment.newInstance(type,typeId,id,companyId);
                            case "7":
                                //盲板抽堵
                                return BlindPlateCongestionCheckFragment.newInstance(type,typeId,id,companyId);
                            case "8":
                                //断路作业
                                return OpenCircuitCheckFragment.newInstance(type,typeId,id,companyId);
                            case "9":
                                //检维修作业
                                return OverhaulWorkCheckFragment.newInstance(type,typeId,id,companyId);
                            case "10":
                                //设备及管线打开作业
                                return  DevicePipelineCheckFragment.newInstance(type,typeId,id,companyId);
                            default:
                                return null;
                        }
                    default:
                        return null;
                }
            }
            else {
                // Outside mode 0 the position is ignored, so every page is the ticket fragment for
                // typeId.
                switch (typeId) {
                    case "1":
                        //高处作业
                        return HighWorkCheckFragment.newInstance(type,typeId,id,companyId);
                    case "2":
                        //临电作业
                        return  ElectricCheckFragment.newInstance(type,typeId,id,companyId);
                    case "3":
                        //动火作业
                        return  HotWorkCheckFragment.newInstance(type,typeId,id,companyId);
                    case "4":
                        //受限空间作业
                        return ConfinedSpaceCheckFragment.newInstance(type,typeId,id,companyId);
                    case "5":
                        //吊装作业
                        return  HoistingCheckFragment.newInstance(type,typeId,id,companyId);
                    case "6":
                        //动土作业
                        return  BreakGroundCheckFragment.newInstance(type,typeId,id,companyId);
                    case "7":
                        //盲板抽堵
                        return BlindPlateCongestionCheckFragment.newInstance(type,typeId,id,companyId);
                    case "8":
                        //断路作业
                        return OpenCircuitCheckFragment.newInstance(type,typeId,id,companyId);
                    case "9":
                        //检维修作业
                        return OverhaulWorkCheckFragment.newInstance(type,typeId,id,companyId);
                    case "10":
                        //设备及管线打开作业
                        return  DevicePipelineCheckFragment.newInstance(type,typeId,id,companyId);
                    default:
                        return null;
                }
            }
        }
    }


    /**
     * Keeps the radio buttons in step with the page shown after a swipe.
     */
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int i) {
            // Only mode 0 has visible radio buttons; pages 0 to 2 check radio1 to radio3, and
            // other positions change nothing.
            if(getType(StartUpCardReviewCheckActivity.this)==0){
                switch (i) {
                    case 0:
                        radio1.setChecked(true);
                        break;
                    case 1:
                        radio2.setChecked(true);
                        break;
                    case 2:
                        radio3.setChecked(true);
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    public void showPermissionDeniedDialog() {
        // The callback runs closeActivity, so the dialog's own action is the way off this screen.
        permissionDeniedDialog = new PermissionDeniedHintDialog(this, ()->{
            closeActivity();
        });
        // Both cancel paths are turned off, so neither back nor an outside touch can dismiss the
        // dialog and leave the screen usable.
        permissionDeniedDialog.setCancelable(false);
        permissionDeniedDialog.setCanceledOnTouchOutside(false);
        permissionDeniedDialog.show();
    }
}
