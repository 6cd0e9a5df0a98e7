package com.gartania.asbm.startupcard.report.mvp.activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.startupcard.report.adapter.AddOrEditPowerQuarantineAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantineMethodListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantinePointDataBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import java.util.ArrayList;

/**
 * Fragment for adding or editing the points of a power isolation plan. Each list row is a
 * QuarantinePointDataBean; the listeners built in initEvent open pickers for that row and record
 * the row through setClickedPosition so the returned result can be written back to it.
 */
public class AddOrEditPowerQuarantineFragment extends BaseFragment  implements IPostOnePictureView {

    public String contractorId;
    /**
     * 是否是第三方
     */
    public boolean isThirdCompany;

    private boolean contractorVisible;



    public StringBuffer projectIdBuffer;

    private ChooseAreaZoneFilter areaZoneFilter = new ChooseAreaZoneFilter();

    //存放方案测试人
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> inner_testers_list_bean = new ArrayList<>();
    //存放方案测试人
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> testThirdBeans = new ArrayList<>();

    //第三方人员过滤
    public ArrayList<String> third_part_id_filter_list = new ArrayList<>();
    //内部人员
    public ArrayList<String> inner_company_id_filter_list = new ArrayList<>();


    private SendPicturePresenter picturePresenter;



    private TimePickerView dateTimePicker;

    private int currentAction;

    private int operationType;

    private ArrayList<String> contractorCompanyIds = new ArrayList<>();


    /**
     * 施工作业单位
     */
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;


    /**
     * 方案测试人
     */
    @BindView(com.veldelia.safe.R.id.tv_test_people)
    public TextView tv_test_people;
    /**
     * 是否是第三方公司
     */
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;

    /**
     * 所属项目
     */
    @BindView(com.veldelia.safe.R.id.ll_ascription_project)
    public LinearLayout ll_ascription_project;

    private boolean ascription_company_isShow;

    private String tip;

    private StringBuffer selectedNames;

    private WorkAddressHintDialog addressHintDialog;

    private AlertDialogToDelete deleteDialog;

    private ReportUpdateHintDialog reportUpdateHintDialog;


    private AddOrEditPowerQuarantineAdapter.ViewClickListener viewClickListener;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> inner_work_people_list_bean = new ArrayList<>();
    //存放第三方公司人员
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> third_company_work_people_list_bean = new ArrayList<>();

    public ArrayList<String> inner_company_id_list = new ArrayList<>();
    //存放方案测试人
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorWorkerList = new ArrayList<>();
    //存放方案测试人
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdPartyTesters = new ArrayList<>();

