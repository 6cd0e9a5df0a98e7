package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasuresPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Form screen for an open-circuit start-up card. It implements save, picture, audit-flow,
 * check-card and safety-measure view callbacks for one presenter.
 */
public class OpenCircuitActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements
        IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView,
        ISafeMeasureView {

    private Bundle bundle;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private SafetyMeasuresEditAdapter measuresAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private GetLocation locationHelper;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private StringBuilder textBuilder;
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> copiedSafetyMeasures = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkers = new ArrayList<>();
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    private Intent intent;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private PopupWindow popupWindow;
    private String selectedValue = "";
    private String extraValue = "";

    public boolean isThirdCompany;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> measureThirdWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> checkedWorkers = new ArrayList<>();


    @Override
    public void initEvent(Context context) {
        // Each location fix is handed to saveLocationAddress.
        locationHelper.setLocationCallback(aMapLocation -> saveLocationAddress(aMapLocation));

        relatedWorkClickListener = position -> removeRelatedItem(position);

        slidingViewClickListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDeleteBtnClick(View view, int position) {
                // The adapter is refreshed in full after removal, so later rows pick up their
                // shifted positions.
                OpenCircuitActivity.getSafetyMeasures(OpenCircuitActivity.this).remove(position);
                OpenCircuitActivity.getMeasuresAdapter(OpenCircuitActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onClickItem(int position) {

            }

            @Override
            public void onAddItem() {
                // A new measure starts with type "1", result "1" and empty name and person
                // strings, so the row binds without null text.
                ResponseSafetyMeasuresBean.DataBean info = new ResponseSafetyMeasuresBean.DataBean();
                info.setType("1");
                info.setName("");
                info.setPerson("");
                info.setResult("1");

                OpenCircuitActivity.getSafetyMeasures(OpenCircuitActivity.this).add(info);
                OpenCircuitActivity.getMeasuresAdapter(OpenCircuitActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onPeopleItem(int position) {
                // A fresh intent is built on each tap, so extras from an earlier tap never carry
                // over.
                OpenCircuitActivity.setLaunchIntent(OpenCircuitActivity.this,
                        new Intent(OpenCircuitActivity.this, ChooseSafeMeasuresPeopleActivity.class));
                OpenCircuitActivity.getLaunchIntent(OpenCircuitActivity.this).putExtra("title", "预约审核-措施确认人");
                OpenCircuitActivity.getLaunchIntent(OpenCircuitActivity.this).putExtra("position", position);
                // Company, worker and project extras are attached only when the card is editable
                // and the work is by a third company. Otherwise the picker gets just the title and
                // position.
                if (OpenCircuitActivity.isEditable(OpenCircuitActivity.this)) {
                    if (isThirdCompany) {
                        OpenCircuitActivity.getLaunchIntent(OpenCircuitActivity.this).putExtra("third_part_id_list",
                                OpenCircuitActivity.getSaveBean(OpenCircuitActivity.this).getStep2().getCompany());
                        if (!TextUtils.isEmpty(OpenCircuitActivity.getUserName(OpenCircuitActivity.this))) {
                            OpenCircuitActivity.getLaunchIntent(OpenCircuitActivity.this).putExtra("third_part_name",
                                    OpenCircuitActivity.getUserName(OpenCircuitActivity.this));
                        }
                        // The preselected third-company workers are passed only when at least one
                        // exists.
                        if (measureThirdWorkers != null && measureThirdWorkers.size() > 0) {
                            OpenCircuitActivity.getLaunchIntent(OpenCircuitActivity.this)
                                    .putExtra("thirdCompanyWorkBeans", measureThirdWorkers);
                        }
                        OpenCircuitActivity.getLaunchIntent(OpenCircuitActivity.this).putExtra("is_third_company", isThirdCompany);
                        OpenCircuitActivity.getLaunchIntent(OpenCircuitActivity.this).putExtra("type_id",
                                OpenCircuitActivity.getSaveBean(OpenCircuitActivity.this).getType_id());
                        // On this path the picker always opens with isEdit false.
                        OpenCircuitActivity.getLaunchIntent(OpenCircuitActivity.this).putExtra("isEdit", false);

                        // The project id is passed only when it is non-empty.
                        if (OpenCircuitActivity.isEditable(OpenCircuitActivity.this)
                                && !TextUtils.isEmpty(OpenCircuitActivity.getSaveBean(OpenCircuitActivity.this).getProject_id())) {
                            OpenCircuitActivity.getLaunchIntent(OpenCircuitActivity.this).putExtra("project_id",
                                    OpenCircuitActivity.getSaveBean(OpenCircuitActivity.this).getProject_id());
                        }
                    }
                }
                // Request code 8 marks the result as a measure-confirmer choice. The position
                // extra tells the result which measure row to update.
                startActivityForResult(OpenCircuitActivity.getLaunchIntent(OpenCircuitActivity.this), 8);
            }

            @Override
            public void onSelectClick(View view, int position) {
                OpenCircuitActivity.runDelayedUpdate(OpenCircuitActivity.this);
            }
        };

        addCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {
                // A null or empty worker list makes the delete a no-op.
                if (OpenCircuitActivity.getAllWorkers(OpenCircuitActivity.this) == null
                        || OpenCircuitActivity.getAllWorkers(OpenCircuitActivity.this).isEmpty()) {
                    return;
                }

                // A position beyond the list size makes the delete a no-op.
                if (OpenCircuitActivity.getAllWorkers(OpenCircuitActivity.this).size() < position) {
                    return;
                }

                // A deleted worker is also dropped from the inner-company and checked lists,
                // matched by id rather than by object, so the lists stay consistent.
                if (companyInnerWorkers != null && !companyInnerWorkers.isEmpty()) {
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = companyInnerWorkers.iterator();
                    while (iterator.hasNext()) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean item = iterator.next();
                        // Removal goes through the iterator, so the list can shrink during the
                        // walk without a ConcurrentModificationException. Every entry with the
                        // same id is removed, duplicates included.
                        if (item.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean)
                                OpenCircuitActivity.getAllWorkers(OpenCircuitActivity.this).get(position)).getId())) {
                            iterator.remove();
                        }
                    }
                }

                if (checkedWorkers != null && !checkedWorkers.isEmpty()) {
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = checkedWorkers.iterator();
                    while (iterator.hasNext()) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean item = iterator.next();
                        if (item.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean)
                                OpenCircuitActivity.getAllWorkers(OpenCircuitActivity.this).get(position)).getId())) {
                            iterator.remove();
                        }
                    }
                }

                // The row leaves the combined worker list only after both loops above, because
                // each loop reads the entry at position to get the id it matches.
                OpenCircuitActivity.getAllWorkers(OpenCircuitActivity.this).remove(position);
                OpenCircuitActivity.applyFlag(OpenCircuitActivity.this, false);
            }
        };
    }

}
