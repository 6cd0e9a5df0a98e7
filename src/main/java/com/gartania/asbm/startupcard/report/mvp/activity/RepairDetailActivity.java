/*
 * Shows one repair work order. initView reads the order id and display options from the launching
 * Intent and fills the title bar. initData then builds a tab pager with repair, dispatch and
 * maintenance pages, plus an acceptance page when an acceptance status is present. It must run
 * after initView, because every fragment it creates is handed values that initView stored. The
 * header (name, application time, order number and a coloured status badge) is filled only when a
 * caller invokes updateData. Tapping the order number copies the number to the clipboard.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.LookTotalDataPermissionDialog;
import com.gartania.asbm.startupcard.report.mvp.fragment.repairdetail.DispatchFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.repairdetail.MaintenanceAuditNewFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.repairdetail.MaintenanceFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.repairdetail.RepairFragment;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Date;

public class RepairDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_title_help)
    public ImageView iv_title_help;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right_second)
    public ImageView iv_right_second;
    @BindView(R.id.iv_right)
    public ImageView iv_right;

    @BindView(R.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_accept_time)
    public TextView tv_accept_time;
    @BindView(R.id.tv_order_number)
    public TextView tv_order_number;
    @BindView(R.id.tv_states)
    public TextView tv_states;

    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Built in initData from the two lists below. Page i shows tabTitles.get(i) over
     * tabFragments.get(i), so both lists must grow together in the same order.
     */
    private TabLayoutAdapterNew tabAdapter;
    /**
     * Tab labels, index-aligned with tabFragments.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    //存储Fragment的ArrayList
    private ArrayList<BaseFragment> tabFragments = new ArrayList<>();

    /**
     * Read from the "type" extra in initView, default 0.
     */
    private int type;
    /**
     * From the "from_type" extra, default 0; passed to every tab fragment.
     */
    public int from_type;
    private String repairId;
    public static final String LOADING = "loading";

    /**
     * From the "fault_source" extra, default 0; passed to the repair, dispatch and maintenance
     * fragments but not to the acceptance fragment.
     */
    public int fault_source;

    private Intent intent;
    private LookTotalDataPermissionDialog permissionDialog;

    /**
     * Page to open first, from the "index" extra, default 0 (the repair tab).
     */
    private int initialIndex;

    /**
     * From the "isExportMode" extra, default false; passed to every tab fragment.
     */
    public boolean isExportMode;

    /**
     * From the "isVisExportMode" extra; defaults to true, unlike isExportMode.
     */
    public boolean isVisExportMode;

    /**
     * From the "business_id" extra; the value "155" makes updateData show the acceptance status
     * instead of the repair status.
     */
    private String businessId;
    /**
     * From the "check_status" extra. It decides whether the acceptance tab exists and, for
     * business "155", which badge updateData shows.
     */
    private String checkStatus;

    /**
     * Reads from_type, fault_source, isExportMode, repairId, checkStatus and initialIndex. If it
     * ran before initView, each fragment would get the defaults 0, false and null instead of the
     * Intent values.
     */
    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "user_baseurl");
        //报修
        tabTitles.add("报修");
        tabFragments.add(RepairFragment.newInstance(0, from_type, fault_source, isExportMode,
                repairId));
        //	派工
        tabTitles.add("派工");
        tabFragments.add(DispatchFragment.newInstance(1, from_type, fault_source, isExportMode,
                repairId));
        //维修
        tabTitles.add("维修");
        tabFragments.add(MaintenanceFragment.newInstance(4, from_type, fault_source,
                isExportMode, repairId));
        // The acceptance tab is added only for a non-empty status other than "0". So a null or "0"
        // check_status gives three pages, and "1" gives four.
        if (!TextUtils.isEmpty(checkStatus) && !"0".equals(checkStatus)) {
            //验收
            tabTitles.add("验收");

            tabFragments.add(MaintenanceAuditNewFragment.newInstance(5, from_type,
                    isExportMode,
                    repairId));
        }
        // Tabs use fixed mode, so the three or four tabs share the bar width instead of scrolling.
        tabAdapter = new TabLayoutAdapterNew(getSupportFragmentManager(), TabLayout.MODE_FIXED, tabTitles,
                tabFragments);
        viewpager.setAdapter(tabAdapter);
        // A limit equal to the page count keeps every fragment alive while swiping, so no tab is
        // destroyed and rebuilt when the user moves away from it.
        viewpager.setOffscreenPageLimit(tabFragments.size());
        // Tab labels come from the adapter built from tabTitles.
        table_layout.setupWithViewPager(viewpager);
        // Every callback is empty, so registering this listener changes no behaviour.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Opens the tab chosen by the caller; for example, index 2 selects the maintenance page.
        if (viewpager != null) {
            if (tabFragments.size() >= initialIndex)
                viewpager.setCurrentItem(initialIndex);
        }
    }

    @Override
    public void initView(View view) {
        intent = getIntent();
        setStatusBar(R.color.runba_01);
        // The Intent is read once here, and every value is kept in a field for initData and
        // updateData.
        initialIndex = getIntent().getIntExtra("index", 0);
        type = getIntent().getIntExtra("type", 0);
        from_type = getIntent().getIntExtra("from_type", 0);
        fault_source = getIntent().getIntExtra("fault_source", 0);
        repairId = getIntent().getStringExtra("id");
        businessId=getIntent().getStringExtra("business_id");
        checkStatus=getIntent().getStringExtra("check_status");
        isExportMode = getIntent().getBooleanExtra("isExportMode", false);
        // Defaults to true when the extra is absent, unlike isExportMode.
        isVisExportMode = getIntent().getBooleanExtra("isVisExportMode", true);
        tvTitle.setText("报修详情");
        // Both right-hand title-bar actions are hidden on this screen.
        tv_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_repair_detail;
    }

    @Override
    public void initEvent(Context context) {
    }

    /**
     * The binding class routes clicks on both views here.
     */
    @OnClick({R.id.iv_left, R.id.tv_order_number})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_order_number:
                // The text was set by updateData as a label, a full-width colon, then the number.
                // The substring keeps only what follows the first full-width colon, so "报修单号：A1"
                // copies "A1". Without the colon, indexOf returns -1, the start becomes 0 and the
                // whole text is copied. Empty text copies nothing and shows no toast.
                String orderNumber = tv_order_number.getText().toString().trim();
                if (!TextUtils.isEmpty(orderNumber)) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("label", orderNumber.substring(orderNumber.indexOf(
                            "："
                    ) + 1,
                            orderNumber.length())));
                    showToast("复制成功！");
                }
                break;
        }
    }

    /**
     * Fills the header. status is used only when businessId is not "155"; otherwise checkStatus
     * picks the badge.
     */
    public void updateData(String name, String creatime, String number, int status) {
        tv_name.setText(name);
        if (!TextUtils.isEmpty(creatime) && !"0".equals(creatime)) {
            // creatime is seconds as a decimal string. Appending "000" turns it into milliseconds
            // for Date; for example, "12" becomes 12000 ms. An empty value or "0" leaves the time
            // text unchanged.
            tv_accept_time.setText("申请时间：" + DateUtil.getDate2YYYYMMDDHHMMSS(new Date(Long.valueOf(creatime + "000")
            )));
        }
        // The full-width colon in this label is what viewClick splits on when copying.
        tv_order_number.setText("报修单号：" + number);

        // Business "155" shows the acceptance status from checkStatus. Any other business shows
        // the repair status from status.
        if (!TextUtils.isEmpty(businessId) && "155".equals(businessId)) {
            // "1" to "4" map to awaiting acceptance, acceptance in progress, passed and failed.
            // Any other value hides the badge.
            switch (checkStatus){
                case "1":
                    tv_states.setText("待验收");
                    tv_states.setTextColor(getResources().getColor(R.color.color_F97D03));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    break;
                case "2":
                    tv_states.setText("验收中");
                    tv_states.setTextColor(getResources().getColor(R.color.color_51B699));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                    break;
                case "3":
                    tv_states.setText("验收通过");
                    tv_states.setTextColor(getResources().getColor(R.color.color_4DB23B));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_green);
                    break;
                case "4":
                    tv_states.setText("验收不通过");
                    tv_states.setTextColor(getResources().getColor(R.color.color_E50013));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_red);
                    break;
                default:
                    tv_states.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Codes 1 to 21 each set the text, text colour and background together. Some codes
            // share a label: 1 and 4 both show 待派工, and 5 and 16 both show 待维修 but in different
            // colours. A code with no case leaves the badge as it was.
            switch (status) {
                case 1:
                    tv_states.setText("待派工");
                    tv_states.setTextColor(getResources().getColor(R.color.color_F97D03));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    break;
                case 2:
                    tv_states.setText("报修审核中");
                    tv_states.setTextColor(getResources().getColor(R.color.color_51B699));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                    break;
                case 3:
                    tv_states.setText("报修未通过");
                    tv_states.setTextColor(getResources().getColor(R.color.color_E50013));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_red);
                    break;
                case 4:
                    tv_states.setText("待派工");
                    tv_states.setTextColor(getResources().getColor(R.color.color_F97D03));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    break;
                case 5:
                    tv_states.setText("待维修");
                    tv_states.setTextColor(getResources().getColor(R.color.color_51B699));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                    break;
                case 6:
                    tv_states.setText("工单关闭");
                    tv_states.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_states.setBackgroundResource(R.drawable.bg_normal_gray);
                    break;
                case 7:
                    tv_states.setText("维修待审核");
                    tv_states.setTextColor(getResources().getColor(R.color.color_F97D03));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    break;
                case 8:
                    tv_states.setText("维修审核中");
                    tv_states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                    tv_states.setTextColor(getResources().getColor(R.color.color_51B699));
                    break;
                case 9:
                    tv_states.setText("维修审核未通过");
                    tv_states.setTextColor(getResources().getColor(R.color.color_E50013));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_red);
                    break;
                case 10:
                    tv_states.setText("报备待提报");
                    tv_states.setTextColor(getResources().getColor(R.color.color_F97D03));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    break;
                case 11:
                    tv_states.setText("备件未申领");
                    tv_states.setTextColor(getResources().getColor(R.color.color_E50013));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_red);
                    break;
                case 12:
                    tv_states.setText("备件已申领");
                    tv_states.setTextColor(getResources().getColor(R.color.color_51B699));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                    break;
                case 13:
                    tv_states.setText("报备待审核");
                    tv_states.setTextColor(getResources().getColor(R.color.color_F97D03));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    break;
                case 14:
                    tv_states.setText("报备审核中");
                    tv_states.setTextColor(getResources().getColor(R.color.color_51B699));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                    break;
                case 15:
                    tv_states.setText("报备审核未通过");
                    tv_states.setTextColor(getResources().getColor(R.color.color_E50013));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_red);
                    break;
                case 16:
                    tv_states.setText("待维修");
                    tv_states.setTextColor(getResources().getColor(R.color.color_F97D03));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    break;
                case 17:
                    tv_states.setText("待验收");
                    tv_states.setTextColor(getResources().getColor(R.color.color_F97D03));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    break;
                case 18:
                    tv_states.setText("验收中");
                    tv_states.setTextColor(getResources().getColor(R.color.color_51B699));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                    break;
                case 19:
                    tv_states.setText("验收不通过");
                    tv_states.setTextColor(getResources().getColor(R.color.color_E50013));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_red);
                    break;
                case 20:
                    tv_states.setText("验收通过");
                    tv_states.setTextColor(getResources().getColor(R.color.color_4DB23B));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_green);
                    break;
                case 21:
                    tv_states.setText("工单完成");
                    tv_states.setTextColor(getResources().getColor(R.color.color_2995FF));
                    tv_states.setBackgroundResource(R.drawable.bg_repair_blue);
                    break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the base class and also to the UMeng share API.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if it is still on screen, so it does not outlive the
        // destroyed activity's window.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }
}
