/*
 * Shows a paged, pull-to-refresh list of the company's emergency drill plans and lets the user
 * pick one to go on to drill content selection. initView reads the incoming plan id and
 * comma-separated theme ids from the intent. initData builds the presenter and adapter and loads
 * page 1, and initEvent routes refresh and load-more to the same getData request. The shared page
 * counter decides whether a response replaces or extends planList, and only on page 1 are the
 * matching plan and themes marked selected. Two EventBus actions also reload page 1, and the
 * confirm button forwards the first selected plan to ChooseDrillContentActivity.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.ButtonUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.adapter.ChooseDrillPlanAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDillBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择预案演练计划页面
 */
public class ChooseDrillPlanActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;   //  返回按钮

    @BindView(R.id.tv_title)
    public TextView tvTitle;  //标题

    @BindView(R.id.iv_right)
    public ImageView iv_right;  //右侧按钮

    @BindView(R.id.tv_right)
    public TextView tvRight;  //右侧文字

    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;


    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;  //删除布局

    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;  //取消按钮

    @BindView(R.id.tv_delete)
    public TextView tv_delete; //删除按钮

    private ChooseDrillPlanAdapter adapter;
    private ChooseDrillPlanAdapter.OnClickListener itemClickListener;
    /**
     * The adapter is handed this same list instance, so it is only ever cleared or appended to,
     * never reassigned, and notifyDataSetChanged is enough to redraw it.
     */
    private List<EmergencyPlanDillBean.DataBean.ListBean> planList = new ArrayList<>();  //查询到的演练计划列表
    private ArrayList<EmergencyPlanDillBean.DataBean.ListBean> selectedPlans = new ArrayList<>();  //选择的计划列表
    /**
     * Starts at 1; refresh and both EventBus handlers reset it to 1, load-more raises it before
     * requesting, and a failed load-more lowers it again.
     */
    private int page = 1;  //页码
    /**
     * A response with fewer items than this is treated as the last page.
     */
    private int pageSize = 20;  //单页数据条数
    public String search; //搜索内容
    public Intent intent;
    /**
     * Action string that selectOk reacts to.
     */
    public static final String REFRESH = "refresh";
    public String drill_plan_id;//传入的演练计划id
    public String drill_plan_theme_id;//传入的演练计划下主题id
    /**
     * Stays null when no theme id was passed in; otherwise holds one entry per comma-separated id.
     */
    public String[] drill_plan_theme_ids;//传入的演练计划下主题id转的数组

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_drill_plan;
    }

    @Override
    public void initData(Context context) {
        // getData dereferences presenter, so it must be assigned before the first request below.
        presenter = new BasePresenter(context, this, "user_baseurl");//传入数据初始化请求网络的工具类

        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseDrillPlanAdapter(this, planList, itemClickListener);
        swipeRecyclerView.setAdapter(adapter);
        getData();
    }

    /**
     * 请求演练计划列表
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // Company id comes from shared preferences, defaulting to an empty string; page and page
        // size are sent as strings.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getEmergencyPlanDrillList(map), new BaseDataBridge<EmergencyPlanDillBean>() {
            @Override
            public void onSuccess(EmergencyPlanDillBean bean) {
                // Preselection runs only for the first page, so pages appended later are never
                // re-marked.
                if (page == 1) {
                    planList.clear();
                    //如果有值进行选中
                    if (!TextUtils.isEmpty(drill_plan_id)) {
                        if (bean.getData() != null && bean.getData().getList() != null) {
                            for (int i = 0; i < bean.getData().getList().size(); i++) {
                                // Plans are matched by id; for example drill_plan_id "7" with
                                // theme ids "3,5" marks plan 7 and then only its themes 3 and 5.
                                if (drill_plan_id.equals(bean.getData().getList().get(i).getId())) {
                                    bean.getData().getList().get(i).setSelected(true);
                                    if (bean.getData().getList().get(i).getTheme() != null && bean.getData().getList().get(i).getTheme().size() > 0) {
                                        if (drill_plan_theme_ids != null && drill_plan_theme_ids.length > 0) {
                                            // Each incoming theme id is compared against every
                                            // theme of the matched plan; ids that match no theme
                                            // are ignored.
                                            for (int j = 0; j < drill_plan_theme_ids.length; j++) {
                                                for (int k = 0; k < bean.getData().getList().get(i).getTheme().size(); k++) {
                                                    if (drill_plan_theme_ids[j].equals(bean.getData().getList().get(i).getTheme().get(k).getId())) {
                                                        bean.getData().getList().get(i).getTheme().get(k).setSelected(true);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }

                planList.addAll(bean.getData().getList());

                // With pageSize 20, a page of 12 shows the end footer. A full page of 20 leaves
                // load-more open, so an empty next page is what finally shows the footer.
                if (bean.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecyclerView.onNoMore("-- the end --");
                    swipeRecyclerView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecyclerView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment from onLoadMore so the next attempt asks for the same page;
                // page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                swipeRecyclerView.complete();
            }
        });
    }


    /**
     * 初始化事件监听
     *
     * @param context 上下文对象
     */
    @Override
    public void initEvent(Context context) {
        // Left empty because selection is read from each bean's isSelected flag when the user
        // confirms.
        itemClickListener = new ChooseDrillPlanAdapter.OnClickListener() {
            @Override
            public void onSelected(int position) {
            }
        };

        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        drill_plan_id = getIntent().getStringExtra("drill_plan_id");
        drill_plan_theme_id = getIntent().getStringExtra("drill_plan_theme_id");
        // For example "3,5" becomes ["3","5"] and "3" becomes ["3"]; a null or empty extra leaves
        // the array null.
        if (!TextUtils.isEmpty(drill_plan_theme_id)) {
            if (drill_plan_theme_id.contains(",")) {
                drill_plan_theme_ids = drill_plan_theme_id.split(",");
            } else {
                drill_plan_theme_ids = new String[1];
                drill_plan_theme_ids[0] = drill_plan_theme_id;
            }
        }
        // The icon is hidden but still bound to viewClick, where its id falls through to no
        // action.
        iv_right.setVisibility(View.INVISIBLE);
        tvTitle.setText("选择演练计划");
    }


    /**
     * 页面跳转调用刷新方法
     *
     * @param msg 接受页面跳转过来的值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent msg) {
        // A "refresh_card_content" event reloads from the first page, discarding appended pages.
        if (msg.getAction().equals("refresh_card_content")) {
            page = 1;
            getData();//刷新
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent msg) {
        // This reloads from the first page, so planList is replaced rather than appended to.
        if (msg.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }


    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_cancel, R.id.tv_delete})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_cancel:
                // Back and cancel both close the screen without passing anything on.
                finish();
                break;
            case R.id.tv_delete:
                if (ButtonUtils.isFastDoubleClick()) return;//快速点击
                // Rebuilt from the adapter's list on every press, so selections from an earlier
                // press do not pile up.
                selectedPlans.clear();
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        selectedPlans.add(adapter.dataLists.get(i));
                    }
                }
                if (selectedPlans.size() <= 0) {
                    showToast("请选择演练计划！");
                } else {
                    //跳转选择演练内容
                    Intent mIntent = new Intent(this, ChooseDrillContentActivity.class);
                    // Only the first selected plan is forwarded, together with its name and theme
                    // list.
                    mIntent.putExtra("drill_plan_id", selectedPlans.get(0).getId());
                    mIntent.putExtra("drill_plan_name", selectedPlans.get(0).getName());
                    mIntent.putExtra("theme", selectedPlans.get(0).getTheme());
                    startActivity(mIntent);
                    // Finishing here means going back from the content screen skips this list.
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
