/*
 * Lets the user pick a category for a risk point through two levels of radio buttons and, in one
 * branch, a two-column grid of options built from a ResponseTszyConfigBean. Every selection goes
 * through dispatchSelection, which turns a numeric code into a DataBean and passes it to
 * onCheckClickItem, closing the dialog when a listener is set. Choosing equipment or general
 * activities dispatches at once. Choosing activities only reveals the second level, and choosing
 * special activities only reveals the grid, where an item tap dispatches. Cancel and confirm only
 * notify the listener and leave the dialog open.
 */
package com.veldelia.safe.riskpointmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.riskpointmanagement.adapter.RiskPointCheckAdapter;
import com.veldelia.safe.riskpointmanagement.bean.ResponseTszyConfigBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseTszyConfigBean.DataBean;

public class RiskDialogToCheckDepart extends Dialog implements View.OnClickListener {
    private Context context;
    private String text = "";
    /**
     * Supplies the grid's items. getData() is read once to build the adapter and again on each
     * tap, to look up the tapped item's id and name by position, so the list must stay in step
     * with what the adapter shows.
     */
    private ResponseTszyConfigBean config;

    private TextView titleView;
    private RadioGroup typeGroup;//第一大类，作业活动和设备设施
    private RadioButton layoutRadio1;
    private RadioButton layoutRadio2;
    private RadioGroup subTypeGroup;//二级分类，一般作业活动和特殊作业活动
    private RadioButton subRadio1;
    private RadioButton subRadio2;

    private RecyclerView recycler;

    private OnDailogClickLisenter listener;
    private RiskPointCheckAdapter adapter;


    /**
     * config must be non-null and hold data before onCreate runs, because initViews reads
     * config.getData() directly.
     */
    public RiskDialogToCheckDepart(Context context,ResponseTszyConfigBean bean,String point,String loop,String actived){
        super(context, R.style.alert_dialog);
        this.context=context;
        this.config=bean;

    }
    private void initViews(){
        titleView=(TextView)findViewById(R.id.tv_dialog_title);
        typeGroup=(RadioGroup)findViewById(R.id.radioGroup1);
        layoutRadio1=(RadioButton)findViewById(R.id.check_layout_radio1);
        layoutRadio2=(RadioButton)findViewById(R.id.check_layout_radio2);
        subTypeGroup=(RadioGroup)findViewById(R.id.check_layout2);
        subRadio1=(RadioButton)findViewById(R.id.check_layout2_radio1);
        subRadio2=(RadioButton)findViewById(R.id.check_layout2_radio2);
        recycler=(RecyclerView)findViewById(R.id.check_layout_recycler);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.tv_dialog_sure).setOnClickListener(this);

        // One RadioGroupListener class serves both groups. Its onCheckedChanged compares checkedId
        // against the buttons of both groups, so the same logic works for either group it is
        // attached to.
        RadioGroupListener groupListener=new RadioGroupListener();
        typeGroup.setOnCheckedChangeListener(groupListener);
        // These per-button listeners only print the checked state; the selection logic lives in
        // the group listeners.
        RadioButtonListener buttonListener=new RadioButtonListener();
        layoutRadio1.setOnCheckedChangeListener(buttonListener);
        layoutRadio2.setOnCheckedChangeListener(buttonListener);

        RadioGroupListener groupListener2=new RadioGroupListener();
        subTypeGroup.setOnCheckedChangeListener(groupListener2);
        RadioButtonListener buttonListener2=new RadioButtonListener();
        subRadio1.setOnCheckedChangeListener(buttonListener2);
        subRadio2.setOnCheckedChangeListener(buttonListener2);

