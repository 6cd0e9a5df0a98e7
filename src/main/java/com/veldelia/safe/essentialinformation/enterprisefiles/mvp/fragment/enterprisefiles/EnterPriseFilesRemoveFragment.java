/*
 * Shows a paged, filterable list of enterprise records requested with status value "3". It uses
 * the same layout, adapter, presenter and filter dialog as the normal-status screen. initData
 * creates the presenter with this fragment as its view and asks for labels and the first page. The
 * view methods build the query maps from the shared page and filter fields and append each
 * returned page to beanList, which the adapter shows. Refresh and confirmed filters both clear the
 * list and restart at page 1; load-more moves to the next page.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.enterprisefiles;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.essentialinformation.enterprisefiles.adapter.EnterPriseFilesNormalAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFiles;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesLabelBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.dialog.AlertDialogMainEnterPriseFiles;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter.EnterPriseFilesPresenter;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.IEnterPriseFilesView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnterPriseFilesRemoveFragment extends BaseFragment<EnterPriseFilesPresenter> implements IEnterPriseFilesView {

    /**
     * Host Activity, set in onAttach; both the stored company id lookup and the filter dialog need
     * it, so onAttach must run first.
     */
    private Activity mContext = null;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    private EnterPriseFilesNormalAdapter adapter;

    /**
     * These filters start empty, change only in sureClick, and go into every page request, so they
     * persist across refresh and load-more.
     */
    private String search_company_name = "";//企业名称
    private String search_label_id = "";//企业标签id 英文逗号分割
    private String search_register_in_zone = "";//是否属地企业 1是 0不是
    private String search_business_information_complete = "";//基本信息是否齐全 $flag 0不齐全 1齐全
    private AlertDialogMainEnterPriseFiles alertDialog;//弹框
    /**
     * One-based page sent as search_p; it goes back to 1 on refresh or confirmed filters and is
     * raised by one on each load-more.
     */
    private int page = 1;//默认第一页展示
    /**
     * Only compared with each returned page's size to decide whether that page is the last.
     */
    private int list_rows = 10;//每页数量

    /**
     * Filled by ResponseEnterPriseFilesLabel and handed, as the same object, to the filter dialog.
     */
    private List<ResponseEnterPriseFilesLabelBean.DataBean> labelList = new ArrayList<>();
    /**
     * The adapter's backing list; responses append to it, and only refresh or confirmed filters
     * clear it.
     */
    private List<ResponseEnterPriseFiles.DataBean.ArrRecBean> beanList = new ArrayList<>();

    public static EnterPriseFilesRemoveFragment newInstance() {
        return new EnterPriseFilesRemoveFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_enter_prise_files_normal;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //初始化context
        mContext = (Activity) context;
    }

    @Override
    public void initView(View view) {
        //初始化 筛选对话框
        initAlertDialog();
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clearing before requesting page 1 makes the fresh results replace the old rows;
                // notifying keeps the adapter consistent with the empty list.
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.enterPriseFiles();//刷新
            }

            @Override
            public void onLoadMore() {
                // Raised before the request because requestHashMapList reads page for search_p;
                // after page 2 has loaded, this asks for "3".
                page++;
                presenter.enterPriseFiles();//加载
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        // Both requests go out before the RecyclerView is given its layout manager and adapter;
        // the list request uses page 1 and empty filters.
        presenter = new EnterPriseFilesPresenter(context, this);
        presenter.enterPriseFilesLabelList();
        presenter.enterPriseFiles();
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // Built over beanList itself, so appended records appear after notifyDataSetChanged.
        adapter = new EnterPriseFilesNormalAdapter(context, beanList);
        swipeRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.tv_screen})
    public void viewClick(View view) {
        // Only tv_screen is handled; it shows the filter dialog created in initView.
        switch (view.getId()) {
            case R.id.tv_screen:
                alertDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public HashMap<String, String> requestHashMapList() {
        HashMap<String, String> map = new HashMap<>();
        // Read from stored preferences on every request; an empty string is sent when company_id
        // is not stored.
        map.put("zone_company_id", SpUtils.getString(mContext, "company_id", ""));//属地id(0默认所有)
        // This fixed status is what sets this list apart from the normal-status one; the rest of
        // the query matches.
        map.put("search_rel_status", "3");//状态 1待生效 2已生效 3已移除
        map.put("search_company_name", search_company_name);//企业名称
        map.put("search_label_id", search_label_id);//企业标签ids 英文逗号分割
        map.put("search_register_in_zone", search_register_in_zone);//是否属地 $flag 1是 0否
        map.put("search_p", String.valueOf(page));//页数
        map.put("search_business_information_complete", search_business_information_complete);//基本信息是否齐全 $flag 0不齐全 1齐全
        return map;
    }

    @Override
    public void ResponseEnterPriseFiles(ResponseEnterPriseFiles responseEnterPriseFiles) {
        // The count gets a red span over its full length; SPAN_INCLUSIVE_EXCLUSIVE keeps the
        // appended suffix outside the span, so for a count of 7 only "7" is red.
        SpannableStringBuilder builder = new SpannableStringBuilder(responseEnterPriseFiles.getData().getCount() + "");
        ForegroundColorSpan red = new ForegroundColorSpan(Color.RED);
        builder.setSpan(red, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("\t条信息满足条件");
        tvCount.setText(builder);
        //适配器处理
        if (responseEnterPriseFiles.getData().getArrRec().size() < list_rows) {
            beanList.addAll(responseEnterPriseFiles.getData().getArrRec());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete();
        } else {
            beanList.addAll(responseEnterPriseFiles.getData().getArrRec());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.complete();
        }
    }

    @Override
    public HashMap<String, String> requestHashMapLable() {
        HashMap<String, String> map = new HashMap<>();
        // Labels are requested with only the zone id.
        map.put("zone_company_id", SpUtils.getString(mContext, "company_id", ""));//属地id(0默认所有)
        return map;
    }


    @Override
    public void ResponseEnterPriseFilesLabel(ResponseEnterPriseFilesLabelBean responseEnterPriseFilesLabelBean) {
        // Labels are appended without clearing first.
        labelList.addAll(responseEnterPriseFilesLabelBean.getData());
    }

    /**
     * 筛选条件
     **/
    private void initAlertDialog() {
        // The dialog receives labelList, the same list object that the label response fills.
        alertDialog = new AlertDialogMainEnterPriseFiles(mContext, labelList);
        alertDialog.setOnDialogClickLisenter(new AlertDialogMainEnterPriseFiles.OnDailogClickLisenter() {
            // Saves the four filters, converting the label id buffer to a string. It then repeats
            // the refresh steps so results start over from page 1, and closes the dialog.
            @Override
            public void sureClick(String company_name, String business_information_complete, StringBuffer label_id, String register_in_zone) {
                //刷新数据
                search_company_name = company_name;
                search_business_information_complete = business_information_complete;
                search_label_id = label_id.toString();
                search_register_in_zone = register_in_zone;
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.enterPriseFiles();
                alertDialog.dismiss();
            }

            // Left empty, so the search fields keep their last confirmed values.
            @Override
            public void resetClick() {

            }
        });
    }
}
