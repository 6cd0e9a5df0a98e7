/*
 * Loads one service record by id and fills a read-only detail screen. initView reads the id from
 * the intent, creates the presenter and calls getData, which requests the record through
 * presenter.dataManager. On success the response's DataBean goes to initData(DataBean), which
 * copies values into fields and sets text, visibility, status styling and the check-item list.
 * Failures are only logged, so the screen stays as the layout shows it. The empty
 * initData(Context) override is separate from the DataBean overload.
 */
package com.veldelia.safe.safecollege.servicelog.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.safecollege.servicelog.adapter.ServiceCheckInfosAdapter;
import com.veldelia.safe.safecollege.servicelog.bean.ServiceDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 服务记录详情页
 */
public class ServiceLogDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_service_type)
    public TextView tvServiceType;

    @BindView(R.id.tv_service_time)
    public TextView tvServiceTime;

    @BindView(R.id.tv_username)
    public TextView tvUsername;

    @BindView(R.id.tv_address)
    public TextView tvAddress;

    @BindView(R.id.tv_prod_state)
    public TextView tvProdState;

    @BindView(R.id.tv_numbers)
    public TextView tvNumbers;

    @BindView(R.id.tv_photo)
    public TextView tvPhoto;

    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_department)
    public TextView tvDepartment;

    @BindView(R.id.tv_state)
    public TextView tvState;

    @BindView(R.id.sr_check_info)
    public RecyclerView srCheckInfos;

    @BindView(R.id.ll_prod_numbers)
    public LinearLayout ll_prod_numbers;

    @BindView(R.id.ll_prod_state)
    public LinearLayout ll_prod_state;

    /**
     * Copies of response values, written by initData(DataBean).
     */
    private String logoUrl,userName,
            department,customerName,customerAddress,createTime,qrCode,serviceTime,productType;

    /**
     * status picks the badge style and serviceType picks which rows show; serviceLogId is the
     * request key read from the intent.
     */
    private int status,productTypeId,productNum,serviceType,serviceLogId;

    private ServiceCheckInfosAdapter checkInfosAdapter;

    private List<ServiceDetailBean.DataBean.SecurityItemOptionBean> securityItemOptions;

    /**
     * Only rl_left is bound, so the switch has a single case, which closes the screen.
     */
    @OnClick(R.id.rl_left)
    public void onClick(View v){
        switch (v.getId()){
            case R.id.rl_left:
                finish();
                break;
        }
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", serviceLogId);
        // The request body is a map with the single key id; the callback hands the record to
        // initData, so every view update happens there.
        presenter.getData(presenter.dataManager.getServiceLogDetail(map), new BaseDataBridge<ServiceDetailBean>() {
            @Override
            public void onSuccess(ServiceDetailBean detailBean) {
                LoggerUtil.i("=======" + detailBean);
                // detailBean.getData() is used without a null check, so a successful response with no
                // data fails inside initData.
                ServiceDetailBean.DataBean data = detailBean.getData();
                ServiceLogDetailActivity.this.initData(data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failure only logs the message; no view changes and no retry is made.
                LoggerUtil.i("=======" + throwable.getMessage());
            }
        });

    }

    /**
     * Values are read into fields first and then pushed into the views; bean must be non-null.
     */
    public void initData(ServiceDetailBean.DataBean bean) {
        customerName = bean.getCustomer_name();
        customerAddress = bean.getCustomer_address();
        userName = bean.getUser_name();
        logoUrl = bean.getLogo();
        department = bean.getDepartment();
        createTime = bean.getCreate_time();
        serviceTime = bean.getService_time();
        status = bean.getStatusX();
        qrCode = bean.getQr_code();
        serviceType = bean.getService_type();
        //产品类型id
        productTypeId = bean.getProduct_type_id();
        productType = bean.getProduct_type();
        productNum = bean.getProduct_num();

        if (EmptyUtils.isNotEmpty(logoUrl)){
            //有logo地址时显示图片
            ivPhoto.setVisibility(View.VISIBLE);
            tvPhoto.setVisibility(View.GONE);
            // Both RequestOptions are applied to the same request, so the placeholder shows while
            // loading and the error drawable replaces it if loading fails.
            Glide.with(this)
                    .load(logoUrl)
                    .apply(new RequestOptions().error(R.drawable.icon_image_error))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                    .into(ivPhoto);
        }
        else{
            //没有logo地址时显示logo名称
            ivPhoto.setVisibility(View.GONE);
            tvPhoto.setVisibility(View.VISIBLE);
            tvPhoto.setText(bean.getLogo_name());
        }
        // Status values 1, 2 and 3 each choose a border drawable, label text and text color; any
        // other value leaves tvState as the layout defines it.
        switch (status){
            case 1:
                tvState.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_border_ye));
                tvState.setText("待提交");
                tvState.setTextColor(getResources().getColor(R.color.color_FCAA3D));
                break;
            case 2:
                tvState.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_border_red));
                tvState.setText("待培训");
                tvState.setTextColor(getResources().getColor(R.color.color_FC3D3D));
                break;
            case 3:
                tvState.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_border_blue));
                tvState.setText("已培训");
                tvState.setTextColor(getResources().getColor(R.color.color_2995FF));
                break;

        }
        tvName.setText(userName);
        tvDepartment.setText(department);
        tvUsername.setText(customerName);
        tvAddress.setText(customerAddress);
        tvServiceTime.setText(serviceTime);
        // serviceType 2 hides both product rows. Any other value fills them, and productNum is
        // turned into text by concatenation, so 5 becomes "5".
        if (serviceType == 2){
            ll_prod_state.setVisibility(View.GONE);
            ll_prod_numbers.setVisibility(View.GONE);
            tvServiceType.setText("安全检查");

        }else{
            tvProdState.setText(productType);
            tvNumbers.setText(productNum+"");
            tvServiceType.setText("送气服务");
        }
        List<ServiceDetailBean.DataBean.SecurityItemOptionBean> security_item_option = bean.getSecurity_item_option();
        // The options are copied into a new ArrayList before reaching the adapter. When the list
        // is null or empty, srCheckInfos gets no layout manager or adapter and shows nothing.
        if (security_item_option != null && security_item_option.size()>0){
            securityItemOptions = new ArrayList<>();
            securityItemOptions.addAll(security_item_option);
            srCheckInfos.setLayoutManager(new LinearLayoutManager(this));
            checkInfosAdapter = new ServiceCheckInfosAdapter(this, securityItemOptions);

            srCheckInfos.setAdapter(checkInfosAdapter);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_service_log_detail;
    }
    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        tvTitle.setText(getResources().getString(R.string.activity_detail));
        // A missing extra yields id 0, which is still sent as the request key.
        serviceLogId = getIntent().getIntExtra("id",0);
        // The presenter must exist before getData, which reads presenter and its dataManager.
        presenter = new BasePresenter<>(this, this);
        getData();
    }


    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {

    }
}
