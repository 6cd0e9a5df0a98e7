/*
 * Shows a paged, filterable list of start-up card review records and sends a chosen record to
 * StartUpCardReviewCheckActivity for audit. Filters come back from
 * AlertDialogMainStartUpCardReviewList through onActivityResult and are kept in fields.
 * getRequestStartUpCardReviewListHashMap turns those fields into request parameters each time the
 * presenter fetches. Results arrive in showGetStartUpCardReviewListResult, which fills reviewList,
 * the same list instance the adapter renders. Refresh, a filter change or a matching EventBus
 * event reset pageIndex to the first page before fetching, while load-more advances it. Auditing a
 * record that has an electronic fence id first asks the server to verify the fence through the
 * second presenter.
 */
package com.gartania.asbm.startupcard.review.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.bean.ElectronicFenceBean;
import com.gartania.asbm.startupcard.report.bean.ResponseFenceVerifyBean;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.review.adapter.RVMainStartUpCardReviewAdapter;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardReviewListBean;
import com.gartania.asbm.startupcard.review.presenter.GetStartUpCardReviewListPresenter;
import com.gartania.asbm.startupcard.review.view.IGetStartUpCardReviewListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for two presenters: GetStartUpCardReviewListPresenter, held in the base-class
 * presenter field, loads list pages, and VeldeLiaPresenter runs the fence check.
 */
public class MainStartUpCardReviewListActivity extends HttpBaseActivity<GetStartUpCardReviewListPresenter> implements IGetStartUpCardReviewListView, IVeldeLiaView {

