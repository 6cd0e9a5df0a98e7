/*
 * Lets the user pick monitors from two groups, people inside the unit and people from third-party
 * units, and hands the choice back over the event bus. initView reads the caller's extras into
 * fields. Tapping either row opens AddWorkPeopleActivity with type 2 or 3, plus the current picks
 * and filters. That screen's "worker_people_refresh" event returns through refreshWorker, which
 * replaces the matching list and redraws its names. On confirm the event posted depends on the
 * incoming type, and companyInnerWorkBeans and thirdCompanyWorkBeans are the state every step
 * shares.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.gartania.asbm.startupcard.report.adapter.SelectWorkPersonAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：选择监护人->单位内部、第三方单位
 */

public class ChooseWorkMonitorPeopleActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.ll_inner_people)
    public LinearLayout ll_inner_people;

    @BindView(R.id.tv_inner_people)
    public TextView tv_inner_people;

    @BindView(R.id.iv_inner_people)
    public ImageView iv_inner_people;

    @BindView(R.id.ll_company_people)
    public LinearLayout ll_company_people;

    @BindView(R.id.tv_company_people)
    public TextView tv_company_people;

    @BindView(R.id.iv_company_people)
    public ImageView iv_company_people;
    //点击确定默认的消息总线标识
    public static final String CHOOSE_WORKER_PEOPLE_REFRESH = "choose_worker_people_refresh";

    private Intent intent;
    private String title;
    /**
     * Comes from the caller's "type" extra and defaults to 0; at confirm, 0 and 1 post
     * selectedBeans and any other value posts the map of both lists.
     */
    public int type;
    public String typeId;
    /**
     * Overwritten only when the "person_type" extra is present, and forwarded to the picker only
     * when non-empty.
     */
    private String personType;

    private boolean isThirdCompany;//判断是否为第三方单位监护人
    private String thirdPartId = "";//第三方单位ID
    /**
     * Never null once initView has run, because a missing extra is replaced by an empty list.
     */
    private ArrayList<String> thirdPartIdList;//已选择工作人员的单位
    /**
     * Defaults to true when the extra is absent, and is forwarded unchanged to the picker.
     */
    private boolean isEdit = true;//是否可以编辑

    private boolean isSingle;//是否单选
    public String thirdPartName;//第三方单位名称
    public int page = 1;
    public int list_rows = 10;

    public List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerBeans = new ArrayList<>();
    /**
     * Starts empty, but initView replaces it with the "companyInnerWorkBeans" extra, which is null
     * when the caller omits it; every reader checks for null.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkBeans = new ArrayList<>();//单位内部工作人员
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkBeans = new ArrayList<>();//第三方单位工作人员
    /**
     * Created empty in initView when null; it is the payload posted at confirm for type 0 or 1.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedBeans;
    public SelectWorkPersonAdapter adapter;
    /**
     * Both filter lists may be null and are passed to the picker only when they have entries.
     */
    public ArrayList<String> third_part_id_filter_list;
    public ArrayList<String> inner_company_id_filter_list;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_work_monitor_people;
    }

    @Override
    public void initEvent(Context mContext) {

    }

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS_AQSC");

        // Fills both name rows from the lists already held; names "A" and "B" build "A,B," and the
        // last comma is cut to give "A,B". Unlike the show methods, a null or empty list leaves
        // the text as it was.
        if (companyInnerWorkBeans != null && companyInnerWorkBeans.size() > 0) {
            StringBuilder workerNames = new StringBuilder();
            for (int i = 0; i < companyInnerWorkBeans.size(); i++) {
                workerNames.append(companyInnerWorkBeans.get(i).getName()).append(",");
            }
            // At least one comma was appended, so the delete only removes the trailing separator.
            if (!TextUtils.isEmpty(workerNames)) {
                workerNames.delete(workerNames.length() - 1, workerNames.length());
                tv_inner_people.setText(workerNames);
            }
        }
        // Same join for the third-party list, written into tv_company_people.
        if (thirdCompanyWorkBeans != null && thirdCompanyWorkBeans.size() > 0) {
            StringBuilder workerNames = new StringBuilder();
            for (int i = 0; i < thirdCompanyWorkBeans.size(); i++) {
                workerNames.append(thirdCompanyWorkBeans.get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(workerNames)) {
                workerNames.delete(workerNames.length() - 1, workerNames.length());
                tv_company_people.setText(workerNames);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View rootView) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        title = intent.getStringExtra("title");
        if (intent.getStringExtra("person_type") != null) {
            personType = intent.getStringExtra("person_type");
        }
        typeId = intent.getStringExtra("type_id");
        thirdPartId = intent.getStringExtra("third_part_id");
        isThirdCompany = intent.getBooleanExtra("is_third_company", false);
        thirdPartIdList = (ArrayList<String>) intent.getSerializableExtra("third_part_id_list");
        // Normalised so later code only needs a size check on this list.
        if (thirdPartIdList == null) {
            thirdPartIdList = new ArrayList<>();
        }
        isSingle = intent.getBooleanExtra("isSingle", false);
        isEdit = intent.getBooleanExtra("isEdit", true);
        thirdPartName = intent.getStringExtra("third_part_name");
        third_part_id_filter_list = (ArrayList<String>) intent.getSerializableExtra("third_part_id_filter_list");
        inner_company_id_filter_list = (ArrayList<String>) intent.getSerializableExtra("inner_company_id_filter_list");
        // Either list may come back null when the extra is missing; initData, the show methods and
        // onClick all null-check before use.
        companyInnerWorkBeans = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) intent.getSerializableExtra("companyInnerWorkBeans");
        thirdCompanyWorkBeans = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) intent.getSerializableExtra("thirdCompanyWorkBeans");
        if (selectedBeans == null) {
            selectedBeans = new ArrayList<>();
        }
        // An empty or missing title falls back to the default heading.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("选择监护人");
        }
        // This screen uses neither right-side header control, so both are hidden.
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    //显示单位内部工作人员
    private void showInnerPeopleNames() {
        if (companyInnerWorkBeans != null && companyInnerWorkBeans.size() > 0) {
            StringBuilder workerNames = new StringBuilder();
            for (int i = 0; i < companyInnerWorkBeans.size(); i++) {
                workerNames.append(companyInnerWorkBeans.get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(workerNames)) {
                workerNames.delete(workerNames.length() - 1, workerNames.length());
                tv_inner_people.setText(workerNames);
            }
        } else {
            tv_inner_people.setText("");
        }
    }

    //显示第三方单位工作人员
    private void showCompanyPeopleNames() {
        if (thirdCompanyWorkBeans != null && thirdCompanyWorkBeans.size() > 0) {
            StringBuilder workerNames = new StringBuilder();
            for (int i = 0; i < thirdCompanyWorkBeans.size(); i++) {
                workerNames.append(thirdCompanyWorkBeans.get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(workerNames)) {
                workerNames.delete(workerNames.length() - 1, workerNames.length());
                tv_company_people.setText(workerNames);
            }
        } else {
            tv_company_people.setText("");
        }
    }


    @OnClick({R.id.iv_left, R.id.ll_inner_people, R.id.ll_company_people, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_inner_people://选择单位内部人员工作人员
                // Type 2 here pairs with the type 2 branch of refreshWorker, which stores the
                // returned picks as the inner-unit list.
                intent = new Intent(this, AddWorkPeopleActivity.class);
                intent.putExtra("type", 2);
                if (!TextUtils.isEmpty(personType)) {
                    intent.putExtra("person_type", personType);
                }
                intent.putExtra("type_id", typeId);
                // Sent only when non-empty, so a first pick reaches the picker with no
                // selectDataBeans extra.
                if (companyInnerWorkBeans != null && !companyInnerWorkBeans.isEmpty()) {
                    intent.putExtra("selectDataBeans", companyInnerWorkBeans);
                }
                if (inner_company_id_filter_list != null && !inner_company_id_filter_list.isEmpty()) {
                    intent.putExtra("inner_company_id_filter_list", inner_company_id_filter_list);
                }
                intent.putExtra("isEdit", isEdit);
                intent.putExtra("is_third_company", isThirdCompany);
                startActivity(intent);
                break;
            case R.id.ll_company_people://选择第三方单位人员
                // Type 3 pairs with refreshWorker's type 3 branch; the list of units already
                // chosen goes along as third_part_id_list.
                intent = new Intent(this, AddWorkPeopleActivity.class);
                intent.putExtra("type", 3);//第三方单位工作人员
                if (!TextUtils.isEmpty(personType)) {
                    intent.putExtra("person_type", personType);
                }
                intent.putExtra("type_id", typeId);
                if (thirdPartIdList != null && thirdPartIdList.size() > 0) {
                    intent.putExtra("third_part_id_list", thirdPartIdList);//已选择工作人员的单位
                }
                if (thirdCompanyWorkBeans != null && thirdCompanyWorkBeans.size() > 0) {
                    intent.putExtra("selectDataBeans", thirdCompanyWorkBeans);
                }
                if (third_part_id_filter_list != null && !third_part_id_filter_list.isEmpty()) {
                    intent.putExtra("third_part_id_filter_list", third_part_id_filter_list);
                }
                intent.putExtra("isEdit", isEdit);
                intent.putExtra("is_third_company", isThirdCompany);
                if (!TextUtils.isEmpty(personType)) {
                    intent.putExtra("person_type", personType);
                }
                startActivity(intent);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                // A list key is present only when that list has entries, so a receiver must read a
                // missing key as no selection.
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", type);
                if (companyInnerWorkBeans != null && companyInnerWorkBeans.size() > 0) {
                    params.put("companyInnerWorkBeans", companyInnerWorkBeans);
                }else {
                    params.remove("companyInnerWorkBeans");
                }
                if (thirdCompanyWorkBeans != null && thirdCompanyWorkBeans.size() > 0) {
                    params.put("thirdCompanyWorkBeans", thirdCompanyWorkBeans);
                }else {
                    params.remove("thirdCompanyWorkBeans");
                }

                // For example, type 0 posts "un_third_worker_refresh" and type 1 posts
                // "third_worker_refresh", both carrying selectedBeans; a type such as 4 posts
                // params under CHOOSE_WORKER_PEOPLE_REFRESH. Every branch then closes the screen.
                if (type == 0) {
                    EventBus.getDefault().post(new BundleMessageEvent(selectedBeans, "un_third_worker_refresh"));
                    finish();
                } else if (type == 1) {
                    EventBus.getDefault().post(new BundleMessageEvent(selectedBeans, "third_worker_refresh"));
                    finish();
                }else {
                    EventBus.getDefault().post(new BundleMessageEvent(params, CHOOSE_WORKER_PEOPLE_REFRESH));
                    finish();
                }
                break;
        }
    }

    /**
     * Runs on the main thread, so it can set the TextViews directly. Only "worker_people_refresh"
     * is handled, and its map must hold an Integer under "type", because a missing value throws
     * NullPointerException on unboxing. Types other than 2 and 3 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap<String, Object> workers_map = (HashMap<String, Object>) event.getData();
            int type = (int) workers_map.get("type");
            if (type == 2) {
                // The whole list is replaced by what the picker returned, which may be null;
                // showInnerPeopleNames then clears the row.
                companyInnerWorkBeans = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) workers_map.get("selectDataBeans");
                showInnerPeopleNames();
            } else if (type == 3) {
                thirdCompanyWorkBeans = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) workers_map.get("selectDataBeans");
                showCompanyPeopleNames();
            }
        }
    }

}
