/*
 * Shows the company's risk points as a paged, filterable list, either for management or, when
 * opened with isShowCheckBox, for picking one risk point for an analysis unit. Tab changes, the
 * keyword box, the filter dialog, pull-to-refresh and load-more all change the shared fields
 * (selectTab, keyword, selectLevel, the four card filters, page) and then call getData(), which
 * turns those fields into request parameters through buildListParams(). Results go into
 * riskPoints, the list the adapter was built with, so each change ends with notifyDataSetChanged.
 * Row menus open look and edit dialogs that start other screens. Exporting a row goes through the
 * presenter, then a success dialog that asks for storage permission before sharing the PDF link.
 */
package com.veldelia.safe.riskpointmanagement.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.NoScrollViewPage;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.projectsummarylist.adapter.TabLayoutAdapter;
import com.veldelia.safe.riskpointmanagement.adapter.RiskPointTabAdapter;
import com.veldelia.safe.riskpointmanagement.bean.ResponseRiskAddBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseRiskBean;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToEditDepart;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToLevelDepart;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToLookDepart;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToShowDepart;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.MainEmergencyCardActivity2;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseAnalysisUnitActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainAddOrEditPostCheckUpCardActivity;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AddBeginCheckCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.AddDangerAnswerCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.LookBeginCheckCardActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the list's load listener (onRefresh and onLoadMore) and as the export view that the
 * presenter reports back to.
 */
