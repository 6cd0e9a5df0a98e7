/*
 * Shows a paged list of live video devices, either two per row in a grid or one per row in a list,
 * and opens a player screen for a tapped item. initView reads the launch extras and sets the
 * title. initData creates the presenter and the adapter, which shares videoList, and then requests
 * page 1. initEvent builds the item listener and the refresh and load-more handlers. getData is
 * the single request path: page is set or advanced before the call, and the callbacks fill
 * videoList, update the total and end the loading state. Filter choices arrive as an EventBus
 * event and are kept in fields.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.RealTimeVideoListBean;
import com.gartania.asbm.personmanage.adapter.RealTimeVideoAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealTimeVideoActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;//返回键
    @BindView(R.id.tv_title)
    public TextView tvTitle;//标题
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_switch_light)
    public ImageView iv_switch_light;
    @BindView(R.id.iv_switch_normal)
    public ImageView iv_switch_normal;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.cv_filter)
    public CardView cv_filter;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;//列数据
    public RealTimeVideoAdapter adapter;
    public String navigationType;
    public String pageTitle;

    /**
     * Holds the launch intent at first, then is reused for each outgoing intent (player or filter
     * screen), so after navigation it no longer carries the launch extras.
     */
    private Intent currentIntent;
    private int sourceType;

    /**
     * True while the list uses the two-column grid; only toggleLayout flips it.
     */
    private boolean gridMode = true;
    /**
     * Sent as scene_type on each request; the filter event can replace it, and a null or empty
     * value makes getData leave the key out.
     */
    private String sceneType = "4";//场景类型
    private String riskLevel="0";//风险等级
    private String riskType="0";//风险编号
    private String lineType="0";//线路编号
    private String  devicesName;//设备名称 搜索筛选
    private ArrayList<String>  areaIds;//区域编号
    private String  areaName;//区域名称
    private String  module="APP";
    /**
     * One-based page sent to the server: the first load and refresh use 1, and load more
     * increments it.
     */
    private int page = 1;
    /**
     * Also the threshold for the end of paging: a response with fewer rows than this shows the end
     * marker.
     */
    private int pageSize = 10;
    /**
     * The adapter holds this same list, so changes here appear only after a notifyDataSetChanged
     * call.
     */
    public List<RealTimeVideoListBean.DataBean.ListBean> videoList = new ArrayList<>();
    public RealTimeVideoAdapter.ViewClickListener itemClickListener;

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        currentIntent = getIntent();

        ivRight.setVisibility(View.GONE);
        sourceType = currentIntent.getIntExtra("type", 0);//0为默认值
        navigationType = currentIntent.getStringExtra("navigation_type");
        pageTitle = currentIntent.getStringExtra("title");
        // Falls back to the default title when the "title" extra is absent or empty.
        tvTitle.setText(TextUtils.isEmpty(pageTitle) ? "实时视频监控" : pageTitle);
        // While the filter card is GONE, its branch in viewClick cannot be reached by a tap.
        cv_filter.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this);
        // Starts with a two-column grid, which matches the initial true value of gridMode.
        swipeRecycleView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RealTimeVideoAdapter(context, videoList, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        itemClickListener = new RealTimeVideoAdapter.ViewClickListener() {
            @Override
            public void onPlay(int position) {
                // Tapping an item without a preview address does nothing.
                if (TextUtils.isEmpty(videoList.get(position).getPreview_url())) {// preview_url 预览地址
                    return;
                }
                RealTimeVideoActivity.this.currentIntent = new Intent(context, VideoPlayActivity.class);
                RealTimeVideoActivity.this.currentIntent.putExtra("preview_url", videoList.get(position).getPreview_url());
                // Device name, number and area are added only when non-empty, so those extras are
                // absent rather than empty strings; status is always passed.
                if (!TextUtils.isEmpty(videoList.get(position).getDevice_name())) {
                    RealTimeVideoActivity.this.currentIntent.putExtra("device_name", videoList.get(position).getDevice_name());
                }
                if (!TextUtils.isEmpty(videoList.get(position).getDevice_no())) {
                    RealTimeVideoActivity.this.currentIntent.putExtra("device_no", videoList.get(position).getDevice_no());
                }

                if (!TextUtils.isEmpty(videoList.get(position).getArea_name())) {
                    RealTimeVideoActivity.this.currentIntent.putExtra("area_name", videoList.get(position).getArea_name());
                }
                RealTimeVideoActivity.this.currentIntent.putExtra("status", videoList.get(position).getStatus());
                startActivity(RealTimeVideoActivity.this.currentIntent);
            }
        };

        //设置监听--滑动的加载和刷新
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // The list is emptied and redrawn before the request, so no rows show during a
                // refresh until page 1 arrives.
                videoList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // On a failed load the page number is stepped back, so the next load more asks
                // for that page again.
                page++;
                getData();
            }
        });
    }

    /**
     * 数据加载方法
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        //设置搜索的相关信息
        map.put("company_id", SpUtils.getString(this,"company_id",""));
        if(!TextUtils.isEmpty(sceneType)) {
            map.put("scene_type", sceneType);
        }else {
            map.remove("scene_type");//移除该搜索条件
        }

        if(!TextUtils.isEmpty(module)) {
            map.put("module", module);
        }else {
            map.remove("module");//移除该搜索条件
        }


        // Paging values are sent as strings; for example, page 3 with pageSize 10 sends "3" and
        // "10".
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getRealTimeVideoList(map),
                new BaseDataBridge<RealTimeVideoListBean>() {
                    @Override
                    public void onSuccess(RealTimeVideoListBean bean) {
                        // A response without data or rows leaves videoList and the total counter
                        // unchanged.
                        if (null == bean || null == bean.getData() || null == bean.getData().getRows()) return;
                        // Page 1 replaces the list, so a first load or a refresh never appends to
                        // old rows; later pages append.
                        if (page == 1) videoList.clear();
                        videoList.addAll(bean.getData().getRows());
                        // The total is wrapped in a red font tag, rendered with Html.fromHtml, and
                        // followed by fixed suffix text.
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal() + "</font>条信息满足条件"));
                        // With pageSize 10, a page of 7 rows shows the end marker, while a full
                        // page of 10 clears it so load more stays possible. If exactly 10 rows
                        // exist, the next request returns 0 rows and then shows the marker.
                        if (bean.getData().getRows().size() < pageSize) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                        } else {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("");
                            swipeRecycleView.complete();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Pages above 1 are stepped back on failure; the counter never drops below
                        // 1.
                        if (page > 1) page--;
                        swipeRecycleView.complete();
                    }
                });
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.iv_switch_light,R.id.iv_switch_normal, R.id.cv_filter})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                break;
            // Acts only in list mode and switches back to the grid; in grid mode the tap is
            // ignored.
            case R.id.iv_switch_light://展示列表按钮
                if (gridMode) return;
                toggleLayout();
                break;
            // Acts only in grid mode and switches to the one-column list; in list mode the tap is
            // ignored.
            case R.id.iv_switch_normal://展示网格按钮
                if (!gridMode) return;
                toggleLayout();
                break;
            case R.id.cv_filter:
                //跳转到筛选界面
                this.currentIntent = new Intent(this, RealTimeVideoFilterActivity.class);
                // The filter screen receives every current filter value, including any that are
                // null.
                this.currentIntent.putExtra("scene_type", sceneType);
                this.currentIntent.putExtra("risk_type", riskType);
                this.currentIntent.putExtra("risk_level", riskLevel);
                this.currentIntent.putExtra("line_type", lineType);

                this.currentIntent.putExtra("devices_name", devicesName);
                this.currentIntent.putExtra("area_ids", areaIds);
                this.currentIntent.putExtra("area_name", areaName);
                this.currentIntent.putExtra("module", module);
                startActivity(this.currentIntent);
                break;
        }
    }

    //切换布局
    private void toggleLayout() {
        // The two switch icons swap between their light and normal images to reflect the new mode.
        gridMode = !gridMode;
        if (gridMode) {
            iv_switch_light.setImageResource(R.mipmap.ic_real_time_video_menu_light);
            iv_switch_normal.setImageResource(R.mipmap.ic_real_time_video_item_normal);
        } else {
            iv_switch_light.setImageResource(R.mipmap.ic_real_time_video_menu_normal);
            iv_switch_normal.setImageResource(R.mipmap.ic_real_time_video_item_light);
        }

        // Each switch creates a new LayoutManager while keeping the same adapter and videoList;
        // notifyDataSetChanged then rebinds the rows for the new layout.
        if (gridMode) {
            swipeRecycleView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_real_time_video_asbm;
    }

    /**
     * Runs on the main thread for each BundleMessageEvent; only the filter action is handled, and
     * other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void card_template_name(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("select_real_time_video_filter_code")) {
            HashMap<String, Object> map = (HashMap<String, Object>) messageEvent.getData();
            if (null == map) return;
            // Keys missing from the map become null. sceneType feeds the next getData, and all
            // these values are sent back when the filter screen opens. module is not in the event
            // and keeps its value. Nothing here starts a new request.
            riskType = (String) map.get("risk_type");
            sceneType = (String) map.get("scene_type");
            riskLevel = (String) map.get("risk_level");
            lineType = (String) map.get("line_type");
            devicesName = (String) map.get("devices_name");
            areaIds = (ArrayList<String>) map.get("area_ids");
            areaName = (String) map.get("area_name");
        }
    }
}
