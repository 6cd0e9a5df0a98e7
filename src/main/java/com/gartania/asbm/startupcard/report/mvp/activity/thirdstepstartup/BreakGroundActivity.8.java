package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasuresPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Third-step screen for the start-up part of the card; it is the view for the save, picture,
 * audit-flow, check-card and safety-measure callbacks, so one instance receives results from
 * several presenters.
 */
public class BreakGroundActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private StringBuilder stringBuilder;
    private GetLocation locationHelper;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener;
    private ChooseRiskAddTemplateDialog chooseRiskTemplateDialog;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    public boolean isThirdCompany;
    public boolean flag;

    private ArrayList<String> idList = new ArrayList<>();
    private Intent intent;

    private int verificationType = 1;

    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();

    private StringBuffer textBuffer;

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianWorkerList = new ArrayList<>();

    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;//列表适配器
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;

    //第三步--开工部分
    @Override
    public void initEvent(Context context) {
        locationHelper.setLocationCallback(aMapLocation -> applyLocationAddress(aMapLocation));

        // Tapping a related-work row removes the entry at that adapter position.
        relatedWorkClickListener = position -> {
            removeRelatedItem(position);
        };

        slidingViewClickListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDeleteBtnClick(View view, int position) {
                // Removal is by position, so position must match the index in the measure list;
                // the whole adapter is then refreshed rather than one row.
                getSafeMeasureList(BreakGroundActivity.this).remove(position);
                getSafetyMeasuresAdapter(BreakGroundActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onClickItem(int position) {

            }

            @Override
            public void onAddItem() {
                // A new measure row starts with type "1", result "1" and empty name and person,
                // for the user to fill in.
                ResponseSafetyMeasuresBean.DataBean safetyMeasuresBean = new ResponseSafetyMeasuresBean.DataBean();
                safetyMeasuresBean.setType("1");
                safetyMeasuresBean.setName("");
                safetyMeasuresBean.setPerson("");
                safetyMeasuresBean.setResult("1");
                getSafeMeasureList(BreakGroundActivity.this).add(safetyMeasuresBean);

                getSafetyMeasuresAdapter(BreakGroundActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onSelectClick(View view, int position) {
                refreshData(BreakGroundActivity.this);
            }

            @Override
            public void onPeopleItem(int position) {
                // A fresh intent is stored each time, so every later extra goes onto this one
                // launch and none carry over from an earlier pick.
                setLaunchIntent(BreakGroundActivity.this, new Intent(BreakGroundActivity.this, ChooseSafeMeasuresPeopleActivity.class));
                getLaunchIntent(BreakGroundActivity.this).putExtra("title", "预约审核-措施确认人");
                getLaunchIntent(BreakGroundActivity.this).putExtra("position", position);
                // The third-party extras are added only when both conditions hold; otherwise the
                // picker gets just the title and the row position.
                if (isDirty(BreakGroundActivity.this) && isThirdCompany) {
                    getLaunchIntent(BreakGroundActivity.this).putExtra("third_part_id_list", getSaveRequest(BreakGroundActivity.this).getStep2().getCompany());
                    if (!TextUtils.isEmpty(getLinkedText(BreakGroundActivity.this))) {
                        getLaunchIntent(BreakGroundActivity.this).putExtra("third_part_name", getLinkedText(BreakGroundActivity.this));
                    }
                    // The worker list is passed only when it has at least one entry.
                    if (selectedThirdWorkers != null && selectedThirdWorkers.size() > 0) {
                        getLaunchIntent(BreakGroundActivity.this).putExtra("thirdCompanyWorkBeans", selectedThirdWorkers);
                    }
                    getLaunchIntent(BreakGroundActivity.this).putExtra("is_third_company", isThirdCompany);
                    getLaunchIntent(BreakGroundActivity.this).putExtra("type_id", getSaveRequest(BreakGroundActivity.this).getType_id());
                    getLaunchIntent(BreakGroundActivity.this).putExtra("isEdit", false);
                    if (isDirty(BreakGroundActivity.this) && !TextUtils.isEmpty(getSaveRequest(BreakGroundActivity.this).getProject_id())) {
                        getLaunchIntent(BreakGroundActivity.this).putExtra("project_id", getSaveRequest(BreakGroundActivity.this).getProject_id());
                    }
                }

                // Request code 8 identifies this pick; the result handler must check 8 and use the
                // returned "position" to know which measure row gets the person.
                startActivityForResult(getLaunchIntent(BreakGroundActivity.this), 8);
            }
        };

        addCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {

                // Nothing is removed when the list is null or empty, or when position is past its
                // size.
                if (getWorkerList(BreakGroundActivity.this) == null || getWorkerList(BreakGroundActivity.this).isEmpty() || getWorkerList(BreakGroundActivity.this).size() < position) {
                    return;
                }

                // The id is read from getWorkerList at position, so both id sweeps must run before
                // that entry is removed further down; removing it first would match a different
                // worker. The iterator lets every entry with that id be dropped during the loop
                // without a ConcurrentModificationException.
                if (companyInnerWorkers != null && !companyInnerWorkers.isEmpty()) {
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it = companyInnerWorkers.iterator();
                    while (it.hasNext()) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean workBean = it.next();
                        if (workBean.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) getWorkerList(BreakGroundActivity.this).get(position)).getId())) {
                            it.remove();
                        }
                    }
                }

                if (guardianWorkerList != null && !guardianWorkerList.isEmpty()) {
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it2 = guardianWorkerList.iterator();
                    while (it2.hasNext()) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean worker = it2.next();
                        if (worker.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) getWorkerList(BreakGroundActivity.this).get(position)).getId())) {
                            it2.remove();
                        }
                    }
                }

                getWorkerList(BreakGroundActivity.this).remove(position);

                // The flag is reset to false after every successful delete.
                applyThirdCompanyFlag(BreakGroundActivity.this, false);
            }
        };
    }

}
