/*
 * Shows a read-only table of inspection content items passed in by intent. The serialized list
 * under "ContentArrBeanList" is handed to a PhysicalContentLookListAdapter on a ScollViewListView,
 * and the content area is hidden when the list is empty. Header texts are set in code, and the
 * back arrow finishes the activity.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.ScollViewListView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.PhysicalContentLookListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PhysicalContentLookActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_text_1)
    public TextView tv_text_1;

    @BindView(R.id.tv_text_2)
    public TextView tv_text_2;

    @BindView(R.id.tv_text_3)
    public TextView tv_text_3;

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.layout_content)
    public ConstraintLayout layout_content;

    @BindView(R.id.rv_job_physical_list)
    public ScollViewListView swipeRecyclerView;

    /**
     * Stays null when contentList is empty, because it is created only in the non-empty branch of
     * initView.
     */
    public PhysicalContentLookListAdapter adapter;

    private List<ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean> contentList;

    @Override
    public int bindLayout() {
        return R.layout.physical_content_look_layout_asbm;
    }

    @Override
    public void initView(View contentView) {
        setStatusBar(R.color.runba_01);
        // getSerializableExtra returns null when the extra is absent, and that case is handled
        // below. A value that is not a List throws ClassCastException at this cast.
        contentList = (List<ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean>)getIntent().getSerializableExtra("ContentArrBeanList");
        if (contentList == null){
            contentList = new ArrayList<>();
        }
        tvTitle.setText("排查内容");
        ivRight.setVisibility(View.GONE);
        // Only ivLeft is registered here, so it is the only source onClick receives in this
        // activity.
        ivLeft.setOnClickListener(this);
        tv_text_1.setText("检查项目");
        tv_text_2.setText("检查内容及标准");
        // The \n breaks the third column heading over two lines.
        tv_text_3.setText("检查结\n果选项");
        // Decides between showing the table with an adapter and hiding layout_content entirely; no
        // adapter is attached to an empty list.
        if (EmptyUtils.isNotEmpty(contentList)){
            layout_content.setVisibility(View.VISIBLE);
            adapter = new PhysicalContentLookListAdapter(this, contentList);
            swipeRecyclerView.setAdapter(adapter);
        }else{
            layout_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Context baseContext) {
    }

    @Override
    public void initEvent(Context baseContext) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
            case R.id.tv_close:
                finish();
                break;
        }
    }

}
