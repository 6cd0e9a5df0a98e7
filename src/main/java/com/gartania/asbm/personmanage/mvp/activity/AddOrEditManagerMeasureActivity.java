/*
 * Screen for adding, editing or viewing one analysis unit: its responsible department, person and
 * unit name, plus a nested list of risk events shown through AddOrEditManagerMeasureAdapter. The
 * intent extra "type" picks the mode, and a non-empty "id" extra causes the unit detail to be
 * fetched and copied into the inputs and into riskEventList. Other screens return their results
 * through EventBus: one event appends or patches risk events, the other stores the unit base
 * selection that the next add-item launch forwards. Tapping a formula row fetches the formula
 * detail and opens a risk assessment dialog. The delete dialogs and the next-step validation run
 * from one click handler.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.personmanage.adapter.AddOrEditManagerMeasureAdapter;
import com.gartania.asbm.personmanage.bean.AnalysisUnitDetailBean;
import com.gartania.asbm.personmanage.bean.FormulaBean;
import com.gartania.asbm.personmanage.dialog.AlertDialogRiskAssessment;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.BFFPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建 管控措施
 *
 */
public class AddOrEditManagerMeasureActivity extends BaseActivity implements IVeldeLiaView {

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;

    @BindView(R.id.tv_measure_object)
    public TextView tv_measure_object;
    @BindView(R.id.et_measure_object)
    public EditText et_measure_object;

    @BindView(R.id.tv_response_department)
    public TextView tv_response_department;
    @BindView(R.id.et_response_department)
    public EditText et_response_department;

    @BindView(R.id.tv_response_people)
    public TextView tv_response_people;
    @BindView(R.id.et_response_people)
    public EditText et_response_people;

    @BindView(R.id.tv_safe_risk_result)
    public TextView tv_safe_risk_result;
    @BindView(R.id.et_safe_risk_result)
    public EditText et_safe_risk_result;

    @BindView(R.id.tv_analysis_unit)
    public TextView tv_analysis_unit;
    @BindView(R.id.et_analysis_unit)
    public EditText et_analysis_unit;

    @BindView(R.id.rv_view)
    public RecyclerView rv_view;

    /**
     * Mode read from the "type" extra. It sets the title, which inputs are editable and which
     * delete controls show, and it is also passed to the adapter.
     */
    private int type;//0:添加，1：编辑，2：查看
    private AddOrEditManagerMeasureAdapter adapter;
    //recyclerview 适配监听
    private AddOrEditManagerMeasureAdapter.OnClickListener clickListener;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;

    //存储推送过来的数据
    private List<AnalysisUnitDetailBean.DataBean.RisKEventListBean> riskEventList = new ArrayList<>();
    private BFFPresenter bffPresenter;
    private AlertDialogRiskAssessment riskDialog;

