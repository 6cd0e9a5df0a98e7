/*
 * Shows the details of one message, whose id comes from the launching intent. Each onResume asks
 * MessageDetailsPresenter for the details, and successResult fills the title, time, content and
 * copied-person grid. When the message type passes the filter in successResult, its extra data is
 * re-parsed into ExtraDataBean. One of several status queries then runs, each through its own
 * presenter. Every query callback shows the next-step button only on status "2", or on a positive
 * count for the card list. It then shows the button's container if that button or the
 * previous-step row is visible. Tapping next-step opens a screen chosen by biz_conf_id; going back
 * posts a list-refresh event first.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.activity.MyExamActivity;
import com.veldelia.safe.safecollege.bean.MessageDetailsBean;
import com.veldelia.safe.safecollege.bean.MessageListBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.mvp.activity.DangerHandleDistributionActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.MessageDetailsPersonAdapter;
import com.gartania.asbm.startupcard.report.bean.ExtraDataBean;
import com.gartania.asbm.startupcard.report.bean.MessageStatusBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.MessageDetailsPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.MessageDetailsView;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageDetailsActivity2 extends HttpBaseActivity<MessageDetailsPresenter> implements MessageDetailsView, IVeldeLiaView {


    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.tv_top_title)
    public TextView tv_top_title;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_des)
    public TextView tv_des;

    @BindView(R.id.rv_person)
    public RecyclerView rv_person;



    /**
     * Reused for two things: it holds the launching intent in initView, then each outgoing intent
     * built in openDetailPage.
     */
    private Intent intent;
    /**
     * Read from the "id" extra in initView and sent as the only parameter by requestHashMap; it is
     * null if the extra is absent.
     */
    private String messageId = "";
    private MessageDetailsPersonAdapter personAdapter;
    /**
     * successResult clears ccList only when this is 1, and nothing in this class changes it, so
     * every details response replaces the list instead of appending to it.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * The same list instance is handed to personAdapter in initData, so it is changed in place and
     * the adapter is then notified.
     */
    private List<MessageListBean.DataBean.ListBean.CcListBean> ccList = new ArrayList<MessageListBean.DataBean.ListBean.CcListBean>();
    /**
     * Created in initData, each bound to a different base-address key; they serve checkExamStatus,
     * checkDgkStatus and loadPhysicalCardList respectively.
     */
    private BasePresenter userPresenter, aqscPresenter, physicalCardPresenter;
    /**
     * Replaced on every details response and read later by openDetailPage to choose where
     * next-step leads.
     */
    public MessageDetailsBean.DataBean.TypeBean messageType;
    /**
     * Filled in successResult from the message's extra data; openDetailPage does nothing while it
     * is null.
     */
    public ExtraDataBean extraData;

    @BindView(R.id.tv_copy)
    public TextView tv_copy;

    //pre_step
    @BindView(R.id.rl_pre_step)
    public RelativeLayout rl_pre_step;

    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;

    @BindView(R.id.btn_next_step)
    public Button btn_next_step;

    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;

    /**
     * Filter values sent by loadPhysicalCardList: non-empty values such as "0" are sent as they
     * are, while empty strings are left out of the query.
     */
    private String periodId = "0";
    private String tibaoType = "0";
    private String isChecked = "0";
    private String hasRisk = "0";
    private String hasUnit = "0";
    private String riskName = "";
    private String unitName = "";
    private String hasRelate = "0";
    private String objectType = "0";
    private String riskLevel = "0";
    private String supplementInspection = "0";
    private String objectName = "";
    /**
     * successResult sets this before any card-list query: "1" for biz_conf_id "2" and "2" for "3".
     * It is then sent as set_type.
     */
    public String setType;//1：部位；2：岗位
    private String defaultSetType;
    /**
     * Only read when both setType and defaultSetType are empty, where 1 maps to set_type "2" and
     * any other value, including the default 0, maps to "1".
     */
    private int setTypeMode;//1 岗位模式;2部位模式
    private String isSequence = "0";
    private String pathName = "";
    public String areaId;//区域id
    public String deviceId;//机具id
    /**
     * Serves the plan, biz and task status checks.
     */
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * Sent as check_set_type; only the value "3" allows is_exceed to be added to the card-list
     * query.
     */
    private String checkSetType = "1";
    private String isExceed = "";//超超期项目

    /**
     * Sent as p and list_rows by loadPhysicalCardList; only the returned count is used, so these
     * just size the query.
     */
    private int pageNo = 1;
    private int listRows = 15;

    /**
     * Handles both the back icon and the next-step button.
     */
    @OnClick({R.id.iv_left, R.id.btn_next_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_left:
                // The refresh event is posted before finishing so that subscribers to
                // refresh_list_result hear of it while this screen closes.
                postRefreshEvent();
                finish();
                break;
            case R.id.btn_next_step:
                openDetailPage();
                break;
        }
    }

    /**
     * Asks the user-address service about an exam notification, with code, schedule_id and the
     * stored user and company ids. The result decides whether next-step is shown.
     */
    private void checkExamStatus(String code,String scheduleId) {
        HashMap<String, Object> map = new HashMap<>();
        // Empty arguments are left out of the query instead of being sent as empty values.
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        } else {
            map.remove("code");
        }

        if (!TextUtils.isEmpty(scheduleId)) {
            map.put("schedule_id", scheduleId);
        } else {
            map.remove("schedule_id");
        }

        // Both ids come from stored preferences and default to empty strings, but unlike code and
        // schedule_id they are always sent.
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        userPresenter.getData(userPresenter.dataManager.getCheckExamNotify(map), new BaseDataBridge<MessageStatusBean>() {
            @Override
            public void onSuccess(MessageStatusBean data) {
                // A null body or null data leaves all button visibility as it was.
                if (data!=null&&data.getData()!=null) {
                    // Only the exact string "2" shows the button; a null, empty or any other
                    // status hides it.
                    if (!TextUtils.isEmpty(data.getData().getStatus())&&"2".equals(data.getData().getStatus())){
                        btn_next_step.setVisibility(View.VISIBLE);
                    }else {
                        btn_next_step.setVisibility(View.GONE);
                    }

                    // The container is shown if either child is visible. For example, with the
                    // previous-step row GONE and status "1", the button and its container are both
                    // hidden.
                    if (rl_pre_step.getVisibility()==View.VISIBLE||btn_next_step.getVisibility()==View.VISIBLE){
                        ll_next_step.setVisibility(View.VISIBLE);
                    }else {
                        ll_next_step.setVisibility(View.GONE);
                    }
                }
            }

            // Failures are ignored, so the buttons keep whatever visibility the layout or an
            // earlier callback gave them.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Same pattern as checkExamStatus, sending code and id to the address bound to aqscPresenter.
     * It runs for messages that fall through to the general branch and have an extra-data id.
     */
    private void checkDgkStatus(String code,String id) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        } else {
            map.remove("code");
        }
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }
        aqscPresenter.getData(aqscPresenter.dataManager.getDgkStatusCheck(map), new BaseDataBridge<MessageStatusBean>() {
            @Override
            public void onSuccess(MessageStatusBean data) {
                if (data!=null&&data.getData()!=null) {
                    if (!TextUtils.isEmpty(data.getData().getStatus())&&"2".equals(data.getData().getStatus())){
                        btn_next_step.setVisibility(View.VISIBLE);
                    }else {
                        btn_next_step.setVisibility(View.GONE);
                    }

                    if (rl_pre_step.getVisibility()==View.VISIBLE||btn_next_step.getVisibility()==View.VISIBLE){
                        ll_next_step.setVisibility(View.VISIBLE);
                    }else {
                        ll_next_step.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Runs for biz_conf_id "4". It sends code and id to the plan check through veldeLiaPresenter,
     * then applies the same status-"2" rule to next-step.
     */
    private void checkPlanStatus(String code,String id) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        } else {
            map.remove("code");
        }
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getPlanCheckSendMessage(map), new BaseDataBridge<MessageStatusBean>() {
            @Override
            public void onSuccess(MessageStatusBean data) {
                if (data!=null&&data.getData()!=null) {
                    if (!TextUtils.isEmpty(data.getData().getStatus())&&"2".equals(data.getData().getStatus())){
                        btn_next_step.setVisibility(View.VISIBLE);
                    }else {
                        btn_next_step.setVisibility(View.GONE);
                    }

                    if (rl_pre_step.getVisibility()==View.VISIBLE||btn_next_step.getVisibility()==View.VISIBLE){
                        ll_next_step.setVisibility(View.VISIBLE);
                    }else {
                        ll_next_step.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Runs for biz_conf_id "14" to "16". The caller passes the extra data's threat_id as checkId,
     * which is sent as check_id.
     */
    private void checkBizStatus(String bizConfId,int type,String checkId,String code,String id) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(bizConfId)) {
            map.put("biz_conf_id", bizConfId);
        } else {
            map.remove("biz_conf_id");
        }
        // type is an int and always goes into the query, even when it is 0.
        map.put("type", type);
        if (!TextUtils.isEmpty(checkId)) {
            map.put("check_id", checkId);
        } else {
            map.remove("check_id");
        }
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getStatusCheck(map), new BaseDataBridge<MessageStatusBean>() {
            @Override
            public void onSuccess(MessageStatusBean data) {
                if (data!=null&&data.getData()!=null) {
                    if (!TextUtils.isEmpty(data.getData().getStatus())&&"2".equals(data.getData().getStatus())){
                        btn_next_step.setVisibility(View.VISIBLE);
                    }else {
                        btn_next_step.setVisibility(View.GONE);
                    }

                    if (rl_pre_step.getVisibility()==View.VISIBLE||btn_next_step.getVisibility()==View.VISIBLE){
                        ll_next_step.setVisibility(View.VISIBLE);
                    }else {
                        ll_next_step.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Runs for biz_conf_id "2" or "3" when the extra data has an id. It checks the task status and
     * applies the same status-"2" rule.
     */
    private void checkTaskStatus(String code,String id) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        } else {
            map.remove("code");
        }
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getTaskStatusCheck(map), new BaseDataBridge<MessageStatusBean>() {
            @Override
            public void onSuccess(MessageStatusBean data) {
                if (data!=null&&data.getData()!=null) {
                    if (!TextUtils.isEmpty(data.getData().getStatus())&&"2".equals(data.getData().getStatus())){
                        btn_next_step.setVisibility(View.VISIBLE);
                    }else {
                        btn_next_step.setVisibility(View.GONE);
                    }

                    if (rl_pre_step.getVisibility()==View.VISIBLE||btn_next_step.getVisibility()==View.VISIBLE){
                        ll_next_step.setVisibility(View.VISIBLE);
                    }else {
                        ll_next_step.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Runs for biz_conf_id "2" or "3" when the extra data has no id. Instead of a status, it lists
     * matching cards and shows next-step when at least one exists.
     */
    private void loadPhysicalCardList(String code,String id) {
        // The map holds only strings, which is why the page number and row count below are
        // converted with String.valueOf.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }
        if (!TextUtils.isEmpty(periodId)) {
            map.put("period_id", periodId);
        } else {
            map.remove("period_id");
        }
        if (!TextUtils.isEmpty(tibaoType)) {
            map.put("tibao_type", tibaoType);
        } else {
            map.remove("tibao_type");
        }
        if (!TextUtils.isEmpty(isChecked)) {
            map.put("is_checked", isChecked);
        } else {
            map.remove("is_checked");
        }
        if (!TextUtils.isEmpty(hasRisk)) {
            map.put("has_risk", hasRisk);
        } else {
            map.remove("has_risk");
        }
        if (!TextUtils.isEmpty(hasUnit)) {
            map.put("has_unit", hasUnit);
        } else {
            map.remove("has_unit");
        }
        if (!TextUtils.isEmpty(riskName)) {
            map.put("risk_name", riskName);
        } else {
            map.remove("risk_name");
        }
        if (!TextUtils.isEmpty(unitName)) {
            map.put("unit_name", unitName);
        } else {
            map.remove("unit_name");
        }
        // The filters nest. has_relate is sent whenever it is non-empty, object_type only when
        // has_relate is "1", and risk_level only when object_type is also "1". With the defaults
        // of "0", only has_relate=0 is sent.
        if (!TextUtils.isEmpty(hasRelate)) {
            map.put("has_relate", hasRelate);
            if ("1".equals(hasRelate) && !TextUtils.isEmpty(objectType)) {
                map.put("object_type", objectType);
                if ("1".equals(objectType) && !TextUtils.isEmpty(riskLevel)) {
                    map.put("risk_level", riskLevel);
                } else {
                    map.remove("risk_level");
                }
            } else {
                map.remove("object_type");
                map.remove("risk_level");
            }
        } else {
            map.remove("has_relate");
            map.remove("object_type");
            map.remove("risk_level");
        }

        if (!TextUtils.isEmpty(supplementInspection)) {
            map.put("supplement_inspection", supplementInspection);
        } else {
            map.remove("supplement_inspection");
        }
        if (!TextUtils.isEmpty(objectName)) {
            map.put("object_name", objectName);
        } else {
            map.remove("object_name");
        }

        // A non-empty setType wins. A non-empty defaultSetType makes set_type be left out.
        // Otherwise the value comes from setTypeMode.
        if (!TextUtils.isEmpty(setType)) {
            map.put("set_type", setType);
        } else if (!TextUtils.isEmpty(defaultSetType)) {
            map.remove("set_type");
        } else {
            map.put("set_type", setTypeMode == 1 ? "2" : "1");
        }
        if (!TextUtils.isEmpty(checkSetType)) {
            map.put("check_set_type", checkSetType);
        } else {
            map.remove("check_set_type");
        }
        // is_exceed goes with check_set_type "3" only, so with the default "1" it is never sent.
        if (!TextUtils.isEmpty(checkSetType) && "3".equals(checkSetType) && !TextUtils.isEmpty(isExceed)) {
            map.put("is_exceed", isExceed);
        } else {
            map.remove("is_exceed");
        }
        if (!TextUtils.isEmpty(areaId)) {
            map.put("area_id", areaId);
        } else {
            map.remove("area_id");
        }
        if (!TextUtils.isEmpty(deviceId)) {
            map.put("device_id", deviceId);
        } else {
            map.remove("device_id");
        }
        if (!TextUtils.isEmpty(isSequence)) {
            map.put("is_sequence", isSequence);
        } else {
            map.remove("is_sequence");
        }
        if (!TextUtils.isEmpty(pathName)) {
            map.put("path_name", pathName);
        } else {
            map.remove("path_name");
        }
        map.put("p", String.valueOf(pageNo));
        map.put("list_rows", String.valueOf(listRows));
        physicalCardPresenter.getData(physicalCardPresenter.dataManager.showPhysicalExaminationCardPostList(map), new BaseDataBridge<ResponseCardListBean>() {
            @Override
            public void onSuccess(ResponseCardListBean data) {
                if (data!=null&&data.getData()!=null) {
                    // A count of 0 hides next-step, and any positive count shows it.
                    if (data.getData().getCount()>0){
                        btn_next_step.setVisibility(View.VISIBLE);
                    }else {
                        btn_next_step.setVisibility(View.GONE);
                    }

                    if (rl_pre_step.getVisibility()==View.VISIBLE||btn_next_step.getVisibility()==View.VISIBLE){
                        ll_next_step.setVisibility(View.VISIBLE);
                    }else {
                        ll_next_step.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Needs messageType, a non-empty biz_conf_id and parsed extraData. Ids not listed in the
     * switch, or a missing piece, make the tap do nothing. Each branch stores its intent in the
     * shared field and starts it.
     */
    private void openDetailPage() {
        if (messageType != null && !TextUtils.isEmpty(messageType.getBiz_conf_id())&&extraData!=null) {
            switch (messageType.getBiz_conf_id()) {
                case "2":
                case "3":
                    //点击跳转到具体阶段,打开启动卡
                    intent = new Intent(this, CheckCardReportActivity.class);
                    // "2" opens the card report with type 0 and also resets setType to "1"; "3"
                    // uses type 1 and leaves setType unchanged.
                    if ("2".equals(messageType.getBiz_conf_id())) {
                        intent.putExtra("type", 0);
                        setType = "1";
                    } else {
                        intent.putExtra("type", 1);
                    }
                    // Branches "2" and "3" both open the card report with check_set_type "1".
                    intent.putExtra("check_set_type", "1");
                    if (!TextUtils.isEmpty(extraData.getId())) {
                        intent.putExtra("id", extraData.getId());
                    }
                    intent.putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    startActivity(intent);
                    break;
                // Opens the same card report as "2" and "3" but with type 0 and check_set_type
                // "3".
                case "4":
                    //体检卡巡查(警示教育卡体检巡查)
                    intent = new Intent(this, CheckCardReportActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("check_set_type", "3");//跳转到警示教育卡体检卡巡查
                    if (!TextUtils.isEmpty(extraData.getId())) {
                        intent.putExtra("id", extraData.getId());
                    }
                    intent.putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    startActivity(intent);
                    break;

                // Opens the exam screen with the extra data's id when present.
                case "6":
                    intent = new Intent(this, MyExamActivity.class);
                    if (!TextUtils.isEmpty(extraData.getId())) {
                        intent.putExtra("id", extraData.getId());
                    }
                    intent.putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    startActivity(intent);
                    break;

                // Branches "9" and "12" open the same startup-card screen and differ only in the
                // title extra.
                case "9":
                    intent = new Intent(this, MainStartUpCardActivity.class);
                    intent.putExtra("title", "安全措施-预约审核");
                    if (!TextUtils.isEmpty(extraData.getId())) {
                        intent.putExtra("id", extraData.getId());
                    }
                    intent.putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    startActivity(intent);
                    break;

                case "12":
                    intent = new Intent(this, MainStartUpCardActivity.class);
                    intent.putExtra("title", "隐患排查");
                    if (!TextUtils.isEmpty(extraData.getId())) {
                        intent.putExtra("id", extraData.getId());
                    }
                    intent.putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    startActivity(intent);
                    break;
                // Unlike the other branches, this one puts id, threat_id and check_id in
                // unconditionally, even when they are empty.
                case "14":
                case "15":
                case "16":
                    intent = new Intent(this, DangerHandleDistributionActivity.class);
                    intent.putExtra("type", extraData.getType());//type,是否属于逐级排查
                    // Maps status to layout_type: 1 to 1, 2 to 2, 4 to 0, and any other value to
                    // 3. For example, status 3 gives layout_type 3.
                    switch (extraData.getStatus()) {
                        case 1:
                            intent.putExtra("layout_type", 1);
                            break;
                        case 2:
                            intent.putExtra("layout_type", 2);
                            break;
                        case 4:
                            intent.putExtra("layout_type", 0);
                            break;
                        default:
                            intent.putExtra("layout_type", 3);
                            break;
                    }
                    intent.putExtra("status", extraData.getStatus());
                    intent.putExtra("id", extraData.getId());
                    intent.putExtra("threat_id", extraData.getThreat_id());
                    intent.putExtra("check_id", extraData.getCheck_id());
                    startActivity(intent);
                    break;
                // Branches "10" and "11" pass the same from_type, isFirstRequest and optional id
                // extras to different list screens.
                case "10":
                    intent = new Intent(this, MainStartUpCardReviewListActivity.class);
                    intent.putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    if (!TextUtils.isEmpty(extraData.getId())) {
                        intent.putExtra("id", extraData.getId());
                    }
                    startActivity(intent);
                    break;
                case "11":
                    intent = new Intent(this, MainAcceptanceActivity.class);
                    intent.putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    if (!TextUtils.isEmpty(extraData.getId())) {
                        intent.putExtra("id", extraData.getId());
                    }
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Posts an event with an empty first argument and the action refresh_list_result; both ways of
     * leaving the screen call this.
     */
    private void postRefreshEvent() {
        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_list_result"));
    }

    /**
     * On the refresh_main_start_up_card action, the details are fetched again on the main thread;
     * other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void auditOk(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("refresh_main_start_up_card")) {
            presenter.getMessageDetails();
        }
    }

    /**
     * Same check and reload as auditOk.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void verifyOk(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("refresh_main_start_up_card")) {
            presenter.getMessageDetails();
        }
    }

    /**
     * Same check and reload as auditOk.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void verifySafeOk(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("refresh_main_start_up_card")) {
            presenter.getMessageDetails();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_work_bench_message_detail;
    }

    /**
     * Presenters must exist before onResume calls getMessageDetails. The grid has four columns and
     * shares ccList with its adapter, so later changes to the list show up after notification.
     */
    @Override
    public void initData(Context context) {
        presenter = new MessageDetailsPresenter(this, this);
        userPresenter = new BasePresenter(this, this, "user_baseAddress");
        aqscPresenter = new BasePresenter(this, this, "URL_BASE_ADDRESS_AQSC");
        physicalCardPresenter = new BasePresenter(this, this, "URL_BASE_ADDRESS");
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        rv_person.setLayoutManager(new GridLayoutManager(this, 4));
        personAdapter = new MessageDetailsPersonAdapter(this, ccList);
        rv_person.setAdapter(personAdapter);
    }

    /**
     * Captures the message id from the launching intent and hides both right-side header items.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        messageId = intent.getStringExtra("id");
        tvTitle.setText("消息详情");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * The back key posts the refresh event and finishes, and the event is still passed on to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postRefreshEvent();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The details are fetched on every resume. Returning from a screen opened by next-step
     * therefore re-runs the status checks and may hide the button.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getMessageDetails();
    }

    /**
     * The read-message callbacks send no parameters and ignore the result.
     */
    @Override
    public Map<String, String> requestReadMessageHashMap(int notice_id) {
        return new HashMap<String, String>();
    }

    @Override
    public void successReadMessageResult(ResponseDefaultBean success, int notice_id) {
    }

    /**
     * The details request carries only the message id read in initView.
     */
    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("id", messageId);
        return hashMap;
    }

    /**
     * Resets the copied-person list, shows the type name, time and content, chooses a status query
     * from biz_conf_id, and finally appends the copied persons.
     */
    @Override
    public void successResult(MessageDetailsBean data) {
        if (pageIndex == 1) {
            ccList.clear();
        }
        // data.getData() is read without a null check here and in the calls below.
        messageType = data.getData().getType();

        if (messageType != null && !TextUtils.isEmpty(messageType.getName())) {
            tv_top_title.setText(messageType.getName());
        }

        if (!TextUtils.isEmpty(data.getData().getCreated_at())) {
            tv_time.setText(data.getData().getCreated_at());
        }
        if (!TextUtils.isEmpty(data.getData().getContent())) {
            tv_des.setText(data.getData().getContent());
        }
        // Status queries run only for sender_type 1 messages whose type id is non-empty and not
        // one of the excluded ids, and only when extra data exists. Any other message hides
        // next-step.
        if (messageType != null && !TextUtils.isEmpty(messageType.getBiz_conf_id())
                && !"22".equals(messageType.getBiz_conf_id())
                && !"23".equals(messageType.getBiz_conf_id())
                && !"24".equals(messageType.getBiz_conf_id())
                && !"25".equals(messageType.getBiz_conf_id())
                && !"33".equals(messageType.getBiz_conf_id())
                && !"34".equals(messageType.getBiz_conf_id())
                && data.getData().getSender_type() == 1 && data.getData().getExtra_data() != null) {
            // The extra data is written back to JSON and read as ExtraDataBean, turning whatever
            // object the response parser produced into the typed bean.
            Gson gson = new Gson();
            try {
                String extraDataStr = gson.toJson(data.getData().getExtra_data());
                extraData = gson.fromJson(extraDataStr, ExtraDataBean.class);
                if (extraData != null) {
                    // Routing: "4" goes to the plan check, "2" and "3" to the task or card-list
                    // check, "14" to "16" to the biz check, and every other id to the dgk or exam
                    // check.
                    if ("4".equals(messageType.getBiz_conf_id())){
                        checkPlanStatus(extraData.getCode(),extraData.getId());
                    }else if ("2".equals(messageType.getBiz_conf_id()) || "3".equals(messageType.getBiz_conf_id())){
                        if ("2".equals(messageType.getBiz_conf_id())) {
                            setType = "1";
                        } else {
                            setType = "2";
                        }
                        // An extra-data id selects the task status check; without one, the
                        // card-list count decides instead.
                        if (!TextUtils.isEmpty(extraData.getId())) {
                            checkTaskStatus(extraData.getCode(), extraData.getId());
                        } else {
                            loadPhysicalCardList(extraData.getCode(),extraData.getId());
                        }
                    }else if ("14".equals(messageType.getBiz_conf_id()) || "15".equals(messageType.getBiz_conf_id()) || "16".equals(messageType.getBiz_conf_id())){
                        checkBizStatus(extraData.getBiz_conf_id(),extraData.getType(),extraData.getThreat_id(),extraData.getCode(),extraData.getId());
                    }else {
                        // The id is checked first, then schedule_id. If both are empty, no query
                        // runs and the buttons keep their current visibility.
                        if (!TextUtils.isEmpty(extraData.getId())) {
                            checkDgkStatus(extraData.getCode(),extraData.getId());
                        }else if (!TextUtils.isEmpty(extraData.getSchedule_id())) {
                            checkExamStatus(extraData.getCode(),extraData.getSchedule_id());
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
            }
        }else {
            btn_next_step.setVisibility(View.GONE);
        }
        // Persons are added after the clear at the top, so the grid shows exactly this response's
        // list; a null list leaves it empty.
        if (data.getData().getCc_list() != null) {
            ccList.addAll(data.getData().getCc_list());
            personAdapter.notifyDataSetChanged();
        }
    }
}
