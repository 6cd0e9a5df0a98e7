/*
 * Shows a paged, filterable list of check cards and runs single-card and batch actions on them:
 * delete, stop, enable, time-card setup and photo settings. The filter state lives in many fields.
 * initView fills them from the launching intent, selectWorkCheckCard replaces them from a filter
 * event, and getListHashMap turns them into the query map for each page request.
 * showGetAdminPhysicalExaminationCardListResult appends each returned page to cardBeans. For a
 * batch action the activity starts a fresh copy of itself in checkbox mode, collects the selected
 * ids into cardIds and sends one request. After a successful change the list reloads, either
 * directly or through a LOADING event. initView must run before initData, because the adapter
 * takes its checkbox mode from isShowCheckBox.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.TimeCardManagerActivity;
import com.gartania.asbm.personmanage.dialog.AlarmHandlerDeleteDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVPostPhysicalExaminationCardsAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.EnableAlertDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.PhotoPermissionDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.DeletePostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ListOfPostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IDeletePostPhysicalExaminationCardView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IGetListOfPostPhysicalExaminationCardView;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 岗位隐患排查卡设置  新增排查卡
 */


public class ListOfPostPhysicalExaminationCardsActivity extends HttpBaseActivity<ListOfPostPhysicalExaminationPresenter> implements IGetListOfPostPhysicalExaminationCardView,
        IDeletePostPhysicalExaminationCardView {
    @Override
    public int bindLayout() {
        return R.layout.activity_list_of_post_physical_examination_cards_asbm;
    }


    @BindView(R.id.tv_search)
    public TextView tv_search;

    @BindView(R.id.iv_right_four)
    public ImageView iv_right_four;

    @BindView(R.id.search_view)
    public EditText search_view;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    /**
     * Label of the bottom confirm button; updateDeleteButton and the page-1 result handler rewrite
     * it to match the current mode and selected count.
     */
    @BindView(R.id.tv_delete)
    public TextView tv_delete;//删除

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Opens the add-card screen, but only for users with the ADD permission under TIJIANCARDSET.
     */
    @BindView(R.id.iv_right)
    public ImageView ivRight;//添加

    @BindView(R.id.tv_right)
    public TextView tvRight;

    /**
     * Bottom action bar; it is made visible only on page-1 results in checkbox mode, and hidden
     * when the view permission is missing.
     */
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;

    /**
     * Shown instead of the list when getData finds the user lacks the APPVIEW permission.
     */
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;

    /**
     * Shows the server's total match count, set only when page 1 arrives.
     */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    /**
     * Select-all icon, bound to an id from the org.litepal R class; its clicks share a branch with
     * tv_all in viewClick.
     */
    @BindView(org.litepal.R.id.checkbox)
    public ImageView checkbox;

    @BindView(R.id.tv_all)
    public TextView tv_all;
    private RVPostPhysicalExaminationCardsAdapter adapter;

    /**
     * One-based page number sent as "p"; refresh, search, filter and reload events reset it to 1,
     * and load-more increments it.
     */
    private int pageNo = 1;

    /**
     * Rows requested per page, sent as "list_rows"; a page shorter than this is treated as the
     * last one.
     */
    private int pageSize = 15;

    /**
     * Rows accumulated across pages; it is passed to the adapter constructor, cleared on page 1,
     * and indexed by position in the click handlers.
     */
    private List<ResponseAdminPhysicalExaminationCardsBean.DataBean.ListBean> cardBeans;

    /**
     * Built in initEvent and handed to the adapter in initData, so it carries every row gesture
     * back to this activity.
     */
    private RVPostPhysicalExaminationCardsAdapter.IonSlidingViewClickListener slidingClickListener;

    /**
     * Reused across requests; getListHashMap puts or removes each key every time, so a cleared
     * filter does not linger from the previous request.
     */
    private Map<String, String> listParams = new HashMap<>();

    /**
     * Handles single-card deletion; its success comes back through showDeleteSuccessResult.
     */
    private DeletePostPhysicalExaminationPresenter deletePresenter;

    private Intent intent;

    /**
     * Current search text; the text watcher updates it on every keystroke, and it is sent as
     * "name" when non-empty.
     */
    private String searchName = "";

    /**
     * Card set type sent as "set_type"; "1" is the fallback when the intent carries no value.
     */
    private String setType = "1";
    /**
     * Period filter; openListActivity sets it to "6" for the time-card selection copy.
     */
    private String periodId = "0";
    private String managerMeasureName;
    private String analysisUnitBaseId1;
    private String analysisUnitBaseId1Name;
    private String analysisUnitBaseId2;
    private String analysisUnitBaseId2Name;
    private String analysisUnitBaseId3;
    private String analysisUnitBaseId3Name;
    /**
     * Has-risk and has-unit flags default to "0" and are always sent unless a filter event clears
     * them.
     */
    private String hasRisk = "0";
    private String hasUnit = "0";
    /**
     * Public so other screens can read it; defaults to "0" and is sent under the key
     * "sendWarning".
     */
    public String sendWarning = "0";
    public String level = "0";
    private String riskPointId = "";
    private String riskName = "";
    private String unitName = "";
    private String objectName = "";
    /**
     * Role filters set from the intent or a filter event; roleName is passed to the filter screen
     * but never sent in the list query.
     */
    public String roleId;
    public String roleName;
    public String roleUserId;
    public String roleUserName;
    private StringBuilder idsBuilder;
    private String cardName = "";
    /**
     * When set, the list is scoped to this analysis unit, and new cards start with source_from 2.
     */
    private String analysisUnitId;
    private String analysisUnitName;
    /**
     * Ids forwarded to the filter screen and to child copies of this activity; initView may set it
     * to null when the extra is absent.
     */
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    /**
     * Only the first id is sent, as "obj_id".
     */
    public ArrayList<String> deviceIds;
    /**
     * Together with an empty riskPointId this decides whether the filter button shows; copies
     * launched in time-card, stop or enable mode receive false.
     */
    private boolean isSearch = true;
    public ArrayList<AddressListBean.DataBean.ListBean> selectedAddressData;
    /**
     * Sent as "is_relation_hour_period"; the time-card copy receives "2", and a non-empty value
     * picks the non-delete labels on page 1.
     */
    private String isRelationHourPeriod;
    /**
     * 是否为批量删除模式
     */
    public boolean isDelete = false;
    /**
     * Passed to the adapter constructor; child copies started by openListActivity always set it to
     * true.
     */
    public boolean isShowCheckBox = false;
    /**
     * Number of selected rows, recomputed from the adapter rows by updateSelectedCount or set
     * directly by select-all and clearSelection.
     */
    public int selectedCount;
    /**
     * -1 means no stop/enable action, 0 means stop and 1 means enable; it drives button labels,
     * toasts, the empty-selection message and which request tv_delete sends.
     */
    public int actionType = -1;
    /**
     * Read from the "is_batch_stop_status" extra and always sent under that key; openListActivity
     * passes 1 for stop and enable copies.
     */
    public int batchStopStatus;
    private String tibaoType = "0";
    private String hasRelate = "0";
    private String objectType = "0";
    private String riskLevel = "0";
    private ChooseAreaZoneFilter zoneFilter = new ChooseAreaZoneFilter();
    private int hasChild = 0;
    public ArrayList<String> userIds = new ArrayList<>();
    /**
     * Object-type filter; "999" is the starting value and the filter screen falls back to "0" when
     * it is empty.
     */
    public String objType = "999";
    /**
     * Stop-status filter; empty or "-1" leaves "stop_status" out of the query.
     */
    public String stopStatus;
    public AlarmHandlerDeleteDialog deleteDialog;
    private String cardId;
    private String stopStartTime = "";
    private String stopEndTime = "";
    private String disableReason = "";
    /**
     * Sent only when it is non-empty and not "0".
     */
    public String isDeleteEffect = "0";
    private String updateStartTime = "";
    private String updateEndTime = "";
    private String effectStartTime = "";
    private String effectEndTime = "";
    //停用页面请求码
    private static final int REQUEST_CODE_DISABLE = 2;
    /**
     * True for a single-card action started from a row, so the screen stays open after success;
     * false for the batch route, where success finishes this copy.
     */
    private boolean isEnableMode = false;
    /**
     * Status value sent with card_ids; it is "0" on the stop path from onActivityResult and "2" on
     * the enable path from showEnableDialog.
     */
    private String status = "2";
    private EnableAlertDialog enableDialog;
    private String relationDeviceName = "";
    /**
     * Set by updateDeleteButton when every loaded row is selected; select-all reads it to decide
     * whether to clear or to select.
     */
    public boolean allSelected = false;
    private boolean hasDeletePermission, hasClosePermission, hasOpenPermission;
    /**
     * Ids for the pending batch request, rebuilt before each send by the tv_delete branch or by
     * onEnable for a single row.
     */
    private ArrayList<String> cardIds = new ArrayList<>();
    private PhotoPermissionDialog photoPermissionDialog;
    /**
     * Event action that makes any subscribed instance reload from page 1; enableCards and
     * showDeleteSuccessResult post it after a 1500 ms delay.
     */
    public static final String LOADING = "loading";
    /**
     * Bottom menu opened by a long press; showSetDialog skips opening a second one while this one
     * is showing.
     */
    private AlertDialog operationDialog;

    /**
     * Counts selected rows by scanning every adapter row, then refreshes the label and the
     * select-all icon. Example: 15 loaded rows with 3 ticked in delete mode gives a count of 3 in
     * the delete label.
     */
    private void updateSelectedCount() {
        selectedCount = 0;
        for (int i = 0; i < adapter.listBeans.size(); i++) {
            if (adapter.listBeans.get(i).isSelected()) {
                selectedCount++;
            }
        }
        updateDeleteButton();
    }


    /**
     * Sends one stop-or-enable request for every id in cardIds. Callers set actionType, status
     * and, for stopping, the time window and reason before calling. Only the stop case (actionType
     * 0) attaches stop_start_time, stop_end_time and reason, and only when each is non-empty.
     */
    private void enableCards() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("card_ids", cardIds);
        params.put("status", status);
        if (actionType == 0) {
            if (!TextUtils.isEmpty(stopStartTime)) {
                params.put("stop_start_time", stopStartTime);
            } else {
                params.remove("stop_start_time");
            }
            if (!TextUtils.isEmpty(stopEndTime)) {
                params.put("stop_end_time", stopEndTime);
            } else {
                params.remove("stop_end_time");
            }
            if (!TextUtils.isEmpty(disableReason)) {
                params.put("reason", disableReason);
            } else {
                params.remove("reason");
            }
        }
        // The user id comes from SpUtils and falls back to an empty string when none is stored.
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.enableMultipleCheckCard(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                // The toast text follows actionType as it stood when the response arrived.
                if (actionType == 0) {
                    showToast("停用成功！");
                } else {
                    showToast("启用成功！");
                }

                // A batch copy closes itself so the user returns to the list that opened it; a
                // single-row action keeps this screen.
                if (!isEnableMode) {
                    finish();
                }
                // The reload event is posted 1.5 s later through a main-thread Handler, so it
                // still reaches subscribers after this copy has finished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", LOADING));
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * Deletes every id in cardIds in one request under "ids"; on success this instance reloads
     * page 1 after 1.5 s directly, without posting LOADING.
     */
    private void deleteCards() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", cardIds);
        presenter.getData(presenter.dataManager.deleteMultipleCheckCard(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                showToast("删除成功！");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        getData();
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Fetches the company's check settings for biz_type "1" and opens the photo-setting dialog
     * only when the response and its data are non-null.
     */
    private void loadCheckSet() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("biz_type", "1");
        presenter.getData(presenter.dataManager.getCheckSet(params), new BaseDataBridge<CheckSetBean>() {
            @Override
            public void onSuccess(CheckSetBean checkSetBean) {
                if (checkSetBean != null && checkSetBean.getData() != null)
                    showPhotoPermissionDialog(checkSetBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Opens the filter screen prefilled with every current filter; empty values are replaced with
     * defaults such as "0", "" or "-1". The screen is started with startActivity, not for a
     * result; the chosen filters arrive later in selectWorkCheckCard as a
     * "select_expert_filter_code" event.
     */
    private void openFilter() {
        intent = new Intent(this, PostPhysicalFilterActivity.class);
        intent.putExtra("analysis_unit_id", analysisUnitId);
        intent.putExtra("type", "");
        intent.putExtra("set_type", !TextUtils.isEmpty(setType) ? setType : "1");
        intent.putExtra("period_id", periodId);
        intent.putExtra("manager_measure_name", managerMeasureName);
        intent.putExtra("analysis_unit_base_id1", analysisUnitBaseId1);
        intent.putExtra("analysis_unit_base_id1_name", analysisUnitBaseId1Name);
        intent.putExtra("analysis_unit_base_id2", analysisUnitBaseId2);
        intent.putExtra("analysis_unit_base_id2_name", analysisUnitBaseId2Name);
        intent.putExtra("analysis_unit_base_id3", analysisUnitBaseId3);
        intent.putExtra("analysis_unit_base_id3_name", analysisUnitBaseId3Name);
        // Lists and the zone filter are added only when non-null, since initView or a filter event
        // may have cleared them.
        if (analysis_unit_base_id3_ids != null)
            intent.putExtra("analysis_unit_base_id3_ids", analysis_unit_base_id3_ids);
        intent.putExtra("has_risk", !TextUtils.isEmpty(hasRisk) ? hasRisk : "0");
        intent.putExtra("has_unit", !TextUtils.isEmpty(hasUnit) ? hasUnit : "0");
        intent.putExtra("has_relate", !TextUtils.isEmpty(hasRelate) ? hasRelate : "0");
        intent.putExtra("object_type", !TextUtils.isEmpty(objectType) ? objectType : "0");
        intent.putExtra("risk_level", !TextUtils.isEmpty(riskLevel) ? riskLevel : "0");
        intent.putExtra("sendWarning", !TextUtils.isEmpty(sendWarning) ? sendWarning : "0");
        intent.putExtra("level", !TextUtils.isEmpty(level) ? level : "0");
        intent.putExtra("risk_name", !TextUtils.isEmpty(riskName) ? riskName : "");
        intent.putExtra("unit_name", !TextUtils.isEmpty(unitName) ? unitName : "");
        intent.putExtra("object_name", !TextUtils.isEmpty(objectName) ? objectName : "");
        intent.putExtra("role_id", !TextUtils.isEmpty(roleId) ? roleId : "");
        intent.putExtra("role_name", !TextUtils.isEmpty(roleName) ? roleName : "");
        intent.putExtra("role_user_id", !TextUtils.isEmpty(roleUserId) ? roleUserId : "");
        intent.putExtra("role_user_name", !TextUtils.isEmpty(roleUserName) ? roleUserName : "");
        if (zoneFilter != null)
            intent.putExtra("zoneBeanList", zoneFilter);
        intent.putExtra("hasChild", hasChild);
        if (userIds != null)
            intent.putExtra("user_ids", userIds);
        intent.putExtra("obj_type", !TextUtils.isEmpty(objType) ? objType : "0");
        intent.putExtra("relation_device_name", !TextUtils.isEmpty(relationDeviceName) ? relationDeviceName : "");
        if (deviceIds != null)
            intent.putExtra("device_id", deviceIds);
        if (selectedAddressData != null)
            intent.putExtra("selectedAddressData", selectedAddressData);
        intent.putExtra("tibao_type", !TextUtils.isEmpty(tibaoType) ? tibaoType : "0");
        // "-1" tells the filter screen that no stop status is chosen; getListHashMap drops the key
        // for that value.
        intent.putExtra("stop_status", !TextUtils.isEmpty(stopStatus) ? stopStatus : "-1");
        intent.putExtra("is_delete_effect", !TextUtils.isEmpty(isDeleteEffect) ? isDeleteEffect : "0");
        intent.putExtra("update_start_time", !TextUtils.isEmpty(updateStartTime) ? updateStartTime : "");
        intent.putExtra("update_end_time", !TextUtils.isEmpty(updateEndTime) ? updateEndTime : "");
        intent.putExtra("effect_start_time", !TextUtils.isEmpty(effectStartTime) ? effectStartTime : "");
        intent.putExtra("effect_end_time", !TextUtils.isEmpty(effectEndTime) ? effectEndTime : "");
        startActivity(intent);
    }

    private void clearSelection() {
        selectedCount = 0;
        for (int i = 0; i < adapter.listBeans.size(); i++) {
            adapter.listBeans.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateDeleteButton();
    }


    /**
     * Starts a new copy of this activity in checkbox mode for one batch task, carrying over the
     * current filters. Mode 0 is time-card setup (period "6", is_relation_hour_period "2"), mode 1
     * is batch delete (isDelete and isSearch true), and modes 2 and 3 are stop and enable; those
     * two depend on actionType, which the caller sets first.
     */
    private void openListActivity(int mode) {
        intent = new Intent(this, ListOfPostPhysicalExaminationCardsActivity.class);
        intent.putExtra("set_type", setType);
        if (mode == 0) {
            //时间卡
            intent.putExtra("period_id", "6");
        } else {
            // For every mode but 0 the period comes from listParams, which holds the value sent
            // with the most recent list request.
            if (!TextUtils.isEmpty(listParams.get("period_id")))
                intent.putExtra("period_id", listParams.get("period_id"));
        }
        intent.putExtra("tibao_type", tibaoType);
        // For stop the copy lists stop_status "2"; for enable it lists "0". Both also set
        // is_batch_stop_status to 1; with no action, the current stop filter is passed on
        // unchanged.
        if (actionType != -1) {
            intent.putExtra("actionType", actionType);
            if (actionType == 0) {
                intent.putExtra("stop_status", "2");
                intent.putExtra("is_batch_stop_status", 1);
            } else if (actionType == 1) {
                intent.putExtra("stop_status", "0");
                intent.putExtra("is_batch_stop_status", 1);
            }
        } else {
            intent.putExtra("stop_status", stopStatus);
        }
        intent.putExtra("has_relate", hasRelate);
        intent.putExtra("object_type", objectType);
        intent.putExtra("risk_level", riskLevel);
        if (!TextUtils.isEmpty(riskPointId))
            intent.putExtra("risk_point_id", riskPointId);
        if (!TextUtils.isEmpty(analysisUnitId))
            intent.putExtra("analysis_unit_id", analysisUnitId);
        if (!TextUtils.isEmpty(analysisUnitName))
            intent.putExtra("analysis_unit_name", analysisUnitName);
        if (!TextUtils.isEmpty(hasRisk))
            intent.putExtra("has_risk", hasRisk);
        if (!TextUtils.isEmpty(hasUnit))
            intent.putExtra("has_unit", hasUnit);
        if (!TextUtils.isEmpty(riskName))
            intent.putExtra("risk_name", riskName);
        if (!TextUtils.isEmpty(unitName))
            intent.putExtra("unit_name", unitName);
        if (!TextUtils.isEmpty(objectName))
            intent.putExtra("object_name", objectName);
        if (!TextUtils.isEmpty(roleId))
            intent.putExtra("role_id", roleId);
        if (!TextUtils.isEmpty(roleUserId))
            intent.putExtra("role_user_id", roleUserId);
        if (!TextUtils.isEmpty(roleUserName))
            intent.putExtra("role_user_name", roleUserName);
        if (!TextUtils.isEmpty(sendWarning))
            intent.putExtra("sendWarning", sendWarning);
        if (!TextUtils.isEmpty(level))
            intent.putExtra("level", level);
        // The trimmed search box text is carried into the copy, which shows it again in initView.
        if (!TextUtils.isEmpty(search_view.getText().toString().trim()))
            intent.putExtra("search", search_view.getText().toString().trim());
        intent.putExtra("isShowCheckBox", true);
        if (mode == 0) {
            intent.putExtra("is_relation_hour_period", "2");
        }
        // Only mode 1 gives the copy isDelete and a visible filter button; other modes get false
        // for both.
        intent.putExtra("isDelete", mode == 1);
        intent.putExtra("isSearch", mode == 1);
        intent.putExtra("manager_measure_name", managerMeasureName);
        if (!TextUtils.isEmpty(analysisUnitBaseId1))
            intent.putExtra("analysis_unit_base_id1", analysisUnitBaseId1);
        if (!TextUtils.isEmpty(analysisUnitBaseId1Name))
            intent.putExtra("analysis_unit_base_id1_name", analysisUnitBaseId1Name);
        if (!TextUtils.isEmpty(analysisUnitBaseId2))
            intent.putExtra("analysis_unit_base_id2", analysisUnitBaseId2);
        if (!TextUtils.isEmpty(analysisUnitBaseId2Name))
            intent.putExtra("analysis_unit_base_id2_name", analysisUnitBaseId2Name);
        if (!TextUtils.isEmpty(analysisUnitBaseId3))
            intent.putExtra("analysis_unit_base_id3", analysisUnitBaseId3);
        if (!TextUtils.isEmpty(analysisUnitBaseId3Name))
            intent.putExtra("analysis_unit_base_id3_name", analysisUnitBaseId3Name);
        if (analysis_unit_base_id3_ids != null) {
            intent.putExtra("analysis_unit_base_id3_ids", analysis_unit_base_id3_ids);
        }
        startActivity(intent);
    }

    /**
     * Restores all filter and mode state from the launching intent. Some keys keep their defaults
     * when the extra is empty, while others are overwritten even with null. Example: with no
     * "has_relate" extra, hasRelate becomes null, and getListHashMap then removes has_relate,
     * object_type and risk_level from the query.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        riskPointId = intent.getStringExtra("risk_point_id");
        analysisUnitId = intent.getStringExtra("analysis_unit_id");
        analysisUnitName = intent.getStringExtra("analysis_unit_name");
        if (!TextUtils.isEmpty(intent.getStringExtra("set_type")))
            setType = intent.getStringExtra("set_type");
        if (!TextUtils.isEmpty(intent.getStringExtra("period_id")))
            periodId = intent.getStringExtra("period_id");
        managerMeasureName = intent.getStringExtra("manager_measure_name");
        analysisUnitBaseId1 = intent.getStringExtra("analysis_unit_base_id1");
        analysisUnitBaseId1Name = intent.getStringExtra("analysis_unit_base_id1_name");
        analysisUnitBaseId2 = intent.getStringExtra("analysis_unit_base_id2");
        analysisUnitBaseId2Name = intent.getStringExtra("analysis_unit_base_id2_name");
        analysisUnitBaseId3 = intent.getStringExtra("analysis_unit_base_id3");
        analysisUnitBaseId3Name = intent.getStringExtra("analysis_unit_base_id3_name");
        // This cast replaces the initial empty list with null when the extra is absent; openFilter
        // and openListActivity check for null before passing it on.
        analysis_unit_base_id3_ids = (ArrayList<String>) intent.getSerializableExtra("analysis_unit_base_id3_ids");
        if (!TextUtils.isEmpty(intent.getStringExtra("has_risk")))
            hasRisk = intent.getStringExtra("has_risk");
        if (!TextUtils.isEmpty(intent.getStringExtra("has_unit")))
            hasUnit = intent.getStringExtra("has_unit");
        hasRelate = intent.getStringExtra("has_relate");
        objectType = intent.getStringExtra("object_type");
        riskLevel = intent.getStringExtra("risk_level");
        if (!TextUtils.isEmpty(intent.getStringExtra("sendWarning")))
            sendWarning = intent.getStringExtra("sendWarning");
        if (!TextUtils.isEmpty(intent.getStringExtra("level")))
            level = intent.getStringExtra("level");
        if (!TextUtils.isEmpty(intent.getStringExtra("risk_name")))
            riskName = intent.getStringExtra("risk_name");
        if (!TextUtils.isEmpty(intent.getStringExtra("unit_name")))
            unitName = intent.getStringExtra("unit_name");
        if (!TextUtils.isEmpty(intent.getStringExtra("object_name")))
            objectName = intent.getStringExtra("object_name");
        if (!TextUtils.isEmpty(intent.getStringExtra("role_id")))
            roleId = intent.getStringExtra("role_id");
        if (!TextUtils.isEmpty(intent.getStringExtra("role_name")))
            roleName = intent.getStringExtra("role_name");
        if (!TextUtils.isEmpty(intent.getStringExtra("role_user_id")))
            roleUserId = intent.getStringExtra("role_user_id");
        if (!TextUtils.isEmpty(intent.getStringExtra("role_user_name")))
            roleUserName = intent.getStringExtra("role_user_name");
        if (intent.getSerializableExtra("zoneBeanList") != null)
            zoneFilter = (ChooseAreaZoneFilter) intent.getSerializableExtra("zoneBeanList");
        hasChild = intent.getIntExtra("hasChild", 0);
        if (intent.getSerializableExtra("user_ids") != null)
            userIds = (ArrayList<String>) intent.getSerializableExtra("user_ids");
        if (!TextUtils.isEmpty(intent.getStringExtra("obj_type")))
            objType = intent.getStringExtra("obj_type");
        if (!TextUtils.isEmpty(intent.getStringExtra("relation_device_name")))
            relationDeviceName = intent.getStringExtra("relation_device_name");
        if (intent.getSerializableExtra("device_id") != null)
            deviceIds = (ArrayList<String>) intent.getSerializableExtra("device_id");
        tibaoType = intent.getStringExtra("tibao_type");
        stopStatus = intent.getStringExtra("stop_status");
        searchName = intent.getStringExtra("search");
        isRelationHourPeriod = intent.getStringExtra("is_relation_hour_period");
        isDelete = intent.getBooleanExtra("isDelete", false);
        isSearch = intent.getBooleanExtra("isSearch", true);
        isShowCheckBox = intent.getBooleanExtra("isShowCheckBox", false);
        actionType = intent.getIntExtra("actionType", -1);
        batchStopStatus = intent.getIntExtra("is_batch_stop_status", 0);
        isDeleteEffect = intent.getStringExtra("is_delete_effect");
        updateStartTime = intent.getStringExtra("update_start_time");
        updateEndTime = intent.getStringExtra("update_end_time");
        effectStartTime = intent.getStringExtra("effect_start_time");
        effectEndTime = intent.getStringExtra("effect_end_time");
        // The close and open permission flags are set here but read nowhere in this class; only
        // hasDeletePermission changes what the long-press menu shows.
        if (UserPermissionUtil.getPermission(this, "TIJIANCARD", "TIJIANCARDSET", "CLOSE")) {
            hasClosePermission = true;
        }
        if (UserPermissionUtil.getPermission(this, "TIJIANCARD", "TIJIANCARDSET", "OPEN")) {
            hasOpenPermission = true;
        }
        if (!TextUtils.isEmpty(searchName))
            search_view.setText(searchName);
        // The filter button shows only when no risk point is given and isSearch is true. Example:
        // opened for a risk point, it stays hidden even in batch-delete mode.
        tv_search.setVisibility(TextUtils.isEmpty(riskPointId)?isSearch?VISIBLE:GONE:GONE);
        // The title embeds a template label when Constants.template supplies one; otherwise it
        // falls back to a fixed title.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
            tvTitle.setText("隐患" + Constants.template.getTh_paichaka() + "设置");
        } else {
            tvTitle.setText("隐患排查卡设置");
        }
        // The settings icon is shown only with the SCENEPIC permission; its click opens the
        // photo-setting dialog through loadCheckSet.
        if (UserPermissionUtil.getPermission(this, "TIJIANCARD", "TIJIANCARDMANAGEMENT", "SCENEPIC")) {
            iv_right_four.setVisibility(VISIBLE);
        } else {
            iv_right_four.setVisibility(GONE);
        }
        iv_right_four.setImageResource(R.mipmap.depart_setting);
        search_view.setHint("请输入部门名称、排查卡名称");
        tv_search.setText("筛选");
        if (UserPermissionUtil.getPermission(this, "TIJIANCARD", "TIJIANCARDSET", "DEL")) {
            hasDeletePermission = true;
        }
    }

    /**
     * Handles a return from DisEnableActivity only when both the request code and the result code
     * equal REQUEST_CODE_DISABLE. It reads the stop window and reason from the returned intent,
     * then sends a stop request with status "0" for the ids already in cardIds.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == REQUEST_CODE_DISABLE && requestCode == REQUEST_CODE_DISABLE) {
            stopStartTime = data.getStringExtra("stop_start_time");
            stopEndTime = data.getStringExtra("stop_end_time");
            disableReason = data.getStringExtra("dis_enable_reason");
            actionType = 0;
            status = "0";
            enableCards();
        }
    }

    /**
     * Creates both presenters, attaches the adapter with the checkbox mode read in initView, and
     * loads page 1.
     */
    @Override
    public void initData(Context context) {
        cardBeans = new ArrayList<>();
        deletePresenter = new DeletePostPhysicalExaminationPresenter(this, this);
        presenter = new ListOfPostPhysicalExaminationPresenter(this, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVPostPhysicalExaminationCardsAdapter(this, isShowCheckBox, cardBeans, slidingClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    /**
     * Dismisses a still-open photo-setting dialog so it does not outlive the activity window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (photoPermissionDialog != null && photoPermissionDialog.isShowing()) {
            photoPermissionDialog.dismiss();
            photoPermissionDialog = null;
        }
    }

    /**
     * Wires the search box, pull-to-refresh, load-more and the row gestures.
     */
    @Override
    public void initEvent(Context context) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only records the text; searching needs the keyboard action or the search
                // icon. Emptying the box reloads page 1 without a name filter.
                searchName = s.toString();
                if (searchName.length() <= 0) {
                    hideKeyboard(search_view);
                    pageNo = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        // Refresh restarts at page 1; load-more asks for the next page, and the result handler
        // appends it.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                getData();
            }
        });

        // In checkbox mode a tap toggles the row and recounts; otherwise it opens the card editor
        // in view mode (type 2).
        slidingClickListener = new RVPostPhysicalExaminationCardsAdapter.IonSlidingViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (adapter.isShowCheckBox()) {
                    adapter.listBeans.get(position).setSelected(!adapter.listBeans.get(position).isSelected());
                    adapter.notifyItemChanged(position);
                    updateSelectedCount();
                } else {
                    intent = new Intent(ListOfPostPhysicalExaminationCardsActivity.this, MainAddOrEditPostCheckUpCardActivity.class);
                    intent.putExtra("type", 2);
                    // source_from is 2 when the card has an analysis unit id other than empty or
                    // "0"; otherwise it is 0. Example: an id of "0" gives 0.
                    if (!TextUtils.isEmpty(cardBeans.get(position).getAnalysis_unit_id()) && !"0".equals(cardBeans.get(position).getAnalysis_unit_id())) {
                        intent.putExtra("source_from", 2);
                    } else {
                        intent.putExtra("source_from", 0);
                    }
                    if (!TextUtils.isEmpty(cardBeans.get(position).getAnalysis_unit_id())) {
                        intent.putExtra("analysis_unit_id", cardBeans.get(position).getAnalysis_unit_id());
                    }
                    intent.putExtra("physicalExaminationCardID", cardBeans.get(position).getId());
                    intent.putExtra("set_type", cardBeans.get(position).getSet_type());
                    startActivity(intent);
                }
            }

            // The long-press menu is offered only outside checkbox mode.
            @Override
            public void onLongClick(View view, int position) {
                if (!adapter.isShowCheckBox()) {
                    showSetDialog(position);
                }
            }

            // Opens the card editor in edit mode (type 1) with the same source_from rule as a tap.
            @Override
            public void onEditClick(View v, int position) {
                if (cardBeans != null && cardBeans.size() > 0) {
                    if (cardBeans.size() >= position) {
                        intent = new Intent(ListOfPostPhysicalExaminationCardsActivity.this, MainAddOrEditPostCheckUpCardActivity.class);
                        intent.putExtra("type", 1);
                        if (!TextUtils.isEmpty(cardBeans.get(position).getAnalysis_unit_id()) && !"0".equals(cardBeans.get(position).getAnalysis_unit_id())) {
                            intent.putExtra("source_from", 2);
                        } else {
                            intent.putExtra("source_from", 0);
                        }
                        if (!TextUtils.isEmpty(cardBeans.get(position).getAnalysis_unit_id())) {
                            intent.putExtra("analysis_unit_id", cardBeans.get(position).getAnalysis_unit_id());
                        }
                        intent.putExtra("physicalExaminationCardID", cardBeans.get(position).getId());
                        startActivity(intent);

                    }
                }
            }

            // A row delete first asks the server for the deletion effective time, then confirms.
            @Override
            public void onDeleteBtnCilck(View view, int position) {
                getDeleteEffectTime(false, position);
            }

            // Prepares a single-card stop or enable with this row as the only id. A card with
            // stop_status 0 or 1 is offered enabling; any other status goes to DisEnableActivity
            // to collect a stop window, which returns through onActivityResult.
            @Override
            public void onEnable(View v, int position) {
                isEnableMode = true;
                idsBuilder = new StringBuilder();
                cardIds.clear();
                cardIds.add(cardBeans.get(position).getId());
                idsBuilder.append(cardBeans.get(position).getId());
                if (cardBeans.get(position).getStop_status() == 0 || cardBeans.get(position).getStop_status() == 1) {
                    showEnableDialog();
                } else {
                    intent = new Intent(ListOfPostPhysicalExaminationCardsActivity.this, DisEnableActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_DISABLE);
                }
            }
        };
    }

    /**
     * Asks the server for the time a deletion takes effect. A non-empty string result is shown in
     * the confirmation dialog. If none comes back, a batch delete proceeds at once with no dialog,
     * while a single delete still shows a plain confirmation; on failure nothing happens.
     */
    public void getDeleteEffectTime(boolean isBatch, int position) {
        HashMap<String, Object> params = new HashMap<>();
        presenter.getData(presenter.dataManager.getDeleteEffectTime(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean templatesBean) {
                if (templatesBean != null && templatesBean.getData() != null && templatesBean.getData() instanceof String && !TextUtils.isEmpty((String) templatesBean.getData())) {
                    showDeleteDialog(isBatch, position, (String) templatesBean.getData());
                } else {
                    if (isBatch) {
                        deleteCards();
                    } else {
                        showDeleteDialog(isBatch, position, "");
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Builds the delete confirmation and embeds the effective time in its message when one is
     * given. On confirm, a batch delete sends cardIds, and a single delete sends the card at
     * position through deletePresenter; dismiss errors are logged and do not stop the delete.
     */
    private void showDeleteDialog(boolean isBatch, int position, String effectTime) {
        deleteDialog = new AlarmHandlerDeleteDialog(this, !TextUtils.isEmpty(effectTime) ? "     该排查卡将在" + effectTime + "被删除,此时间前的排查任务仍会存在且被统计！" : "",
                3, "是否确认删除？", -1, true, false);
        deleteDialog.setOnDialogClickLisenter(new AlarmHandlerDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isBatch) {
                    deleteCards();
                } else {
                    if (cardBeans != null && !cardBeans.isEmpty() && cardBeans.size() >= position) {
                        cardId = cardBeans.get(position).getId();
                        deletePresenter.deletePhysicalExaminationCard(cardId);
                    }
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * Opens the enable confirmation unless one is already showing. On confirm it sets actionType 1
     * and status "2" before sending, so the request and the success toast both use the enable
     * values.
     */
    private void showEnableDialog() {
        if (enableDialog != null && enableDialog.isShowing())
            return;
        enableDialog = new EnableAlertDialog(this, "", "", "");
        enableDialog.setOnDialogClickLisenter(new EnableAlertDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && enableDialog != null && enableDialog.isShowing()) {
                        enableDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() { // 确定按钮的动作
                actionType = 1;
                status = "2";
                enableCards();
                try {
                    if (!isFinishing() && enableDialog != null && enableDialog.isShowing()) {
                        enableDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        enableDialog.show();
    }

    /**
     * Opens the photo-setting dialog for the fetched settings unless one is showing; the three
     * flags chosen there are saved by savePhotoPermission.
     */
    private void showPhotoPermissionDialog(CheckSetBean checkSetBean) {
        if (photoPermissionDialog != null && photoPermissionDialog.isShowing())
            return;
        photoPermissionDialog = new PhotoPermissionDialog(this, checkSetBean);
        photoPermissionDialog.setOnDialogClickListener(new PhotoPermissionDialog.OnDiaLogClickListener() {
            @Override
            public void cancelClick() {
                photoPermissionDialog.dismiss();
            }

            @Override
            public void sureClick(int hasPhoto, int mustHasPhoto, int hasSignature) {
                savePhotoPermission(hasPhoto, mustHasPhoto, hasSignature);
            }
        });
        photoPermissionDialog.show();
    }

    /**
     * Sets allSelected when the selected count equals the row count, then writes a label that fits
     * the mode. An empty list gives 0 == 0, so allSelected is true, but the size check keeps the
     * icon unchecked. Example: 15 of 15 selected while enabling shows the enable label with 15 and
     * the checked icon.
     */
    private void updateDeleteButton() {
        allSelected = false;
        if (selectedCount == adapter.listBeans.size()) allSelected = true;
        if (isDelete)
            tv_delete.setText("删除（" + selectedCount + "）");
        else {
            if (actionType == 0) {
                tv_delete.setText("确认停用（" + selectedCount + "）");
            } else if (actionType == 1) {
                tv_delete.setText("确认启用（" + selectedCount + "）");
            } else {
                tv_delete.setText("时卡设置（" + selectedCount + "）");
            }
        }
        checkbox.setBackgroundResource(allSelected && adapter.listBeans.size() != 0 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * Saves the company's photo and signature flags for biz_type "1"; the dialog closes only after
     * the server accepts them.
     */
    private void savePhotoPermission(int hasPhoto, int mustHasPhoto, int hasSignature) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("has_photo", hasPhoto);
        params.put("must_has_photo", mustHasPhoto);
        params.put("has_signature", hasSignature);
        params.put("biz_type", "1");
        presenter.getData(presenter.dataManager.saveCheckSet(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean templatesBean) {
                showToast("保存成功！");
                if (photoPermissionDialog != null && photoPermissionDialog.isShowing()) {
                    photoPermissionDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Opens a bottom menu for the long-pressed card. It opens when set_type is not "2", or when
     * the card has period_id "0" and is_relation_hour_period "2". Example: set_type "2" with
     * period "0" and relation "2" shows only time-card setup and cancel. Set_type "1" with period
     * "3" shows batch delete (with permission) and cancel. Set_type "2" with period "1" opens
     * nothing.
     */
    private void showSetDialog(int position) {
        if (operationDialog != null && operationDialog.isShowing())
            return;
        if ((TextUtils.isEmpty(cardBeans.get(position).getSet_type()) || !"2".equals(cardBeans.get(position).getSet_type())) || (!TextUtils.isEmpty(cardBeans.get(position).getPeriod_id()) && "0".equals(cardBeans.get(position).getPeriod_id()) && !TextUtils.isEmpty(cardBeans.get(position).getIs_relation_hour_period()) &&
                "2".equals(cardBeans.get(position).getIs_relation_hour_period()))) {
            // The custom layout and window attributes are applied after show(), replacing the
            // default alert content with a full-width, bottom-aligned sheet on a transparent
            // background.
            operationDialog = new AlertDialog.Builder(this).create();
            operationDialog.show();
            Window window = operationDialog.getWindow();
            window.setGravity(Gravity.CENTER_HORIZONTAL);
            window.setContentView(R.layout.dialog_list_check_asbm);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.windowAnimations = R.style.MyDialogAnimation;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView tvDisEnable = window.findViewById(R.id.tv_dis_enable);
            View viewDisEnable = window.findViewById(R.id.view_dis_enable);
            TextView tvEnable = window.findViewById(R.id.tv_enable);
            View viewEnable = window.findViewById(R.id.view_enable);
            TextView tvTimeSet = window.findViewById(R.id.bottom_dialog_event11);
            TextView tvDelete = window.findViewById(R.id.bottom_dialog_event22);
            View view = window.findViewById(R.id.view_time_card_set);
            TextView tvCancel = window.findViewById(R.id.bottom_dialog_cancel);
            tvTimeSet.setBackgroundResource(R.drawable.background_round_selected);
            tvTimeSet.setTextColor(Color.parseColor("#333333"));
            tvDelete.setTextColor(Color.parseColor("#333333"));
            tvCancel.setTextColor(Color.parseColor("#333333"));
            tvTimeSet.setText("时卡时段设置");
            // The stop and enable rows are always hidden in this menu, so their listeners below
            // are attached but cannot be reached from here.
            tvDisEnable.setVisibility(GONE);
            viewDisEnable.setVisibility(GONE);
            tvEnable.setVisibility(GONE);
            viewEnable.setVisibility(GONE);
            // The time-card row and its divider use the same period-"0", relation-"2" test as the
            // outer condition.
            tvTimeSet.setVisibility(!TextUtils.isEmpty(cardBeans.get(position).getPeriod_id()) && "0".equals(cardBeans.get(position).getPeriod_id()) && !TextUtils.isEmpty(cardBeans.get(position).getIs_relation_hour_period()) &&
                    "2".equals(cardBeans.get(position).getIs_relation_hour_period()) ? VISIBLE : GONE);
            view.setVisibility(!TextUtils.isEmpty(cardBeans.get(position).getPeriod_id()) && "0".equals(cardBeans.get(position).getPeriod_id()) && !TextUtils.isEmpty(cardBeans.get(position).getIs_relation_hour_period()) &&
                    "2".equals(cardBeans.get(position).getIs_relation_hour_period()) ? VISIBLE : GONE);
            // Cards with set_type "2" never offer batch delete; other cards offer it only with the
            // DEL permission.
            if ((!TextUtils.isEmpty(cardBeans.get(position).getSet_type()) && "2".equals(cardBeans.get(position).getSet_type()))) {
                tvDelete.setVisibility(GONE);
            } else {
                tvDelete.setVisibility(hasDeletePermission ? VISIBLE : GONE);
                tvDelete.setText("批量删除");
            }
            //停用
            tvDisEnable.setOnClickListener(v -> onDisableOptionClick(v));
            //启用
            tvEnable.setOnClickListener(v -> onEnableOptionClick(v));
            //时卡设置
            tvTimeSet.setOnClickListener(v -> onTimeSetOptionClick(v));
            //批量删除
            tvDelete.setOnClickListener(v -> onBatchDeleteOptionClick(v));
            //取消
            tvCancel.setOnClickListener(v -> onCancelOptionClick(v));
        }
    }

    private void onCancelOptionClick(View v) {
        operationDialog.dismiss();
    }

    /**
     * Each option resets actionType or isEnableMode before opening the batch copy, because
     * openListActivity reads actionType.
     */
    private void onBatchDeleteOptionClick(View v) {
        actionType = -1;
        openListActivity(1);
        operationDialog.dismiss();
    }

    private void onTimeSetOptionClick(View v) {
        actionType = -1;
        openListActivity(0);
        operationDialog.dismiss();
    }

    private void onEnableOptionClick(View v) {
        isEnableMode = false;
        actionType = 1;
        openListActivity(3);
        operationDialog.dismiss();
    }

    private void onDisableOptionClick(View v) {
        isEnableMode = false;
        actionType = 0;
        openListActivity(2);
        operationDialog.dismiss();
    }

    /**
     * Runs a search on the keyboard send action or Enter. It acts only on key-up, or when no key
     * event is supplied, so one press does not search twice. An empty box just clears searchName
     * with no reload, and the method returns true to consume both halves of the key press.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            //按下搜素键后执行的操作
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchName = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchName);
                if (TextUtils.isEmpty(searchName)) {
                    searchName = "";
                } else {
                    pageNo = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Reloads page 1 whenever a LOADING event arrives on the main thread, including events posted
     * by other copies of this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        if (event.getAction().equals(LOADING)) {
            pageNo = 1;
            getData();
        }
    }

    /**
     * Replaces every filter field with the values from the filter event's map; keys the map lacks
     * become null. The map must carry "hasChild", since casting it to int unboxes the value. The
     * list reloads only when "type" is non-empty; otherwise the new filters wait for the next
     * load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent event) {
        if (event.getAction().equals("select_expert_filter_code")) {
            HashMap<String, Object> receiveData = (HashMap<String, Object>) event.getData();
            if (receiveData != null) {
                String type = (String) receiveData.get("type");
                setType = (String) receiveData.get("set_type");
                periodId = (String) receiveData.get("period_id");
                managerMeasureName = (String) receiveData.get("manager_measure_name");
                analysisUnitBaseId1 = (String) receiveData.get("analysis_unit_base_id1");
                analysisUnitBaseId1Name = (String) receiveData.get("analysis_unit_base_id1_name");
                analysisUnitBaseId2 = (String) receiveData.get("analysis_unit_base_id2");
                analysisUnitBaseId2Name = (String) receiveData.get("analysis_unit_base_id2_name");
                analysisUnitBaseId3 = (String) receiveData.get("analysis_unit_base_id3");
                analysisUnitBaseId3Name = (String) receiveData.get("analysis_unit_base_id3_name");
                analysis_unit_base_id3_ids = (ArrayList<String>) receiveData.get("analysis_unit_base_id3_ids");
                hasRisk = (String) receiveData.get("has_risk");
                hasUnit = (String) receiveData.get("has_unit");
                hasRelate = (String) receiveData.get("has_relate");
                objectType = (String) receiveData.get("object_type");
                riskLevel = (String) receiveData.get("risk_level");
                sendWarning = (String) receiveData.get("sendWarning");
                level = (String) receiveData.get("level");
                riskName = (String) receiveData.get("risk_name");
                unitName = (String) receiveData.get("unit_name");
                objectName = (String) receiveData.get("object_name");
                roleId = (String) receiveData.get("role_id");
                roleName = (String) receiveData.get("role_name");
                roleUserId = (String) receiveData.get("role_user_id");
                roleUserName = (String) receiveData.get("role_user_name");
                zoneFilter = (ChooseAreaZoneFilter) receiveData.get("zoneBeanList");
                hasChild = (int) receiveData.get("hasChild");
                if (receiveData.get("user_ids") != null)
                    userIds = (ArrayList<String>) receiveData.get("user_ids");
                else
                    userIds = null;
                objType = (String) receiveData.get("obj_type");
                relationDeviceName = (String) receiveData.get("relation_device_name");
                if (receiveData.get("device_id") != null)
                    deviceIds = (ArrayList<String>) receiveData.get("device_id");
                else
                    deviceIds = null;
                if (receiveData.get("selectedAddressData") != null)
                    selectedAddressData = (ArrayList<AddressListBean.DataBean.ListBean>) receiveData.get("selectedAddressData");
                else
                    selectedAddressData = null;
                tibaoType = (String) receiveData.get("tibao_type");
                stopStatus = (String) receiveData.get("stop_status");
                isDeleteEffect = (String) receiveData.get("is_delete_effect");
                updateStartTime = (String) receiveData.get("update_start_time");
                updateEndTime = (String) receiveData.get("update_end_time");
                effectStartTime = (String) receiveData.get("effect_start_time");
                effectEndTime = (String) receiveData.get("effect_end_time");
                if (!TextUtils.isEmpty(type)) {
                    pageNo = 1;
                    getData();
                }
            }
        }
    }

    /**
     * Loads the current page through the presenter when the user has the APPVIEW permission; the
     * query map is built by getListHashMap below. Without the permission, the list and action bar
     * give way to the no-permission view.
     */
    private void getData() {
        if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "APPVIEW")) {
            presenter.getAdminPhysicalExaminationCards();
        } else {
            ll_delete.setVisibility(GONE);
            swipeRecycleView.setVisibility(GONE);
            ll_no_auth.setVisibility(VISIBLE);
        }
    }

    /**
     * Builds the list query from the current fields. Each optional key is put when its value is
     * non-empty and removed otherwise, so the reused map mirrors the present filter state.
     * Example: stopStatus "-1" removes stop_status, and pageNo 2 sends p "2" with list_rows "15".
     */
    @Override
    public Map<String, String> getListHashMap() {
        listParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(searchName))
            listParams.put("name", searchName);
        else
            listParams.remove("name");
        if (!TextUtils.isEmpty(riskPointId))
            listParams.put("risk_point_id", riskPointId);
        else
            listParams.remove("risk_point_id");
        if (!TextUtils.isEmpty(setType))
            listParams.put("set_type", setType);
        else
            listParams.remove("set_type");
        if (!TextUtils.isEmpty(periodId))
            listParams.put("period_id", periodId);
        else
            listParams.remove("period_id");
        if (!TextUtils.isEmpty(isRelationHourPeriod))
            listParams.put("is_relation_hour_period", isRelationHourPeriod);
        else
            listParams.remove("is_relation_hour_period");
        if (!TextUtils.isEmpty(hasRisk))
            listParams.put("has_risk", hasRisk);
        else
            listParams.remove("has_risk");
        if (!TextUtils.isEmpty(riskName))
            listParams.put("risk_name", riskName);
        else
            listParams.remove("risk_name");
        if (!TextUtils.isEmpty(hasUnit))
            listParams.put("has_unit", hasUnit);
        else
            listParams.remove("has_unit");
        if (!TextUtils.isEmpty(unitName))
            listParams.put("unit_name", unitName);
        else
            listParams.remove("unit_name");
        if (!TextUtils.isEmpty(objectName))
            listParams.put("object_name", objectName);
        else
            listParams.remove("object_name");
        if (!TextUtils.isEmpty(cardName))
            listParams.put("card_name", cardName);
        else
            listParams.remove("card_name");
        if (!TextUtils.isEmpty(analysisUnitId))
            listParams.put("analysis_unit_id", analysisUnitId);
        else
            listParams.remove("analysis_unit_id");
        if (!TextUtils.isEmpty(analysisUnitBaseId1))
            listParams.put("analysis_unit_base_id1", analysisUnitBaseId1);
        else
            listParams.remove("analysis_unit_base_id1");
        if (!TextUtils.isEmpty(analysisUnitBaseId2))
            listParams.put("analysis_unit_base_id2", analysisUnitBaseId2);
        else
            listParams.remove("analysis_unit_base_id2");
        if (!TextUtils.isEmpty(analysisUnitBaseId3))
            listParams.put("analysis_unit_base_id3", analysisUnitBaseId3);
        else
            listParams.remove("analysis_unit_base_id3");
        if (!TextUtils.isEmpty(roleId))
            listParams.put("role_id", roleId);
        else
            listParams.remove("role_id");
        if (!TextUtils.isEmpty(roleUserId))
            listParams.put("role_user_id", roleUserId);
        else
            listParams.remove("role_user_id");
        if (!TextUtils.isEmpty(level))
            listParams.put("level", level);
        else
            listParams.remove("level");
        if (!TextUtils.isEmpty(sendWarning))
            listParams.put("sendWarning", sendWarning);
        else
            listParams.remove("sendWarning");
        if (!TextUtils.isEmpty(objType))
            listParams.put("obj_type", objType);
        else
            listParams.remove("obj_type");
        // Only the first selected device is sent as obj_id; any further ids are ignored in the
        // query.
        if (deviceIds != null && deviceIds.size() > 0)
            listParams.put("obj_id", deviceIds.get(0));
        else
            listParams.remove("obj_id");
        if (!TextUtils.isEmpty(tibaoType))
            listParams.put("tibao_type", tibaoType);
        else
            listParams.remove("tibao_type");
        if (!TextUtils.isEmpty(stopStatus) && !"-1".equals(stopStatus))
            listParams.put("stop_status", stopStatus);
        else
            listParams.remove("stop_status");
        // is_batch_stop_status is always sent, as "0" unless the intent set it.
        listParams.put("is_batch_stop_status", String.valueOf(batchStopStatus));
        // The relation filters nest: object_type is sent only when has_relate is "1", and
        // risk_level only when object_type is also "1". Example: "1", "1", "3" sends all three;
        // has_relate "0" sends only has_relate.
        if (!TextUtils.isEmpty(hasRelate)) {
            listParams.put("has_relate", hasRelate);
            if ("1".equals(hasRelate) && !TextUtils.isEmpty(objectType)) {
                listParams.put("object_type", objectType);
                if ("1".equals(objectType) && !TextUtils.isEmpty(riskLevel)) {
                    listParams.put("risk_level", riskLevel);
                } else {
                    listParams.remove("risk_level");
                }
            } else {
                listParams.remove("object_type");
                listParams.remove("risk_level");
            }
        } else {
            listParams.remove("has_relate");
            listParams.remove("object_type");
            listParams.remove("risk_level");
        }
        if (!TextUtils.isEmpty(isDeleteEffect) && !"0".equals(isDeleteEffect))
            listParams.put("is_delete_effect", isDeleteEffect);
        else
            listParams.remove("is_delete_effect");
        if (!TextUtils.isEmpty(updateStartTime))
            listParams.put("update_start_time", updateStartTime);
        else
            listParams.remove("update_start_time");
        if (!TextUtils.isEmpty(updateEndTime))
            listParams.put("update_end_time", updateEndTime);
        else
            listParams.remove("update_end_time");
        if (!TextUtils.isEmpty(effectStartTime))
            listParams.put("effect_start_time", effectStartTime);
        else
            listParams.remove("effect_start_time");
        if (!TextUtils.isEmpty(effectEndTime))
            listParams.put("effect_end_time", effectEndTime);
        else
            listParams.remove("effect_end_time");
        listParams.put("p", String.valueOf(pageNo));
        listParams.put("list_rows", String.valueOf(pageSize));
        return listParams;
    }

    /**
     * Handles one page of results. Page 1 writes the total, zeroes the count, clears the rows and,
     * in checkbox mode, shows the bar with a zero-count label. Each page is then appended, and a
     * page shorter than pageSize shows the end marker. Example: 32 matches arrive as 15, 15 and 2
     * rows, and the third page ends the list. With exactly 30, the end marker appears only after
     * an empty fourth page.
     */
    @Override
    public void showGetAdminPhysicalExaminationCardListResult(ResponseAdminPhysicalExaminationCardsBean bean) {
        //第一页时清空之前数据
        if (pageNo == 1) {
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>条信息满足条件"));
            selectedCount = 0;
            cardBeans.clear();
            if (adapter.isShowCheckBox()) {
                // A copy opened for time-card setup, stop or enable carries
                // is_relation_hour_period and no isDelete, so it gets the label for actionType;
                // every other checkbox copy gets the delete label.
                if (!isDelete && !TextUtils.isEmpty(isRelationHourPeriod)) {
                    ll_delete.setVisibility(VISIBLE);
                    adapter.notifyDataSetChanged();
                    if (actionType == 0)
                        tv_delete.setText("确认停用（0）");
                    else if (actionType == 1) {
                        tv_delete.setText("确认启用（0）");
                    } else {
                        tv_delete.setText("时卡设置（0）");
                    }
                } else {
                    ll_delete.setVisibility(VISIBLE);
                    adapter.notifyDataSetChanged();
                    tv_delete.setText("删除（0）");
                }
            }
        }

        if (bean.getData().getList().size() < pageSize) {
            cardBeans.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            cardBeans.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }

        // Recounts only after page 1; on later pages, new rows start unselected while the count is
        // kept.
        if (pageNo == 1) updateSelectedCount();
    }

    /**
     * Reports a single-card delete and, after 1.5 s, posts LOADING so every subscribed list
     * reloads page 1.
     */
    @Override
    public void showDeleteSuccessResult() {
        showToast("删除成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new BundleMessageEvent("", LOADING));
            }
        }, 1500);
    }

    /**
     * Routes the toolbar, select-all, cancel and confirm clicks.
     */
    @OnClick({R.id.iv_search, R.id.iv_right_four, R.id.iv_left, R.id.iv_right, R.id.tv_all, R.id.tv_cancel, R.id.tv_delete, org.litepal.R.id.checkbox, R.id.tv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_search:
                openFilter();
                break;
            case R.id.iv_search:
                // The icon search uses searchName as kept by the text watcher, which is not
                // trimmed, unlike the keyboard search.
                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNo = 1;
                    getData();
                }
                break;
            case R.id.iv_right:
                if (!UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "ADD")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                    return;
                }
                intent = new Intent(this, MainAddOrEditPostCheckUpCardActivity.class);
                intent.putExtra("type", 0);
                // A new card opened from a unit-scoped list gets source_from 2 and the unit's id
                // and name; otherwise it gets 0.
                intent.putExtra("source_from", TextUtils.isEmpty(analysisUnitId) ? 0 : 2);
                if (!TextUtils.isEmpty(analysisUnitId)) {
                    intent.putExtra("analysis_unit_id", analysisUnitId);
                }
                if (!TextUtils.isEmpty(analysisUnitName)) {
                    intent.putExtra("name", analysisUnitName);
                }
                startActivity(intent);
                break;
            case R.id.iv_right_four:
                loadCheckSet();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case org.litepal.R.id.checkbox:
            case R.id.tv_all:
                // Toggles between clearing every row and selecting every loaded row; only rows
                // already paged in are affected.
                if (allSelected) {
                    clearSelection();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        adapter.listBeans.get(i).setSelected(true);
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    updateDeleteButton();
                }
                break;
            // Confirms the batch action. It collects the selected ids into cardIds and shows a
            // mode-specific toast when none are selected. Delete first checks the effective time,
            // stop asks DisEnableActivity for a window, and enable asks for confirmation. Any
            // other mode passes the ids to TimeCardManagerActivity and closes this copy.
            case R.id.tv_delete:
                if (adapter.isShowCheckBox()) {
                    idsBuilder = new StringBuilder();
                    cardIds.clear();
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        if (adapter.listBeans.get(i).isSelected()) {
                            cardIds.add(adapter.listBeans.get(i).getId());
                            idsBuilder.append(adapter.listBeans.get(i).getId()).append(",");
                        }
                    }
                    Log.e("delete message ids: ", cardIds.toString());
                    if (cardIds.size() <= 0) {
                        if (isDelete) {
                            showToast("删除数据不能为空！");
                        } else {
                            if (actionType == 0) {
                                showToast("确认停用数据不能为空！");
                            } else if (actionType == 1) {
                                showToast("确认启用数据不能为空！");
                            } else {
                                showToast("时卡设置数据不能为空！");
                            }
                        }
                        return;
                    }
                    if (isDelete) {
                        getDeleteEffectTime(true, -1);
                    } else {
                        if (actionType == 0) {
                            intent = new Intent(this, DisEnableActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_DISABLE);
                        } else if (actionType == 1) {
                            showEnableDialog();
                        } else {
                            intent = new Intent(this, TimeCardManagerActivity.class);
                            intent.putExtra("isShowCheckBox", true);
                            intent.putExtra("id", cardIds);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;
        }
    }
}
