/*
 * Shows one property record that arrives whole as a Serializable intent extra, so the screen makes
 * no network request. initData turns the record's fields into label and value pairs for a
 * two-column grid, and gives the record's comment_info list to a second, vertical list. addDetails
 * and dateString turn missing values into "-" before anything reaches an adapter.
 */
package com.veldelia.safe.resourcemanagement.propertymanagement.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.DetailsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.resourcemanagement.propertymanagement.adapter.BasicAddendumAdapter;
import com.veldelia.safe.resourcemanagement.propertymanagement.adapter.BasicInformationPropertyAdapter;
import com.veldelia.safe.resourcemanagement.propertymanagement.bean.ResponsePropertyManagementListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看物业（产权）：列表页带来的整条记录，上方为基本信息，下方为附记（房屋明细）
 */
public class ViewPropertyActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.recyclerView_basic_information)
    RecyclerView recyclerViewBasicInformation;
    @BindView(R.id.recyclerView_addendum)
    RecyclerView recyclerViewAddendum;

    /**
     * Filled only in initData, before the grid adapter is created, so the adapter never needs a
     * change notification.
     */
    private List<DetailsBean> detailsBeans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_view_property;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("查看物业");
        // INVISIBLE hides the right-hand action but keeps its space in the header layout.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.rl_left)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // The extra key "bean" must match the key the caller used. getExtras() and the cast assume
        // the extra is present and of exactly this type.
        ResponsePropertyManagementListBean.DataBean.OwnerRespBean.ListBean bean =
                (ResponsePropertyManagementListBean.DataBean.OwnerRespBean.ListBean) getIntent().getExtras().getSerializable("bean");
        addDetails("不动产权证号", bean.getCert_num());
        addDetails("权利人", bean.getOwn_person());
        addDetails("共有情况", bean.getShare());
        addDetails("坐落", bean.getLocation());
        addDetails("不动产单元号", bean.getLand_num());
        addDetails("权利类型", bean.getQuanshu_xingzhi());
        addDetails("用途", bean.getUsage());
        // The unit is added before addDetails checks for an empty value, so this value is never
        // replaced by "-". An area of 120 shows as 120㎡.
        addDetails("面积", bean.getArea() + "㎡");
        // Each end of the period is converted on its own, so a record with neither date shows "- 至
        // -" and never a single "-".
        addDetails("使用期限", dateString(bean.getUse_time_start()) + " 至 " + dateString(bean.getUse_time_end()));
        addDetails("地块名称", bean.getLand_name());
        addDetails("登记日期", dateString(bean.getRegister_time()));
        addDetails("登记机构", bean.getCert_unit());
        addDetails("附记", bean.getComment());

        // A span count of 2 lays the detail items out two per row, in the order they were added
        // above.
        recyclerViewBasicInformation.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewBasicInformation.setAdapter(new BasicInformationPropertyAdapter(this, detailsBeans));
        recyclerViewAddendum.setLayoutManager(new LinearLayoutManager(this));
        // A null comment_info becomes an empty list, so the addendum adapter always gets a
        // non-null list.
        recyclerViewAddendum.setAdapter(new BasicAddendumAdapter(this, bean.getComment_info() != null ? bean.getComment_info() : new ArrayList<>()));
    }

    private void addDetails(String key, String value) {
        DetailsBean detailsBean = new DetailsBean();
        detailsBean.setKey(key);
        // Any value that EmptyUtils judges empty is shown as "-", so every label keeps a visible
        // value.
        detailsBean.setValue(EmptyUtils.isEmpty(value) ? "-" : value);
        detailsBeans.add(detailsBean);
    }

    private String dateString(String timeStamp) {
        // An empty timestamp becomes "-". Any other timestamp is converted by DateUtil and shown
        // as year-month-day.
        return EmptyUtils.isNotEmpty(timeStamp) ? DateUtil.date2String(DateUtil.timeStamp2Date(timeStamp), "yyyy-MM-dd") : "-";
    }
}
