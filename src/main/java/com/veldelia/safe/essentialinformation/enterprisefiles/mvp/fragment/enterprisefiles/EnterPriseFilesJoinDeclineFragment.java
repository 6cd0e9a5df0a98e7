/*
 * Shows a paged, filterable list of enterprise file records whose list requests carry
 * search_rel_status 4, with the total in red above the list. The other fragment in this package
 * shows the list that sends 5. initData builds the presenter with this fragment as its view and
 * requests both the labels and page 1. The presenter's parameters come from requestHashMapList and
 * requestHashMapLable, and its results come back through ResponseEnterPriseFiles and
 * ResponseEnterPriseFilesLabel. Refresh, load-more and the filter dialog all change page or the
 * search_ fields and then request again, and each list response is appended to beanList behind the
 * adapter.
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

/**
 * 加入, 拒绝企业档案
 */
public class EnterPriseFilesJoinDeclineFragment extends BaseFragment<EnterPriseFilesPresenter> implements IEnterPriseFilesView {
    /**
     * Assigned in onAttach by casting the Context, which throws ClassCastException if the host is
     * not an Activity. The dialog and the company_id lookups use it.
     */
    private Activity mContext = null;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private EnterPriseFilesNormalAdapter adapter;
    private AlertDialogMainEnterPriseFiles alertDialog;

    /**
     * Current filter, empty until the dialog is confirmed, and sent on every list request
     * including load-more pages.
     */
    private String search_company_name = "";
    private String search_label_id = "";
    private String search_register_in_zone = "";
    private String search_business_information_complete = "";
    /**
     * Page counter starting at 1 and sent as search_p. It is reset by refresh or a new filter and
     * incremented by load-more.
     */
    private int page = 1;
    /**
     * Used only to decide whether a response was the last page. It is not part of the request
     * parameters.
     */
    private int list_rows = 10;

    /**
     * Receives label data from ResponseEnterPriseFilesLabel. The filter dialog is constructed with
     * this same list object.
     */
    private List<ResponseEnterPriseFilesLabelBean.DataBean> labelList = new ArrayList<>();
    /**
     * All loaded records in page order. The adapter works on this list, so every change here is
     * followed by notifyDataSetChanged.
     */
    private List<ResponseEnterPriseFiles.DataBean.ArrRecBean> beanList = new ArrayList<>();

    public static EnterPriseFilesJoinDeclineFragment newInstance() {
        return new EnterPriseFilesJoinDeclineFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_enter_prise_files_normal;
    }

    @Override
    public void initView(View view) {
        // Safe to use mContext here because onAttach runs before the view is created.
        initAlertDialog();
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared and page set to 1 before requesting, so the first page replaces
                // the list rather than being appended to it.
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.enterPriseFiles();
            }

            @Override
            public void onLoadMore() {
                // Increments before requesting. For example, with page at 4, load-more asks for
                // search_p 5 and appends what comes back.
                page++;
                presenter.enterPriseFiles();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // The fragment passes itself as the view, and the parameters for both requests below come
        // from its request methods.
        presenter = new EnterPriseFilesPresenter(context, this);
        presenter.enterPriseFilesLabelList();
        presenter.enterPriseFiles();

        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter is handed beanList, the list that responses append to and resets clear.
        adapter = new EnterPriseFilesNormalAdapter(context, beanList);
        swipeRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.tv_screen)
    public void viewClick(View view) {
        // Only tv_screen reaches this handler, and other ids do nothing.
        switch (view.getId()) {
            case R.id.tv_screen:
                alertDialog.show();
                break;
        }
    }

    @Override
    public HashMap<String, String> requestHashMapList() {
        HashMap<String, String> map = new HashMap<>();
        // company_id is looked up through SpUtils each time a request map is built.
        map.put("zone_company_id", SpUtils.getString(mContext, "company_id", ""));
        // Status value fixed for this fragment. The all-files fragment sends 5 instead.
        map.put("search_rel_status", "4");
        map.put("search_company_name", search_company_name);
        map.put("search_label_id", search_label_id);
        map.put("search_register_in_zone", search_register_in_zone);
        // Page number as text: page 3 becomes "3".
        map.put("search_p", String.valueOf(page));
        map.put("search_business_information_complete", search_business_information_complete);
        return map;
    }

    @Override
    public void ResponseEnterPriseFiles(ResponseEnterPriseFiles response) {
        //设置字体颜色
        SpannableStringBuilder text = new SpannableStringBuilder(response.getData().getCount() + "");
        // Only the count's characters are red. The exclusive end means the appended suffix is not
        // colored. A count of 7 colors just the first character.
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text.append("\t条信息满足条件");
        tvCount.setText(text);
        // Fewer than 10 records marks the last page. With 15 matches, page 1 returns 10 and page 2
        // returns 5, which triggers onNoMore. With exactly 20, it takes an empty page 3 to reach
        // this branch.
        if (response.getData().getArrRec().size() < list_rows) {
            beanList.addAll(response.getData().getArrRec());
            adapter.notifyDataSetChanged();
            // Only this branch calls onNoMore with the end text, and both branches call complete.
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete();
        } else {
            beanList.addAll(response.getData().getArrRec());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.complete();
        }
    }

    @Override
    public HashMap<String, String> requestHashMapLable() {
        HashMap<String, String> map = new HashMap<>();
        // Labels are requested with the company id alone, so filters do not change them.
        map.put("zone_company_id", SpUtils.getString(mContext, "company_id", ""));
        return map;
    }

    @Override
    public void ResponseEnterPriseFilesLabel(ResponseEnterPriseFilesLabelBean response) {
        // Adds to the existing list without clearing it first, and the dialog holds this list.
        labelList.addAll(response.getData());
    }


    /**
     * 筛选
     */
    private void initAlertDialog() {
        // The dialog gets labelList itself, so labels delivered afterwards go into the same list
        // object.
        alertDialog = new AlertDialogMainEnterPriseFiles(mContext, labelList);
        alertDialog.setOnDialogClickLisenter(new AlertDialogMainEnterPriseFiles.OnDailogClickLisenter() {
            @Override
            public void sureClick(String companyName, String businessInformationComplete, StringBuffer labelIds, String registerInZone) {
                // Saves the four dialog values for requestHashMapList, turning labelIds into a
                // String. The order of these assignments has no effect, since nothing reads them
                // until the request below.
                search_company_name = companyName;
                search_register_in_zone = registerInZone;
                search_business_information_complete = businessInformationComplete;
                search_label_id = labelIds.toString();
                // Resets the list and page exactly as refresh does, requests page 1 with the new
                // filter, and then dismisses the dialog.
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.enterPriseFiles();
                alertDialog.dismiss();

            }


            @Override
            public void resetClick() {

            }
        });
    }
}
