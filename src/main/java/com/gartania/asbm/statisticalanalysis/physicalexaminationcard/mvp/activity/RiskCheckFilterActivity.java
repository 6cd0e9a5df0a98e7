/*
 * Shows a full-screen filter of selectable labels and reports the choice through EventBus.
 * initView reads an optional selectParams map from the launching Intent. initData builds a
 * three-column grid from that map's handleLists entry, or from three default labels, and makes
 * sure at least one entry starts checked. The checked state is kept on each DataBean. Reset,
 * confirm, close and the back key change type and those flags, and confirm and back call
 * postFilterResult, which publishes a map tagged SELECT_FILTER_CODE before the screen finishes.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.adapter.BehaviorClassAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RiskCheckFilterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;
    @BindView(R.id.tv_handle_class)
    public TextView tv_handle_class;
    @BindView(R.id.rv_handle_class)
    public RecyclerView rv_handle_class;

    //选择标签筛选 key值
    public static final String SELECT_FILTER_CODE = "select_filter_code";
    //选择标签筛选 key值
    public static final String SELECTOK = "selectok";

    private BehaviorClassAdapter classAdapter;

    /**
     * Starts empty so initData can fill it with defaults; it is replaced by the handleLists entry
     * of selectParams when that entry is present.
     */
    private ArrayList<BehaviorClassListBean.DataBean> handleList = new ArrayList<>();

    public HashMap<String, Object> selectParams;
    /**
     * Reset, close and back set type back to empty, while confirm sets it to "0" just before
     * posting.
     */
    public String type = "";
    public String handleUser = "";

    @Override
    public int bindLayout() {
        return R.layout.dialog_risk_check_asbm;
    }

    @Override
    public void initView(View view) {
        // Stretches the window to match its parent in both directions, so the dialog-styled layout
        // fills the screen.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Null when the launcher passed no selectParams, in which case initData falls back to the
        // default labels.
        selectParams = (HashMap<String, Object>) getIntent().getSerializableExtra("selectParams");
    }


    @Override
    public void initData(Context context) {
        if (selectParams != null) {
            type = (String) selectParams.get("type");
            handleUser = (String) selectParams.get("handle_user");

            //处理状态标签
            if (selectParams.get("handleLists") != null) {
                handleList = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("handleLists");
                // Counts the checked labels so that a list with none checked still shows a
                // selection: in that case the first entry is checked.
                int checkCount = 0;
                for (int i = 0; i < handleList.size(); i++) {
                    if (handleList.get(i).isChecked()) {
                        checkCount++;
                    }
                }
                if (checkCount <= 0) {
                    handleList.get(0).setChecked(true);
                }
            }
        }

        // Default labels get ids "0", "1" and "2", and the first starts checked; id "0" is the
        // entry postFilterResult leaves out of the selected labels.
        if (handleList == null || handleList.size() <= 0) {
            handleList.add(new BehaviorClassListBean.DataBean(0, String.valueOf(0), "不限", false));
            handleList.add(new BehaviorClassListBean.DataBean(0, String.valueOf(1), "一般隐患", false));
            handleList.add(new BehaviorClassListBean.DataBean(0, String.valueOf(2), "重大隐患", false));

            handleList.get(0).setChecked(true);
        }
        // Three columns, so the three default labels fit on one row; the 12dp and 10dp gaps are
        // converted to pixels and drawn transparent.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rv_handle_class.setLayoutManager(gridLayoutManager);
        GridDividerItemDecoration gridDividerItemDecoration =
                new GridDividerItemDecoration(DisplayUtil.dip2px(context, 12),
                        DisplayUtil.dip2px(context, 10), Color.TRANSPARENT);
        rv_handle_class.addItemDecoration(gridDividerItemDecoration);
        // The item click callback is empty, so the checked flags are read back later from
        // classAdapter.beanList instead of being tracked here.
        classAdapter = new BehaviorClassAdapter(context, true, false, handleList, new BehaviorClassAdapter.OnRecycleItemClickListener() {
            @Override
            public void onRecycleItemClick(int position) {

            }
        });
        rv_handle_class.setAdapter(classAdapter);
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_close, R.id.tv_dialog_reset, R.id.tv_dialog_sure})
    @Override
    public void onClick(View it) {
        switch (it.getId()) {
            case R.id.tv_dialog_reset:
                // Reset brings back the opening default, with only the first label checked and
                // type and handleUser cleared, but it posts nothing and the screen stays open.
                type = "";
                handleUser = "";
                if (classAdapter != null && classAdapter.beanList.size() > 0) {
                    for (int i = 0; i < classAdapter.beanList.size(); i++) {
                        classAdapter.beanList.get(i).setChecked(false);
                    }
                    classAdapter.beanList.get(0).setChecked(true);
                    classAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_dialog_sure:
                type = "0";
                postFilterResult();
                finish();
                break;
            case R.id.iv_close:
                // Close finishes without posting, so no filter event is sent.
                type = "";
                finish();
                break;
        }
    }

    private ArrayList<BehaviorClassListBean.DataBean> selectedClasses = new ArrayList<>();

    /**
     * Builds the result map from type, then tabDataLists with every checked label except id "0"
     * (added only when at least one exists), then the full handleList under the key initData
     * reads. For example, labels 0 and 2 checked gives tabDataLists = [label 2], while only label
     * 0 checked leaves tabDataLists out.
     */
    private void postFilterResult() {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("type",type);
        if (classAdapter != null && classAdapter.beanList.size() > 0) {
            for (int i = 0; i < classAdapter.beanList.size(); i++) {
                // Every label's type is set to 0 before collection, whether or not it is checked.
                classAdapter.beanList.get(i).setType(0);
                if (!"0".equals(classAdapter.beanList.get(i).getId())) {
                    if (classAdapter.beanList.get(i).isChecked()) {
                        selectedClasses.add(classAdapter.beanList.get(i));
                    }
                }
            }
        }
        if (selectedClasses != null && selectedClasses.size() > 0) {
            hashMap.put("tabDataLists", selectedClasses);
        } else {
            hashMap.remove("tabDataLists");
        }
        if (handleList != null && handleList.size() > 0) {
            hashMap.put("handleLists", handleList);
        } else {
            hashMap.remove("handleLists");
        }
        // Sent on the default bus with SELECT_FILTER_CODE as the event's tag.
        EventBus.getDefault().post(new BundleMessageEvent(hashMap, SELECT_FILTER_CODE));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike close, back clears type but still posts the current selections before finishing,
        // and then passes the key on to the superclass as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            type = "";
            postFilterResult();
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }

}
