/*
 * Lets the user pick the people who confirm safety measures, which can be inside members,
 * third-party company workers or both, shows each group's names joined by "、", and on save returns
 * one combined PersonBean list to the caller. initView reads the launch extras and shows the
 * third-party row only when the user has the contractor permission and the record is marked
 * third-party. Tapping a row opens a picker with startActivity, and the picked people come back as
 * BundleMessageEvent deliveries on the main thread to refreshWorker or selectOk. Those handlers
 * update insidePersons and thirdCompanyWorkers, which viewClick later merges into the result.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogThirdPeople;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc: 安全措施确认人
 */
public class ChooseSafeMeasuresPeopleActivity extends HttpBaseActivity{
    /**
     * The generated binder fills these fields, and it throws if a required view id is missing from
     * the layout.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_right_second)
    public ImageView ivRightSecond;

    @BindView(R.id.iv_right_help)
    public ImageView ivRightHelp;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.ll_inside)
    public LinearLayout llInside;

    /**
     * Divider that initView shows or hides together with the third-party row.
     */
    @BindView(R.id.v_super_manger)
    public View v_super_manger;

    @BindView(R.id.ll_third_people)
    public LinearLayout ll_third_people;

    @BindView(R.id.tv_inside)
    public TextView tv_inside;
    @BindView(R.id.tv_third_people)
    public TextView tv_third_people;

    @BindView(R.id.tv_save)
    public TextView tv_save;

    /**
     * Holds the launch intent at first, then is overwritten by each outgoing intent that viewClick
     * builds.
     */
    private Intent intent;

