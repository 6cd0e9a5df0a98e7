/*
 * Full-screen filter page that lets the user pick violation behavior classes from a three-column
 * grid and reports the choice through EventBus. initView reads the title, a previous selection map
 * and a behavior list from the Intent. initData prefers the list inside that map, makes sure at
 * least one item is checked, and then builds the grid or hides it when there is nothing to show.
 * Reset unchecks every item and checks the first. Confirm and the back key both call submitFilter,
 * which posts the type flag, the checked items other than any whose id is "0", and the full list;
 * close finishes without posting.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

public class ViolationBehaviorFilterActivity extends BaseActivity implements View.OnClickListener {
    public static final String SELECTOK = "selectok";
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.tv_behavior_title)
    public TextView tv_behavior_title;
    @BindView(R.id.rv_behavior_class)
    public RecyclerView rv_behavior_class;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;
    /**
     * Posted as "type": confirm sets it to "0", while close, reset and back set it to "".
     */
    public String filterType = "";
    /**
     * When the incoming map holds "tabDataLists", this is that same list, and submitFilter clears
     * and refills it in place.
     */
    public ArrayList<BehaviorClassListBean.DataBean> selectedClasses;
    private BehaviorClassAdapter adapter;
    public Intent intent;
    /**
     * Its expected keys match the ones submitFilter posts: "type", "tabDataLists" and
     * "behaviorLists".
     */
    public HashMap<String, Object> selectParams;
    private ArrayList<BehaviorClassListBean.DataBean> behaviorList;
    public String title;

    @Override
    public int bindLayout() {
        return R.layout.dialog_violation_behavior_asbm;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View view) {
        // Stretches the window to match its parent in both directions, so the dialog layout fills
        // the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        intent = getIntent();
        title = intent.getStringExtra("title");
        // Unchecked casts: the extras must hold a HashMap and an ArrayList of DataBean, or a
        // ClassCastException is thrown here.
        selectParams = (HashMap<String, Object>) intent.getSerializableExtra("selectParams");
        behaviorList = (ArrayList<BehaviorClassListBean.DataBean>) intent.getSerializableExtra("behaviorLists");
    }

    @Override
    public void initData(Context context) {
        if (selectParams != null) {
            filterType = (String) selectParams.get("type");
            selectedClasses = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("tabDataLists");
            // A list inside selectParams replaces the one from the "behaviorLists" extra and keeps
            // its earlier checked states.
            if (selectParams.get("behaviorLists") != null) {
                behaviorList = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("behaviorLists");
                // If no item is checked, the first one is checked. Example: three unchecked items
                // leave item 0 checked; a list with one checked item is left unchanged.
                int count = 0;
                for (int j = 0; j < behaviorList.size(); j++) {
                    if (behaviorList.get(j).isChecked()) {
                        count++;
                    }
                }
                if (count <= 0) {
                    behaviorList.get(0).setChecked(true);
                }
            }
        }
        if (behaviorList != null && behaviorList.size() > 0) {
            tv_behavior_title.setVisibility(View.VISIBLE);
            rv_behavior_class.setVisibility(View.VISIBLE);
            // The spacing values are given in dp and converted to pixels for the grid decoration.
            rv_behavior_class.setLayoutManager(new GridLayoutManager(context, 3));
            rv_behavior_class.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 12),
                    DisplayUtil.dip2px(context, 10), 0));
            // The item-click callback is empty; the selection state is read back later from
            // adapter.beanList by reset and submitFilter.
            adapter = new BehaviorClassAdapter(context, false, false, behaviorList, position -> {

            });
            rv_behavior_class.setAdapter(adapter);
        } else {
            tv_behavior_title.setVisibility(View.GONE);
            rv_behavior_class.setVisibility(View.GONE);
        }
        // The title is set even when the section is hidden; it only shows when the list is
        // non-empty.
        if (!TextUtils.isEmpty(title)) {
            tv_behavior_title.setText(title);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_dialog_reset, R.id.tv_dialog_sure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                filterType = "";
                finish();
                break;
            case R.id.tv_dialog_reset:
                filterType = "";
                // Reset changes only the grid, and nothing is posted until confirm or back.
                // Example: with A and B checked and C unchecked, all three become false and then A
                // becomes true.
                if (adapter != null) {
                    if (adapter.beanList.size() > 0) {
                        for (int i = 0; i < adapter.beanList.size(); i++) {
                            adapter.beanList.get(i).setChecked(false);
                        }
                        adapter.beanList.get(0).setChecked(true);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_dialog_sure:
                // Confirm tags the post with type "0" before finishing.
                filterType = "0";
                submitFilter();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press also posts the grid's current state, but with type "", which tells it apart
        // from confirm.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            filterType = "";
            submitFilter();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds and posts the selection map. When the grid was never built (adapter is null), only
     * the type and any behaviorList are sent.
     */
    private void submitFilter() {
        HashMap<String, Object> selectData = new HashMap<>();
        selectData.put("type", filterType);
        if (selectedClasses == null) {
            selectedClasses = new ArrayList<>();
        } else {
            selectedClasses.clear();
        }
        if (adapter != null) {
            if (adapter.beanList.size() > 0) {
                for (int j = 0; j < adapter.beanList.size(); j++) {
                    // Every item's type is set to 0 before the checked test, whether or not the
                    // item is collected.
                    adapter.beanList.get(j).setType(0);
                    // An item with id "0" is never collected even when checked. If the first item
                    // has that id, a reset followed by confirm posts no "tabDataLists".
                    if (!"0".equals(adapter.beanList.get(j).getId())) {
                        if (adapter.beanList.get(j).isChecked()) {
                            selectedClasses.add(adapter.beanList.get(j));
                        }
                    }
                }
            }
        }
        // An empty selection leaves "tabDataLists" out of the map, so receivers see the key absent
        // rather than an empty list.
        if (selectedClasses != null && selectedClasses.size() > 0) {
            selectData.put("tabDataLists", selectedClasses);
        } else {
            selectData.remove("tabDataLists");
        }
        if (behaviorList != null && behaviorList.size() > 0) {
            selectData.put("behaviorLists", behaviorList);
        } else {
            selectData.remove("behaviorLists");
        }
        // Receivers tell this post apart by the "select_violation_behavior_filter_code" tag
        // carried in the event.
        EventBus.getDefault().post(new BundleMessageEvent(selectData, "select_violation_behavior_filter_code"));
    }
}
