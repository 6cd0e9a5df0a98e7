/*
 * Shows a paged, filterable list of risk analysis units fetched from the server. From the list the
 * user can open a dialog for each unit, export a unit's report and share it. When launched with
 * isShowCheckBox, the user can instead pick one unit and go on to a second selection screen. Every
 * reload goes through getData, which rebuilds the shared requestParams map from the search keyword
 * and the filter fields; pageNumber then decides whether the response replaces analysisUnitList or
 * is appended to it. Filter values come back from the filter screen through onActivityResult under
 * request code 1, while export runs through dataOutPutPresenter, which reads requestHashMap and
 * answers through the view callbacks, leading to the share dialog, a storage permission request
 * and the share.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.MainEmergencyCardActivity2;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.personmanage.adapter.AnalysisUnitManagerAdapter;
import com.gartania.asbm.personmanage.bean.AnalysisUnitListBean;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;
import com.gartania.asbm.personmanage.dialog.AnalysisUnitEditDialog;
import com.gartania.asbm.personmanage.dialog.AnalysisUnitLookDialog;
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
 * Implements IStartUpCardDataOutPutView so that dataOutPutPresenter can pull its request
 * parameters from this activity and report the export outcome back to
 * showGetStartUpCardDataOutPutResult or GetStartUpCardDataOutPutFailResult.
 */
public class AnalysisUnitManagerActivity extends BaseActivity implements IStartUpCardDataOutPutView {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;

    /**
     * Pages are numbered from 1. Any reset to this value makes the next successful response clear
     * the list and rewrite the total count.
     */
    private static final int FIRST_PAGE = 1;
    private int pageNumber = FIRST_PAGE; //当前页码
    /**
     * Also the end-of-data threshold: a page that returns fewer than 20 items is treated as the
     * last one.
     */
    private int pageSize = 20; //每页数量

    /**
     * On next step this becomes the chosen unit's id, or empty if none is chosen.
     * originalAnalysisUnitId keeps the value received at launch.
     */
    private String analysisUnitId;  //要在列表中标记为选中的分析单元id
    private String originalAnalysisUnitId; //原始 分析单元id ，用以比较  分析单元是否发生了改变
    private String analysisUnitName;
    public String unitCategoryId;
    private String riskEventId;
    private String analysisUnitBaseId1;
    private String analysisUnitBaseId1Name;
    private String analysisUnitBaseId2;
    private String analysisUnitBaseId2Name;
    private String analysisUnitBaseId3;
    private String analysisUnitBaseId3Name;
    public String category1Id;
    public String category1Name;
    public String category2Id;
    public String category2Name;
    public String category3Id;
    public String category3Name;
    public String department; // 部门
    public String peopleFilter; // 涉及人员
    public String controlObjFilter; // 管控对象
    /**
     * Read once from the launch intent. It switches the adapter into selection mode and shows the
     * previous/next step bar.
     */
    public boolean showCheckBox;
    /**
     * Set on next step, and true only when a launch id exists and equals the chosen unit's id. It
     * decides whether the earlier base-unit choices are passed on.
     */
    public boolean sameAnalysisUnit = false;

    /**
     * Passed to the adapter's constructor, then only changed in place through clear, addAll and
     * setSelected, each followed by notifyDataSetChanged.
     */
    private List<AnalysisUnitListBean.DataBean.ListBean> analysisUnitList = new ArrayList<>();

    /**
     * Holds the activity's own intent while initView reads the extras, then is reused for outgoing
     * intents. Every launch extra is copied into a field first, so later reassignments do not
     * affect those values.
     */
    private Intent launchIntent;

    private AnalysisUnitManagerAdapter adapter;
    /**
     * Created in initEvent and handed to the adapter when it is built in initData.
     */
    private AnalysisUnitManagerAdapter.OnClickListener itemClickListener;

    /**
     * The TextWatcher keeps this in step with the search box, untrimmed; onSearchAction overwrites
     * it with the trimmed text.
     */
    private String searchKeyword;

    /**
     * Parameters for the export request. onDataOutPut fills it and the presenter reads it through
     * getRequestStartUpCardDataOutPutHashMap.
     */
    private Map<String, String> requestHashMap = new HashMap<>();

    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;

