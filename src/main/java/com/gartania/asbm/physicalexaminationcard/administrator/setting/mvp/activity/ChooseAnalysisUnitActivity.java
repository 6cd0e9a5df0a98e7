/*
 * Lets the user pick which analysis unit or risk point a record belongs to. initView copies the
 * current selection out of the launching Intent into fields. viewClick then either closes the
 * screen or starts the analysis-unit or risk-point picker, passing those fields along.
 * showClearConfirmDialog asks for confirmation, blanks one half of the selection and posts the
 * whole selection as a map on the default EventBus under the key
 * "select_analysis_unit_risk_point_code". The result therefore reaches subscribers rather than
 * being returned to the caller. initView must run before any click, because the handlers read the
 * fields it fills.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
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
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointTabActivity;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;
import com.gartania.asbm.personmanage.dialog.AlarmHandlerDeleteDialog;
import com.gartania.asbm.personmanage.mvp.activity.AnalysisUnitManagerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：选择归属分析单元/风险点
 */
public class ChooseAnalysisUnitActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ll_analysis_unit)
    public LinearLayout ll_analysis_unit;
    @BindView(R.id.iv_analysis_unit)
    public ImageView iv_analysis_unit;
    @BindView(R.id.ll_risk_point)
    public LinearLayout ll_risk_point;
    @BindView(R.id.iv_risk_point)
    public ImageView iv_risk_point;

    /**
     * Current selection, filled from Intent extras in initView. Each one is null when the
     * launching Intent lacked that key, and becomes an empty string once the confirm dialog clears
     * its half.
     */
    private String analysisUnitId;
    private String analysisUnitName;
    private String unitCategoryId;
    private String riskEventId;
    private String riskPointId;
    private String riskPointName;
    /**
     * The three base id and name pairs are never read here; they are only forwarded to the
     * analysis-unit picker.
     */
    private String analysisUnitBaseId1;
    private String analysisUnitBaseId1Name;
    private String analysisUnitBaseId2;
    private String analysisUnitBaseId2Name;
    private String analysisUnitBaseId3;
    private String analysisUnitBaseId3Name;
    /**
     * Items already chosen. They are passed on to the analysis-unit picker, and the posted event
     * includes them only when the list is non-empty.
     */
    private ArrayList<SafeRiskListBean.DataBean.ListBean> selectedList;
    /**
     * Starts as an empty list, but initView replaces it with the Intent extra, so it is null
     * afterwards if that extra was absent.
     */
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();

    public AlarmHandlerDeleteDialog confirmDialog;

    /**
     * Holds the launching Intent after initView, then is overwritten by each picker Intent built
     * in viewClick.
     */
    private Intent intent;
    private int selectMode;

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this,this,"user_baseurl");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_analysis_unit_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The String extras are copied into fields once here, so every later click works from
        // these values and not from the Intent.
        intent = getIntent();
        ivRight.setVisibility(View.GONE);
        analysisUnitId = intent.getStringExtra("analysis_unit_id");
        analysisUnitName = intent.getStringExtra("analysis_unit_name");
        unitCategoryId = intent.getStringExtra("unit_category_id");
        riskEventId = intent.getStringExtra("risk_event_id");
        riskPointId = intent.getStringExtra("risk_point_id");
        riskPointName = intent.getStringExtra("risk_point_name");
        analysisUnitBaseId1 = intent.getStringExtra("analysis_unit_base_id1");
        analysisUnitBaseId1Name = intent.getStringExtra("analysis_unit_base_id1_name");
        analysisUnitBaseId2 = intent.getStringExtra("analysis_unit_base_id2");
        analysisUnitBaseId2Name = intent.getStringExtra("analysis_unit_base_id2_name");
        analysisUnitBaseId3 = intent.getStringExtra("analysis_unit_base_id3");
        analysisUnitBaseId3Name = intent.getStringExtra("analysis_unit_base_id3_name");
        // Unchecked cast: a missing extra yields null, and an extra of another type fails here
        // with ClassCastException.
        analysis_unit_base_id3_ids = (ArrayList<String>) intent.getSerializableExtra("analysis_unit_base_id3_ids");
        selectedList = (ArrayList<SafeRiskListBean.DataBean.ListBean>) intent.getSerializableExtra("selectedList");
        tvTitle.setText("归属分析单元/风险点");
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left,R.id.ll_analysis_unit,R.id.ll_risk_point,R.id.tv_right})
    public void viewClick(View v){
        switch (v.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_analysis_unit:
                // Opens the analysis-unit picker with checkboxes in single-select mode and hands
                // over every analysis-unit field plus the selected list, so the picker can show
                // the existing choice. The picker is started with startActivity, so no result
                // comes back through this call.
                intent = new Intent(this, AnalysisUnitManagerActivity.class);
                intent.putExtra("isShowCheckBox",true);
                intent.putExtra("isSingle",true);
                intent.putExtra("analysis_unit_id",analysisUnitId);
                intent.putExtra("analysis_unit_name",analysisUnitName);
                intent.putExtra("unit_category_id",unitCategoryId);
                intent.putExtra("risk_event_id",riskEventId);
                intent.putExtra("analysis_unit_base_id1",analysisUnitBaseId1);
                intent.putExtra("analysis_unit_base_id1_name",analysisUnitBaseId1Name);
                intent.putExtra("analysis_unit_base_id2",analysisUnitBaseId2);
                intent.putExtra("analysis_unit_base_id2_name",analysisUnitBaseId2Name);
                intent.putExtra("analysis_unit_base_id3",analysisUnitBaseId3);
                intent.putExtra("analysis_unit_base_id3_name",analysisUnitBaseId3Name);
                intent.putExtra("analysis_unit_base_id3_ids",analysis_unit_base_id3_ids);
                intent.putExtra("selectedList",selectedList);
                startActivity(intent);
                break;
            case R.id.ll_risk_point:
                // The risk-point picker receives only the risk point id and name; no analysis-unit
                // fields are passed to it.
                intent = new Intent(this, RiskPointTabActivity.class);
                intent.putExtra("isShowCheckBox",true);
                intent.putExtra("risk_point_id",riskPointId);
                intent.putExtra("risk_point_name",riskPointName);
                startActivity(intent);
                break;
        }
    }

    /**
     * 清空已选内容前的二次确认弹框
     */
    private void showClearConfirmDialog(final int position) {
        // position chooses which half is cleared on confirm. The value 0 clears the risk point;
        // any other value clears the analysis unit and both lists.
        confirmDialog = new AlarmHandlerDeleteDialog(this,"选择归属分析单元/风险点后，已选择的检查对象&检查标准将会清空！","请确认是否选择选择归属分析单元/风险点？",false);
        confirmDialog.setOnDialogClickLisenter(new AlarmHandlerDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismisses only while the activity is not finishing and the dialog is still
                    // shown, so a late tap does not touch a closing window. Any exception is only
                    // printed.
                    if (!isFinishing() && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (!isFinishing() && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                    // Example: with position 0, riskPointId and riskPointName become "" while the
                    // analysis-unit values are kept. With position 1 it is the reverse, and both
                    // lists are emptied in place.
                    if(position==0){
                        riskPointId="";
                        riskPointName="";
                    }else{
                        analysisUnitId="";
                        analysisUnitName="";
                        unitCategoryId="";
                        riskEventId="";
                        analysisUnitBaseId1="";
                        analysisUnitBaseId1Name="";
                        analysisUnitBaseId2="";
                        analysisUnitBaseId2Name="";
                        analysisUnitBaseId3="";
                        analysisUnitBaseId3Name="";
                        analysis_unit_base_id3_ids.clear();
                        selectedList.clear();
                    }

                    // Every key is put even when blank, so subscribers receive empty strings for
                    // the cleared half rather than a missing key. analysis_unit_base_id3_ids is
                    // always sent as null.
                    Map<String, Object> map = new HashMap<>();
                    map.put("risk_point_id", riskPointId);
                    map.put("risk_point_name", riskPointName);
                    map.put("analysis_unit_id", analysisUnitId);
                    map.put("analysis_unit_name", analysisUnitName);
                    map.put("unit_category_id", unitCategoryId);
                    map.put("risk_event_id", riskEventId);
                    map.put("analysis_unit_base_id1", analysisUnitBaseId1);
                    map.put("analysis_unit_base_id1_name", analysisUnitBaseId1Name);
                    map.put("analysis_unit_base_id2", analysisUnitBaseId2);
                    map.put("analysis_unit_base_id2_name", analysisUnitBaseId2Name);
                    map.put("analysis_unit_base_id3", analysisUnitBaseId3);
                    map.put("analysis_unit_base_id3_name", analysisUnitBaseId3Name);
                    map.put("analysis_unit_base_id3_ids", null);
                    // selectedList is added only when it has items, so after the analysis-unit
                    // branch empties it the key is left out of the map.
                    if(selectedList!=null && selectedList.size()>0){
                        map.put("selectedList",selectedList);
                    }
                    // The result goes out on the default EventBus, and this activity does not
                    // finish itself afterwards.
                    EventBus.getDefault().post(new BundleMessageEvent(map, "select_analysis_unit_risk_point_code"));

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        confirmDialog.show();
    }
}
