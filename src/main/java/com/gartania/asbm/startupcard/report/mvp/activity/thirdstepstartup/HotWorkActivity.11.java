package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasuresPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.AnalysisDataViewClickListener;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This screen is the hot-work step of the start-up card. It manages guardians, workers, gas
 * analysis rows with photos, related work and safety measures.
 */
public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.spinner)
    public NiceSpinner spinner;

    private boolean useSurePerson = true;

    /**
     * A value of -1 means no picture is selected for deletion.
     */
    public int editPosition = -1;
    private GetLocation getLocation;

    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;

    private SafeMeasurePresenter safeMeasurePresenter;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    public boolean isThirdCompany;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkerList = new ArrayList<>();

    public StringBuilder workNumBuilder;


    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> secondaryGuardianList = new ArrayList<>();

    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    private StartFirePersonAdapter.OnAddCompanyListener removeWorkerListener;
    private AnalysisDataViewClickListener analysisDataClickListener;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener;

    private TimePickerView timePickerView;
    private int selectedPosition;
    private GridImageAdapter gridImageAdapter;
    private StringBuffer idBuffer;
    private StringBuffer nameBuffer;
    private SafetyMeasuresEditAdapter safetyMeasuresEditAdapter;
    private ChooseRiskAddTemplateDialog chooseRiskAddTemplateDialog;
    private String levelKey;
    private boolean editMode;
    private boolean loadedFlag;
    private boolean submitFlag;
    private boolean analysisPicMode;
    private RelatedWorkAdapter relatedWorkAdapter;
    private CommonAuditFlowPresenter commonAuditFlowPresenter;
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresData = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> startUpCardList = new ArrayList<>();
    private ArrayList<String> idList = new ArrayList<>();
    private String selectedText = "";
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();

    @Override
    public void initEvent(Context context) {

        // Location updates come back through this callback to fill in the address.
        getLocation.setLocationCallback(this::setAddressFromLocation);

        // The level listener is registered only while useSurePerson is true. It starts as true.
        if (useSurePerson){
            spinner.setOnSpinnerItemSelectedListener((adapterView, view, position, l) -> {
                onHotWorkLevelSelected(adapterView,view,position,l);
            });
        }

        addCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {

                // Runs only when the guardian list exists and is not empty. The position is also
                // checked against its size before any entry is removed.
                if (!(HotWorkActivity.getGuardianSelection(HotWorkActivity.this) == null || HotWorkActivity.getGuardianSelection(HotWorkActivity.this).isEmpty() || HotWorkActivity.getGuardianSelection(HotWorkActivity.this).size() < position)) {

                    // 从作业人员列表与监护人列表中清除与该监护人相同的人员
                    if (companyInnerWorkerList != null && !companyInnerWorkerList.isEmpty()) {
                        // An explicit Iterator is used so that entries can be removed while
                        // walking the list. Removing through the list inside a for-each loop would
                        // throw ConcurrentModificationException.
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it = companyInnerWorkerList.iterator();
                        while (it.hasNext()) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean x = it.next();
                            if (x.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) HotWorkActivity.getGuardianSelection(HotWorkActivity.this).get(position)).getId())) {
                                it.remove();
                            }
                        }
                    }
                    if (secondaryGuardianList != null && !secondaryGuardianList.isEmpty()) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it = secondaryGuardianList.iterator();
                        while (it.hasNext()) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean x = it.next();
                            if (x.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) HotWorkActivity.getGuardianSelection(HotWorkActivity.this).get(position)).getId())) {
                                it.remove();
                            }
                        }

                    }
                    // This runs last, once every worker and secondary guardian with the same id
                    // has been dropped.
                    HotWorkActivity.getGuardianSelection(HotWorkActivity.this).remove(position);

                    // Every guardian deletion turns editing off, whether or not any matching
                    // workers were found.
                    HotWorkActivity.setEditEnabled(HotWorkActivity.this, false);

                }
            }
        };

        removeWorkerListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {
                // The entry is removed only when the list is non-null, non-empty and not shorter
                // than position.
                if (HotWorkActivity.getRemoveWorkerList(HotWorkActivity.this) != null && HotWorkActivity.getRemoveWorkerList(HotWorkActivity.this).size() > 0 && HotWorkActivity.getRemoveWorkerList(HotWorkActivity.this).size() >= position) {
                    HotWorkActivity.getRemoveWorkerList(HotWorkActivity.this).remove(position);
                }
                // The analysis list is refreshed even when nothing was removed.
                HotWorkActivity.refreshAnalysisList(HotWorkActivity.this);
            }
        };

        /*新增动火分析数据等事件处理*/
        analysisDataClickListener = new AnalysisDataViewClickListener() {
            // 权限申请结果：通过则选择图片，否则提示
            private void onPermissionResult(Boolean granted) throws Exception {
                HotWorkActivity.this.hidePermissionHintDialog();
                if (granted) {
                    HotWorkActivity.openPictureSelector(HotWorkActivity.this);
                } else {
                    HotWorkActivity activity = HotWorkActivity.this;
                    activity.showToast(activity.getString(R.string.permission_location_store));
                }
            }

            @Override
            public void onAddTime(int position) {//添加分析时间
                // A false flag tells the shared result handling that a time was picked, not
                // pictures. The flag must be set before the picker is shown.
                HotWorkActivity.setAnalysisPicMode(HotWorkActivity.this, false);
                // This records which analysis row the chosen time belongs to.
                HotWorkActivity.setSelectedCount(HotWorkActivity.this, position);
                HotWorkActivity.getTimePicker(HotWorkActivity.this).show();

            }

            @Override
            public void onAddPicClick(int addPosition, ArrayList<LocalMedia> pictureList, RecyclerView.Adapter adapter) {
                // A true flag marks a picture selection for the row at addPosition.
                HotWorkActivity.setAnalysisPicMode(HotWorkActivity.this, true);
                HotWorkActivity.setSelectedCount(HotWorkActivity.this, addPosition);

                // The shared media list is reused. It is created once, then cleared and refilled
                // from the row's current pictures, so the selector starts with exactly that row's
                // images.
                if (HotWorkActivity.getMediaList(HotWorkActivity.this) == null) {
                    HotWorkActivity.setMediaList(HotWorkActivity.this, new ArrayList<>());
                } else {
                    HotWorkActivity.getMediaList(HotWorkActivity.this).clear();
                }

                if (pictureList != null) {
                    HotWorkActivity.getMediaList(HotWorkActivity.this).addAll(pictureList);
                }

                // The row's adapter is kept so it can be refreshed once pictures come back.
                HotWorkActivity.setAdapter(HotWorkActivity.this, adapter);
                RxPermissions rxPermission = new RxPermissions(HotWorkActivity.this);
                // The explanatory dialog appears only if at least one of the four permissions is
                // missing. The request below is still always made, so onPermissionResult runs on
                // every click.
                if (!rxPermission.isGranted(Manifest.permission.CAMERA)
                        || !rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

                ) {
                    HotWorkActivity.this.showPermissionHintDialog(2, "为了实现记录保存动火作业、现场照片、位置信息等功能");
                }
                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.ACCESS_FINE_LOCATION
                ).subscribe(aBoolean -> {
                    onPermissionResult(aBoolean);
                });
            }

            @Override
            public void onDelPicClick(int delPosition, int selectPosition, ArrayList<LocalMedia> pictureList, RecyclerView.Adapter adapter) {
                HotWorkActivity.setAnalysisPicMode(HotWorkActivity.this, true);
                if (HotWorkActivity.getMediaList(HotWorkActivity.this) == null) {
                    HotWorkActivity.setMediaList(HotWorkActivity.this, new ArrayList<>());
                } else {
                    HotWorkActivity.getMediaList(HotWorkActivity.this).clear();
                }

                if (pictureList != null) {
                    HotWorkActivity.getMediaList(HotWorkActivity.this).addAll(pictureList);
                }

                // The shared media list now mirrors the pictures of the tapped row.
                HotWorkActivity.setSelectedCount(HotWorkActivity.this, delPosition);
                // editPosition is set from selectPosition, the index of the picture inside the
                // row, and -1 means there is nothing to delete.
                editPosition = selectPosition;

                HotWorkActivity.setAdapter(HotWorkActivity.this, adapter);

                // Each early return leaves the row's pictures and the shared media list unchanged.
                // This covers a -1 index, a null picture list, an empty picture list, and a list
                // shorter than the index.
                if (editPosition == -1) {
                    return;
                }
                if (((WorkAddAnalysisDataBean) HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).get(HotWorkActivity.getEditPosition(HotWorkActivity.this))).getFenxi_pic() == null) {
                    return;
                }
                if (((WorkAddAnalysisDataBean) HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).get(HotWorkActivity.getEditPosition(HotWorkActivity.this))).getFenxi_pic().size() <= 0) {
                    return;
                }
                if (((WorkAddAnalysisDataBean) HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).get(HotWorkActivity.getEditPosition(HotWorkActivity.this))).getFenxi_pic().size() < selectPosition) {
                    return;
                }
                ((WorkAddAnalysisDataBean) HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).get(HotWorkActivity.getEditPosition(HotWorkActivity.this))).getFenxi_pic().remove(selectPosition);

                // The same index is removed from the shared media list, so it matches fenxi_pic
                // again.
                if (HotWorkActivity.getMediaList(HotWorkActivity.this).size() >= selectPosition) {
                    HotWorkActivity.getMediaList(HotWorkActivity.this).remove(selectPosition);
                }

                // The adapter can be null here if none was handed in, so it is checked before
                // refreshing.
                if (HotWorkActivity.getAdapter(HotWorkActivity.this) != null) {
                    HotWorkActivity.getAdapter(HotWorkActivity.this).notifyDataSetChanged();
                }

            }

            @Override
            public void onHint(int position) {

            }

            @Override
            public void onDelete(View view, int position) {//点击删除分析数据
                // Deleting a row is not a picture action, so picture mode is switched off first.
                HotWorkActivity.setAnalysisPicMode(HotWorkActivity.this, false);
                HotWorkActivity.updateAtIndex(HotWorkActivity.this, position);
            }

            /**
             * 添加分析数据
             */
            @Override
            public void onAddItem() {
                HotWorkActivity.setAnalysisPicMode(HotWorkActivity.this, false);

                // A new row starts editable and deletable, with empty time, item and analyst
                // fields.
                WorkAddAnalysisDataBean analysisDataBean = new WorkAddAnalysisDataBean();
                analysisDataBean.setEdit(true);
                analysisDataBean.setCan_delete(true);
                analysisDataBean.setAnalysisTime("");//分析时间
                // The analysis location comes from working_addr when that is non-empty. Otherwise
                // step 3's backup_field_2 is used, but only when it is a non-empty String. Any
                // other value, including null, gives "".
                if (!TextUtils.isEmpty(HotWorkActivity.getSaveBean(HotWorkActivity.this).getWorking_addr())) {
                    analysisDataBean.setAnalysisName(HotWorkActivity.getSaveBean(HotWorkActivity.this).getWorking_addr());//分析地点
                } else {

                    if (HotWorkActivity.getSaveBean(HotWorkActivity.this).getStep3().getBackup_field_2() != null && !(HotWorkActivity.getSaveBean(HotWorkActivity.this).getStep3().getBackup_field_2() instanceof String) || TextUtils.isEmpty((String) HotWorkActivity.getSaveBean(HotWorkActivity.this).getStep3().getBackup_field_2())) {
                        analysisDataBean.setAnalysisName("");//分析地点
                    } else {
                        analysisDataBean.setAnalysisName((String) HotWorkActivity.getSaveBean(HotWorkActivity.this).getStep3().getBackup_field_2());//分析地点
                    }

                }

                analysisDataBean.setAnalysisData("");//分析项目
                analysisDataBean.setAnalysisUser("");//分析人
                // These are the default labels for the toxic gas and combustible gas (%LEL)
                // columns of the new row.
                analysisDataBean.setFenxi_jiezhi_field("有毒气体");
                analysisDataBean.setFenxi_keranqi_field("可燃气(%LEL)");
                HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).add(analysisDataBean);
                // Refreshing the whole list shows the row appended at the end.
                HotWorkActivity.getAnalysisDataAdapter(HotWorkActivity.this).notifyDataSetChanged();
            }
        };


        /*移除关联作业等事件处理*/
        relatedWorkClickListener = this::removeRelatedWorkAt;


        /*安全措施处理事件*/
        slidingViewClickListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onClickItem(int position) {

            }

            @Override
            public void onAddItem() {
                // A safety measure can be added only after a hot-work level has been chosen. "请选择"
                // is the spinner's placeholder text, so it counts as no selection.
                if (TextUtils.isEmpty(HotWorkActivity.getAnalysisKey(HotWorkActivity.this)) || "请选择".equals(HotWorkActivity.getAnalysisKey(HotWorkActivity.this))) {
                    HotWorkActivity.this.showToast("请选择动火作业级别！");
                    return;
                }
                ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                // A manual measure starts as type "1" and result "1", with an empty name and an
                // empty person.
                dataBean.setType("1");
                dataBean.setName("");
                dataBean.setPerson("");
                dataBean.setResult("1");
                HotWorkActivity.getSafetyMeasuresList(HotWorkActivity.this).add(dataBean);
                HotWorkActivity.getSafetyMeasuresAdapter(HotWorkActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onDeleteBtnClick(View v, int position) {
                // The item is removed by adapter position. The list and the adapter must stay in
                // step for the index to be correct.
                HotWorkActivity.getSafetyMeasuresList(HotWorkActivity.this).remove(position);
                HotWorkActivity.getSafetyMeasuresAdapter(HotWorkActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onSelectClick(View v, int position) {
                HotWorkActivity.refreshView(HotWorkActivity.this);
            }


            @Override
            public void onPeopleItem(int position) {
                // The intent is kept on the activity and rebuilt on every tap, so extras from an
                // earlier tap do not carry over.
                HotWorkActivity.setLaunchIntent(HotWorkActivity.this, new Intent(HotWorkActivity.this, ChooseSafeMeasuresPeopleActivity.class));
                HotWorkActivity.getLaunchIntent(HotWorkActivity.this).putExtra("title", "预约审核-措施确认人");
                // The position goes with the request so the chosen person can be written back to
                // the same measure.
                HotWorkActivity.getLaunchIntent(HotWorkActivity.this).putExtra("position", position);

                // Company, worker, type and project extras are added only when the work flag is
                // set and the work belongs to a third company. Otherwise only the title and
                // position are sent.
                if (HotWorkActivity.isWorkFlag(HotWorkActivity.this)) {

                    if (isThirdCompany) {
                        HotWorkActivity.getLaunchIntent(HotWorkActivity.this).putExtra("third_part_id_list", HotWorkActivity.getSaveBean(HotWorkActivity.this).getStep2().getCompany());
                        if (!TextUtils.isEmpty(HotWorkActivity.getSelectedId(HotWorkActivity.this))) {
                            HotWorkActivity.getLaunchIntent(HotWorkActivity.this).putExtra("third_part_name", HotWorkActivity.getSelectedId(HotWorkActivity.this));
                        }

                        // The worker list is attached only when it is non-empty.
                        if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
                            HotWorkActivity.getLaunchIntent(HotWorkActivity.this).putExtra("thirdCompanyWorkBeans", thirdCompanyWorkers);
                        }

                        HotWorkActivity.getLaunchIntent(HotWorkActivity.this).putExtra("is_third_company", isThirdCompany);
                        HotWorkActivity.getLaunchIntent(HotWorkActivity.this).putExtra("type_id", HotWorkActivity.getSaveBean(HotWorkActivity.this).getType_id());//作业相关ID
                        // The chooser always opens in non-edit mode from here.
                        HotWorkActivity.getLaunchIntent(HotWorkActivity.this).putExtra("isEdit", false);
                        if (HotWorkActivity.isWorkFlag(HotWorkActivity.this)) {
                            // project_id is sent only when it is non-empty.
                            if (!TextUtils.isEmpty(HotWorkActivity.getSaveBean(HotWorkActivity.this).getProject_id())) {
                                HotWorkActivity.getLaunchIntent(HotWorkActivity.this).putExtra("project_id", HotWorkActivity.getSaveBean(HotWorkActivity.this).getProject_id()); //关联的项目ID
                            }
                        }


                    }
                }


                // Request code 8 identifies this chooser's result when it returns to the activity.
                HotWorkActivity.this.startActivityForResult(HotWorkActivity.getLaunchIntent(HotWorkActivity.this), 8);
            }

        };

    }

}