    /**
     * Kept across list requests, so getData has to remove the key for every empty filter;
     * otherwise a filter cleared since the last call would still be sent.
     */
    private HashMap<String, Object> requestParams = new HashMap<>();
    private AlertDialogDefault deleteDialog;
    public String startTime = "";
    public String endTime = "";
    /**
     * Default filter values used on the first load. They are all non-empty, so getData sends each
     * of them until the filter screen returns different values.
     */
    public String stopStatus = "99"; // 停止使用状态
    private String hasRelate = "0"; // 是否关联
    private String objectType = "0"; // 关联类型
    private String riskLevel = "0"; // 风险等级
    public String tijianCard = "0"; // 是否包含体检卡
    public String hasDgk = "0";
    public String hasEmergency = "0"; // 是否包含应急卡
    public String threat = "0";
    /**
     * Never added to list requests. It is only carried between the launch intent, the filter
     * screen and the next selection screen.
     */
    private ArrayList<String> analysisUnitBaseId3Ids=new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_analysis_unit_manager_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        launchIntent = getIntent();
        // A missing extra gives false, which means plain browsing without the step bar.
        showCheckBox = launchIntent.getBooleanExtra("isShowCheckBox", false);
        ll_next_step.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        tv_title.setText("风险分析单元");
        iv_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
        tv_search.setText("筛选");
        search_view.setHint("分析单元名称");
        // Limits the search box to 30 characters.
        search_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        // Both ids start from the same extra; only analysisUnitId changes later, and
        // originalAnalysisUnitId is used only for comparison.
        analysisUnitId = launchIntent.getStringExtra("analysis_unit_id");
        originalAnalysisUnitId = launchIntent.getStringExtra("analysis_unit_id");
        analysisUnitName = launchIntent.getStringExtra("analysis_unit_name");
        unitCategoryId = launchIntent.getStringExtra("unit_category_id");
        riskEventId = launchIntent.getStringExtra("risk_event_id");
        analysisUnitBaseId1 = launchIntent.getStringExtra("analysis_unit_base_id1");
        analysisUnitBaseId1Name = launchIntent.getStringExtra("analysis_unit_base_id1_name");
        analysisUnitBaseId2 = launchIntent.getStringExtra("analysis_unit_base_id2");
        analysisUnitBaseId2Name = launchIntent.getStringExtra("analysis_unit_base_id2_name");
        analysisUnitBaseId3 = launchIntent.getStringExtra("analysis_unit_base_id3");
        analysisUnitBaseId3Name = launchIntent.getStringExtra("analysis_unit_base_id3_name");
        // Unchecked casts of serializable extras. An absent extra leaves the field null, and that
        // null is forwarded unchanged to later screens.
        analysisUnitBaseId3Ids = (ArrayList<String>) launchIntent.getSerializableExtra("analysis_unit_base_id3_ids");
        selectedList = (ArrayList<SafeRiskListBean.DataBean.ListBean>) launchIntent.getSerializableExtra("selectedList");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter screen's reply is handled. Request code 1 is the one used when it is
        // opened from tv_search, and only result code 2 is accepted.
        if (resultCode == 2 && requestCode == 1) {
            // Every filter field is overwritten from this map, so a key missing from it sets that
            // field to null. getData treats null as empty and drops the matching parameter.
            HashMap<String, Object> resultMap = (HashMap<String, Object>) data.getSerializableExtra("result");
            if (resultMap != null) {
                startTime = (String) resultMap.get("start_time");
                endTime = (String) resultMap.get("end_time");
                stopStatus = (String) resultMap.get("stop_status");
                hasRelate = (String) resultMap.get("has_relate");
                objectType = (String) resultMap.get("object_type");
                riskLevel = (String) resultMap.get("risk_level");
                tijianCard = (String) resultMap.get("tijian_card");
                hasDgk = (String) resultMap.get("has_dgk");
                hasEmergency = (String) resultMap.get("has_emergency");
                threat = (String) resultMap.get("threat");
                department = (String) resultMap.get("department");
                peopleFilter =(String)resultMap.get("people");
                controlObjFilter = (String) resultMap.get("control_obj");
                category1Id = (String) resultMap.get("category1");
                category1Name = (String) resultMap.get("category1Name");
                category2Id = (String) resultMap.get("category2");
                category2Name = (String) resultMap.get("category2Name");
                category3Id = (String) resultMap.get("category3");
                category3Name = (String) resultMap.get("category3Name");
                // Replaces the id list with what the filter screen returned, so it is forwarded on
                // the next filter visit and the next step.
                analysisUnitBaseId3Ids=(ArrayList<String>)resultMap.get("analysis_unit_base_id3_ids");
                // Back to page one so the new filters replace the list rather than add to it.
                pageNumber = FIRST_PAGE;
                getData();
            }
        }
    }

    @Override
    public void initData(Context context) {
        // presenter is the inherited presenter used for the list and delete calls, created with
        // the user base URL key; dataOutPutPresenter handles only the export.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(context, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same showCheckBox flag and the same list instance that this
        // activity later changes.
        adapter = new AnalysisUnitManagerAdapter(this, showCheckBox, analysisUnitList, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        // First load, using the launch values and the default filters.
        getData();
    }

    @Override
    public void initEvent(Context context) {
        itemClickListener = new AnalysisUnitManagerAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single-choice toggle: the tapped row is flipped and every other row is cleared.
                // For example, with row 2 selected, tapping row 5 selects 5 and clears 2, and
                // tapping 5 again leaves no row selected. Outside selection mode, taps do nothing.
                if (adapter.isShowCheckBox()) {
                    analysisUnitList.get(position).setSelected(!analysisUnitList.get(position).isSelected());
                    for (int i = 0; i < analysisUnitList.size(); i++) {
                        if (i != position) {
                            analysisUnitList.get(i).setSelected(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEdit(int position) {
                // Editing needs the OPERATION right on RISKANALYSEUNIT. Without it the user is
                // sent to NoHavePermissionActivity and the dialog is not shown.
                if (UserPermissionUtil.getPermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "OPERATION")) {
                    AnalysisUnitEditDialog analysisUnitEditDialog = new AnalysisUnitEditDialog(AnalysisUnitManagerActivity.this, analysisUnitList.get(position));
                    analysisUnitEditDialog.setOnDialogClickLisenter(new AnalysisUnitEditDialog.OnDailogClickLisenter() {
                        @Override
                        public void dangerClick(int i, AnalysisUnitListBean.DataBean.ListBean bean) {
                            Intent intent = new Intent(AnalysisUnitManagerActivity.this, AddDangerAnswerCardActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("analysis_unit_id", bean.getId());
                            intent.putExtra("analysis_unit_name", bean.getName());
                            startActivity(intent);
                            analysisUnitEditDialog.dismiss();
                            analysisUnitEditDialog.dismiss();
                        }

                        @Override
                        public void emergencyClick(int i, AnalysisUnitListBean.DataBean.ListBean bean) {
                            Intent intent = new Intent(AnalysisUnitManagerActivity.this, AddEmergencyCardActivity.class);
                            // This type is a String extra, unlike the int type extras passed by
                            // the other actions in this class.
                            intent.putExtra("type", "3");
                            intent.putExtra("source_from", 2);
                            intent.putExtra("analysis_unit_id", bean.getId());
                            intent.putExtra("analysis_unit_name", bean.getName());
                            startActivity(intent);
                            analysisUnitEditDialog.dismiss();
                        }

                        @Override
                        public void JobClick(int i, AnalysisUnitListBean.DataBean.ListBean bean) {
                            Intent intent = new Intent(AnalysisUnitManagerActivity.this, MainAddOrEditPostCheckUpCardActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("source_from", 2);
                            intent.putExtra("analysis_unit_id", bean.getId());
                            // This screen receives the unit name under "name" rather than
                            // "analysis_unit_name".
                            intent.putExtra("name", bean.getName());
                            startActivity(intent);
                            analysisUnitEditDialog.dismiss();

                        }

                        @Override
                        public void addBeginCheckCardClick(int i, AnalysisUnitListBean.DataBean.ListBean bean) {
                            Intent intent = new Intent(AnalysisUnitManagerActivity.this, AddBeginCheckCardActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("analysis_unit_id", bean.getId());
                            intent.putExtra("analysis_unit_name", bean.getName());
                            startActivity(intent);
                            analysisUnitEditDialog.dismiss();
                            analysisUnitEditDialog.dismiss();
                        }

                        @Override
                        public void copyClick(String id) {
                            analysisUnitEditDialog.dismiss();
                        }

                        @Override
                        public void riskClick(String id,String name) {
                            // Reuses the launchIntent field; the launch extras it held were
                            // already read in initView.
                            launchIntent=new Intent(AnalysisUnitManagerActivity.this,AddOrEditManagerMeasureActivity.class);
                            launchIntent.putExtra("type",1);
                            launchIntent.putExtra("id",id);
                            startActivity(launchIntent);
                            analysisUnitEditDialog.dismiss();
                        }
                    });
                    analysisUnitEditDialog.show();
                } else {
                    startActivity(new Intent(context, NoHavePermissionActivity.class));
                }
            }

            @Override
            public void onLook(int position) {
                // Viewing needs the APPVIEW right on RISKANALYSEUNIT; without it the no-permission
                // screen opens instead.
                if (UserPermissionUtil.getPermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "APPVIEW")) {
                    AnalysisUnitLookDialog dialog = new AnalysisUnitLookDialog(AnalysisUnitManagerActivity.this, analysisUnitList.get(position));
                    dialog.setOnDialogClickListener(new AnalysisUnitLookDialog.OnDialogClickListener() {
                        @Override
                        public void troubleClick() {
                            Intent intent = new Intent(AnalysisUnitManagerActivity.this, HiddenTroubleActivity.class);
                            // Unlike the edit dialog, most of these callbacks read the unit from
                            // analysisUnitList by the captured position. They therefore use
                            // whatever row is at that index when the button is tapped.
                            intent.putExtra("analysis_unit_id", analysisUnitList.get(position).getId());
                            intent.putExtra("analysis_unit_name", analysisUnitList.get(position).getName());
                            // Opens the hidden trouble list with its export mode turned off.
                            intent.putExtra("isVisExportMode", false);
                            startActivity(intent);
                            dialog.dismiss();
                        }

                        @Override
                        public void dangerClick() {
                            Intent intent = new Intent(AnalysisUnitManagerActivity.this, AddDangerAnswerCardActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("analysis_unit_id", analysisUnitList.get(position).getId());
                            intent.putExtra("analysis_unit_name", analysisUnitList.get(position).getName());
                            startActivity(intent);
                            dialog.dismiss();
                        }

                        @Override
                        public void emergencyClick() {
                            Intent intent = new Intent(AnalysisUnitManagerActivity.this, MainEmergencyCardActivity2.class);
                            intent.putExtra("source_from", 2);
                            intent.putExtra("analysis_unit_id", analysisUnitList.get(position).getId());
                            intent.putExtra("analysis_unit_name", analysisUnitList.get(position).getName());
                            // The emergency card list receives its screen title as an extra.
                            intent.putExtra("title", "应急处置卡管理");
                            startActivity(intent);
                            dialog.dismiss();
                        }

                        @Override
                        public void JobClick(int i, AnalysisUnitListBean.DataBean.ListBean bean) {
                            Intent intent = new Intent(AnalysisUnitManagerActivity.this, ListOfPostPhysicalExaminationCardsActivity.class);
                            intent.putExtra("analysis_unit_id", bean.getId());
                            intent.putExtra("analysis_unit_name", bean.getName());
                            startActivity(intent);
                            dialog.dismiss();

                        }

                        @Override
                        public void lookBeginCheckCardClick() {
                            Intent intent = new Intent(AnalysisUnitManagerActivity.this, LookBeginCheckCardActivity.class);
                            intent.putExtra("source_from", 2);
                            intent.putExtra("analysis_unit_id", analysisUnitList.get(position).getId());
                            intent.putExtra("analysis_unit_name", analysisUnitList.get(position).getName());
                            startActivity(intent);
                            dialog.dismiss();
                        }

                        @Override
                        public void riskClick(String id) {
                            launchIntent=new Intent(AnalysisUnitManagerActivity.this,AddOrEditManagerMeasureActivity.class);
                            launchIntent.putExtra("type",2);
                            launchIntent.putExtra("id",id);
                            startActivity(launchIntent);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    startActivity(new Intent(context, NoHavePermissionActivity.class));
                }
            }

            @Override
            public void onDataOutPut(int position) {
                // Cleared first so that no key from an earlier export remains. shareDescription is
                // stored now because the share only happens later, after the asynchronous export
                // result arrives.
                requestHashMap.clear();
                shareDescription=analysisUnitList.get(position).getName();
                requestHashMap.put("id", analysisUnitList.get(position).getId());
                requestHashMap.put("type", "20");
                requestHashMap.put("company_id", SpUtils.getString(context, "company_id", ""));
                // The presenter pulls requestHashMap through
                // getRequestStartUpCardDataOutPutHashMap, so the map has to be filled before this
                // call.
                dataOutPutPresenter.getStartUpCardOutPut();
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Advances before loading. If the request fails, getData's failure handler steps
                // back, so the same page is requested again next time.
                pageNumber++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page one, which clears the list once the response
                // arrives.
                pageNumber = FIRST_PAGE;
                getData();
            }
        });

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tracks every edit but reloads only when the box becomes empty. getData then
                // drops the name parameter because the keyword is empty. Non-empty text waits for
                // the keyboard action or the search icon.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    pageNumber = FIRST_PAGE;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

        });

        // Keyboard editor actions in the search box are handled by onSearchAction.
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

    }

    /**
     * Set when an export starts; used as the description of the shared web link.
     */
    private String shareDescription;
    /**
     * Received at launch; passed on to the second selection screen only when the same unit is
     * chosen again.
     */
    private ArrayList<SafeRiskListBean.DataBean.ListBean> selectedList;
    /**
     * Every share callback is empty, so share success, failure or cancellation gives no feedback
     * here.
     */
    private UMShareListener shareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            //分享成功的回调

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            //分享失败的回调
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //分享取消的回调

        }
    };

    /**
     * Type 1 shares to QQ and any other value shares to WeChat, matching the 1 and 0 sent by
     * showShareDialog. Apart from the platform, both branches build the same link.
     */
    public void share(int type, StartUpCardDataOutPutBean bean) {
        if (type == 1) {
            String urlName="";
            UMWeb web;
            // When ValidatorUtil reports Chinese text anywhere in the path, only the file name
            // between the last '/' and the last '.' is URL-encoded and put back. For
            // .../report/安全.pdf, the name 安全 is replaced by its UTF-8 percent-encoding, while the
            // directory and the .pdf extension stay as they are.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String str = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    urlName = "";
                    // URLEncoder also turns spaces into '+'. UTF-8 is a charset every Java
                    // platform must support, so the catch below is not expected to run.
                    urlName = URLEncoder.encode(str, "UTF-8").toString();
                    Log.e("TAG", "encode: 1 " + urlName);
                } catch (
                        UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + urlName);
                }
                // replaceFirst reads the name literally and replaces the first match
                // anywhere in the path, not only at the end.
                String replace = bean.getData().getPdfPath().replaceFirst(Pattern.quote(str), urlName).trim();
                web=new UMWeb(replace);
            }else{
                web=new UMWeb(bean.getData().getPdfPath().trim());
            }
            // The link card consists of this fixed title, the unit name saved by onDataOutPut and
            // the app icon.
            web.setTitle("专家排查报告导出");
            web.setDescription(shareDescription);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        } else {
            // WeChat branch; the link is built exactly as in the QQ branch above.
            String urlName="";
            UMWeb web;
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String str = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    urlName = "";
                    urlName = URLEncoder.encode(str, "UTF-8").toString();
                    Log.e("TAG", "encode: 1 " + urlName);
                } catch (
                        UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + urlName);
                }
                String replace = bean.getData().getPdfPath().replaceFirst(Pattern.quote(str), urlName).trim();
                web=new UMWeb(replace);
            }else{
                web=new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("专家排查报告导出");
            web.setDescription(shareDescription);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * Declared to throw because it runs inside the RxJava subscriber lambda, whose accept method
     * may throw. The hint dialog is hidden on both outcomes, and sharing only follows a grant; a
     * denial shows the storage permission toast.
     */
    private void onStoragePermissionResult(int type, StartUpCardDataOutPutBean bean, Boolean granted) throws Exception {
        if (granted) {
            hidePermissionHintDialog();
            share(type, bean);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }

    private void requestSharePermission(int type, StartUpCardDataOutPutBean bean) {
        RxPermissions rxPermission = new RxPermissions(this);
        // The explanatory hint is shown only while write access is still missing. It stays up
        // until the permission result arrives and onStoragePermissionResult hides it.
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享"+tv_title.getText().toString().trim()+"信息功能");
        }
        // When several permissions are requested together, RxPermissions' request emits one
        // boolean that is true only if all of them are granted.
        rxPermission
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    onStoragePermissionResult(type, bean, granted);
                });
    }

    /**
     * Shown after a successful export. Its WeChat button maps to share type 0 and its QQ button to
     * 1, and each goes through the permission request before sharing.
     */
    private void showShareDialog(StartUpCardDataOutPutBean bean) {
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(AnalysisUnitManagerActivity.this);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                requestSharePermission(0, bean);
            }

            @Override
            public void onQQClick() {
                requestSharePermission(1, bean);
            }
        });
        dataOutPutSuccessDialog.show();
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean bean) {
        showShareDialog(bean);
    }

    /**
     * Takes the id from the adapter's beanList at this position and sends it with the company id
     * to deleteHiddenTroubleReport. On success the confirm dialog is closed and the list reloads
     * from page one. A failure leaves the dialog and list untouched.
     */
    private void delete(int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        map.put("id", adapter.beanList.get(position).getId());
        presenter.getData(presenter.dataManager.deleteHiddenTroubleReport(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("删除成功！");
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                pageNumber = FIRST_PAGE;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Rebuilds the request from the current fields on every call. Each filter is put when
     * non-empty and removed otherwise, and the company id is always read fresh from SpUtils.
     */
    private void getData() {
        requestParams.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        if (!TextUtils.isEmpty(searchKeyword))
            requestParams.put("name", searchKeyword);
        else
            requestParams.remove("name");
        if (!TextUtils.isEmpty(startTime))
            requestParams.put("start_time", startTime);
        else
            requestParams.remove("start_time");
        if (!TextUtils.isEmpty(endTime))
            requestParams.put("end_time", endTime);
        else
            requestParams.remove("end_time");
        if (!TextUtils.isEmpty(stopStatus))
            requestParams.put("stop_status", stopStatus);
        else
            requestParams.remove("stop_status");
        // The relation filters nest: object_type is sent only when has_relate is "1", and
        // risk_level only when object_type is also "1". For example, has_relate "1", object_type
        // "2", risk_level "3" sends has_relate=1 and object_type=2 and removes risk_level.
        // has_relate "0" removes both of the dependent keys.
        if (!TextUtils.isEmpty(hasRelate)) {
            requestParams.put("has_relate", hasRelate);
            if ("1".equals(hasRelate)) {
                if (!TextUtils.isEmpty(objectType)) {
                    requestParams.put("object_type", objectType);
                    if ("1".equals(objectType)) {
                        if (!TextUtils.isEmpty(riskLevel)) {
                            requestParams.put("risk_level", riskLevel);
                        } else {
                            requestParams.remove("risk_level");
                        }
                    } else {
                        requestParams.remove("risk_level");
                    }
                } else {
                    requestParams.remove("object_type");
                    requestParams.remove("risk_level");
                }
            } else {
                requestParams.remove("object_type");
                requestParams.remove("risk_level");
            }
        } else {
            requestParams.remove("has_relate");
            requestParams.remove("object_type");
            requestParams.remove("risk_level");
        }
        if (!TextUtils.isEmpty(tijianCard)) {
            requestParams.put("tijian_card", tijianCard);
        } else {
            requestParams.remove("tijian_card");
        }
        if (!TextUtils.isEmpty(hasDgk)) {
            requestParams.put("has_dgk", hasDgk);
        } else {
            requestParams.remove("has_dgk");
        }
        if (!TextUtils.isEmpty(hasEmergency)) {
            requestParams.put("has_emergency", hasEmergency);
        } else {
            requestParams.remove("has_emergency");
        }
        if (!TextUtils.isEmpty(threat)) {
            requestParams.put("threat", threat);
        } else {
            requestParams.remove("threat");
        }
        if (!TextUtils.isEmpty(department)) {
            requestParams.put("department", department);
        } else {
            requestParams.remove("department");
        }
        if (!TextUtils.isEmpty(peopleFilter)) {
            requestParams.put("people", peopleFilter);
        } else {
            requestParams.remove("people");
        }
        if (!TextUtils.isEmpty(controlObjFilter)) {
            requestParams.put("control_obj", controlObjFilter);
        } else {
            requestParams.remove("control_obj");
        }
        if (!TextUtils.isEmpty(category1Id)) {
            requestParams.put("category1", category1Id);
        } else {
            requestParams.remove("category1");
        }
        if (!TextUtils.isEmpty(category2Id)) {
            requestParams.put("category2", category2Id);
        } else {
            requestParams.remove("category2");
        }
        if (!TextUtils.isEmpty(category3Id)) {
            requestParams.put("category3", category3Id);
        } else {
            requestParams.remove("category3");
        }
        // Page number and size are always sent, as strings.
        requestParams.put("page", String.valueOf(pageNumber));
        requestParams.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getAnalysisUnitList(requestParams), new BaseDataBridge<AnalysisUnitListBean>() {
            @Override
            public void onSuccess(AnalysisUnitListBean bean) {
                // A response without data or without its list changes nothing.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    // Only page one clears the list and rewrites the total, which shows the count
                    // in red before the fixed text.
                    if (pageNumber == FIRST_PAGE) {
                        analysisUnitList.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>" + "条信息满足条件"));
                    }
                    // In selection mode, incoming rows whose id equals analysisUnitId are marked
                    // selected before being added. A previously chosen unit therefore keeps its
                    // tick on whichever page it arrives.
                    if (showCheckBox) {
                        if (!TextUtils.isEmpty(analysisUnitId)) {
                            for (int i = 0; i < bean.getData().getList().size(); i++) {
                                if (analysisUnitId.equals(bean.getData().getList().get(i).getId())) {
                                    bean.getData().getList().get(i).setSelected(true);
                                }
                            }
                        }
                    }
                    analysisUnitList.addAll(bean.getData().getList());
                    // A short page ends paging. With 45 matches, pages 1 and 2 bring 20 each and
                    // page 3 brings 5, which is under 20, so the end label is shown. A full page
                    // resets the label to empty.
                    if (bean.getData().getList().size() < pageSize) {
                        //没有数据了
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment from onLoadMore so the failed page is requested again;
                // pageNumber never drops below 1.
                if (pageNumber > FIRST_PAGE) {
                    pageNumber--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Refuses to open a second confirm while one is showing. The new dialog is kept in
     * deleteDialog so delete's success handler can close it; sureClick only starts the delete and
     * leaves closing to that handler.
     */
    private void showDeleteConfirm(int position) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        AlertDialogDefault dialog = new AlertDialogDefault(this, "确认删除", "是否确认删除报告？", "取消", "确认", Color.parseColor("#ff333333"), -1, getResources().getDrawable(R.drawable.background_risk_zero_gray), null);
        deleteDialog = dialog;
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Dismissal is skipped once the activity is finishing, and any exception it throws
                // is only printed.
                try {
                    if (!isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                delete(position);
            }
        });
        dialog.show();
    }

    /**
     * Reacts to the keyboard send action or an Enter key. When a key event is present, only its
     * ACTION_UP runs the search, so one Enter press searches once. Returns true for these to
     * consume the event, false for anything else.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                // A blank query after trimming only resets the keyword to an empty string and does
                // not reload.
                if (TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword = "";
                } else {
                    pageNumber = FIRST_PAGE;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(this);
        dataOutPutFailDialog.setOnDialogClickLisenter(value -> {
        });
        dataOutPutFailDialog.show();
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return requestHashMap;
    }

    @OnClick({R.id.iv_search, R.id.iv_right, R.id.tv_search, R.id.iv_left,R.id.btn_next_step,R.id.btn_pre_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Uses the keyword kept by the TextWatcher; an empty one only shows a toast.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNumber = FIRST_PAGE;
                    getData();
                }
                break;
            case R.id.iv_right:
                // Opens the measure screen with type 0; the dialog actions open it with 1 and 2.
                launchIntent=new Intent(this,AddOrEditManagerMeasureActivity.class);
                launchIntent.putExtra("type",0);
                startActivity(launchIntent);
                break;
            case R.id.tv_search:
                // Sends the current filters so the filter screen can prefill them. Empty relation
                // and card values go as "0", and the optional text filters and categories go only
                // when set, each category name paired with its id. Request code 1 ties the reply
                // to onActivityResult.
                launchIntent = new Intent(this, AnalysisUnitFilterActivity.class);
                launchIntent.putExtra("start_time", startTime);
                launchIntent.putExtra("end_time", endTime);
                launchIntent.putExtra("stop_status", stopStatus);
                launchIntent.putExtra("has_relate", !TextUtils.isEmpty(hasRelate) ? hasRelate : "0");
                launchIntent.putExtra("object_type", !TextUtils.isEmpty(objectType) ? objectType : "0");
                launchIntent.putExtra("risk_level", !TextUtils.isEmpty(riskLevel) ? riskLevel : "0");
                launchIntent.putExtra("tijian_card", !TextUtils.isEmpty(tijianCard) ? tijianCard : "0");
                launchIntent.putExtra("has_dgk", !TextUtils.isEmpty(hasDgk) ? hasDgk : "0");
                launchIntent.putExtra("has_emergency", !TextUtils.isEmpty(hasEmergency) ? hasEmergency : "0");
                launchIntent.putExtra("threat", !TextUtils.isEmpty(threat) ? threat : "0");
                if (!TextUtils.isEmpty(department)) {
                    launchIntent.putExtra("department", department);
                }
                if (!TextUtils.isEmpty(peopleFilter)) {
                    launchIntent.putExtra("people", peopleFilter);
                }
                if (!TextUtils.isEmpty(controlObjFilter)) {
                    launchIntent.putExtra("control_obj", controlObjFilter);
                }
                if (!TextUtils.isEmpty(category1Id)) {
                    launchIntent.putExtra("category1", category1Id);
                    launchIntent.putExtra("category1Name", category1Name);
                }
                if (!TextUtils.isEmpty(category2Id)) {
                    launchIntent.putExtra("category2", category2Id);
                    launchIntent.putExtra("category2Name", category2Name);
                }
                if (!TextUtils.isEmpty(category3Id)) {
                    launchIntent.putExtra("category3", category3Id);
                    launchIntent.putExtra("category3Name", category3Name);
                }
                launchIntent.putExtra("analysis_unit_base_id3_ids",analysisUnitBaseId3Ids);
                startActivityForResult(launchIntent, 1);
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_next_step:
                // Both results are reset, then the whole list is scanned. If several rows are
                // selected, the last one in list order wins. sameAnalysisUnit ends true only if
                // the launch id is non-empty and equals that row's id.
                sameAnalysisUnit = false;
                analysisUnitId = "";
                analysisUnitName = "";
                for (int i = 0; i < analysisUnitList.size(); i++) {
                    if (analysisUnitList.get(i).isSelected()) {
                        if (!TextUtils.isEmpty(originalAnalysisUnitId)) {
                            sameAnalysisUnit = originalAnalysisUnitId.equals(analysisUnitList.get(i).getId());
                        }
                        analysisUnitId = analysisUnitList.get(i).getId();
                        analysisUnitName = analysisUnitList.get(i).getName();
                    }
                }
                //选择完毕，关闭选择页面
                if (TextUtils.isEmpty(analysisUnitId)) {
                    // With nothing selected, the choice is cleared: the earlier chooser screen is
                    // closed, an event with empty values is posted, and this screen finishes.
                    AppManager.getInstance().finishActivity(ChooseAnalysisUnitActivity.class);
                    //把数据传回关联界面
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("analysis_unit_id", analysisUnitId);
                    map.put("analysis_unit_name", analysisUnitName);
                    map.put("unit_category_id", "");
                    map.put("risk_event_id", "");
                    map.put("analysis_unit_base_id1", "");
                    map.put("analysis_unit_base_id1_name", "");
                    map.put("analysis_unit_base_id2", "");
                    map.put("analysis_unit_base_id2_name", "");
                    map.put("analysis_unit_base_id3", "");
                    map.put("analysis_unit_base_id3_name", "");
                    map.put("analysis_unit_base_id3_ids", null);
                    // The cleared selection reaches subscribers through EventBus under this action
                    // name rather than through an activity result.
                    EventBus.getDefault().post(new BundleMessageEvent(map, "select_analysis_unit_risk_point_code"));
                    finish();
                } else {
                    // With a unit chosen, the next step is the second screen in single-choice
                    // mode; this screen stays open.
                    launchIntent = new Intent(this, ChooseAnalysisUnitSecondActivity.class);
                    launchIntent.putExtra("isSingle", true);
                    if (!TextUtils.isEmpty(analysisUnitId)) {
                        launchIntent.putExtra("analysis_unit_id", analysisUnitId);
                    }
                    if (!TextUtils.isEmpty(analysisUnitName)) {
                        launchIntent.putExtra("analysis_unit_name", analysisUnitName);
                    }
                    // Earlier category, event and base-unit choices are forwarded only when the
                    // same unit was picked again. A different unit opens the next screen without
                    // them.
                    if (sameAnalysisUnit) {
                        if (!TextUtils.isEmpty(unitCategoryId)) {
                            launchIntent.putExtra("unit_category_id", unitCategoryId);
                        }
                        if (!TextUtils.isEmpty(riskEventId)) {
                            launchIntent.putExtra("risk_event_id", riskEventId);
                        }
                        launchIntent.putExtra("analysis_unit_base_id1", analysisUnitBaseId1);
                        launchIntent.putExtra("analysis_unit_base_id1_name", analysisUnitBaseId1Name);
                        launchIntent.putExtra("analysis_unit_base_id2", analysisUnitBaseId2);
                        launchIntent.putExtra("analysis_unit_base_id2_name", analysisUnitBaseId2Name);
                        launchIntent.putExtra("analysis_unit_base_id3", analysisUnitBaseId3);
                        launchIntent.putExtra("analysis_unit_base_id3_name", analysisUnitBaseId3Name);
                        launchIntent.putExtra("analysis_unit_base_id3_ids", analysisUnitBaseId3Ids);
                        launchIntent.putExtra("selectedList",selectedList);
                    }

                    startActivity(launchIntent);
                }
                break;
            case R.id.btn_pre_step:
                finish();
                break;
        }
    }

    /**
     * EventBus subscriber run on the main thread. Only the "refresh" action reloads from page one;
     * other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent data) {
        if (data.getAction().equals(REFRESH)) {
            pageNumber = FIRST_PAGE;
            getData();
        }
    }

    /**
     * Action string that selectOk answers with a reload from page one.
     */
    public static final String REFRESH = "refresh";

}