        //设置数据
        adapter=new RiskPointCheckAdapter(context,
                config.getData(),
                new RiskPointCheckAdapter.OnClickListener() {
            @Override
            public void onCheckClickItem(int pos,String name) {
                // pos indexes config.getData(). For example, for an item with id 7 and grid name
                // "Y", code 4 builds a bean with type 1, activity_type 2, tszy_activity_type 7,
                // second_type "Y", and the item's own name.
                dispatchSelection(4,config.getData().get(pos).getId(),config.getData().get(pos).getName(),name);
            }
        });
        // Lays the items out in two columns; the grid is made visible only when the
        // special-activity option is checked.
        recycler.setLayoutManager(new GridLayoutManager(context,2));
        recycler.setAdapter(adapter);

    }
    private void initWindow(){
        Window mWindow = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        //设置窗口的宽高
        lp.width = display.getWidth() *1;//宽度
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
    }

    /**
     * Maps a selection code to a DataBean whose id and name come from the arguments. Code 2 gives
     * type 2 with both activity types 0. Code 3 gives type 1, activity_type 1 and
     * tszy_activity_type 0. Code 4 gives type 1, activity_type 2, the id as tszy_activity_type and
     * second as second_type. Any other code, including the 1 sent when the activity option is
     * chosen, matches no case and produces no callback.
     */
    private void dispatchSelection(int type,int id,String name,String second){
        DataBean bean=new DataBean();
        bean.setId(id);
        bean.setName(name);
        switch (type){
            case 2:
                bean.setType(2);
                bean.setActivity_type(0);
                bean.setTszy_activity_type(0);
                if (listener!=null){
                    listener.onCheckClickItem(type,bean);
                    // The dialog closes only when a listener has received the selection; without a
                    // listener it stays open.
                    dismiss();
                }
                break;
            case 3:
                bean.setType(1);
                bean.setActivity_type(1);
                bean.setTszy_activity_type(0);
                if (listener!=null){
                    listener.onCheckClickItem(type,bean);
                    dismiss();
                }
                break;
            case 4:
                bean.setType(1);
                bean.setActivity_type(2);
                bean.setTszy_activity_type(id);
                bean.setSecond_type(second);
                if (listener!=null){
                    listener.onCheckClickItem(type,bean);
                    dismiss();
                }
                break;
            default:break;
        }
    }
    public class RadioButtonListener implements CompoundButton.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            System.out.println("isChecked--->"+isChecked);

        }
    }

    public class RadioGroupListener implements RadioGroup.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            //展开/收起
            if(checkedId==layoutRadio1.getId()){
                // The activity branch shows the second level and hides the grid. The code 1 it
                // dispatches has no case in dispatchSelection, so nothing is reported until a
                // second-level choice is made.
                layoutRadio1.setChecked(true);
                layoutRadio2.setChecked(false);
                subTypeGroup.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
                dispatchSelection(1,0,"作业活动","");
            }else if (checkedId==layoutRadio2.getId()){
                // Equipment needs no second level, so the sub-group and the grid are hidden and
                // the selection (code 2, id 1) is reported at once.
                layoutRadio1.setChecked(false);
                layoutRadio2.setChecked(true);
                subTypeGroup.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
                dispatchSelection(2,1,"设备设施","");
            }
            //特殊作业和一般作业活动的选择
            if(checkedId==subRadio1.getId()){
                // General activities are reported right away with code 3; the grid is hidden
                // because no further choice is needed.
                subRadio1.setChecked(true);
                subRadio2.setChecked(false);
                recycler.setVisibility(View.GONE);
                dispatchSelection(3,0,"一般作业活动","");
            }else if(checkedId==subRadio2.getId()){
                // Special activities only reveal the grid; the selection is reported later, when a
                // grid item is tapped.
                subRadio1.setChecked(false);
                subRadio2.setChecked(true);
                recycler.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Clears only the first-level group. RadioGroup reports a cleared check as -1, which matches
     * no button, so nothing is dispatched, and the second level and the grid keep their current
     * state.
     */
    public void clearAll(View view){
        typeGroup.clearCheck();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_dialog_cancel:
                if (listener!=null){
                    listener.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (listener!=null){
                    listener.sureClick();
                }
                break;
            default:break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because initViews looks up views in it and wires the
        // adapter.
        setContentView(R.layout.dialog_risk_check_depart);
        initWindow();
        initViews();
        initData();
    }

    public interface OnDailogClickLisenter{
       void cancelClick();
       void sureClick();
       /**
        * type is the dispatch code (2, 3 or 4), and bean carries the fields that dispatchSelection
        * set for that code.
        */
       void onCheckClickItem(int type,DataBean bean);
   }
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener){
        this.listener=listener;
    }
    private void initData(){

    }
}
