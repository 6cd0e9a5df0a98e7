/*
 * Lists the time-period cards for one role or person page by page, and lets each row open its
 * details, export a PDF, or record or view a not-reported explanation. Values arrive once through
 * the argument Bundle built by newInstance and are copied into fields in initView. getData turns
 * those fields into a request map each time a page is fetched. Loaded rows build up in
 * physicalList, which is handed to the adapter, so page 1 replaces the rows and later pages
 * append. Export uses a separate presenter that reads its parameters through
 * getRequestStartUpCardDataOutPutHashMap. A successful export leads to a storage permission
 * request and then a QQ or WeChat share of the PDF link.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.TimeCardPhysicalListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UnReportInstructionsBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.dialog.VoidDetailDialog;
import com.gartania.asbm.startupcard.report.dialog.VoidHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:时段卡-List
 */

public class TimeCardPhysicalListFragment extends BaseFragment implements IStartUpCardDataOutPutView{


    /**
     * Shows the total card count from the latest successful response, rendered as HTML in getData.
     */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.rv_physical_list)
    public SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;

    private int type;
    /**
     * Chooses set_type "1" or "2" in getData and export type "50" or "49". It is also passed to
     * the adapter and the detail screen.
     */
    public int parent_type;//父类型 0:岗位 1：个人
    /**
     * Sent as role_id on every list request. A missing argument leaves it at 0.
     */
    private int roleId;//岗位id
    private int periodId;//时段id
    private String hourCardId;//hour_card_id 安全巡查ID
    private String cardName;//卡片名称
    private String time;
    private String companyName;//公司名称
    private ArrayList<String> roleUserIds;
    /**
     * Passed to the adapter's constructor. getData clears and appends to this same instance before
     * calling notifyDataSetChanged.
     */
    private List<PhysicalListModel.DataBean.PhysicalBean> physicalList = new ArrayList<>();
    private TimeCardPhysicalListAdapter adapter;
    /**
     * 1-based page number sent as "p". onLoadMore raises it before fetching and onFailure lowers
     * it again, so a failed load of page 3 leaves it at 2 for the next attempt.
     */
    private int page = 1;
    /**
     * Sent as list_rows. A page shorter than the response's listRows shows the end-of-list footer.
     */
    private int pageSize = 20;
    /**
     * Reused for every export. onDataExportClick clears and refills it, and
     * getRequestStartUpCardDataOutPutHashMap returns it.
     */
    private Map<String, String> requestParams = new HashMap<String, String>();
    private Intent intent;
    /**
     * These initializers last only until initView copies the arguments. A missing key there sets
     * the field to null, which getData treats like an empty string because it checks with
     * TextUtils.isEmpty.
     */
    private String startHour = "";//	安全巡查开始时段
    private String endHour = "";//	安全巡查结束时段
    private String tibaoType = "0";//是否已填报
    private String riskCheckType = "0";//风险排查类型
    private String supplementInspection = "0";
    private String isScene = "0";
    private String isDanger = "0";
    private String patrolPathName = "";//巡查路线名称
    private String stopStatus;//停用状态
    private String hasRisk = "0";//是否存在风险
    private String hasUnit = "0";//是否关联单位
    private String hasRelate = "0";//是否关联对象
    private String objectType = "0";//关联对象类型
    private String riskLevel = "0";//风险等级
    /**
     * Filled from the response in initHeadView and passed to the detail screen. It stays null
     * until a page with a non-empty role name has loaded.
     */
    private String roleName;
    private String riskName = "";//风险名称
    private String unitName = "";//关联单位名称
    private String objectName = "";//关联对象名称

    /**
     * Export presenter, created in initData next to the list presenter and called only from
     * onDataExportClick.
     */
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    /**
     * Card name of the row whose export was requested last. share uses it as the link description.
     */
    private String exportCardName;

    @Override
    public int bindLayout() {
        return R.layout.activity_time_card_physical_list_asbm;
    }

    /**
     * Copies every argument into fields. Without a Bundle, all fields keep their initializers.
     * With one, ints fall back to 0 and strings become null when their key is absent.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {

        //获取参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            parent_type = bundle.getInt("parent_type", 0);
            roleId = bundle.getInt("role_id", 0);
            periodId = bundle.getInt("period_id", 0);
            hourCardId = bundle.getString("hour_card_id");
            cardName = bundle.getString("card_name");
            time = bundle.getString("time");
            // The cast is needed because getSerializable returns Serializable. newInstance stores
            // an ArrayList under this key.
            roleUserIds = (ArrayList<String>) bundle.getSerializable("role_user_id");
            startHour = bundle.getString("start_hour");
            endHour = bundle.getString("end_hour");
            stopStatus = bundle.getString("stop_status");
            tibaoType = bundle.getString("tibao_type");
            riskCheckType = bundle.getString("risk_check_type");
            supplementInspection = bundle.getString("supplement_inspection");
            isScene = bundle.getString("is_scene");
            isDanger = bundle.getString("is_danger");
            patrolPathName = bundle.getString("patrol_path_name");

            hasRisk = bundle.getString("has_risk");
            hasUnit = bundle.getString("has_unit");
            hasRelate = bundle.getString("has_relate");
            objectType = bundle.getString("object_type");
            riskLevel = bundle.getString("risk_level");

            riskName = bundle.getString("risk_name");
            unitName = bundle.getString("unit_name");
            objectName = bundle.getString("object_name");
        }


    }
    /**
     * Builds both presenters, attaches the adapter over physicalList and starts the first fetch.
     * page is still 1 here, so the first response replaces any rows.
     */
    @Override
    public void initData(Context context) {
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(context,this);
        presenter = new BasePresenter(context, this, "user_baseurl");
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));//线性布局管理器
        // The adapter receives whatever value clickListener holds when this line runs.
        adapter = new TimeCardPhysicalListAdapter(context, type, parent_type, time, physicalList, clickListener);
        swipeRecyclerView.setAdapter(adapter);
        getData();
    }

    /**
     * Creates the row callbacks and the refresh and load-more hooks that drive paging.
     */
    @Override
    public void initEvent(Context context) {
        clickListener = new TimeCardPhysicalListAdapter.OnClickListener() {
            @Override
            public void onItemClick(PhysicalListModel.DataBean.PhysicalBean itemBean) {
                // Opens the detail screen for the tapped row and passes this fragment's filter
                // fields as extras.
                Intent intent = new Intent(context, PhysicalContentActivity.class);
                intent.putExtra("physical_id", itemBean.getId());
                // When the stored physical_id equals "2004", every row opens with isTijiao true.
                // Otherwise isTijiao is true only when the row's is_tibao is 1.
                if("2004".equals(SpUtils.getString(context, "physical_id", ""))) {
                    intent.putExtra("isTijiao", true);
                }else {
                    intent.putExtra("isTijiao", 1 == itemBean.getIs_tibao() ? true : false);
                }
                intent.putExtra("parent_type", parent_type);
                intent.putExtra("time", time);
                intent.putExtra("role_name", roleName);
                intent.putExtra("company_name", companyName);
                intent.putExtra("isShowDisEnable", true);
                intent.putExtra("tibao_type", tibaoType);
                intent.putExtra("risk_check_type", riskCheckType);
                intent.putExtra("supplement_inspection", supplementInspection);
                intent.putExtra("is_scene", isScene);
                intent.putExtra("is_danger", isDanger);
                intent.putExtra("patrol_path_name", patrolPathName);
                intent.putExtra("stop_status", stopStatus);
                intent.putExtra("has_unit", hasUnit);
                // From here on, extras are added only when non-empty, so the detail screen sees no
                // key at all rather than an empty or null string. The extras above are always put,
                // even when null.
                if(!TextUtils.isEmpty(hasRisk)) {
                    intent.putExtra("has_risk", hasRisk);
                }

                if(!TextUtils.isEmpty(hasRelate)) {
                    intent.putExtra("has_relate", hasRelate);
                }

                if(!TextUtils.isEmpty(objectType)) {
                    intent.putExtra("object_type", objectType);
                }

                if(!TextUtils.isEmpty(riskLevel)) {
                    intent.putExtra("risk_level", riskLevel);
                }

                if(!TextUtils.isEmpty(riskName)) {
                    intent.putExtra("risk_name", riskName);
                }

                if(!TextUtils.isEmpty(unitName)) {
                    intent.putExtra("unit_name", unitName);
                }

                if(!TextUtils.isEmpty(objectName)) {
                    intent.putExtra("object_name", objectName);
                }
                startActivity(intent);
            }

            @Override
            public void onDataExportClick(PhysicalListModel.DataBean.PhysicalBean itemBean) {
                // Clearing first keeps keys from a previous export out of this request.
                requestParams.clear();//生成PDF文件的请求参数
                exportCardName = itemBean.getCard_name();
                requestParams.put("id", itemBean.getId());
                // parent_type 0 sends type "50"; any other value sends "49".
                if(parent_type == 0) {
                    requestParams.put("type", "50");
                }else {
                    requestParams.put("type", "49");
                }
                requestParams.put("company_id", SpUtils.getString(context, "company_id", ""));

                // The export call takes no arguments. Its parameters come from requestParams,
                // returned by getRequestStartUpCardDataOutPutHashMap, so the map is filled before
                // this call.
                dataOutPutPresenter.getStartUpCardOutPut();//导出PDF
            }

            @Override
            public void onUnReportInstructions(PhysicalListModel.DataBean.PhysicalBean itemBean) {
                //未提报说明
                if(itemBean.getIs_explain()==0) {
                    // An is_explain of 0 opens the input dialog to add an explanation. Any other
                    // value fetches the stored one and shows it in the detail dialog.
                    handleVoid(itemBean.getId());
                }else {//详情
                    loadUnReportInstructions(itemBean.getId());
                }
            }
        };
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which makes onSuccess clear the list before adding
                // rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Raised before fetching. onFailure lowers it again so the same page is requested
                // next time.
                page++;
                getData();
            }
        });
    }

    /**
     * Assigned in initEvent. The adapter built in initData keeps the value this field held at that
     * point.
     */
    private TimeCardPhysicalListAdapter.OnClickListener clickListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        //调用UMShareAPI的onActivityResult方法 完成回调
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds one request for the current page from the stored fields and merges the response into
     * physicalList. It also refreshes the header and the total count.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("time", time);

        // The card id is read from SharedPreferences under "physical_id", not from the fragment
        // arguments.
        map.put("id", SpUtils.getString(mContext, "physical_id", ""));
        map.put("role_id", String.valueOf(roleId));
        //级别3、4使用体检公司ID，其他级别使用当前公司ID
        if(SpUtils.getString(mContext, "level","").equals("4") || SpUtils.getString(mContext, "level","").equals("3")) {
            int physicalCompanyId;
            try {
                // A missing or non-numeric physical_company_id is caught and sent as "0". For
                // example, an empty string fails parseInt and yields company_id "0".
                physicalCompanyId = Integer.parseInt(SpUtils.getString(mContext, "physical_company_id", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                physicalCompanyId = 0; // 设置默认值
            }
            map.put("company_id", String.valueOf(physicalCompanyId));
        }else  {
            // The round trip through parseInt normalises the stored value. For example, "012" is
            // sent as "12".
            map.put("company_id", String.valueOf(Integer.parseInt(SpUtils.getString(mContext, "company_id", ""))));
        }

        // Each optional field follows the same pattern: put when non-empty, otherwise keep the key
        // out, so null fields never reach the request.
        if (!TextUtils.isEmpty(hourCardId)) {
            map.put("hour_card_id", hourCardId);
        } else {
            map.remove("hour_card_id");
        }

        //默认：时段
        if (!TextUtils.isEmpty(startHour)) {
            map.put("start_hour", startHour);
        } else {
            map.remove("start_hour");
        }

        if (!TextUtils.isEmpty(endHour)) {
            map.put("end_hour", endHour);
        } else {
            map.remove("end_hour");
        }

        if (!TextUtils.isEmpty(tibaoType)) {
            map.put("tibao_type", tibaoType);//是否已填报
        } else {
            map.remove("tibao_type");
        }

        if (!TextUtils.isEmpty(riskCheckType)) {
            map.put("risk_check_type", riskCheckType);//风险排查类型
        } else {
            map.remove("risk_check_type");
        }

        if (!TextUtils.isEmpty(supplementInspection)) {
            map.put("supplement_inspection", supplementInspection);
        } else {
            map.remove("supplement_inspection");
        }

        if (!TextUtils.isEmpty(isScene)) {
            map.put("is_scene", isScene);
        } else {
            map.remove("is_scene");
        }

        if (!TextUtils.isEmpty(isDanger)) {
            map.put("is_danger", isDanger);
        } else {
            map.remove("is_danger");
        }

        if (!TextUtils.isEmpty(patrolPathName)) {
            map.put("patrol_path_name", patrolPathName);//巡查路线名称
        } else {
            map.remove("patrol_path_name");
        }

        if (!TextUtils.isEmpty(stopStatus)) {
            map.put("stop_status", stopStatus);//停用状态
        } else {
            map.remove("stop_status");
        }

        if(!TextUtils.isEmpty(hasUnit)) {
            map.put("has_unit", hasUnit);
        }else {
            map.remove("has_unit");
        }

        if(!TextUtils.isEmpty(hasRisk)) {
            map.put("has_risk", hasRisk);
        }else {
            map.remove("has_risk");
        }

        if(!TextUtils.isEmpty(riskName)) {
            map.put("risk_name", riskName);//关键字（风险名称）
        }else {
            map.remove("risk_name");
        }

        if(!TextUtils.isEmpty(unitName)) {
            map.put("unit_name", unitName);//关联单位-关键字
        }else {
            map.remove("unit_name");
        }

        // has_relate gates two dependent filters. object_type is sent only when has_relate is "1",
        // and risk_level only when object_type is also "1". For example, has_relate "1",
        // object_type "2" and risk_level "3" send has_relate and object_type but drop risk_level.
        if(!TextUtils.isEmpty(hasRelate)) {
            map.put("has_relate", hasRelate);
            //关联对象类型只在has_relate为1时传，风险等级只在object_type为1时传
            if("1".equals(hasRelate) && !TextUtils.isEmpty(objectType)) {
                map.put("object_type", objectType);
                if("1".equals(objectType) && !TextUtils.isEmpty(riskLevel)) {
                    map.put("risk_level", riskLevel);
                }else {
                    map.remove("risk_level");
                }
            }else {
                map.remove("object_type");
                map.remove("risk_level");
            }

        }else {
            map.remove("has_relate");
            map.remove("object_type");
            map.remove("risk_level");
        }

        if(!TextUtils.isEmpty(objectName)) {
            map.put("object_name", objectName);//关联对象-关键字
        }else {
            map.remove("object_name");
        }

        // parent_type 0 maps to set_type "1"; every other value maps to "2".
        if(parent_type == 0  ) {
            map.put("set_type", "1");
        }else {
            map.put("set_type", "2");
        }
        // Page and size are sent as strings, like the other values in the map.
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getPhysicalTimeCardList(map), new BaseDataBridge<PhysicalListModel>() {
            @Override
            public void onSuccess(PhysicalListModel physicalListModel) {
                // A response without data or list stops the loading indicator and leaves the
                // current rows, header and count untouched.
                if (physicalListModel.getData() == null || physicalListModel.getData().getList() == null) {
                    swipeRecyclerView.complete();
                    return;
                }
                if (physicalListModel.getData() != null && physicalListModel.getData().getList() != null) {
                    // Only page 1 replaces the list; later pages append. A refresh after scrolling
                    // therefore drops the older pages.
                    if (page == 1) {
                        physicalList.clear();
                    }
                    // Copies the response-level period_name onto every row before the rows are
                    // merged.
                    for(int i=0; i<physicalListModel.getData().getList().size(); i++) {
                        physicalListModel.getData().getList().get(i).setPeriod_name(physicalListModel.getData().getPeriod_name());
                    }
                    physicalList.addAll(physicalListModel.getData().getList());
                    adapter.notifyDataSetChanged();
                }

                // Runs after the rows are merged. It updates roleName and companyName, which later
                // row taps pass on.
                initHeadView(physicalListModel);

                // The count is wrapped in a red font tag and rendered through Html.fromHtml,
                // followed by the fixed suffix text.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + physicalListModel.getData().getCount() + "</font>" + "条时段卡信息"));
                // A page shorter than listRows marks the end. For example, 20 requested and 7
                // returned shows the footer. A full last page of exactly 20 shows it only after
                // the next fetch returns an empty list.
                if (physicalListModel.getData().getList().size() < physicalListModel.getData().getListRows()) {
                    swipeRecyclerView.onNoMore("-- the end --");
                }

                swipeRecyclerView.complete();//加载结束
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Undoes the increment made by onLoadMore. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                swipeRecyclerView.complete();
            }
        });
    }

    /**
     * Keeps the last non-empty role and company names, then passes the whole response to the host
     * activity. The cast requires the host to be TimeCardPhysicalTabActivity; any other host
     * throws ClassCastException.
     */
    public void initHeadView(PhysicalListModel physicalListModel) {
        if (EmptyUtils.isNotEmpty(physicalListModel.getData().getRole_name())) {
            roleName = physicalListModel.getData().getRole_name();
        }
        if (EmptyUtils.isNotEmpty(physicalListModel.getData().getCompany_name())) {
            companyName = physicalListModel.getData().getCompany_name();
        }

        ((TimeCardPhysicalTabActivity)getActivity()).initHeadView(physicalListModel);
    }

    /**
     * 分享回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Returns the map filled in onDataExportClick. The same instance is returned each time.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return  requestParams;
    }
    /**
     * The export failure and success callbacks each just open the matching dialog.
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showExportFailDialog();
    }
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        showExportSuccessDialog(startUpCardDataOutPutBean);
    }

    private void showExportFailDialog() {
        DataOutPutFailDialog dataOutputfaildialog = new DataOutPutFailDialog(mContext);
        dataOutputfaildialog.setOnDialogClickLisenter(content -> {
        });
        dataOutputfaildialog.show();
    }

    /**
     * QQ passes 1 and WeChat passes 0. share checks for exactly 1 to pick QQ.
     */
    private void showExportSuccessDialog(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(mContext);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                requestShare(1, startUpCardDataOutPutBean);
            }

            @Override
            public void onWxClick() {
                requestShare(0, startUpCardDataOutPutBean);
            }
        });
        dataOutPutSuccessDialog.show();
    }

    //分享：1 QQ，其他 微信
    public void share(int cliskPos, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        if(cliskPos == 1) {
            String encodedString = "";
            UMWeb web;
            // When the path contains Chinese, only the file name between the last "/" and the last
            // "." is percent-encoded as UTF-8. For example, ".../报告.pdf" becomes
            // ".../%E6%8A%A5%E5%91%8A.pdf", and directory parts are left as they are.
            if (ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())) {//是否包含中文
                String nameString = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encodedString = URLEncoder.encode(nameString, "UTF-8");//对文件名进行URL编码
                    Log.e("TAG", "encode: 1 " + encodedString);
                } catch (UnsupportedEncodingException e) {//不支持的编码格式异常
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encodedString);
                }
                // replaceFirst reads the name literally and replaces only the first
                // match in the path.
                String obsUrl = startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(nameString), encodedString).trim();//参数（String regex, String replacement），第一个参数传的是正则表达式
                web = new UMWeb(obsUrl);
            } else {
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());
            }

            // The title uses the configured template wording when Constants.template gives a
            // non-empty value. Otherwise it uses the fixed default.
            if(Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())){
                web.setTitle("隐患"+Constants.template.getTh_paichaka()+"导出");//标题
            }else {
                web.setTitle("隐患排查卡导出");//标题
            }
            // exportCardName comes from the most recent onDataExportClick, not from the response.
            web.setDescription(exportCardName);//描述
            web.setThumb(new UMImage(mContext, R.mipmap.icon_app));
            // mContext is cast to Activity, so the fragment's context must be an Activity here.
            new ShareAction((Activity) mContext).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();
        }else {
            // Same steps as the QQ branch, sent to SHARE_MEDIA.WEIXIN.
            String encodedString = "";
            UMWeb web;
            if (ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())) {//是否包含中文
                String nameString = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encodedString = URLEncoder.encode(nameString, "UTF-8");//对文件名进行URL编码
                    Log.e("TAG", "encode: 1 " + encodedString);
                } catch (UnsupportedEncodingException e) {//不支持的编码格式异常
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encodedString);
                }
                String obsUrl = startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(nameString), encodedString).trim();//参数（String regex, String replacement），第一个参数传的是正则表达式
                web = new UMWeb(obsUrl);
            } else {
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());
            }

            if(Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())){
                web.setTitle("隐患"+Constants.template.getTh_paichaka()+"导出");//标题
            }else {
                web.setTitle("隐患排查卡导出");//标题
            }
            web.setDescription(exportCardName);//描述
            web.setThumb(new UMImage(mContext, R.mipmap.icon_app));
            new ShareAction((Activity) mContext).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        }
    }

    /**
     * Asks for read and write storage before sharing. The hint dialog appears first only when
     * write access is not yet granted, and it is hidden whichever way the user answers. The share
     * runs only when every requested permission is granted.
     */
    private void requestShare(int id, final StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        RxPermissions permissions = new RxPermissions((Activity) mContext);
        if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            showPermissionHintDialog(0, "为了实现分享排查卡管理中时卡排查卡信息功能");
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Boolean granted) -> {
            if (granted) {
                //申请的权限全部允许
                hidePermissionHintDialog();
                share(id, startUpCardDataOutPutBean);
            } else {
                //有权限被拒绝
                hidePermissionHintDialog();
                showToast(getString(R.string.permission_store));
            }
        });
    }

    //获取未提报说明详情
    private void loadUnReportInstructions(String id) {
        // Fetches the stored explanation for one card and opens the detail dialog. An empty id
        // leaves the id key out. A null body and failures show nothing.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }
        // Uses the stored company_id as is, whereas getData may use physical_company_id instead.
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));

        presenter.getData(presenter.dataManager.getPhysicalTimeCardUnReportInstructions(map), new BaseDataBridge<UnReportInstructionsBean>() {
            @Override
            public void onSuccess(UnReportInstructionsBean resultInfoBean) {
                if (resultInfoBean == null || resultInfoBean.getData() == null) return;
                //显示弹框
                showVoid(resultInfoBean.getData());
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }


    /**
     * Called from the input dialog's callback with the text the user entered.
     */
    private void submitVoidContent(String id, String voidContent) {
        addUnReportInstructions(id, voidContent);
    }

    /**
     * Opens the input dialog for a new explanation. The red asterisk marks the field as required,
     * and the hint asks for at most 100 characters.
     */
    public void handleVoid(String id) {
        VoidHintDialog voidDialog = new VoidHintDialog(mContext, false, "未提报情况说明", Html.fromHtml("<font color=\"#E02020\">*</font>未提报情况说明"), "请输入（最多100个字）", content -> {
            submitVoidContent(id, content);
        });
        voidDialog.show();
    }

    /**
     * 添加未提报说明
     */
    private void addUnReportInstructions(String id, String content) {
        // Empty content is left out of the request rather than sent blank.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        } else {
            map.remove("content");
        }
        presenter.getData(presenter.dataManager.addPhysicalTimeCardUnReportInstructions(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean resultInfoBean) {
                showToast("添加成功");
                // After 1.5 seconds, posts LOADING on the default EventBus. A subscriber such as
                // onLoading then resets to page 1 and reloads.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", LOADING));
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Runs on the main thread for each BundleMessageEvent. Only the LOADING action triggers a
     * reload from page 1; other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals(LOADING)) {
            page = 1;
            getData();
        }
    }


    /**
     * Action string shared by the post in addUnReportInstructions and the check in onLoading.
     */
    public static final String LOADING = "loading";


    //得到参数，新建Fragment实例
    public static TimeCardPhysicalListFragment newInstance(int type, int parent_type, int roleId, int periodId, String hourCardId, String cardName, String time, ArrayList<String> roleUserIds,
                                                           String startHour, String endHour, String stopStatus, String tibaoType, String riskCheckType, String supplementInspection, String isScene, String isDanger,
                                                           String patrolPathName, String hasRisk, String hasUnit, String hasRelate,String objectType, String riskLevel, String getRiskName, String getUnitName,  String getObjectName) {
        // Packs every value under the keys initView reads back. The keys on both sides must match,
        // or the value falls back to 0 or null without any error.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("parent_type", parent_type);//父类型,0:岗位;1:个人
        args.putInt("role_id", roleId);
        args.putInt("period_id", periodId);
        args.putString("hour_card_id", hourCardId);
        args.putString("card_name", cardName);
        args.putString("time", time);
        args.putSerializable("role_user_id", roleUserIds);
        //默认：时段
        args.putString("start_hour", startHour);
        args.putString("end_hour", endHour);
        args.putString("stop_status", stopStatus);
        args.putString("tibao_type", tibaoType);
        args.putString("risk_check_type", riskCheckType);
        args.putString("supplement_inspection", supplementInspection);
        args.putString("is_scene", isScene);
        args.putString("is_danger", isDanger);
        args.putString("patrol_path_name", patrolPathName);
        args.putString("has_risk", hasRisk);
        args.putString("has_unit", hasUnit);
        args.putString("has_relate", hasRelate);
        args.putString("object_type", objectType);
        args.putString("risk_level", riskLevel);
        args.putString("risk_name", getRiskName);
        args.putString("unit_name", getUnitName);
        args.putString("object_name", getObjectName);
        TimeCardPhysicalListFragment fragment = new TimeCardPhysicalListFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Kept so that a second request while the detail dialog is showing does not open another one.
     */
    public VoidDetailDialog voidDetailDialog = null;

    public void showVoid(UnReportInstructionsBean.DataBean dataBean) {
        if (voidDetailDialog != null && voidDetailDialog.isShowing()) return;
        voidDetailDialog = new VoidDetailDialog(mContext, true, dataBean, voidContent -> {
        });
        voidDetailDialog.show();
    }
}
