/*
 * Lets the user pick departments one level at a time and returns the picks to the screen that
 * opened it. Departments under parent_id are fetched into a list, and a horizontal breadcrumb nav
 * is shown above it. The picks live in labelAndCategoryBeans, which the launching intent seeds, so
 * earlier choices come back already ticked. Ticks arrive from the list adapter through
 * singleBeanSelect, and the removable tags edit the same list and clear the matching rows. Confirm
 * posts the list on EventBus as "select_depart" and finishes. Data loads on the first onResume,
 * and adding a sub-department reloads it.
 */
package com.veldelia.safe.safecollege.activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.dialog.AlertDialogToAddDepart;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.FlowLayout;
import com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.TagAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;
import com.veldelia.safe.safecollege.adapter.SafeDepartmentSelectAdapter;
import com.veldelia.safe.safecollege.adapter.SafeSelectDepartNavListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseAddOneDepartBean;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * 选择部门
 * */
public class SafeSelectDepartmentActivity extends BaseActivity implements SafeDepartmentSelectAdapter.CategorySelectListener {
    @BindView(R.id.sv_tab_flag)
    public NestedScrollView sv_tab_flag;
    @BindView(R.id.tag_flag_layout)
    public TagFlowLayout tagFlowLayout;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.rv_group_nav)
    public RecyclerView groupNav;
    @BindView(R.id.ll_add_child_depart)
    public LinearLayout childDepart;
    private Activity activity = null;
    private SafeDepartmentSelectAdapter departAdapter;
    public SafeSelectDepartNavListAdapter navAdapter;
    /**
     * The level being shown: sent as parent_id when listing and as pid when adding a
     * sub-department.
     */
    public String parent_id = "0";
    /**
     * Shared with departAdapter, so getList clears and refills it in place instead of replacing
     * it.
     */
    private List<ResponsePersonSelectBean.DataBean.DepartmentBean> departments = new ArrayList<>();
    private List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNavs = new ArrayList<>();
    /**
     * The current picks; contains and remove on it rely on DataBean's equals.
     */
    public ArrayList<ResponseSelectDepartBean.DataBean> labelAndCategoryBeans;

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_select_department;
    }

    @Override
    public void initData(Context mContext) {
        // Both adapters are created here over the member lists, and getList's callback only
        // refreshes them.
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        departAdapter = new SafeDepartmentSelectAdapter(mContext, departments, this);
        rv_list.setAdapter(departAdapter);


        groupNav.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        navAdapter = new SafeSelectDepartNavListAdapter(this, departmentNavs);
        groupNav.setAdapter(navAdapter);
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(v -> onBackClick(v));
        rlRight.setOnClickListener(v -> onSureClick(v));
        childDepart.setOnClickListener(v -> onAddChildClick(v));
    }


    @Override
    public void initView(View v1) {
        setStatusBar(R.color.runba_01);
        if (getIntent() != null) {
            // An unchecked cast of the serializable extra; a missing extra leaves the field null.
            labelAndCategoryBeans = (ArrayList<ResponseSelectDepartBean.DataBean>) getIntent().getSerializableExtra("labelAndCategoryBeans");
        }
        // Falls back to an empty list so that later contains, add and remove calls never meet
        // null.
        if (labelAndCategoryBeans == null) {
            labelAndCategoryBeans = new ArrayList<>();
        }
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("确认");
        tvRight.setTextSize(14);
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
        tvTitle.setText("选择部门");
        initPresenter("user_baseurl");
    }

    public void loadData() {
        getList();
    }

    private void onBackClick(View view) {
        // Closes only while a context is present; the back key finishes the screen without this
        // check.
        if (getContext() != null) {
            finish();
        }
    }

    /*
     * 监听返回键
     * */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void onSureClick(View view) {
        if (getContext() != null) {
            selectOK();
        }
    }

    private void onAddChildClick(View view) {
        if (getContext() != null) {
            AlertDialogToAddDepart dialog = new AlertDialogToAddDepart(this, "请输入不超过30个文字内容",
                    "取消", "确认");
            dialog.setOnDialogClickLisenter(new AlertDialogToAddDepart.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    try {
                        // Dismisses only while the activity is alive and the dialog is showing;
                        // any exception is printed, not rethrown.
                        if (!SafeSelectDepartmentActivity.this.isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void sureClick() {
                    // The name is checked after trimming, so input of only spaces is refused with
                    // a toast.
                    if (TextUtils.isEmpty(dialog.tv_dialog_content.getText().toString().trim())) {
                        showToast("部门名称不能为空");
                    } else {
                        // The length is counted before trimming: 29 letters plus two trailing
                        // spaces make 31 and are refused.
                        if (dialog.tv_dialog_content.getText().length() > 30) {
                            showToast("文字内容不超过30个");
                        } else {
                            // addDepart trims the name again; the dialog closes at once, without
                            // waiting for the request.
                            addDepartFrom(SafeSelectDepartmentActivity.this, dialog.tv_dialog_content);
                            dialog.dismiss();
                        }
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Set after the first load so that later resumes, such as returning from another screen, do
     * not refetch.
     */
    public boolean dataLoaded;

    @Override
    public void onResume() {
        // Loads before super.onResume, and only on the first resume.
        if (!dataLoaded) {
            loadData();
            dataLoaded = true;
        }
        super.onResume();
    }

    public void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("parent_id", parent_id);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // The response fills both lists; on failure the old rows stay on screen.
        userPresenter.getData(userPresenter.dataManager.getDepartUser(map), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onSuccess(ResponsePersonSelectBean responseBeanBase) {
                if (responseBeanBase.getData() != null) {
                    // Clearing happens only when data is present, so a response with null data
                    // keeps the current rows.
                    getDepartments(SafeSelectDepartmentActivity.this).clear();
                    getDepartmentNavs(SafeSelectDepartmentActivity.this).clear();
                    List<ResponsePersonSelectBean.DataBean.DepartmentBean> department = responseBeanBase.getData().getDepartment();
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNav = responseBeanBase.getData().getDepartmentNav();
                    if (EmptyUtils.isNotEmpty(department)) {
                        for (int i = 0; i < department.size(); i++) {
                            ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean = department.get(i);
                            try {
                                // Builds the same shape of bean that singleBeanSelect stores, so a
                                // department already in the picks finds its match and shows as
                                // ticked.
                                ResponseSelectDepartBean.DataBean beanInner = new ResponseSelectDepartBean.DataBean();
                                beanInner.setSys_investment_workplace_id(departmentBean.getDepartment_id());
                                beanInner.setInvestment_workplace_name(departmentBean.getDepartment_name());
                                beanInner.setHas_sub_department(departmentBean.getHas_sub_department());
                                if (labelAndCategoryBeans.contains(beanInner)) {
                                    departmentBean.setSelected(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Marks each row as a department for the adapter.
                            departmentBean.setDepart(true);
                            getDepartments(SafeSelectDepartmentActivity.this).add(departmentBean);
                        }
                        // The tags are rebuilt only when the level has departments; an empty level
                        // leaves them as they were.
                        updateSelectDepart();
                    }
                    if (EmptyUtils.isNotEmpty(departmentNav)) {
                        for (int i = 0; i < departmentNav.size(); i++) {
                            ResponsePersonSelectBean.DataBean.DepartmentNavBean departmentNavBean = departmentNav.get(i);
                            // Only the last breadcrumb is flagged: with three nav items, index 2
                            // gets lastNav true and indexes 0 and 1 get false.
                            if (i == departmentNav.size() - 1) {
                                departmentNavBean.setLastNav(true);
                            } else {
                                departmentNavBean.setLastNav(false);
                            }
                            getDepartmentNavs(SafeSelectDepartmentActivity.this).add(departmentNav.get(i));
                        }
                    }
                    // Both adapters are notified even when the lists came back empty, so an empty
                    // level clears the display.
                    getDepartAdapter(SafeSelectDepartmentActivity.this).notifyDataSetChanged();
                    navAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    /**
     * Static accessors return the member lists themselves, raw-typed, so callers change the same
     * lists the adapters show.
     */
    public static List getDepartments(SafeSelectDepartmentActivity activity) {
        return activity.departments;
    }

    public static List getDepartmentNavs(SafeSelectDepartmentActivity activity) {
        return activity.departmentNavs;
    }

    public static SafeDepartmentSelectAdapter getDepartAdapter(SafeSelectDepartmentActivity activity) {
        return activity.departAdapter;
    }

    /**
     * Static entry point used from the dialog's callback to reach the private addDepart.
     */
    public static void addDepartFrom(SafeSelectDepartmentActivity activity, EditText tvDialogContent) {
        activity.addDepart(tvDialogContent);
    }

    private void addDepart(EditText tvDialogContent) {
        HashMap<String, Object> map = new HashMap<>();
        // The new department is created under the level on screen, and the reload shows it there.
        map.put("pid", parent_id);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("investment_workplace_name", tvDialogContent.getText().toString().trim());
        userPresenter.getData(userPresenter.dataManager.addOneDepart(map), new BaseDataBridge<ResponseAddOneDepartBean>() {
            @Override
            public void onSuccess(ResponseAddOneDepartBean responseBeanBase) {
                // Reloads the current level on success; a failed add changes nothing and shows
                // nothing.
                loadData();
            }

            @Override
            public void onFailure(Throwable error) {

            }
        });
    }

    /*
     * 勾选返回确定
     * */
    public void selectOK() {
        // Posts the selection list under the key "select_depart", then closes the screen.
        EventBus.getDefault().post(new BundleMessageEvent(labelAndCategoryBeans, "select_depart"));
        finish();
    }

    /*
     * 单选回调
     * */
    @Override
    public void singleBeanSelect(ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean) {
        // Maps the row exactly as getList does, so contains and remove can find a pick made
        // earlier.
        ResponseSelectDepartBean.DataBean beanInner = new ResponseSelectDepartBean.DataBean();
        beanInner.setSys_investment_workplace_id(departmentBean.getDepartment_id());
        beanInner.setInvestment_workplace_name(departmentBean.getDepartment_name());
        beanInner.setHas_sub_department(departmentBean.getHas_sub_department());
        // A ticked row is added only if absent, so ticking twice makes no duplicate; an unticked
        // row is removed; a ticked row already present leaves the list unchanged.
        if (departmentBean.isSelected() && !labelAndCategoryBeans.contains(beanInner)) {
            labelAndCategoryBeans.add(beanInner);
        } else if (!departmentBean.isSelected()) {
            labelAndCategoryBeans.remove(beanInner);
        }
        // Rebuilds the tags after every tick change so that they match labelAndCategoryBeans.
        updateSelectDepart();
    }

    /*
     * 更新tag列表
     * */
    public void updateSelectDepart() {
        // A reference, not a copy. Deleting a tag changes labelAndCategoryBeans itself.
        final ArrayList<ResponseSelectDepartBean.DataBean> beans = labelAndCategoryBeans;
        // The tag area shows only while there is at least one pick.
        if (beans.size() != 0) {
            sv_tab_flag.setVisibility(View.VISIBLE);
        } else {
            sv_tab_flag.setVisibility(View.GONE);
        }
        // A new TagAdapter is set on every call, and its views are built from the live selection
        // list.
        tagFlowLayout.setAdapter(new TagAdapter<ResponseSelectDepartBean.DataBean>(beans) {
            @Override
            public View getView(FlowLayout parent, int position, ResponseSelectDepartBean.DataBean responseBeanBase) {
                LinearLayout inflate = (LinearLayout) LayoutInflater.from(SafeSelectDepartmentActivity.this).inflate(R.layout.item_course_filter_label, tagFlowLayout, false);
                TextView viewById = inflate.findViewById(R.id.tv_name);
                viewById.setText(responseBeanBase.getInvestment_workplace_name());
                ImageView deleteView = inflate.findViewById(R.id.iv_delete);
                deleteView.setImageResource(R.drawable.iv_label_delete);
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position given at bind time; notifyDataChanged rebuilds
                        // the tags so that the remaining ones get fresh positions.
                        beans.remove(position);
                        notifyDataChanged();
                        responseBeanBase.setSelected(false);
                        List<ResponsePersonSelectBean.DataBean.DepartmentBean> departments = getDepartments(SafeSelectDepartmentActivity.this);
                        for (ResponsePersonSelectBean.DataBean.DepartmentBean department : departments) {
                            // Unticks the matching row by id so that the list stops showing a
                            // removed pick as chosen.
                            if (department.getDepartment_id().equals(responseBeanBase.getSys_investment_workplace_id())) {
                                department.setSelected(false);
                            }
                        }
                        getDepartAdapter(SafeSelectDepartmentActivity.this).notifyDataSetChanged();
                        // Hides the tag area once the last pick is removed.
                        if (beans.size() != 0) {
                            sv_tab_flag.setVisibility(View.VISIBLE);
                        } else {
                            sv_tab_flag.setVisibility(View.GONE);
                        }
                    }
                });
                return inflate;
            }
        });
    }
}
