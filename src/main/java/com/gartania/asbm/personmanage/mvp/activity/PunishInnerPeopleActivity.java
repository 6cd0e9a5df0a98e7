/*
 * Offers three punishments for an internal person as a three-column grid of checkable cells. A
 * points input or a fine input appears while its option is checked, and the choices go back to the
 * caller. initView builds the list in a fixed order: criticism, points, fine. refreshInputs and
 * the confirm checks read positions 1 and 2 of that list, so the order is part of how the screen
 * works. The adapter calls refreshInputs after each tap. onClick handles close, reset and confirm,
 * and confirm checks the inputs before it returns a result.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.personmanage.adapter.PunishInnerPeoplesAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;

import java.util.ArrayList;

/**
 * 选择内部人员处罚方式：批评教育、扣除积分（填分数）、罚款（填金额），
 * 结果以 resultCode 2 返回 punishList、deduct_points 与 fine
 */
public class PunishInnerPeopleActivity extends BaseActivity {

    @BindView(R.id.tv_punish_title)
    public TextView tv_punish_title;
    @BindView(R.id.rv_punish)
    public RecyclerView rv_punish;
    @BindView(R.id.ll_punish)
    public LinearLayout ll_punish;
    @BindView(R.id.et_punish)
    public EditText et_punish;
    @BindView(R.id.ll_score)
    public LinearLayout ll_score;
    @BindView(R.id.et_score)
    public EditText et_score;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;

    /**
     * Ids are what BehaviorHandlerActivity reads back: "2" is points, "3" is a fine.
     */
    private ArrayList<BehaviorClassListBean.DataBean> punishList = new ArrayList<>();
    private PunishInnerPeoplesAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_punish_inner_people;
    }

    @Override
    public void initView(View view) {
        tv_punish_title.setText("处罚方式");
        // Positions 0 to 2 are fixed. Index 1 means points and index 2 means fine, both here and
        // in the result, so reordering or inserting entries breaks refreshInputs and onClick.
        punishList.add(new BehaviorClassListBean.DataBean(1, "1", "批评教育", false));
        punishList.add(new BehaviorClassListBean.DataBean(1, "2", "扣除积分", false));
        punishList.add(new BehaviorClassListBean.DataBean(1, "3", "罚款", false));
        // Runs once so that the input rows match the options' first checked state before any tap.
        refreshInputs();
    }

    @Override
    public void initData(Context context) {
        rv_punish.setLayoutManager(new GridLayoutManager(context, 3));
        // After every tap on a cell, the adapter calls back here so the input rows follow the new
        // selection.
        adapter = new PunishInnerPeoplesAdapter(context, true, true, punishList, position -> refreshInputs());
        rv_punish.setAdapter(adapter);
    }

    /**
     * The score and fine inputs show only while their punishment is checked.
     */
    private void refreshInputs() {
        ll_score.setVisibility(punishList.get(1).isChecked() ? View.VISIBLE : View.GONE);
        ll_punish.setVisibility(punishList.get(2).isChecked() ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_dialog_reset:
                // Reset unchecks every option and empties both inputs, then redraws the grid and
                // hides both input rows.
                for (int i = 0; i < punishList.size(); i++) {
                    punishList.get(i).setChecked(false);
                }
                et_score.setText("");
                et_punish.setText("");
                adapter.notifyDataSetChanged();
                refreshInputs();
                break;
            case R.id.tv_dialog_sure:
                // Confirm needs at least one option checked; otherwise it shows a toast and stays
                // open.
                boolean checked = false;
                for (int i = 0; i < punishList.size(); i++) {
                    checked = checked || punishList.get(i).isChecked();
                }
                if (!checked) {
                    showToast("请选择处罚方式！");
                    return;
                }
                String points = et_score.getText().toString().trim();
                String fine = et_punish.getText().toString().trim();
                // A value is required only for an option that asks for one. Example: points
                // checked with an empty score stops here, while fine text typed with the fine
                // unchecked is ignored.
                if (punishList.get(1).isChecked() && TextUtils.isEmpty(points)) {
                    showToast("请输入扣除积分！");
                    return;
                }
                if (punishList.get(2).isChecked() && TextUtils.isEmpty(fine)) {
                    showToast("请输入罚款金额！");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("punishList", punishList);
                // An unchecked option sends an empty string, so text left in an input whose option
                // was later unchecked is not returned.
                intent.putExtra("deduct_points", punishList.get(1).isChecked() ? points : "");
                intent.putExtra("fine", punishList.get(2).isChecked() ? fine : "");
                // Result code 2 goes back with the whole list as one extra, so the caller sees
                // every option with its checked flag next to the two amounts.
                setResult(2, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
