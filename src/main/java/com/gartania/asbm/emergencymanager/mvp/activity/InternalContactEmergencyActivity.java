/*
 * Lets the user edit a list of internal emergency contact rows shown in a RecyclerView, then hands
 * the list back to the caller. initData starts with two default rows, or with the list passed in
 * the "InternalContact" extra, and gives the list to the adapter. The adapter callbacks built in
 * initEvent pick, delete and add rows. Picking opens ContactsActivity, and the chosen contact
 * comes back through an EventBus event that setEmergencies writes into currentLink. Saving checks
 * every row and posts the list as a "select_internal_contact_emergency" event.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.adapter.RVInternalContactEmergencyAdapter;
import com.gartania.asbm.emergencymanager.bean.RequestSubmitEmergencyBean;
import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InternalContactEmergencyActivity extends HttpBaseActivity {


    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private String placeholder="";
    private Intent contactsIntent;
    /**
     * Action string that setEmergencies matches to accept a contact selection.
     */
    public static final String SELECT_CONTACT = "select_contact";
    /**
     * Row that the next contact selection is written into; set when a row is clicked or added.
     */
    private RequestSubmitEmergencyBean.linkBean currentLink;
    /**
     * Backing list handed to the adapter; each change to it is followed by notifyDataSetChanged.
     */
    private List<RequestSubmitEmergencyBean.linkBean> linkList;

    private RVInternalContactEmergencyAdapter adapter;

    /**
     * The adapter receives whatever listener this field holds when initData builds it.
     */
    private RVInternalContactEmergencyAdapter.IonSlidingViewClickListener slidingViewClickListener;


    /**
     * Uses the adapter field, so it must run after the adapter is created.
     */
    private void addFooterView(RecyclerView recyclerView) {
        View footer = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_asbm, recyclerView, false);
        adapter.setFooterView(footer);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_internal_contact_emergency_asbm;
    }

    @Override
    public void initData(Context context) {

        linkList=new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // the same entry fills both default rows
        currentLink = new RequestSubmitEmergencyBean.linkBean();
        linkList.add(currentLink);
        linkList.add(currentLink);
        // A non-empty list in the extras replaces the two default rows entirely.
        if (EmptyUtils.isNotEmpty((List) bundle.get("InternalContact"))){
            linkList = (List<RequestSubmitEmergencyBean.linkBean>)bundle.get("InternalContact");
        }
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // No off-screen views are cached, so rows that scroll back into view are rebound from
        // linkList.
        recyclerView.setItemViewCacheSize(0);
        adapter =new RVInternalContactEmergencyAdapter(InternalContactEmergencyActivity.this,linkList,slidingViewClickListener);
        recyclerView.setAdapter(adapter);
        addFooterView(recyclerView);
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvRight.setText("保存");
        tvTitle.setText("内部应急联系方式");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);

    }

    @Override
    public void initEvent(Context context) {
        slidingViewClickListener = new RVInternalContactEmergencyAdapter.IonSlidingViewClickListener() {
            @Override
            public void onClickItem(int position) {
                contactsIntent=new Intent(InternalContactEmergencyActivity.this, ContactsActivity.class);
                // The row remembers its own index, so the selection handler knows which slot to
                // replace.
                currentLink=linkList.get(position);
                currentLink.setPosition(position);
                startActivity(contactsIntent);
            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                // Later rows shift down one index; the list is then redrawn as a whole.
                linkList.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAddItem(int position) {
                // The new row is appended with an empty type, which fails the save check until it
                // is filled.
                currentLink=new RequestSubmitEmergencyBean.linkBean();
                currentLink.setPosition(position);
                currentLink.setLink_type("");
                linkList.add(currentLink);
                adapter.notifyDataSetChanged();
            }
        };
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // If any row has an empty type or nickname, a toast is shown and nothing is
                // posted; an empty list passes and is posted as-is.
                for (int i = 0; i <linkList.size() ; i++) {
                    if (EmptyUtils.isEmpty(linkList.get(i).getLink_type())||EmptyUtils.isEmpty(linkList.get(i).getNikeName())){
                        showToast("岗位或联系人不能为空");
                        return;
                    }
                }
                EventBus.getDefault().post(new BundleMessageEvent(linkList,"select_internal_contact_emergency"));
                finish();
                break;
        }
    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEmergencies(BundleMessageEvent event) {
        // Rows 0 and 1 get a new bean with a fixed type and is_must "1". Without it, the shared
        // default entry would change both rows at once. Other rows keep the clicked bean and get
        // is_must "0". For example, a pick made from row 3 updates linkList[3] in place.
        if (event.getAction().equals(SELECT_CONTACT)){
            List<ResponseContactsListBean.DataBean.ListBean> beanList=(List<ResponseContactsListBean.DataBean.ListBean>) event.getData();
            if (currentLink.getPosition()==0){
                currentLink=new RequestSubmitEmergencyBean.linkBean();
                currentLink.setPosition(0);
                // The type is written onto the new currentLink, which the set() below stores
                // in place of the old row.
                currentLink.setLink_type("车间主任");
                currentLink.setIs_must("1");
            }else if(currentLink.getPosition()==1){
                currentLink=new RequestSubmitEmergencyBean.linkBean();
                currentLink.setPosition(1);
                currentLink.setLink_type("班组长");
                currentLink.setIs_must("1");
            }else {
                currentLink.setIs_must("0");
            }
            // Only the first selected contact is used; an empty selection list makes get(0) throw
            // IndexOutOfBoundsException.
            currentLink.setNikeName(beanList.get(0).getNickname());
            currentLink.setLink_user_id(beanList.get(0).getUser_id());
            linkList.set(currentLink.getPosition(),currentLink);
            adapter.notifyDataSetChanged();
        }
    }


}
