/*
 * Shows either a list of steps (Items) or of taboos (Dangers), chosen by the "typeInt" extra, for
 * batch deletion and reordering before returning the list. initView reads the list for the active
 * mode and creates only that mode's adapter; initData clears every row's check and hands the list
 * to the adapter. Check changes arrive through singleBeanSelect or singleTwoBeanSelect, drags
 * through sport and sportTop, and the delete button confirms in a dialog before saveList removes
 * the checked rows. Confirm posts the adapter's data over EventBus, or a clear event with
 * addPosition when it is empty, and closes the screen.
 */
package com.veldelia.safe.riskpointmanagement.mvp.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.riskpointmanagement.adapter.RiskBatchSelectAdapter;
import com.veldelia.safe.riskpointmanagement.adapter.RiskBatchTwoAdapter;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean.Items;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean.Items.Dangers;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToDelDepart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RiskBatchOperationActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.add_step)
    public TextView add_step;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    /**
     * Taboo rows checked for deletion. singleTwoBeanSelect fills it and saveList reads it.
     */
    private List<Dangers> selectedDangers;
    private List<Items> items;
    /**
     * Step rows checked for deletion. singleBeanSelect fills it and saveList reads it.
     */
    private List<Items> selectedItems;
    /**
     * Adapter data captured on confirm and posted back.
     */
    private List<Items> checkedItems;

    private List<Dangers> checkedDangers;
    /**
     * From the "addPostion" extra. It is sent back with the clear events so the caller knows which
     * entry became empty.
     */
    private int addPosition;//添加的是哪一项


    public RiskBatchSelectAdapter selectAdapter;
    public RiskBatchTwoAdapter twoAdapter;
    private List<Dangers> dangers;
    //区分0是步骤1是禁忌
    private int operationType = 0;


    /**
     * Creates the adapter once and reuses it after that.
     */
    private RiskBatchSelectAdapter getSelectAdapter() {
        if (selectAdapter == null) {
            selectAdapter = new RiskBatchSelectAdapter(this);
        }
        return selectAdapter;
    }

    private RiskBatchTwoAdapter getTwoAdapter() {
        if (twoAdapter == null) {
            twoAdapter = new RiskBatchTwoAdapter(this);
        }
        return twoAdapter;
    }

    private void onDeleteClick(View view) {
        delAll();

    }


    /**
     * 设置步骤数据
     *
     * @param items 步骤数据
     */
    private void setItems(List<Items> items) {
        // Only valid in step mode, because selectAdapter is created only when operationType is 0;
        // setDangers likewise needs twoAdapter.
        this.items = items;
        selectAdapter.setDataList(items);
        selectAdapter.notifyDataSetChanged();
    }

    /**
     * 禁忌数据
     *
     * @param dangers 禁忌数据集合
     */
    private void setDangers(List<Dangers> dangers) {
        this.dangers = dangers;
        twoAdapter.setDataList(dangers);
        twoAdapter.notifyDataSetChanged();
    }

    /**
     * 数据集合重置为未选中
     */
    private void resetSelection() {

        // Unchecks every row in the active list, then rebinds the adapter so no row shows as
        // checked when the screen opens.
        if (operationType == 0) {
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelected(false);
                }
            }
            setItems(items);
        } else {
            if (dangers != null && dangers.size() > 0) {
                for (int i = 0; i < dangers.size(); i++) {
                    dangers.get(i).setSelected(false);
                }
            }
            setDangers(dangers);
        }
    }

    /**
     * 确认按钮
     *
     * @param view
     */
    private void onConfirmClick(View view) {
        if (operationType == 0) {
            // Posts the adapter's whole list, after deletions, rather than the checked rows. An
            // empty list instead sends addPosition with "clear_batch_one".
            checkedItems = selectAdapter.getData();
            if (checkedItems.size() == 0) {
                EventBus.getDefault().post(new BundleMessageEvent(addPosition, "clear_batch_one"));

            } else {
                EventBus.getDefault().post(new BundleMessageEvent(checkedItems, "select_batch_one"));

            }

        } else {
            checkedDangers = twoAdapter.getData();
            if (checkedDangers.size() == 0) {
                EventBus.getDefault().post(new BundleMessageEvent(addPosition, "clear_batch_two"));

            } else {
                EventBus.getDefault().post(new BundleMessageEvent(checkedDangers, "select_batch_two"));

            }

        }
        finish();

    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * 删除选中的全部数据
     */
    public void delAll() {
        // Requires at least one checked row in the active mode, and otherwise shows a prompt. Rows
        // are deleted only when the dialog's sure callback runs saveList.
        if (operationType == 0) {
            if (selectedItems == null || selectedItems.size() == 0) {
                showToast("至少勾选一个复选框");

            } else {
                RiskDialogToDelDepart  dialog = new RiskDialogToDelDepart(this);
                dialog.setOnDialogClickLisenter(new RiskDialogToDelDepart.OnDailogClickLisenter() {
                    @Override
                    public void cancelClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        saveList();
                        dialog.dismiss();
                    }


                });
                dialog.show();





            }
        } else {
            if (selectedDangers == null || selectedDangers.size() == 0) {
                showToast("至少勾选一个复选框");
            } else {
                RiskDialogToDelDepart  dialog = new RiskDialogToDelDepart(this);
                dialog.setOnDialogClickLisenter(new RiskDialogToDelDepart.OnDailogClickLisenter() {
                    @Override
                    public void cancelClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        saveList();
                        dialog.dismiss();
                    }


                });
                dialog.show();
            }
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_risk_batchoperation;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        tvTitle.setText("批量操作");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("删除");
        rlRight.setVisibility(View.VISIBLE);

        ivRight.setVisibility(View.GONE);
        // Every list starts empty so the fields are non-null; the list for the active mode is then
        // replaced by the "requesstAddBean" extra.
        items = new ArrayList<>();
        selectedItems = new ArrayList<>();
        checkedItems = new ArrayList<>();
        dangers = new ArrayList<>();
        selectedDangers = new ArrayList<>();
        checkedDangers = new ArrayList<>();
        operationType = getIntent().getIntExtra("typeInt", 0);
        addPosition = getIntent().getIntExtra("addPostion", 0);

        if (operationType == 0) {
            items = (List<RequesstAddBean.Items>) getIntent().getSerializableExtra("requesstAddBean");
            selectAdapter = getSelectAdapter();
        } else {
            dangers = (List<Dangers>) getIntent().getSerializableExtra("requesstAddBean");
            twoAdapter = getTwoAdapter();

        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        // Attaches whichever adapter was created for the active mode.
        recyclerView.setAdapter(operationType == 0 ? selectAdapter : twoAdapter);
    }

    @Override
    public void initData(Context context) {
        resetSelection();


    }

    @Override
    public void initEvent(Context context) {
        // tvRight is labelled delete in initView, so it starts the batch delete.
        tvRight.setOnClickListener(this::onDeleteClick);
        add_step.setOnClickListener(this::onConfirmClick);
        rlLeft.setOnClickListener(this::onBackClick);
    }

    public void saveList() {
        if (operationType == 0) {
            // Removes each checked row by List.remove(Object), which matches by equals, then
            // rebinds the adapter. It logs each remaining row's name and sort value.
            for (int i = 0; i < selectedItems.size(); i++) {
                items.remove(selectedItems.get(i));
            }
            for (int i = 0; i < items.size(); i++) {
                Log.e("剩下", items.get(i).getName() + "," + items.get(i).getSort());
            }
            setItems(items);
        } else {
            for (int i = 0; i < selectedDangers.size(); i++) {
                dangers.remove(selectedDangers.get(i));
            }
            for (int i = 0; i < dangers.size(); i++) {
                Log.e("剩下", dangers.get(i).getName() + "," + dangers.get(i).getSort());
            }
            setDangers(dangers);
        }


    }

    /**
     * 选择删除的步骤数据
     *
     * @param bean 步骤数据
     */
    public void singleBeanSelect(Items bean) {
        if (bean.isSelected() && !selectedItems.contains(bean)) {
            selectedItems.add(bean);

        } else if (!bean.isSelected()) {
            selectedItems.remove(bean);
        }

    }

    /**
     * 选择删除的禁忌数据
     *
     * @param bean 禁忌数据
     */
    public void singleTwoBeanSelect(Dangers bean) {
        if (bean.isSelected() && !selectedDangers.contains(bean)) {
            selectedDangers.add(bean);

        } else if (!bean.isSelected()) {
            selectedDangers.remove(bean);
        }

    }

    /**
     * 替换移动过的数据
     *
     * @param from 原来的一项
     * @param to   移动后的一项
     */
    public void sport(int from, int to) {
        // Swaps two positions in the backing list to match a drag in the adapter. Both indices
        // must be in range or Collections.swap throws IndexOutOfBoundsException; for example, from
        // 2 to 3 on [A,B,C,D] gives [A,B,D,C].
        if (operationType == 0) {
            Collections.swap(items, from, to);
        } else {
            Collections.swap(dangers, from, to);
        }
    }


    /**
     * Moves the row at pos to the front and shifts the earlier rows down by one. For example, pos
     * 2 on [A,B,C,D] gives [C,A,B,D].
     */
    public void sportTop(int pos, int to) {
        if (operationType == 0) {
            Items tem = items.get(pos);
            items.remove(pos);
            items.add(0, tem);
        } else {
            Dangers tem = dangers.get(pos);
            dangers.remove(pos);
            dangers.add(0, tem);
        }
    }
}
