/*
 * Lets the user add or edit a work location made of a name, an optional remark and a centre
 * coordinate, and saves it to the server. initView reads an optional type and fence item from the
 * launch intent, and initData fills in the fields from that item. Tapping the address icon passes
 * a location-permission and GPS check, then opens AddOrEditWorkAddressActivity. The picker's reply
 * replaces the name, longitude and latitude, which saveWorkAddress turns into request parameters.
 * The name field is editable only while both coordinates are known, and a successful save posts a
 * refresh event and closes the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.GpsUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.bean.ElectronicFenceBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:添加作业地点
 */
public class LocationWorkAddressActivity extends BaseActivity{

    /**
     * LocationWorkAddressActivity_ViewBinding assigns these views straight into the fields, so
     * they stay non-private, and unbind sets them back to null.
     */
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.ll_work_content)
    public LinearLayout ll_work_content;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.iv_address)
    public ImageView iv_address;
    @BindView(R.id.ll_remark)
    public LinearLayout ll_remark;
    @BindView(R.id.et_remark)
    public EditText et_remark;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;

    /**
     * Request code for the picker; onActivityResult accepts a reply only when it carries this code
     * together with result code 2.
     */
    private static final int REQUEST_ADDRESS=1;
    /**
     * Holds the launch intent after initView, then is replaced by the picker intent once the
     * picker is opened.
     */
    public Intent intent;
    /**
     * -1 means no coordinate yet; both must differ from -1 before the name field is unlocked and
     * before central_point is sent.
     */
    public double longitude = -1;
    public double latitude = -1;

    /**
     * 0 selects the "add" title and success text, and any other value selects "edit"; the value is
     * also forwarded to the picker.
     */
    public  int addressType;
    /**
     * Fence being edited, taken from the "item" extra and null when adding; it supplies the
     * prefilled name, remark and centre, the id, and extra fields passed through on save.
     */
    private ElectronicFenceBean.DataBean.ListBean fenceItem;

    /**
     * Tag of the BundleMessageEvent posted after a successful save, so screens subscribed on
     * EventBus can reload.
     */
    public static final String REFRESH="refresh";
    @Override
    public int bindLayout() {
        return R.layout.activity_choose_locatoion_work_address;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent=getIntent();
        addressType=intent.getIntExtra("type",0);
        fenceItem = (ElectronicFenceBean.DataBean.ListBean) intent.getSerializableExtra("item");
        iv_right.setVisibility(View.GONE);
        tv_title.setText(addressType==0 ? "新增作业地点":"编辑作业地点");
        // Loads the location icon into the address button, showing the mipmap image instead if
        // that load fails.
        Glide.with(this).load(R.drawable.ic_work_location_icon).error(R.mipmap.ic_add_work_address).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv_address);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves the name and the coordinates unchanged.
        if (resultCode==2 && requestCode==REQUEST_ADDRESS) {
            // A reply without an address keeps the text already in the field.
            if (data.getStringExtra("address")!=null){
                et_content.setText(data.getStringExtra("address"));
            }
            // Missing coordinate extras default to -1, so the check below treats them as unset and
            // locks the field.
            longitude = data.getDoubleExtra("longitude", -1);
            latitude = data.getDoubleExtra("latitude", -1);
            if (longitude!=-1 && latitude!=-1){
                et_content.setHint("请输入");
                et_content.setFocusableInTouchMode(true);
                et_content.setClickable(true);
                et_content.setFocusable(true);
                et_content.setEnabled(true);
            }else {
                et_content.setHint("");
                et_content.setFocusableInTouchMode(false);
                et_content.setClickable(false);
                et_content.setFocusable(false);
                et_content.setEnabled(false);
            }
        }
    }

    @Override
    public void initData(Context context) {
        // saveWorkAddress depends on this presenter, so initData must run before any save.
        presenter = new BasePresenter<>(this,this, "user_baseurl");
        if (fenceItem!=null){
            if (!TextUtils.isEmpty(fenceItem.getFence_name())){
                et_content.setText(fenceItem.getFence_name());
            }
            if (!TextUtils.isEmpty(fenceItem.getRemark())){
                et_remark.setText(fenceItem.getRemark());
            }
            // The centre is stored as "lon,lat"; for example "116.4,39.9" gives longitude 116.4
            // and latitude 39.9. A value with no comma falls through to the locked branch, with
            // the coordinates left at -1.
            if (!TextUtils.isEmpty(fenceItem.getCentral_poinat()) && fenceItem.getCentral_poinat().contains(",")){
                String[] split = fenceItem.getCentral_poinat().split(",");
                if (split.length >= 1) {
                    longitude = Double.parseDouble(split[0]);
                }
                if (split.length >= 2) {
                    latitude = Double.parseDouble(split[1]);
                }
                if (longitude!=-1 && latitude!=-1){
                    et_content.setHint("请输入");
                    et_content.setFocusableInTouchMode(true);
                    et_content.setClickable(true);
                    et_content.setFocusable(true);
                    et_content.setEnabled(true);
                }else {
                    et_content.setHint("");
                    et_content.setFocusableInTouchMode(false);
                    et_content.setClickable(false);
                    et_content.setFocusable(false);
                    et_content.setEnabled(false);
                }
            }else {
                // Without a usable centre the name cannot be typed until a location is picked.
                et_content.setHint("");
                et_content.setFocusableInTouchMode(false);
                et_content.setClickable(false);
                et_content.setFocusable(false);
                et_content.setEnabled(false);
            }
        }else{
            et_content.setHint("");
            et_content.setFocusableInTouchMode(false);
            et_content.setClickable(false);
            et_content.setFocusable(false);
            et_content.setEnabled(false);
        }
    }

    @Override
    public void initEvent(Context context) {

    }
    /**
     * tv_delete acts as the save button here: it checks the name and then calls saveWorkAddress.
     */
    @OnClick({R.id.iv_left,R.id.iv_address,R.id.tv_cancel,R.id.tv_delete})
    public void viewClick(View view){

        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_address:
                requestLocationPermission();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_delete:
                // An empty or all-blank name stops the save with a toast, and nothing is sent.
                if(TextUtils.isEmpty(et_content.getText().toString().trim())){
                    showToast("请选择作业地点！");
                    return;
                }
                saveWorkAddress();
                break;
        }
    }
    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The hint dialog appears when either permission is missing; the request still runs either
        // way, and onLocationPermissionResult hides the dialog.
        if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)||!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            showPermissionHintDialog(1,"为了实现记录作业地点位置信息功能");
        }
        // The returned Disposable is not kept, which the CheckResult suppression silences.
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(this::onLocationPermissionResult);
    }

    /**
     * On grant with GPS on, opens the picker with the type, isFirst set to true, the current name
     * if any, and whichever coordinates are set; on denial, hides the hint and shows a toast.
     */
    private void onLocationPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            hidePermissionHintDialog();
            if (!GpsUtil.isOPen(this)) {
                showToast("请打开手机GPS定位,用于精准定位！");
                return;
            }
            intent=new Intent(this,AddOrEditWorkAddressActivity.class);
            intent.putExtra("type",addressType);
            if (!TextUtils.isEmpty(et_content.getText().toString().trim())){
                intent.putExtra("address",et_content.getText().toString().trim());
            }
            intent.putExtra("isFirst",true);
            // Coordinates still at -1 are left off the intent, so the picker receives no value for
            // them.
            if (longitude!=-1){
                intent.putExtra("longitude",longitude);
            }
            if (latitude!=-1){
                intent.putExtra("latitude",latitude);
            }
            startActivityForResult(intent,REQUEST_ADDRESS);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_location));
        }
    }


    /**
     * Builds the save request from the form and the fence item, then submits it through the
     * presenter.
     */
    private void saveWorkAddress() {
        HashMap<String, String> param = new HashMap<>();
        // Company and user ids come from stored preferences, with "" sent when none is stored.
        param.put("company_id",SpUtils.getString(this, "company_id", ""));
        param.put("user_id", SpUtils.getString(this, "user_id", ""));
        param.put("fence_name", et_content.getText().toString().trim());
        // Optional keys end up in the map only when they have a non-empty value; the remove
        // branches leave them absent.
        if (!TextUtils.isEmpty(et_remark.getText().toString().trim())) {
            param.put("remark", et_remark.getText().toString().trim());
        } else {
            param.remove("remark");
        }
        if (fenceItem!=null){
            // The id is sent only when a fence item was passed in, that is, when editing.
            param.put("id", fenceItem.getId());
        }

        // These fence settings are not edited on this screen and are passed through unchanged from
        // the item.
        if (fenceItem!=null && !TextUtils.isEmpty(fenceItem.getDraw_data_config())) {
            param.put("draw_data_config", fenceItem.getDraw_data_config());
        } else {
            param.remove("draw_data_config");
        }
        if (fenceItem!=null && !TextUtils.isEmpty(fenceItem.getMap_model_id())) {
            param.put("map_model_id", fenceItem.getMap_model_id());
        } else {
            param.remove("map_model_id");
        }
        if (fenceItem!=null && !TextUtils.isEmpty(fenceItem.getIf_display_datav())) {
            param.put("if_display_datav", fenceItem.getIf_display_datav());
        } else {
            param.remove("if_display_datav");
        }
        if (longitude!=-1 && latitude!=-1) {
            // Longitude 116.4 and latitude 39.9 give "116.4,39.9", the same format initData splits
            // apart.
            param.put("central_point", longitude + "," + latitude);
        } else {
            param.remove("central_point");
        }
        presenter.getData(presenter.dataManager.saveAddress(param), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // On success the toast text follows addressType, then the refresh event is posted
                // before the screen closes.
                showToast(addressType==0 ?"新增作业地点成功！":"编辑作业地点成功！");
                EventBus.getDefault().post(new BundleMessageEvent("", REFRESH));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
