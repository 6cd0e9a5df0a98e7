/*
 * Runs the screen where the user picks the work unit and its people for a start-up report, with
 * two pager pages: a ThirdJobFragment at index 0 and an UnThirdJobFragment at index 1. initView
 * reads the intent extras and restores a draft save bean plus company and worker lists from MMKV
 * JSON, and the fragments can read these back through the public getters. initData relies on those
 * fields, so it must run after initView; it builds the pager and picks the starting page from the
 * draft's is_third_company value. Users switch pages with the radio buttons or, with contractor
 * permission, through a work-unit dialog. Leaving by the back arrow or back key makes the visible
 * fragment gather its input, posts a refresh event and finishes.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.NoScrollViewPage;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.dialog.RiskClassDialog;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager.ThirdJobFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager.UnThirdJobFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ChooseStartUpWorkPeopleActivity extends HttpBaseActivity  {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight ;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.radio_third_company)
    public RadioButton radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public RadioButton radio_un_third_company;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.ll_work_unit)
    public LinearLayout ll_work_unit;
    @BindView(R.id.tv_work_unit)
    public TextView tv_work_unit;
    @BindView(R.id.iv_work_unit)
    public ImageView iv_work_unit;
    @BindView(R.id.viewpager)
    public NoScrollViewPage viewpager;
    public static final String THREE_STEP_REFRESH = "three_step_refresh";
    private Intent intent;

    /**
     * Title selector: 0 picks the appointment title and any other value picks the formal one.
     */
    private int reportType;
    public Gson gson;
    /**
     * Both cached lists stay null when the MMKV string is empty or its JSON fails to parse.
     */
    private ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList;
    /**
     * Defaults hold only until initView reads the extras, whose own default is also true.
     */
    private boolean isEdit = true;
    private boolean isCreate = true;
    /**
     * Decides whether the radio group or the work-unit row is shown, and is passed to both
     * fragments.
     */
    private boolean hasContractorPermission;
    private String workType;
    /**
     * Draft shared with the fragments; its is_third_company value is "1", "0" or empty and drives
     * the start page, the label and the dialog checks.
     */
    private RequestStartUpSaveBean requestStartUpSaveBean;
    /**
     * Order matters: page 0 must be the ThirdJobFragment and page 1 the UnThirdJobFragment,
     * because the page listener and submitAndFinish cast by index.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private RiskClassDialog riskClassDialog;
    /**
     * Dialog options with ids "1" (contractor) and "0" (internal); the checked flags mirror the
     * current choice, and the list is replaced by each dialog result.
     */
    private ArrayList<BehaviorClassListBean.DataBean> behaviorClassList = new ArrayList() {{
        add(new BehaviorClassListBean.DataBean(1, "1", "承包商企业", false));
        add(new BehaviorClassListBean.DataBean(1, "0", "企业内部", false));
    }};
    /**
     * Comma-joined ids of the checked options; it keeps its old value when the dialog returns
     * nothing checked.
     */
    private String selectedId = ""; //选中数据id
    private String selectedName = "";//选中的数据姓名
    /**
     * Stays -1 when the extra is absent, and is handed unchanged to both fragments.
     */
    private int formType = -1;
    @Override
    public int bindLayout() {
        return R.layout.activity_choose_start_up_work_people_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        reportType = intent.getIntExtra("type", 0);
        formType = intent.getIntExtra("formType", -1);
        gson = new Gson();
        // A malformed cached draft is ignored, which leaves the field null.
        if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", ""))) {
            try {
                requestStartUpSaveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", ""), RequestStartUpSaveBean.class);
            } catch (JsonSyntaxException e) {
            }
        }
        if (!TextUtils.isEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", ""))) {
            try {
                // A TypeToken is needed because the generic element type of the list would
                // otherwise be erased, and Gson could not build the beans.
                thirdCompanyList = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", ""), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
            }
        }

        if (!TextUtils.isEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", ""))) {
            try {
                thirdCompanyWorkerList = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", ""), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
            }
        }

        workType = intent.getStringExtra("workType");
        isEdit = intent.getBooleanExtra("isEdit", true);
        isCreate = intent.getBooleanExtra("isCreate", true);

        tvTitle.setText(reportType == 0 ? "预约报备" : "正式报备");
        ivRight.setVisibility(View.INVISIBLE);
        // Permission check on the contractor module's visibility; the result is kept as a boolean
        // for the layout and fragment choices below.
        if(!UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")){
            hasContractorPermission = false;
        }else {
            hasContractorPermission = true;
        }
        // Swiping is on when permission is held and no unit has been chosen yet; otherwise it is
        // on with permission or in read-only mode. Example: no permission and editing leaves
        // swiping off, so only the radios change the page.
        if(hasContractorPermission && TextUtils.isEmpty(requestStartUpSaveBean.getIs_third_company())){
            viewpager.setScroll(true);
        }else {
            viewpager.setScroll(hasContractorPermission || !isEdit);
        }

        // In read-only mode both radio buttons are disabled, so tapping cannot switch the page.
        if(!isEdit){
            radio_third_company.setEnabled(false);
            radio_third_company.setClickable(false);
            radio_un_third_company.setEnabled(false);
            radio_un_third_company.setClickable(false);
        }else {
            radio_third_company.setEnabled(true);
            radio_third_company.setClickable(true);
            radio_un_third_company.setEnabled(true);
            radio_un_third_company.setClickable(true);
        }
        // With permission, the tappable work-unit row replaces the radio group.
        if(hasContractorPermission){
            radioGroup.setVisibility(View.GONE);
            ll_work_unit.setVisibility(View.VISIBLE);
        }else {
            radioGroup.setVisibility(View.VISIBLE);
            ll_work_unit.setVisibility(View.GONE);
        }

        // The arrow shows only when editable; viewClick applies the same isEdit gate to the row's
        // click.
        iv_work_unit.setVisibility(isEdit ? View.VISIBLE : View.GONE);




    }

    @Override
    public void initData(Context context) {
        fragments.add(ThirdJobFragment.newInstance(isEdit, isCreate, hasContractorPermission, formType));
        fragments.add(UnThirdJobFragment.newInstance(isEdit, isCreate, hasContractorPermission, formType));
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 2 keeps both fragments alive while the other page is
        // shown.
        viewpager.setOffscreenPageLimit(2);
        // Only "0" opens the internal page; "1" or an empty value opens page 0, and an empty value
        // leaves the label blank.
        if(!TextUtils.isEmpty(requestStartUpSaveBean.getIs_third_company()) && "0".equals(requestStartUpSaveBean.getIs_third_company())){
            radio_un_third_company.setChecked(true);
            viewpager.setCurrentItem(1);
            tv_work_unit.setText("企业内部");
        }else { //默认设置为三方
            radio_third_company.setChecked(true);
            viewpager.setCurrentItem(0);
            tv_work_unit.setText(!TextUtils.isEmpty(requestStartUpSaveBean.getIs_third_company()) ? "承包商企业" : "");
        }

        // Syncs the dialog checks with the draft. Example: "1" checks the first option, unchecks
        // the second and sets the contractor label.
        if(!TextUtils.isEmpty(requestStartUpSaveBean.getIs_third_company())){
            selectedId = requestStartUpSaveBean.getIs_third_company();
            selectedName = "1".equals(requestStartUpSaveBean.getIs_third_company()) ? "承包商企业" : "企业内部";
            for(int i = 0 ; i < behaviorClassList.size() ; i++){
                if(behaviorClassList.get(i).getId().equals(selectedId)){
                    behaviorClassList.get(i).setChecked(true);
                }else {
                    behaviorClassList.get(i).setChecked(false);
                }
            }
            tv_work_unit.setText(selectedName);
        }
    }

    @Override
    public void initEvent(Context context) {
        viewpager.addOnPageChangeListener(new ViewPagerChangeListener());
    }
    /**
     * Keeps the radio buttons in step with the page shown, whether it changed by swipe or by code.
     */
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int i) {
            // For each page, the fragment at the current item is cast to that page's type, its
            // related monitor people are cleared, and the matching radio is checked.
            switch (i) {
                case 0:
                    ((ThirdJobFragment) fragments.get(viewpager.getCurrentItem())).clearRelatedMonitorPeople();
                    radio_third_company.setChecked(true);
                    break;
                case 1:
                    ((UnThirdJobFragment) fragments.get(viewpager.getCurrentItem())).clearRelatedMonitorPeople();
                    radio_un_third_company.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }


    /**
     * The click routing is installed by the generated ViewBinding class below, through debouncing
     * listeners.
     */
    @OnClick({R.id.iv_left,R.id.radio_third_company,R.id.radio_un_third_company,R.id.ll_work_unit})
    public void viewClick(View v){
        switch (v.getId()){
            case R.id.iv_left:
                submitAndFinish();
                break;
            case R.id.radio_third_company://三方作业单位
                viewpager.setCurrentItem(0);
                break;
            case R.id.radio_un_third_company://非三方作业单位
                viewpager.setCurrentItem(1);
                break;
            case R.id.ll_work_unit:
                if(isEdit)
                    showRiskClassDialog();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key saves and finishes just like the back arrow, then falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            submitAndFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Serves pages straight from the fragments list; with this behavior, only the visible fragment
     * is moved to the resumed state.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int index = fragments.indexOf(object);
            if (index == -1) {
                return POSITION_NONE;
            } else {
                return POSITION_UNCHANGED;
            }
        }
    }

    /**
     * Collects input from whichever fragment is visible; the instanceof test picks the cast, and
     * anything else is treated as the UnThirdJobFragment.
     */
    private void submitAndFinish(){
        if (fragments.get(viewpager.getCurrentItem()) instanceof ThirdJobFragment)
            ((ThirdJobFragment)fragments.get(viewpager.getCurrentItem())).gatherInformation();
        else
            ((UnThirdJobFragment)fragments.get(viewpager.getCurrentItem())).gatherInformation();

        // Posts the "tow_step_refresh" key with an empty payload so that listening screens can
        // reload before this one closes.
        EventBus.getDefault().post(new BundleMessageEvent("", "tow_step_refresh"));
        finish();
    }


    /**
     * Accessors the fragments use to read the shared draft and the cached lists; the lists may be
     * null when nothing was cached.
     */
    public RequestStartUpSaveBean getRequestStartUpSaveBean() {
        return requestStartUpSaveBean;
    }

    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> getResponseStartUpThirdCompanyBean() {
        return thirdCompanyList;
    }

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> getResponseStartUpThirdCompanyWorkerBean() {
        return thirdCompanyWorkerList;
    }

    /**
     * The dialog is rebuilt on each tap from the current behaviorClassList, so it opens with the
     * last confirmed checks, and it cannot be dismissed by touching outside.
     */
    private void showRiskClassDialog(){
        riskClassDialog = new RiskClassDialog(ChooseStartUpWorkPeopleActivity.this,
                "作业单位", 1, behaviorClassList);
        riskClassDialog.setCanceledOnTouchOutside(false);
        riskClassDialog.setOnDialogClickListener(new RiskClassDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
                riskClassDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> children) {
                // Keeping the returned list makes the next dialog show these same choices.
                behaviorClassList = children;
                StringBuilder sbId = new StringBuilder();
                StringBuilder sbName = new StringBuilder();

                //获取选中选项
                for (int i = 0; i < behaviorClassList.size(); i++) {
                    if (behaviorClassList.get(i).isChecked()) {
                        sbId.append(behaviorClassList.get(i).getId());
                        sbId.append(",");
                        sbName.append(behaviorClassList.get(i).getName());
                        sbName.append(",");
                    }
                }

                // Only a non-empty choice updates the label and the draft and pushes
                // is_third_company to every fragment's request.
                if (!TextUtils.isEmpty(sbId)) {
                    selectedId = sbId.substring(0, sbId.lastIndexOf(","));
                    selectedName = sbName.substring(0, sbName.lastIndexOf(","));
                    tv_work_unit.setText(selectedName);

                    requestStartUpSaveBean.setIs_third_company(selectedId);
                    HashMap<Object, Object> workUnitParams = new HashMap<>();
                    workUnitParams.put("is_third_company", selectedId);

                    if(fragments != null && !fragments.isEmpty()){
                        for(int i = 0 ; i < fragments.size() ; i++){
                            if(fragments.get(i) != null){
                                fragments.get(i).request(workUnitParams);
                            }
                        }
                    }


                }
                // "0" selects the internal page, and any other value, including a stale or empty
                // one, selects page 0.
                if("0".equals(selectedId)){
                    radio_un_third_company.setChecked(true);
                    viewpager.setCurrentItem(1);
                }else {
                    radio_third_company.setChecked(true);
                    viewpager.setCurrentItem(0);
                }
                riskClassDialog.dismiss();
            }
        });
        riskClassDialog.show();
    }
}
