/*
 * Shows the details of one waybill record passed in through the launching Intent. ButterKnife
 * fills the public view fields, and the back icon's click reaches viewClick, which closes the
 * screen. initView reads the "type" and "bean" extras, sets the title and hides the right-side
 * controls. If a record arrived, showBeanDetails fills each label/value row and hides the rows
 * whose value is empty. initData only assigns the inherited presenter, and initEvent does nothing.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.gartania.asbm.startupcard.report.bean.ChemicalsSendGoodsRecordBean;

public class ChemicalsSendGoodsDetailActivity extends BaseActivity {

    /**
     * Read from the "type" extra, and 0 when the extra is absent.
     */
    private int type;
    /**
     * The record deserialized from the "bean" extra. It is null when the extra is missing, and
     * then every row keeps the visibility the layout gives it.
     */
    private ChemicalsSendGoodsRecordBean.DataBean.ListBean listBean;
    private Intent intent;

    /**
     * Bound fields are public so the generated binding class can assign them directly; a private
     * field would not be reachable from it.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;//返回
    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.tv_title)
    public TextView tvTitle;//标题
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * Each ll_ container and its tv_ text form one row, and the code decides which record value
     * goes into which row. For example, the carrier name is shown in the option_num row.
     */
    @BindView(R.id.ll_traceability_code)
    public LinearLayout ll_traceability_code;
    @BindView(R.id.tv_traceability_code)
    public TextView tv_traceability_code;
    @BindView(R.id.ll_option_num)
    public LinearLayout ll_option_num;
    @BindView(R.id.tv_option_num)
    public TextView tv_option_num;
    @BindView(R.id.ll_goods_id)
    public LinearLayout ll_goods_id;
    @BindView(R.id.tv_goods_id)
    public TextView tv_goods_id;
    @BindView(R.id.ll_specifications)
    public LinearLayout ll_specifications;
    @BindView(R.id.tv_specifications)
    public TextView tv_specifications;
    @BindView(R.id.ll_storage_type)
    public LinearLayout ll_storage_type;
    @BindView(R.id.tv_storage_type)
    public TextView tv_storage_type;
    @BindView(R.id.ll_move_storage)
    public LinearLayout ll_move_storage;
    @BindView(R.id.tv_move_storage)
    public TextView tv_move_storage;
    @BindView(R.id.ll_move_room)
    public LinearLayout ll_move_room;
    @BindView(R.id.tv_move_room)
    public TextView tv_move_room;
    @BindView(R.id.ll_move_location)
    public LinearLayout ll_move_location;
    @BindView(R.id.tv_move_location)
    public TextView tv_move_location;
    @BindView(R.id.ll_target_storage)
    public LinearLayout ll_target_storage;
    @BindView(R.id.tv_target_storage)
    public TextView tv_target_storage;

    @OnClick({
            R.id.iv_left
    })
    public void viewClick(View view) {
        // Only iv_left is registered in @OnClick, so the default branch handles nothing in
        // practice.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    // Shows each non-empty field of the waybill and hides the rows that have no value
    private void showBeanDetails(ChemicalsSendGoodsRecordBean.DataBean.ListBean bean) {
        // TextUtils.isEmpty is true for both null and "", so a waybill code of "" or null hides
        // the row without calling setText.
        if(!TextUtils.isEmpty(bean.getWay_bill_code())){
            ll_traceability_code.setVisibility(View.VISIBLE);
            tv_traceability_code.setText(bean.getWay_bill_code());
        }else {
            ll_traceability_code.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(bean.getCarrier_name())){
            ll_option_num.setVisibility(View.VISIBLE);
            tv_option_num.setText(bean.getCarrier_name());
        }else {
            ll_option_num.setVisibility(View.GONE);
        }
        // The plate number goes into the goods_id row.
        if(!TextUtils.isEmpty(bean.getCarrier_plate_number())){
            ll_goods_id.setVisibility(View.VISIBLE);
            tv_goods_id.setText(bean.getCarrier_plate_number());
        }else {
            ll_goods_id.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(bean.getCarrier_plate_type())){
            // The row is made visible before the switch so the default branch can hide it again.
            // For example, "9" makes the row visible and then GONE, and leaves tv_specifications
            // with its previous text.
            ll_specifications.setVisibility(View.VISIBLE);
            // vehicle type code -> label; unknown codes hide the row
            switch (bean.getCarrier_plate_type()) {
                case "1":
                    tv_specifications.setText("集装箱车");
                    break;
                case "2":
                    tv_specifications.setText("槽罐车");
                    break;
                case "3":
                    tv_specifications.setText("普通危险化学品车");
                    break;
                case "4":
                    tv_specifications.setText("船");
                    break;
                case "5":
                    tv_specifications.setText("管道");
                    break;
                case "6":
                    tv_specifications.setText("挂车");
                    break;
                case "7":
                    tv_specifications.setText("槽罐挂车");
                    break;
                case "8":
                    tv_specifications.setText("集装箱挂车");
                    break;
                case "0":
                    tv_specifications.setText("非危化品车");
                    break;
                default:
                    ll_specifications.setVisibility(View.GONE);
                    break;
            }
        }else {
            ll_specifications.setVisibility(View.GONE);
        }
        // The container number goes into the storage_type row.
        if(!TextUtils.isEmpty(bean.getCarrier_container_number())){
            ll_storage_type.setVisibility(View.VISIBLE);
            tv_storage_type.setText(bean.getCarrier_container_number());
        }else {
            ll_storage_type.setVisibility(View.GONE);
        }
        // The driver's name goes into move_storage, and the ID card into move_room below.
        if(!TextUtils.isEmpty(bean.getCarrier_driver_name())){
            ll_move_storage.setVisibility(View.VISIBLE);
            tv_move_storage.setText(bean.getCarrier_driver_name());
        }else {
            ll_move_storage.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(bean.getCarrier_driver_idcard())){
            ll_move_room.setVisibility(View.VISIBLE);
            tv_move_room.setText(bean.getCarrier_driver_idcard());
        }else {
            ll_move_room.setVisibility(View.GONE);
        }
        // The escort's name goes into move_location, and the escort's ID card into target_storage
        // below.
        if(!TextUtils.isEmpty(bean.getEscort())){
            ll_move_location.setVisibility(View.VISIBLE);
            tv_move_location.setText(bean.getEscort());
        }else {
            ll_move_location.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(bean.getEscort_idcard())){
            ll_target_storage.setVisibility(View.VISIBLE);
            tv_target_storage.setText(bean.getEscort_idcard());
        }else {
            ll_target_storage.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Context context) {
        // Replaces the presenter inherited from BaseActivity, passing this activity as both of its
        // first two arguments.
        presenter = new BasePresenter(this, this, "URL_LOW_CODE");
    }

    @Override
    public int bindLayout() {
        // The layout must contain every id that the binding class looks up, or binding fails.
        return R.layout.activity_chemicals_send_goods_detail_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The intent is cached in a field; both extras are read once, at this point.
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        listBean = (ChemicalsSendGoodsRecordBean.DataBean.ListBean) intent.getSerializableExtra("bean");
        tvTitle.setText("运单详情");
        // This screen has no right-side action, so both the text and the icon slots are hidden.
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);

        // Without this guard, the getter calls in showBeanDetails would throw on a missing extra.
        if(listBean!=null){
            showBeanDetails(listBean);
        }
    }

    @Override
    public void initEvent(Context context) {}

    private void getData() {

    }
}