    /**
     * Set only by onGetRoles from a returned selection, and read back in onAddItem so the chooser
     * opens with the last choice. Until such an event arrives, all of these fields are null.
     */
    public String unitCategoryId;
    public String analysisUnitBaseId1;
    public String analysisUnitBaseId1Name;
    public String analysisUnitBaseId2;
    public String analysisUnitBaseId2Name;
    public String analysisUnitBaseId3;
    public String analysisUnitBaseId3Name;
    /**
     * Replaced wholesale by the list carried in the event, so it can become null if the event
     * omits the key.
     */
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    /**
     * Id of the unit being shown. When it is empty, initData skips the detail request and adds the
     * footer used to add a first item.
     */
    private String unitId;
    private AlertDialogToDelete deleteDialog;
    /**
     * Holds the launching intent at first. onAddItem later overwrites it with the chooser intent.
     */
    private Intent intent;
    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_manager_measures_asbm;
    }

    /**
     * Configures the views for the mode before any data is loaded. Fields read here (type, unitId)
     * are reused by initData and the click listener.
     */
    @Override
    public void initView(View view) {
        //设置状态栏颜色
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing extra defaults to 0, so a bare launch opens in add mode with the add title.
        type = intent.getIntExtra("type", 0);
        unitId = intent.getStringExtra("id");
        tv_title.setText(type == 0 ? "添加分析单元" :
                (type == 1 ? "编辑分析单元" : "查看分析单元"));
        iv_right.setVisibility(View.INVISIBLE);
        if (type == 0) {
            tv_right.setVisibility(View.GONE);
            ll_delete.setVisibility(View.GONE);
        } else if (type == 1) {
            // In edit mode, the top-right delete text and the bottom delete row are made visible
            // only when this permission check passes. Otherwise their visibility is left
            // untouched.
            if (UserPermissionUtil.getPermission(this, "RISKANALYSEUNIT",
                    "RISKANALYSEUNIT","DELETE")) {
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("删除");
                ll_delete.setVisibility(View.VISIBLE);
            }
        } else {
            // Any mode other than 0 or 1 (for example 2) is read-only. All five inputs are made
            // non-clickable, non-focusable and disabled, and both the delete row and the next-step
            // row are hidden.
            et_measure_object.setClickable(false);
            et_measure_object.setFocusable(false);
            et_measure_object.setEnabled(false);

            et_response_department.setClickable(false);
            et_response_department.setFocusable(false);
            et_response_department.setEnabled(false);

            et_response_people.setClickable(false);
            et_response_people.setFocusable(false);
            et_response_people.setEnabled(false);

            et_analysis_unit.setClickable(false);
            et_analysis_unit.setFocusable(false);
            et_analysis_unit.setEnabled(false);

            et_safe_risk_result.setClickable(false);
            et_safe_risk_result.setFocusable(false);
            et_safe_risk_result.setEnabled(false);
            ll_delete.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.GONE);
        }
        // The Html prefix renders a colored asterisk ahead of each label. These are the fields
        // validateInput checks, plus the risk event label.
        tv_response_department.setText(Html.fromHtml("<font color=\"#E02020\">*</font>责任部门 :"));
        tv_response_people.setText(Html.fromHtml("<font color=\"#E02020\">*</font>责任人 :"));
        tv_analysis_unit.setText(Html.fromHtml("<font color=\"#E02020\">*</font>分析单元 :"));
        tv_safe_risk_result.setText(Html.fromHtml("<font color=\"#E02020\">*</font>安全风险事件 :"));
        // Caps four of the inputs at 200 characters each. The risk event input gets no filter
        // here.
        et_measure_object.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        et_response_department.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        et_response_people.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        et_analysis_unit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
    }

    @Override
    public void initData(Context context) {
        // Two presenters are used. This one, built with the "user_baseurl" key, serves the unit
        // detail request in getData. bffPresenter serves the formula request.
        presenter = new BasePresenter<IVeldeLiaView>(this, this, "user_baseurl");
        bffPresenter = new BFFPresenter(this, this);

        rv_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives riskEventList and clickListener at construction. riskEventList is
        // the same list that getData and selectWorkCheckCard later clear, append to or patch
        // before calling the adapter's notify methods.
        adapter = new AddOrEditManagerMeasureAdapter(this, type, riskEventList, clickListener);
        rv_view.setAdapter(adapter);
        // With an id, the rows come from the server. Without one, only the footer is attached so
        // the user can start adding items.
        if (!TextUtils.isEmpty(unitId)){
            getData();
        }else {
            addFooterView(rv_view);
        }
    }

    /**
     * Only delegates to the base class. No request codes are handled here, because selections come
     * back through EventBus instead.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initEvent(Context context) {
        // The listener lets the adapter's rows ask the activity to open the chooser or to show a
        // formula for a row position.
        clickListener = new AddOrEditManagerMeasureAdapter.OnClickListener() {
            @Override
            public void onAddItem() {
                // Opens ChooseManagerMeasuresActivity in single-select mode. It uses startActivity
                // rather than a result request, so the choice comes back as a
                // "select_measure_return" or "select_manager_measures_code" event.
                intent = new Intent(AddOrEditManagerMeasureActivity.this,ChooseManagerMeasuresActivity.class);
                intent.putExtra("isSingle", true);
                // The unit id and category id are attached only when non-empty. The six base id
                // and name extras and the id list are always put, even when they are still null.
                if (!TextUtils.isEmpty(unitId))
                   intent.putExtra("analysis_unit_id", unitId);
                if (!TextUtils.isEmpty(unitCategoryId))
                    intent.putExtra("unit_category_id", unitCategoryId);
                intent.putExtra("analysis_unit_base_id1", analysisUnitBaseId1);
                intent.putExtra("analysis_unit_base_id1_name", analysisUnitBaseId1Name);
                intent.putExtra("analysis_unit_base_id2", analysisUnitBaseId2);
                intent.putExtra("analysis_unit_base_id2_name", analysisUnitBaseId2Name);
                intent.putExtra("analysis_unit_base_id3", analysisUnitBaseId3);
                intent.putExtra("analysis_unit_base_id3_name", analysisUnitBaseId3Name);
                intent.putExtra("analysis_unit_base_id3_ids", analysis_unit_base_id3_ids);
                startActivity(intent);
            }

            @Override
            public void onFormulaClick(int position) {
                requestFormulaDetail(position);
            }
        };
    }

    /**
     * Single handler for the title bar, the bottom delete row and the step buttons.
     */
    @OnClick({R.id.tv_right, R.id.ll_delete, R.id.iv_left, R.id.btn_next_step, R.id.btn_pre_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            // Both back and previous step simply close the screen.
            case R.id.iv_left:
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.ll_delete:
                // The bottom delete row uses the long two-message variant of the dialog, with
                // left-aligned text. In both variants the confirm and cancel callbacks only
                // dismiss the dialog.
                deleteDialog =
                        new AlertDialogToDelete(this, R.mipmap.depart_to_history,
                                "提示：分析单元删除后，该分析单元数据\n" +
                                        "无法恢复，推荐您先复制分析单元后，再\n" +
                                        "操作删除。？",
                                "分析单元删除后，该分析单元关联的周\n" +
                                        "期排查卡、应急处置卡、动工检查卡、\n" +
                                        "隐患数据都正常显示“归属分析单元”字\n" +
                                        "段。",
                                "取消", "确认删除",
                                Gravity.LEFT, Gravity.LEFT, R.drawable.background_risk_zero_gray, -1);
                deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                    @Override
                    public void cancelClick() {
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        if (deleteDialog != null)
                            deleteDialog.dismiss();
                    }
                });
                deleteDialog.show();
                break;
            // The top-right delete uses the short single-message variant with centered text.
            case R.id.tv_right:
                deleteDialog =
                        new AlertDialogToDelete(this, R.mipmap.depart_to_history,
                                "是否确认删除？",
                                "取消", "确认",
                        Gravity.CENTER, R.drawable.background_risk_zero_gray, -1);
                deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                    @Override
                    public void cancelClick() {
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        if (deleteDialog != null)
                            deleteDialog.dismiss();
                    }
                });
                deleteDialog.show();
                break;
            // Checks the required inputs, and shows a toast naming the first one that is empty.
            case R.id.btn_next_step:
                validateInput();
                break;
        }
    }

    /**
     * Returns false at the first empty field in the order department, person, unit name, and true
     * when all three have text. Whitespace-only input counts as empty because of trim(). The
     * control object and risk event fields are not checked.
     */
    private boolean validateInput() {
        if (EmptyUtils.isEmpty(et_response_department.getText().toString().trim())) {
            showToast("请输入责任部门！");
            return false;
        }
        if (TextUtils.isEmpty(et_response_people.getText().toString().trim())) {
            showToast("请输入责任人！");
            return false;
        }
        if (TextUtils.isEmpty(et_analysis_unit.getText().toString().trim())) {
            showToast("请输入分析单元！");
            return false;
        }
        return true;
    }


    /**
     * Handles "select_measure_return" results. The payload's "type" decides between appending new
     * risk events and patching one third-level category inside an existing event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent event) {
        if (event.getAction().equals("select_measure_return")) {
            HashMap<String, Object> data = (HashMap<String, Object>) event.getData();
            if (data != null) {
                int type = (int) data.get("type");
                // Type 0 appends the returned events after the existing rows and redraws the whole
                // list.
                if (type == 0) {
                    List<AnalysisUnitDetailBean.DataBean.RisKEventListBean> data_x = (List<AnalysisUnitDetailBean.DataBean.RisKEventListBean>) data.get("data");
                    riskEventList.addAll(data_x);
                    adapter.notifyDataSetChanged();
                } else {
                    // Any other type walks four stored indexes down to one third-level entry. For
                    // example, parent 0, group 1, child 2 and grandson 0 reach
                    // riskEventList[0].firstCategoryList[1].secondCategoryList[2].thirdCategoryList[0].
                    // All four indexes must still be valid, or get throws.
                    String category3 = (String) data.get("category3");
                    String category3Name = (String) data.get("category3Name");
                    int parentPosition = (int) data.get("parentPosition");
                    int groupPosition = (int) data.get("groupPosition");
                    int childPosition = (int) data.get("childPosition");
                    int grandSonPosition = (int) data.get("grandSonPosition");
                    riskEventList.get(parentPosition).getFirstCategoryList().get(groupPosition).getSecondCategoryList()
                            .get(childPosition).getThirdCategoryList().get(grandSonPosition).setCategory_level3(category3);
                    riskEventList.get(parentPosition).getFirstCategoryList().get(groupPosition).getSecondCategoryList()
                            .get(childPosition).getThirdCategoryList().get(grandSonPosition).setCategory_level3_str(category3Name);
                    // The control action is cleared because it belonged to the previously chosen
                    // category.
                    riskEventList.get(parentPosition).getFirstCategoryList().get(groupPosition).getSecondCategoryList()
                            .get(childPosition).getThirdCategoryList().get(grandSonPosition).setControl_action("");
                    // Only the top-level row that contains the changed entry is redrawn.
                    adapter.notifyItemChanged(parentPosition);
                }
            }
        }
    }

    /**
     * Handles "select_manager_measures_code" by storing every base id and name from the payload.
     * Missing keys become null and overwrite earlier values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRoles(BundleMessageEvent event) {
        if (event.getAction().equals("select_manager_measures_code")) {
            HashMap<String, Object> dataX = (HashMap<String, Object>) event.getData();
            if (dataX != null) {
                unitCategoryId = (String) dataX.get("unit_category_id");
                analysisUnitBaseId1 = (String) dataX.get("analysis_unit_base_id1");
                analysisUnitBaseId1Name = (String) dataX.get("analysis_unit_base_id1_name");
                analysisUnitBaseId2 = (String) dataX.get("analysis_unit_base_id2");
                analysisUnitBaseId2Name = (String) dataX.get("analysis_unit_base_id2_name");
                analysisUnitBaseId3 = (String) dataX.get("analysis_unit_base_id3");
                analysisUnitBaseId3Name = (String) dataX.get("analysis_unit_base_id3_name");
                analysis_unit_base_id3_ids = (ArrayList<String>) dataX.get("analysis_unit_base_id3_ids");
                TextUtils.isEmpty(analysisUnitBaseId1Name);
            }
        }
    }

    //请求风险公式详情
    private void requestFormulaDetail(int pos) {
        // The formula is looked up by the id of the risk event at pos. A reply without data shows
        // nothing, and failures are ignored.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", riskEventList.get(pos).getId());
        bffPresenter.getData(bffPresenter.dataManager.getFormulaDetail(params), new BaseDataBridge<FormulaBean>() {
            @Override
            public void onSuccess(FormulaBean value) {
                if (value != null && value.getData() != null) {
                    showRiskDialog(value);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 获取分析单元查看详情
     */
    private void getData() {
        // Loads the unit by unitId and copies non-empty fields into the inputs, so empty server
        // values leave whatever text is already there.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", unitId);
        presenter.getData(presenter.dataManager.getAnalysisUnitDetail(params), new BaseDataBridge<AnalysisUnitDetailBean>() {
            @Override
            public void onSuccess(AnalysisUnitDetailBean value) {
                if (value != null && value.getData() != null) {
                    if (!TextUtils.isEmpty(value.getData().getControl_obj())) {
                        et_measure_object.setText(value.getData().getControl_obj());
                    }
                    else{
                        // Only in view mode does an empty control object show a dash placeholder
                        // instead of a blank field.
                        if (type == 2){
                            et_measure_object.setText("—");
                        }
                    }

                    if (!TextUtils.isEmpty(value.getData().getDepartment()))
                        et_response_department.setText(value.getData().getDepartment());
                    if (!TextUtils.isEmpty(value.getData().getPeople()))
                        et_response_people.setText(value.getData().getPeople());
                    if (!TextUtils.isEmpty(value.getData().getName()))
                        et_analysis_unit.setText(value.getData().getName());
                    // The list is cleared before refilling, so a reply with no risk events leaves
                    // the list empty after the final notify.
                    riskEventList.clear();
                    //默认展开第一个风险事件及其各级分类
                    if (value.getData().getRisKEventList() != null && value.getData().getRisKEventList().size() > 0) {
                        // Only the first risk event is pre-expanded, together with all of its
                        // first-level and second-level categories. For example, a first event with
                        // 2 first-level categories of 3 second-level entries each gets 1 + 2 + 6
                        // expanded flags. Third-level entries and later events keep the expanded
                        // state they arrived with.
                        value.getData().getRisKEventList().get(0).setExpanded(true);
                        if (value.getData().getRisKEventList().get(0).getFirstCategoryList() != null &&
                                value.getData().getRisKEventList().get(0).getFirstCategoryList().size() > 0)
                            for (int i = 0; i < value.getData().getRisKEventList().get(0).getFirstCategoryList().size(); i++) {
                                value.getData().getRisKEventList().get(0).getFirstCategoryList().get(i).setExpanded(true);
                                if (value.getData().getRisKEventList().get(0).getFirstCategoryList().get(i).getSecondCategoryList() != null &&
                                        value.getData().getRisKEventList().get(0).getFirstCategoryList().get(i).getSecondCategoryList().size() > 0) {
                                    for (int j = 0; j < value.getData().getRisKEventList().get(0).getFirstCategoryList().get(i).getSecondCategoryList().size(); j++) {
                                        value.getData().getRisKEventList().get(0).getFirstCategoryList().get(i).getSecondCategoryList().get(j).setExpanded(true);
                                    }
                                }
                            }
                        // The first event's expanded flags are set on the reply's own objects
                        // before they are added, so the adapter sees them on the following notify.
                        riskEventList.addAll(value.getData().getRisKEventList());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    //风险评估弹框
    public void showRiskDialog(FormulaBean value) {
        // A second tap while a risk dialog is still showing is ignored, rather than stacking
        // another dialog.
        if (riskDialog != null && riskDialog.isShowing()) {
            return;
        }
        // A new dialog is built for every fresh formula. Both of its buttons only dismiss it, and
        // the string passed to sureClick is not used.
        riskDialog = new AlertDialogRiskAssessment(AddOrEditManagerMeasureActivity.this, value);
        riskDialog.setOnDialogClickListener(new AlertDialogRiskAssessment.OnDialogClickListener() {
            @Override
            public void resetClick() {
                riskDialog.dismiss();
            }

            @Override
            public void sureClick(String str) {
                riskDialog.dismiss();
            }
        });
        riskDialog.show();
    }

    private void addFooterView(RecyclerView recycleview) {
        // The footer is inflated against the RecyclerView with attachToRoot false, so it keeps its
        // layout params but is placed only by the adapter through setFooterView.
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recycleview, false);
        LinearLayout footerLayout = footerView.findViewById(R.id.item_cl_footer_add_item);
        footerLayout.setBackgroundColor(getResources().getColor(R.color.white));
        TextView mTv = footerView.findViewById(R.id.item_tv_footer_add_item);
        // The footer label gets the same colored required-asterisk prefix as the form labels, with
        // underlined text so it reads as a tappable add-measure-category link.
        mTv.setText(Html.fromHtml("<font color=\"#E02020\">*</font><u>添加管控措施分类</u>"));
        adapter.setFooterView(footerView);
    }

    /**
     * A delete dialog that is still showing is dismissed and released after the base teardown, so
     * it does not outlive the activity window it belongs to.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deleteDialog != null && deleteDialog.isShowing()){
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

}
