/*
 * Lets the user pick one formula from a horizontal list and then choose a value for each of its
 * variables. On confirm, it builds a formula bean holding the chosen values and passes it to the
 * listener. The state shared across taps is the caller's formulas list, whose check flags are
 * changed in place. It also includes selectedValues, which maps each variable position to the
 * chosen option index as a string, and the selectedIndex/currentIndex pair, which both follow the
 * tapped formula. Selections are seeded from checked_value when a formula's status is 0 and are
 * replaced whenever the item adapter reports a new map.
 */
package com.veldelia.safe.riskpointmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.riskpointmanagement.adapter.RiskPointFormulasAdapter;
import com.veldelia.safe.riskpointmanagement.adapter.RiskPointFormulasItemAdapter;
import com.veldelia.safe.riskpointmanagement.bean.ResponseFormulasBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseTszyConfigBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiskDialogToFormulasDepart extends Dialog implements View.OnClickListener {
    private Context context;
    private RelativeLayout contentLayout;
    private TextView cancelView;
    private TextView sureView;
    private TextView remarkView;
    private RecyclerView formulasRecycler;
    private RecyclerView itemRecycler;
    private OnDailogClickLisenter listener;
    private String text = "";
    private List<ResponseFormulasBean.DataBean> formulas;
    private RiskPointFormulasAdapter formulasAdapter;
    private RiskPointFormulasItemAdapter itemAdapter;
    /**
     * This is the formula position the result bean is built from. It starts at 0, so with no tap
     * the first formula is used.
     */
    private int selectedIndex = 0;
    /**
     * Keys are variable positions 0..n-1, and values are indexes into that variable's value_arr.
     * The string "-1" comes from a checked_value of 0 and blocks confirmation.
     */
    private Map<Integer,String> selectedValues = new HashMap<>();
    /**
     * Stays -1 only while no formula has been bound. After that, it always equals the formula
     * index shown in the item list.
     */
    private int currentIndex = -1;

    public RiskDialogToFormulasDepart(Context context, List<ResponseFormulasBean.DataBean> datas) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.formulas=datas;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_risk_formulas_depart);
        initWindow();
        initViews();
        initData();
    }

    private void initViews() {
        this.cancelView = (TextView) findViewById(R.id.tv_dialog_cancel);
        this.sureView = (TextView) findViewById(R.id.tv_dialog_sure);
        this.remarkView=(TextView) findViewById(R.id.tv_dialog_remak);
        this.sureView.setOnClickListener(this);
        this.cancelView.setOnClickListener(this);
        this.formulasRecycler = (RecyclerView) findViewById(R.id.formulas_layout_recycler);
        this.itemRecycler = (RecyclerView) findViewById(R.id.formulas_layout_recycler_item);
        // Only the first formula is pre-checked. When its status is not 0, selectedValues stays
        // empty, so confirm returns early until the item adapter reports a map.
        if(formulas!=null&&formulas.size()>0){
            formulas.get(0).setCheck(true);
            selectedValues.clear();
            if(formulas.get(0).getStatus()==0){
                for(int i=0;i<formulas.get(0).getVariable().size();i++){
                    // checked_value is converted to a zero-based option index. For example, 3
                    // becomes "2", and 0 becomes "-1", meaning nothing is chosen.
                    selectedValues.put(i, String.valueOf((formulas.get(0).getVariable().get(i).getChecked_value()-1)));
                }
                currentIndex=0;
            }
        }

        formulasAdapter = new RiskPointFormulasAdapter(context,formulas,new RiskPointFormulasAdapter.OnClickListener(){
            @Override
            public void onCheckClickItem(int index) {
                selectedIndex=index;
                // Exactly the tapped formula ends up checked and all the others are unchecked. The
                // set calls store the same objects back.
                for (int i=0;i<formulas.size();i++){
                    ResponseFormulasBean.DataBean dataBean= formulas.get(i);
                    if (index==i){
                        dataBean.setCheck(true);
                        formulas.set(i,dataBean);
                    }else{
                        dataBean.setCheck(false);
                        formulas.set(i,dataBean);
                    }
                }
                formulasAdapter.setmList(formulas);
                formulasAdapter.notifyDataSetChanged();

                // Rebinds the detail list to the newly tapped formula's variables so its rows
                // match the keys that are reseeded below.
                itemAdapter.setDataBean(formulas.get(index),formulas.get(index).getVariable());
                itemAdapter.notifyDataSetChanged();
                // Clearing first stops values from the previous formula from surviving when the
                // new formula's status is not 0.
                selectedValues.clear();
                if(formulas.get(index).getStatus()==0){
                    for(int i=0;i<formulas.get(index).getVariable().size();i++){
                        selectedValues.put(i,String.valueOf((formulas.get(index).getVariable().get(i).getChecked_value()-1)));
                    }
                    Log.e("ccccccccc",selectedValues.toString());
                }
                currentIndex=index;
                remarkView.setText("说明:"+formulas.get(index).getRemark());
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        formulasRecycler.setLayoutManager(layoutManager);
        formulasRecycler.setAdapter(formulasAdapter);


        // The item adapter exists only when there is at least one formula, and the tap callback
        // above relies on it having been created here.
        if (formulas.size()>0){
            //初始化明细
            itemAdapter = new RiskPointFormulasItemAdapter (context,formulas.get(0),formulas.get(0).getVariable(),new RiskPointFormulasItemAdapter.OnClickListener(){
                @Override
                public void onCheckClickItem(int index) {

                }

                @Override
                public void onGetMap(Map<Integer, String> map) {
                    // Whatever map the item adapter reports becomes the selection that confirm
                    // validates and reads from.
                    selectedValues = map;
                    Log.e("bbbbbbbbbbb",map.toString());
                }
            });

            remarkView.setText("说明:"+formulas.get(0).getRemark());
            currentIndex=0;
        }
        // LinearLayoutManager defaults to vertical, so variables are stacked, unlike the
        // horizontal formula strip.
        itemRecycler.setLayoutManager(new LinearLayoutManager(context));
        itemRecycler.setAdapter(itemAdapter);

        itemRecycler.setVisibility(View.VISIBLE);
    }

    private void initData() {
    }

    private void initWindow() {
        Window dialogWindow = getWindow();
        Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = display.getWidth() * 1;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Wraps the id and name in a config bean, notifies the listener if one is set, and closes the
     * dialog either way.
     */
    private void selectItemAndDismiss(int position, int id, String name) {
        ResponseTszyConfigBean.DataBean bean = new ResponseTszyConfigBean.DataBean();
        bean.setId(id);
        bean.setName(name);
        if (this.listener != null) {
            this.listener.onCheckClickItem(position, bean);
        }
        dismiss();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel only notifies the listener and leaves closing the dialog to the listener.
            case R.id.tv_dialog_cancel:
                if (this.listener != null) {
                    this.listener.cancelClick();
                    return;
                }
                return;
            case R.id.tv_dialog_sure:
                // Confirm needs one selection per variable of the shown formula, and none of them
                // may be "-1". Otherwise the tap is ignored.
                if(selectedValues==null||selectedValues.size()==0){
                    return;
                }
                // For example, with 3 variables, {0:"0",1:"2",2:"1"} passes, while a map of size
                // 2, or one containing "-1", returns without a callback.
                if(formulas.get(currentIndex).getVariable().size()==selectedValues.size()){
                    boolean is = false;
                    for(int i=0;i<selectedValues.size();i++){
                        if(selectedValues.get(i).equals("-1")){
                            is=true;
                        }
                    }
                    if(is){
                        return;
                    }
                }
                else{
                    return;
                }
                // Builds a fresh bean rather than changing the list entry, copying id, value_arr
                // and name and setting value to the chosen option.
                ArrayList<ResponseFormulasBean.DataBean.Variable> variables = new ArrayList<>();
                ResponseFormulasBean.DataBean bean=new ResponseFormulasBean.DataBean();
                for (int i=0;i<selectedValues.size();i++){
                    ResponseFormulasBean.DataBean.Variable variable = new ResponseFormulasBean.DataBean.Variable();
                    // The stored string becomes an index into value_arr. For example, "1" with
                    // value_arr [a, b, c] gives the value "b".
                    int index =Integer.valueOf(selectedValues.get(i));
                    bean.setId(formulas.get(selectedIndex).getId());
                    variable.setId(formulas.get(selectedIndex).getVariable().get(i).getId());
                    variable.setValue_arr(formulas.get(selectedIndex).getVariable().get(i).getValue_arr());
                    variable.setName(formulas.get(selectedIndex).getVariable().get(i).getName());
                    variable.setValue(""+String.valueOf(formulas.get(selectedIndex).getVariable().get(i).getValue_arr().get(index)));
                    variables.add(variable);
                }
                bean.setVariable(variables);
                // The listener receives both the raw index map and the built bean, and the dialog
                // stays open after confirming.
                if (this.listener != null) {
                    this.listener.sureClick(selectedValues,bean);
                }
                break;
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter lisenter) {
        this.listener = lisenter;
    }

    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick(Map<Integer, String> selectedValues, ResponseFormulasBean.DataBean bean);
        void onCheckClickItem(int position, ResponseTszyConfigBean.DataBean bean);
    }
}