    private String title;
    /**
     * position and positionList are never changed here and are handed back unchanged in the save
     * result; positionList becomes an empty list when the extra is absent.
     */
    private int position;
    private boolean contractorPermitted;//第三方权限
    private ArrayList<Integer> positionList;
    /**
     * Together with the contractor permission, this decides whether the third-party row is shown,
     * and it is forwarded to AddWorkPeopleActivity.
     */
    public boolean isThirdCompany = false;//是否属于第三方
    public String typeId;//类型的Id
    private String projectId;
    private String thirdPartName;
    /**
     * Inside members tagged with type "1"; on save, the third-party workers are appended to it
     * with type "2".
     */
    private ArrayList<ResponseMemberBindBean.DataBean.PersonBean> insidePersons = new ArrayList<>();
    /**
     * Replaced from the launch extra when one is given, and refilled in place by refreshWorker.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    private ArrayList<String> thirdPartIdList;
    /**
     * Never changed in this class; it is only forwarded as the "isEdit" extra.
     */
    private boolean isEdit = true;
    private String thirdPeopleName;
    private String thirdPeopleId;
    public StringBuilder nameBuilder;
    public StringBuilder thirdPeopleNames;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_safe_measures_people;
    }


    /**
     * 刷新第三方人员列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        // refreshWorker and selectOk subscribe to the same event type, so every BundleMessageEvent
        // reaches both, and the action string decides which one acts.
        if (event.getAction().equals("third_worker_refresh")) {
            HashMap data = (HashMap) event.getData();
            if (data != null) {
                // If the map has no "selectDataBeans" key, the current list is kept, but the label
                // is still rebuilt below.
                if (data.get("selectDataBeans") != null) {
                    List<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectDataBeans = (List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.get("selectDataBeans");
                    // Clearing and refilling keeps the same list object, so any reference taken
                    // from this field stays current.
                    if (thirdCompanyWorkers == null) {
                        thirdCompanyWorkers = new ArrayList<>();
                    } else {
                        thirdCompanyWorkers.clear();
                    }
                    thirdCompanyWorkers.addAll(selectDataBeans);
                }
                refreshThirdPeopleText();
            }
        }
    }


    /**
     * 接收指定人员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals("multiple_select_check_person")) {
            HashMap data = (HashMap) event.getData();
            // The map must carry an Integer under "type", because the cast unboxes it; only 5 is
            // handled, which is the value sent when the inside picker is opened.
            int type = (int) data.get("type");
            if (type == 5) {
                ArrayList<ResponseMemberBindBean.DataBean.PersonBean> selectedPersonList = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.get("selectedPersonList");
                // A non-empty selection is merged: people not already held (compared with the
                // bean's equals) get type "1" and are appended, and people already held stay even
                // if they are missing from the new selection. Only an empty or missing selection
                // clears the list.
                if (selectedPersonList != null && selectedPersonList.size() > 0) {
                    for (int i = 0; i < selectedPersonList.size(); i++) {
                        if (!insidePersons.contains(selectedPersonList.get(i))) {
                            selectedPersonList.get(i).setType("1");
                            insidePersons.add(selectedPersonList.get(i));
                        }
                    }
                } else {
                    insidePersons.clear();
                }
                // The builder is rebuilt from the whole list, so the label always matches
                // insidePersons and not just the latest selection.
                StringBuilder nameBuilder = new StringBuilder();
                for (int i = 0; i < insidePersons.size(); i++) {
                    nameBuilder.append(insidePersons.get(i).getName());
                    nameBuilder.append("、");
                }
                if (!TextUtils.isEmpty(nameBuilder)) {
                    // Drops the trailing separator, so names "A" and "B" build "A、B、" and display
                    // as "A、B".
                    tv_inside.setText(nameBuilder.substring(0, nameBuilder.lastIndexOf("、")));
                } else {
                    tv_inside.setText("");
                }
            }
        }
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Every extra is optional; a missing string stays null and a missing boolean defaults to
        // false.
        intent = getIntent();
        title = intent.getStringExtra("title");
        position = intent.getIntExtra("position", 0);
        positionList = (ArrayList<Integer>) intent.getSerializableExtra("positionList");
        isThirdCompany = intent.getBooleanExtra("is_third_company", false);
        typeId = intent.getStringExtra("type_id");
        thirdPartIdList = intent.getStringArrayListExtra("third_part_id_list");
        projectId = intent.getStringExtra("project_id");
        thirdPartName = intent.getStringExtra("third_part_name");
        // Without this extra, the field keeps its initial empty list, so it is not null after
        // initView.
        if (intent.getSerializableExtra("thirdCompanyWorkBeans") != null) {
            thirdCompanyWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) intent.getSerializableExtra("thirdCompanyWorkBeans");
        }

        if (positionList == null) {
            positionList = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("安全措施确认人");
        }
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            contractorPermitted = true;
        } else {
            contractorPermitted = false;
        }
        // Both the permission and the third-party flag must be true to show the third-party row;
        // otherwise only the inside choice is offered.
        if (contractorPermitted && ((isThirdCompany))) {//第三方可见 第三方
            ll_third_people.setVisibility(View.VISIBLE);
            v_super_manger.setVisibility(View.VISIBLE);
        } else {//内部
            ll_third_people.setVisibility(View.GONE);
            v_super_manger.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Context mContext) {

    }

    @Override
    public void initEvent(Context mContext) {

    }

    /**
     * One handler serves four views; the binder wires each one through a debouncing listener.
     */
    @OnClick({R.id.iv_left, R.id.tv_save, R.id.ll_inside, R.id.ll_third_people})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_save:
                // The save result carries the echoed position data, type "1" and the combined
                // person list, returned with result code 2.
                intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("positionList", positionList);
                intent.putExtra("type", "1");
                // Each third-party worker is copied into a PersonBean with only id, name and
                // mobile, tagged type "2" to tell it apart from inside members.
                if (thirdCompanyWorkers != null) {
                    for (int i = 0; i < thirdCompanyWorkers.size(); i++) {
                        ResponseMemberBindBean.DataBean.PersonBean person = new ResponseMemberBindBean.DataBean.PersonBean();
                        person.setId(thirdCompanyWorkers.get(i).getId());
                        person.setName(thirdCompanyWorkers.get(i).getName());
                        person.setMobile(thirdCompanyWorkers.get(i).getMobile());
                        person.setType("2");
                        insidePersons.add(person);
                    }
                }
                intent.putExtra("personBeanList", insidePersons);
                setResult(2, intent);
                finish();
                break;
            case R.id.ll_inside:
                //内部
                intent = new Intent(getContext(), SelectCompanyHeaderActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("isSingle", true);
                startActivity(intent);
                break;
            case R.id.ll_third_people:
                intent = new Intent(this, AddWorkPeopleActivity.class);
                intent.putExtra("type", 1);
                // Optional context is forwarded only when present, so the picker can tell a
                // missing value from an empty one; the current selection is passed so it can be
                // shown as already chosen.
                if (!TextUtils.isEmpty(typeId)) {
                    intent.putExtra("type_id", typeId);
                }
                if (thirdPartIdList != null && thirdPartIdList.size() > 0) {
                    intent.putExtra("third_part_id_list", thirdPartIdList);
                }
                if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
                    intent.putExtra("selectDataBeans", thirdCompanyWorkers);
                }
                intent.putExtra("isEdit", isEdit);
                intent.putExtra("isShowAllSelected", true);
                intent.putExtra("is_third_company", isThirdCompany);
                if (!TextUtils.isEmpty(thirdPartName)) {
                    intent.putExtra("third_part_name", thirdPartName);
                }
                if (!TextUtils.isEmpty(projectId)) {
                    intent.putExtra("project_id", projectId);
                }
                startActivity(intent);
                break;
        }
    }


    /**
     * 选择第三方人员
     */
    private void showThirdPeopleDialog() {
        final AlertDialogThirdPeople dialog = new AlertDialogThirdPeople(this);
        dialog.setOnDialogClickLisenter(new AlertDialogThirdPeople.OnDailogClickLisenter() {
            @Override
            public void resetClick() {
                // Dismissing only while the activity is alive and the dialog is still shown avoids
                // acting on a window that is being torn down; any exception is printed and
                // swallowed.
                try {
                    if (!isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(String id, String name) {
                // Stores the two values the dialog reports and shows the first of them in the
                // third-party label.
                thirdPeopleName = id;
                thirdPeopleId = name;
                tv_third_people.setText(id);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 刷新第三方人员文本信息
     */
    private void refreshThirdPeopleText() {
        // Rebuilds the third-party label: workers with an empty name are skipped, and each named
        // worker gets user_id "0" as a side effect while its name is appended.
        thirdPeopleNames = new StringBuilder();
        if (thirdCompanyWorkers != null) {
            for (int i = 0; i < thirdCompanyWorkers.size(); i++) {
                if (!TextUtils.isEmpty(thirdCompanyWorkers.get(i).getName())) {
                    thirdCompanyWorkers.get(i).setUser_id("0");
                    thirdPeopleNames.append(thirdCompanyWorkers.get(i).getName()).append("、");
                }
            }
        }
        // With workers "X" and "Y" this builds "X、Y、" and shows "X、Y"; with no named workers the
        // label is cleared.
        if (!TextUtils.isEmpty(thirdPeopleNames)) {
            tv_third_people.setText(thirdPeopleNames.substring(0, thirdPeopleNames.lastIndexOf("、")));
        } else {
            tv_third_people.setText("");
        }
    }
}
