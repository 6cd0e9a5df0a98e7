/*
 * Shows the assessment records of one drill in a paged, pull-to-refresh list and opens the
 * matching activity when a row is tapped. The drill id, a type and a company id arrive as fragment
 * arguments from newInstance and are read in initView. initEvent builds the row click listener and
 * the refresh and load-more handlers, and initData then creates the presenter and an adapter that
 * shares dataLists, before it loads page 1. The page counter is shared by these handlers and
 * getData: a refresh replaces the list, a load-more appends to it, and a failed request moves the
 * counter back.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.emergencymanager.adapter.ActionInfoAdapter;
import com.gartania.asbm.emergencymanager.bean.ActionInfoList;
import com.gartania.asbm.emergencymanager.bean.DrillAssessmentBean;
import com.gartania.asbm.emergencymanager.mvp.activity.DrillAssessmentActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.PlanDrillSignTabActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActionInfoFragment extends BaseFragment {
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Taken from the arguments when it is non-empty; otherwise it is read from the stored
     * preference in initView.
     */
    public String company_id;

    public int type;
    private String drillId;

    public ActionInfoAdapter adapter;
    public List<DrillAssessmentBean.DataBean> dataLists = new ArrayList<>();
    private ActionInfoAdapter.OnClickListener clickListener;

    /**
     * A 1-based page number; the value 1 makes a successful response replace the list instead of
     * appending to it.
     */
    private int page = 1;
    /**
     * Also serves as the last-page test: a page that holds fewer rows than this marks the end of
     * the list.
     */
    private int pageSize = 10;
    private AlertDialogToDelete deleteDialog;

    public String risk_point_id;
    public String warning_id;


    /**
     * Sends drill_id (an empty string when the id is null or empty), page and page_size, all as
     * strings, and puts the rows of the reply into dataLists.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("drill_id", !TextUtils.isEmpty(drillId) ? drillId : "");
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getDrillAssessmentList(map), new BaseDataBridge<ActionInfoList>() {
            @Override
            public void onSuccess(ActionInfoList response) {
                // A null response or null data leaves the list as it is and does not call
                // complete(); a failure calls complete() and steps a load-more page back.
                if (response != null && response.getData() != null) {
                    // A refresh has reset page to 1, so the old rows are dropped and are not shown
                    // next to the new ones.
                    if (page == 1) {
                        dataLists.clear();
                    }
                    dataLists.addAll(response.getData().getList());
                    // For example, a reply of 7 rows with a page size of 10 shows the end marker;
                    // a reply of exactly 10 rows clears the marker, because another page may
                    // follow.
                    if (response.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                // For example, if loading page 3 fails, page goes back to 2, so the next load-more
                // asks for page 3 again instead of skipping it; page 1 is never reduced below 1.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Sends only drill_id. On success it closes the confirmation dialog, shows a toast, posts an
     * EventBus event with the action "EmergencyPlanDrillManagementRefresh" for subscribers to
     * refresh on, and closes the host activity; a failure is ignored.
     */
    private void cancelDrill() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("drill_id", drillId);
        presenter.getData(presenter.dataManager.cancelDrillAssessment(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {
                if (deleteDialog != null && deleteDialog.isShowing()) {
                    deleteDialog.dismiss();
                }
                showToast("取消成功！");
                EventBus.getDefault().post(new BundleMessageEvent("", "EmergencyPlanDrillManagementRefresh"));
                getActivity().finish();
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_monitor_info;
    }

    @Override
    public void initView(View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when "type" is absent, and this type is later handed to the
            // adapter.
            type = bundle.getInt("type");
            drillId = bundle.getString("id");
            company_id = bundle.getString("company_id");
        }

        if (TextUtils.isEmpty(company_id)) {
            company_id = SpUtils.getString(mContext, "company_id", "");
        }
    }

    @Override
    public void initEvent(Context mContext) {
        // Must be assigned before initData builds the adapter, because the adapter receives this
        // reference at construction.
        clickListener = position -> {
            onItemClick(position);
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {

            @Override
            public void onLoadMore() {
                // page is incremented before the request and is reverted if the request fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Going back to page 1 makes getData clear the list before it adds the fresh rows.
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        // getData depends on this presenter, so no load can run before initData has created it.
        presenter = new BasePresenter<>(mContext, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter and the fragment share dataLists, so getData only changes that list and then
        // calls notifyDataSetChanged.
        adapter = new ActionInfoAdapter(mContext, type, dataLists, clickListener);
        swipeRecycleView.setAdapter(adapter);

        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

    /**
     * Rows whose type or operate is empty are ignored. Operate "1" and "2" lead to the same
     * result: type "1" opens the assessment screen and type "2" opens the sign-in tabs; any other
     * value opens nothing.
     */
    private void onItemClick(int position) {
        if (TextUtils.isEmpty(dataLists.get(position).getType()) ||
                TextUtils.isEmpty(dataLists.get(position).getOperate())) {
            return;
        }
        switch (dataLists.get(position).getOperate()) {
            case "1":
                if ("1".equals(dataLists.get(position).getType())) {
                    openDrillAssessment(position);
                } else if ("2".equals(dataLists.get(position).getType())) {
                    openPlanDrillSign(position);
                }
                break;
            case "2":
                if ("1".equals(dataLists.get(position).getType())) {
                    openDrillAssessment(position);
                } else if ("2".equals(dataLists.get(position).getType())) {
                    openPlanDrillSign(position);
                }
                break;
        }
    }

    /**
     * Always sends type 2 and showRecord false; the whole row bean goes in "info", which the
     * putExtra overload accepts only if the bean is Serializable or Parcelable.
     */
    private void openDrillAssessment(int position) {
        Intent intent = new Intent(mContext, DrillAssessmentActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("id", dataLists.get(position).getDrill_id());
        intent.putExtra("commander", dataLists.get(position).getCommander());
        intent.putExtra("design", dataLists.get(position).getDesign());
        intent.putExtra("info", dataLists.get(position));
        intent.putExtra("showRecord", false);
        startActivity(intent);
    }

    private void openPlanDrillSign(int position) {
        Intent intent = new Intent(mContext, PlanDrillSignTabActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("id", dataLists.get(position).getDrill_id());
        intent.putExtra("info", dataLists.get(position));
        intent.putExtra("showRecord", false);
        startActivity(intent);
    }

    /**
     * Stores the three values under the same keys that initView reads back.
     */
    public static ActionInfoFragment newInstance(int type, String id, String company_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putString("company_id", company_id);
        ActionInfoFragment fragment = new ActionInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
