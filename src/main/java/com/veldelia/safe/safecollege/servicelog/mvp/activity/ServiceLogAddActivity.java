/*
 * Lets the user create a new service record or edit an existing one: customer name, address,
 * service date, service type 1 or 2, product type and count, and a list of check items, each with
 * a result, a remark and photos. The "id" extra chooses the mode. Edit mode loads the record
 * through getData and fills the screen in initData(DataBean). Create mode fetches a government id
 * and then a check-item template through loadGovernmentId and loadCheckItems. The shared list
 * securityItems backs the RecyclerView, takes uploaded photo paths at the row stored by showPop,
 * and is serialized by the save and submit requests, which send status 1 or 2 and then leave the
 * screen.
 */
package com.veldelia.safe.safecollege.servicelog.mvp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.FileUtil;
import com.veldelia.safe.common.utils.GpsUtil;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseGetAllCheckItemsBean;
import com.veldelia.safe.safecollege.servicelog.adapter.ServiceAddAdapter;
import com.veldelia.safe.safecollege.servicelog.bean.ResponseGovernmentIdBean;
import com.veldelia.safe.safecollege.servicelog.bean.ResponseServiceLogAddBean;
import com.veldelia.safe.safecollege.servicelog.bean.ResponseServiceOnePictureBean;
import com.veldelia.safe.safecollege.servicelog.bean.ServiceDetailBean;
import com.veldelia.safe.safecollege.servicelog.dialog.ProjectTypesGroupDialog;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.location.OnLocationCallBack;
import com.gartania.asbm.base.utils.DateUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * function:新增送气服务/新增安全检查服务页面
 */