public class RiskPointTabActivity extends BaseActivity implements SwipeRecyclerView.OnLoadListener, IStartUpCardDataOutPutView {

    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_toolbar)
    public RelativeLayout rlToolbar;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.table_layout)
    public TabLayout tableLayout;
    @BindView(R.id.no_scroll_view_page)
    public NoScrollViewPage noScrollViewPage;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;

    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;

    /**
     * Built in initData over the riskPoints list itself, so changes to that list show only after a
     * notify call.
     */
    private RiskPointTabAdapter riskPointAdapter;
    /**
     * Assigned in initEvent; the adapter receives whatever value the field holds when initData
     * builds it.
     */
    private RiskPointTabAdapter.OnClickListener itemListener;

    /**
     * Event action that both postRefreshEvent and selectOk use, so the two must stay equal.
     */
    public static final String REFRESH = "refresh";
    /**
     * Empty means no "name" filter; the text watcher updates it on every edit, but only an
     * explicit search or clearing the box fetches again.
     */
    private String keyword = "";

    /**
     * Page size sent as page_size; getData also reads any page shorter than this as the last one.
     */
    public int list_rows = 20;
    /**
     * One-based page index; reset to 1 before each new query and raised by onLoadMore.
     */
    public int page = 1;
    /**
     * Sent as control_level; the filter dialog's -1 is stored here as 0.
     */
    public int selectLevel = 0;
    /**
     * 体检卡过滤
     */
    public String physicalCardFilter = "0";
    /**
     * 检查卡过滤
     */
    public String checkCardFilter = "0";
    /**
     * 应急处置卡过滤
     */
    public String emergencyCardFilter = "0";
    /**已选择的风险点id*/
    public String riskPointId;
    /**
     * Starts from the intent extra and is rewritten together with riskPointId when the next-step
     * button is pressed.
     */
    public String riskPointName;
    /**
     * 风险告知卡过滤
     */
    public String dangerFilter = "0";

    /**
     * Index of the current tab (0, 1 or 2), sent as the "type" parameter.
     */
    public int selectTab = 0;
    public boolean showCheckBox;//是否是从分析单元的归属页面点击进来
    /**
     * Static, so it is shared by every instance; onResume reloads page 1 only while it is true and
     * then resets it, and initView resets it too.
     */
    public static boolean isOnResume = false;
    /**
     * Rows of every page loaded so far; page 1 clears it and later pages append to it.
     */
    private List<ResponseRiskAddBean.DataBean.ListBean> riskPoints = new ArrayList<>();
    /**
     * Made once in initEvent from the filter values current at that moment and reused for each
     * later tap on tv_search.
     */
    public RiskDialogToLevelDepart levelDialog;
    /**
     * Created in initData with this activity as both context and view.
     */
    private StartUpCardDataOutPuttPresenter exportPresenter;
    /**
     * 存放导出所需的参数
     */
    private Map<String, String> exportParams = new HashMap<>();
    /**
     * 导出后的名字，用于分享使用
     */
    private String exportName;
    /**
     * The launching intent, kept after initView reads its extras.
     */
    private Intent intent;

    /**
     * 显示导出成功dialog
     */
    private void showExportSuccessDialog(final StartUpCardDataOutPutBean bean) {
        // The dialog's two buttons map WeChat to 0 and QQ to 1; share() picks SHARE_MEDIA.QQ only
        // for 1 and WEIXIN otherwise.
        DataOutPutSuccessDialog outPutSuccessDialog = new DataOutPutSuccessDialog(this);
        outPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                requestPermissionAndShare(0,bean);
            }

            @Override
            public void onQQClick() {
                requestPermissionAndShare(1,bean);
            }
        });
        outPutSuccessDialog.show();
    }


    /**
     * 生成请求列表的参数
     */
    private Map<String, String> buildListParams(){
        // A new map on each call, so a filter left out here is never sent, even if an earlier
        // request had it.
        Map<String, String> mapParams = new HashMap<>();
        // The company id comes from shared preferences under "company_id" and defaults to an empty
        // string.
        mapParams.put("company_id", SpUtils.getString(RiskPointTabActivity.this, "company_id", ""));
        // The name filter is added only when keyword is not empty, so a blank search lists
        // everything.
        if (!TextUtils.isEmpty(keyword)){
            mapParams.put("name", keyword);
        }else {
            mapParams.remove("name");
        }
        // 0 全部；1 作业活动；2 设备设施
        mapParams.put("type", selectTab + "");
        // Filter values are sent just as the dialog returned them; the card filters default to
        // "0".
        mapParams.put("control_level", selectLevel + "");
        mapParams.put("tijian_card", physicalCardFilter);
        mapParams.put("check_card", checkCardFilter);
        mapParams.put("emergency_card", emergencyCardFilter);
        mapParams.put("danger", dangerFilter);
        mapParams.put("page_size", list_rows + "");
        // Sends page 1 after any reset, or the raised page number after onLoadMore.
        mapParams.put("page", page + "");

        return mapParams;
    }

    @Override
    public void initView(View rootView) {
        // Reads the picking-mode extras before any view depends on them: the step bar and the
        // title both follow showCheckBox.
        setStatusBar(R.color.white);
        intent = getIntent();
        showCheckBox = intent.getBooleanExtra("isShowCheckBox", false);
        // The previously chosen risk point id; getData marks rows with this id as selected when
        // they load in picking mode.
        riskPointId = intent.getStringExtra("risk_point_id");
        riskPointName = intent.getStringExtra("risk_point_name");
        ll_next_step.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        isOnResume = false;
        tvTitle.setText(showCheckBox ? "归属分析单元/风险点" : "风险点管理");
        initPresenter("user_baseAddress");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_riskpoint_tab;
    }

    @Override
    public void initData(Context context) {
        //初始化presenter
        exportPresenter = new StartUpCardDataOutPuttPresenter(this, this);

        search_view.setHint("风险点名称");
        // The three titles match the tab positions 0, 1 and 2 that onTabSelected turns into the
        // "type" parameter.
        String[] titles = {"  全部  ", "  作业活动  ", "  设备设施  "};
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The pages are empty placeholder fragments that exist only so the pager can give
        // TabLayout its tabs; the single SwipeRecyclerView below shows the data for every tab.
        fragments.add(new Fragment());
        fragments.add(new Fragment());
        fragments.add(new Fragment());
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager(), titles, fragments);
        noScrollViewPage.setAdapter(tabLayoutAdapter);
        // Keeps all three placeholders alive so that switching tabs never rebuilds them.
        noScrollViewPage.setOffscreenPageLimit(fragments.size());
        tableLayout.setupWithViewPager(noScrollViewPage);
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every branch resets page to 1 before fetching, so a new tab always starts from
                // its first page instead of the page where the old tab stopped.
                switch (tab.getPosition()) {
                    case 0:
                        page = 1;
                        selectTab = 0;
                        getData();
                        break;
                    case 1:
                        page = 1;
                        selectTab = 1;
                        getData();
                        break;
                    case 2:
                        page = 1;
                        selectTab = 2;
                        getData();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tvRight.setVisibility(View.GONE);
        ivLeft.setOnClickListener(v -> {
            finish();
        });
        ivRight.setOnClickListener(v -> {
            // The add button opens the add screen only with the OPERATION permission for risk
            // point management; without it the no-permission screen opens.
            if (UserPermissionUtil.getPermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "OPERATION")) {
                startActivity(new Intent(this, RiskPointAddActivity.class));
            } else {

                startActivity(new Intent(context, NoHavePermissionActivity.class));
            }
        });

        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter shares the riskPoints list and is told whether to show checkboxes for
        // picking mode.
        riskPointAdapter = new RiskPointTabAdapter(this,showCheckBox, riskPoints, itemListener);
        riskPointAdapter.setHasStableIds(true);
        swipeRecyclerView.setAdapter(riskPointAdapter);
        swipeRecyclerView.addItemDecoration(this);
        // Pull-to-refresh calls onRefresh and load-more calls onLoadMore through the listener set
        // on the next line.
        swipeRecyclerView.setRefreshEnable(true);
        swipeRecyclerView.setOnLoadListener(this);
    }

    @Override
    public void initEvent(Context context) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();

                // Clearing the box reloads page 1 at once, because keyword is now empty and
                // buildListParams then drops the name filter.
                if (keyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the keyboard's send action and a hardware Enter key.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A key press sends both a down and an up event; acting only on ACTION_UP, or when
                // there is no event, runs one search per press, while returning true below
                // consumes both.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    // Unlike the text watcher, this path trims the text, so a keyword of only
                    // spaces counts as empty and is refused with a toast.
                    keyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + keyword);

                    if (TextUtils.isEmpty(keyword)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        page = 1;
                        getData();
                    }
                }
                return true;
            }
            return false;
        });

        itemListener = new RiskPointTabAdapter.OnClickListener() {
            @Override public void onDataExportClick(ResponseRiskAddBean.DataBean.ListBean bean) {
                // Clears the shared map first so that no value from an earlier export goes with
                // this one.
                exportParams.clear();
                exportName = bean.getName();
                exportParams.put("id", bean.getId());
                // The "type" value is a fixed code taken as it stands.
                exportParams.put("type", "14");
                exportParams.put("company_id", SpUtils.getString(RiskPointTabActivity.this, "company_id", ""));
                // When the export finishes, the presenter calls either
                // showGetStartUpCardDataOutPutResult or GetStartUpCardDataOutPutFailResult on this
                // activity.
                exportPresenter.getStartUpCardOutPut();
            }

            @Override
            public void onLookClickItem(int position) {
                // Viewing needs the VIEW permission; each dialog action below opens another screen
                // with this row's id and then closes the dialog.
                if (UserPermissionUtil.getPermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "VIEW")) {
                    RiskDialogToLookDepart dailog = new RiskDialogToLookDepart(RiskPointTabActivity.this, riskPoints.get(position));
                    dailog.setOnDialogClickLisenter(new RiskDialogToLookDepart.OnDailogClickLisenter() {
                        @Override
                        public void dangerClick() {
                            Intent intent = new Intent(context, AddDangerAnswerCardActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("risk_point_id", riskPoints.get(position).getId());
                            startActivity(intent);
                            dailog.dismiss();
                        }

                        @Override
                        public void troubleClick() {
                            Intent intent = new Intent(RiskPointTabActivity.this, HiddenTroubleActivity.class);
                            intent.putExtra("risk_point_id", riskPoints.get(position).getId());
                            intent.putExtra("isVisExportMode",false);
                            startActivity(intent);
                            dailog.dismiss();
                        }

                        @Override
                        public void emergencyClick() {
                            Intent intent = new Intent(RiskPointTabActivity.this, MainEmergencyCardActivity2.class);
                            intent.putExtra("source_from",1);
                            intent.putExtra("risk_point_id", riskPoints.get(position).getId());
                            intent.putExtra("title", "应急处置卡管理");
                            startActivity(intent);
                            dailog.dismiss();
                        }

                        @Override
                        public void riskClick(String isHave) {
                            // The string the dialog hands over is used as the id to fetch; type 0
                            // makes requestRiskPointsGet open RiskPointSelectActivity.
                            requestRiskPointsGet(0, isHave, riskPoints.get(position).getCompany_id());
                            dailog.dismiss();
                        }

                        @Override
                        public void JobClick(int isHave,ResponseRiskAddBean.DataBean.ListBean bean) {
                            Intent intent = new Intent(RiskPointTabActivity.this, ListOfPostPhysicalExaminationCardsActivity.class);
                            intent.putExtra("risk_point_id",bean.getId());
                            startActivity(intent);
                            dailog.dismiss();
                        }

                        @Override
                        public void lookBeginCheckCardClick() {
                            Intent intent = new Intent(context, LookBeginCheckCardActivity.class);
                            intent.putExtra("risk_point_id", riskPoints.get(position).getId());
                            intent.putExtra("source_from", 1);
                            startActivity(intent);
                            dailog.dismiss();
                        }
                    });
                    dailog.show();
                } else {
                    startActivity(new Intent(context, NoHavePermissionActivity.class));
                }
            }

            @Override
            public void onEditClickItem(int position) {
                // Editing needs the OPERATION permission, which the add button also checks.
                if (UserPermissionUtil.getPermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "OPERATION")) {
                    RiskDialogToEditDepart dailog = new RiskDialogToEditDepart(RiskPointTabActivity.this, riskPoints.get(position));
                    dailog.setOnDialogClickLisenter(new RiskDialogToEditDepart.OnDailogClickLisenter() {
                        @Override
                        public void copyClick(String isHave) {
                            // The dialog's string goes to requestCopy as the id of the record to
                            // copy.
                            requestCopy(isHave);
                            dailog.dismiss();
                        }

                        @Override
                        public void emergencyClick(int isHave,ResponseRiskAddBean.DataBean.ListBean bean) {
                            // The add screens open only when isHave is 1; for any other value a
                            // notice dialog opens instead, with a message about the risk point's
                            // draft state.
                            if(isHave==1){
                                Intent intent = new Intent(RiskPointTabActivity.this, AddEmergencyCardActivity.class);
                                intent.putExtra("type", "3");
                                intent.putExtra("source_from",1);
                                intent.putExtra("risk_point_id", bean.getId());
                                intent.putExtra("risk_point_name", bean.getName() + "");
                                intent.putExtra("control_level",bean.getControl_level());
                                startActivity(intent);
                            }else{
                                RiskDialogToShowDepart draftNoticeDialog = new RiskDialogToShowDepart(RiskPointTabActivity.this, "当前风险点是草稿状态，无法添加应急处置卡");
                                draftNoticeDialog.setOnDialogClickLisenter(new RiskDialogToShowDepart.OnDailogClickLisenter() {
                                    @Override
                                    public void sureClick() {
                                        draftNoticeDialog.dismiss();
                                    }

                                    @Override
                                    public void cancelClick() {

                                    }
                                });
                                draftNoticeDialog.show();
                            }
                            dailog.dismiss();
                        }

                        @Override
                        public void dangerClick(int isHave,ResponseRiskAddBean.DataBean.ListBean bean) {
                            if(isHave==1){
                                Intent intent = new Intent(context, AddDangerAnswerCardActivity.class);
                                intent.putExtra("type", 0);
                                intent.putExtra("risk_point_id", bean.getId());
                                startActivity(intent);
                                dailog.dismiss();
                            }else{
                                RiskDialogToShowDepart draftNoticeDialog = new RiskDialogToShowDepart(RiskPointTabActivity.this, "当前风险点是草稿状态，无法添加风险告知卡");
                                draftNoticeDialog.setOnDialogClickLisenter(new RiskDialogToShowDepart.OnDailogClickLisenter() {
                                    @Override
                                    public void sureClick() {
                                        draftNoticeDialog.dismiss();
                                    }

                                    @Override
                                    public void cancelClick() {

                                    }
                                });
                                draftNoticeDialog.show();
                            }
                            dailog.dismiss();
                        }

                        @Override
                        public void JobClick(int isHave,ResponseRiskAddBean.DataBean.ListBean bean) {
                            if(isHave==1){
                                Intent intent = new Intent(RiskPointTabActivity.this, MainAddOrEditPostCheckUpCardActivity.class);
                                intent.putExtra("type",0);
                                intent.putExtra("source_from",1);
                                intent.putExtra("risk_point_id",bean.getId());
                                intent.putExtra("activity_type",bean.getType());
                                intent.putExtra("type_str",bean.getType_str());
                                intent.putExtra("name",bean.getName());
                                startActivity(intent);
                            }else{
                                RiskDialogToShowDepart draftNoticeDialog = new RiskDialogToShowDepart(RiskPointTabActivity.this, "当前风险点是草稿状态，无法添加部门排查卡");
                                draftNoticeDialog.setOnDialogClickLisenter(new RiskDialogToShowDepart.OnDailogClickLisenter() {
                                    @Override
                                    public void sureClick() {
                                        draftNoticeDialog.dismiss();
                                    }

                                    @Override
                                    public void cancelClick() {

                                    }
                                });
                                draftNoticeDialog.show();
                            }
                            dailog.dismiss();

                        }

                        @Override
                        public void addBeginCheckCardClick(int isHave, ResponseRiskAddBean.DataBean.ListBean bean) {
                            if(isHave==1){
                                Intent intent = new Intent(RiskPointTabActivity.this, AddBeginCheckCardActivity.class);
                                intent.putExtra("type",0);
                                intent.putExtra("risk_point_name", bean.getName());
                                intent.putExtra("risk_point_id", bean.getId());
                                // Both type fields are parsed from strings, with an empty value
                                // becoming 0; a value that is not a number makes Integer.parseInt
                                // throw NumberFormatException.
                                intent.putExtra("type_id",  TextUtils.isEmpty(bean.getTszy_activity_type())?0: Integer.parseInt(bean.getTszy_activity_type()));
                                intent.putExtra("second_type",  TextUtils.isEmpty(bean.getSecond_type())?0: Integer.parseInt(bean.getSecond_type()));
                                startActivity(intent);
                                dailog.dismiss();
                            }else{
                                RiskDialogToShowDepart draftNoticeDialog = new RiskDialogToShowDepart(RiskPointTabActivity.this, "当前风险点是草稿状态，无法添加动工检查卡");
                                draftNoticeDialog.setOnDialogClickLisenter(new RiskDialogToShowDepart.OnDailogClickLisenter() {
                                    @Override
                                    public void sureClick() {
                                        draftNoticeDialog.dismiss();
                                    }

                                    @Override
                                    public void cancelClick() {

                                    }
                                });
                                draftNoticeDialog.show();
                            }
                            dailog.dismiss();
                        }

                        @Override
                        public void riskClick(String id, String status) {
                            // Only status "1" loads the details and opens the edit screen
                            // (requestRiskPointsGet with type 1); any other status shows the
                            // notice dialog.
                            if ("1".equals(status)) {
                                requestRiskPointsGet(1, id, riskPoints.get(position).getCompany_id());
                            } else {
                                RiskDialogToShowDepart draftNoticeDialog = new RiskDialogToShowDepart(RiskPointTabActivity.this, "当前风险点已经添加部门排查卡/应急处置卡，无法编辑");
                                draftNoticeDialog.setOnDialogClickLisenter(new RiskDialogToShowDepart.OnDailogClickLisenter() {
                                    @Override
                                    public void sureClick() {
                                        draftNoticeDialog.dismiss();
                                    }

                                    @Override
                                    public void cancelClick() {

                                    }
                                });
                                draftNoticeDialog.show();
                            }
                            dailog.dismiss();

                        }
                    });
                    dailog.show();
                } else {
                    startActivity(new Intent(context, NoHavePermissionActivity.class));
                }
            }

            @Override
            public void onItemClick(int position) {
                //如果是选中风险点那么点击条目需要让当前点击的选中
                if(riskPointAdapter.isShowCheckBox()){
                    // Flips the tapped row, then clears all the others, so at most one row is ever
                    // selected: with row 1 selected, tapping row 2 selects row 2 and clears row 1,
                    // and tapping row 2 again leaves no row selected.
                    riskPoints.get(position).setSelected(!riskPoints.get(position).isSelected());
                    //只需要当前选中
                    for (int i = 0; i < riskPoints.size(); i++) {
                        if(i!=position){
                            riskPoints.get(i).setSelected(false);
                        }
                    }
                    riskPointAdapter.notifyDataSetChanged();
                }


            }
        };

        // The dialog gets the current filter values as its starting state.
        levelDialog = new RiskDialogToLevelDepart(this, selectLevel, physicalCardFilter, checkCardFilter, emergencyCardFilter, dangerFilter, "管控级别", "重置", "确认");
        levelDialog.setOnDialogClickLisenter(new RiskDialogToLevelDepart.OnDailogClickLisenter() {
            @Override
            public void sureClick(int level, String physical, String check, String emergency, String danger) {

                // Filters change the result set, so paging starts again from page 1.
                page = 1;
                // The dialog's -1 becomes 0 before it is sent as control_level; other levels pass
                // through unchanged.
                selectLevel = level==-1?0:level;
                physicalCardFilter = physical;
                checkCardFilter = check;
                emergencyCardFilter = emergency;
                dangerFilter = danger;
                levelDialog.dismiss();
                getData();
            }

            @Override
            public void remakeClick() {

            }
        });

        // The first load always uses the first tab.
        selectTab = 0;
        getData();
    }


    public void getData() {
        // All list loads go through here; the parameters are rebuilt from the current fields on
        // each call, so callers set page and the filters first.
        userPresenter.getData(userPresenter.dataManager.getRiskPointsListNew(buildListParams())
                , new BaseDataBridge<ResponseRiskAddBean>() {

                    @Override
                    public void onSuccess(ResponseRiskAddBean bean) {
                        // Page 1 replaces the list, while later pages append to it.
                        if (page == 1) {
                            riskPoints.clear();
                        }
                        if (bean.getData() != null && bean.getData().getList() != null) {
                            SpannableStringBuilder style_total = new SpannableStringBuilder();
                            // The count line shows the server's total in red followed by a fixed
                            // text; SPAN_INCLUSIVE_EXCLUSIVE colours only the digits.
                            SpannableStringBuilder builder_num = new SpannableStringBuilder(String.valueOf(bean.getData().getTotal_count()));
                            builder_num.setSpan(new ForegroundColorSpan(Color.RED),
                                    0, builder_num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            SpannableStringBuilder builder_tail = new SpannableStringBuilder("条信息满足条件");
                            style_total.append(builder_num);
                            style_total.append(builder_tail);
                            tv_count.setText(style_total);
                            // In picking mode, rows whose id equals the id passed in are marked
                            // selected as each page arrives, so an earlier choice shows again.
                            if(showCheckBox&&!TextUtils.isEmpty(riskPointId)){
                                for (int i = 0; i < bean.getData().getList().size(); i++) {
                                    if(riskPointId.equals(bean.getData().getList().get(i).getId())){
                                        bean.getData().getList().get(i).setSelected(true);
                                    }
                                }
                            }
                            // A page shorter than list_rows ends paging: with 45 records, pages 1
                            // and 2 bring 20 rows each and page 3 brings 5, so load-more is turned
                            // off; with exactly 40, a fourth request returns 0 rows and ends it
                            // the same way.
                            if (bean.getData().getList().size() < list_rows) {
                                riskPoints.addAll(bean.getData().getList());
                                riskPointAdapter.notifyDataSetChanged();
                                swipeRecyclerView.onNoMore("-- the end --");
                                swipeRecyclerView.setLoadMoreEnable(false);
                                swipeRecyclerView.complete();
                            } else {
                                // A full page means more may follow, so load-more stays on.
                                riskPoints.addAll(bean.getData().getList());
                                riskPointAdapter.notifyDataSetChanged();
                                swipeRecyclerView.setLoadMoreEnable(true);
                                swipeRecyclerView.complete();
                            }
                        } else {
                            // With no data or no list the count shows 0 and load-more is turned
                            // off; rows from earlier pages stay unless this was page 1, which has
                            // already cleared them.
                            SpannableStringBuilder style_total = new SpannableStringBuilder();
                            SpannableStringBuilder builder_num = new SpannableStringBuilder(String.valueOf(0));
                            builder_num.setSpan(new ForegroundColorSpan(Color.RED),
                                    0, builder_num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            SpannableStringBuilder builder_tail = new SpannableStringBuilder("条信息满足条件");
                            style_total.append(builder_num);
                            style_total.append(builder_tail);
                            tv_count.setText(style_total);
                            swipeRecyclerView.setLoadMoreEnable(false);
                            riskPointAdapter.notifyDataSetChanged();
                            swipeRecyclerView.onNoMore("-- the end --");
                            swipeRecyclerView.complete();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Steps page back after a failed load-more, so the next attempt asks for
                        // the same page again; page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                        // Ends the refresh or load indicator whatever the outcome.
                        swipeRecyclerView.complete();
                    }
                });
    }


    @OnClick({R.id.btn_next_step,R.id.tv_search, R.id.iv_search, R.id.btn_pre_step,R.id.rl_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // tv_search opens the filter dialog; the magnifier icon below runs the keyword
                // search.
                levelDialog.show();
                break;
            case R.id.iv_search:
                // Uses keyword as the text watcher last stored it, without trimming.
                if (!TextUtils.isEmpty(keyword)){
                    page = 1;
                    getData();
                }else {
                    showToast("搜索内容不能为空!");
                }
                break;
            case R.id.btn_next_step:
                // Clears the choice first, so if no row is selected the event carries empty
                // strings; with the single-selection rule at most one row matches.
                riskPointId = "";
                riskPointName = "";
                for (int i = 0; i < riskPoints.size(); i++) {
                    if(riskPoints.get(i).isSelected()){
                        riskPointId = riskPoints.get(i).getId();
                        riskPointName = riskPoints.get(i).getName();
                    }
                }
                Log.e("risk_point_id: ",riskPointId+"");
                //关闭选择归属分析单元界面
                AppManager.getInstance().finishActivity(ChooseAnalysisUnitActivity.class);
                HashMap<String, String> params = new HashMap<>();
                params.put("risk_point_id", riskPointId);
                params.put("risk_point_name", riskPointName);
                // Sends the chosen id and name under the action
                // "select_analysis_unit_risk_point_code" before this screen closes.
                EventBus.getDefault().post(new BundleMessageEvent(params, "select_analysis_unit_risk_point_code"));
                finish();
                break;
            case R.id.btn_pre_step:
                //上一步
                finish();
                break;
            case R.id.rl_left://返回
                this.finish();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Posts the refresh event before finishing, so any subscriber to REFRESH reloads as
            // this screen closes.
            postRefreshEvent();
            finish();

        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onLoadMore() {
        // Moves to the next page; getData appends it, or steps back if the request fails.
        page++;
        getData();
    }

    @Override
    public void onRefresh() {
        // Reloads from the first page, which makes getData replace the list.
        page = 1;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the static flag has been set, and clears it first so one request leads
        // to one reload.
        if (isOnResume) {
            isOnResume = false;
            page = 1;
            getData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so it receives the result of a share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent bundleMessageEvent) {
        // Reacts only to REFRESH; events with other actions are ignored here.
        if (bundleMessageEvent.getAction().equals(REFRESH)) {
            onRefresh();
        }
    }

    private void postRefreshEvent() {
        // The event carries an empty payload; only its action matters to selectOk.
        EventBus.getDefault().post(new BundleMessageEvent("", REFRESH));
    }


    /**
     * 请求复制
     */
    public void requestCopy(String id) {
        // Copies the record with the given id for the current company.
        Map<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("company_id", SpUtils.getString(RiskPointTabActivity.this, "company_id", ""));
        stringStringHashMap.put("id", id);
        userPresenter.getData(userPresenter.dataManager.physicalExaminationCopyOtherSourceNew(stringStringHashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                // On success shows the server's message and reloads page 1; on failure nothing
                // happens.
                showToast(responseDefaultExtendsBean.getMsg());
                onRefresh();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 请求修改数据
     */
    public void requestRiskPointsGet(final int type,String id,String companyId) {
        // Fetches one risk point's details by id; type decides where they go.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        userPresenter.getData(userPresenter.dataManager.getRiskPointsDetail(params), new BaseDataBridge<ResponseRiskBean>() {
            @Override
            public void onSuccess(ResponseRiskBean responseAddBean) {
                if (null != responseAddBean) {
                    // Type 0 opens RiskPointSelectActivity with typeInt 1 and the detail bean; any
                    // other type opens RiskPointAddActivity in update mode with the given company
                    // id.
                    if (type == 0) {
                        Intent intent = new Intent(RiskPointTabActivity.this, RiskPointSelectActivity.class);
                        Bundle bundle = new Bundle();
                        // Both screens receive the detail data under the key "requesstAddBean",
                        // spelled as shown, so the screens reading it must use the same key.
                        bundle.putSerializable("requesstAddBean", responseAddBean.getData());
                        intent.putExtra("typeInt", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(RiskPointTabActivity.this, RiskPointAddActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("requesstAddBean", responseAddBean.getData());
                        intent.putExtra("update",true);
                        intent.putExtra("company_id",companyId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * All four share callbacks are empty, so share results have no effect on this screen.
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




    /**导出成功后分享*/
    public void share(int type, StartUpCardDataOutPutBean bean) {
        // Type 1 shares to SHARE_MEDIA.QQ and any other value to SHARE_MEDIA.WEIXIN; apart from
        // the platform, the two branches build the same link.
        String name ="";
        if (type == 1) {
            UMWeb web;
            //判断文件名是否含有中文，如果有就适应进行处理
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                // Takes the text between the last "/" and the last ".", so "/files/report.pdf"
                // gives "report"; this needs a "." after the last "/", otherwise substring throws.
                String fileName = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));

                try {
                    // Java always supports UTF-8, so the catch below does not run in practice;
                    // URLEncoder's output also never contains "$" or "\", the characters
                    // replaceFirst would treat specially in its replacement.
                    name = URLEncoder.encode(fileName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + name);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + name);
                }
                // The file name is quoted, so replaceFirst matches it as literal text.
                name = bean.getData().getPdfPath().replaceFirst(Pattern.quote(fileName), name);
                web = new UMWeb(name.trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("风险点导出");
            // The description is the name stored by the last export click.
            web.setDescription(exportName);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
        } else {
            UMWeb web;
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String fileName = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean
                        .getData().getPdfPath().lastIndexOf("."));
                try {
                    name = URLEncoder.encode(fileName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + name);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + name);
                }
                // Replaces only the first match of the file name, with the same literal matching
                // as the QQ branch.
                name = bean.getData().getPdfPath().replaceFirst(Pattern.quote(fileName), name);
                web = new UMWeb(name.trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("风险点导出");
            web.setDescription(exportName);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        }
    }


    /**
     * Type comes from the success dialog: 0 for WeChat and 1 for QQ.
     */
    private void requestPermissionAndShare(int type,StartUpCardDataOutPutBean bean) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Shows the explanation dialog only when write access is not yet granted; it is hidden
        // again once the request answers.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享" + tvTitle.getText().toString().trim() + "信息功能");
        }
        // RxPermissions emits true only when both storage permissions are granted; then it shares,
        // and otherwise it shows the storage permission toast.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                hidePermissionHintDialog();
                share(type,bean);
            } else {
                hidePermissionHintDialog();
                showToast(getString(R.string.permission_store));
            }
        });


    }


    /**显示导出失败提示 dialog*/
    private void showExportFailDialog() {
        // The dialog's click callback is empty, so closing it is the only action.
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(this);
        dataOutPutFailDialog.setOnDialogClickLisenter(s -> {

        });
        dataOutPutFailDialog.show();
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        // Returns the field itself, not a copy, so it holds whatever onDataExportClick last put
        // in.
        return exportParams;
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean dataOutPutBean) {
        // Successful export: show the dialog that offers WeChat or QQ sharing.
        showExportSuccessDialog(dataOutPutBean);
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        // Failed export: show only the failure dialog.
        showExportFailDialog();
    }

}
