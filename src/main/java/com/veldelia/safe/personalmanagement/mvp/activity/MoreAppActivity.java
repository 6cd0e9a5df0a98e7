/*
 * Lets the user choose up to eight shortcut entries from a grouped catalogue and save them.
 * initData builds two lists that the adapters share: the chosen entries (userNavList, in a
 * four-column grid) and the catalogue groups (allNavList, in a linear list). It then loads the
 * user's saved entries and, once that request ends either way, loads the catalogue and marks the
 * children that are already chosen. The add and remove listeners keep the two lists in step by
 * changing each item's option value, and submit sends the chosen ids in their current order. Every
 * list change is followed by a notify call.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.AllAppsAdapter;
import com.veldelia.safe.personalmanagement.adapter.CommonAppsAdapter;
import com.veldelia.safe.personalmanagement.bean.NavInfoListBean;
import com.veldelia.safe.personalmanagement.bean.SaveUserNavInfoListBean;
import com.veldelia.safe.personalmanagement.bean.UserNavInfoListBean;
import com.gartania.asbm.base.customview.recycleview.MyGridLayoutManager;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 快捷功能管理页面
 */
public class MoreAppActivity extends BaseActivity {
    public CommonAppsAdapter commonAppsAdapter;//常用应用适配器
    public AllAppsAdapter allAppsAdapter;
    /**
     * Chosen entries, each given option 2; this order is the order submit sends.
     */
    public List<UserNavInfoListBean.DataBean.ListBean> userNavList = new ArrayList<>();
    /**
     * Catalogue groups. A child gets option 0 while it is chosen and option 1 after the remove
     * handler matches it.
     */
    public List<NavInfoListBean.DataBean> allNavList = new ArrayList<>();
    /**
     * Both listener fields are passed to the adapter constructors by value in initData, so
     * initEvent must assign them first or the adapters keep null.
     */
    public CommonAppsAdapter.OnClickListener onRemoveClickListener;
    public AllAppsAdapter.OnAddBtnClickListener onAddClickListener;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rv_add)
    public RecyclerView rv_add;
    @BindView(R.id.rv_added)
    public RecyclerView rv_added;


    /**
     * The back icon leaves without saving. The right-hand text saves through submit, which closes
     * the page only after a successful save.
     */
    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                submit();
                break;
            default:
                break;
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_fast_function_manager;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        tvRight.setTextColor(getResources().getColor(R.color.runba_04));
        tvTitle.setText("快捷功能管理");
    }

    @Override
    public void initData(Context mContext) {
        // The presenter is created here, so loadUserNavInfo, getData and submit all depend on
        // initData having run.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        rv_added.setLayoutManager(new MyGridLayoutManager(mContext, 4, false));
        commonAppsAdapter = new CommonAppsAdapter(mContext, userNavList, onRemoveClickListener);
        rv_added.setAdapter(commonAppsAdapter);
        rv_add.setLayoutManager(new MyLinearLayoutManager(mContext));
        allAppsAdapter = new AllAppsAdapter(mContext, allNavList, onAddClickListener);
        rv_add.setAdapter(allAppsAdapter);
        // Dragging is off: this only clears the adapter's drag listener, so the ItemTouchHelper
        // branch is never built.
        enableDrag(false);
        // showLoading is paired with the hideLoading calls in getData's callbacks, which run at
        // the end of the request chain started below.
        showLoading();
        loadUserNavInfo();
    }

    @Override
    public void initEvent(Context mContext) {
        onRemoveClickListener = new CommonAppsAdapter.OnClickListener() {
            @Override
            public void OnRemoveBtnClickListener(int position) {
                // Removal only updates the catalogue side here. It finds the catalogue child that
                // matches the clicked entry and sets its option back to 1; this method does not
                // change userNavList.
                Log.e("TAG:", "clickParent_business_id:" + userNavList.get(position).getParent_business_id());
                Log.e("TAG:", "clickBusiness_id:" + userNavList.get(position).getBusiness_id());
                // 获取要移除的项目
                UserNavInfoListBean.DataBean.ListBean clickedItem = userNavList.get(position);

                int parentModuleId = -1;
                int Business_id = -1;
                // 通过所有应用列表来匹配判断
                for (int i = 0; i < allNavList.size(); i++) {
                    if (allNavList.get(i).getChild() == null) continue; // 跳过空child
                    for (int j = 0; j < allNavList.get(i).getChild().size(); j++) {
                        UserNavInfoListBean.DataBean.ListBean item = allNavList.get(i).getChild().get(j);
                        boolean isMatch = isMatchingItem(clickedItem, item, allNavList.get(i));
                        if (isMatch) {
                            parentModuleId = i;
                            Business_id = j;
                            Log.e("TAG:", "Found exact match - parentBusiness_id:" +
                                    item.getParent_business_id() + " Business_id:" + item.getBusiness_id() +
                                    " parentModuleId:" + allNavList.get(i).getBusiness_id());
                            break;
                        }
                    }
                    if (parentModuleId != -1) break; // 找到目标,跳出外loop
                }

                // 处理匹配结果
                if (parentModuleId >= 0) {
                    // 更新所有应用列表中的状态
                    allNavList.get(parentModuleId).getChild().get(Business_id).setOption(1);
                    // The whole group row at that index is redrawn, which covers the changed
                    // child.
                    allAppsAdapter.notifyItemChanged(parentModuleId);
                } else {
                    // 未匹配到则不处理
                    return;
                }
            }
        };
        onAddClickListener = new AllAppsAdapter.OnAddBtnClickListener() {
            @Override
            public void onItemClick(int parentPos,int chilPos) {
                // At most eight entries: with eight already chosen the click is ignored, so this
                // path never grows the list past eight.
                if (userNavList.size() == 8) {
                    return;
                }

                // A new entry is built from the catalogue child's fields instead of reusing the
                // child object, so later option changes on one object do not touch the other.
                UserNavInfoListBean.DataBean.ListBean seItem = new UserNavInfoListBean.DataBean.ListBean();
                seItem.setOption(2);
                seItem.setName(allNavList.get(parentPos).getChild().get(chilPos).getName());
                seItem.setIcon_android(allNavList.get(parentPos).getChild().get(chilPos).getIcon_android());
                seItem.setIcon_checked_android(allNavList.get(parentPos).getChild().get(chilPos).getIcon_checked_android());
                seItem.setParent_business_id(allNavList.get(parentPos).getChild().get(chilPos).getParent_business_id());
                seItem.setBusiness_id(allNavList.get(parentPos).getChild().get(chilPos).getBusiness_id());
                // Option 0 marks the catalogue child as chosen, the same value getData sets for
                // saved entries.
                allNavList.get(parentPos).getChild().get(chilPos).setOption(0);
                userNavList.add(seItem);
                commonAppsAdapter.notifyItemInserted(userNavList.size() - 1);
                // The whole catalogue is redrawn to show the child's new option.
                allAppsAdapter.notifyDataSetChanged();
            }
        };

    }

    /**
     * 初始化获取导航数据
     */
    private void getData() {
        // Request parameters: the user and company ids come from SpUtils with an empty-string
        // default, and source_from is fixed at "1".
        Map<String, Object> map = new ArrayMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("source_from", "1");
        presenter.getData(presenter.dataManager.getNavInfoList(map), new BaseDataBridge<NavInfoListBean>() {
            @Override
            public void onSuccess(NavInfoListBean data) {
                // allNavList is cleared before the null check, so a null response leaves the
                // catalogue empty.
                allNavList.clear();
                if (data == null || data.getData() == null) return;
                // 已添加的常用应用在所有应用列表中标记为已选
                if (userNavList != null && !userNavList.isEmpty()) {
                    for (int i = 0; i < userNavList.size(); i++) {
                        for (int j = 0; j < data.getData().size(); j++) {
                            if (!TextUtils.isEmpty(userNavList.get(i).getParent_business_id()) &&
                                    !TextUtils.isEmpty(data.getData().get(j).getBusiness_id()) &&
                                    userNavList.get(i).getParent_business_id().equals(data.getData().get(j).getBusiness_id()) &&
                                    data.getData().get(j).getChild() != null) {
                                for (int k = 0; k < data.getData().get(j).getChild().size(); k++) {
                                    if (!TextUtils.isEmpty(userNavList.get(i).getBusiness_id()) &&
                                            !TextUtils.isEmpty(data.getData().get(j).getChild().get(k).getBusiness_id()) &&
                                            userNavList.get(i).getBusiness_id().equals(data.getData().get(j).getChild().get(k).getBusiness_id())) {
                                        data.getData().get(j).getChild().get(k).setOption(0);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Both adapters are notified because loadUserNavInfo refilled userNavList before
                // this request and the catalogue has just been replaced.
                allNavList.addAll(data.getData());
                commonAppsAdapter.notifyDataSetChanged();
                allAppsAdapter.notifyDataSetChanged();
                hideLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                hideLoading();
            }
        }, false);
    }

    private void enableDrag(boolean enable) {
        if (enable) {
            // Drag branch: long-press drag is off, so a drag starts only when the adapter calls
            // startDragItem, which forwards to startDrag.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                @Override
                public boolean isLongPressDragEnabled() {
                    return false;
                }

                @Override
                public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    // Moves are allowed in all four directions to suit the grid. The swipe flags
                    // are 0, so ItemTouchHelper does not swipe items.
                    int dragFlags = ItemTouchHelper.UP |
                            ItemTouchHelper.DOWN |
                            ItemTouchHelper.START |
                            ItemTouchHelper.END;  // 增加左右方向支持
                    return makeMovementFlags(dragFlags, 0);
                }

                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView,
                                      @NonNull RecyclerView.ViewHolder viewHolder,
                                      @NonNull RecyclerView.ViewHolder targetHolder) {
                    // The view moves first. The loops below pair each business_id with its index,
                    // then look up that id's current index and swap the two positions in
                    // userNavList.
                    commonAppsAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), targetHolder.getAdapterPosition());

                    // 记录grid和原始数据的映射
                    List<Pair<String, Integer>> textViewPosition = new ArrayList<>();
                    for (int i = 0; i < userNavList.size(); i++) {
                        CommonAppsAdapter.ViewHolder holderAtPosition =
                                (CommonAppsAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                        textViewPosition.add(new Pair<>(userNavList.get(i).getBusiness_id(), i));
                    }

                    // 更新userNavList顺序
                    for (Pair<String, Integer> pair : textViewPosition) {
                        int newIndex = -1;
                        // 找到该Business_id当前所在位置
                        for (int i = 0; i < userNavList.size(); i++) {
                            if (pair.first.equals(userNavList.get(i).getBusiness_id())) {
                                newIndex = i;
                                break;
                            }
                        }
                        // 交换原始数据位置
                        Collections.swap(userNavList, pair.second, newIndex);
                    }
                    return true;
                }

                @Override
                public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                    return true;
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

                }
            });
            commonAppsAdapter.setDragOverListener(new CommonAppsAdapter.DragOverListener() {
                @Override
                public void startDragItem(RecyclerView.ViewHolder viewHolder) {
                    itemTouchHelper.startDrag(viewHolder);
                }
            });
            itemTouchHelper.attachToRecyclerView(rv_added);
        } else {
            commonAppsAdapter.setDragOverListener(null);
        }
    }

    private void loadUserNavInfo() {
        ArrayMap<String, Object> userNavInfoMap = new ArrayMap<>();
        // Sends an empty parameter map. getData runs on success and on failure alike, so the
        // catalogue loads even when the user's entries cannot be read.
        presenter.getData(presenter.dataManager.getUserNavInfoList(userNavInfoMap), new BaseDataBridge<UserNavInfoListBean>() {
            @Override
            public void onSuccess(UserNavInfoListBean data) {
                userNavList.clear();
                // Every level is null-checked; a missing or empty result leaves userNavList empty.
                if (data != null && data.getData() != null && data.getData().getData() != null && !data.getData().getData().isEmpty()) {
                    for (int i = 0; i < data.getData().getData().size(); i++) {
                        data.getData().getData().get(i).setOption(2);
                        userNavList.add(data.getData().getData().get(i));
                    }
                }
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
                getData();
            }
        }, false);
    }

    /**
     * 判断项目是否匹配
     *
     * @param clickedItem 点击项
     * @param compareItem 比较项
     * @param parentItem  父级
     */
    private boolean isMatchingItem(UserNavInfoListBean.DataBean.ListBean clickedItem,
                                   UserNavInfoListBean.DataBean.ListBean compareItem,
                                   NavInfoListBean.DataBean parentItem) {
        // If the catalogue child has a parent id, both the parent id and the business id must
        // equal the clicked entry's; otherwise the business id alone decides. compareItem's
        // business id must not be null, because equals is called on it. Example: child (parent
        // "A", id "A2") matches clicked (parent "A", id "A2") but not clicked (parent "B", id
        // "A2").
        return !TextUtils.isEmpty(compareItem.getParent_business_id()) ?
                compareItem.getParent_business_id().equals(clickedItem.getParent_business_id()) &&
                        compareItem.getBusiness_id().equals(clickedItem.getBusiness_id()) :
                compareItem.getBusiness_id().equals(clickedItem.getBusiness_id());
    }

    // 保存用户导航信息
    private void submit() {
        // Builds the payload in userNavList order and keeps only the parent and business ids; an
        // empty list sends an empty array.
        SaveUserNavInfoListBean saveUserNavInfoListBean = new SaveUserNavInfoListBean();
        ArrayList<SaveUserNavInfoListBean.BusinessBean> arrayList = new ArrayList<>();
        for (int i = 0; i < userNavList.size(); i++) {
            SaveUserNavInfoListBean.BusinessBean businessBean = new SaveUserNavInfoListBean.BusinessBean();
            businessBean.setParent_business_id(userNavList.get(i).getParent_business_id());
            businessBean.setBusiness_id(userNavList.get(i).getBusiness_id());
            arrayList.add(businessBean);
        }
        saveUserNavInfoListBean.setData(arrayList);
        presenter.getData(presenter.dataManager.saveUserNavInfo(saveUserNavInfoListBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // The page closes only on success; on failure it stays open with the unsaved
                // selection.
                showToast("保存成功");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

}
