/*
 * Second step of choosing an analysis unit: it shows the unit name it was given, lets the user
 * pick safe-risk events and a control-measure category, then hands the whole selection on. Risk
 * events come back through onActivityResult from ChooseSafeRiskActivity. The measure category
 * arrives as a BundleMessageEvent on EventBus, read by onGetRoles. Both paths overwrite the shared
 * id and name fields and redraw through showSafeRisk or showMeasureManager. The next-step button
 * checks both text views, closes ChooseAnalysisUnitActivity and AnalysisUnitManagerActivity, posts
 * the collected fields as a HashMap event and finishes.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseAnalysisUnitActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 选择分析单元：安全风险事件与管控措施分类
 */
public class ChooseAnalysisUnitSecondActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_analysis_unit_name_des)
    public TextView tv_analysis_unit_name_des;
    @BindView(R.id.tv_analysis_unit_name)
    public TextView tv_analysis_unit_name;
    @BindView(R.id.ll_safe_risk)
    public LinearLayout ll_safe_risk;
    @BindView(R.id.tv_safe_risk_des)
    public TextView tv_safe_risk_des;
    @BindView(R.id.tv_safe_risk)
    public TextView tv_safe_risk;
    @BindView(R.id.iv_safe_risk)
    public ImageView iv_safe_risk;
    @BindView(R.id.ll_measures_manager)
    public LinearLayout ll_measures_manager;
    @BindView(R.id.tv_measures_manager_des)
    public TextView tv_measures_manager_des;
    @BindView(R.id.tv_measures_manager)
    public TextView tv_measures_manager;
    @BindView(R.id.iv_risk_point)
    public ImageView iv_risk_point;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    /**
     * Launching intent, kept so initView can read every incoming extra; the risk-picker branch of
     * viewClick declares its own local Intent that shadows this field.
     */
    private Intent intent;//意图对象
    private String analysisUnitId;
    private int position;
    private String analysisUnitName;
    private String unitCategoryId;//分析单元分类Id
    private String riskEventId;//风险事件id
    private int pageIndex = 1;
    private String analysisUnitBaseId1;//管控措施分类第一级id
    private String analysisUnitBaseId1Name;//管控措施分类第一级名称
    private String analysisUnitBaseId2;//管控措施分类第二级id
    private String analysisUnitBaseId2Name;//管控措施分类第二级名称
    private String analysisUnitBaseId3;//管控措施分类第三级id
    private String analysisUnitBaseId3Name;//管控措施分类第三级名称
    /**
     * Risk events currently chosen: seeded from the "selectedList" extra, replaced by the risk
     * picker's result, and forwarded both to that picker and in the final event.
     */
    private ArrayList<SafeRiskListBean.DataBean.ListBean> selectedRiskList;

    /**
     * Third-level measure-category ids, replaced as a whole from the launching intent or from the
     * measure event and never appended to here; null when neither supplies the key.
     */
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();

    /**
     * Request code for ChooseSafeRiskActivity; onActivityResult accepts a result only when this
     * code arrives together with result code 2.
     */
    private static final int SAFE_RISK_REQUEST_CODE = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_analysis_unit_second_asbm;
    }

    @Override
    public void initData(Context context) {
        // Builds the presenter field, passing this activity twice and the "user_baseurl" key.
        presenter = new BasePresenter(this, this, "user_baseurl");
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Every selection field below is seeded from these extras, so a screen opened with an
        // earlier selection displays it straight away.
        intent = getIntent();
        // 顶部ui
        ivRight.setVisibility(View.GONE);

        analysisUnitId = intent.getStringExtra("analysis_unit_id");
        analysisUnitName = intent.getStringExtra("analysis_unit_name");

        tvTitle.setText("选择分析单元");

        // Html.fromHtml colours the leading asterisk red to mark both choices as required,
        // matching the checks in the next-step branch of viewClick.
        tv_safe_risk_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>安全风险事件:"));
        tv_measures_manager_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>管控措施分类:"));

        // With no name extra, the name view keeps its layout text, but the null name is still
        // posted on next step.
        if (!TextUtils.isEmpty(analysisUnitName)){
            tv_analysis_unit_name.setText(analysisUnitName);
        }

        unitCategoryId = intent.getStringExtra("unit_category_id");//分析单元分类Id
        riskEventId = intent.getStringExtra("risk_event_id");
        analysisUnitBaseId1 = intent.getStringExtra("analysis_unit_base_id1");
        analysisUnitBaseId1Name = intent.getStringExtra("analysis_unit_base_id1_name");
        analysisUnitBaseId2 = intent.getStringExtra("analysis_unit_base_id2");
        analysisUnitBaseId2Name = intent.getStringExtra("analysis_unit_base_id2_name");
        analysisUnitBaseId3 = intent.getStringExtra("analysis_unit_base_id3");
        analysisUnitBaseId3Name = intent.getStringExtra("analysis_unit_base_id3_name");
        // Unchecked casts: when present, these extras must have been put as ArrayList instances,
        // otherwise a ClassCastException is thrown here.
        analysis_unit_base_id3_ids = (ArrayList<String>)intent.getSerializableExtra("analysis_unit_base_id3_ids");

        selectedRiskList = (ArrayList<SafeRiskListBean.DataBean.ListBean>)intent.getSerializableExtra("selectedList");

        // Both views are drawn from the seeded fields before any picker has been used.
        showSafeRisk();

        showMeasureManager();
    }

    /**
     * Joins the risk_event text of each selected item with commas into tv_safe_risk and leaves
     * riskEventId set to the id of the last item, so only one id travels on. Example: items ("a1",
     * "Fire") and ("b2", "Fall") build "Fire,Fall,", which is trimmed to "Fire,Fall", and
     * riskEventId becomes "b2". An empty or null list clears the text, which blocks the measure
     * picker and next step, while riskEventId keeps its earlier value.
     */
    private void showSafeRisk() {
        if (selectedRiskList != null && selectedRiskList.size() > 0){
            StringBuilder newBuilder = new StringBuilder();
            for (int i = 0; i < selectedRiskList.size(); i++) {
                riskEventId = selectedRiskList.get(i).getId();
                newBuilder.append(selectedRiskList.get(i).getRisk_event());
                newBuilder.append(",");
            }
            // Always true once the loop has run, since every item appends a comma; the delete then
            // drops that trailing comma.
            if (!TextUtils.isEmpty(newBuilder)){
                tv_safe_risk.setText(newBuilder.delete(newBuilder.length()-1,newBuilder.length()));
            }
        } else {
            tv_safe_risk.setText("");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case 2:
                //风险事件
                if (requestCode == SAFE_RISK_REQUEST_CODE){
                    // The returned list replaces the old one entirely, and showSafeRisk recomputes
                    // both the text and riskEventId from it.
                    selectedRiskList = (ArrayList<SafeRiskListBean.DataBean.ListBean>) data.getSerializableExtra("selectedList");
                    showSafeRisk();
                }

                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRoles(BundleMessageEvent event) {
        if (event.getAction().equals("select_manager_measures_code")){
            HashMap hashMap = (HashMap) event.getData();
            if (hashMap != null){
                unitCategoryId = (String) hashMap.get("unit_category_id");//分析单元分类Id
                riskEventId = (String) hashMap.get("risk_event_id");
                analysisUnitBaseId1 = (String) hashMap.get("analysis_unit_base_id1");
                analysisUnitBaseId1Name = (String) hashMap.get("analysis_unit_base_id1_name");
                analysisUnitBaseId2 = (String) hashMap.get("analysis_unit_base_id2");
                analysisUnitBaseId2Name = (String) hashMap.get("analysis_unit_base_id2_name");
                analysisUnitBaseId3 = (String) hashMap.get("analysis_unit_base_id3");
                analysisUnitBaseId3Name = (String) hashMap.get("analysis_unit_base_id3_name");
                analysis_unit_base_id3_ids = (ArrayList<String>) hashMap.get("analysis_unit_base_id3_ids");

                showMeasureManager();
            }
        }
    }

    /**
     * Writes the category path as level names joined with "-", stopping at the first empty level:
     * names "A", "" and "C" give just "A". If the first-level name is empty, the view keeps
     * whatever it showed before.
     */
    public void showMeasureManager() {
        if (!TextUtils.isEmpty(analysisUnitBaseId1Name)){
            if (!TextUtils.isEmpty(analysisUnitBaseId2Name)){
                if (!TextUtils.isEmpty(analysisUnitBaseId3Name)){
                    tv_measures_manager.setText(analysisUnitBaseId1Name+"-"+analysisUnitBaseId2Name+"-"+analysisUnitBaseId3Name);
                }else{
                    tv_measures_manager.setText(analysisUnitBaseId1Name+"-"+analysisUnitBaseId2Name);
                }
            }else{
                tv_measures_manager.setText(analysisUnitBaseId1Name);
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.btn_next_step, R.id.btn_pre_step, R.id.ll_measures_manager, R.id.tv_right, R.id.ll_safe_risk})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://标题栏返回键
                finish();
                break;

            case R.id.tv_right:
                break;

            // Back and previous step both just finish, posting nothing, so choices made on this
            // screen are dropped.
            case R.id.btn_pre_step:// 上一步
                finish();
                break;

            case R.id.btn_next_step:// 下一步
                //检验内容是否已选择
                if (TextUtils.isEmpty(tv_safe_risk.getText().toString().trim())) {
                    showToast("请选择安全风险事件！");
                    return;
                }
                if (TextUtils.isEmpty(tv_measures_manager.getText().toString().trim())) {
                    showToast("请选择管控措施分类！");
                    return;
                }

                // Closes the first-step and manager screens through AppManager before posting, so
                // finishing this screen does not return to them.
                AppManager.getInstance().finishActivity(ChooseAnalysisUnitActivity.class);
                AppManager.getInstance().finishActivity(AnalysisUnitManagerActivity.class);

                // Keys mirror the extras read in initView and null values are stored as they are;
                // selectedList is added only when non-empty, so receivers must allow it to be
                // absent.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("analysis_unit_id",analysisUnitId);
                hashMap.put("analysis_unit_name",analysisUnitName);
                hashMap.put("unit_category_id",unitCategoryId);
                hashMap.put("risk_event_id",riskEventId);
                hashMap.put("analysis_unit_base_id1",analysisUnitBaseId1);
                hashMap.put("analysis_unit_base_id1_name",analysisUnitBaseId1Name);
                hashMap.put("analysis_unit_base_id2",analysisUnitBaseId2);
                hashMap.put("analysis_unit_base_id2_name",analysisUnitBaseId2Name);
                hashMap.put("analysis_unit_base_id3",analysisUnitBaseId3);
                hashMap.put("analysis_unit_base_id3_name",analysisUnitBaseId3Name);
                hashMap.put("analysis_unit_base_id3_ids",analysis_unit_base_id3_ids);

                if (selectedRiskList != null && selectedRiskList.size() > 0){
                    hashMap.put("selectedList",selectedRiskList);
                }

                // Hands the selection to every subscriber for the
                // "select_analysis_unit_risk_point_code" action; this screen then closes.
                EventBus.getDefault().post(new BundleMessageEvent(hashMap,"select_analysis_unit_risk_point_code"));

                finish();

                break;

            case  R.id.ll_safe_risk:
                //选择风险事件
                Intent intent = new Intent(ChooseAnalysisUnitSecondActivity.this, ChooseSafeRiskActivity.class);
                if (!TextUtils.isEmpty(analysisUnitId)){
                    intent.putExtra("analysis_unit_id",analysisUnitId);
                }

                if (selectedRiskList != null && selectedRiskList.size() > 0){
                    intent.putExtra("selectedList",selectedRiskList);
                }

                startActivityForResult(intent, SAFE_RISK_REQUEST_CODE);
                break;

            case  R.id.ll_measures_manager:
                // A category cannot be chosen until a risk event is displayed, since riskEventId
                // is forwarded to the picker.
                if (TextUtils.isEmpty(tv_safe_risk.getText().toString().trim())) {
                    showToast("请选择安全风险事件！");
                    return;
                }
                // Started without a request code, so nothing comes back through onActivityResult;
                // the category is read from a "select_manager_measures_code" event handled by
                // onGetRoles.
                Intent measuresIntent = new Intent(ChooseAnalysisUnitSecondActivity.this, ChooseManagerMeasuresActivity.class);

                measuresIntent.putExtra("isSingle",true);

                if (!TextUtils.isEmpty(analysisUnitId)){
                    measuresIntent.putExtra("analysis_unit_id",analysisUnitId);
                }

                if (!TextUtils.isEmpty(unitCategoryId)){
                    measuresIntent.putExtra("unit_category_id",unitCategoryId);
                }

                // Unlike the two ids above, these extras are put even when they are null.
                measuresIntent.putExtra("risk_event_id",riskEventId);
                measuresIntent.putExtra("analysis_unit_base_id1",analysisUnitBaseId1);
                measuresIntent.putExtra("analysis_unit_base_id1_name",analysisUnitBaseId1Name);
                measuresIntent.putExtra("analysis_unit_base_id2",analysisUnitBaseId2);
                measuresIntent.putExtra("analysis_unit_base_id2_name",analysisUnitBaseId2Name);
                measuresIntent.putExtra("analysis_unit_base_id3",analysisUnitBaseId3);
                measuresIntent.putExtra("analysis_unit_base_id3_name",analysisUnitBaseId3Name);
                measuresIntent.putExtra("analysis_unit_base_id3_ids",analysis_unit_base_id3_ids);

                startActivity(measuresIntent);
                break;
        }
    }

}
