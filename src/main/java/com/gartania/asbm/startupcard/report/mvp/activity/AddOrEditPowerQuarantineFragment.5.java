package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.startupcard.report.adapter.AddOrEditPowerQuarantineAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.bean.AccidentTypeListBean;
import com.gartania.asbm.startupcard.report.bean.PowerTypeListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantineObjectListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantinePointDataBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.WorkCardProjectBean;
import com.gartania.asbm.startupcard.report.dialog.CommonRvOptionDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddOrEditPowerQuarantineFragment extends BaseFragment implements IPostOnePictureView {

    @BindView(R.id.rv_quarantine_point)
    public RecyclerView rv_quarantine_point;

    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work; // 相关作业票列表

    @BindView(R.id.tv_quarantine_start_time)
    public TextView tv_quarantine_start_time;

    @BindView(R.id.tv_quarantine_end_time)
    public TextView tv_quarantine_end_time;

    @BindView(R.id.tv_report_date)
    public TextView tv_report_date;

    private CommonRvOptionDialog lockTypeDialog;

    private SendPicturePresenter picturePresenter;
    private Intent intent;

    private boolean hasSelectedProject = false;
    private int operationType;                  //0 增加 1 编辑
    private String planId;
    public String planName;
    public boolean isEdited;
    public StringBuffer projectIdBuffer;
    public StringBuffer projectNameBuffer;
    private String selectedName;
    private StringBuffer selectedIdBuffer;
    private StringBuffer selectedNameBuffer;
    private StringBuffer accidentTypeBuffer;
    private StringBuffer accidentTypeNameBuffer;
    private StringBuffer quarantineObjectBuffer;
    private StringBuffer quarantineObjectNameBuffer;
    private StringBuffer powerTypeBuffer;
    private StringBuffer lockTypeIdBuffer;
    private int dateSelectType;//0开始1结束2上报时间
    private AddOrEditPowerQuarantineAdapter adapter;
    private AddOrEditPowerQuarantineAdapter.ViewClickListener viewClickListener;
    private TimePickerView datePicker;//年月日
    private TimePickerView dateTimePicker;//年月日时分秒

    private ArrayList<WorkCardProjectBean.DataBean.ListBean> projectList = new ArrayList<>();//项目列表
    private ArrayList<String> projectIds;
    private ArrayList<AccidentTypeListBean.DataBean> accidentTypeList = new ArrayList<>();//作业票类别列表
    private ArrayList<QuarantineObjectListBean.DataBean> quarantineObjectList = new ArrayList<>();//隔离对象类别列表
    private ArrayList<PowerTypeListBean.DataBean> powerTypeList = new ArrayList<>();//停送电类别列表
    private List<QuarantinePointDataBean> isolationPoints = new ArrayList<>();
    /**
     * -1 means no row is selected yet.
     */
    private int selectedIndex = -1;
    private RelatedWorkAdapter relatedWorkAdapter;

    // 相关作业票列表
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>(); // 相关作业票列表
    /**
     * Default date is the time the fragment was created, and showDatePicker overwrites it each
     * time it runs.
     */
    public String todayDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");//年月日
    public String nowDateTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");//年月日时分秒
    /**
     * Starts empty rather than null, so string checks on it need no null guard.
     */
    private String selectedTypeId = "";
    private String selectedTypeName = "";

    /**
     * These static get/set/access helpers give outside code reach to this fragment's private
     * fields and methods. Each setter returns the value it was given.
     */
    public static ArrayList setProjectIds(AddOrEditPowerQuarantineFragment fragment, ArrayList projectIds) {
        fragment.projectIds = projectIds;
        return projectIds;
    }

    private void onDateCancelClick(View view) {
        datePicker.dismiss();
    }

    public static boolean setHasSelectedProject(AddOrEditPowerQuarantineFragment fragment, boolean hasSelectedProject) {
        fragment.hasSelectedProject = hasSelectedProject;
        return hasSelectedProject;
    }

    public static ArrayList getAccidentTypeList(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.accidentTypeList;
    }

    /**
     * Wires the confirm and cancel buttons inside the date-only picker's custom layout.
     */
    private void initDatePickerLayout(View view) {
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        ((TextView) view.findViewById(R.id.tv_confirm)).setOnClickListener(v -> onDateConfirmClick(v));
        tv_cancel.setOnClickListener(v -> onDateCancelClick(v));
    }

    public static ArrayList getQuarantineObjectList(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.quarantineObjectList;
    }

    public static ArrayList getPowerTypeList(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.powerTypeList;
    }

    private void onDateTimeConfirmClick(View view) {
        // returnData comes before dismiss, so the selected time is delivered before the picker
        // closes.
        dateTimePicker.returnData();
        dateTimePicker.dismiss();
    }

    public static String getSelectedTypeId(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.selectedTypeId;
    }

    public static String setSelectedTypeId(AddOrEditPowerQuarantineFragment fragment, String selectedTypeId) {
        fragment.selectedTypeId = selectedTypeId;
        return selectedTypeId;
    }

    private void onDateTimeCancelClick(View view) {
        dateTimePicker.dismiss();
    }

    /**
     * The arguments are stored under the keys "index", "type" and "id", so whoever reads them must
     * use the same names.
     */
    public static AddOrEditPowerQuarantineFragment newInstance(int index, int type, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("type", type);
        bundle.putString("id", id);
        AddOrEditPowerQuarantineFragment fragment = new AddOrEditPowerQuarantineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static String getSelectedTypeName(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.selectedTypeName;
    }

    public static String setSelectedTypeName(AddOrEditPowerQuarantineFragment fragment, String selectedTypeName) {
        fragment.selectedTypeName = selectedTypeName;
        return selectedTypeName;
    }

    /**
     * Wires the same button ids for the date-time picker, sending them to its own handlers.
     */
    private void initDateTimePickerLayout(View view) {
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        ((TextView) view.findViewById(R.id.tv_confirm)).setOnClickListener(v -> onDateTimeConfirmClick(v));
        tv_cancel.setOnClickListener(v -> onDateTimeCancelClick(v));
    }

    public static int getSelectedIndex(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.selectedIndex;
    }

    /**
     * Calls the private updatePoints on the given fragment.
     */
    public static void accessUpdatePoints(AddOrEditPowerQuarantineFragment fragment) {
        fragment.updatePoints();
    }

    /**
     * Report time keeps full seconds, so showDateTimePicker can parse it back later.
     */
    private void onReportTimeSelect(Date date, View view) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm:ss");
        LogUtils.e("pvTime time :" + time);
        tv_report_date.setText(time);
    }

    public static int setSelectedIndex(AddOrEditPowerQuarantineFragment fragment, int selectedIndex) {
        fragment.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    /**
     * Calls the private updateRelatedWork on the given fragment.
     */
    public static void accessUpdateRelatedWork(AddOrEditPowerQuarantineFragment fragment) {
        fragment.updateRelatedWork();
    }

    /**
     * Passes the checked state to the private toggleProjectSelection.
     */
    public static void accessToggleProjectSelection(AddOrEditPowerQuarantineFragment fragment, boolean checked) {
        fragment.toggleProjectSelection(checked);
    }

    /**
     * Passes the checked state to the private toggleTypeSelection.
     */
    public static void accessToggleTypeSelection(AddOrEditPowerQuarantineFragment fragment, boolean checked) {
        fragment.toggleTypeSelection(checked);
    }

    /**
     * Storage access is needed before the signature screen opens. The result comes back under
     * request code 7.
     */
    private void onStoragePermission(Permission permission) throws Exception {
        if (permission.granted) {
            intent = new Intent(mContext, SignatureActivity.class);
            startActivityForResult(intent, 7);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    public static int getOperationType(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.operationType;
    }

    /**
     * Returns the context the fragment holds, for callers outside this class.
     */
    public static Context getFragmentContext(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Records which field the date picker is for (0 start, 1 end), so the shared confirm handler
     * writes the result to the right TextView.
     */
    private void showDatePicker(int dateSelectType) {
        this.dateSelectType = dateSelectType;
        if (dateSelectType == 0) {
            // An empty field seeds the picker with today. Otherwise it reuses the field's text,
            // which must be in "yyyy-MM-dd" form or the timestamp parse below will not match.
            if (TextUtils.isEmpty(tv_quarantine_start_time.getText().toString().trim())) {
                todayDate = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd");
            } else {
                todayDate = tv_quarantine_start_time.getText().toString().trim();
            }
        } else if (dateSelectType == 1) {
            if (TextUtils.isEmpty(tv_quarantine_end_time.getText().toString().trim())) {
                todayDate = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd");
            } else {
                todayDate = tv_quarantine_end_time.getText().toString().trim();
            }
        }
        Calendar calendar = Calendar.getInstance();
        // todayDate is also kept as a field, so any other dateSelectType reuses whatever date was
        // seeded last.
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd", todayDate)));
        datePicker.setDate(calendar);
        datePicker.show();
    }

    public static CommonRvOptionDialog getLockTypeDialog(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.lockTypeDialog;
    }

    /**
     * Only type 2 (report time) re-seeds nowDateTime here. Other types reuse its current value,
     * which starts as the time the fragment was created.
     */
    private void showDateTimePicker(int dateSelectType) {
        this.dateSelectType = dateSelectType;
        if (dateSelectType == 2) {
            if (TextUtils.isEmpty(tv_report_date.getText().toString().trim())) {
                nowDateTime = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm:ss");
            } else {
                // Text that was set through onReportTimeSelect is already in "yyyy-MM-dd HH:mm:ss"
                // form, which matches the parse format below.
                nowDateTime = tv_report_date.getText().toString().trim();
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", nowDateTime)));
        dateTimePicker.setDate(calendar);
        dateTimePicker.show();
    }

    public static StringBuffer getLockTypeIdBuffer(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.lockTypeIdBuffer;
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        File file;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The signature image is read from the app's external Pictures directory at upload time,
        // so it has to be written there under this exact name before the upload runs.
        file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        // The file goes out under the form field name "pic", with its own file name, as a
        // multipart/form-data body.
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // "0" keeps the watermark off, so an empty watermark string goes with it.
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string",  "");
        return builder.build().parts();
    }

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter<>(mContext, this, "URL_BASE_ADDRESS_AQSC");
        picturePresenter = new SendPicturePresenter(mContext, this);
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        // Related work rows are editable only when adding (0) or editing (1). Any other
        // operationType gives a read-only list.
        relatedWorkAdapter = new RelatedWorkAdapter(mContext, relatedWorkList, operationType == 0 || operationType == 1, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);
        rv_quarantine_point.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        // The isolation point adapter shares the isolationPoints list, so changes to that list
        // show up here once the adapter is notified.
        adapter = new AddOrEditPowerQuarantineAdapter(mContext,operationType,isolationPoints,viewClickListener);
        rv_quarantine_point.setAdapter(adapter);
        // Only add and edit modes get the "+添加隔离点" footer. Other modes cannot add isolation
        // points.
        if (operationType == 0 || operationType == 1) {
            addFooterView(rv_quarantine_point);
        }
        // Add mode (0) starts blank, and every other mode loads the existing record. This runs
        // after both adapters exist, so loaded data has somewhere to go.
        if (operationType != 0) {
            getData();
        }
    }

    /**
     * The footer is inflated against the list without attaching it, and the adapter then shows it
     * as its footer row.
     */
    private void addFooterView(RecyclerView rv_quarantine_point) {
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer_start_up_job_list_two_asbm, rv_quarantine_point, false);
        TextView tv_footer_add_item = footerView.findViewById(R.id.item_tv_footer_add_item);
        // The label is HTML, drawn green and underlined.
        tv_footer_add_item.setText(Html.fromHtml("<font color=\"#5BBA9F\"><u>" + "+添加隔离点" + "</u></font>"));

        adapter.setFooterView(footerView);
    }

}
