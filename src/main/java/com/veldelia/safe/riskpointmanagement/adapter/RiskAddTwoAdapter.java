/*
 * Renders the dangers of one RequesstAddBean.Items as expandable cards, each showing a name, a
 * control level, a department, a responsible user, accident consequences, an evaluate level and
 * five level slots. Each bind stamps the danger with the parent index (addPosition) and its own
 * row index. Every action, dialog result and launched activity carries that pair of indices. Most
 * changes are not written back into the model here; they are posted as tagged BundleMessageEvents
 * on the default EventBus or sent as intent extras for the screens that pick a value. Two edits
 * are written here: the expand flag and the typed evaluate level. The constructor needs a
 * RiskPointAddActivity, because its instance method and its static fields are used directly.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.riskpointmanagement.bean.AddEditBean;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseFormulasBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseTszyConfigBean;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToAddStepDepart;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToDelDepart;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToFormulasDepart;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToLongDepart;
import com.veldelia.safe.riskpointmanagement.mvp.activity.ManagerLevelActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskAftermathActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPersonSelectActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointAddActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskSelectLastDepartActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 风险辨识和分级
 */
public class RiskAddTwoAdapter extends RecyclerView.Adapter<RiskAddTwoAdapter.ViewHolder> {


    /**
     * Index of this Items block in the host's list, copied into every intent and stamped onto each
     * danger, so the pair (addPosition, row) identifies a danger to whatever handles the events.
     */
    private int addPosition;
    /**
     * Serves as the Context for inflating, dialogs and intents, and as the target of
     * getListUpdate.
     */
    private RiskPointAddActivity activity;
    /**
     * Read live on each count and bind, so changes to its danger list show up only after a notify
     * call.
     */
    private RequesstAddBean.Items items;

    /**
     * The cast throws ClassCastException for any Context that is not a RiskPointAddActivity, so
     * the adapter can only be built from that screen.
     */
    public RiskAddTwoAdapter(Context activity, RequesstAddBean.Items  items,int addPosition) {
        this.activity = (RiskPointAddActivity) activity;
        this.items = items;
        this.addPosition = addPosition;
    }


