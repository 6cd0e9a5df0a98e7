/*
 * Shows a paged list of inspection cards and opens the right report or edit screen for a row or
 * for a batch of selected rows. initView reads the fragment arguments and permissions. initEvent
 * builds the row listener, and initData must run after it because it passes that listener into the
 * adapter together with cardList, which the adapter shares. onResume starts the first getData;
 * results land in showPhysicalExaminationCardListPostResult, which clears cardList on page 1 and
 * appends on later pages. Opening a card runs openCard, then an optional path-order check, then
 * getIMeiStatus, and only then builds the Intent; EventBus events reload the list or apply filter
 * values.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
import com.veldelia.safe.personalmanagement.mvp.activity.NFCWriteActivity;
import com.veldelia.safe.personalmanagement.mvp.dialog.IMEIHintDialog;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.personmanage.dialog.AlarmHandlerDeleteDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.CheckRecordFilterActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalContentActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalContentActivity2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.RVPhysicalExaminationCardAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.InspectionLineNameBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseIMEIBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.ShowPhysicalExaminationCardPostListPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardPostListView;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhysicalExaminationCardPostListFragment extends HttpBaseFragment<ShowPhysicalExaminationCardPostListPresenter> implements IShowPhysicalExaminationCardPostListView, IVeldeLiaView {
    /**
     * Action string checked by onLoading: an event carrying it clears any batch selection and
     * reloads from page 1.
     */
    public static final String IS_REFRESH = "loading";
    /**
     * Request code for NFCWriteActivity; onActivityResult acts on it only when the result code is
     * 2.
     */
    private static final int NFC_REQUEST_CODE = 1;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * Set by onResume after the first getData so that later resumes do not reload the list.
     */
    public boolean hasRequested;
    public CommonAuditFlowDeleteDialog commonAuditFlowDeleteDialog;
    @BindView(org.litepal.R.id.checkbox)
    public ImageView checkbox;
    /**
     * Number of selected rows in batch mode, recomputed by refreshSelectedCount and the select-all
     * branch; tv_delete shows it and a batch report with 0 is refused.
     */
    public int selectedCount = 0;
    /**
     * Set by updateDeleteButton when selectedCount equals the loaded row count; viewClick uses it
     * to decide whether select-all clears or selects every row.
     */
    public boolean allSelected = false;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    /**
     * Taken from the IMEI visibility permission in initView; while false, getIMeiStatus never
     * shows the IMEI prompt.
     */
    public boolean imeiVisible;
    public IMEIHintDialog imeiHintDialog;
    /**
     * Cached from SpUtils key "imei" in initView and replaced after saveImei succeeds, so the next
     * length check in getIMeiStatus sees the new value.
     */
    public String imei;
    public AlarmHandlerDeleteDialog alarmHandlerDeleteDialog;
    public ReportUpdateHintDialog2 reportUpdateHintDialog;
    public String reportRoleId;
    public String reportRoleUserName;
    /**
     * Last value returned by the IMEI status request; 1 together with an empty cached IMEI makes
     * getIMeiStatus show the prompt instead of opening the card.
     */
    public int imeiStatus = 0;
    /**
     * Only ever set to true, by the NFC permission check in initView; it gates the automatic
     * opening of a single NFC-bound card on the first request.
     */
    public boolean NEARFIELDCOMMUNICATION;
    private String searchKeyword;
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * Reused for every request; getListHashMap either puts or removes each optional key, so a
     * cleared filter does not linger from an earlier request.
     */
    private Map<String, String> listParams;
    private RVPhysicalExaminationCardAdapter adapter;
    private RVPhysicalExaminationCardAdapter.onViewClickListener viewClickListener;
    /**
     * Same list instance handed to the adapter, so clearing or appending here followed by
     * notifyDataSetChanged is how the rows on screen change.
     */
    private List<ResponseCardListBean.DataBean.ListBean> cardList;
    /**
     * 1 selects path wording in the hint and count text, reports counts to the host activity, and
     * makes the default set_type "2" instead of "1".
     */
    private int parentType;
    /**
     * List mode: 0 opens report screens and counts pending cards, 1 opens edit and read screens
     * and counts reported cards, any other value uses the path-pending count text.
     */
    private int type;
    /**
     * When non-empty it filters the list, lets set_type be omitted, auto-opens a single result and
     * shows a dialog when no pending card is found.
     */
    private String nfcId;
    public String setType;
    private boolean showExport;
    private NfcAdapter nfcAdapter;
    /**
     * Page sent as "p"; reset to 1 by refresh, search, filter and the refresh event, and
     * incremented by load-more.
     */
    private int pageIndex = 1;
    /**
     * Sent as "list_rows"; a response shorter than this marks the last page.
     */
    private int pageSize = 15;
    public String areaId, deviceId;
    private String checkSetType = "";
    private String isExceed = "";
    /**
     * Filter defaults of "0" are non-empty, so getListHashMap sends them with the first request,
     * before any filter has been chosen.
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
     * Filter flags start at "0" and names at ""; selectWorkCheckCard overwrites them all, and
     * openFilter sends them back to the filter screen, falling back to the same defaults when they
     * are empty.
     */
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
    private String objectName = "", pathName = "";
    public String id;
    /**
     * Sent to the filter screen as "report_role_user_id"; no code here changes it.
     */
    public ArrayList<String> reportRoleUserIds = new ArrayList<>();
    /**
     * Replaced by the filter event and passed back to the filter screen only when non-null.
     */
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    private Intent intent;
    private StringBuilder selectedIds; //批量提报时选中数据的id拼接 逗号分隔
    private int fromType;
    /**
     * Read from the arguments and cleared as soon as getIMeiStatus runs, so the first-request
     * auto-open can happen at most once.
     */
    public boolean isFirstRequest;

    /**
     * 获取实例
     *
     * @param parentType     parent_type
     * @param type           type
     * @param nfcId          nfcId
     * @param setType        set_type
     * @param areaId         areaId
     * @param deviceId       deviceId
     * @param checkSetType   check_set_type
     * @param id             id
     * @param fromType       from_type
     * @param isFirstRequest isFirstRequest
     * @return PhysicalExaminationCardPostListFragment
     */
    public static PhysicalExaminationCardPostListFragment newInstance(int parentType, int type, String nfcId, String setType, String areaId, String deviceId, String checkSetType, String id, int fromType, boolean isFirstRequest) {
        // Packs the arguments that initView reads back; "isShowExport" is not written here, so a
        // fragment built by this factory starts with batch mode off.
        Bundle bundle = new Bundle();
        bundle.putInt("parent_type", parentType);
        bundle.putInt("type", type);
        bundle.putString("nfc_id", nfcId);
        bundle.putString("set_type", setType);
        bundle.putString("area_id", areaId);
        bundle.putString("device_id", deviceId);
        bundle.putString("check_set_type", checkSetType);
        bundle.putString("id", id);
        bundle.putInt("from_type", fromType);
        bundle.putBoolean("isFirstRequest", isFirstRequest);
        PhysicalExaminationCardPostListFragment fragment = new PhysicalExaminationCardPostListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 查询需先完成的巡检任务名称并弹框提示
     *
     * @param pos
     */
    private void showFirstTaskHint(int pos) {
        // Builds the query from the row's path id and rel id, adding each key only when that value
        // is non-empty.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(cardList.get(pos).getPatrol_path_id())) {
            hashMap.put("id", cardList.get(pos).getPatrol_path_id());
        } else {
            hashMap.remove("id");
        }
        if (!TextUtils.isEmpty(cardList.get(pos).getRel_id())) {
            hashMap.put("rel_id", cardList.get(pos).getRel_id());
        } else {
            hashMap.remove("rel_id");
        }
        // On success with a non-empty task name it shows the hint dialog; a failure or an empty
        // name shows nothing, so the tap has no visible effect.
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getTaskNameFirst(hashMap), new BaseDataBridge<InspectionLineNameBean>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(InspectionLineNameBean bean) {
                if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getName())) {
                    String taskName = bean.getData().getName();
                    showHint(taskName);
                }
            }
        });
    }

    /**
     * 打开巡检卡片
     *
     * @param type 类型： 0 单条 1 批量提报
     */
    private void openCard(int position, int type) {
        // Position -1 comes from the batch button and skips the per-row check. For example, a row
        // with set_type "2" and can_do "0" gets the hint dialog, while can_do "1" or an empty
        // can_do goes on to the IMEI check.
        if (position != -1 && !TextUtils.isEmpty(cardList.get(position).getSet_type()) && "2".equals(cardList.get(position).getSet_type())) {
            //巡检路径判断是否可以进行下一极路径任务提报
            if (!TextUtils.isEmpty(cardList.get(position).getCan_do()) && "0".equals(cardList.get(position).getCan_do())) {
                showFirstTaskHint(position);
            } else {
                getIMeiStatus(position, type);
            }
        } else {
            getIMeiStatus(position, type);
        }
    }


    /**
     * IMEI 状态
     *
     * @param type 0 单个编辑 1 批量提报
     */
    private void getIMeiStatus(int position, int type) {
        // The card opens only from the success callback, so a failed IMEI status request leaves
        // the tap without effect.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getIMEIStatus(hashMap), new BaseDataBridge<ResponseIMEIBean>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(ResponseIMEIBean imeiBean) {
                // A null response keeps the previous imeiStatus, so the last known status decides
                // whether to prompt.
                if (imeiBean != null) {
                    imeiStatus = imeiBean.getData();
                }
                //弹出IMEI录入弹框
                if (imeiVisible && TextUtils.isEmpty(imei) && 1 == imeiStatus) {
                    //需要录入
                    showImeiHintDialog();
                } else if (imeiVisible && !TextUtils.isEmpty(imei) && (imei.length() < 15 || imei.length() > 17)) {
                    //需要录入
                    showImeiHintDialog();
                } else {
                    // The type parameter chooses single or batch; the fragment's own type field
                    // then chooses report screens (0) or edit screens (any other value).
                    if (type == 0) {
                        //单个编辑提报
                        if (PhysicalExaminationCardPostListFragment.this.type == 0) {
                            //待提报进行编辑
                            if (!TextUtils.isEmpty(cardList.get(position).getSet_type()) && "3".equals(cardList.get(position).getSet_type())) {
                                // set_type "3" rows are addressed by their own id and deadline
                                // rather than by rel_id and time.
                                intent = new Intent(mContext, MainPostPhysicalExaminationCardActivity3.class);
                                intent.putExtra("type", PhysicalExaminationCardPostListFragment.this.type);
                                intent.putExtra("set_type", cardList.get(position).getSet_type());
                                intent.putExtra("cardID", cardList.get(position).getId());
                                intent.putExtra("time", cardList.get(position).getDeadline());
                            } else {
                                // A row with a non-empty analysis_unit_id other than "0" goes to
                                // the second report screen; otherwise it goes to the base report
                                // screen, keyed by rel_id.
                                if (!TextUtils.isEmpty(cardList.get(position).getAnalysis_unit_id()) && !"0".equals(cardList.get(position).getAnalysis_unit_id())) {
                                    intent = new Intent(mContext, MainPostPhysicalExaminationCardActivity2.class);
                                } else {
                                    intent = new Intent(mContext, MainPostPhysicalExaminationCardActivity.class);
                                }
                                intent.putExtra("type", PhysicalExaminationCardPostListFragment.this.type);
                                intent.putExtra("set_type", cardList.get(position).getSet_type());
                                intent.putExtra("cardID", cardList.get(position).getRel_id());
                                intent.putExtra("time", cardList.get(position).getTime());
                                intent.putExtra("rel_id", cardList.get(position).getRel_id());
                                intent.putExtra("period_id", cardList.get(position).getPeriod_id());
                                // hour_card_id is added only when present, so the receiving screen
                                // can tell hourly cards apart by whether the extra exists.
                                if (!TextUtils.isEmpty(cardList.get(position).getHour_card_id())) {
                                    intent.putExtra("hour_card_id", cardList.get(position).getHour_card_id());
                                }
                            }
                            // The title extra is set only when setType is "0"; otherwise the
                            // target screen keeps its own title.
                            if (!TextUtils.isEmpty(setType) && "0".equals(setType)) {
                                intent.putExtra("title", "任务提报");
                            }
                            startActivity(intent);
                        } else {
                            // Edit screens take the row id as cardID, unlike the report branch
                            // above, which uses rel_id for non-"3" rows.
                            if (!TextUtils.isEmpty(cardList.get(position).getSet_type()) && "3".equals(cardList.get(position).getSet_type())) {
                                intent = new Intent(mContext, MainEditPhysicalExaminationCardActivity3.class);
                                intent.putExtra("type", PhysicalExaminationCardPostListFragment.this.type);
                                intent.putExtra("set_type", cardList.get(position).getSet_type());
                                intent.putExtra("time", cardList.get(position).getDeadline());
                                intent.putExtra("cardID", cardList.get(position).getId());
                            } else {
                                if (!TextUtils.isEmpty(cardList.get(position).getAnalysis_unit_id()) && !"0".equals(cardList.get(position).getAnalysis_unit_id())) {
                                    intent = new Intent(mContext, MainEditPhysicalExaminationCardActivity2.class);
                                } else {
                                    intent = new Intent(mContext, MainEditPhysicalExaminationCardActivity.class);
                                }
                                intent.putExtra("type", PhysicalExaminationCardPostListFragment.this.type);
                                intent.putExtra("set_type", cardList.get(position).getSet_type());
                                intent.putExtra("time", cardList.get(position).getTime());
                                intent.putExtra("cardID", cardList.get(position).getId());
                            }
                            if (!TextUtils.isEmpty(setType) && "0".equals(setType)) {
                                intent.putExtra("title", "任务编辑");
                            }
                            startActivity(intent);
                        }
                    } else {
                        //批量提报
                        if (PhysicalExaminationCardPostListFragment.this.type == 0) {
                            //待提报进行批量提报
                            intent = new Intent(mContext, MainPostPhysicalExaminationCardActivity2.class);
                            intent.putExtra("type", PhysicalExaminationCardPostListFragment.this.type);
                            if (!TextUtils.isEmpty(setType) && "0".equals(setType)) {
                                intent.putExtra("title", "任务提报");
                            }
                            // Drops the trailing comma that the batch button appended, for example
                            // "12,15," becomes "12,15". This changes selectedIds in place, so it
                            // relies on tv_delete rebuilding the builder before each batch.
                            intent.putExtra("cardID", selectedIds.delete(selectedIds.length() - 1, selectedIds.length()).toString());
                            startActivity(intent);
                        } else {
                            intent = new Intent(mContext, MainEditPhysicalExaminationCardActivity2.class);
                            intent.putExtra("type", PhysicalExaminationCardPostListFragment.this.type);
                            if (!TextUtils.isEmpty(setType) && "0".equals(setType)) {
                                intent.putExtra("title", "任务编辑");
                            }
                            intent.putExtra("cardID", selectedIds.delete(selectedIds.length() - 1, selectedIds.length()).toString());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // Runs as soon as the request is queued, before its result, so the first-request auto-open
        // cannot fire again after any card has been opened.
        isFirstRequest = false;
    }

    public void getData() {
        // Loading is hidden again in showPhysicalExaminationCardListPostResult or showFailResult.
        showLoading();
        presenter.ShowPhysicalExaminationCardList(type);
    }

    @Override
    public Map<String, String> getListHashMap() {
        // Company and user ids come from SpUtils on every call, so they follow the current login
        // rather than the values at creation.
        listParams.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        listParams.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        if (!TextUtils.isEmpty(id)) {
            listParams.put("id", id);
        } else {
            listParams.remove("id");
        }
        // card_name is always present, as an empty string when there is no keyword, unlike the
        // optional keys that are removed.
        if (!TextUtils.isEmpty(searchKeyword)) {
            listParams.put("card_name", searchKeyword);
        } else {
            listParams.put("card_name", "");
        }

        if (!TextUtils.isEmpty(nfcId)) {
            listParams.put("nfc_id", nfcId);
        } else {
            listParams.remove("nfc_id");
        }

        if (!TextUtils.isEmpty(periodId)) {
            listParams.put("period_id", periodId);
        } else {
            listParams.remove("period_id");
        }

        if (!TextUtils.isEmpty(tibaoType)) {
            listParams.put("tibao_type", tibaoType);
        } else {
            listParams.remove("tibao_type");
        }

        if (!TextUtils.isEmpty(hasRisk)) {
            listParams.put("has_risk", hasRisk);
        } else {
            listParams.remove("has_risk");
        }

        if (!TextUtils.isEmpty(hasUnit)) {
            listParams.put("has_unit", hasUnit);
        } else {
            listParams.remove("has_unit");
        }

        if (!TextUtils.isEmpty(riskName)) {
            listParams.put("risk_name", riskName);
        } else {
            listParams.remove("risk_name");
        }

        if (!TextUtils.isEmpty(unitName)) {
            listParams.put("unit_name", unitName);
        } else {
            listParams.remove("unit_name");
        }

        // object_type is sent only when has_relate is "1", and risk_level only when object_type is
        // also "1". For example, has_relate "1" with object_type "2" sends object_type and removes
        // risk_level.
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

        if (!TextUtils.isEmpty(supplementInspection)) {
            listParams.put("supplement_inspection", supplementInspection);
        } else {
            listParams.remove("supplement_inspection");
        }

        if (!TextUtils.isEmpty(objectName)) {
            listParams.put("object_name", objectName);
        } else {
            listParams.remove("object_name");
        }

        // An explicit setType wins. Without it, an NFC scan omits set_type so that cards of every
        // kind match, and otherwise parentType 1 sends "2" and any other value sends "1".
        if (!TextUtils.isEmpty(setType)) {
            listParams.put("set_type", setType);
        } else {
            if (!TextUtils.isEmpty(nfcId)) {
                listParams.remove("set_type");
            } else {
                listParams.put("set_type", parentType == 1 ? "2" : "1");
            }

        }

        if (!TextUtils.isEmpty(checkSetType)) {
            listParams.put("check_set_type", checkSetType);
        } else {
            listParams.remove("check_set_type");
        }
        // is_exceed is only meaningful with check_set_type "3" and is removed in every other case.
        if (!TextUtils.isEmpty(checkSetType) && "3".equals(checkSetType) && !TextUtils.isEmpty(isExceed)) {
            listParams.put("is_exceed", isExceed);
        } else {
            listParams.remove("is_exceed");
        }
        if (!TextUtils.isEmpty(areaId)) {
            listParams.put("area_id", areaId);
        } else {
            listParams.remove("area_id");
        }
        if (!TextUtils.isEmpty(deviceId)) {
            listParams.put("device_id", deviceId);
        } else {
            listParams.remove("device_id");
        }
        if (!TextUtils.isEmpty(analysisUnitBaseId1)) {
            listParams.put("analysis_unit_base_id1", analysisUnitBaseId1);
        } else {
            listParams.remove("analysis_unit_base_id1");
        }

        if (!TextUtils.isEmpty(analysisUnitBaseId2)) {
            listParams.put("analysis_unit_base_id2", analysisUnitBaseId2);
        } else {
            listParams.remove("analysis_unit_base_id2");
        }

        if (!TextUtils.isEmpty(analysisUnitBaseId3)) {
            listParams.put("analysis_unit_base_id3", analysisUnitBaseId3);
        } else {
            listParams.remove("analysis_unit_base_id3");
        }

        if (!TextUtils.isEmpty(pathName)) {
            listParams.put("path_name", pathName);
        } else {
            listParams.remove("path_name");
        }
        // Paging keys are written last on every call, so they reflect the current pageIndex.
        listParams.put("p", String.valueOf(pageIndex));
        listParams.put("list_rows", String.valueOf(pageSize));
        return listParams;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_list_presentations_asbm;
    }


    /**
     * Returns false with a toast when the device has no NFC adapter or NFC is turned off;
     * onNfcClick checks it last, so the toast appears only for a valid row.
     */
    public Boolean ifNFCUse() {
        Boolean isIfNfc = false;
        if (nfcAdapter == null) {
            showToast("当前设备不支持NFC！");
            return isIfNfc;
        } else if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
            showToast("请在系统设置中先开启NFC功能！");
            return isIfNfc;
        }
        return true;
    }

    @Override
    public void initData(Context context) {
        // Needs the argument fields from initView and the listener from initEvent; the adapter
        // keeps cardList and reads it directly, so the list must not be replaced later, only
        // cleared and refilled.
        cardList = new ArrayList<>();
        listParams = new HashMap<>();
        presenter = new ShowPhysicalExaminationCardPostListPresenter(context, this);
        veldeLiaPresenter = new VeldeLiaPresenter(context, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVPhysicalExaminationCardAdapter(context, parentType, type, nfcId, showExport, cardList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);


    }

    /**
     * Counts selected rows directly from the adapter's list, so it stays right however the
     * selection changed, then refreshes the button text and icon.
     */
    private void refreshSelectedCount() {
        selectedCount = 0;
        for (int i = 0; i < adapter.listBeans.size(); i++) {
            if (adapter.listBeans.get(i).isSelected()) selectedCount++;
        }
        updateDeleteButton();
    }

    @Override
    public void initEvent(Context context) {

        viewClickListener = new RVPhysicalExaminationCardAdapter.onViewClickListener() {
            @Override
            public void oCheckClick(View view, int position) {
                // Guards against an empty or missing list before the row is read.
                if (cardList != null && cardList.size() > 0 && cardList.size() >= position) {
                    showDeleteDialog(cardList.get(position).getId());
                }
            }

            @Override
            public void onEditClick(View view, int position) {
                if (cardList != null && cardList.size() > 0 && cardList.size() >= position) {
                    openCard(position, 0);
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                // In batch mode a tap toggles selection with a cap of 10. With 10 rows selected,
                // tapping an unselected row shows a toast and changes nothing, while tapping a
                // selected row still deselects it.
                if (adapter.isShowExport) {
                    int count = 0;
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        if (adapter.listBeans.get(i).isSelected()) {
                            count++;
                        }
                    }
                    if (!adapter.listBeans.get(position).isSelected() && count >= 10) {
                        showToast("最大批量提报数不能大于10条！");
                        return;
                    }
                    adapter.listBeans.get(position).setSelected(!adapter.listBeans.get(position).isSelected());
                    adapter.notifyItemChanged(position);
                    refreshSelectedCount();
                } else {
                    // Outside batch mode only the reported list (type 1) opens a screen on tap; in
                    // the pending list, taps on the row body do nothing.
                    if (PhysicalExaminationCardPostListFragment.this.type == 1) {
                        // set_type "3" rows open the third edit screen with isTijiao true; other
                        // rows open one of the content screens, chosen by analysis_unit_id as in
                        // getIMeiStatus.
                        if (!TextUtils.isEmpty(cardList.get(position).getSet_type()) && "3".equals(cardList.get(position).getSet_type())) {
                            intent = new Intent(context, MainEditPhysicalExaminationCardActivity3.class);
                            intent.putExtra("type", PhysicalExaminationCardPostListFragment.this.type);
                            intent.putExtra("set_type", cardList.get(position).getSet_type());
                            intent.putExtra("time", cardList.get(position).getDeadline());
                            intent.putExtra("cardID", cardList.get(position).getId());
                            intent.putExtra("isTijiao", true);
                        } else {
                            if (!TextUtils.isEmpty(cardList.get(position).getAnalysis_unit_id()) && !"0".equals(cardList.get(position).getAnalysis_unit_id())) {
                                intent = new Intent(context, PhysicalContentActivity2.class);
                            } else {
                                intent = new Intent(context, PhysicalContentActivity.class);
                            }
                            intent.putExtra("type", PhysicalExaminationCardPostListFragment.this.type);
                            intent.putExtra("parent_type", parentType);
                            intent.putExtra("physical_id", cardList.get(position).getId());
                            intent.putExtra("isTijiao", true);
                            intent.putExtra("role_name", cardList.get(position).getRole_name());
                            intent.putExtra("time", cardList.get(position).getTime());
                            intent.putExtra("isShowDisEnable", false);
                        }
                        startActivity(intent);
                    }
                }
            }

            //批量提报
            @Override
            public void onItemLongClick(View view, int position) {

                // A long press only switches batch mode on; leaving it goes through
                // clearSelection, so a second long press has no effect.
                if (!adapter.isShowExport) {
                    adapter.isShowExport = !adapter.isShowExport;
                    ll_delete.setVisibility(adapter.isShowExport ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNfcClick(View view, int position) {
                // Passes the row's NFC id and position to the write screen; onActivityResult
                // compares the returned ids and reopens the card at that position.
                if (cardList != null && cardList.size() > 0 && cardList.size() >= position && ifNFCUse()) {
                    intent = new Intent(context, NFCWriteActivity.class);
                    intent.putExtra("form_nfc_id", cardList.get(position).getNfc_id());
                    intent.putExtra("clickPosition", position);
                    startActivityForResult(intent, NFC_REQUEST_CODE);
                }
            }
        };


        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Only clearing the text reloads, with page 1 and an empty keyword; a non-empty
                // keyword is just stored until the search action or the search icon runs it.
                searchKeyword = sequence.toString();
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    pageIndex = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The keyboard search action is handled by onSearchAction.
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page, and the result handler appends it because
                // pageIndex is no longer 1.
                pageIndex++;
                getData();
            }

            @Override
            public void onRefresh() {
                pageIndex = 1;
                getData();
            }
        });
    }

    /**
     * Unselects every row, leaves batch mode, resets the counter text and hides the batch bar; it
     * is used by the cancel button and by the refresh event.
     */
    private void clearSelection() {
        selectedCount = 0;
        for (int i = 0; i < adapter.listBeans.size(); i++) {
            adapter.listBeans.get(i).setSelected(false);
        }
        adapter.setShowExport(false);
        adapter.notifyDataSetChanged();
        updateDeleteButton();
        ll_delete.setVisibility(adapter.isShowExport ? View.VISIBLE : View.GONE);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Handles the IME send action or an Enter key event.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // For key events only ACTION_UP runs the search, so one Enter press does not trigger
            // two requests.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                // An empty trimmed keyword does not reload; it is still consumed, so the keyboard
                // does not act on it.
                if (TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword  = "";
                } else {
                    pageIndex = 1;
                    getData();
                }
            }
            // Returning true tells the editor that the action was handled.
            return true;
        }
        return false;
    }

    @Override
    public void initView(View view) {
        // The adapter is null on devices without NFC, and ifNFCUse reports that to the user.
        nfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
        Bundle bundle = getArguments();
        if (bundle != null) {
            parentType = bundle.getInt("parent_type");
            type = bundle.getInt("type");
            nfcId = bundle.getString("nfc_id");
            // Defaults to false because newInstance does not write this key.
            showExport = bundle.getBoolean("isShowExport",false);
            setType = bundle.getString("set_type");
            areaId = bundle.getString("area_id");
            deviceId = bundle.getString("device_id");
            checkSetType = bundle.getString("check_set_type");
            id = bundle.getString("id");
            fromType = bundle.getInt("from_type");
            isFirstRequest = bundle.getBoolean("isFirstRequest");
        }
        // The search hint depends on setType "0" first, then on parentType.
        if (!TextUtils.isEmpty(setType) && "0".equals(setType)) {
            search_view.setHint("请输入巡检节点/排查卡名称");
        } else if (parentType == 1) {
            search_view.setHint("请输入巡检节点名称");
        } else {
            search_view.setHint("请输入排查卡名称");
        }
        tv_search.setText("筛选");
        // Loads the cached IMEI once here; later changes come only through saveImei.
        imei = SpUtils.getString(mContext, "imei", "");
        ll_delete.setVisibility(showExport ? View.VISIBLE : View.GONE);

        // Permission checks run once per view creation; their results gate the IMEI prompt and the
        // NFC auto-open.
        if (UserPermissionUtil.getPermission(mContext, "MODULES", "IMEI", "VISIBILITY")) {
            imeiVisible = true;
        } else {
            imeiVisible = false;
        }
        //nfc 写码
        if (UserPermissionUtil.getPermission(mContext, "TIJIANCARD", "NFC", "NEARFIELDCOMMUNICATION")) {
            NEARFIELDCOMMUNICATION = true;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled, and data is read without a null check, so the write
        // screen must return an Intent with that code.
        if (resultCode == 2) {
            switch (requestCode) {
                case NFC_REQUEST_CODE:
                    String nfcId_activity = data.getStringExtra("form_nfc_id");
                    String nfcId_now = data.getStringExtra("nfc_id");
                    int clickPosition = data.getIntExtra("clickPosition", -1);
                    // The card reopens only when both ids are present and equal and a position
                    // came back; for example "A" against "A" at position 3 calls openCard(3, 0).
                    if (!TextUtils.isEmpty(nfcId_activity) && !TextUtils.isEmpty(nfcId_now)) {
                        if (nfcId_activity.equals(nfcId_now) && clickPosition != -1) {
                            //打开编辑卡片
                            openCard(clickPosition, 0);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent bundleMessageEvent) {
        // Every BundleMessageEvent reaches both subscribers here, so each one filters on its own
        // action string.
        if (bundleMessageEvent.getAction().equals(IS_REFRESH)) {
            clearSelection();
            pageIndex = 1;
            getData();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loads only on the first resume; later reloads come from refresh, search, filter or the
        // refresh event.
        if (!hasRequested) {
            getData();
            hasRequested = true;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("select_check_record_filter_code")) {
            // Every filter field is overwritten from the map, so a key missing from it becomes
            // null, which getListHashMap treats as empty and removes.
            HashMap<String, Object> data = (HashMap<String, Object>) bundleMessageEvent.getData();

            if (data != null) {
                String type = (String) data.get("type");
                checkSetType = (String) data.get("check_set_type");
                isExceed = (String) data.get("is_exceed");
                periodId = (String) data.get("period_id");
                managerMeasureName = (String) data.get("manager_measure_name");
                analysisUnitBaseId1 = (String) data.get("analysis_unit_base_id1");
                analysisUnitBaseId1Name = (String) data.get("analysis_unit_base_id1_name");
                analysisUnitBaseId2 = (String) data.get("analysis_unit_base_id2");
                analysisUnitBaseId2Name = (String) data.get("analysis_unit_base_id2_name");
                analysisUnitBaseId3 = (String) data.get("analysis_unit_base_id3");
                analysisUnitBaseId3Name = (String) data.get("analysis_unit_base_id3_name");
                analysis_unit_base_id3_ids = (ArrayList<String>) data.get("analysis_unit_base_id3_ids");
                tibaoType = (String) data.get("tibao_type");
                isChecked = (String) data.get("is_checked");
                hasRisk = (String) data.get("has_risk");
                hasUnit = (String) data.get("has_unit");
                hasRelate = (String) data.get("has_relate");
                objectType = (String) data.get("object_type");
                riskLevel = (String) data.get("risk_level");
                supplementInspection = (String) data.get("supplement_inspection");
                riskName = (String) data.get("risk_name");
                unitName = (String) data.get("unit_name");
                objectName = (String) data.get("object_name");
                pathName = (String) data.get("path_name");
                //type 为空时不重新请求
                if (!TextUtils.isEmpty(type)) {
                    //筛选
                    pageIndex = 1;
                    getData();
                }
            }
        }

    }


    @Override
    public void showFailResult() {
        // Only hides loading; the list and paging state stay as they were.
        hideLoading();
    }


    /**
     * 巡检节点提报提示弹框
     *
     * @param taskName 任务（路径）名称
     */
    public void showHint(String taskName) {
        // Builds the title by quoting the task name between a fixed prefix and suffix.
        String titleStr = "请先完成";
        String contentStr_center = "\"" + taskName + "\"";
        String contentStr_last = "巡检任务！";
        String title = titleStr + contentStr_center + contentStr_last;
        String content = "可点击巡检路径查看当前巡检进度！";
        // The dialog is stored in a field so that both button callbacks can dismiss it; each
        // button only closes it.
        reportUpdateHintDialog = new ReportUpdateHintDialog2(mContext, title, 17, content, 3, "知道了", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (reportUpdateHintDialog != null && reportUpdateHintDialog.isShowing()) {
                    reportUpdateHintDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                if (reportUpdateHintDialog != null && reportUpdateHintDialog.isShowing()) {
                    reportUpdateHintDialog.dismiss();
                }
            }
        });
        reportUpdateHintDialog.show();
    }

    @Override
    public void showPhysicalExaminationCardListPostResult(ResponseCardListBean bean) {
        // A null bean, data or list only hides loading and leaves cardList unchanged.
        if (bean != null && bean.getData() != null && bean.getData().getList() != null) {

            // Page 1 replaces the rows and updates the total count text, with the count coloured
            // through HTML; later pages only append.
            if (pageIndex == 1) {
                cardList.clear();
                if (type == 0) {
                    if (parentType == 1) {
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font> 条待提报的巡检任务信息"));
                    } else {
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font> 条待提报排查卡信息"));
                    }
                } else if (type == 1) {
                    if (parentType == 1) {
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font> 条已提报的巡检任务信息"));
                    } else {
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font> 条已提报排查卡信息"));
                    }
                } else {
                    if (parentType == 1) {
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font> 条巡检路径待提报"));
                    } else {
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font> 条巡检路径待提报"));
                    }
                }


                // When parentType is 1 the host activity must be a CheckCardReportActivity,
                // because it is cast without a check; type 0 updates count slot 0 and type 2
                // updates slot 1.
                if (parentType == 1 && getActivity() != null) {
                    //通知CheckCardReportActivity修改数量
                    if (type == 0) {
                        ((CheckCardReportActivity) getActivity()).showMessageCount(0, bean.getData().getCount());
                    } else if (type == 2) {
                        ((CheckCardReportActivity) getActivity()).showMessageCount(1, bean.getData().getCount());
                    }
                }
            }


            // For example, 7 rows with a page size of 15 shows the end marker, while exactly 15
            // assumes more pages; if the total is a multiple of 15, the next load returns 0 rows
            // and shows the end marker then.
            if (bean.getData().getList().size() < pageSize) {
                cardList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecycleView.onNoMore("-- the end --");
                swipeRecycleView.complete();
            } else {
                cardList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecycleView.onNoMore("");
                swipeRecycleView.complete();
            }
            // Auto-opening applies only to the pending list when exactly one row is loaded,
            // whether it came from an NFC scan or from a first request with fromType 1.
            if (type == 0) {
                if (cardList != null && cardList.size() == 1) {//只有一条
                    //是通过nfc进来的
                    if (!TextUtils.isEmpty(nfcId)) {
                        //自动跳转
                        openCard(0, 0);
                    } else {
                        if (type == 0 && isFirstRequest && fromType == 1) {
                            //判断第一个接口返回的数据是否只有一条 有则自动跳入排查卡
                            if (cardList != null && cardList.size() == 1) {
                                //需要NFC写码
                                if (!TextUtils.isEmpty(cardList.get(0).getNfc_id())) {
                                    //有权限通过NFC写码进入
                                    if (NEARFIELDCOMMUNICATION) {
                                        //自动跳转
                                        openCard(0, 0);
                                    }
                                } else {
                                    openCard(0, 0);
                                }
                            }
                        }
                    }
                }
            }


            // A pending list that loads empty after an NFC scan shows the no-task dialog instead
            // of a blank list.
            if (type == 0) {
                if (cardList != null && cardList.size() <= 0) {
                    if (!TextUtils.isEmpty(nfcId)) {
                        showNoTaskDialog();
                    }
                }
            }

        }
        hideLoading();
    }

    private void showNoTaskDialog() {
        // The dialog is kept in a field so that its callbacks can check isShowing before
        // dismissing; either button only closes it.
        commonAuditFlowDeleteDialog = new CommonAuditFlowDeleteDialog(mContext, "", "暂无待提报排查卡任务", "知道了", getResources().getColor(R.color.color_333333), false, R.drawable.corners_button_green_round);
        commonAuditFlowDeleteDialog.setOnDialogClickLisenter(new CommonAuditFlowDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (commonAuditFlowDeleteDialog.isShowing()) {
                        commonAuditFlowDeleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (commonAuditFlowDeleteDialog.isShowing()) {
                        commonAuditFlowDeleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        commonAuditFlowDeleteDialog.show();
    }

    /**
     * imei 录入弹框
     */
    private void showImeiHintDialog() {
        // Returns early while a prompt is already showing, so repeated taps do not stack dialogs.
        if (imeiHintDialog != null && imeiHintDialog.isShowing()) {
            return;
        }
        imeiHintDialog = new IMEIHintDialog(mContext, new IMEIHintDialog.OnDaiLogClickListener() {
            // Cancel reports to the server that the prompt was dismissed; confirm saves the
            // entered IMEI. Both close the dialog only after their request succeeds.
            @Override
            public void cancel() {
                //修改状态接口
                updateImeiHintStatus();
            }

            @Override
            public void confirm(String imei) {
                saveImei(imei);
            }
        });
        imeiHintDialog.show();
    }

    //保存imei
    private void saveImei(String imei) {
        // The IMEI and the current user id from SpUtils are sent together.
        HashMap<String, String> imeiHashMap = new HashMap<>();
        imeiHashMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        imeiHashMap.put("imei", imei);
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.saveIMEI(imeiHashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // On success the IMEI is stored both in SpUtils and in the field, so the next
                // getIMeiStatus check sees it without a reload; on failure the dialog stays open.
                SpUtils.putString(mContext, "imei", imei);  //保存imei
                PhysicalExaminationCardPostListFragment.this.imei = imei;
                showToast("保存成功！");
                try {
                    if (imeiHintDialog != null && imeiHintDialog.isShowing()) {
                        imeiHintDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 更新imei弹框弹出状态
     * 点取消 点关闭
     */
    private void updateImeiHintStatus() {
        // Reports that the prompt was dismissed and closes the dialog only when that request
        // succeeds.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.setIMEIHintStatus(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                try {
                    if (imeiHintDialog != null && imeiHintDialog.isShowing()) {
                        imeiHintDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showDeleteDialog(String id) {
        // Shows a confirmation dialog for the row's check tap; each button closes it when it is
        // showing.
        alarmHandlerDeleteDialog = new AlarmHandlerDeleteDialog(mContext, "检查完毕后,该巡检任务将显示在“批量提报”页面", "确认检查完毕？", false);
        alarmHandlerDeleteDialog.setOnDialogClickLisenter(new AlarmHandlerDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (alarmHandlerDeleteDialog.isShowing()) {
                        alarmHandlerDeleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (alarmHandlerDeleteDialog.isShowing()) {
                        alarmHandlerDeleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alarmHandlerDeleteDialog.show();
    }

    @OnClick({R.id.tv_search, R.id.iv_search, R.id.tv_delete, org.litepal.R.id.checkbox, R.id.tv_all, R.id.tv_cancel})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                openFilter();//筛选
                break;
            case R.id.iv_search:
                // Uses the keyword last stored by onTextChanged, which is not trimmed, unlike the
                // keyboard search path.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageIndex = 1;
                    getData();
                }
                break;
            // The checkbox and the "all" label share one branch: when every row is selected it
            // clears them all, otherwise it selects every loaded row and counts them.
            case org.litepal.R.id.checkbox:
            case R.id.tv_all:
                // 全选
                if (allSelected) {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        adapter.listBeans.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    updateDeleteButton();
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
            case R.id.tv_cancel:
                clearSelection();
                break;
            case R.id.tv_delete:
                // Refuses a batch with nothing selected before building the id string.
                if (selectedCount <= 0) {
                    showToast("请选择要提报的数据！");
                    return;
                }
                //记录已选中的数据id
                selectedIds = new StringBuilder();
                for (int i = 0; i < adapter.listBeans.size(); i++) {
                    if (adapter.listBeans.get(i).isSelected()) {
                        // The pending list sends rel_id values and the reported list sends row
                        // ids, matching what the single-card branches use as cardID; for example,
                        // rows with rel_id 12 and 15 give "12,15,".
                        if (type == 0) {
                            selectedIds.append(adapter.listBeans.get(i).getRel_id()).append(",");
                        } else {
                            selectedIds.append(adapter.listBeans.get(i).getId()).append(",");
                        }
                    }
                }
                if (TextUtils.isEmpty(selectedIds)) {
                    showToast("提报数据不能为空！");
                    return;
                }
                Log.e("delete message ids: ", selectedIds.toString());
                // Position -1 tells openCard to skip the per-row path check and go straight to the
                // IMEI check in batch mode.
                openCard(-1, 1);
                break;
        }
    }

    private void updateDeleteButton() {
        // With 0 of 0 rows selected allSelected becomes true, but the icon shows as checked only
        // when at least one row is loaded.
        allSelected = selectedCount == adapter.listBeans.size();
        tv_delete.setText("批量提报（" + selectedCount + "）");
        checkbox.setBackgroundResource(allSelected && adapter.listBeans.size() != 0 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }

    private void openFilter() {
        // Sends the current filter state so that the filter screen starts from it; the chosen
        // values return through selectWorkCheckCard.
        intent = new Intent(mContext, CheckRecordFilterActivity.class);
        intent.putExtra("from_type", type);
        intent.putExtra("type", "");
        intent.putExtra("check_set_type", checkSetType);
        intent.putExtra("is_exceed", isExceed);
        intent.putExtra("period_id", periodId);
        intent.putExtra("manager_measure_name", managerMeasureName);
        intent.putExtra("analysis_unit_base_id1", analysisUnitBaseId1);
        intent.putExtra("analysis_unit_base_id1_name", analysisUnitBaseId1Name);
        intent.putExtra("analysis_unit_base_id2", analysisUnitBaseId2);
        intent.putExtra("analysis_unit_base_id2_name", analysisUnitBaseId2Name);
        intent.putExtra("analysis_unit_base_id3", analysisUnitBaseId3);
        intent.putExtra("analysis_unit_base_id3_name", analysisUnitBaseId3Name);
        if (analysis_unit_base_id3_ids != null) {
            intent.putExtra("analysis_unit_base_id3_ids", analysis_unit_base_id3_ids);
        }
        // Empty flags are sent as "0" and empty names as "", matching the field defaults.
        intent.putExtra("tibao_type", !TextUtils.isEmpty(tibaoType) ? tibaoType : "0");
        intent.putExtra("is_checked", !TextUtils.isEmpty(isChecked) ? isChecked : "0");
        intent.putExtra("has_risk", !TextUtils.isEmpty(hasRisk) ? hasRisk : "0");
        intent.putExtra("has_unit", !TextUtils.isEmpty(hasUnit) ? hasUnit : "0");
        intent.putExtra("has_relate", !TextUtils.isEmpty(hasRelate) ? hasRelate : "0");
        intent.putExtra("object_type", !TextUtils.isEmpty(objectType) ? objectType : "0");
        intent.putExtra("risk_level", !TextUtils.isEmpty(riskLevel) ? riskLevel : "0");
        intent.putExtra("supplement_inspection", !TextUtils.isEmpty(supplementInspection) ? supplementInspection : "0");
        intent.putExtra("risk_name", !TextUtils.isEmpty(riskName) ? riskName : "");
        intent.putExtra("unit_name", !TextUtils.isEmpty(unitName) ? unitName : "");
        intent.putExtra("object_name", !TextUtils.isEmpty(objectName) ? objectName : "");
        intent.putExtra("path_name", !TextUtils.isEmpty(pathName) ? pathName : "");
        intent.putExtra("report_role_id", !TextUtils.isEmpty(reportRoleId) ? reportRoleId : "");
        intent.putExtra("report_role_user_name", !TextUtils.isEmpty(reportRoleUserName) ? reportRoleUserName : "");
        intent.putExtra("report_role_user_id", reportRoleUserIds);

        startActivity(intent);
    }

    // 返回数值所落入的参数区间下标，未匹配返回 -1
    public static int matchRange(String value, ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.ParametersBean> parameters) {
        // Empty input or "-" gives -1; any other value must parse as a double, or parseDouble
        // throws NumberFormatException.
        if (TextUtils.isEmpty(value) || "-" .equals(value)) return -1;

        double dValue = Double.parseDouble(value);
        if (parameters == null) return -1;
        boolean matchLower = false;
        boolean matchUpper = false;
        // Returns the first range that contains the value. For example, with ranges [0, 10) and
        // [10, no upper limit), the value "10" fails the first range because 10 < 10 is false,
        // then matches the second because 10 >= 10, so it returns 1.
        for (int i = 0; i < parameters.size(); i++) {
            boolean matches = false;
            String lower_limit = parameters.get(i).getLower_limit();
            String lower_limit_include = parameters.get(i).getLower_limit_include();
            String upper_limit = parameters.get(i).getUpper_limit();
            String upper_limit_include = parameters.get(i).getUpper_limit_include();


            // A range with both bounds needs both to hold; an include flag of "1" makes a bound
            // inclusive and "0" makes it strict.
            if (!TextUtils.isEmpty(lower_limit) && !TextUtils.isEmpty(lower_limit_include) &&
                    !TextUtils.isEmpty(upper_limit) && !TextUtils.isEmpty(upper_limit_include)) {
                if ("0" .equals(lower_limit_include)) {
                    matchLower = dValue > Double.parseDouble(lower_limit);
                } else if ("1" .equals(lower_limit_include)) {
                    matchLower = dValue >= Double.parseDouble(lower_limit);
                }

                if ("0" .equals(upper_limit_include)) {
                    matchUpper = dValue < Double.parseDouble(upper_limit);

                } else if ("1" .equals(upper_limit_include)) {
                    matchUpper = dValue <= Double.parseDouble(upper_limit);
                }

                matches = matchLower && matchUpper;
            } else if (!TextUtils.isEmpty(lower_limit) && !TextUtils.isEmpty(lower_limit_include)) {
                if ("0" .equals(lower_limit_include)) {
                    matches = dValue > Double.parseDouble(lower_limit);
                } else if ("1" .equals(lower_limit_include)) {
                    matches = dValue >= Double.parseDouble(lower_limit);
                }
            } else if (!TextUtils.isEmpty(upper_limit) && !TextUtils.isEmpty(upper_limit_include)) {
                if ("0" .equals(upper_limit_include)) {
                    matches = dValue < Double.parseDouble(upper_limit);

                } else if ("1" .equals(upper_limit_include)) {
                    matches = dValue <= Double.parseDouble(upper_limit);
                }
            }

            if (matches) {
                return i;
            }
        }
        // No range matched, for example "-3" against [0, 10) and [10, no upper limit).
        return -1;
    }
}
