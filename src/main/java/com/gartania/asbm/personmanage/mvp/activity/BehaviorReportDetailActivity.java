/*
 * Shows a paged two-column grid of image records fetched for one warning id, either for viewing
 * (type 0) or for picking (type 1), where the user marks an image and the first marked image's
 * path is returned to the caller. initView reads the intent extras and sets the title and bottom
 * bar. initData builds the grid and adapter and requests page 1. initEvent wires item taps and
 * refresh or load-more, which all go through getData. The callbacks share dataList, pageNum,
 * selectedCount and allSelected, and updateSelectState keeps the select-all icon in line with the
 * count.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.personalmanagement.adapter.BehaviorReportDetailAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.bean.BehaviorReportDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 行为报告详情
 */
public class BehaviorReportDetailActivity extends BaseActivity{

    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right_help)
    public ImageView iv_right_help;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_select)
    public LinearLayout ll_select;

    /**
     * Read from the "type" extra with default 0; only the value 1 shows the bottom selection bar
     * and the picking title.
     */
    private int type ; //type 0为查看、1为选择
    private Intent intent;
    private String titleType ;
    /**
     * Sent as "id" both in the list request, only when non-empty, and to the operation records
     * screen.
     */
    private String warningId; // 隐患id

    /*-----------列表----------*/
    private int pageNum = 1; //页码
    /**
     * Also marks the last page: a response with fewer than 20 items ends paging.
     */
    private int pageSize = 20; //每页个数
    /**
     * Recomputed only in updateSelectState; the select-all button reads it to decide whether to
     * clear or mark every item.
     */
    public boolean allSelected = false;//全选状态标识
    /**
     * Recounted from adapter.beanList after a single tap, but set directly by the select-all
     * branches.
     */
    public int selectedCount = 0;
    /**
     * Path of the first selected image, which confirm returns in the "pic" extra.
     */
    private String selectedPic;
    private List<BehaviorReportDetailBean.DataBean.ListBean> dataList = new ArrayList<>();
    private BehaviorReportDetailAdapter adapter;
    private BehaviorReportDetailAdapter.OnClickListener clickListener;

    @Override
    public void initData(Context context) {
        // The presenter must exist before getData, which runs at the end of this method.
        presenter = new BasePresenter<>(this, this, "user_baseAddress");

        /*----------初始化列表----------*/
        swipeRecycleView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 2));
        // Removing an existing decoration first keeps the spacing from stacking if this runs again
        // on the same RecyclerView.
        if (swipeRecycleView.getRecyclerView().getItemDecorationCount() > 0) {
            swipeRecycleView.getRecyclerView().removeItemDecorationAt(0);
        }
        // Gaps of 10dp each way are converted to pixels for the screen density.
        swipeRecycleView.getRecyclerView().addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10),
                DisplayUtil.dip2px(this, 10), 0));
        // The adapter gets the values type and clickListener hold right now; assigning either
        // field later does not reach it.
        adapter = new BehaviorReportDetailAdapter(this, type, dataList, clickListener);
        swipeRecycleView.setAdapter(adapter);

        // pageNum is 1 here, so this loads the first page and sets the total count text.
        getData();

    }

    @Override
    public void initEvent(Context context) {
        /*----------列表点击事件----------*/
        clickListener = new BehaviorReportDetailAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Items without a picture path are ignored, so the previewer never opens with an
                // empty path.
                if (dataList != null && !dataList.isEmpty() && dataList.size() >= position &&
                        !TextUtils.isEmpty(dataList.get(position).getPic())) {
                    previewPicture(position); // 预览
                }
            }

            @Override
            public void onSelectedClick(int position) {
                // Single choice: every item is cleared before the tapped one is marked, so after a
                // tap exactly one item is selected.
                for (int i = 0; i < adapter.beanList.size(); i++) {
                    adapter.beanList.get(i).setSelected(false);
                }
                adapter.beanList.get(position).setSelected(true);
                adapter.notifyDataSetChanged();

                // The recount gives 1, so allSelected becomes true only when the list holds a
                // single item.
                selectedCount = 0;
                for (int i = 0; i < adapter.beanList.size(); i++) {
                    if (adapter.beanList.get(i).isSelected()) {
                        selectedCount ++;
                    }
                }
                // 选择状态改变
                updateSelectState();
            }
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // onFailure rolls this back, so a failed load-more retries the same page next
                // time.
                pageNum ++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Clearing and notifying at once removes stale items before the response arrives;
                // with pageNum back at 1, onSuccess clears again and refreshes the total.
                dataList.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        // Kept in a field that viewClick later reuses for outgoing intents.
        intent = getIntent();

        ImmersionBar.with(this).titleBar(include_toolbar)
                .navigationBarAlpha(1).init();

        type = intent.getIntExtra("type",0);
        titleType = intent.getStringExtra("titleType");
        warningId = intent.getStringExtra("warning_id");

        // In view mode a titleType "X" gives "X详情" and no titleType gives "详情"; picking mode
        // always shows "添加违规图片".
        if (type == 0) {
            if (!TextUtils.isEmpty(titleType)) {
                tv_title.setText(titleType + "详情");
            }else {
                tv_title.setText("详情");
            }
        }else{
            tv_title.setText("添加违规图片");
        }

        // The header's right side shows the operation-records text button instead of the icon.
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("操作记录");

        //type为1时显示底部栏，否则隐藏
        ll_select.setVisibility(type == 1?View.VISIBLE:View.GONE);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_behavior_report_detail_asbm;
    }

    /**
     * All five bound clickable views land here and are told apart by id.
     */
    @OnClick({R.id.tv_right, R.id.iv_left, R.id.ll_select_all, R.id.ll_reset, R.id.ll_sure})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                    finish();
                break;
            // Cancel closes the screen without setting a result.
            case R.id.ll_reset://取消
                finish();
                break;
            case R.id.tv_right:
                intent = new Intent(this, AlertOperationRecordsActivity.class);
                intent.putExtra("id", warningId);
                startActivity(intent);
                break;
            case R.id.ll_select_all:
                // Toggle: when everything is already selected every mark is cleared and the count
                // becomes 0; otherwise every item is marked, e.g. 8 items give selectedCount 8 and
                // allSelected true.
                if (allSelected) {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.beanList.size(); i++) {
                        adapter.beanList.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectState();
                }else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.beanList.size(); i++) {
                        adapter.beanList.get(i).setSelected(true);
                        selectedCount ++;
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectState();
                }
                break;
            case R.id.ll_sure:
                //取第一张选中的图片
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        selectedPic = dataList.get(i).getPic();
                        break;
                    }
                }

                // A null or empty path shows a toast and keeps the screen open without a result.
                if (TextUtils.isEmpty(selectedPic)) {
                    showToast("请选择违规图片！");
                    return;
                }

                Log.e("rel_dgk ids: " , selectedPic);
                intent = new Intent();
                intent.putExtra("pic", selectedPic);
                // The caller gets result code 2 with the chosen path under "pic".
                setResult(2, intent);
                finish();

                break;
            default:break;
        }
    }


    /**------------获取列表数据--------------*/
    private void getData() {
        // page and page_size go as strings, e.g. the third load-more sends page "4" and page_size
        // "20".
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(warningId)) {
            map.put("id", warningId);
        }
        map.put("page", String.valueOf(pageNum));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getBehaviorReportDetail(map), new BaseDataBridge<BehaviorReportDetailBean>() {
            @Override
            public void onSuccess(BehaviorReportDetailBean bean) {
                // A response without data or list is ignored entirely: dataList, paging and the
                // loading indicator are left as they were.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null ) {
                    // 第一页先清空数据
                    if (pageNum == 1) {
                        dataList.clear();
                        // The total is wrapped in a red font tag before the suffix text, e.g. a
                        // total of 35 shows a red "35".
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>" + "条信息满足条件"));
                    }

                    dataList.addAll(bean.getData().getList());
                    // With 20 requested, a page of 13 shows "-- the end --"; a full page of 20
                    // clears the footer so load-more can continue, so a total of exactly 40 takes
                    // a third request that returns 0 items.
                    if (bean.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    }else{
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }

                    // 选择状态改变
                    updateSelectState();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Only later pages are rolled back; page 1 stays 1 so a refresh can retry it.
                if (pageNum > 1) {
                    pageNum --;
                }
                swipeRecycleView.complete();
            }
        });
    }

    // 更新选择状态
    private void updateSelectState(){
        // Equal counts include 0 == 0 on an empty list, so allSelected is true there, but the size
        // check keeps the icon unchecked.
        allSelected = selectedCount == adapter.beanList.size();
        iv_select.setImageResource(allSelected && adapter.beanList.size() != 0 ? R.mipmap.ic_rect_blue : R.mipmap.ic_rect_normal);
    }

    // 预览图片
    private void previewPicture(int position){
        // The single picture path is wrapped in a one-item list, and the preview opens at index 0.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(dataList.get(position).getPic());
        selectList.add(localMedia);
        LocalMedia media = selectList.get(0);
        String pictureType = media.getMimeType();
        evokePreview(selectList, 0, pictureType);
    }

    /**
     * 预览
     */
    private void evokePreview(ArrayList<LocalMedia> result, int
            index, String mimeType) {
        int mediaType = PictureMimeType.getMimeType(mimeType);
        // The preview loads images through the Glide-based engine and does not use full-screen
        // mode.
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(index, false, result);
    }
}
