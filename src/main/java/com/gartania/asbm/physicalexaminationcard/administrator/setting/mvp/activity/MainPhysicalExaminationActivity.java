/*
 * Shows and edits the list of check contents for one card template, then hands the edited list
 * back over EventBus. initData reads the template ID and name and any list passed in, binds
 * contentList to the RecyclerView adapter, and asks the presenter to load the template's contents
 * only when nothing was passed in. contentList is a single list used by the delete handler, the
 * EventBus receiver and the presenter callback. Each of these changes it in place and then
 * refreshes the adapter. Submitting posts the list with the ID and name under the LOADING action
 * and closes the screen.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVMainPhysicalExaminationAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowPhysicalExaminationCardContentNoSortPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowPhysicalExaminationCardContentNonSortView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 排查内容设置界面
 */
public class MainPhysicalExaminationActivity extends HttpBaseActivity<ShowPhysicalExaminationCardContentNoSortPresenter> implements IShowPhysicalExaminationCardContentNonSortView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_content_library)
    public TextView tvContentLibrary;
    @BindView(R.id.rv_choose_content)
    public RecyclerView rv_choose_content;
    @BindView(R.id.btn_add_content)
    public Button btnAddContent;
    //记录上一界面传过的cardID,此处用于请求参数,且用于传达至排查库进行展示
    private String cardTemplateId = "";
    //记录上一界面传过的cardTemplateName
    private String cardTemplateName = "";

    private RVMainPhysicalExaminationAdapter adapter;
    //点击计划内容条目触发事件
    private RVMainPhysicalExaminationAdapter.IonSlidingViewClickListener slidingClickListener;
    //EventBus加载事件标识
    public static final String LOADING = "loading";

    //用于页面跳转的Intent及传递的bundle
    private Intent targetIntent;
    private Bundle extras;

    //当前父级传进来的数据
    private List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> contentList;

    /**
     * These are the request parameters for the presenter: the current template ID and list_rows
     * fixed at 10000.
     */
    @Override
    public Map<String, String> getRequestHashMap() {
        Map<String, String> requestHashMap = new HashMap<>();
        //获取cardID用于数据请求
        requestHashMap.put("card_template_id", cardTemplateId);
        requestHashMap.put("list_rows", "10000");
        return requestHashMap;
    }

    @Override
    public void initData(Context mContext) {
        //获取序列化传递过来的内容
        targetIntent = getIntent();
        extras = targetIntent.getExtras();
        // The cast assumes the listBeans extra holds ListBean items. A missing extra yields null,
        // which is replaced below by an empty list.
        contentList = (List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean>)extras.getSerializable("listBeans");
        if (contentList == null){
            contentList = new ArrayList<>();
        }
        // card_template_id is also the request key, so it has to be read before the presenter is
        // asked to load.
        cardTemplateId = targetIntent.getStringExtra("card_template_id");
        cardTemplateName = targetIntent.getStringExtra("card_template_name");


        rv_choose_content.setLayoutManager(new LinearLayoutManager(this));
        rv_choose_content.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new RVMainPhysicalExaminationAdapter(this, contentList, slidingClickListener);
        rv_choose_content.setAdapter(adapter);
        rv_choose_content.setItemAnimator(new DefaultItemAnimator());
        presenter = new ShowPhysicalExaminationCardContentNoSortPresenter(this, this);
        // Loading runs only for an empty list, so contents passed in through listBeans are shown
        // as they are, without a request.
        if(contentList.size()==0){
            presenter.showPhysicalExaminationCardContentNoSort(true);
        }
    }

    @Override
    public void initEvent(Context mContext) {
        slidingClickListener = new RVMainPhysicalExaminationAdapter.IonSlidingViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                // Deletes directly from contentList by adapter position, then redraws all rows.
                contentList.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onClickEditItem(int position) {
                //编辑
                targetIntent = new Intent(MainPhysicalExaminationActivity.this, AddOrEditPhysicalExaminationContentActivity.class);
                targetIntent.putExtra("title","编辑排查内容");
                // The selected item goes out under the bean extra with an edit title, and this
                // screen does not wait for a result.
                targetIntent.putExtra("bean", contentList.get(position));
                startActivity(targetIntent);
            }
        };
    }

    // EventBus接收，界面加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(com.veldelia.safe.common.bean.BundleMessageEvent bundleMessageEvent) {
        // Only LOADING events are handled. The payload is cast to a list of ListBean and replaces
        // the current contents in place, keeping the same list instance that was given to the
        // adapter.
        if (bundleMessageEvent.getAction().equals(LOADING)) {
            ArrayList<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> contextListByPanel =  (ArrayList<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean>)bundleMessageEvent.getData();
            contentList.clear();
            contentList.addAll(contextListByPanel);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvRight.setVisibility(View.VISIBLE);
        //按钮隐藏，提交功能通过文字描述实现
        ivRight.setVisibility(View.GONE);
        tvRight.setText("提交");
        tvTitle.setText("排查内容");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_physical_examination_asbm;
    }

    @Override
    public void showPhysicalExaminationCardContentNonSortViewResult(ResponsePhysicalExaminationContentLibraryBean result) {
        // Every loaded item is marked checked before it is appended. For example, three returned
        // items add three checked rows after any rows already present.
        for(int i=0;i<result.getData().getList().size();i++){
            result.getData().getList().get(i).setCheck(true);
        }
        contentList.addAll(result.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_content_library, R.id.btn_add_content})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // The map carries the list under listBeans plus the template ID and name. It is
                // posted with the LOADING action so subscribers can tell it apart, and the screen
                // closes right after posting.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("listBeans", contentList);
                hashMap.put("card_template_id", cardTemplateId);
                hashMap.put("card_template_name", cardTemplateName);
                EventBus.getDefault().post(new com.veldelia.safe.common.bean.BundleMessageEvent(hashMap, LOADING));
                this.finish();
                break;
            case R.id.btn_add_content:
                // Opens the add screen with only a title and no bean.
                targetIntent = new Intent(MainPhysicalExaminationActivity.this, AddOrEditPhysicalExaminationContentActivity.class);
                targetIntent.putExtra("title","新增排查内容");
                startActivity(targetIntent);
                break;
            case R.id.tv_content_library:
                //页面跳转
                targetIntent = new Intent(this, PhysicalExaminationLibraryActivity.class);
                //将数据打包，带到排查库页面
                extras.putSerializable("listBeans", (Serializable) contentList);
                // The list is written into the incoming extras bundle, so the library screen
                // receives it along with every extra this screen was opened with. card_template_id
                // is also set explicitly.
                targetIntent.putExtra("card_template_id",cardTemplateId);
                targetIntent.putExtras(extras);
                startActivity(targetIntent);
                break;
            default:
                break;
        }
    }

}
