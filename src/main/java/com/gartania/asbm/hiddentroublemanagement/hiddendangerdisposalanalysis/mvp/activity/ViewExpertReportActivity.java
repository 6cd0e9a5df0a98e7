/*
 * Shows a read-only expert inspection report. initView reads the report id from the launching
 * intent. initData builds the presenter and a list adapter over beanList, then requests the report
 * detail. The success callback fills the header rows and appends the report's threat items to
 * beanList, which the adapter was given. The expand callback built in initEvent keeps at most one
 * item open, tapping the signature opens a preview of its first image, and the left icon closes
 * the screen.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.SaveSnapRiskBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.adapter.ViewHiddenTroubleReportAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.EditHiddenTroubleReportBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewExpertReportActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ll_author)
    public LinearLayout ll_author;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    @BindView(R.id.ll_risk)
    public LinearLayout ll_risk;
    @BindView(R.id.risk_name)
    public TextView risk_name;
    @BindView(R.id.ll_report_time)
    public LinearLayout ll_report_time;
    @BindView(R.id.tv_report_time)
    public TextView tv_report_time;
    @BindView(R.id.ll_report_person)
    public LinearLayout ll_report_person;
    @BindView(R.id.tv_report_person)
    public TextView tv_report_person;
    @BindView(R.id.ll_report_sign)
    public LinearLayout ll_report_sign;
    @BindView(R.id.iv_report_sign)
    public ImageView iv_report_sign;
    @BindView(R.id.rv_hidden_trouble)
    public RecyclerView rv_hidden_trouble;

    /**
     * Created in initData over beanList; the expand callback reads its list and redraws it.
     */
    private ViewHiddenTroubleReportAdapter adapter;

    /**
     * Must be assigned in initEvent before initData passes it to the adapter; if initData ran
     * first, the adapter would receive null.
     */
    private ViewHiddenTroubleReportAdapter.OnClickListener clickListener;

    /**
     * Filled only by the detail response, so the list starts empty and shows nothing until data
     * arrives.
     */
    public List<SaveSnapRiskBean> beanList = new ArrayList<SaveSnapRiskBean>();
    public String reportId;
    private int type = 0;
    private Intent intent;
    /**
     * Set only when the response carries at least one signature; the signature tap checks it
     * before opening a preview.
     */
    private String signPath;

    @Override
    public int bindLayout() {
        return R.layout.activity_view_hidden_trouble_report_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type",0);
        reportId = intent.getStringExtra("id");
        tvTitle.setText("查看专家排查报告");
        ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context context) {
        clickListener = new ViewHiddenTroubleReportAdapter.OnClickListener() {
            @Override
            public void onExpand(int position) {
                // Accordion behaviour: tapping an open item closes it and leaves none open, while
                // tapping a closed item closes all items and then opens it. With item 0 open,
                // tapping 2 leaves only 2 open; tapping 2 again leaves none open.
                if (adapter.beanList.get(position).isExpanded()) {
                    adapter.beanList.get(position).setExpanded(!adapter.beanList.get(position).isExpanded());
                } else {
                    for (int i = 0; i < adapter.beanList.size(); i++) {
                        adapter.beanList.get(i).setExpanded(false);
                    }
                    adapter.beanList.get(position).setExpanded(true);
                }
                // A full refresh is used because the loop may have changed any row, not just the
                // tapped one.
                adapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(ViewExpertReportActivity.this, this, "user_baseurl");
        rv_hidden_trouble.setLayoutManager(new LinearLayoutManager(ViewExpertReportActivity.this));
        adapter = new ViewHiddenTroubleReportAdapter(ViewExpertReportActivity.this,SpUtils.getString(getContext(), "company_id", ""),beanList, clickListener);
        rv_hidden_trouble.setAdapter(adapter);
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // A missing or empty id is sent as an empty string, never null.
        map.put("id", !TextUtils.isEmpty(reportId) ? reportId : "");
        // company_id comes from stored preferences with an empty default; it is the same key the
        // adapter is built with.
        map.put("company_id", SpUtils.getString(getContext(),"company_id",""));
        presenter.getData(presenter.dataManager.getEditHiddenTroubleReportDetail(map), new BaseDataBridge<EditHiddenTroubleReportBean>() {
            @Override
            public void onSuccess(EditHiddenTroubleReportBean bean) {
                if (bean != null && bean.getData() != null) {
                    // An empty name or author leaves the text view unchanged and its row visible,
                    // unlike time, person and signature, whose rows are hidden when empty.
                    if (!TextUtils.isEmpty(bean.getData().getName())) {
                        risk_name.setText(bean.getData().getName());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getAuthor())) {
                        tv_author.setText(bean.getData().getAuthor());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getCreated_at())) {
                        tv_report_time.setText(bean.getData().getCreated_at());
                    } else {
                        ll_report_time.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getNickname())) {
                        // When a department is present it is appended in parentheses, so nickname
                        // X and department Y display as "X(Y)".
                        if (!TextUtils.isEmpty(bean.getData().getDepartment())) {
                            tv_report_person.setText(bean.getData().getNickname() + "(" + bean.getData().getDepartment() + ")");
                        } else {
                            tv_report_person.setText(bean.getData().getNickname());
                        }
                    } else {
                        ll_report_person.setVisibility(View.GONE);
                    }
                    // Only the first signature image is shown and stored in signPath; any further
                    // entries are ignored.
                    if (bean.getData().getSign() != null && bean.getData().getSign().size()>0) {
                        signPath = bean.getData().getSign().get(0);
                        Glide.with(ViewExpertReportActivity.this).load(bean.getData().getSign().get(0)).into(iv_report_sign);
                    } else {
                        ll_report_sign.setVisibility(View.GONE);
                    }
                    // Items are appended after whatever the list already holds, and the adapter
                    // sees them after the refresh below.
                    beanList.addAll(bean.getData().getThreats());
                    // The first item starts open, so the report shows one section expanded.
                    if (beanList.size()>0){
                        beanList.get(0).setExpanded(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * 查看签名
     */
    public void showSign(int position) {
        // Wraps signPath in a single LocalMedia and opens the picture library's preview at index
        // 0, with Glide as the image engine.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(signPath);
        selectList.add(localMedia);
        String mimeType = selectList.get(0).getMimeType();
        int mediaType = PictureMimeType.getMimeType(mimeType);
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, selectList);
    }

    /**
     * Both the back icon and the signature image route here; the binding class attaches these
     * listeners.
     */
    @OnClick({R.id.iv_left, R.id.iv_report_sign})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_report_sign:
                // signPath stays empty when the report had no signature, so the tap does nothing
                // in that case.
                if(!TextUtils.isEmpty(signPath)){
                    showSign(0);
                }
                break;

            case R.id.iv_left: {
                finish();
                break;
            }

            default:
                break;
        }
    }
}
