/*
 * Shows the members who hold service record permission for the company id stored in preferences,
 * lets the user add more, and saves the whole list back. initView builds the adapter over
 * personList, and initEvent reads the intent extra and wires pull-to-refresh and load-more to
 * initData. initData fetches one page of type "1" entries and turns each one into a PersonBean in
 * personList. Members picked on the selection screen arrive as a "selectok" event and are merged
 * in, and saving sends the ids of every entry in personList. The adapter and the count header both
 * read personList, so it is changed in place and never replaced.
 */
package com.veldelia.safe.safecollege.servicelog.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.safe.safecollege.bean.ResponseGetServiceRecordPermissionBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.servicelog.adapter.ServiceRecordPermissionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceRecordPermissionActivity extends BaseActivity implements ServiceRecordPermissionAdapter.ListNumListener {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.srv_list)
    public SwipeRecyclerView srv_list;
    /**
     * Set from the "dataBean" intent extra in initEvent, and null when the extra is absent.
     */
    public ResponseGetAccessGroupInfoBean.DataBean dataBean;
    public ServiceRecordPermissionAdapter adapter;
    /**
     * One-based page index: onRefresh resets it to 1, onLoadMore raises it, and initData clears
     * personList only when it is 1.
     */
    public int page = 1;
    /**
     * A response with fewer items than this marks the last page.
     */
    public int page_size = 10;
    /**
     * The adapter holds this same list instance, so it must be cleared and refilled in place
     * rather than reassigned.
     */
    public List<ResponseMemberBindBean.DataBean.PersonBean> personList = new ArrayList<>();
    @BindView(R.id.tv_member_name_list)
    public TextView tv_member_name_list;
    @BindView(R.id.tv_save)
    public TextView tv_save;
    @BindView(R.id.add_member)
    public ImageView add_member;
    /**
     * Event action that selectOk reacts to; events with any other action are ignored.
     */
    public static final String SELECTOK = "selectok";


    /**
     * Joins with bare commas: ["A","B","C"] gives "A,B,C", one item gives just that item, and a
     * null or empty list gives an empty string.
     */
    public static String listToString(List<String> list) {
        StringBuilder builder = new StringBuilder();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // A comma follows every item except the last, so the result has no trailing
                // separator.
                if (i < list.size() - 1) {
                    builder.append(list.get(i) + ",");
                } else {
                    builder.append(list.get(i));
                }
            }
        }
        return builder.toString();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("page", page);
        hashMap.put("type", "1");
        hashMap.put("page_size", page_size);
        userPresenter.getData(userPresenter.dataManager.getServiceRecordPermissionList(hashMap), new BaseDataBridge<ResponseGetServiceRecordPermissionBean>() {
            @Override
            public void onSuccess(ResponseGetServiceRecordPermissionBean responseBean) {
                // The first page replaces what is shown and later pages append to it, so a refresh
                // does not duplicate entries.
                if (page == 1) {
                    personList.clear();
                }
                if (responseBean.getData() != null && responseBean.getData().getList() != null) {
                    if (EmptyUtils.isNotEmpty(responseBean.getData().getList())) {
                        for (int i = 0; i < responseBean.getData().getList().size(); i++) {
                            ResponseMemberBindBean.DataBean.PersonBean personBean = new ResponseMemberBindBean.DataBean.PersonBean();
                            personBean.setId(responseBean.getData().getList().get(i).getId());
                            personBean.setName(responseBean.getData().getList().get(i).getName());
                            List<String> department_name = responseBean.getData().getList().get(i).getDepartment_name();
                            // The department text is set only when there is at least one name,
                            // otherwise the bean keeps its default.
                            if (department_name.size() > 0) {
                                personBean.setDepart_names(listToString(department_name));
                            }
                            personBean.setLogo(responseBean.getData().getList().get(i).getLogo());
                            personBean.setLogo_name(responseBean.getData().getList().get(i).getLogo_name());
                            personList.add(personBean);
                        }
                    }
                    // With page_size 10, a page of 7 items shows "-- the end --", while a full
                    // page of 10 clears the message so another load can run; if exactly 10
                    // remained, the next load returns 0 and then shows the end.
                    if (responseBean.getData().getList().size() < page_size) {
                        srv_list.onNoMore("-- the end --");
                        srv_list.complete();
                    } else {
                        srv_list.onNoMore("");
                        srv_list.complete();
                    }
                    // Runs after the list changes so the adapter redraws from the shared list.
                    adapter.notifyDataSetChanged();

                    // The header counts every loaded entry, not only those of this page.
                    setMemberNameListNum(personList.size());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    @Override
    public void initEvent(Context context) {

        Intent intent = getIntent();
        if (intent != null) {
            dataBean = (ResponseGetAccessGroupInfoBean.DataBean) intent.getSerializableExtra("dataBean");
        }

        // Each callback adjusts page first, because initData reads page both for the request and
        // for deciding whether to clear.
        srv_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++;
                initData(context);
            }

            @Override
            public void onRefresh() {
                page = 1;
                initData(context);
            }
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View rootView) {
        //设置状态栏颜色
        setStatusBar(R.color.runba_01);
        // This screen has no right-hand action, so that area is hidden.
        rlRight.setVisibility(View.GONE);
        tvTitle.setText("服务记录权限");
        srv_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ServiceRecordPermissionAdapter(this, personList, this);
        srv_list.setAdapter(adapter);
        initPresenter("user_baseAddress");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_service_record_permission;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.rl_left, R.id.tv_save, R.id.add_member})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_save:
                saveServiceRecordPermission();
                break;
            case R.id.add_member:
                // Started without awaiting a result, because the chosen members come back through
                // the selectok event handled in selectOk.
                Intent selectIntent = new Intent(this, SafePersonSelectActivity.class);
                startActivity(selectIntent);
                break;
            default:
                break;
        }
    }

    public void saveServiceRecordPermission() {
        // Collects ids of all listed members, both loaded and newly selected, so the request
        // carries the complete list rather than only additions.
        List<String> add_user_ids = new ArrayList<>();
        for (ResponseMemberBindBean.DataBean.PersonBean bean : personList) {
            add_user_ids.add(bean.getId());
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_ids", add_user_ids);
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("type", "1");
        userPresenter.getData(userPresenter.dataManager.addServiceRecordPermission(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseBean) {
                // The screen closes only on success; on failure it stays open with the list as it
                // was.
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the adapter and TextView
     * updates below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(SELECTOK)) {
            List<ResponseMemberBindBean.DataBean.PersonBean> selectedList = (List<ResponseMemberBindBean.DataBean.PersonBean>) event.getData();
            // A LinkedHashSet keeps the current members first, then new ones in selection order,
            // and drops a new entry only when PersonBean's equality treats it as the same; for
            // example [A,B] merged with [B,C] gives [A,B,C].
            LinkedHashSet<ResponseMemberBindBean.DataBean.PersonBean> sets = new LinkedHashSet<>();
            sets.addAll(personList);
            sets.addAll(selectedList);
            // Cleared and refilled rather than reassigned, so the adapter keeps seeing the same
            // list.
            personList.clear();
            personList.addAll(sets);
            adapter.notifyDataSetChanged();
            setMemberNameListNum(personList.size());

        }
    }

    /**
     * Also called by the adapter through ListNumListener; the count fills the placeholder of the
     * service_record_permission string.
     */
    @Override
    public void setMemberNameListNum(int num) {
        tv_member_name_list.setText(getString(R.string.service_record_permission, num));
    }
}
