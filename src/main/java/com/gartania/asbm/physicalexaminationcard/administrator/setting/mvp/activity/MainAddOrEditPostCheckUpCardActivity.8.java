package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RiskCheckCardAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddEditPhysicalCardResultBean;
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
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 添加并编辑巡检卡
 */
public class MainAddOrEditPostCheckUpCardActivity extends HttpBaseActivity<AddPostPhysicalExaminationPresenter>
       implements IAddPostPhysicalExaminationCardView, IDeletePostPhysicalExaminationCardView {
    private Intent intent;
    @BindView(R.id.et_check_card_name)
    public EditText et_check_card_name;
    /**
     * An empty value means a new card is being created. A non-empty value switches saving to edit
     * mode and enables the history link.
     */
    private String cardId2 = "";
    private int currentPosition;
    private RiskCheckCardAdapter adapter;
    /**
     * -1 means no card row is selected. Event handlers ignore incoming selections while this is
     * -1.
     */
    private int selectedPosition = -1;
    private ArrayList<AddRiskCheckCardBean> cardBeans = new ArrayList<>();
    private String riskPointId;
    private String analysisUnitBase1;
    /**
     * Only 1 (周期排查, periodic) and 2 (非周期排查, non-periodic) have a label. Any other value leaves the
     * label text unchanged.
     */
    private int checkCardType = 1;
    private int unCheckCardType = 1;
    private ArrayList<CycleTypeBean> cycleTypeList;

    @BindView(R.id.tv_cycle_show)
    public TextView tv_cycle_show;

    @BindView(R.id.tv_check_card_type)
    public TextView tv_check_card_type;

    @BindView(R.id.btn_next_step)
    public Button btn_next_step;

    private List<ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean> cardContentList;
    private String cardName;
    /**
     * @describe 接收eventbus发送的数据
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceClass(BundleMessageEvent messageEvent) {
        // getAction() is dereferenced directly, so an event with a null action throws here.
        if (messageEvent.getAction().equals("select_check_normal_code")) {
            HashMap<String, Object> map = (HashMap<String, Object>) messageEvent.getData();
            if (map != null) {
                String obj_type = (String) map.get("obj_type");
                ArrayList<AddressListBean.DataBean.ListBean> areaList = (ArrayList<AddressListBean.DataBean.ListBean>) map.get("areaList");
                ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> devicesData = (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>) map.get("devicesData");
                ArrayList<CheckNormalBean.DataBean.DataBean_2> checkNormalData = (ArrayList<CheckNormalBean.DataBean.DataBean_2>) map.get("checkNormalData");
                // Results are applied only while a card row is selected. With selectedPosition
                // still at -1, the event is dropped silently.
                if (selectedPosition != -1) {
                    if (!TextUtils.isEmpty(obj_type) && "2".equals(obj_type) && areaList != null) {
                        ArrayList<AddRiskCheckCardBean.CheckObjsBean> checkAreaList = new ArrayList<>();
                        for (int i = 0; i < areaList.size(); i++) {
                            ArrayList<CheckNormalBean.DataBean.DataBean_2> checkNormalList = new ArrayList<>();
                            ArrayList<String> ids = new ArrayList<>();
                            if (checkNormalData != null && checkNormalData.size() > 0) {
                                for (int k = 0; k < checkNormalData.size(); k++) {
                                    // Matching is a string comparison of the area id against each
                                    // standard's obj_id. A standard whose obj_id names no selected
                                    // area is ignored in this branch.
                                    if (areaList.get(i).getId().equals(checkNormalData.get(k).getObj_id())) {
                                        checkNormalList.add(checkNormalData.get(k));
                                        ids.add(checkNormalData.get(k).getId());
                                    }
                                }
                            }
                            if (!checkNormalList.isEmpty()) {
                                AddRiskCheckCardBean.CheckObjsBean infoBean = new AddRiskCheckCardBean.CheckObjsBean(Integer.parseInt(areaList.get(i).getId()),
                                        !TextUtils.isEmpty(areaList.get(i).getName()) ? areaList.get(i).getName() : "", Integer.parseInt(obj_type),
                                        ids, checkNormalList);
                                checkAreaList.add(infoBean);
                            }
                        }
                        cardBeans.get(selectedPosition).setCheck_area(checkAreaList);
                        adapter.notifyItemChanged(selectedPosition);
                    } else if (!TextUtils.isEmpty(obj_type) && "1".equals(obj_type) && devicesData != null) {
                        ArrayList<AddRiskCheckCardBean.CheckObjsBean> checkDeviceList = new ArrayList<>();
                        for (int i = 0; i < devicesData.size(); i++) {
                            ArrayList<CheckNormalBean.DataBean.DataBean_2> checkNormalList = new ArrayList<>();
                            ArrayList<String> ids = new ArrayList<>();
                            if (checkNormalData != null && checkNormalData.size() > 0) {
                                for (int k = 0; k < checkNormalData.size(); k++) {
                                    if (devicesData.get(i).getId().equals(checkNormalData.get(k).getObj_id())) {
                                        checkNormalList.add(checkNormalData.get(k));
                                        ids.add(checkNormalData.get(k).getId());
                                    }
                                }
                            }
                            if (!checkNormalList.isEmpty()) {
                                AddRiskCheckCardBean.CheckObjsBean infoBean = new AddRiskCheckCardBean.CheckObjsBean(Integer.parseInt(devicesData.get(i).getId()),
                                        !TextUtils.isEmpty(devicesData.get(i).getName()) ? devicesData.get(i).getName() : "", Integer.parseInt(obj_type),
                                        ids, checkNormalList);
                                checkDeviceList.add(infoBean);
                            }
                        }
                        cardBeans.get(selectedPosition).setCheck_object(checkDeviceList);
                        adapter.notifyItemChanged(selectedPosition);
                    } else if (!TextUtils.isEmpty(obj_type) && "-1".equals(obj_type)) {
                        ArrayList<AddRiskCheckCardBean.CheckObjsBean> checkOtherList = new ArrayList<>();
                        ArrayList<String> other_ids = new ArrayList<>();
                        if (checkNormalData != null && checkNormalData.size() > 0) {
                            for (int h = 0; h < checkNormalData.size(); h++) {
                                other_ids.add(checkNormalData.get(h).getId());
                            }
                        }
                        // obj_type "-1" produces a single catch-all entry with id -1 and type 0.
                        // It holds every received standard, without grouping by object.
                        AddRiskCheckCardBean.CheckObjsBean infoBean = new AddRiskCheckCardBean.CheckObjsBean(-1,
                                "", 0, other_ids, checkNormalData);
                        checkOtherList.add(infoBean);
                        cardBeans.get(selectedPosition).setCheck_other(checkOtherList);
                        adapter.notifyItemChanged(selectedPosition);
                    } else {
                        ArrayList<AddRiskCheckCardBean.CheckObjsBean> checkOtherList = new ArrayList<>();
                        ArrayList<String> other_ids = new ArrayList<>();
                        if (checkNormalData != null && checkNormalData.size() > 0) {
                            for (int h = 0; h < checkNormalData.size(); h++) {
                                other_ids.add(checkNormalData.get(h).getId());
                            }
                        }
                        // Any other or empty obj_type also yields a single catch-all entry, with
                        // type -1 instead of 0. The check_other list is replaced, not appended to.
                        AddRiskCheckCardBean.CheckObjsBean infoBean = new AddRiskCheckCardBean.CheckObjsBean(-1,
                                "", -1, other_ids, checkNormalData);
                        checkOtherList.add(infoBean);
                        cardBeans.get(selectedPosition).setCheck_other(checkOtherList);
                        adapter.notifyItemChanged(selectedPosition);
                    }
                }
            }
        }
    }

    /**
     * @describe 接收eventbus发送的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRoles(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("roles")) {
            List<ResponseShowRolesListBean.DataBean> roleList = (List<ResponseShowRolesListBean.DataBean>) messageEvent.getData();
            if (EmptyUtils.isNotEmpty(roleList)) {
                ArrayList<String> roleId = new ArrayList<>();
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < roleList.size(); i++) {
                    roleId.add(roleList.get(i).getId());
                    stringBuffer.append(roleList.get(i).getName()).append("，");
                }
                // Drops the trailing full-width comma separator. For roles "A", "B" the text
                // becomes "A，B". The list is known to be non-empty, so the length is at least 1.
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                if (selectedPosition != -1) {
                    // The cast assumes the posted list is an ArrayList. Any other List
                    // implementation throws ClassCastException.
                    cardBeans.get(selectedPosition).setRoleList((ArrayList<ResponseShowRolesListBean.DataBean>) roleList);
                    cardBeans.get(selectedPosition).setRole_id(roleId);
                    cardBeans.get(selectedPosition).setRole_name(stringBuffer.toString());

                    ArrayList<ChooseResponsePersonBean.DataBean> choosePersonList = new ArrayList<>();

                    //根据角色id 设置默认选择的负责人
                    for (int k = 0; k < roleId.size(); k++) {
                        choosePersonList.add(new ChooseResponsePersonBean.DataBean(roleId.get(k), "",
                                null, true, roleId.get(k), new ArrayList<String>(),
                                "","", false));
                    }
                    cardBeans.get(selectedPosition).setRole_user_id(choosePersonList);
                    cardBeans.get(selectedPosition).setRole_user_name("");

                    // In time-period mode (period_id 0 with a non-empty time_period), changing
                    // roles clears the recorders of every hour-card responsible entry and
                    // unselects them, so stale people are not kept. This is skipped while
                    // currentPosition is 0.
                    if (currentPosition != 0) {
                        if (cardBeans != null && cardBeans.size() > 0 && cardBeans.get(selectedPosition).getPeriod_id() == 0 && cardBeans.get(selectedPosition).getTime_period() != null && cardBeans.get(selectedPosition).getTime_period().size() > 0
                                && cardBeans.get(selectedPosition).getHour_card_role_user_id() != null) {
                            for (int k = 0; k < cardBeans.get(selectedPosition).getHour_card_role_user_id().size(); k++) {
                                if (cardBeans.get(selectedPosition).getHour_card_role_user_id().get(k).getRecorder() != null) {
                                    cardBeans.get(selectedPosition).getHour_card_role_user_id().get(k).setRecorder(new ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean>());
                                    cardBeans.get(selectedPosition).getHour_card_role_user_id().get(k).setSelected(false);
                                }
                            }
                        }
                    }
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
        }
    }


    private void bindViews(View inflate) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_add_post_check_up_card_asbm;
    }


    public void setRangeCardType() {
        if (checkCardType == 1) {
            tv_check_card_type.setText("周期排查");
        } else if (checkCardType == 2) {
            tv_check_card_type.setText("非周期排查");
        }
    }


    @Override
    public void showAddSuccessResult(AddEditPhysicalCardResultBean physicalCardResultBean) {
        // A non-empty time in the response goes to a result dialog instead of closing. Only an
        // empty time finishes the screen directly.
        if (!TextUtils.isEmpty(physicalCardResultBean.getData().getTime())) {
            showCreateResultDialog(0, physicalCardResultBean.getData().getTime());
        } else {
            // The refresh broadcast is delayed by 1500 ms and fires after finish(). This relies on
            // EventBus being process-wide, so the list screen still receives it.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    // 发送消息 通知刷新列表
                    EventBus.getDefault().post(new BundleMessageEvent("","loading"));
                }
            }, 1500);
            finish();
        }

    }

    @Override
    public void showDeleteSuccessResult() {

        new Handler().postDelayed(new Runnable(){
            public void run() {
                // 发送消息 通知刷新列表
                EventBus.getDefault().post(new BundleMessageEvent("","loading"));
            }
        }, 1500);
        finish();

    }

    @Override
    public void showFailResult(Throwable e) {
        String message = e.getMessage();
        // Server messages containing "已存在" (already exists) are shown in a dialog the user must
        // dismiss. Every other failure, including a null message, goes to a toast.
        if (!TextUtils.isEmpty(message) && message.contains("已存在")){
            //利用另一个dialog显示该信息
            ReportUpdateHintDialog reportUpdateHintDialog = new ReportUpdateHintDialog(this, message,
                    "知道了", 17, null);
            reportUpdateHintDialog.show();
        }else {
            showToast(message);
        }
    }

    /**
     * These raw ints must stay equal to the R.id constants used in the switch below. If resources
     * are regenerated with different ids, the clicks stop arriving.
     */
    @OnClick({2131297632, 2131302072, 2131298164, 2131299008, 2131298790, 2131297552, 2131296544, 2131296543})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                //失效历史
                if (EmptyUtils.isNotEmpty(cardId2)) {
                    intent = new Intent(this, DisEnableHistoryActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("card_id", cardId2);
                    startActivity(intent);
                }
                break;
            case R.id.btn_pre_step:
                if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "DEL")) {
                    // 删除
                    presenter.getDeleteEffectTime();
                } else {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
            case R.id.btn_next_step:
                // When the button reads "关闭" (close), it only closes the screen and skips all
                // validation and saving.
                if ("关闭".equals(btn_next_step.getText().toString().trim())) {
                    finish();
                    return;
                }

                if (TextUtils.isEmpty(et_check_card_name.getText().toString().trim())) {
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                        showToast("请输入" + Constants.template.getTh_paichaka() + "名称!");
                    } else {
                        showToast("请输入排查卡名称!");
                    }
                    return;
                }

                if (EmptyUtils.isEmpty(tv_cycle_show.getText().toString().trim())) {
                    showToast("请选择周期!");
                    return;
                }

                // Validation order is: name, cycle, at least one card row, then each row's
                // department and standards. The first failure shows a toast and aborts.
                if (cardBeans.size() <= 0) {
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                        showToast("请添加" + Constants.template.getTh_paichaka() + "!");
                    } else {
                        showToast("请添加排查卡!");
                    }
                    return;
                }
                for (int k = 0; k < cardBeans.size(); k++) {
                    // The name typed at the top is copied into every row before validation. Rows
                    // before a failing row therefore keep the new name even when saving is
                    // aborted.
                    cardBeans.get(k).setCard_name(et_check_card_name.getText().toString().trim());
                    if (TextUtils.isEmpty(cardBeans.get(k).getRole_name())) {
                        showToast("请选择责任部门!");
                        return;
                    }

                    ArrayList<AddRiskCheckCardBean.CheckObjsBean> objList = new ArrayList<>();
                    // Only rows with is_select_obj == 1 contribute area and device objects. Other
                    // rows submit only the catch-all standards. check_objs is rebuilt from scratch
                    // on every attempt.
                    if (cardBeans.get(k).getIs_select_obj() == 1) {
                        if (cardBeans.get(k).getCheck_area() != null) {
                            objList.addAll(cardBeans.get(k).getCheck_area());
                        }
                        if (cardBeans.get(k).getCheck_object() != null) {
                            objList.addAll(cardBeans.get(k).getCheck_object());
                        }
                        if (cardBeans.get(k).getCheck_other() != null) {
                            objList.addAll(cardBeans.get(k).getCheck_other());
                        }
                    } else {
                        if (cardBeans.get(k).getCheck_other() != null) {
                            objList.addAll(cardBeans.get(k).getCheck_other());
                        }
                    }
                    cardBeans.get(k).setCheck_objs(objList);

                    if (cardBeans.get(k).getCheck_objs() == null || cardBeans.get(k).getCheck_objs().size() <= 0) {
                        showToast("请选择检查标准!");
                        return;
                    }
                }

                // A non-empty cardId2 means an existing card is being edited. Otherwise a new one
                // is created.
                if (EmptyUtils.isNotEmpty(cardId2)) {
                    // 编辑
                    presenter.editPhysicalExaminationCard();
                } else {
                    // 新增
                    presenter.addPostPhysicalExamination();
                }
                break;
            case R.id.iv_enable:
                // The result of this call is discarded, so this click has no effect.
                TextUtils.isEmpty(cardName);
                break;
            case R.id.ll_work_type:
                intent = new Intent(this, ChooseWorkTypeActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("work_check", unCheckCardType);
                intent.putExtra("card_id", cardId2);
                // Request code 7 identifies the work-type result, and request code 2 below
                // identifies the cycle result. Both must match the handling of activity results.
                startActivityForResult(intent, 7);
                break;
            case R.id.ll_select_cycle:
                //时间段排查卡
                if (currentPosition != 0 && cardBeans != null && cardBeans.size() > 0 && cardBeans.get(0).getPeriod_id() == 0 && cardBeans.get(0).getTime_period() != null && cardBeans.get(0).getTime_period().size() > 0) {
                    intent = new Intent(this, TimeCardRangeActivity.class);
                    if (cardBeans.get(0).getDay_set() != null) {
                        intent.putExtra("day_set", cardBeans.get(0).getDay_set());
                    }
                    if (cardBeans.get(0).getHour_card_set_name() != null) {
                        intent.putExtra("hour_card_set_name", cardBeans.get(0).getHour_card_set_name());
                    }
                    if (cardBeans.get(0).getHour_card_set_start() != null) {
                        intent.putExtra("hour_card_set_start", cardBeans.get(0).getHour_card_set_start());
                    }
                    if (cardBeans.get(0).getHour_card_set_end() != null) {
                        intent.putExtra("hour_card_set_end", cardBeans.get(0).getHour_card_set_end());
                    }
                    if (cardBeans.get(0).getInterval_duration() != null) {
                        intent.putExtra("interval_duration", cardBeans.get(0).getInterval_duration());
                    }
                    if (cardBeans.get(0).getTime_period() != null) {
                        intent.putExtra("time_period", cardBeans.get(0).getTime_period());
                    }
                    if (cardBeans.get(0).getTime_period_count() != null) {
                        intent.putExtra("time_period_count", cardBeans.get(0).getTime_period_count());
                    }
                    startActivity(intent);
                } else {
                    // When currentPosition is 2 and time-period mode does not apply, the cycle
                    // cannot be changed. When it is 1, the chooser allows only a single choice.
                    if (currentPosition == 2) {
                        return;
                    }
                    intent = new Intent(this, ChooseCycleActivity.class);
                    if (currentPosition == 1) {//单个
                        intent.putExtra("isSingle", true);
                    }
                    intent.putExtra("cycleChooseBeanArrayList", cycleTypeList);
                    startActivityForResult(intent, 2);
                }
                break;
        }
    }
}