public class ServiceLogAddActivity extends BaseActivity {
    @BindView(R.id.ll_prod_state)
    public LinearLayout ll_prod_state;
    @BindView(R.id.ll_numbers)
    public LinearLayout ll_numbers;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_username)
    public TextView etUsername;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_right_second)
    public ImageView ivRightSecond;
    @BindView(R.id.iv_username)
    public ImageView ivUsername;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_address)
    public ImageView ivAddress;
    @BindView(R.id.iv_service_time)
    public ImageView ivServiceTime;
    @BindView(R.id.iv_service_type)
    public ImageView ivServiceType;
    @BindView(R.id.et_address)
    public TextView etAddress;
    @BindView(R.id.tv_service_time)
    public TextView tvServiceTime;
    @BindView(R.id.rg_service_choose)
    public RadioGroup rgServiceChoose;
    @BindView(R.id.iv_prod_state)
    public ImageView ivProdState;
    @BindView(R.id.tv_prod_state)
    public TextView tvProdState;
    @BindView(R.id.iv_numbers)
    public ImageView ivNumbers;
    @BindView(R.id.iv_less)
    public ImageView ivLess;
    @BindView(R.id.tv_numbers)
    public TextView tvNumbers;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.sr_check_info)
    public RecyclerView srCheckInfos;
    @BindView(R.id.btn_save_draft)
    public Button btn_save_draft;
    @BindView(R.id.btn_submit)
    public Button btn_submit;
    @BindView(R.id.rb1)
    public RadioButton rb1;
    @BindView(R.id.rb2)
    public RadioButton rb2;
    @BindView(R.id.iv_title_tip)
    public ImageView ivTitleTip;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_address_get)
    public TextView tvAddressGet;
    private Intent intent;
    private String customerName;
    private String customerAddress;
    private String serviceTime;
    private String productType;
    /**
     * Holds -1 for a new record, set from the "id" extra. Any other value puts the screen into
     * edit mode and is sent as "id" by updateServiceLog.
     */
    private int serviceId;
    /**
     * Taken from the "index" extra and only passed on, both to the result screen and in the
     * refresh event posted after a successful save.
     */
    private int serviceIndex;
    private int productNum;
    /**
     * Count shown in tvNumbers and changed by the plus and minus buttons. The request sends the
     * text of tvNumbers, not this int, so the two must be kept in step.
     */
    private int itemCount = 0;
    private int serviceType;
    /**
     * Sent as product_type_id. It is set from the loaded record or from a dialog choice in
     * refresh, and stays 0 if neither happens.
     */
    private int productTypeId;
    private String cameraPhotoPath;
    private ServiceAddAdapter adapter;
    /**
     * The adapter receives this same list instance, so code that adds, replaces or edits items
     * here must then call a notify method. It is filled by loadCheckItems (create) or
     * initData(DataBean) (edit), and it is read item by item when building the save payload.
     */
    private List<ServiceDetailBean.DataBean.SecurityItemOptionBean> securityItems = new ArrayList<>();
    /**
     * Filled by loadTypeGroups and handed to ProjectTypesGroupDialog as the choices for the
     * product type.
     */
    private List<ResponseGetAllCheckItemsBean.DataBean> typeGroupList = new ArrayList<>();
    /**
     * Row index in securityItems chosen in showPop. uploadPictures reads it when the upload
     * response arrives, so the photo goes to the row chosen most recently.
     */
    private int position;
    private int statusCode;
    private ProjectTypesGroupDialog typeGroupDialog;
    /**
     * Action string that refresh matches to recognise a product-type choice event.
     */
    public static final String CHOICE_TYPE = "choice_type";
    private String qrCode;
    private String userName;
    private String logo;
    private String department;
    private String createTime;
    private TimePickerView timePicker;
    /**
     * Request codes that onActivityResult switches on for the photo result paths.
     */
    public static final int RC_TAKE_PHOTO = 1, RC_CHOOSE_PHOTO = 2;    //安全检测界面：拍照和选择图片的标识码
    /**
     * Its callback, set in initEvent, writes the located address into etAddress.
     */
    private GetLocation locationHelper;
    public RxPermissions rxPermissions;
    @Override
    public int bindLayout() {
        return R.layout.activity_service_log_add;
    }

    /**
     * initData branches on serviceId, so the extras must be read here first. A missing "id" extra
     * gives the default -1, which means create mode.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        locationHelper = new GetLocation(ServiceLogAddActivity.this);
        serviceIndex = intent.getIntExtra("index", 0);
        serviceId = intent.getIntExtra("id", -1);
        // loadTypeGroups, loadGovernmentId and loadCheckItems call userPresenter without calling
        // initPresenter themselves, so they depend on this call.
        initPresenter("user_baseAddress");
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {
        // getData sends its request through this presenter, not through userPresenter.
        presenter = new BasePresenter<>(this, this);
        ((DefaultItemAnimator) srCheckInfos.getItemAnimator()).setSupportsChangeAnimations(false);
        srCheckInfos.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ServiceAddAdapter(this, securityItems);
        srCheckInfos.setAdapter(adapter);
        initTimePicker();       //初始化时间控件
        // In edit mode the check-item template is never loaded. securityItems is therefore still
        // empty when the detail arrives, and initData(DataBean) takes its addAll branch.
        if (serviceId != -1) {      //编辑页面，服务id不为-1
            tvTitle.setText("编辑服务");
            getData();
        } else {
            loadGovernmentId();
            tvTitle.setText("添加服务");
        }
        // Runs in both modes, because the product-type dialog needs its list whether or not a
        // record is being edited.
        loadTypeGroups();

    }

    @Override
    public void initEvent(Context context) {
        // Each location fix overwrites whatever address text is already in the field.
        locationHelper.setLocationCallback(new OnLocationCallBack() {
            @Override
            public void onGetLocationSuccess(AMapLocation location) {
                etAddress.setText(location.getAddress());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity.
        ButterKnife.bind(this);
    }


    /**
     * A single handler dispatches on the view id for all listed views.
     */
    @OnClick({R.id.tv_address_get, R.id.btn_save_draft, R.id.btn_submit, R.id.rl_left, R.id.iv_add, R.id.iv_less, R.id.rb1, R.id.rb2, R.id.tv_prod_state, R.id.tv_service_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_address_get:
                RxPermissions permissions = new RxPermissions(this);
                // The explanation dialog is shown only when one of the two location permissions is
                // missing. The request on the next line runs either way, and an already granted
                // request simply reports true.
                if (!permissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(1, "为了实现记录安全学院中送气服务、安全检查服务中的服务家庭地址位置信息功能");
                }
                permissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Starting positioning only requests a fix. The address arrives later
                            // through the callback set in initEvent.
                            locationHelper.getPositioning();
                            // The GPS hint appears only when GPS is off and the address field is
                            // still blank. An address the user typed or received earlier
                            // suppresses it.
                            if (!GpsUtil.isOPen(ServiceLogAddActivity.this) && TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                                showToast("请打开手机GPS定位,用于精准定位！");
                            }
                        } else {
                            showToast(getString(R.string.permission_location_store));
                        }

                    }
                });

                break;
            case R.id.tv_service_time:
                timePicker.show();
                break;
            case R.id.tv_prod_state:        //选择产品规格型号
                if (typeGroupList != null) {
                    // The dialog shows the shared typeGroupList. The user's choice comes back as a
                    // CHOICE_TYPE event handled in refresh.
                    typeGroupDialog = new ProjectTypesGroupDialog(ServiceLogAddActivity.this, "产品规格型号", typeGroupList);
                    typeGroupDialog.show();
                } else {
                    showToast("产品规格型号数据为空！");
                }
                break;
            case R.id.iv_less:
                // The count never goes below zero: 3 becomes 2, and 0 stays 0.
                if (itemCount > 0) {
                    itemCount--;
                }
                tvNumbers.setText(itemCount + "");
                break;
            case R.id.iv_add:
                itemCount++;
                tvNumbers.setText(itemCount + "");
                break;
            case R.id.rb1:
                // Type 1 shows the product rows and type 2 hides them. Hiding does not clear the
                // values, so product_type_id and product_num are still sent for type 2.
                ll_prod_state.setVisibility(View.VISIBLE);
                ll_numbers.setVisibility(View.VISIBLE);
                break;
            case R.id.rb2:
                ll_prod_state.setVisibility(View.GONE);
                ll_numbers.setVisibility(View.GONE);
                break;
            case R.id.btn_save_draft:
                // serviceId picks update or create. Status 1 saves a draft and status 2 submits.
                if (serviceId != -1) {      // 1 保存到草稿箱
                    updateServiceLog(1);

                } else {
                    createServiceLog(1);
                }
                break;
            case R.id.btn_submit:       // 2:提交
                if (serviceId != -1) {
                    updateServiceLog(2);
                } else {
                    createServiceLog(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 刷新数据-点击选择消息服务
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent message) {
        // Only the CHOICE_TYPE action is handled. The payload is cast to a product-type entry, so
        // any event sent with this action must carry that type.
        if (message.getAction().equals(CHOICE_TYPE)) {
            ResponseGetAllCheckItemsBean.DataBean tempBean = (ResponseGetAllCheckItemsBean.DataBean) message.getData();
            // Closes the picker if it is still open. The dialog field must already be set, which
            // the click at tv_prod_state does before any choice can be made.
            if (typeGroupDialog.isShowing()) {
                typeGroupDialog.dismiss();
            }
            productTypeId = tempBean.getId();
            tvProdState.setText(tempBean.getName());
        }
    }



    /**
     * function: 创建服务日志
     */
    private void createServiceLog(final int status) {
        // Fields are read straight from the views, so unsaved edits in the text views are what get
        // sent.
        initPresenter("user_baseAddress");
        HashMap<String, Object> map = new HashMap<>();
        map.put("customer_name", etUsername.getText().toString());
        map.put("customer_address", etAddress.getText().toString());
        map.put("service_time", tvServiceTime.getText().toString());
        // The radio state decides the service type: rb1 checked sends 1, and anything else sends
        // 2.
        map.put("service_type", rb1.isChecked() ? 1 : 2);
        map.put("product_type_id", productTypeId);
        map.put("product_num", tvNumbers.getText().toString());
        // company_id and user_id come from SharedPreferences and are sent as strings, or as ""
        // when they are missing.
        map.put("company_id", SpUtils.getString(ServiceLogAddActivity.this, "company_id", ""));
        map.put("user_id", SpUtils.getString(ServiceLogAddActivity.this, "user_id", ""));
        map.put("status", status);
        List<HashMap<String, Object>> tempList = new ArrayList<>();
        // Each check item becomes one map. An empty remark is sent as "" and an empty photo list
        // as an empty array, so every entry carries all four keys.
        for (int i = 0; i < securityItems.size(); i++) {
            HashMap<String, Object> tempMap = new HashMap<>();
            tempMap.put("item_id", securityItems.get(i).getItem_id());
            tempMap.put("result", securityItems.get(i).getResult());
            tempMap.put("remark", EmptyUtils.isNotEmpty(securityItems.get(i).getRemark()) ? securityItems.get(i).getRemark() : "");
            tempMap.put("pic", EmptyUtils.isNotEmpty(securityItems.get(i).getPic()) ? securityItems.get(i).getPic() : new String[]{});
            tempList.add(tempMap);
        }
        map.put("security_item_option", tempList);
        userPresenter.getData(userPresenter.dataManager.addServiceLog(map), new BaseDataBridge<ResponseServiceLogAddBean>() {
            @Override
            public void onSuccess(ResponseServiceLogAddBean data) {
                // A submit opens the result screen with the value returned by the server as
                // "qr_code". A draft goes back to the service list.
                if (status == 2) {
                    Intent intent = new Intent(ServiceLogAddActivity.this, ServiceLogAddResult.class);
                    intent.putExtra("index", serviceIndex);
                    intent.putExtra("qr_code", data.getData());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ServiceLogAddActivity.this, ServiceLogActivity.class);
                    startActivity(intent);
                }
                //刷新ServiceLogActivity的数据
                HashMap<String, Object> map = new HashMap<>();
                map.put("index", serviceIndex);
                // The refresh event carries serviceIndex, and the page can be identified by the
                // "service_refresh_page1" action. The screen closes only on success.
                EventBus.getDefault().post(new BundleMessageEvent(map, "service_refresh_page1"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the error is only logged, and the screen stays open with its input
                // intact.
                LoggerUtil.i("=======" + e.getMessage());
            }
        });
    }

    /**
     * function:更新服务日志
     */
    private void updateServiceLog(final int status) {
        // Builds the same payload as createServiceLog plus the record "id", and sends it to
        // editServiceLog. The handling of success and failure is the same.
        initPresenter("user_baseAddress");
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", serviceId);
        map.put("customer_name", etUsername.getText().toString());
        map.put("customer_address", etAddress.getText().toString());
        map.put("service_time", tvServiceTime.getText().toString());
        map.put("service_type", rb1.isChecked() ? 1 : 2);
        map.put("product_type_id", productTypeId);
        map.put("product_num", tvNumbers.getText().toString());
        map.put("company_id", SpUtils.getString(ServiceLogAddActivity.this, "company_id", ""));
        map.put("user_id", SpUtils.getString(ServiceLogAddActivity.this, "user_id", ""));
        map.put("status", status);
        List<HashMap<String, Object>> tempList = new ArrayList<>();
        for (int i = 0; i < securityItems.size(); i++) {
            HashMap<String, Object> tempMap = new HashMap<>();
            tempMap.put("item_id", securityItems.get(i).getItem_id());
            tempMap.put("result", securityItems.get(i).getResult());
            tempMap.put("remark", EmptyUtils.isNotEmpty(securityItems.get(i).getRemark()) ? securityItems.get(i).getRemark() : "");
            tempMap.put("pic", EmptyUtils.isNotEmpty(securityItems.get(i).getPic()) ? securityItems.get(i).getPic() : new String[]{});
            tempList.add(tempMap);
        }
        map.put("security_item_option", tempList);
        userPresenter.getData(userPresenter.dataManager.editServiceLog(map), new BaseDataBridge<ResponseServiceLogAddBean>() {
            @Override
            public void onSuccess(ResponseServiceLogAddBean data) {
                if (status == 2) {
                    Intent intent = new Intent(ServiceLogAddActivity.this, ServiceLogAddResult.class);
                    intent.putExtra("index", serviceIndex);
                    intent.putExtra("qr_code", data.getData());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ServiceLogAddActivity.this, ServiceLogActivity.class);
                    startActivity(intent);
                }
                //刷新ServiceLogActivity的数据
                HashMap<String, Object> map = new HashMap<>();
                map.put("index", serviceIndex);
                EventBus.getDefault().post(new BundleMessageEvent(map, "service_refresh_page1"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                LoggerUtil.i("=======" + e.getMessage());
            }
        });
    }

    /**
     * 获取服务日志详情
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", serviceId);
        presenter.getData(presenter.dataManager.getServiceLogDetail(map), new BaseDataBridge<ServiceDetailBean>() {
            @Override
            public void onSuccess(ServiceDetailBean data) {
                // The qualified call with a DataBean selects the overload that fills the form, not
                // the lifecycle initData(Context).
                ServiceLogAddActivity.this.initData(data.getData());
            }

            @Override
            public void onFailure(Throwable e) {
                finish();
            }
        });
    }

    /**
     * 加载检查项
     */
    private void loadCheckItems(int id) {
        HashMap<String, Object> map = new HashMap<>();
        if (id > 0) {
            map.put("company_id", id);
        } else {
            map.put("company_id", SpUtils.getString(ServiceLogAddActivity.this, "company_id", ""));
        }
        // An empty name is sent with the request.
        map.put("name", "");
        userPresenter.getData(userPresenter.dataManager.getAllCheckItems(map), new BaseDataBridge<ResponseGetAllCheckItemsBean>() {
            @Override
            public void onSuccess(ResponseGetAllCheckItemsBean data) {
                // Each template entry becomes a row with item_id, content and item copied over.
                // Result, remark and photos keep the defaults of a new bean. Rows are appended,
                // not swapped for a new list.
                if (data.getData().size() > 0) {
                    for (int i = 0; i < data.getData().size(); i++) {
                        ResponseGetAllCheckItemsBean.DataBean tempBean = data.getData().get(i);
                        ServiceDetailBean.DataBean.SecurityItemOptionBean tempServiceDetailBean = new ServiceDetailBean.DataBean.SecurityItemOptionBean();
                        tempServiceDetailBean.setItem_id(tempBean.getId());
                        tempServiceDetailBean.setContent(tempBean.getContent());
                        tempServiceDetailBean.setItem(tempBean.getItem());
                        securityItems.add(tempServiceDetailBean);
                    }
                }
                //将picture集合中的null过滤掉
                for (int i = 0; i < securityItems.size(); i++) {
                    if (securityItems.get(i).getPic() != null) {
                        for (int j = securityItems.get(i).getPic().size() - 1; j >= 0; j--) {
                            if (TextUtils.isEmpty(securityItems.get(i).getPic().get(j))) {
                                securityItems.get(i).getPic().remove(j);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        },false);
    }

    /**
     * function:加载产品分组和规格型号
     */
    private void loadTypeGroups() {
        // Clearing first keeps a second load from duplicating entries in the dialog list.
        typeGroupList.clear();
        HashMap<String, Object> map = new HashMap<>();
        // Integer.valueOf throws NumberFormatException when the stored company_id is empty, the
        // default "", or not numeric. Unlike the other requests, this one sends the id as a
        // number.
        map.put("company_id", Integer.valueOf(SpUtils.getString(ServiceLogAddActivity.this, "company_id", "")));
        userPresenter.getData(userPresenter.dataManager.getAllTypeGroupList(map), new BaseDataBridge<ResponseGetAllCheckItemsBean>() {
            @Override
            public void onSuccess(ResponseGetAllCheckItemsBean data) {
                if (data.getData().size() > 0) {
                    for (int i = 0; i < data.getData().size(); i++) {
                        typeGroupList.add(data.getData().get(i));
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        },false);
    }

    /**
     * function:获取政府ID
     */
    private void loadGovernmentId() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(ServiceLogAddActivity.this, "company_id", ""));
        userPresenter.getData(userPresenter.dataManager.getGovernmentId(map), new BaseDataBridge<ResponseGovernmentIdBean>() {
            @Override
            public void onSuccess(ResponseGovernmentIdBean data) {
                loadCheckItems(data.getData());
            }

            @Override
            public void onFailure(Throwable e) {
            }
        },false);
    }


    /**
     * function:初始化时间选择器
     */
    private void initTimePicker() {
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);//不循环
        timePicker.setCancelable(true);
        //时间选择后回调
        timePicker.setOnTimeSelectListener(time -> applyServiceTime(time));
    }

    /**
     * 现场时间选择事件
     *
     * @param startTime
     */
    private void applyServiceTime(Date startTime) {
        String stateTime = DateUtil.date2String(startTime, "yyyy-MM-dd");
        tvServiceTime.setText(stateTime);
    }



    /**
     * 授权相册
     */
    private void requestGalleryPermission(Dialog dialog, View view) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 还没有获取权限，向用户请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            openGallery();
        }
        dialog.dismiss();
    }

    /**
     * 打开系统相册
     */
    private void openGallery() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    RC_CHOOSE_PHOTO);
        }
        // ACTION_PICK on external images. The chosen image returns to onActivityResult under
        // RC_CHOOSE_PHOTO.
        Intent choosePictureIntent = new Intent(Intent.ACTION_PICK, null);
        choosePictureIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(choosePictureIntent, RC_CHOOSE_PHOTO);
    }

    /**
     * 上传照片
     *
     * @param parts
     */
    private void uploadPictures(List<MultipartBody.Part> parts) {
        initPresenter("user_baseAddress");
        userPresenter.getData(userPresenter.dataManager.serviceUploadPicture(parts), new BaseDataBridge<ResponseServiceOnePictureBean>() {
            @Override
            public void onSuccess(ResponseServiceOnePictureBean data) {
                List<String> temPicture = new ArrayList<>();
                if (securityItems.get(position).getPic() != null) {
                    temPicture.addAll(securityItems.get(position).getPic());
                }
                temPicture.add(data.getData());
                securityItems.get(position).setPic(temPicture);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Opens the PictureSelector camera with compress and sandbox engines. The captured image
     * returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void openCamera2() {
        PictureSelector.create(ServiceLogAddActivity.this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 删除拍照的照片
     *
     * @param farther
     * @param childPosition
     */
    public void deletePic(int farther, int childPosition) {
        ServiceDetailBean.DataBean.SecurityItemOptionBean tempBean = securityItems.get(farther);
        List<String> picData = tempBean.getPic();
        picData.remove(childPosition);
        tempBean.setPic(picData);
    }

    public void initData(ServiceDetailBean.DataBean dataBean) {
        customerName = dataBean.getCustomer_name();
        customerAddress = dataBean.getCustomer_address();
        userName = dataBean.getUser_name();
        logo = dataBean.getLogo();
        department = dataBean.getDepartment();
        createTime = dataBean.getCreate_time();
        serviceTime = dataBean.getService_time();
        statusCode = dataBean.getStatusX();
        qrCode = dataBean.getQr_code();
        serviceType = dataBean.getService_type();
        productTypeId = dataBean.getProduct_type_id();
        productType = dataBean.getProduct_type();
        productNum = dataBean.getProduct_num();

        //初始化界面
        etUsername.setText(customerName);
        etAddress.setText(customerAddress);
        tvServiceTime.setText(serviceTime);
        tvProdState.setText(productType);
        tvNumbers.setText(productNum + "");
        // Keeps the plus and minus counter in step with the loaded count, so the buttons continue
        // from the saved number instead of from 0.
        itemCount = productNum;
        // Type 1 checks rb1, and any other value checks rb2. setChecked does not fire the @OnClick
        // handler, so the product rows are hidden here directly.
        if (serviceType == 1) {
            rb1.setChecked(true);
        } else {
            rb2.setChecked(true);
            ll_prod_state.setVisibility(View.GONE);
            ll_numbers.setVisibility(View.GONE);
        }
        List<ServiceDetailBean.DataBean.SecurityItemOptionBean> securityItemOptionBeans = dataBean.getSecurity_item_option();
        // A record with no check items leaves the list and the adapter untouched.
        if (securityItemOptionBeans != null && securityItemOptionBeans.size() > 0) {
            // When rows already exist, each one is replaced by the loaded item with the same
            // getId(). For example, existing ids [3, 5] and loaded ids [5] replace index 1 and
            // keep index 0. When no rows exist yet, which is the edit-mode case, the loaded items
            // are taken as they are.
            if (securityItems != null && securityItems.size() > 0) {
                for (int i = 0; i < securityItems.size(); i++) {
                    ServiceDetailBean.DataBean.SecurityItemOptionBean iBean = securityItems.get(i);
                    ServiceDetailBean.DataBean.SecurityItemOptionBean tempBean = new ServiceDetailBean.DataBean.SecurityItemOptionBean();
                    int item_id = iBean.getId();
                    for (int j = 0; j < securityItemOptionBeans.size(); j++) {
                        ServiceDetailBean.DataBean.SecurityItemOptionBean jBean = securityItemOptionBeans.get(j);
                        if (item_id == jBean.getId()) {
                            securityItems.set(i, jBean);
                        }
                    }
                }


            } else {
                securityItems.addAll(securityItemOptionBeans);
            }
            //将picture集合中的null过滤掉
            for (int i = 0; i < securityItems.size(); i++) {
                if (securityItems.get(i).getPic() != null) {
                    for (int j = securityItems.get(i).getPic().size() - 1; j >= 0; j--) {
                        if (TextUtils.isEmpty(securityItems.get(i).getPic().get(j))) {
                            securityItems.get(i).getPic().remove(j);
                        }
                    }
                }
            }

            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Dispatches on the request code only. resultCode is not checked, so a cancelled pick is
     * caught by the null intent checks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // 拍照
            case RC_TAKE_PHOTO:
                if (intent == null) {
                    return;
                }
                Uri photoUri = intent.getData();
                if (photoUri == null) {
                    return;
                }
                // All three branches upload a one-part multipart form whose field name is "image"
                // and whose filename is the name of the local file.
                MultipartBody.Builder cameraBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                File photoFile = new File(cameraPhotoPath);
                RequestBody photoBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);
                cameraBuilder.addFormDataPart("image", photoFile.getName(), photoBody);
                uploadPictures(cameraBuilder.build().parts());
                break;

            // 相册选取
            case RC_CHOOSE_PHOTO:
                if (intent != null) {
                    // 得到照片的路径
                    Uri uri = intent.getData();
                    // Turns the content Uri from the gallery into a file path so it can be wrapped
                    // in a File for upload.
                    String photoPath = FileUtil.getRealPathFromUri(getContext(), uri);
                    MultipartBody.Builder albumBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    File albumFile = new File(photoPath);
                    RequestBody albumBody = RequestBody.create(MediaType.parse("multipart/form-data"), albumFile);
                    albumBuilder.addFormDataPart("image", albumFile.getName(), albumBody);
                    uploadPictures(albumBuilder.build().parts());
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                if (intent != null) {
                    intent.getData();
                    // Only the first selected item is uploaded. The camera flow in openCamera2
                    // produces a single capture.
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(intent);
                    //获取图片地址
                    String cateImagePath = selectList.get(0).getPath();
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    File katePhotoFile = new File(cateImagePath);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), katePhotoFile);
                    builder.addFormDataPart("image", katePhotoFile.getName(), requestBody);
                    uploadPictures(builder.build().parts());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击拍照图标
     *
     * @param pos
     */
    public void showPop(int pos) {
        position = pos;
        final Dialog bottomDialog = new Dialog(this, R.style.DialogTheme);
        View contentView = View.inflate(this, R.layout.dialog_icon_select, null);
        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();
        // 拍照
        bottomDialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            // Without the CAMERA permission it only asks for it, with request code 1. Otherwise it
            // opens the camera. The sheet closes in both cases.
            @Override
            public void onClick(View v) {
                //打开相机
                if (ContextCompat.checkSelfPermission(ServiceLogAddActivity.this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // 还没有获取权限，向用户请求权限
                    ActivityCompat.requestPermissions(ServiceLogAddActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    openCamera2();
                }
                bottomDialog.dismiss();
            }
        });
        //选择文件
        bottomDialog.findViewById(R.id.tv_take_pic).setOnClickListener(v -> requestGalleryPermission(bottomDialog, v));
        // 取消
        bottomDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomDialog.dismiss());
    }

}
