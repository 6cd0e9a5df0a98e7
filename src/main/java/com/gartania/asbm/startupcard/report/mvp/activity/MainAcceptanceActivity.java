/*
 * Shows a paged, pull-to-refresh list of startup-card acceptance records and opens the
 * check-and-accept screen for a chosen record. When the record has an electronic fence, the app
 * first asks the server whether the user is inside that fence. initView reads the launch extras,
 * initEvent builds the row listener and the load listener, and initData creates both presenters
 * and the adapter and asks for page one. The filter fields and pageNumber are shared by every
 * request. Refresh, a filter result and a refresh event each reset pageNumber to FIRST_PAGE, and
 * load-more increments it.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.RVMainAcceptanceAdapter;
import com.gartania.asbm.startupcard.report.bean.ElectronicFenceBean;
import com.gartania.asbm.startupcard.report.bean.ResponseFenceVerifyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseMainAcceptanceBean;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2.OnDialogClickListener;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardMainAcceptancePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardMainAcceptanceView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：主要验收页面
 */
public class MainAcceptanceActivity extends HttpBaseActivity<GetStartUpCardMainAcceptancePresenter> implements
    IGetStartUpCardMainAcceptanceView, IVeldeLiaView {

  /**
   * Paging starts at 1, and showGetStartUpCardListResult treats this value as the signal to clear
   * the list before adding rows.
   */
  private static final int FIRST_PAGE = 1;       //分页加载第一页
  @BindView(R.id.srv_start_up_card)
  public SwipeRecyclerView srvStartUpCard;
  @BindView(R.id.iv_left)
  public ImageView ivLeft;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.iv_right)
  public ImageView iv_right;
  @BindView(R.id.iv_right_third)
  public ImageView ivSecondThird;
  @BindView(R.id.tv_right)
  public TextView tvRight;
  @BindView(R.id.tv_filter)
  public TextView tv_filter;
  @BindView(R.id.tv_total_count)
  public TextView tv_total_count;
  /**
   * 页码
   */
  private int pageNumber = FIRST_PAGE;
  /**
   * 每页加载条数
   */
  private int pageSize = 10;
  /**
   * Built in initData around acceptanceList, so that list is changed in place and the adapter is
   * notified rather than the field being reassigned.
   */
  private RVMainAcceptanceAdapter adapter;
  private List<ResponseMainAcceptanceBean.DataBean.ListBean> acceptanceList = new ArrayList<>();
  private VeldeLiaPresenter veldeLiaPresenter;

  /**
   * Assigned in initEvent and handed to the adapter in initData, so initEvent must run first or
   * the adapter receives null.
   */
  private RVMainAcceptanceAdapter.OnClickListener onClickListener;
  /**
   * Reused both for the launch intent read in initView and for each outgoing intent.
   */
  private Intent intent;
  /**
   * 是否刷新动工卡列表
   */
  public static final String IS_REFRESH = "refresh_main_start_up_card";

  /**
   * 分析数据提示弹窗
   */
  private ReportUpdateHintDialog2 analysisHintDialog;
  private ReportUpdateHintDialog2 fenceHintDialog;
  public String recordId;

  /**
   * fromType and firstRequest come from the launch extras and together allow one automatic jump to
   * acceptance after a list load.
   */
  private int fromType;
  public boolean firstRequest;
  /**
   * 列表搜索关键字
   */
  private String typeId = "";
  private String status = "";
  /**
   * Defaults to "0" and is sent on every list request; a launch extra or a filter result can
   * replace it.
   */
  private String verificationStatus = "0";
  private String reportPerson = "";
  private String checkDeviceName;
  private String checkWorkName;
  private String tszyNo;
  private String fenceId;
  private String fenceName;
  /**
   * Forwarded to the filter screen only when it holds at least one entry.
   */
  public ArrayList<ElectronicFenceBean.DataBean.ListBean> selectedAddressList;
  private String highWorkLevel;
  private String hotWorkLevel;

  /**
   * search_company_id
   */
  private String searchCompanyId;

  @Override
  public void showGetStartUpCardListResult(ResponseMainAcceptanceBean result) {
    // On page one the old rows are dropped and the total count is shown with the number in red.
    if (pageNumber == FIRST_PAGE) {
      acceptanceList.clear();
      tv_total_count.setText(
          Html.fromHtml("<font color=\"#D8232A\">" + result.getData().getCount() + "</font>条信息满足条件"));
    }
    // Fewer rows than pageSize marks the last page: with pageSize 10, a reply of 7 rows shows "--
    // the end --". A full page of 10 shows an empty footer, so a later load of 0 rows is what
    // shows the end text.
    if (result.getData().getList().size() < pageSize) {
      acceptanceList.addAll(result.getData().getList());
      adapter.notifyDataSetChanged();
      srvStartUpCard.onNoMore("-- the end --");
      srvStartUpCard.complete();
    } else {
      acceptanceList.addAll(result.getData().getList());
      adapter.notifyDataSetChanged();
      srvStartUpCard.onNoMore("");
      srvStartUpCard.complete();
    }

    // Auto-opens acceptance only when the screen was opened with from_type 1 and isFirstRequest.
    // The list must also hold exactly one record, with verification_status 1 and a non-empty
    // cancel_status other than "1". firstRequest is cleared only inside jumpVerify, so a load that
    // misses these conditions leaves the check active for the next load.
    if (firstRequest && fromType == 1) {
      if (acceptanceList != null && acceptanceList.size() == 1
          && acceptanceList.get(0).getVerification_status() == 1 && !TextUtils
          .isEmpty(acceptanceList.get(0).getCancel_status()) && !"1"
          .equals(acceptanceList.get(0).getCancel_status())) {
        jumpVerify(0);
      }
    }
  }


  /**
   * Sends the record's fence id, the stored user id and type "verify" to the fence check. A data
   * value of "0" means the user is outside the fence and shows a hint. Any other reply, including
   * a null body, opens CheckAndAcceptActivity with from_type 0 and the record's ID, type_id and
   * status.
   */
  private void checkFenceVerify(int position) {
    Map<String, String> fenceHashMap = new HashMap<>();
    if (!TextUtils.isEmpty(acceptanceList.get(position).getFence().getId())) {
      fenceHashMap.put("id", acceptanceList.get(position).getFence().getId());
    } else {
      fenceHashMap.remove("id");
    }
    fenceHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
    fenceHashMap.put("type", "verify");
    veldeLiaPresenter
        .getData(veldeLiaPresenter.dataManager.getStartUpCardAuditVerifyConfirm(fenceHashMap),
            new BaseDataBridge<ResponseFenceVerifyBean>() {
              @Override
              public void onSuccess(ResponseFenceVerifyBean bean) {
                if (bean != null && bean.getData() != null && "0".equals(bean.getData())) {
                  showOutOfFenceHint();
                } else {
                  intent = new Intent(MainAcceptanceActivity.this, CheckAndAcceptActivity.class);
                  intent.putExtra("from_type", 0);
                  intent.putExtra("ID", acceptanceList.get(position).getId());
                  intent.putExtra("type_id", acceptanceList.get(position).getType_id());
                  intent.putExtra("status", acceptanceList.get(position).getStatusX());
                  startActivity(intent);
                }
              }

              // A failed check opens nothing and shows no message.
              @Override
              public void onFailure(Throwable e) {

              }
            });
  }

  /**
   * Records with a fence and a non-empty fence id go through the server fence check. Others open
   * the acceptance screen directly. firstRequest is cleared in both cases, even though the fence
   * path opens its screen later, when the reply arrives.
   */
  public void jumpVerify(int position) {
    if (acceptanceList.get(position).getFence() != null && !TextUtils
        .isEmpty(acceptanceList.get(position).getFence().getId())) {
      checkFenceVerify(position);
    } else {
      intent = new Intent(MainAcceptanceActivity.this, CheckAndAcceptActivity.class);
      intent.putExtra("from_type", 0);
      intent.putExtra("ID", acceptanceList.get(position).getId());
      intent.putExtra("type_id", acceptanceList.get(position).getType_id());
      intent.putExtra("status", acceptanceList.get(position).getStatusX());
      startActivity(intent);
    }
    firstRequest = false;
  }

  /**
   * Builds the list query from the current filter fields and paging state. Optional filters are
   * added only when non-empty, while search_verification_status, company_id, user_id, p and
   * listRows are always present. For example, on the third load-more from page one, p is "4" and
   * listRows is "10".
   */
  @Override
  public Map<String, String> getRequestStartUpCardListHashMap() {
    Map<String, String> map = new HashMap<>();
    if (!TextUtils.isEmpty(typeId)) {
      map.put("type_id", typeId);
    } else {
      map.remove("type_id");
    }
    if (!TextUtils.isEmpty(status)) {
      map.put("status", status);
    } else {
      map.remove("status");
    }
    map.put("search_verification_status", verificationStatus);
    if (!TextUtils.isEmpty(reportPerson)) {
      map.put("report_person", reportPerson);
    }
    if (!TextUtils.isEmpty(checkDeviceName)) {
      map.put("check_device_name", checkDeviceName);
    } else {
      map.remove("check_device_name");
    }
    if (!TextUtils.isEmpty(checkWorkName)) {
      map.put("check_work_name", checkWorkName);
    } else {
      map.remove("check_work_name");
    }
    if (!TextUtils.isEmpty(tszyNo)) {
      map.put("tszy_no", tszyNo);
    } else {
      map.remove("tszy_no");
    }
    if (!TextUtils.isEmpty(fenceId)) {
      map.put("fence_id", fenceId);
    } else {
      map.remove("fence_id");
    }
    if (!TextUtils.isEmpty(highWorkLevel)) {
      map.put("high_work_level", highWorkLevel);
    } else {
      map.remove("high_work_level");
    }

    if (!TextUtils.isEmpty(hotWorkLevel)) {
      map.put("hot_work_level", hotWorkLevel);
    } else {
      map.remove("hot_work_level");
    }
    // Company and user ids come from shared preferences and default to an empty string when
    // absent.
    map.put("company_id", SpUtils.getString(this, "company_id", ""));
    map.put("user_id", SpUtils.getString(this, "user_id", ""));
    map.put("p", String.valueOf(pageNumber));
    map.put("listRows", String.valueOf(pageSize));
    return map;
  }

  @Override
  public int bindLayout() {
    return R.layout.activity_main_acceptance;
  }

  @Override
  public void initData(Context mContext) {
    // The fence-check presenter and the list presenter are both created with this activity as
    // their view.
    veldeLiaPresenter = new VeldeLiaPresenter(this, this);
    presenter = new GetStartUpCardMainAcceptancePresenter(this, this);
    srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
    adapter = new RVMainAcceptanceAdapter(this, acceptanceList, onClickListener);
    srvStartUpCard.setAdapter(adapter);
    // Issues the first list request with pageNumber still at FIRST_PAGE.
    presenter.getStartUpCardMainAcceptance();
  }

  @Override
  public void initEvent(Context mContext) {
    onClickListener = new RVMainAcceptanceAdapter.OnClickListener() {
      @Override
      public void onVoid(int position) {

      }

      @Override
      public void onElectronicFence(int position) {
        // Shows the row's fence name in a toast.
        showToast("电子围栏：" + acceptanceList.get(position).getFence().getFence_name());
      }

      @Override
      public void onHint(int position) {
        // Warns that the latest analysis data has expired; both buttons only dismiss the dialog.
        analysisHintDialog =
            new ReportUpdateHintDialog2(mContext, "最新1份分析数据已失效！", Gravity.CENTER,
                "     作业开始时间与最新1份分析数据\n的分析时间间隔超过30min，请重\n新录入分析数据！", 3, "",
                false, new OnDialogClickListener() {
              @Override
              public void cancelClick() {
                if (analysisHintDialog != null && analysisHintDialog.isShowing()) {
                  analysisHintDialog.dismiss();
                }
              }

              @Override
              public void sureClick() {
                if (analysisHintDialog != null && analysisHintDialog.isShowing()) {
                  analysisHintDialog.dismiss();
                }
              }
            });
        analysisHintDialog.show();
      }

      @Override
      public void onAnalysisHint(int position) {
        // Warns that no analysis data has been recorded in the last two hours; both buttons only
        // dismiss it.
        analysisHintDialog =
            new ReportUpdateHintDialog2(mContext, R.mipmap.ic_analysis_hint,
                "     依据GB30871文件要求：作业时必须\n每2小时记录1次分析数据！", 3,
                "     当前未检测到2小时内的分析数据！数\n据未记录将直接判定为高风险作业，可能\n导致审批失效、监管追责！请及时填写分\n析数据或作废该票证终止作业，重新办\n理！", 3,
                "知道了", false, new OnDialogClickListener() {
              @Override
              public void cancelClick() {
                if (analysisHintDialog != null && analysisHintDialog.isShowing()) {
                  analysisHintDialog.dismiss();
                }
              }

              @Override
              public void sureClick() {
                if (analysisHintDialog != null && analysisHintDialog.isShowing()) {
                  analysisHintDialog.dismiss();
                }
              }
            });
        analysisHintDialog.show();
      }

      @Override
      public void onVerify(int position) {
        jumpVerify(position);
      }
    };
    // Load-more advances the page before requesting, so the reply is appended to the list. Refresh
    // goes back to page one, so the reply replaces the list.
    srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
      @Override
      public void onLoadMore() {
        pageNumber++;
        presenter.getStartUpCardMainAcceptance();
      }

      @Override
      public void onRefresh() {
        pageNumber = FIRST_PAGE;
        presenter.getStartUpCardMainAcceptance();
      }
    });
  }

  @Override
  public void initView(View mContentView) {
    setStatusBar(R.color.runba_01);
    intent = getIntent();
    // from_type defaults to 0 and isFirstRequest to false, which leaves the auto-open in
    // showGetStartUpCardListResult off unless both extras are passed.
    fromType = intent.getIntExtra("from_type", 0);
    firstRequest = intent.getBooleanExtra("isFirstRequest", false);

    recordId = intent.getStringExtra("id");
    //search_company_id
    if (EmptyUtils.isNotEmpty(intent.getStringExtra("search_company_id"))) {
      searchCompanyId = intent.getStringExtra("search_company_id");
    }
    //search_verification_status
    if (EmptyUtils.isNotEmpty(intent.getStringExtra("search_verification_status"))) {
      verificationStatus = intent.getStringExtra("search_verification_status");
    }

    // Uses the template's card label in the title when a template with a non-empty label is
    // loaded, and a fixed title otherwise.
    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
      tvTitle.setText(Constants.template.getTh_donggongka() + "验收管理");
    } else {
      tvTitle.setText("动工卡验收管理");
    }
    // INVISIBLE keeps the right icon's layout space while hiding it, and its click case does
    // nothing.
    iv_right.setVisibility(View.INVISIBLE);
  }

  @OnClick({R.id.iv_left, R.id.tv_filter, R.id.iv_right})
  public void viewClick(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.iv_right:

        break;
      case R.id.tv_filter:
        // Passes every current filter value to the filter screen under its own keys and waits for
        // its result with request code 1.
        intent = new Intent(MainAcceptanceActivity.this, AlertDialogMainAcceptance.class);
        intent.putExtra("type", typeId);
        intent.putExtra("state", status);
        intent.putExtra("taskState", verificationStatus);
        intent.putExtra("report", reportPerson);
        intent.putExtra("check_device_name", checkDeviceName);
        intent.putExtra("check_work_name", checkWorkName);
        intent.putExtra("tszy_no", tszyNo);
        intent.putExtra("fence_id", fenceId);
        intent.putExtra("fence_name", fenceName);
        if (selectedAddressList != null && selectedAddressList.size() > 0) {
          intent.putExtra("selectedAddressData", selectedAddressList);
        }
        intent.putExtra("high_work_level", highWorkLevel);
        intent.putExtra("hot_work_level", hotWorkLevel);
        startActivityForResult(intent, 1);
        break;
      default:
        break;
    }
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every activity result is forwarded to the share SDK before this screen looks at it.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    // Only result code 2 for request code 1 carries filters, as a serialized HashMap under
    // "result". Each filter field is replaced from that map, so a key missing from the map sets
    // its field to null. The list then reloads from page one.
    if (resultCode == 2 && requestCode == 1) {
      HashMap<String, Object> mHashMap = (HashMap<String, Object>) data
          .getSerializableExtra("result");
      if (mHashMap != null) {
        typeId = (String) mHashMap.get("type");
        status = (String) mHashMap.get("state");
        verificationStatus = (String) mHashMap.get("taskState");
        reportPerson = (String) mHashMap.get("report");
        checkDeviceName = (String) mHashMap.get("check_device_name");
        checkWorkName = (String) mHashMap.get("check_work_name");
        tszyNo = (String) mHashMap.get("tszy_no");
        fenceId = (String) mHashMap.get("fence_id");
        fenceName = (String) mHashMap.get("fence_name");
        selectedAddressList = (ArrayList<ElectronicFenceBean.DataBean.ListBean>) mHashMap
            .get("selectedAddressData");
        highWorkLevel = (String) mHashMap.get("high_work_level");
        hotWorkLevel = (String) mHashMap.get("hot_work_level");
        pageNumber = FIRST_PAGE;
        presenter.getStartUpCardMainAcceptance();
      }
    }

  }

  /**
   * Runs on the main thread when the event bus posts a BundleMessageEvent; only the IS_REFRESH
   * action reloads page one.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefresh(BundleMessageEvent messageEvent) {
    if (messageEvent.getAction().equals(IS_REFRESH)) {
      pageNumber = FIRST_PAGE;
      presenter.getStartUpCardMainAcceptance();
    }
  }

  /**
   * Tells the user they are outside the fence and cannot accept yet; both buttons only dismiss the
   * dialog.
   */
  private void showOutOfFenceHint() {
    fenceHintDialog = new ReportUpdateHintDialog2(this, "", Gravity.CENTER,
        "     当前位置不在电子围栏范围内，不可验收！请确保您已经到达作业现场并在电子围栏内，再进行验收处理！", 3, "知道了", false,
        new OnDialogClickListener() {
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
}
