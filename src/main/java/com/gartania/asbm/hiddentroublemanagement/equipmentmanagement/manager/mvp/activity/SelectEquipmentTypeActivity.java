/*
 * Lets the user pick a three-level equipment category from three lists shown as pages of one
 * pager, each level loaded from the server by its parent's code, with code "0" for the top level.
 * initView reads the entry type and an optional earlier choice from the intent and inflates the
 * pages; initData then binds adapters to the shared item lists and starts the first load. When an
 * earlier choice is given, loadLevel chains requests level by level to re-mark its path until
 * autoSelect is cleared; after that, each click blanks the lower choices and loads the next level.
 * Saving needs all three names and posts the result over EventBus before closing.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter.EquipmentListAdapter;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter.EquipmentPagerAdapter;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentTypeBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseSelectEquipmentTypeBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.view.EquipmentViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 选择设备分类
 */

public class SelectEquipmentTypeActivity extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.vp_equipment_type)
    public EquipmentViewPager pager;

    public EquipmentListAdapter levelOneAdapter;//一级设备分类数据适配器
    public EquipmentListAdapter levelTwoAdapter;//二级设备分类数据适配器
    public EquipmentListAdapter levelThreeAdapter;//三级设备级别数据适配器
    /**
     * While true, each successful load re-marks the path of selectedBean instead of only filling
     * the list. It is cleared once the level matching the number of dot-separated parts in the
     * bean's code has loaded, or on any failed load, so later loads fill plain lists.
     */
    public boolean autoSelect = true;

    /**
     * One page per level, all inflated from the same layout; each page holds the ListView for its
     * level.
     */
    public View levelOnePage;
    public View levelTwoPage;
    public View levelThreePage;
    public ListView levelOneList;
    public ListView levelTwoList;
    public ListView levelThreeList;

    /**
     * Null unless the caller passed a "bean" extra; its code is split on "." and its type on "-",
     * one part per level.
     */
    public ResponseSelectEquipmentTypeBean selectedBean;//选中的设备类型
    /**
     * Overwritten by every click with the clicked item's code, so it tracks the most recently
     * clicked level; auto-select sets it to the bean's full code.
     */
    public String selectedCode = "";//选中的code
    public String selectedType;//选中的设备分类名称
    /**
     * Joined with "-" on save; a click on a level blanks the names below it, so a stale lower
     * choice cannot be saved.
     */
    public String levelOneName = "";
    public String levelTwoName = "";
    public String levelThreeName = "";

    public int entryType;//0时发送view_equipment事件，否则发送select_equipment_type事件
    /**
     * Order here is the page order in the pager: level one, two, three.
     */
    public List<View> pageViews = new ArrayList<>();
    /**
     * The adapters wrap these same list objects, so they are cleared and refilled in place and
     * followed by notifyDataSetChanged, never reassigned.
     */
    public List<ResponseEquipmentTypeBean.DataBean> levelOneItems = new ArrayList<>();//一级设备分类数据
    public List<ResponseEquipmentTypeBean.DataBean> levelTwoItems = new ArrayList<>();//二级设备分类数据
    public List<ResponseEquipmentTypeBean.DataBean> levelThreeItems = new ArrayList<>();//三级设备级别数据


    @Override
    public int bindLayout() {
        return R.layout.activity_select_equipment_type;
    }

    @SuppressLint("InflateParams")
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("选择设备分类");
        ivRight.setVisibility(View.INVISIBLE);

        //获取传递的参数
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, which makes save post the view_equipment event.
        entryType = intent.getIntExtra("type", 0);
        // Optional; when present, loadLevel uses it to restore the earlier selection.
        selectedBean = (ResponseSelectEquipmentTypeBean) intent.getSerializableExtra("bean");

        // A limit of 3 keeps all three pages alive, so list contents survive paging.
        pager.setOffscreenPageLimit(3);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent, which is what the InflateParams suppression covers; since
        // every page uses the same layout, each list is found by the same id.
        levelOnePage = inflater.inflate(R.layout.page_equipment_type, null);
        levelTwoPage = inflater.inflate(R.layout.page_equipment_type, null);
        levelThreePage = inflater.inflate(R.layout.page_equipment_type, null);
        levelOneList = levelOnePage.findViewById(R.id.lv_equipment_name);
        levelTwoList = levelTwoPage.findViewById(R.id.lv_equipment_name);
        levelThreeList = levelThreePage.findViewById(R.id.lv_equipment_name);
        // Levels two and three get darker grey backgrounds than level one.
        levelTwoList.setBackgroundColor(Color.parseColor("#F8F8F8"));
        levelThreeList.setBackgroundColor(Color.parseColor("#EEEEEE"));

    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before the loadLevel call below, which uses it and its
        // dataManager.
        presenter = new HttpBasePresenter(this, this, "URL_BASE_ADDRESS");
        levelOneAdapter = new EquipmentListAdapter(context, levelOneItems);
        levelOneList.setAdapter(levelOneAdapter);
        levelTwoAdapter = new EquipmentListAdapter(context, levelTwoItems);
        levelTwoList.setAdapter(levelTwoAdapter);
        levelThreeAdapter = new EquipmentListAdapter(context, levelThreeItems);
        levelThreeList.setAdapter(levelThreeAdapter);
        pageViews.add(levelOnePage);
        pageViews.add(levelTwoPage);
        pageViews.add(levelThreePage);
        EquipmentPagerAdapter adapter = new EquipmentPagerAdapter(context, pageViews);
        pager.setAdapter(adapter);
        // Code "0" requests the top level; the rest of any auto-select chain follows from this
        // response.
        loadLevel("0", 1);
    }

    /**
     * @describe :加载设备类型，并设置默认值
     */
    public static void requestLevel(SelectEquipmentTypeActivity activity, String code, int level) {
        // Static entry used from inside the anonymous callback; it only forwards to loadLevel on
        // the given activity.
        activity.loadLevel(code, level);
    }

    /**
     * Fetches the children of code and writes them into the list for level (1, 2, anything else
     * counts as 3). With an earlier bean and autoSelect set, it also marks the item on the bean's
     * path and requests the next level, so levels load one after another. Example: code "1.2.3"
     * loads level 1 under "0" marking "1", then level 2 under "1" marking "1.2", then level 3
     * under "1.2" marking "1.2.3" and clearing autoSelect.
     */
    private void loadLevel(String code, int level) {
        presenter.getData(presenter.dataManager.getDeviceInfo(code), new BaseDataBridge<ResponseEquipmentTypeBean>() {
            @Override
            public void onSuccess(ResponseEquipmentTypeBean authCodeBean) {
                // Auto-select runs only while a bean was passed in and no load has yet finished
                // its path or failed.
                if (EmptyUtils.isNotEmpty(selectedBean) && autoSelect) {
                    // values holds the code parts and values2 the name parts; the number of code
                    // parts picks which branch below runs.
                    String[] values = selectedBean.getCode().split("\\.");
                    String[] values2 = selectedBean.getType().split("-");
                    // The name parts fill the per-level names, so saving works without clicking; a
                    // type with more than three parts leaves the names as they were.
                    if (values2.length == 1) {
                        levelOneName = values2[0];
                    } else if (values2.length == 2) {
                        levelOneName = values2[0];
                        levelTwoName = values2[1];
                    } else if (values2.length == 3) {
                        levelOneName = values2[0];
                        levelTwoName = values2[1];
                        levelThreeName = values2[2];
                    }
                    selectedCode = selectedBean.getCode();
                    // One-part code: only level 1 is marked and autoSelect is cleared, so the
                    // level 2 request made with the full code comes back as a plain list.
                    if (values.length == 1) {
                        if (level == 1) {
                            levelOneItems.clear();
                            for (int index = 0; index < authCodeBean.getData().size(); index++) {
                                // Items with an empty code are still listed, just never marked.
                                if(!TextUtils.isEmpty(authCodeBean.getData().get(index).getCode())){
                                    if (authCodeBean.getData().get(index).getCode().equals(values[0])) {
                                        authCodeBean.getData().get(index).setSelect(true);
                                    }
                                }
                                levelOneItems.add(authCodeBean.getData().get(index));
                            }
                            levelOneAdapter.notifyDataSetChanged();
                            autoSelect = false;
                            //查询二级分类
                            requestLevel(SelectEquipmentTypeActivity.this, selectedBean.getCode(), 2);
                        }

                    } else if (values.length == 2) {
                        // Two-part code such as "1.2": level 1 marks "1" and requests level 2
                        // under "1"; level 2 marks "1.2", clears autoSelect and requests level 3
                        // under "1.2", which then loads unmarked.
                        if (level == 1) {
                            levelOneItems.clear();
                            for (int index = 0; index < authCodeBean.getData().size(); index++) {
                                if(!TextUtils.isEmpty(authCodeBean.getData().get(index).getCode())){
                                    if (authCodeBean.getData().get(index).getCode().equals(values[0])) {
                                        authCodeBean.getData().get(index).setSelect(true);
                                    }
                                }
                                levelOneItems.add(authCodeBean.getData().get(index));
                            }
                            levelOneAdapter.notifyDataSetChanged();
                            //查询二级分类
                            requestLevel(SelectEquipmentTypeActivity.this, values[0], 2);
                        }
                        if (level == 2) {
                            levelTwoItems.clear();
                            for (int index = 0; index < authCodeBean.getData().size(); index++) {
                                if(!TextUtils.isEmpty(authCodeBean.getData().get(index).getCode())){
                                    if (authCodeBean.getData().get(index).getCode().equals(selectedBean.getCode())) {
                                        authCodeBean.getData().get(index).setSelect(true);
                                    }
                                }
                                levelTwoItems.add(authCodeBean.getData().get(index));
                            }
                            levelTwoAdapter.notifyDataSetChanged();
                            autoSelect = false;
                            //查询三级分类
                            requestLevel(SelectEquipmentTypeActivity.this, selectedBean.getCode(), 3);
                        }
                    } else {
                        // Three or more parts: levels 1 and 2 match the first one and first two
                        // parts joined by ".", and level 3 matches the whole code and ends
                        // auto-select.
                        if (level == 1) {
                            levelOneItems.clear();
                            for (int index = 0; index < authCodeBean.getData().size(); index++) {
                                if(!TextUtils.isEmpty(authCodeBean.getData().get(index).getCode())){
                                    if (authCodeBean.getData().get(index).getCode().equals(values[0])) {
                                        authCodeBean.getData().get(index).setSelect(true);
                                    }
                                }
                                levelOneItems.add(authCodeBean.getData().get(index));
                            }
                            levelOneAdapter.notifyDataSetChanged();
                            //查询二级分类
                            requestLevel(SelectEquipmentTypeActivity.this, values[0], 2);
                        }
                        if (level == 2) {
                            levelTwoItems.clear();
                            for (int index = 0; index < authCodeBean.getData().size(); index++) {
                                if(!TextUtils.isEmpty(authCodeBean.getData().get(index).getCode())){
                                    if (authCodeBean.getData().get(index).getCode().equals(values[0] + "." + values[1])) {
                                        authCodeBean.getData().get(index).setSelect(true);
                                    }
                                }
                                levelTwoItems.add(authCodeBean.getData().get(index));
                            }
                            levelTwoAdapter.notifyDataSetChanged();
                            //查询三级分类
                            requestLevel(SelectEquipmentTypeActivity.this, values[0] + "." + values[1], 3);
                        }

                        if (level == 3) {
                            levelThreeItems.clear();
                            for (int index = 0; index < authCodeBean.getData().size(); index++) {
                                if(!TextUtils.isEmpty(authCodeBean.getData().get(index).getCode())){
                                    if (authCodeBean.getData().get(index).getCode().equals(selectedBean.getCode())) {
                                        authCodeBean.getData().get(index).setSelect(true);
                                    }
                                }
                                levelThreeItems.add(authCodeBean.getData().get(index));
                            }
                            autoSelect = false;
                            levelThreeAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Plain load: the level's list is replaced with the response as is; any level
                    // other than 1 or 2 fills the third list.
                    if (level == 1) {
                        levelOneItems.clear();
                        levelOneItems.addAll(authCodeBean.getData());
                        levelOneAdapter.notifyDataSetChanged();
                    } else if (level == 2) {
                        levelTwoItems.clear();
                        levelTwoItems.addAll(authCodeBean.getData());
                        levelTwoAdapter.notifyDataSetChanged();
                    } else {
                        levelThreeItems.clear();
                        levelThreeItems.addAll(authCodeBean.getData());
                        levelThreeAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Ending auto-select here makes later responses, including those from clicks, fill
                // their lists plainly; the failed level keeps its previous items.
                autoSelect = false;
            }

        }, false);
    }


    @Override
    public void initEvent(Context context) {
        // The lambdas forward to the private handlers; the lists they attach to are created in
        // initView.
        levelOneList.setOnItemClickListener((parent, view, position, id) -> onLevelOneItemClick(parent, view, position, id));
        levelTwoList.setOnItemClickListener((parent, view, position, id) -> onLevelTwoItemClick(parent, view, position, id));
        levelThreeList.setOnItemClickListener((parent, view, position, id) -> onLevelThreeItemClick(parent, view, position, id));
    }

    /**
     * Both views are wired through the generated binding, which calls this method.
     */
    @OnClick({R.id.iv_left, R.id.tv_save_training})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save_training:
                //保存
                ResponseSelectEquipmentTypeBean bean = new ResponseSelectEquipmentTypeBean();
                bean.setCode(selectedCode);
                // Checks run top-down and return on the first empty name, so the toast names the
                // highest missing level; on success selectedType is all three names joined with
                // "-", e.g. "A-B-C".
                if (TextUtils.isEmpty(levelOneName)) {
                    showToast("请选择一级设备分类");
                    return;
                } else {
                    selectedType = levelOneName;
                }
                if (TextUtils.isEmpty(levelTwoName)) {
                    showToast("请选择二级设备分类");
                    return;
                } else {
                    selectedType = levelOneName + "-" + levelTwoName;
                }
                if (TextUtils.isEmpty(levelThreeName)) {
                    showToast("请选择三级设备分类");
                    return;
                } else {
                    selectedType = levelOneName + "-" + levelTwoName + "-" + levelThreeName;
                }
                bean.setType(selectedType);
                // Any non-zero entry type posts select_equipment_type and 0 posts view_equipment;
                // the activity closes after posting either way.
                if (entryType != 0) {
                    EventBus.getDefault().post(new BundleMessageEvent(bean, "select_equipment_type"));
                } else {
                    EventBus.getDefault().post(new BundleMessageEvent(bean, "view_equipment"));
                }
                finish();
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the list
     * @param id       The row id of the item that was clicked
     * @describe :一级设备分类
     */
    private void onLevelOneItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Single selection: only the clicked row is marked and every other row is unmarked.
        for (int index = 0; index < levelOneItems.size(); index++) {
            if (index == position) {
                levelOneItems.get(index).setSelect(true);
            } else {
                levelOneItems.get(index).setSelect(false);
            }

        }
        levelOneAdapter.notifyDataSetChanged();
        // Level three is emptied at once because it belonged to the old level two; level two keeps
        // its old rows until the new load replaces them.
        levelThreeItems.clear();
        levelThreeAdapter.notifyDataSetChanged();
        selectedCode = levelOneItems.get(position).getCode();
        levelOneName = levelOneItems.get(position).getName();
        // Lower names are blanked so save fails until new lower choices are made.
        levelTwoName = "";
        levelThreeName = "";
        // Unless auto-select is still running, the response just fills level two.
        loadLevel(levelOneItems.get(position).getCode(), 2);
    }

    /**
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the list
     * @param id       The row id of the item that was clicked
     * @describe :二级设备分类
     */
    private void onLevelTwoItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Same single-select marking as level one; the level three list keeps its old rows until
        // the new load replaces them.
        for (int index = 0; index < levelTwoItems.size(); index++) {
            if (index == position) {
                levelTwoItems.get(index).setSelect(true);
            } else {
                levelTwoItems.get(index).setSelect(false);
            }

        }
        levelTwoAdapter.notifyDataSetChanged();
        selectedCode = levelTwoItems.get(position).getCode();
        levelTwoName = levelTwoItems.get(position).getName();
        levelThreeName = "";
        loadLevel(levelTwoItems.get(position).getCode(), 3);
    }

    /**
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the list
     * @param id       The row id of the item that was clicked
     * @describe :三级设备分类
     */
    private void onLevelThreeItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The last level loads nothing; it only sets the final name and the code that save will
        // send.
        for (int index = 0; index < levelThreeItems.size(); index++) {
            if (index == position) {
                levelThreeItems.get(index).setSelect(true);
            } else {
                levelThreeItems.get(index).setSelect(false);
            }
        }
        levelThreeAdapter.notifyDataSetChanged();
        levelThreeName = levelThreeItems.get(position).getName();
        selectedCode = levelThreeItems.get(position).getCode();
    }

}
