package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RiskCheckCardAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddRiskCheckCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckNormalBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.AddPostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddPostPhysicalExaminationCardView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IDeletePostPhysicalExaminationCardView;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import java.util.ArrayList;
import java.util.List;

//岗位体检卡新增
public class MainAddOrEditPostCheckUpCardActivity extends HttpBaseActivity<AddPostPhysicalExaminationPresenter> implements IAddPostPhysicalExaminationCardView
        ,IDeletePostPhysicalExaminationCardView{

    private ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> equipmentList;
    private ArrayList<AddressListBean.DataBean.ListBean> addressList;
    private ArrayList<CycleTypeBean> cycleTypeList;
    private String cardName;
    private String cardTitle;
    @BindView(R.id.et_check_card_name)
    public EditText et_check_card_name;
    private int currentPosition;
    private String riskPointId;
    @BindView(R.id.iv_arrow_cycle_show)
    public ImageView iv_arrow_cycle_show;
    @BindView(R.id.iv_enable)
    public ImageView iv_enable;
    private int activityType;
    @BindView(R.id.ll_belong_to_inspection)
    public LinearLayout ll_belong_to_inspection;
    @BindView(R.id.ll_belong_to_inspection_point)
    public LinearLayout ll_belong_to_inspection_point;
    @BindView(R.id.ll_check_card_name)
    public LinearLayout ll_check_card_name;
    @BindView(R.id.ll_edit_layout)
    public LinearLayout ll_edit_layout;
    @BindView(R.id.ll_select_cycle)
    public LinearLayout ll_select_cycle;
    private String cardName2;
    private String analysisUnitId;
    private String analysisUnitName;
    private String unitCategoryId;
    private String riskEventId;
    private String analysisUnitBaseId1;
    private String analysisUnitBase1;
    private String analysisUnitBaseId2;
    @BindView(R.id.tv_belong_to_inspection)
    public TextView tv_belong_to_inspection;
    @BindView(R.id.tv_cycle_show)
    public TextView tv_cycle_show;
    private String analysisUnitBase2;
    private String analysisUnitBaseId3;
    private String analysisUnitBase3;
    private ArrayList<SafeRiskListBean.DataBean.ListBean> safeRiskList;
    private RiskCheckCardAdapter adapter;
    private ArrayList<AddRiskCheckCardBean> cardBeans = new ArrayList<>();
    private int checkCardType = 1;

    @Override
    public void getPhysicalCardDetailResult(ResponsePhysicalExaminationCardInfoBean bean) {

        // Inspection rows are shown only when cardTitle is "2" and a patrol path name exists; the
        // inspection point row is always hidden.
        if ( !TextUtils.isEmpty(cardTitle) && "2".equals(cardTitle)){
            if ( !TextUtils.isEmpty( bean.getData().getPatrol_path_name() ) ){
                ll_belong_to_inspection.setVisibility(View.VISIBLE);
                tv_belong_to_inspection.setText(bean.getData().getPatrol_path_name());
            }else {
                ll_belong_to_inspection.setVisibility(View.GONE);
            }
            ll_belong_to_inspection_point.setVisibility(View.GONE);
        }else {
            ll_belong_to_inspection.setVisibility(View.GONE);
            ll_belong_to_inspection_point.setVisibility(View.GONE);
        }
        AddRiskCheckCardBean riskCheckCardBean = new AddRiskCheckCardBean();
        riskCheckCardBean.setCard_template_id( bean.getData().getCard_template_id());
        riskCheckCardBean.setCard_name(bean.getData().getCard_name());
        if (!TextUtils.isEmpty(bean.getData().getCard_name())){
            ll_check_card_name.setVisibility(View.VISIBLE);
            et_check_card_name.setText(bean.getData().getCard_name());
        }else{
            ll_check_card_name.setVisibility(View.GONE);
        }
        // checkCardType has to be taken from the response before setRangeCardType runs.
        checkCardType =   bean.getData().getCheck_card_type();
        setRangeCardType();
        riskCheckCardBean.setPeriod_id(bean.getData().getPeriod_id());
        riskCheckCardBean.setPeriod_name(bean.getData().getPeriod_name());
        CycleTypeBean cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setClick(true);
        // In mode 1 the cycle row becomes selectable only for a nonzero period. Period 0 is
        // handled further down, where it depends on time_period.
        if (currentPosition == 1){//编辑
            if (bean.getData().getPeriod_id() != 0){
                ll_select_cycle.setEnabled(true);
                iv_arrow_cycle_show.setVisibility(View.VISIBLE);
            }
        }
        cycleTypeBean.setCycleID( bean.getData().getPeriod_id() );
        // Only period ids 0 and 1 carry a day set that is turned into selected week entries; other
        // periods keep an empty week.
        if (bean.getData().getPeriod_id() == 0 || 1 == bean.getData().getPeriod_id()){//时段和周
            List<CycleTypeBean>  cycleTypeBeans = new ArrayList<>();
            // Day entries are parsed with Integer.parseInt, so a non-numeric entry throws; empty
            // entries are skipped. Each pass re-sets the same growing list as the week, so the
            // final value holds every parsed day.
            for (int i = 0; i<bean.getData().getDay_set().size();i++){
                if ( !TextUtils.isEmpty( bean.getData().getDay_set().get(i) ) ){
                    CycleTypeBean cycleTypeBean1 = new CycleTypeBean();
                    cycleTypeBean1.setClick(true);
                    cycleTypeBean1.setCycleID( Integer.parseInt(bean.getData().getDay_set().get(i)) );
                    cycleTypeBeans.add(cycleTypeBean1);
                }
                cycleTypeBean.setWeek(cycleTypeBeans);
            }

        }
        cycleTypeList.add(cycleTypeBean);
        riskCheckCardBean.setDay_set(bean.getData().getDay_set());

        tv_cycle_show.setText( bean.getData().getPeriod_name() );
        ArrayList<ResponseShowRolesListBean.DataBean>  roles = new ArrayList<>();
        ResponseShowRolesListBean.DataBean dataBean = new ResponseShowRolesListBean.DataBean();
        dataBean.setClick(true);
        dataBean.setId(bean.getData().getRole_id());
        roles.add(dataBean);
        // The role id and device id are wrapped as single-item lists because the bean stores them
        // as lists; a missing id becomes a one-element list holding null.
        ArrayList<String> roleIds = new ArrayList<String>() {{
            add(bean.getData().getRole_id());
        }};


        riskCheckCardBean.setRole_id( roleIds );
        riskCheckCardBean.setRole_name(bean.getData().getRole_name());
        if (!TextUtils.isEmpty(bean.getData().getRemark())){
            riskCheckCardBean.setRemark(bean.getData().getRemark());
        }
        riskCheckCardBean.setRoleList(roles);

        if (!TextUtils.isEmpty(bean.getData().getPostPerson())){
            riskCheckCardBean.setPostPerson(bean.getData().getPostPerson());
        }
        riskCheckCardBean.setDevice_name( bean.getData().getDevice_name() );
        ArrayList<String> device_id = new ArrayList<String>(){{
            add( bean.getData().getDevice_id() );
        }};
        riskCheckCardBean.setDevice_id(device_id);
        // Responsible person data is filled only when the card has a role id.
        if (!TextUtils.isEmpty(bean.getData().getRole_id())) {
            ArrayList<ChooseResponsePersonBean.DataBean> recorderList = new ArrayList<>();
            String role_user_name = bean.getData().getRole_user_name();
            String[] role_user_names = null;
            // The name string is only split when it contains a comma. For "a,b" with ids [x,y],
            // the recorders become (x,a) and (y,b).
            if (!TextUtils.isEmpty(role_user_name) && role_user_name.contains(",")){
                role_user_names = role_user_name.split(",");
            }
            ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> recorders = null;
            if (bean.getData().getRole_user_id()!= null && bean.getData().getRole_user_id().size() > 0){
                recorders = new ArrayList<>();
                for (int i=0;i<bean.getData().getRole_user_id().size();i++){
                    // The names are indexed by the position of the user id, so this assumes the
                    // comma-separated role_user_name lines up one-to-one with role_user_id. A
                    // single name with no comma leaves role_user_names null, and every recorder
                    // then gets an empty name.
                    String userName = role_user_names != null && role_user_names.length > 0 ? role_user_names[i] : "";
                    ChooseResponsePersonBean.DataBean.RecorderBean recorderBean = new ChooseResponsePersonBean.DataBean.RecorderBean(bean.getData().getRole_user_id().get(i), userName);
                    recorders.add(recorderBean);
                }
            }

            recorderList.add( new ChooseResponsePersonBean.DataBean( bean.getData().getRole_id(),bean.getData().getRole_name(), recorders
                    ,true,bean.getData().getRole_id(),bean.getData().getRole_user_id(),"","",false));
            riskCheckCardBean.setRole_user_id(recorderList);
            riskCheckCardBean.setResponsible_task_name(bean.getData().getResponsible_task_name());
            riskCheckCardBean.setResponsible_task_entry(bean.getData().getResponsible_task_entry());
            riskCheckCardBean.setRole_user_name(bean.getData().getRole_user_name());
        }
        riskCheckCardBean.setLevel(bean.getData().getLevel());


        // riskPointId keeps any earlier value when the response has none, whereas cardName2 is
        // reset to an empty string.
        if (!TextUtils.isEmpty(bean.getData().getRisk_point_id())){
            riskPointId = (bean.getData().getRisk_point_id());
        }
        if (!TextUtils.isEmpty(bean.getData().getRisk_point_name())){
            cardName2 = (bean.getData().getRisk_point_name());
        }else{
            cardName2 = ("");
        }
        riskCheckCardBean.setIs_select_obj(bean.getData().getIs_select_obj());

        analysisUnitId = (bean.getData().getAnalysis_unit_id());
        analysisUnitName = (bean.getData().getAnalysis_unit_name());
        unitCategoryId = (bean.getData().getUnit_category_id());

        analysisUnitBaseId1 = (bean.getData().getAnalysis_unit_base_id1());
        analysisUnitBase1 = (bean.getData().getAnalysis_unit_base1());

        analysisUnitBaseId2 = (bean.getData().getAnalysis_unit_base_id2());
        analysisUnitBase2 = (bean.getData().getAnalysis_unit_base2());

        analysisUnitBaseId3 = (bean.getData().getAnalysis_unit_base_id3());
        analysisUnitBase3 = (bean.getData().getAnalysis_unit_base3());

        // Risk events are appended to the shared safeRiskList, which is created lazily, so
        // repeated loads pile up entries.
        if (!TextUtils.isEmpty(bean.getData().getRisk_event_id())){
            riskEventId = (bean.getData().getRisk_event_id());
            if (safeRiskList == null){
                safeRiskList = new ArrayList<>();
            }
            safeRiskList.add(new SafeRiskListBean.DataBean.ListBean(riskEventId ,"",""
                    ,TextUtils.isEmpty( bean.getData().getRisk_event() ) ? "" :  bean.getData().getRisk_event(),
                    TextUtils.isEmpty( bean.getData().getRisk_event_uuid() ) ? "" : bean.getData().getRisk_event_uuid(), "","", true));
            riskCheckCardBean.setSafeRiskList(safeRiskList);
        }

        // Tells the adapter whether a risk name exists, using either the analysis unit name or the
        // risk point name.
        if ( !TextUtils.isEmpty(bean.getData().getAnalysis_unit_name()) || !TextUtils.isEmpty(bean.getData().getRisk_point_name()) ){
             adapter.setHasAnalysisUnitNameAndRiskPointName(true);//风险名称设置为true
        }else{
            adapter.setHasAnalysisUnitNameAndRiskPointName(false);//风险名称设置为false
        }


        riskCheckCardBean.setRisk_point_id(riskPointId);
        riskCheckCardBean.setRisk_point_name(cardName2);
        riskCheckCardBean.setRisk_event_id(riskEventId);
        riskCheckCardBean.setUnit_category_id(unitCategoryId);

        riskCheckCardBean.setAnalysis_unit_id(analysisUnitId);
        riskCheckCardBean.setAnalysis_unit_name(analysisUnitName);

        riskCheckCardBean.setAnalysis_unit_base_id1(analysisUnitBaseId1);
        riskCheckCardBean.setAnalysis_unit_base1(analysisUnitBase1);

        riskCheckCardBean.setAnalysis_unit_base_id2(analysisUnitBaseId2);
        riskCheckCardBean.setAnalysis_unit_base2(analysisUnitBase2);

        riskCheckCardBean.setAnalysis_unit_base_id3(analysisUnitBaseId3);
        riskCheckCardBean.setAnalysis_unit_base3(analysisUnitBase3);

        if (!TextUtils.isEmpty(analysisUnitBaseId3)){
            ArrayList<String>  analysisUnitBaseId3Array = new ArrayList<>();
            analysisUnitBaseId3Array.add(analysisUnitBaseId3);
            riskCheckCardBean.setAnalysis_unit_base_id3_ids(analysisUnitBaseId3Array);
        }


        ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_objs = bean.getData().getCheck_objs();

        ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_area1 = new ArrayList<>();
        ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_object1 = new ArrayList<>();
        ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_other1 = new ArrayList<>();

        equipmentList = new ArrayList<>();
        addressList = new ArrayList<>();

        // Splits the check objects by obj_type: 2 goes to areas, 1 to equipment, and 0 or any
        // other value to "other". The raw list is still stored unchanged through setCheck_objs.
        if (check_objs != null)
            for (int i = 0; i<check_objs.size();i++){
                if ( 2 == (check_objs.get(i).getObj_type())){//地址
                    ArrayList<String> items = new ArrayList<>();
                    if (check_objs.get(i).getItems() != null)
                        for (int j = 0; j<check_objs.get(i).getItems().size();j++){
                            items.add( check_objs.get(i).getItems().get(j).getId() );
                        }

                    check_area1.add(  new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(),check_objs.get(i).getObj_name()
                            ,check_objs.get(i).getObj_type(),items,check_objs.get(i).getItems())
                    );
                    // Obj_info is changed in place so that the address and equipment picker lists
                    // start with these objects preselected, using obj_id as a string id.
                    if (check_objs.get(i).getObj_info() != null){
                        check_objs.get(i).getObj_info().setId(String.valueOf(check_objs.get(i).getObj_id()));
                        check_objs.get(i).getObj_info().setName(check_objs.get(i).getObj_name());
                        check_objs.get(i).getObj_info().setSelected(true);
                        addressList.add(new AddressListBean.DataBean.ListBean(check_objs.get(i).getObj_info().getId(),
                                check_objs.get(i).getObj_info().getName(),"","","",null,check_objs.get(i).getObj_info().isSelected()));
                    }

                }else if (1 == (check_objs.get(i).getObj_type())){//设备
                    ArrayList<String> items = new ArrayList<>();
                    if (check_objs.get(i).getItems() != null)
                        for (int j = 0; j<check_objs.get(i).getItems().size();j++){
                            items.add( check_objs.get(i).getItems().get(j).getId() );
                        }

                    check_object1.add(  new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(),check_objs.get(i).getObj_name(),
                            check_objs.get(i).getObj_type(),items,check_objs.get(i).getItems()));
                    if (check_objs.get(i).getObj_info() != null){
                        check_objs.get(i).getObj_info().setId(String.valueOf(check_objs.get(i).getObj_id()));
                        check_objs.get(i).getObj_info().setName(check_objs.get(i).getObj_name());
                        check_objs.get(i).getObj_info().setSelected(true);
                        equipmentList.add(check_objs.get(i).getObj_info());
                    }

                }else if (0 == (check_objs.get(i).getObj_type())){//其它
                    ArrayList<String> items = new ArrayList<>();
                    if (check_objs.get(i).getItems() != null)
                        for (int j = 0; j<check_objs.get(i).getItems().size();j++){
                            items.add( check_objs.get(i).getItems().get(j).getId() );
                        }

                    check_other1.add(  new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(),check_objs.get(i).getObj_name(),
                            check_objs.get(i).getObj_type(),items,check_objs.get(i).getItems()));
                }else{
                    ArrayList<String> items = new ArrayList<>();
                    if (check_objs.get(i).getItems() != null)
                        for (int j = 0; j<check_objs.get(i).getItems().size();j++){
                            items.add( check_objs.get(i).getItems().get(j).getId() );
                        }

                    check_other1.add(  new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(),check_objs.get(i).getObj_name(),
                            check_objs.get(i).getObj_type(),items,check_objs.get(i).getItems()));
                }
            }

        riskCheckCardBean.setCheck_objs(check_objs);
        riskCheckCardBean.setCheck_area(check_area1);
        riskCheckCardBean.setCheck_object(check_object1);
        riskCheckCardBean.setCheck_other(check_other1);

        riskCheckCardBean.setHour_card_set_name(bean.getData().getHour_card_set_name());
        riskCheckCardBean.setHour_card_set_start(bean.getData().getHour_card_set_start());
        riskCheckCardBean.setHour_card_set_end(bean.getData().getHour_card_set_end());
        riskCheckCardBean.setInterval_duration(bean.getData().getInterval_duration());
        riskCheckCardBean.setTime_period(bean.getData().getTime_period());//时间段
        riskCheckCardBean.setTime_period_count(bean.getData().getTime_period_count());//次数
        // Marks each hour-card role entry whose recorders contain any of the card's user ids. The
        // break only leaves the recorder loop, so a later id can match the same entry again, which
        // has no further effect.
        if (bean.getData().getRole_user_id() != null && bean.getData().getHour_card_role_user_id() != null)
        for (int i =0; i < bean.getData().getRole_user_id().size()  ; i++ ){
            for (int j = 0; j < bean.getData().getHour_card_role_user_id().size(); j++ ){
                if (bean.getData().getHour_card_role_user_id().get(j).getRecorder() != null)
                for (int k = 0; k < bean.getData().getHour_card_role_user_id().get(j).getRecorder().size();k++ ){
                    // The comparison calls equals on the role user id, so a null id in that list
                    // would throw here.
                    if ( bean.getData().getRole_user_id().get(i).equals( bean.getData().getHour_card_role_user_id().get(j).getRecorder().get(k).getUser_id() ) ){
                        bean.getData().getHour_card_role_user_id().get(j).setSelected(true);
                        break;
                    }
                }
            }
        }
        riskCheckCardBean.setHour_card_role_user_id(bean.getData().getHour_card_role_user_id());
        riskCheckCardBean.setHour_card_set_id(bean.getData().getHour_card_set_id());

        cardBeans.add(riskCheckCardBean);

        // Period 0 cards are only made selectable when at least one time period exists. This also
        // sets the arrow image that the mode 1 branch above leaves unset.
        if (currentPosition != 0 && riskCheckCardBean.getPeriod_id() == 0){
            if ( riskCheckCardBean.getTime_period() != null && riskCheckCardBean.getTime_period().size() > 0 ){//时间段
                iv_arrow_cycle_show.setVisibility(View.VISIBLE);
                iv_arrow_cycle_show.setImageResource(R.mipmap.ic_right_black_arrow);
                ll_select_cycle.setEnabled(true);
            }
        }

        // The adapter needs the activity type before it is refreshed, so this must come before
        // notifyDataSetChanged.
        activityType = ( bean.getData().getType() );
        adapter.setActivity_type(activityType);
        adapter.notifyDataSetChanged();

        cardName = bean.getData().getReason();

       // A stop_status of 0 means the card is enabled, and only then is the enable icon shown.
       if (bean.getData().getStop_status() == 0 ){//启用
           iv_enable.setVisibility(View.VISIBLE);
       }else{//停用
           iv_enable.setVisibility(View.GONE);
       }

        // The edit-info section is bound only in mode 2 when edit info exists; otherwise it stays
        // hidden.
        if (currentPosition == 2 && bean.getData().getEdit_info() != null )
            onBindViewHolder(bean.getData().getEdit_info());
        else ll_edit_layout.setVisibility(View.GONE);
    }

}
