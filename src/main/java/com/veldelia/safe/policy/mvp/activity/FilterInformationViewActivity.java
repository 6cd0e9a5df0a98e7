/*
 * Lets the user edit a set of filter conditions and hands them back to the caller: data source,
 * content column, start and end dates, a title keyword and a three-way change state. initData
 * restores the screen from the FilterConditionBean and the data-source list passed in the intent
 * extras, then creates both presenters and starts the parent-company request. Each control writes
 * into the shared filterConditionBean as it is used. The column list is requested only after a
 * data source is chosen, and that request carries the company ids collected from the
 * parent-company response. Confirming copies the title in, returns the bean with result code 2 and
 * finishes.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.policy.bean.FilterConditionBean;
import com.veldelia.safe.policy.bean.RequestGetAllParentCompanyBean;
import com.veldelia.safe.policy.bean.RequestSectionBean;
import com.veldelia.safe.policy.bean.ResponseDataSourceStationBean;
import com.veldelia.safe.policy.bean.ResponseGetAllParentCompanyBean;
import com.veldelia.safe.policy.bean.ResponseSectionBean;
import com.veldelia.safe.policy.dialog.AlertDialogFilterDataSourceView;
import com.veldelia.safe.policy.dialog.AlertDialogFilterSection;
import com.veldelia.safe.policy.mvp.presenter.FilterInformationViewPresenter;
import com.veldelia.safe.policy.mvp.presenter.GetAllParentCompanyPresenter;
import com.veldelia.safe.policy.mvp.view.IFilterInformationViewView;
import com.veldelia.safe.policy.mvp.view.IGetAllParentCompanyView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FilterInformationViewActivity extends BaseActivity<FilterInformationViewPresenter> implements IFilterInformationViewView, IGetAllParentCompanyView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.cl_source)
    ConstraintLayout clSource;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.cl_content_column)
    ConstraintLayout clContentColumn;
    @BindView(R.id.tv_content_column)
    TextView tvContentColumn;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.et_content_title)
    EditText etContentTitle;
    @BindView(R.id.radio_unlimited)
    RadioButton radioUnlimited;
    @BindView(R.id.radio_yes)
    RadioButton radioYes;
    @BindView(R.id.radio_no)
    RadioButton radioNo;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * One date picker is shared by both date fields; timeType decides which field a selection
     * updates.
     */
    private TimePickerView pvTime;
    private int timeType = 0;//1 起始时间;2 结束时间
    private GetAllParentCompanyPresenter getAllParentCompanyPresenter;
    /**
     * Filled by the parent-company callback and sent as the company ids of every column request;
     * it stays empty until that response arrives.
     */
    private List<String> companyList = new ArrayList<>();
    /**
     * Choices shown by the column dialog, replaced on each successful column response.
     */
    private List<ResponseSectionBean.DataBean> sectionBeanList = new ArrayList<>();
    private List<ResponseDataSourceStationBean.DataBean.AllBean> dataSourceStationListBean = new ArrayList<>();
    /**
     * Current filter state written by every control; replaced by the bean from the intent in
     * initData and by a fresh bean on reset.
     */
    private FilterConditionBean filterConditionBean = new FilterConditionBean();

    @Override
    public int bindLayout() {
        return R.layout.activity_filter_information_view;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("信息查看");
        // The right-hand title action is hidden but still keeps its space, since INVISIBLE views
        // take part in layout.
        rlRight.setVisibility(View.INVISIBLE);

        // The picker must exist before any date field is tapped, because those clicks call
        // pvTime.show().
        initPickerViewTime();
    }

    @OnClick({R.id.cl_source, R.id.cl_content_column, R.id.tv_start_date, R.id.tv_end_date, R.id.rl_left
            ,R.id.radio_unlimited,R.id.radio_yes,R.id.radio_no,R.id.tv_reset,R.id.tv_sure})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.cl_source:
                initAlertDialogFilterDataSource();
                break;
            case R.id.tv_reset://重置
                // Reset builds a new bean but carries over the product id, so a later column
                // request keeps its product scope. Every other condition returns to its default,
                // including change state, which goes back to unlimited.
                FilterConditionBean previousBean = filterConditionBean;
                filterConditionBean=new FilterConditionBean();
                filterConditionBean.setProductID(previousBean.getProductID());
                tvSource.setText("");
                tvContentColumn.setText("");
                tvStartDate.setText("开始时间");
                tvEndDate.setText("结束时间");
                etContentTitle.setText("");
                // Checking the button in code does not run viewClick, so the change state is set
                // explicitly below.
                radioUnlimited.setChecked(true);
                filterConditionBean.setChangeState("X");

                break;
            case R.id.tv_sure://确定
                Intent intent = new Intent();
                // The title is read from the edit text only at this point, so typing alone never
                // changes the bean.
                filterConditionBean.setTitle(etContentTitle.getText().toString());
                intent.putExtra("filterConditionBean",filterConditionBean);
                // The caller receives the whole bean under the extra key filterConditionBean, with
                // result code 2.
                setResult(2, intent);
                finish();

                break;
            case R.id.radio_unlimited:
                // Change state uses X for unlimited, 1 for yes and 0 for no; initData maps these
                // values back onto the buttons.
                filterConditionBean.setChangeState("X");

                break;
            case R.id.radio_yes:
                filterConditionBean.setChangeState("1");

                break;
            case R.id.radio_no:
                filterConditionBean.setChangeState("0");

                break;
            case R.id.cl_content_column:
                // Columns are looked up per data source, so without a source id no request is sent
                // and the user is asked to choose a source first.
                if (EmptyUtils.isEmpty(filterConditionBean.getSourceID())) {
                    showToast("请先选择数据源");
                } else {
                    // Nothing is shown here; the column dialog is opened by onSuccessSectionResult
                    // once column data is delivered.
                    presenter.sectionByDataSource();
                }
                break;
            case R.id.tv_start_date:
                // Tells the shared picker's listener which field the next chosen date belongs to.
                timeType = 1;
                pvTime.show();
                break;
            case R.id.tv_end_date:
                timeType = 2;
                pvTime.show();
                break;
            case R.id.rl_left:
                finish();
                break;
        }

    }

    @Override
    public void initData(Context context) {
        Bundle bundle = getIntent().getExtras();
        // Both extras are expected. The bean's start and end dates must be non-null, because each
        // is compared with an empty string to choose between the placeholder text and the stored
        // date.
        dataSourceStationListBean = (List<ResponseDataSourceStationBean.DataBean.AllBean>) bundle.getSerializable("allDataSourceBeanList");
        filterConditionBean= (FilterConditionBean) bundle.getSerializable("filterConditionBean");
        etContentTitle.setText(filterConditionBean.getTitle());
        tvSource.setText(filterConditionBean.getSourceName());
        tvContentColumn.setText(filterConditionBean.getColumnName());
        if (filterConditionBean.getStartDate().equals("")){
            tvStartDate.setText("开始时间");
        }else {
            tvStartDate.setText(filterConditionBean.getStartDate());
        }
        if (filterConditionBean.getEndDate().equals("")){
            tvEndDate.setText("结束时间");
        }else {
            tvEndDate.setText(filterConditionBean.getEndDate());
        }
        // Any state other than X, 0 or 1 falls back to unlimited, the same as X.
        switch (filterConditionBean.getChangeState()){
            case "X":
                radioUnlimited.setChecked(true);
                break;
            case "0":
                radioNo.setChecked(true);

                break;
            case "1":
                radioYes.setChecked(true);

                break;
            default:
                radioUnlimited.setChecked(true);
                break;
        }

        // Presenters are created only after the screen is restored. The parent-company request
        // starts at once so companyList can fill before columns are requested; a column request
        // sent earlier carries an empty company list.
        getAllParentCompanyPresenter = new GetAllParentCompanyPresenter(this, this);
        presenter = new FilterInformationViewPresenter(this, this);
        getAllParentCompanyPresenter.getAllParentCompany();
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void onSuccessSectionResult(ResponseSectionBean responseSectionBean) {
        // Cleared before refilling, so switching sources does not mix columns from an earlier
        // lookup.
        sectionBeanList.clear();
        sectionBeanList.addAll(responseSectionBean.getData());
        initAlertDialogFilterSection();
    }

    @Override
    public RequestSectionBean requestSectionBean() {
        RequestSectionBean requestSectionBean = new RequestSectionBean();
        // Company ids come from the parent-company response, the product id from the bean received
        // or kept on reset, and the site id from the chosen data source.
        requestSectionBean.setCompany_id(companyList);
        requestSectionBean.setProduct_id(filterConditionBean.getProductID());
        requestSectionBean.setSiteid(filterConditionBean.getSourceID());
        return requestSectionBean;
    }

    @Override
    public void onSuccessGetAllParentCompanyResult(ResponseGetAllParentCompanyBean responseGetAllParentCompanyBean) {
        // Entries are appended to the list, not replacing it.
        companyList.addAll(responseGetAllParentCompanyBean.getData());
    }

    @Override
    public RequestGetAllParentCompanyBean requestGetAllParentCompanyBean() {
        RequestGetAllParentCompanyBean requestGetAllParentCompanyBean = new RequestGetAllParentCompanyBean();
        // The stored company_id must be numeric text, since parseInt throws NumberFormatException
        // on anything else, including the empty default.
        requestGetAllParentCompanyBean.setCompany_id(Integer.parseInt(SpUtils.getString(this, "company_id", "")));
        return requestGetAllParentCompanyBean;
    }


    /**
     * 数据源列表弹出框
     */
    private void initAlertDialogFilterDataSource() {
        final AlertDialogFilterDataSourceView dialog;
        dialog = new AlertDialogFilterDataSourceView(FilterInformationViewActivity.this, dataSourceStationListBean);
        dialog.setOnDialogClickLisenter(new AlertDialogFilterDataSourceView.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseDataSourceStationBean.DataBean.AllBean> allBeanList) {

                // Checked items are applied in list order, so if several are checked the last one
                // wins. For example, with items 1 and 3 checked, item 3's name and id are kept.
                // With none checked, the earlier source stays.
                for (int i = 0; i < allBeanList.size(); i++) {
                    if (allBeanList.get(i).isChecked()) {
                        tvSource.setText(allBeanList.get(i).getDatasource_name());
                        filterConditionBean.setSourceID(allBeanList.get(i).getId());
                        filterConditionBean.setSourceName(allBeanList.get(i).getDatasource_name());

                    }
                }

                cancelClick();
            }


            @Override
            public void dismissDialog() {
                try {
                    // Dismissal is skipped once the activity is finishing or the dialog is no
                    // longer showing. Any exception from dismissing is only printed.
                    if (!isFinishing() && dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        dialog.show();

    }

    /**
     * 栏目列表弹出框
     */
    private void initAlertDialogFilterSection() {
        final AlertDialogFilterSection dialog;
        dialog = new AlertDialogFilterSection(FilterInformationViewActivity.this, sectionBeanList);
        dialog.setOnDialogClickLisenter(new AlertDialogFilterSection.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseSectionBean.DataBean> dataBeanList) {
                // Same rule as the source dialog: the last checked column wins, and with none
                // checked the earlier column is kept.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).isChecked()) {
                        tvContentColumn.setText(dataBeanList.get(i).getColumn_name());
                        filterConditionBean.setColumnID(dataBeanList.get(i).getColumn_id());
                        filterConditionBean.setColumnName(dataBeanList.get(i).getColumn_name());
                    }
                }

                cancelClick();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        dialog.show();

    }

    private void initPickerViewTime() {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        //控制时间范围
        pvTime.setRange(calendar.get(calendar.YEAR) - 10, calendar.get(calendar.YEAR) + 10);
        //设置系统时间
        pvTime.setTime(new Date());
        //不循环滚动
        pvTime.setCyclic(false);
        //点击空白处是否取消
        pvTime.setCancelable(true);
        //时间选择监听
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Dates are kept as yyyy-MM-dd text, the same form initData shows back from the
                // bean.
                String trueTime = DateUtil.date2String(date, "yyyy-MM-dd");
                // The initial timeType of 0 matches neither branch, but the picker is only shown
                // after a date field sets it to 1 or 2.
                if (timeType == 1) {
                    tvStartDate.setText(trueTime);
                    filterConditionBean.setStartDate(trueTime);
                } else if (timeType == 2) {
                    tvEndDate.setText(trueTime);
                    filterConditionBean.setEndDate(trueTime);
                }

            }
        });
    }



}