    /**
     * EventBus action that onRefresh matches to reload from the first page; senders must post a
     * BundleMessageEvent carrying exactly this action.
     */
    public static final String IS_REFRESH = "refresh_main_start_up_card";
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.srv_start_up_card)
    public SwipeRecyclerView srvStartUpCard;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    /**
     * Pages are numbered from 1, and a page shorter than pageSize is treated as the last one.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * Sent as p; refresh, filter results and the refresh event reset it to FIRST_PAGE, and
     * load-more raises it before fetching.
     */
    private int pageIndex = FIRST_PAGE;
    private int pageSize = 10;
    /**
     * Handed to the adapter by reference, so it is changed in place with clear and addAll and
     * never reassigned; a new list would leave the adapter showing old rows.
     */
    private List<ResponseStartUpCardReviewListBean.DataBean.ListBean> reviewList = new ArrayList<>();

    private RVMainStartUpCardReviewAdapter adapter;
    /**
     * Assigned in initEvent; the adapter keeps whatever value this field holds when initData
     * builds it.
     */
    private RVMainStartUpCardReviewAdapter.OnClickListener onClickListener;
    /**
     * Taken from the "id" launch extra and sent as the id filter when non-empty.
     */
    public String recordId;
    /**
     * Comes from the isFirstRequest extra and allows a single automatic jump to audit; jumpAudit
     * clears it.
     */
    public boolean firstRequest;
    /**
     * These filter fields use the same keys as the filter screen's result map and are passed back
     * to it whenever it is opened.
     */
    private String typeId = "";
    private String status = "";//状态
    private String searchExamineStatus = "";//任务状态
    private String reportPerson = "";//上报人
    private String checkDeviceName = "";//检测设备
    private String checkWorkName = "";//作业名称
    private String tszyNo;
    private String fenceId;//电子围栏Id
    private String fenceName;//电子围栏Name
    public ArrayList<ElectronicFenceBean.DataBean.ListBean> selectedAddressData;//地址选择数据

    private String highWorkLevel;//作业等级
    private String hotWorkLevel;//动火等级
    private String pendingReportStage;//待上报环节
    private String copiedId;

    /**
     * Shared by both row hint dialogs; each new dialog replaces the reference, and its buttons
     * dismiss whichever dialog the field points to at that moment.
     */
    private ReportUpdateHintDialog2 hintDialog;
    /**
     * From the from_type extra, default 0; only the value 1 enables the automatic jump to audit.
     */
    private int fromType;
    /**
     * Starts as the launching intent, whose time extra the request builder reads, and is replaced
     * by every navigation intent built in this class.
     */
    private Intent intent;
    /**
     * Read from shared preferences in initView and sent with every list request, even when empty.
     */
    private String companyId;
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * These static helpers read or write private state of the given activity instance; each setter
     * returns the value it stored.
     */
    public static String setCopiedId(MainStartUpCardReviewListActivity NewTargetActivity, String copiedId){return NewTargetActivity.copiedId=copiedId;}
    public static List getReviewList(MainStartUpCardReviewListActivity NewTargetActivity){return NewTargetActivity.reviewList;}
    public static HttpBasePresenter getPresenter(MainStartUpCardReviewListActivity NewTargetActivity){return NewTargetActivity.presenter;}
    public static ReportUpdateHintDialog2 getHintDialog(MainStartUpCardReviewListActivity NewTargetActivity){return NewTargetActivity.hintDialog;}
    public static ReportUpdateHintDialog2 setHintDialog(MainStartUpCardReviewListActivity NewTargetActivity, ReportUpdateHintDialog2 hintDialog){return NewTargetActivity.hintDialog=hintDialog;}
    public static int setPageIndex(MainStartUpCardReviewListActivity NewTargetActivity, int pageIndex){return NewTargetActivity.pageIndex=pageIndex;}
    /**
     * Post-increment: returns the page index before advancing, so with 2 stored it returns 2 and
     * leaves 3.
     */
    public static int nextPageIndex(MainStartUpCardReviewListActivity NewTargetActivity){return NewTargetActivity.pageIndex++;}
    public static HttpBasePresenter getPresenterForRefresh(MainStartUpCardReviewListActivity NewTargetActivity){return NewTargetActivity.presenter;}
    public static HttpBasePresenter getPresenterForLoadMore(MainStartUpCardReviewListActivity NewTargetActivity){return NewTargetActivity.presenter;}
    /**
     * Forwards to the private dialog method on the given instance.
     */
    public static void showFenceHintDialog(MainStartUpCardReviewListActivity NewTargetActivity){NewTargetActivity.showFenceHintDialog();}
    public static Intent getPendingIntent(MainStartUpCardReviewListActivity NewTargetActivity){return NewTargetActivity.intent;}
    public static Intent setPendingIntent(MainStartUpCardReviewListActivity NewTargetActivity, Intent pendingIntent){return NewTargetActivity.intent=pendingIntent;}
    /**
     * Builds the parameters for one list page. intent must already be set (initView does this)
     * because its time extra is read here. Optional filters are added only when non-empty, while
     * company_id, user_id, p and list_rows are always present; page 2 at the default size gives
     * p=2 and list_rows=10.
     */
    @Override
    public Map<String, String> getRequestStartUpCardReviewListHashMap() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(recordId)) {
            map.put("id", recordId);
        } else {
            map.remove("id");
        }

        // The time launch extra becomes the report_time filter.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("time"))) {
            map.put("report_time", intent.getStringExtra("time"));
        }
        if (EmptyUtils.isNotEmpty(this.typeId)) {
            map.put("type_id", this.typeId);
        }
        if (EmptyUtils.isNotEmpty(this.status)) {
            map.put("status", this.status);
        }
        if (EmptyUtils.isNotEmpty(this.searchExamineStatus)) {
            map.put("search_examine_status", this.searchExamineStatus);
        }
        if (!TextUtils.isEmpty(this.reportPerson)) {
            map.put("report_person", this.reportPerson);
        }
        if (!TextUtils.isEmpty(this.checkDeviceName)) {
            map.put("check_device_name", this.checkDeviceName);
        } else {
            map.remove("check_device_name");
        }
        if (!TextUtils.isEmpty(this.checkWorkName)) {
            map.put("check_work_name", this.checkWorkName);
        } else {
            map.remove("check_work_name");
        }
        if (!TextUtils.isEmpty(this.tszyNo)) {
            map.put("tszy_no", this.tszyNo);
        } else {
            map.remove("tszy_no");
        }
        if (!TextUtils.isEmpty(this.fenceId)) {
            map.put("fence_id", this.fenceId);
        } else {
            map.remove("fence_id");
        }

        if (!TextUtils.isEmpty(this.highWorkLevel)) {
            map.put("high_work_level", this.highWorkLevel);
        } else {
            map.remove("high_work_level");
        }

        if (!TextUtils.isEmpty(this.hotWorkLevel)) {
            map.put("hot_work_level", this.hotWorkLevel);
        } else {
            map.remove("hot_work_level");
        }

        if (!TextUtils.isEmpty(this.pendingReportStage)) {
            map.put("pending_report_stage", this.pendingReportStage);
        } else {
            map.remove("pending_report_stage");
        }

        map.put("company_id", companyId);
        // Falls back to an empty string when no user id is stored.
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("p", String.valueOf(pageIndex));
        map.put("list_rows", String.valueOf(pageSize));
        return map;
    }

    /**
     * Creates both presenters and the adapter, then asks for the first page at once.
     */
    @Override
    public void initData(Context context) {
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        presenter = new GetStartUpCardReviewListPresenter(this, this);


        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));


        // The adapter gets the shared reviewList and the listener held at this moment, so row
        // callbacks work only if initEvent has assigned onClickListener by now.
        adapter = new RVMainStartUpCardReviewAdapter(this, reviewList, this.onClickListener);
        srvStartUpCard.setAdapter(adapter);


        // pageIndex still equals FIRST_PAGE here, so the result clears the list and sets the total
        // count.
        presenter.getStartUpCardReviewList();
    }

    /**
     * Builds the row callbacks used by the adapter and the pull-to-refresh and load-more callbacks
     * of the list view.
     */
    @Override
    public void initEvent(Context context) {

        this.onClickListener = new RVMainStartUpCardReviewAdapter.OnClickListener() {

            @Override
            public void onElectronicFence(int position) {
            }

            // Shows a reminder that analysis data must be recorded every 2 hours; both buttons
            // only dismiss it.
            @Override
            public void onAnalysisHint(int pos) {
                // Assigned to the shared field before show so the button listeners can find and
                // dismiss this dialog.
                hintDialog = new ReportUpdateHintDialog2(context, R.mipmap.ic_analysis_hint, "     依据GB30871文件要求：作业时必须" +
                        "\n每2小时记录1次分析数据！", 3, "     当前未检测到2小时内的分析数据！数" +
                        "\n据未记录将直接判定为高风险作业，可能" +
                        "\n导致审批失效、监管追责！请及时填写分" +
                        "\n析数据或作废该票证终止作业，重新办" +
                        "\n理！", 3, "知道了", false, new ReportUpdateHintDialog2.OnDialogClickListener() {

                    @Override
                    public void cancelClick() {
                        if (hintDialog != null && hintDialog.isShowing()) {
                            hintDialog.dismiss();
                        }
                    }

                    @Override
                    public void sureClick() {
                        if (hintDialog != null && hintDialog.isShowing()) {
                            hintDialog.dismiss();
                        }
                    }
                });
                hintDialog.show();
            }

            @Override
            public void onClickCopy(int pos) {
                // Stores the tapped record's id and reloads with the current page and filters; pos
                // must be a valid index into reviewList.
                copiedId = reviewList.get(pos).getId();
                presenter.getStartUpCardReviewList();
            }

            // Warns that the latest analysis data expired because more than 30 minutes separate it
            // from the work start time; both buttons only dismiss it.
            @Override
            public void onHint(int pos) {
                hintDialog = new ReportUpdateHintDialog2(context, "最新1份分析数据已失效！", 17, "     作业开始时间与最新1份分析数据" +
                        "\n的分析时间间隔超过30min，请重" +
                        "\n新录入分析数据！", 3, "", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
                    @Override
                    public void cancelClick() {
                        if (hintDialog != null && hintDialog.isShowing()) {
                            hintDialog.dismiss();
                        }
                    }

                    @Override
                    public void sureClick() {
                        if (hintDialog != null && hintDialog.isShowing()) {
                            hintDialog.dismiss();
                        }
                    }
                });
                hintDialog.show();
            }

            // Row audit taps go through the same fence-aware path used by the automatic jump.
            @Override
            public void onAudit(int pos) {
                jumpAudit(pos);
            }

        };

        // Both callbacks reuse the current filters; only the page index differs between them.
        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {

            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the result handler clear the list instead of
                // appending.
                pageIndex = FIRST_PAGE;
                presenter.getStartUpCardReviewList();
            }

            @Override
            public void onLoadMore() {
                // Advances before fetching so the request asks for the next page, for example p
                // goes from 1 to 2.
                pageIndex = pageIndex + 1;
                presenter.getStartUpCardReviewList();
            }

        });
    }

    /**
     * Reads the launch extras and the stored company id before any request is built, then sets the
     * title and the permission-based visibility.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        fromType = intent.getIntExtra("from_type", 0);
        firstRequest = intent.getBooleanExtra("isFirstRequest", false);
        recordId = intent.getStringExtra("id");
        // The task-state filter is seeded from the launch extra only when that extra is non-empty;
        // otherwise it stays empty.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("search_examine_status"))) {
            searchExamineStatus = intent.getStringExtra("search_examine_status");
        }
        iv_right.setVisibility(View.INVISIBLE);
        tv_total_count.setVisibility(View.VISIBLE);
        companyId = SpUtils.getString(this, "company_id", "");

        // Uses the configured template name for the title when one is present, otherwise a default
        // title.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
            tvTitle.setText(Constants.template.getTh_donggongka() + "审核列表");
        } else {
            tvTitle.setText("动工卡审核列表");
        }

        // Without view permission the list, filter button and count are hidden and a toast is
        // shown; this changes visibility only and does not stop initData's request.
        if (!UserPermissionUtil.getPermission(this, "AQSC", "TSZYEXAMINE", "APPVIEW")) {
            srvStartUpCard.setVisibility(View.GONE);
            tv_filter.setVisibility(View.GONE);
            tv_total_count.setVisibility(View.GONE);
            showToast("无查看权限");
        }
    }

    /**
     * Runs on the main thread so it can touch views; events carrying any other action are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent event) {//刷新动工卡主页
        String action = event.getAction();
        if (action.equals(IS_REFRESH)) {
            pageIndex = FIRST_PAGE;
            presenter.getStartUpCardReviewList();
        }
    }

    /**
     * 电子围栏状态检查
     *
     * @param pos 位置
     */
    private void verifyFenceAndAudit(int pos) {
        // Only reached from jumpAudit after the fence and its id were found non-empty, so
        // getFence() is not null here.
        HashMap<String, String> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(reviewList.get(pos).getFence().getId())) {
            hashMap.put("id", reviewList.get(pos).getFence().getId());  // 电子围栏ID(不为空)
        } else {
            hashMap.remove("id");
        }
        hashMap.put("user_id", SpUtils.getString(this, "user_id", "")); // 当前用户
        // The type value tells the server that this check is for an audit.
        hashMap.put("type", "examine");

        // The fence check is sent through the second presenter, while list paging stays on the
        // main presenter.
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getStartUpCardAuditVerifyConfirm(hashMap), new BaseDataBridge<ResponseFenceVerifyBean>() {
            @Override
            public void onSuccess(ResponseFenceVerifyBean responseFenceVerifyBean) {
                // A data value of "0" blocks the audit with the fence hint; any other value,
                // including a null response or null data, opens the check page with the record's
                // identifiers.
                if (responseFenceVerifyBean != null && responseFenceVerifyBean.getData() != null && "0".equals(responseFenceVerifyBean.getData())) {
                    showFenceHintDialog();
                } else {
                    intent = new Intent(MainStartUpCardReviewListActivity.this, StartUpCardReviewCheckActivity.class);
                    intent.putExtra("verification_type", reviewList.get(pos).getVerification_type());
                    intent.putExtra("ID", reviewList.get(pos).getId());
                    intent.putExtra("type_id", reviewList.get(pos).getType_id());
                    intent.putExtra("company_id", reviewList.get(pos).getCompany_id());
                    startActivity(intent);
                }
            }

            // Failures are ignored, so neither the hint nor the check page appears.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 显示电子围栏不在范围内的弹窗
     */
    private ReportUpdateHintDialog2 fenceHintDialog;

    /**
     * Each call builds a new dialog and points the field at it, so the button listeners dismiss
     * the newest one.
     */
    private void showFenceHintDialog() {
        fenceHintDialog = new ReportUpdateHintDialog2(this, "",
                17, "     当前位置不在电子围栏范围内，不可审核！请确保您已经到达作业现场并在电子围栏内，再进行审核处理！",
                3, "知道了", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (fenceHintDialog != null && fenceHintDialog.isShowing()) {
                    fenceHintDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                if (fenceHintDialog != null && fenceHintDialog.isShowing()) {
                    fenceHintDialog.dismiss();
                }
            }
        });
        fenceHintDialog.show();
    }

    /**
     * Records without a fence or fence id open the check page directly, and the others first go
     * through the server fence check.
     */
    public void jumpAudit(int pos) {
        if (reviewList.get(pos).getFence() == null || TextUtils.isEmpty(reviewList.get(pos).getFence().getId())) {
            intent = new Intent(MainStartUpCardReviewListActivity.this, StartUpCardReviewCheckActivity.class);
            intent.putExtra("verification_type", reviewList.get(pos).getVerification_type());
            intent.putExtra("ID", reviewList.get(pos).getId());
            intent.putExtra("type_id", reviewList.get(pos).getType_id());
            intent.putExtra("company_id", reviewList.get(pos).getCompany_id());
            startActivity(intent);

        } else {
            verifyFenceAndAudit(pos);
        }
        // Cleared on both paths so the automatic jump in the result handler happens at most once
        // per launch.
        firstRequest = false;
    }

    /**
     * Handles only the filter screen launched from viewClick with request code 1, which replies
     * with result code 2 and a serializable map under "result".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == 1) {
            HashMap<String, Serializable> result = (HashMap<String, Serializable>) data.getSerializableExtra("result");
            if (null != result) {
                // Every filter field is overwritten from the map, so a key missing from it sets
                // that filter to null, and null is then left out of the request.
                typeId = (String) result.get("type");
                status = (String) result.get("state");
                searchExamineStatus = (String) result.get("taskState");
                reportPerson = (String) result.get("report");
                checkDeviceName = (String) result.get("check_device_name");
                checkWorkName = (String) result.get("check_work_name");
                tszyNo = (String) result.get("tszy_no");
                fenceId = (String) result.get("fence_id");
                fenceName = (String) result.get("fence_name");
                selectedAddressData = (ArrayList<ElectronicFenceBean.DataBean.ListBean>) result.get("selectedAddressData");
                highWorkLevel = (String) result.get("high_work_level");//作业等级
                hotWorkLevel = (String) result.get("hot_work_level");//动火等级
                pendingReportStage = (String) result.get("pending_report_stage");//待上报环节

                // New filters start again from page 1 so the old rows are replaced.
                pageIndex = FIRST_PAGE;
                presenter.getStartUpCardReviewList();
            }
        }
    }

    /**
     * The back icon finishes the activity, and the filter button opens the filter screen filled in
     * with the current values.
     */
    @OnClick({R.id.iv_left, R.id.tv_filter, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_filter:
                // Reassigns the shared intent field; later list requests read the time extra from
                // this filter intent.
                intent = new Intent(this, AlertDialogMainStartUpCardReviewList.class);
                intent.putExtra("type", typeId);
                intent.putExtra("state", status);
                intent.putExtra("taskState", searchExamineStatus);
                intent.putExtra("report", reportPerson);
                intent.putExtra("check_device_name", checkDeviceName);
                intent.putExtra("check_work_name", checkWorkName);
                intent.putExtra("tszy_no", tszyNo);
                intent.putExtra("fence_id", fenceId);
                intent.putExtra("fence_name", fenceName);

                // The address selection is passed only when it has entries, so the filter screen
                // gets no such extra for an empty or null selection.
                if (selectedAddressData != null && selectedAddressData.size() > 0) {
                    intent.putExtra("selectedAddressData", selectedAddressData);
                }

                intent.putExtra("high_work_level", highWorkLevel);
                intent.putExtra("hot_work_level", hotWorkLevel);
                intent.putExtra("pending_report_stage", pendingReportStage);
                // Request code 1 is what onActivityResult checks before applying the returned
                // filters.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_start_up_card_post_asbm;
    }

    /**
     * Page 1 replaces the list and shows the total count in red through HTML; later pages append.
     * A page shorter than pageSize shows the end marker, for example 7 rows at size 10, while a
     * full page passes empty marker text.
     */
    @Override
    public void showGetStartUpCardReviewListResult(ResponseStartUpCardReviewListBean responseStartUpCardReviewListBean) {
        if (pageIndex == FIRST_PAGE) {
            reviewList.clear();
            // Html.fromHtml renders the font tag, so only the count appears in red before the
            // fixed text.
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseStartUpCardReviewListBean.getData().getCount() + "</font>条信息满足条件"));
        }
        reviewList.addAll(responseStartUpCardReviewListBean.getData().getList());
        // Both branches below run the same calls, so the first page and later pages end the same
        // way.
        if (responseStartUpCardReviewListBean.getData().getList().size() < pageSize) {
            adapter.notifyDataSetChanged();
            if (pageIndex == FIRST_PAGE) {
                srvStartUpCard.onNoMore("-- the end --");
                srvStartUpCard.complete();
            } else {
                srvStartUpCard.onNoMore("-- the end --");
                srvStartUpCard.complete();
            }
        } else {
            adapter.notifyDataSetChanged();
            srvStartUpCard.onNoMore("");
            srvStartUpCard.complete();
        }
        // Open the audit page directly when exactly one auditable record is returned
        if (firstRequest && fromType == 1 && reviewList != null && reviewList.size() == 1) {
            // The automatic jump needs one of two cases: examine status 0 with audit permission
            // and verification type 1, or status "1" or "2" with verification type 2. Both cases
            // also need a non-empty cancel status other than "1".
            if ((reviewList.get(0).getExamine_status() == 0 && UserPermissionUtil.getPermission(this, "AQSC", "TSZYEXAMINE", "APPEXAMINE")
                    && reviewList.get(0).getVerification_type() == 1 && !TextUtils.isEmpty(reviewList.get(0).getCancel_status()) && !"1".equals(reviewList.get(0).getCancel_status())) ||
                    (("1".equals(reviewList.get(0).getStatusX()) || "2".equals(reviewList.get(0).getStatusX())) && reviewList.get(0).getVerification_type() == 2 && !TextUtils.isEmpty(reviewList.get(0).getCancel_status()) && !"1".equals(reviewList.get(0).getCancel_status()))) {
                jumpAudit(0);
            }
        }
    }
}
