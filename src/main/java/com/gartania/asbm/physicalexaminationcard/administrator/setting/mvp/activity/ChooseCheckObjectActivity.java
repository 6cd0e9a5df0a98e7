/*
 * Lets the user choose check objects for a check card in three groups: devices and facilities,
 * areas, and other check items. initView reads the check type, the selection flag, the three lists
 * of existing check objects, the earlier selections and a fixed set of risk-point and
 * analysis-unit extras from the launching intent. When the type is 2, it shows only those groups
 * that have at least one check object. viewClick starts the matching picker screen and forwards
 * the same context extras to it. Devices and areas are started for a result, which returns to
 * onActivityResult under its own request code. The "other" picker is started without a result.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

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
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseCompanyDevicesActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddRiskCheckCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckNormalBean;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkAddressActivity;

import java.util.ArrayList;

/**
 * 描述：选择检查对象
 */
public class ChooseCheckObjectActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;//左侧返回键
    @BindView(R.id.tv_title)
    public TextView tvTitle;//标题
    @BindView(R.id.iv_right)
    public ImageView ivRight;//右侧图片标签
    @BindView(R.id.tv_right)
    public TextView tvRight;//右侧文字标签

    @BindView(R.id.ll_area)
    public LinearLayout ll_area;
    @BindView(R.id.iv_area)
    public ImageView iv_area;
    @BindView(R.id.ll_other)
    public LinearLayout ll_other;
    @BindView(R.id.iv_other)
    public ImageView iv_other;
    @BindView(R.id.ll_devices)
    public LinearLayout ll_devices;
    @BindView(R.id.iv_devices)
    public ImageView iv_devices;

    /**
     * Holds the launching intent while initView reads from it. viewClick then overwrites it with
     * each outgoing intent, so all incoming extras must be read in initView before any click
     * happens.
     */
    private Intent intent;
    /**
     * Existing check objects for each group, read from the "check_object", "check_area" and
     * "check_other" extras; any of them is null when its extra is missing.
     */
    private ArrayList<AddRiskCheckCardBean.CheckObjsBean> devicesCheckObjs;
    private ArrayList<AddRiskCheckCardBean.CheckObjsBean> areaCheckObjs;
    private ArrayList<AddRiskCheckCardBean.CheckObjsBean> otherCheckObjs;

    /**
     * These request codes tell the device and area results apart in onActivityResult. The "other"
     * picker has no code because it is started without a result.
     */
    private static final int REQUEST_CODE_DEVICES = 0X0001;//设备设施检查
    private static final int REQUEST_CODE_AREA = 0X0002;//区域检查
    /**
     * Both fields default to 0 when the extra is absent. Only checkType 2 changes which groups
     * initView shows.
     */
    private int checkType;//检查类型
    private int selectObj;//是否可选择检查对象
    private ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> selectedDevices;
    private ArrayList<AddressListBean.DataBean.ListBean> selectedAreas;

    private String riskPointId;
    private String riskPointName;
    private String analysisUnitId;
    private String analysisUnitName;
    private String unitCategoryId;
    private String riskEventId;
    private String analysisUnitBaseId1;
    private String analysisUnitBaseId1Name;
    private String analysisUnitBaseId2;
    private String analysisUnitBaseId2Name;
    private String analysisUnitBaseId3;
    private String analysisUnitBaseId3Name;
    /**
     * Starts out empty and is refilled in the "other" branch of viewClick from the items of every
     * entry in otherCheckObjs.
     */
    private ArrayList<CheckNormalBean.DataBean.DataBean_2> checkNormalItems=new ArrayList<>();
    public ArrayList<String> analysis_unit_base_id3_ids=new ArrayList<>();
    @Override
    public void initData(Context mContext) {
        // Creates the presenter with this activity passed for both of the first two arguments and
        // the key string "user_baseurl".
        presenter = new BasePresenter<>(this, this, "user_baseurl");
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent=getIntent();
        ivRight.setVisibility(View.GONE);
        // The extras must be read with these exact keys; viewClick forwards them to the pickers
        // under the same keys.
        checkType = intent.getIntExtra("type",0);
        selectObj = intent.getIntExtra("is_select_obj",0);
        devicesCheckObjs = (ArrayList<AddRiskCheckCardBean.CheckObjsBean>) intent.getSerializableExtra("check_object");
        areaCheckObjs = (ArrayList<AddRiskCheckCardBean.CheckObjsBean>) intent.getSerializableExtra("check_area");
        otherCheckObjs = (ArrayList<AddRiskCheckCardBean.CheckObjsBean>) intent.getSerializableExtra("check_other");
        selectedDevices = (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>) intent.getSerializableExtra("selectedData");
        selectedAreas = (ArrayList<AddressListBean.DataBean.ListBean>) intent.getSerializableExtra("selectedAreaData");

        riskPointId = intent.getStringExtra("risk_point_id");
        riskPointName = intent.getStringExtra("risk_point_name");
        analysisUnitId = intent.getStringExtra("analysis_unit_id");
        analysisUnitName = intent.getStringExtra("analysis_unit_name");
        unitCategoryId = intent.getStringExtra("unit_category_id");
        riskEventId = intent.getStringExtra("risk_event_id");
        analysisUnitBaseId1 = intent.getStringExtra("analysis_unit_base_id1");
        analysisUnitBaseId1Name = intent.getStringExtra("analysis_unit_base_id1_name");
        analysisUnitBaseId2 = intent.getStringExtra("analysis_unit_base_id2");
        analysisUnitBaseId2Name = intent.getStringExtra("analysis_unit_base_id2_name");
        analysisUnitBaseId3 = intent.getStringExtra("analysis_unit_base_id3");
        analysisUnitBaseId3Name = intent.getStringExtra("analysis_unit_base_id3_name");
        analysis_unit_base_id3_ids = (ArrayList<String>) intent.getSerializableExtra("analysis_unit_base_id3_ids");
        tvTitle.setText("选择检查对象");
        // Example: with type 2, check_area holding 3 entries and check_object null, the area row
        // is shown and the device row is hidden. For any other type, all three rows keep the
        // visibility the layout gives them.
        if(checkType==2){
            ll_area.setVisibility(areaCheckObjs!=null&&areaCheckObjs.size()>0?View.VISIBLE:View.GONE);
            ll_devices.setVisibility(devicesCheckObjs!=null&&devicesCheckObjs.size()>0?View.VISIBLE:View.GONE);
            ll_other.setVisibility(otherCheckObjs!=null&&otherCheckObjs.size()>0?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void initEvent(Context mContext) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2, the code the picker screens return, is handled; any other code,
        // including a cancelled picker, falls through and changes nothing.
        if(resultCode==2){//选择页返回的结果码
            if (requestCode==REQUEST_CODE_DEVICES){//设备设施选择的回调
                ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> checkObject = (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if(checkObject!=null&&checkObject.size()>0){
                    ArrayList<Integer> ids=new ArrayList<>();
                    StringBuilder sb=new StringBuilder();
                    for(int i=0;i<checkObject.size();i++){//获取所有设备id和名称
                        ids.add(Integer.parseInt(checkObject.get(i).getId()));
                        sb.append(checkObject.get(i).getName()).append("，");
                    }
                }
            }
            
            else if (requestCode==REQUEST_CODE_AREA){//区域选择的回调
                ArrayList<AddressListBean.DataBean.ListBean> checkObject = (ArrayList<AddressListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if(checkObject!=null&&checkObject.size()>0){
                    if(!TextUtils.isEmpty(checkObject.get(0).getCoordinate())&&checkObject.get(0).getCoordinate().contains(",")){//地址坐标
                        String[] location = checkObject.get(0).getCoordinate().split(",");
                        int latitude = location.length;
                        int longitude = location.length;
                    }
                }
            }
        }
    }

    @OnClick({R.id.iv_left,
            R.id.ll_devices,
            R.id.ll_other,
            R.id.tv_right,
            R.id.ll_area,

    })
    public void viewClick(View view){
        // Each case builds a fresh Intent in the shared field and passes checkType and selectObj
        // through, so the picker works under the same check type and selection rule as this
        // screen.
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;

            case R.id.ll_devices://选择设备
                intent=new Intent(this, ChooseCompanyDevicesActivity.class);
                // from_type 1 and obj_type "1" mark this launch as the device group; the area
                // branch uses 2 and "2", and the other branch sends obj_type "-1".
                intent.putExtra("type", checkType);
                intent.putExtra("from_type", 1);
                intent.putExtra("is_select_obj", selectObj);
                intent.putExtra("obj_type", "1");
                // These lists are added only when non-null, so the picker sees no key at all
                // rather than a null value.
                if(selectedDevices!=null)
                    intent.putExtra("selectedData", selectedDevices);

                if(devicesCheckObjs!=null)
                    intent.putExtra("check_object", devicesCheckObjs);
                // The twelve string extras and the id list are passed on unchanged. The same block
                // is repeated in all three cases, so a new context key has to be added to each
                // one.
                intent.putExtra("risk_point_id",riskPointId);
                intent.putExtra("risk_point_name",riskPointName );
                intent.putExtra("analysis_unit_id",analysisUnitId );
                intent.putExtra("analysis_unit_name",analysisUnitName );
                intent.putExtra("unit_category_id",unitCategoryId );
                intent.putExtra("risk_event_id",riskEventId );
                intent.putExtra("analysis_unit_base_id1",analysisUnitBaseId1 );
                intent.putExtra("analysis_unit_base_id1_name",analysisUnitBaseId1Name );
                intent.putExtra("analysis_unit_base_id2",analysisUnitBaseId2 );
                intent.putExtra("analysis_unit_base_id2_name",analysisUnitBaseId2Name );
                intent.putExtra("analysis_unit_base_id3",analysisUnitBaseId3 );
                intent.putExtra("analysis_unit_base_id3_name",analysisUnitBaseId3Name );
                intent.putExtra("analysis_unit_base_id3_ids",analysis_unit_base_id3_ids );
                // The chosen devices come back under REQUEST_CODE_DEVICES with result code 2.
                startActivityForResult(intent,REQUEST_CODE_DEVICES);
                break;

            case R.id.ll_other://选择其他检查项目
                intent=new Intent(this, ChooseCheckNormalActivity.class);
                intent.putExtra("type", checkType);
                intent.putExtra("obj_type", "-1");
                intent.putExtra("is_select_obj", selectObj);
                // Flattens the items of every other-check object into one list. Example: two
                // objects with 2 and 3 items give 5 entries, and an object whose items are null
                // adds nothing.
                if(otherCheckObjs!=null&&otherCheckObjs.size()>0){
                    checkNormalItems.clear();
                    for(int i=0;i<otherCheckObjs.size();i++){
                        if(otherCheckObjs.get(i).getItems()!=null){
                            checkNormalItems.addAll(otherCheckObjs.get(i).getItems());
                        }
                    }
                }

                if(checkNormalItems!=null)
                    intent.putExtra("checkNormalData", checkNormalItems);
                intent.putExtra("risk_point_id",riskPointId);
                intent.putExtra("risk_point_name",riskPointName );
                intent.putExtra("analysis_unit_id",analysisUnitId );
                intent.putExtra("analysis_unit_name",analysisUnitName );
                intent.putExtra("unit_category_id",unitCategoryId );
                intent.putExtra("risk_event_id",riskEventId );
                intent.putExtra("analysis_unit_base_id1",analysisUnitBaseId1 );
                intent.putExtra("analysis_unit_base_id1_name",analysisUnitBaseId1Name );
                intent.putExtra("analysis_unit_base_id2",analysisUnitBaseId2 );
                intent.putExtra("analysis_unit_base_id2_name",analysisUnitBaseId2Name );
                intent.putExtra("analysis_unit_base_id3",analysisUnitBaseId3 );
                intent.putExtra("analysis_unit_base_id3_name",analysisUnitBaseId3Name );
                intent.putExtra("analysis_unit_base_id3_ids",analysis_unit_base_id3_ids );
                // Started without a result, so nothing picked on this screen returns through
                // onActivityResult.
                startActivity(intent);
                break;

            case R.id.ll_area:
                intent=new Intent(this, ChooseWorkAddressActivity.class);//区域
                intent.putExtra("isNeedResult", false);
                intent.putExtra("type", checkType);
                intent.putExtra("from_type", 2);
                intent.putExtra("is_select_obj", selectObj);
                intent.putExtra("obj_type", "2");
                // The earlier area selection goes under the same "selectedData" key that the
                // device branch uses, but it holds address entries instead of equipment entries.
                if(selectedAreas!=null)
                    intent.putExtra("selectedData", selectedAreas);

                if(areaCheckObjs!=null)
                    intent.putExtra("check_object", areaCheckObjs);
                intent.putExtra("risk_point_id",riskPointId);
                intent.putExtra("risk_point_name",riskPointName );
                intent.putExtra("analysis_unit_id",analysisUnitId );
                intent.putExtra("analysis_unit_name",analysisUnitName );
                intent.putExtra("unit_category_id",unitCategoryId );
                intent.putExtra("risk_event_id",riskEventId );
                intent.putExtra("analysis_unit_base_id1",analysisUnitBaseId1 );
                intent.putExtra("analysis_unit_base_id1_name",analysisUnitBaseId1Name );
                intent.putExtra("analysis_unit_base_id2",analysisUnitBaseId2 );
                intent.putExtra("analysis_unit_base_id2_name",analysisUnitBaseId2Name );
                intent.putExtra("analysis_unit_base_id3",analysisUnitBaseId3 );
                intent.putExtra("analysis_unit_base_id3_name",analysisUnitBaseId3Name );
                intent.putExtra("analysis_unit_base_id3_ids",analysis_unit_base_id3_ids );
                // The chosen area comes back under REQUEST_CODE_AREA; the handler reads the
                // coordinate of only the first returned entry.
                startActivityForResult(intent,REQUEST_CODE_AREA);
                break;
            
        }
    }

    @Override
    public int bindLayout() {
        // Layout that must contain every id bound to this activity's fields.
        return R.layout.activity_choose_check_object_asbm;
    }
}