    @Override
    public int getItemCount() {
        // Returns 0 when items is null, its danger list is null or the list is empty, so
        // onBindViewHolder never runs against a missing list.
        if (items != null && items.getDangers() != null && items.getDangers().size() > 0) {
            return items.getDangers().size();
        } else {
            return 0;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The indices are written on every bind, so after a removal or move the rebound rows get
        // fresh values. For example, once row 1 of 3 is deleted and the list is rebound, the
        // former row 2 is stamped with 1.
        RequesstAddBean.Items.Dangers dangers = items.getDangers().get(position);
        dangers.setAddPostion(addPosition);//list哪个值
        dangers.setAddPostionType(position);

        // The empty-string prefix turns a null name into the text "null" rather than failing.
        viewHolder.nameView.setText("" + dangers.getName());

        //第三个
        if (dangers.isSelected()) {//已选择
            viewHolder.imageView.setBackgroundResource(R.mipmap.risk_top);
            viewHolder.recyclerView.setVisibility(View.VISIBLE);//伤害
            viewHolder.selectLayout.setVisibility(View.VISIBLE);
            viewHolder.mainResultView.setVisibility(View.VISIBLE);

            // A new nested adapter is built on every bind of an expanded row, fed this danger's
            // main_result list and the same index pair. A collapsed row builds none.
            RiskAddThreeAdapter riskAddThreeAdapter = new RiskAddThreeAdapter(activity, dangers.getMain_result(), dangers.getAddPostion(), dangers.getAddPostionType());
            viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            viewHolder.recyclerView.setAdapter(riskAddThreeAdapter);
            riskAddThreeAdapter.notifyDataSetChanged();
        } else {
            viewHolder.imageView.setBackgroundResource(R.mipmap.risk_bottom);
            viewHolder.recyclerView.setVisibility(View.GONE);
            viewHolder.selectLayout.setVisibility(View.GONE);
            viewHolder.mainResultView.setVisibility(View.GONE);
        }

        // Flips the expand flag on the model itself, rebinds every row rather than just this one,
        // then posts the danger with tag "update_select_two".
        viewHolder.btnLayout.setOnClickListener(v -> {
            dangers.setSelected(!dangers.isSelected());
            notifyDataSetChanged();
            EventBus.getDefault().post(new BundleMessageEvent(dangers, "update_select_two"));
        });

        //控制层级
        if (!TextUtils.isEmpty(dangers.getControl_ceng_level_str())) {
            // A set value shows in dark text, and an empty one shows the grey "请选择" placeholder.
            // The department, user and consequence fields below follow the same rule.
            viewHolder.controlLevelText.setTextColor(Color.parseColor(("#333333")));
            viewHolder.controlLevelText.setText(dangers.getControl_ceng_level_str());
        } else {
            viewHolder.controlLevelText.setTextColor(Color.parseColor(("#999999")));
            viewHolder.controlLevelText.setText("请选择");
        }

        //所属部门
        if (!TextUtils.isEmpty(dangers.getCharge_department_path()) || !TextUtils.isEmpty(dangers.getCharge_department())) {
            viewHolder.chargeDepartmentText.setTextColor(Color.parseColor(("#333333")));
            // Shown when either field is non-empty, with the department path preferred over the
            // plain department value.
            viewHolder.chargeDepartmentText.setText(!TextUtils.isEmpty(dangers.getCharge_department_path()) ? dangers.getCharge_department_path() : dangers.getCharge_department());
        } else {
            viewHolder.chargeDepartmentText.setText("请选择");
            viewHolder.chargeDepartmentText.setTextColor(Color.parseColor(("#999999")));
        }

        //职责人员
        if (!TextUtils.isEmpty(dangers.getCharge_user_name()) || !TextUtils.isEmpty(dangers.getCharge_user())) {
            viewHolder.chargeUserText.setTextColor(Color.parseColor(("#333333")));
            // The user name is preferred, and the charge_user value is shown only when the name is
            // empty.
            viewHolder.chargeUserText.setText(!TextUtils.isEmpty(dangers.getCharge_user_name()) ? dangers.getCharge_user_name() : dangers.getCharge_user());
        } else {
            viewHolder.chargeUserText.setText("请选择");
            viewHolder.chargeUserText.setTextColor(Color.parseColor(("#999999")));
        }

        //事故后果
        String mainCause = "";
        // Joins the consequences with commas, taking result_name when it is non-empty and name
        // otherwise. Entries {result_name "A"} and {name "B"} give "A,B". A null name is appended
        // as "null".
        if (dangers.getMain_result() != null && dangers.getMain_result().size() > 0) {
            for (int k = 0; k < dangers.getMain_result().size(); k++) {
                if(dangers.getMain_result().get(k).getResult_name()!=null&&!TextUtils.isEmpty(dangers.getMain_result().get(k).getResult_name())){
                    mainCause = mainCause  + dangers.getMain_result().get(k).getResult_name();
                }else {
                    mainCause = mainCause  + dangers.getMain_result().get(k).getName();
                }

                if (k != dangers.getMain_result().size() - 1) {
                    mainCause = mainCause + ",";
                }
            }
        }
        // An empty joined string covers a null or empty list, and also entries whose chosen names
        // are all empty.
        if (TextUtils.isEmpty(mainCause)) {
            viewHolder.mainResultText.setText("请选择");
            viewHolder.mainResultText.setTextColor(Color.parseColor(("#999999")));
        }else {
            viewHolder.mainResultText.setTextColor(Color.parseColor(("#333333")));
            viewHolder.mainResultText.setText( "" + mainCause);
        }

        // The static flag on RiskPointAddActivity picks the path. When it is true, the danger goes
        // straight to the activity's getListUpdate. Otherwise a formula dialog opens, built from
        // the activity's static formulasListBean.
        viewHolder.countView.setOnClickListener(v -> {
            if (RiskPointAddActivity.isAdd_or_Update) {
                activity.getListUpdate(dangers);
            } else {
                //公式计算
                RiskDialogToFormulasDepart dialog = new RiskDialogToFormulasDepart(activity, RiskPointAddActivity.formulasListBean);
                dialog.setOnDialogClickLisenter(new RiskDialogToFormulasDepart.OnDailogClickLisenter() {
                    @Override
                    public void onCheckClickItem(int postion, ResponseTszyConfigBean.DataBean item) {

                    }

                    @Override
                    public void cancelClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void sureClick(Map<Integer, String> integerSelcetMap, ResponseFormulasBean.DataBean formulas) {
                        //下标
                        List<ResponseFormulasBean.DataBean.Variable> variable = formulas.getVariable();
                        // The chosen formula and each of its variables are stamped with this
                        // danger's indices before posting, so the "get_math_ok" handler can tell
                        // which danger the formula belongs to.
                        formulas.setAddPostion(dangers.getAddPostion());//list哪个值
                        formulas.setAddPostionType(dangers.getAddPostionType());

                        // Every variable gets the same index pair as the formula, so a variable
                        // handled on its own still points at this danger.
                        for (int k = 0; k < variable.size(); k++) {
                            variable.get(k).setAddPostion(dangers.getAddPostion());
                            variable.get(k).setAddPostionType(dangers.getAddPostionType());
                        }
                        //变量添加选中和下标
                        EventBus.getDefault().post(new BundleMessageEvent(formulas, "get_math_ok"));
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        //长安编辑和删除
        viewHolder.nameView.setOnLongClickListener(v -> {
            // The long-press menu gets the bind-time row position. Returning false at the end
            // leaves the long press unconsumed for the framework.
            RiskDialogToLongDepart depart = new RiskDialogToLongDepart(activity, position, 0, true);
            depart.setOnDialogClickLisenter(new RiskDialogToLongDepart.OnDailogClickLisenter() {
                @Override
                public void topClick(int postion, int checkIndex) {//置顶
                    // The AddEditBean type code tells the "update_type" handler which operation to
                    // apply: 6 here for pin to top, 4 for delete and 2 for rename. All three use
                    // one=false and the bind-time row index.
                    AddEditBean addEditBean = new AddEditBean();
                    addEditBean.setType(6);//类型
                    addEditBean.setOne(false);
                    addEditBean.setAddPostion(dangers.getAddPostion());
                    addEditBean.setAddPostionType(position);
                    EventBus.getDefault().post(new BundleMessageEvent(addEditBean, "update_type"));
                    depart.dismiss();
                }

                @Override
                public void delClick(int postion, int checkIndex) {
                    // Delete goes through a second confirmation dialog. The long-press menu is
                    // dismissed right after that dialog is shown, so only the confirmation stays
                    // on screen.
                    RiskDialogToDelDepart deleteDialog = new RiskDialogToDelDepart(activity);
                    deleteDialog.setOnDialogClickLisenter(new RiskDialogToDelDepart.OnDailogClickLisenter() {
                        @Override
                        public void cancelClick() {
                            deleteDialog.dismiss();
                        }

                        @Override
                        public void sureClick() {
                            // The delete event is posted only on confirm, and cancel just closes
                            // the dialog without posting anything.
                            AddEditBean addEditBean1 = new AddEditBean();
                            addEditBean1.setType(4);//类型
                            addEditBean1.setOne(false);
                            addEditBean1.setAddPostion(dangers.getAddPostion());
                            addEditBean1.setAddPostionType(position);
                            EventBus.getDefault().post(new BundleMessageEvent(addEditBean1, "update_type"));
                            deleteDialog.dismiss();
                        }
                    });
                    deleteDialog.show();
                    depart.dismiss();
                }

                @Override
                public void editClick(int postion, int checkIndex) {
                    // The rename dialog opens pre-filled with the current danger name.
                    RiskDialogToAddStepDepart editDialog = new RiskDialogToAddStepDepart(activity, "危险源或潜在事件/职业病危害因素", dangers.getName(), "取消", "确认");
                    editDialog.setOnDialogClickLisenter(new RiskDialogToAddStepDepart.OnDailogClickLisenter() {
                        @Override
                        public void cancelClick() {
                            editDialog.dismiss();
                        }

                        @Override
                        public void sureClick(String valueEdit) {
                            // A null or empty name shows a toast and returns early, leaving the
                            // dialog open for another try.
                            if (valueEdit == null || TextUtils.isEmpty(valueEdit)) {
                                Toast.makeText(activity, "名称不能为空", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            AddEditBean addEditBean1 = new AddEditBean();
                            addEditBean1.setType(2);//类型
                            // Only the new name and the indices are sent. The danger object is not
                            // renamed here, so the list changes only when the event handler acts.
                            addEditBean1.setName(valueEdit);
                            addEditBean1.setOne(false);
                            addEditBean1.setAddPostion(dangers.getAddPostion());//list哪个值
                            addEditBean1.setAddPostionType(position);
                            EventBus.getDefault().post(new BundleMessageEvent(addEditBean1, "update_type"));
                            editDialog.dismiss();
                        }
                    });
                    editDialog.show();
                    depart.dismiss();
                }
            });
            depart.show();
            return false;
        });

        //控制层级
        viewHolder.controlLevelLayout.setOnClickListener(v -> {
            // Opens the control-level picker with the current control_ceng_level as "onePosition"
            // and the index pair, so the picked value can be routed back to this danger.
            Intent intent = new Intent(activity, ManagerLevelActivity.class);
            intent.putExtra("onePosition", dangers.getControl_ceng_level());
            intent.putExtra("addPostion", addPosition);//选中哪个
            intent.putExtra("addPostionType", position);
            activity.startActivity(intent);
        });
        //所属部门
        viewHolder.chargeDepartmentLayout.setOnClickListener(v -> {
            // The department picker receives only the index pair, with no current value.
            Intent intent = new Intent(activity, RiskSelectLastDepartActivity.class);
            intent.putExtra("addPostion", addPosition);//选中哪个
            intent.putExtra("addPostionType", position);
            activity.startActivity(intent);
        });

        //职责人员
        viewHolder.chargeUserText.setOnClickListener(v -> {
            // This listener sits on the user text view, not on chargeUserLayout. The picker
            // receives only the index pair.
            Intent intent = new Intent(activity, RiskPersonSelectActivity.class);
            intent.putExtra("addPostion", addPosition);//选中哪个
            intent.putExtra("addPostionType", position);
            activity.startActivity(intent);
        });

        //事故后果
        viewHolder.mainResultLayout.setOnClickListener(v -> {
            // The consequence screen gets the index pair plus the current main_result list in a
            // Bundle.
            Intent intent = new Intent(activity, RiskAftermathActivity.class);
            intent.putExtra("addPostion", addPosition);//选中哪个
            intent.putExtra("addPostionType", position);
            Bundle bundle = new Bundle();
            // The cast to Serializable needs the runtime list to be Serializable, as an ArrayList
            // is. It fails with ClassCastException otherwise.
            bundle.putSerializable("mainResult", (Serializable) dangers.getMain_result());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        });

        //输入的等级
        viewHolder.levelEdit.removeTextChangedListener(viewHolder.levelWatcher);
        // The holder's previous watcher is detached just before this point, so the setText calls
        // below on a recycled view cannot fire a watcher still bound to the danger of an earlier
        // row.
        if (!TextUtils.isEmpty(dangers.getEvaluate_level())) {
            // A stored value such as "3级" is shown as "3". Typed text is stored back exactly as
            // entered, after trimming.
            if(dangers.getEvaluate_level().contains("级")){
                viewHolder.levelEdit.setText(dangers.getEvaluate_level().replace("级","").trim());
            }else {
                viewHolder.levelEdit.setText(dangers.getEvaluate_level());
            }

            viewHolder.levelEdit.setTextColor(Color.parseColor("#333333"));
        } else {
            // An empty value clears the text but keeps whatever text color the recycled view last
            // had.
            viewHolder.levelEdit.setText("");
        }
        // The new watcher captures this row's danger and is attached only after the text has been
        // set, so the bind itself never triggers it. Each edit writes the trimmed text into the
        // danger and posts it as "update_select_evaluate_level".
        viewHolder.levelWatcher = new TextWatcher() {//输入的等级
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dangers.setEvaluate_level(s.toString().trim());
                EventBus.getDefault().post(new BundleMessageEvent(dangers, "update_select_evaluate_level"));
            }
        };
        // The watcher is kept on the holder so the next bind of this holder can remove it before
        // reusing the view.
        viewHolder.levelEdit.addTextChangedListener(viewHolder.levelWatcher);



        // This maps control_level "1".."5" to highlight slots 0..4. The value is turned into a
        // string first, so null becomes "null". That value and any other unmatched value leave
        // size at -1, and all five slots get the unselected background.
        int size = -1;
        switch (""+dangers.getControl_level()){
            case "1":size=0;break;
            case "2":size=1;break;
            case "3":size=2;break;
            case "4":size=3;break;
            case "5":size=4;break;
        }

        // Paints the slot picked above and resets the other four. Slots 3 and 4 both use the
        // background_risk_four drawable.
        switch (size){//等级选中背景
            case 0:
                viewHolder.addOneView.setBackgroundResource(R.drawable.background_risk_one);
                viewHolder.addTwoView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addThreeView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addFourView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addFiveView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                break;
            case 1:
                viewHolder.addOneView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addTwoView.setBackgroundResource(R.drawable.background_risk_two);
                viewHolder.addThreeView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addFourView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addFiveView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);

                break;
            case 2:
                viewHolder.addOneView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addTwoView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addThreeView.setBackgroundResource(R.drawable.background_risk_three);
                viewHolder.addFourView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addFiveView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                break;
            case 3:
                viewHolder.addOneView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addTwoView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addThreeView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addFourView.setBackgroundResource(R.drawable.background_risk_four);
                viewHolder.addFiveView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                break;
            case 4:
                viewHolder.addOneView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addTwoView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addThreeView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addFourView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addFiveView.setBackgroundResource(R.drawable.background_risk_four);
                break;
            default:
                viewHolder.addOneView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addTwoView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addThreeView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addFourView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                viewHolder.addFiveView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
                break;
        }
        // A slot tap repaints the five slots at once and posts a new Variable with value "1" to
        // "5" and this danger's indices, tagged "select_math_ok". control_level on the danger is
        // not changed here, so a later rebind shows whatever control_level holds by then.
        viewHolder.addOneView.setOnClickListener(view -> {
            viewHolder.addOneView.setBackgroundResource(R.drawable.background_risk_one);
            viewHolder.addTwoView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addThreeView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addFourView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addFiveView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);

            ResponseFormulasBean.DataBean.Variable variable = new ResponseFormulasBean.DataBean.Variable();
            variable.setValue("1");
            variable.setAddPostion(dangers.getAddPostion());
            variable.setAddPostionType(dangers.getAddPostionType());
            EventBus.getDefault().post(new BundleMessageEvent(variable, "select_math_ok"));
        });
        // Same as the first slot, with value "2" and the second slot highlighted.
        viewHolder.addTwoView.setOnClickListener(view -> {
            viewHolder.addOneView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addTwoView.setBackgroundResource(R.drawable.background_risk_two);
            viewHolder.addThreeView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addFourView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addFiveView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);

            ResponseFormulasBean.DataBean.Variable variable = new ResponseFormulasBean.DataBean.Variable();
            variable.setValue("2");
            variable.setAddPostion(dangers.getAddPostion());
            variable.setAddPostionType(dangers.getAddPostionType());
            EventBus.getDefault().post(new BundleMessageEvent(variable, "select_math_ok"));
        });
        // Same pattern, with value "3" and the background_risk_three drawable.
        viewHolder.addThreeView.setOnClickListener(view -> {
            viewHolder.addOneView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addTwoView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addThreeView.setBackgroundResource(R.drawable.background_risk_three);
            viewHolder.addFourView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addFiveView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);

            ResponseFormulasBean.DataBean.Variable variable = new ResponseFormulasBean.DataBean.Variable();
            variable.setValue("3");
            variable.setAddPostion(dangers.getAddPostion());
            variable.setAddPostionType(dangers.getAddPostionType());
            EventBus.getDefault().post(new BundleMessageEvent(variable, "select_math_ok"));
        });
        // Same pattern, with value "4" and the background_risk_four drawable.
        viewHolder.addFourView.setOnClickListener(view -> {
            viewHolder.addOneView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addTwoView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addThreeView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addFourView.setBackgroundResource(R.drawable.background_risk_four);
            viewHolder.addFiveView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);

            ResponseFormulasBean.DataBean.Variable variable = new ResponseFormulasBean.DataBean.Variable();
            variable.setValue("4");
            variable.setAddPostion(dangers.getAddPostion());
            variable.setAddPostionType(dangers.getAddPostionType());
            EventBus.getDefault().post(new BundleMessageEvent(variable, "select_math_ok"));
        });
        // Same pattern, with value "5". It reuses the background_risk_four drawable, which matches
        // what the bind-time switch paints for this slot.
        viewHolder.addFiveView.setOnClickListener(view -> {
            viewHolder.addOneView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addTwoView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addThreeView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addFourView.setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            viewHolder.addFiveView.setBackgroundResource(R.drawable.background_risk_four);

            ResponseFormulasBean.DataBean.Variable variable = new ResponseFormulasBean.DataBean.Variable();
            variable.setValue("5");
            variable.setAddPostion(dangers.getAddPostion());
            variable.setAddPostionType(dangers.getAddPostionType());
            EventBus.getDefault().post(new BundleMessageEvent(variable, "select_math_ok"));
        });

    }


    /**
     * The divider is added once per holder at creation and never in onBindViewHolder, because each
     * addItemDecoration call stacks another divider on the nested list.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_riskpoint_three_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        return holder;
    }

    /**
     * Caches the card's views so binding does no lookups. levelWatcher is the only bind-time state
     * kept on a holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView imageView;
        public LinearLayout btnLayout;
        public TextView countView;
        public EditText levelEdit;
        public TextWatcher levelWatcher;

        private TextView addOneView;
        private TextView addTwoView;
        private TextView addThreeView;
        private TextView addFourView;
        private TextView addFiveView;

        public LinearLayout selectLayout;
        public LinearLayout controlLevelLayout;
        public TextView controlLevelText;
        public LinearLayout chargeDepartmentLayout;
        public TextView chargeDepartmentText;
        public LinearLayout chargeUserLayout;
        public TextView chargeUserText;
        public LinearLayout mainResultLayout;
        public TextView mainResultText;
        public RecyclerView recyclerView;
        public View mainResultView;

        /**
         * All lookups come from the item_riskpoint_three_item layout inflated in
         * onCreateViewHolder, and the ids must exist there or the fields stay null.
         * chargeUserLayout is looked up here, but binding attaches no listener to it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.three_name);
            imageView = itemView.findViewById(R.id.three_image);
            btnLayout = itemView.findViewById(R.id.three_btnLayout);
            countView = itemView.findViewById(R.id.three_count);
            levelEdit = itemView.findViewById(R.id.et_three_level);

            addOneView = itemView.findViewById(R.id.add_one);
            addTwoView = itemView.findViewById(R.id.add_two);
            addThreeView = itemView.findViewById(R.id.add_three);
            addFourView = itemView.findViewById(R.id.add_four);
            addFiveView = itemView.findViewById(R.id.add_five);

            selectLayout = itemView.findViewById(R.id.three_selectLayout);
            controlLevelLayout = itemView.findViewById(R.id.control_ceng_levelLayout);
            controlLevelText = itemView.findViewById(R.id.control_ceng_levelLayout_textView);
            chargeDepartmentLayout = itemView.findViewById(R.id.charge_department_idLayout);
            chargeDepartmentText = itemView.findViewById(R.id.charge_department_idLayout_textView);
            chargeUserLayout = itemView.findViewById(R.id.charge_user_idLayout);
            chargeUserText = itemView.findViewById(R.id.charge_user_idLayout_textView);
            mainResultLayout = itemView.findViewById(R.id.main_resultLayout);
            mainResultText = itemView.findViewById(R.id.main_resultLayout_textView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            mainResultView = itemView.findViewById(R.id.main_resultView);
        }
    }

}