    /**
     * Builds both adapter callbacks. Each handler reads the row from getPointList by position, so
     * the position must still index that list when the click arrives.
     */
    @Override
    public void initEvent(Context mContext) {

        //关联作业人员
        relatedWorkClickListener = new RelatedWorkAdapter.OnClickListener() {

            @Override
            public void onDeleteClick(int position) {


            }

        };
        //隔离方案
        viewClickListener = new AddOrEditPowerQuarantineAdapter.ViewClickListener() {
            // Only records the row and passes it to onStepResult; any confirmation or removal
            // happens there.
            @Override
            public void onDelete(View view, int position) {

                setClickedPosition(AddOrEditPowerQuarantineFragment.this, position);
                onStepResult(AddOrEditPowerQuarantineFragment.this, position);

            }

            // Opens the tester picker for one row. The clicked row and the tester flag are set
            // before validation, so they stay set even when a toast ends the handler early.
            @Override
            public void onTestPeopleClick(int position) {

                setClickedPosition(AddOrEditPowerQuarantineFragment.this, position);
                setHasCheckedTester(AddOrEditPowerQuarantineFragment.this, true);

                // A tester cannot be picked before the work unit is chosen. The toast text follows
                // the third-party radio button, while the picker chosen further down follows
                // isThirdCompany.
                if (TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                    showToast(radio_third_company.isSelected() ? "请选择承包商企业" : "请选择作业单位");
                    return;
                } else if (TextUtils.isEmpty(tv_test_people.getText().toString().trim())) {
                    showToast("请先选择方案测试人");
                    return;
                }

                // Both lists are refilled from this row on every click. If they were not cleared,
                // testers from a row opened earlier would be shown as selected here.
                if (monitorWorkerList == null) {
                    monitorWorkerList = new ArrayList<>();
                } else {
                    monitorWorkerList.clear();
                }
                if (selectedThirdPartyTesters == null) {
                    selectedThirdPartyTesters = new ArrayList<>();
                } else {
                    selectedThirdPartyTesters.clear();
                }

                // Splits the row's saved testers by is_contractor. Only the exact value "1" counts
                // as a contractor; null, empty or any other value falls into the in-house list.
                // fk_id is copied into the picker bean's id.
                if (((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_testers() != null && !((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_testers().isEmpty()) {

                    for (int i = 0; i < ((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_testers().size(); i++) {

                        //第三方公司
                        if (!TextUtils.isEmpty(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_testers().get(i).getIs_contractor())
                                && "1".equals(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_testers().get(i).getIs_contractor())) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            dataBean.setId(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_testers().get(i).getFk_id());
                            dataBean.setUser_id(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_testers().get(i).getUser_id());
                            dataBean.setName(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_testers().get(i).getName());
                            selectedThirdPartyTesters.add(dataBean);
                        } else {//自己公司
                            ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            dataBean.setId(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_testers().get(i).getFk_id());
                            dataBean.setUser_id(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_testers().get(i).getUser_id());
                            dataBean.setName(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_testers().get(i).getName());
                   monitorWorkerList.add(dataBean);
                        }
                    }

                }
                // Contractor work opens ChooseWorkMonitorPeopleActivity with both selected lists
                // and both filter lists. In-house work opens AddWorkPeopleActivity with only the
                // in-house selection and filter. Empty lists are left out, not sent as empty
                // extras.
                if (isThirdCompany) {

                    //测试人是第三方人员
                    setIntent(AddOrEditPowerQuarantineFragment.this, new Intent(mContext, ChooseWorkMonitorPeopleActivity.class));
                    getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("title", "选择测试人");
                    if (getPointIdList(AddOrEditPowerQuarantineFragment.this) != null && !getPointIdList(AddOrEditPowerQuarantineFragment.this).isEmpty()) {
                        getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("third_part_id_list", getPointIdList(AddOrEditPowerQuarantineFragment.this));
                    }
                    if (monitorWorkerList != null && monitorWorkerList.size() > 0) {
                        getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("companyInnerWorkBeans", monitorWorkerList);
                    }
                    if (selectedThirdPartyTesters != null && selectedThirdPartyTesters.size() > 0) {
                        getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("thirdCompanyWorkBeans", selectedThirdPartyTesters);
                    }

                    if (third_part_id_filter_list != null && third_part_id_filter_list.size() > 0) {
                        getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("third_part_id_filter_list", third_part_id_filter_list);
                    }
                    if (inner_company_id_filter_list != null && inner_company_id_filter_list.size() > 0) {
                        getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("inner_company_id_filter_list", inner_company_id_filter_list);
                    }

                } else {

                            //测试人是自己内部公司人员
                           setIntent(AddOrEditPowerQuarantineFragment.this, new Intent(mContext, AddWorkPeopleActivity.class));
                   if (monitorWorkerList != null && monitorWorkerList.size() > 0) {
                       getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("selectDataBeans", monitorWorkerList);
                   }
                   if (inner_company_id_filter_list != null && inner_company_id_filter_list.size() > 0) {
                       getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("inner_company_id_filter_list", inner_company_id_filter_list);
                   }
                }
                        // These extras go on whichever intent the branch above created, so they
                        // must come after it. Type 4, person_type "3" and type_id "11" are fixed
                        // for this tester picker, and isEdit is always false here.
                        getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("type", 4);
                        getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("is_third_company", isThirdCompany);
                        getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("person_type", "3");//方案测试人
                        getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("type_id", "11");
                        getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("isEdit", false);
            // The project ids are sent only when a project is required and the project row is
            // visible. Each entry is joined with a trailing comma and the last comma is then cut
            // off, so ["a","b"] becomes "a,b". If the list is empty the buffer is never filled and
            // no extra is sent.
            if (isProjectRequired(AddOrEditPowerQuarantineFragment.this) && ll_ascription_project.getVisibility() == View.VISIBLE) {
                if (getNameList(AddOrEditPowerQuarantineFragment.this) != null && !getNameList(AddOrEditPowerQuarantineFragment.this).isEmpty()) {
                    projectIdBuffer = new StringBuffer();
                    for (int i = 0; i < getNameList(AddOrEditPowerQuarantineFragment.this).size(); i++) {

                        projectIdBuffer.append((String) getNameList(AddOrEditPowerQuarantineFragment.this).get(i)).append(",");
                    }
                    if (!TextUtils.isEmpty(projectIdBuffer)) {
                getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("project_id", projectIdBuffer.delete(projectIdBuffer.length() - 1, projectIdBuffer.length()).toString());
                    }
                }
            }
                    startActivity(getIntent(AddOrEditPowerQuarantineFragment.this));


            }

            // Opens the worker picker for one row. It only checks the work unit, not the plan
            // tester, and the clicked row and worker flag are set before that check.
            @Override
            public void onWorkPeopleClick(int position) {
                setClickedPosition(AddOrEditPowerQuarantineFragment.this, position);
                setHasCheckedWorker(AddOrEditPowerQuarantineFragment.this, true);
                if (TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                    showToast(radio_third_company.isSelected() ? "请选择承包商企业" : "请选择作业单位");
                    return;
                }
                // Rebuilt from this row on each click, as with testers, using the same rule:
                // is_contractor of "1" means contractor, anything else means in-house.
                if (inner_work_people_list_bean == null) {
                    inner_work_people_list_bean = new ArrayList<>();
                } else {
                    inner_work_people_list_bean.clear();
                }
                if (third_company_work_people_list_bean == null) {
                    third_company_work_people_list_bean = new ArrayList<>();
                } else {
                    third_company_work_people_list_bean.clear();
                }

                if (((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_operators() != null && !((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_operators().isEmpty()) {

                    for (int i = 0; i < ((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_operators().size(); i++) {

                        //第三方公司
                        if (!TextUtils.isEmpty(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_operators().get(i).getIs_contractor())
                                && "1".equals(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_operators().get(i).getIs_contractor())) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            dataBean.setId(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_operators().get(i).getFk_id());
                            dataBean.setUser_id(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_operators().get(i).getUser_id());
                            dataBean.setName(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_operators().get(i).getName());
                            third_company_work_people_list_bean.add(dataBean);
                        } else {//自己公司
                            ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            dataBean.setId(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_operators().get(i).getFk_id());
                            dataBean.setUser_id(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_operators().get(i).getUser_id());
                            dataBean.setName(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getPoint_operators().get(i).getName());
                            inner_work_people_list_bean.add(dataBean);
                        }
                    }

                }
                // Contractor workers use type 1 and person_type "2". The contractor id, name and
                // the first point id are added only when present. Only the first entry of
                // getPointIdList is sent here, while the tester picker sends the whole list.
                if (isThirdCompany) {

                    setIntent(AddOrEditPowerQuarantineFragment.this, new Intent(mContext, AddWorkPeopleActivity.class));
                    getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("type", 1);
                    getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("person_type", "2");
                    getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("type_id", "11");
                    if (!TextUtils.isEmpty(getSelectedPersonId(AddOrEditPowerQuarantineFragment.this))) {
                    getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("contractor_id", getSelectedPersonId(AddOrEditPowerQuarantineFragment.this));
                    }
                    if (!TextUtils.isEmpty(getSelectedUserText(AddOrEditPowerQuarantineFragment.this))) {
                    getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("third_part_name", getSelectedUserText(AddOrEditPowerQuarantineFragment.this));
                    }
                    if (getPointIdList(AddOrEditPowerQuarantineFragment.this) != null && !getPointIdList(AddOrEditPowerQuarantineFragment.this).isEmpty()) {
                    getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("third_part_id", (String) getPointIdList(AddOrEditPowerQuarantineFragment.this).get(0));
                    }
                    getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("is_third_company", isThirdCompany);
                    if (third_company_work_people_list_bean != null && !third_company_work_people_list_bean.isEmpty()) {

                        getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("selectDataBeans", third_company_work_people_list_bean);
                    }

                    // Builds the same comma-joined project id string as the tester path, for
                    // example ["a","b"] gives "a,b". Only the contractor branch sends it.
                    if (isProjectRequired(AddOrEditPowerQuarantineFragment.this) && ll_ascription_project.getVisibility() == View.VISIBLE) {
                        if (getNameList(AddOrEditPowerQuarantineFragment.this) != null && !getNameList(AddOrEditPowerQuarantineFragment.this).isEmpty()) {
                            projectIdBuffer = new StringBuffer();
                            for (int i = 0; i < getNameList(AddOrEditPowerQuarantineFragment.this).size(); i++) {

                                projectIdBuffer.append((String) getNameList(AddOrEditPowerQuarantineFragment.this).get(i)).append(",");
                            }
                            if (!TextUtils.isEmpty(projectIdBuffer)) {
                                getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("project_id", projectIdBuffer.delete(projectIdBuffer.length() - 1, projectIdBuffer.length()).toString());
                            }
                        }
                    }

                    startActivity(getIntent(AddOrEditPowerQuarantineFragment.this));
                } else {


                    // In-house workers use type 0 and person_type "1", and no project id is sent.
                    // The row's in-house selection is passed in only when it is not empty.
                    setIntent(AddOrEditPowerQuarantineFragment.this, new Intent(mContext, AddWorkPeopleActivity.class));
                    getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("type", 0);
                    getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("person_type", "1");//作业人员
                    getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("type_id", "11");
                    getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("is_third_company", isThirdCompany);


                    if (inner_work_people_list_bean != null && !inner_work_people_list_bean.isEmpty())
                        getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("selectDataBeans", inner_work_people_list_bean);
                    startActivity(getIntent(AddOrEditPowerQuarantineFragment.this));
                }

            }

            // Resets every safety lock type to unchecked, then checks the ones listed in the row's
            // comma-separated safety_lock_type. For example "a,b" checks the entries whose value
            // is a or b. An empty value leaves all unchecked. The view is refreshed in every case.
            @Override
            public void onSafeLockClick(int position) {

                setClickedPosition(AddOrEditPowerQuarantineFragment.this, position);
                for (int i = 0; i < getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).size(); i++) {
                    ((MonitorTypeListBean.DataBean) getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).get(i)).setChecked(false);
                }
                if (!TextUtils.isEmpty(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getSafety_lock_type())) {

                    // Each split token stops at the first matching entry. Tokens are compared
                    // exactly, so a space after a comma prevents a match.
                    if (((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getSafety_lock_type().contains(",")) {
                        String[] split = ((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getSafety_lock_type().split(",");
                        for (int i = 0; i < split.length; i++) {
                            for (int i1 = 0; i1 < getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).size(); i1++) {
                                if (split[i].equals(((MonitorTypeListBean.DataBean) getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).get(i1)).getValue())) {
                                    ((MonitorTypeListBean.DataBean) getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).get(i1)).setChecked(true);
                                    break;
                                }

                            }
                        }
                    } else {

                        // With a single value, every matching entry is checked, not just the
                        // first. getValue() is called on each entry, so an entry with a null value
                        // would throw here.
                        for (int i1 = 0; i1 < getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).size(); i1++) {
                            if (((MonitorTypeListBean.DataBean) getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).get(i1)).getValue().equals(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getSafety_lock_type())) {
                                ((MonitorTypeListBean.DataBean) getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).get(i1)).setChecked(true);

                            }

                        }

                    }

                }


                refreshViewState(AddOrEditPowerQuarantineFragment.this);

            }


            // Opens QuarantineMethodActivity with the row's current methods. Request code 5 is
            // what the result handler must match on.
            @Override
            public void onQuarantineMethodClick(int position) {
                setClickedPosition(AddOrEditPowerQuarantineFragment.this, position);

                setIntent(AddOrEditPowerQuarantineFragment.this, new Intent(mContext, QuarantineMethodActivity.class));

                // The shared method list is emptied first, so only this row's methods are sent. If
                // the row has no methods, "selectLists" is left out.
                if (getQuarantineMethodList(AddOrEditPowerQuarantineFragment.this) == null) {
                    setQuarantineMethodList(AddOrEditPowerQuarantineFragment.this, new ArrayList<>());
                } else {
                    getQuarantineMethodList(AddOrEditPowerQuarantineFragment.this).clear();
                }
                if (!TextUtils.isEmpty(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getIsolation_method())) {

                    // Each comma-separated part becomes one method entry holding only its name. A
                    // value with no comma becomes a single entry.
                    if (((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getIsolation_method().contains(",")) {
                        String[] split = ((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getIsolation_method().split(",");
                        for (int i = 0; i < split.length; i++) {
                            QuarantineMethodListBean.DataBean dataBean = new QuarantineMethodListBean.DataBean();
                            dataBean.setName(split[i]);
                            getQuarantineMethodList(AddOrEditPowerQuarantineFragment.this).add(dataBean);
                        }
                    } else {
                        QuarantineMethodListBean.DataBean dataBean = new QuarantineMethodListBean.DataBean();
                        dataBean.setName(((QuarantinePointDataBean) getPointList(AddOrEditPowerQuarantineFragment.this).get(position)).getIsolation_method());
                        getQuarantineMethodList(AddOrEditPowerQuarantineFragment.this).add(dataBean);

                    }

                }

                if (getQuarantineMethodList(AddOrEditPowerQuarantineFragment.this) != null && getQuarantineMethodList(AddOrEditPowerQuarantineFragment.this).size() > 0) {
                    getIntent(AddOrEditPowerQuarantineFragment.this).putExtra("selectLists", getQuarantineMethodList(AddOrEditPowerQuarantineFragment.this));
                }
                startActivityForResult(getIntent(AddOrEditPowerQuarantineFragment.this), 5);
            }


            // Appends a new point. When plan testers are selected, they are copied in as its point
            // testers: in-house testers with is_contractor "0" and contractors with "1". Otherwise
            // the point has no tester list.
            @Override
            public void onAddItem() {
                QuarantinePointDataBean bean = new QuarantinePointDataBean();
                ArrayList<QuarantinePointDataBean.PointOperatorsBean> pointTestersBeans = new ArrayList<>();
                if ((inner_testers_list_bean != null && inner_testers_list_bean.size() > 0) || (testThirdBeans != null && testThirdBeans.size() > 0)) {
                    pointTestersBeans.clear();
                    // Tester names are collected here, but the result is never read.
                    StringBuilder builder=new StringBuilder();
                    if (inner_testers_list_bean != null && inner_testers_list_bean.size() > 0){
                        for (int i = 0; i <inner_testers_list_bean.size() ; i++) {
                            builder.append(inner_testers_list_bean.get(i).getName()).append(",");
                            pointTestersBeans.add(new QuarantinePointDataBean.PointOperatorsBean(inner_testers_list_bean.get(i).getId(),
                                    inner_testers_list_bean.get(i).getUser_id(),inner_testers_list_bean.get(i).getName(),"0",""));
                        }


                }
                    if (testThirdBeans != null && testThirdBeans.size() > 0){
                        for (int i = 0; i <testThirdBeans.size() ; i++) {
                            builder.append(testThirdBeans.get(i).getName()).append(",");
                            // For contractor testers the bean id is passed for both of the first
                            // two constructor arguments, while in-house testers pass their id and
                            // then their user_id.
                            pointTestersBeans.add(new QuarantinePointDataBean.PointOperatorsBean(testThirdBeans.get(i).getId(),
                                    testThirdBeans.get(i).getId(),testThirdBeans.get(i).getName(),"1",""));
                        }
                    }
                    bean.setPoint_testers(pointTestersBeans);
                }

                // The whole list is redrawn rather than only the new item, so every row is
                // rebound.
                getPointList(AddOrEditPowerQuarantineFragment.this).add(bean);
                getAdapter(AddOrEditPowerQuarantineFragment.this).notifyDataSetChanged();
            }
        };

    }

}
