/*
 * Shows a paged, filterable list of hazard records, each holding nested check entries, and lets
 * the user open a check for handling, delete one, export one as a shareable PDF, or multi-select
 * rows for a batch export. Request parameters build up in the shared requestParams map, which the
 * list presenter reads through getRequest; filter results, the search box, and launch arguments
 * all write into that map and then reload from page 1. Paging state (page, pageSize) decides
 * whether showResult replaces or appends rows. Each presenter calls back into the matching view
 * method, and those methods open dialogs that lead on to sharing, deleting or closing the host
 * activity.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.MultipleExportBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.HiddenTroubleParentListAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.MultipleExportSuccessDialog;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleFilterActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleListPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.MultipleExportRiskPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleListView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IMultipleExportRiskView;
import com.gartania.asbm.personmanage.mvp.activity.DangerHandleDistributionActivity;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安全隐患排查卡 ----隐患列表------隐患整改
 */
public class HiddenTroublePhysicalCardFragment extends HttpBaseFragment<HiddenTroubleListPresenter> implements IStartUpCardDataOutPutView, IHiddenTroubleListView,IMultipleExportRiskView {

    /**
     * Record id from the launch arguments; getRequest sends it as "id" only while it is non-empty.
     */
    public String id;
    /**
     * Card type from the arguments, which the filter screen can overwrite; the value 5 changes the
     * search hint, hides the export bar, and sends "type" as "2" instead of "1".
     */
    public int type;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    private HiddenTroubleParentListAdapter adapter;
    /**
     * Rows shown in the list; on page 1 showResult clears it and on later pages appends to it.
     */
    public  List<ResponseHiddenTroubleBean.DataBean.ListBean> listBeans=new ArrayList<>();
    /**
     * 1-based page index, sent as "page"; load-more increments it, and every other reload resets
     * it to 1.
     */
    private int page=1;
    /**
     * Rows requested per page; a response with fewer rows than this marks the end of the list.
     */
    private int pageSize=10;
    /**
     * Area/zone selection returned by the filter screen and handed back to it on the next open, so
     * the filter restores its previous state.
     */
    private ChooseAreaZoneFilter areaZoneFilter=new ChooseAreaZoneFilter();
    private int hasChild=0;
    /**
     * Related-object type from the filter; getRequest sends it only when has_relate is "1".
     */
    private String objectType="0";
    public String searchKeyword;
    /**
     * Parameters for a single-record export, rebuilt on each export tap and read by the output
     * presenter through getRequestStartUpCardDataOutPutHashMap.
     */
    private Map<String,String> outputRequestMap=new HashMap<>();
    /**
     * Long-lived list query map shared by initView, getRequest and onActivityResult; keys are
     * removed rather than left empty, so a cleared filter stops being sent.
     */
    private  Map<String,Object> requestParams=new ArrayMap<>();
    private StartUpCardDataOutPuttPresenter outputPresenter;
    private MultipleExportRiskPresenter multipleExportPresenter;
    /**
     * Ids of the record chosen for deletion, stored by onDeleteClick before the confirm dialog
     * opens and read later by getDeleteRequest.
     */
    public String deleteCheckId;
    public String deleteId;
    /**
     * Number of rows currently marked selected in export mode, kept in step with the row flags by
     * refreshSelectedCount, clearSelection and the select-all toggle.
     */
    public  int selectedCount = 0;
    public  boolean allSelected = false;
    /**
     * Filled only when the confirm-export button is tapped, then sent by getMultipleExportRequest.
     */
    private  List<String> selectedIds = new ArrayList<>();// 保存被选中的消息的id
    private  List<MultipleExportBean.ParamsBean> exportParams= new ArrayList<>();// 保存被选中项的导出参数
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.ll_layout)
    public LinearLayout ll_layout;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * Display text for the device filter, kept only to pre-fill the filter screen.
     */
    private String relationDeviceName = "";
    public String relationAreaName;
    /**
     * When true (and fromType is 1), showResult may jump straight into handling a single matching
     * check; handleOperation clears it.
     */
    public boolean isFirstRequest;
    public String risk_point_id;
    public String analysis_unit_id;
    public String companyId;
    /**
     * Description text from the last single export, reused as the share card description.
     */
    private String shareDescription;
    public Intent exportIntent;
    private String userIdsName;
    private String hasUnit;
    private String hasRelate;
    private String riskLevel;
    private String unitName;
    private String objectName;
    private String departmentName;
    private HiddenTroubleParentListAdapter.OnClickListener onClickListener;
    /**
     * Launch source from the "from_type" argument; only the value 1 enables the auto-open path in
     * showResult.
     */
    private int fromType;
    public boolean isExportMode;
    public AlertDialogToDelete deleteDialog;
    /**
     * Full device and area id lists from the filter; only the first element of each is sent in the
     * request, while the whole list is handed back to the filter screen.
     */
    public     ArrayList<String> deviceIds;
    public     ArrayList<String> areaIds;
    public ArrayList<AddressListBean.DataBean.ListBean> selectedAddressList;
    /**
     * Flag returned by the filter screen and passed back to it unchanged.
     */
    private boolean timeIsChange;
    /**
     * Request code used to open the filter screen and to recognise its result in onActivityResult.
     */
    private static final int FILTER_REQUEST_CODE = 1;
    public static final String REFRESH = "refresh";

    /**
     * 更新选中状态相关按钮
     */
    private void updateButtons() {

        // With 10 rows and 3 selected, allSelected is false and the label shows a count of 3; with
        // an empty list, 0 == 0 makes allSelected true, so the size check on the icon keeps it
        // unchecked.
        allSelected = selectedCount == adapter.listBeans.size();

        tv_delete.setText("确认导出（" + selectedCount + "）");


        checkbox.setBackgroundResource(allSelected && adapter.listBeans.size() != 0 ?   R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);

    }


    /**
     * Share callbacks are empty, so share success, failure and cancel leave the screen unchanged.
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
     * Packs all launch options into the arguments bundle under the keys that initView reads back,
     * so the keys in the two methods must match.
     */
    public static HiddenTroublePhysicalCardFragment newInstance(int fromType, boolean isFirstRequest, String id, String status, int type,boolean isExportMode,String risk_point_id,String analysis_unit_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putBoolean("isFirstRequest", isFirstRequest);
        bundle.putString("id", id);
        bundle.putString("reform_status", status);
        bundle.putInt("type",type);
        bundle.putBoolean("isExportMode",isExportMode);
        bundle.putString("risk_point_id",risk_point_id);
        bundle.putString("analysis_unit_id",analysis_unit_id);
        HiddenTroublePhysicalCardFragment fragment = new HiddenTroublePhysicalCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * With the list-view permission, this asks the presenter to load the current page using
     * getRequest; without it, no request is made and the list layout is replaced by the
     * no-permission layout.
     */
    private void getData() {
        if(UserPermissionUtil.getPermission(getContext(), "THREAT","THREATMANAGEMENT","APPVIEW")){
            presenter.showHiddenTroubleListList();
        }else {
            ll_layout.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }

    }

    /**
     * On page 1 the list is cleared and the selection count reset before new rows are added, so
     * refresh and filter replace rows while load-more appends them.
     */
    @Override
    public void showResult(ResponseHiddenTroubleBean responseBean) {
        if (page == 1) {
            listBeans.clear();
            selectedCount=0;
        }
        if (responseBean != null && responseBean.getData() != null && responseBean.getData().getList() != null) {
            if (page == 1) {
                // The total count is written only from the first page's response, since later
                // pages report the same query.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseBean.getData().getCount() + "</font>条信息满足条件"));
            }
            listBeans.addAll(responseBean.getData().getList());

        }
        // A null body or a short page shows the end footer; for example, 23 matches at 10 per page
        // give 10, 10 and then 3 rows, and the third response shows the footer.
        if(responseBean == null || responseBean.getData() == null || responseBean.getData().getList() == null || responseBean.getData().getList().size() < pageSize){
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();//停止加载
        }else{
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();//停止加载
        }
      updateButtons();
        // 首次请求且只有一条匹配状态的记录时直接进入处理页面
        if(isFirstRequest&&fromType==1){
            if(!TextUtils.isEmpty((String)requestParams.get("reform_status"))) {
                if (listBeans!=null&&!listBeans.isEmpty()){
                    int listFather=0;int listSon=0;
                    int Num=0;
                    for (int i = 0; i <listBeans.size() ; i++) {
                        if (listBeans.get(i).getCheck()!=null){
                            for (int j = 0; j < listBeans.get(i).getCheck().size(); j++) {
                                if(((String)requestParams.get("reform_status")).equals(listBeans.get(i).getCheck().get(j).getReform_status())){
                                    Num=Num+1;
                                    listFather=i;
                                    listSon=j;
                                }
                            }
                        }
                    }
                    if (Num==1)handleOperation((String)requestParams.get("reform_status"),listFather,listSon );
                }
            }
        }
    }


    /**
     * Rebuilds the query map before each load: optional values are put when non-empty and removed
     * otherwise, the user and company ids are refreshed from stored preferences, and paging is
     * written last so it reflects the current page.
     */
    @Override
    public Map<String, Object> getRequest() {
        if (!TextUtils.isEmpty(searchKeyword)) {
            requestParams.put("card_name", searchKeyword);
        } else {
            requestParams.remove("card_name");
        }
        if (!TextUtils.isEmpty(id)) {

            requestParams.put("id", id);
        } else {
            requestParams.remove("id");
        }

        if (!TextUtils.isEmpty(risk_point_id)) {

            requestParams.put("risk_point_id", risk_point_id);
        } else {
            requestParams.remove("risk_point_id");
        }
        if (!TextUtils.isEmpty(analysis_unit_id)) {

            requestParams.put("unit_id", analysis_unit_id);
        } else {
            requestParams.remove("unit_id");
        }



        requestParams.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        requestParams.put("company_id", SpUtils.getString(mContext, "company_id", ""));

        if (!TextUtils.isEmpty(hasUnit)){
            requestParams.put("has_unit", hasUnit);
        }else {
            requestParams.remove("has_unit");
        }
        // has_relate controls two dependent keys: for example, has_relate "1", objectType "1" and
        // riskLevel "2" send all three, while has_relate "0" or empty removes object_type and
        // risk_level even if they were set earlier.
        if (!TextUtils.isEmpty(hasRelate)){
            requestParams.put("has_relate", hasRelate);
            if ("1".equals(hasRelate)){
                if (!TextUtils.isEmpty(objectType)){
                    requestParams.put("object_type", objectType);
                    if ("1".equals(objectType)&&!TextUtils.isEmpty(riskLevel)){
                        requestParams.put("risk_level", riskLevel);
                    }else {
                        requestParams.remove("risk_level");
                    }
                }else {
                    requestParams.remove("object_type");
                    requestParams.remove("risk_level");
                }
            }else {
                requestParams.remove("object_type");
                requestParams.remove("risk_level");
            }
        }else {
            requestParams.remove("has_relate");
            requestParams.remove("object_type");
            requestParams.remove("risk_level");
        }
        if (!TextUtils.isEmpty(unitName)){
            requestParams.put("unit_name", unitName);
        }else {
            requestParams.remove("unit_name");
        }
        if (!TextUtils.isEmpty(objectName)){
            requestParams.put("object_name", objectName);
        }else {
            requestParams.remove("object_name");
        }

        // A card type of 5 is sent as "2", and every other type as "1".
        if (type == 5) {

            requestParams.put("type", "2");
        } else {
            requestParams.put("type", "1");
        }
        requestParams.put("page", page);
        requestParams.put("page_size", pageSize);

        return requestParams;

    }

    /**
     * Builds the batch export body from the user info in preferences plus the selectedIds and
     * exportParams lists, which the confirm-export click fills just before calling the presenter.
     */
    @Override
    public MultipleExportBean getMultipleExportRequest() {
        MultipleExportBean multipleExportBean = new MultipleExportBean();

        multipleExportBean.setCompany_id(SpUtils.getString(mContext, "company_id", ""));
        multipleExportBean.setUser_id( SpUtils.getString(mContext, "user_id", ""));
        multipleExportBean.setNickname(SpUtils.getString(mContext,"nick_name",""));
        multipleExportBean.setType("1");
        multipleExportBean.setIds(selectedIds);
        multipleExportBean.setParams(exportParams);
        return multipleExportBean;
    }

    @Override
    public void showMultipleExportResult(ResponseDefaultExtendsBean result) {
        showMultipleExportSuccess();
    }



    /**
     * Batch export failure reuses the same failure dialog as a single-record export.
     */
    @Override
    public void showMultipleExportFailResult() {
        showExportFailDialog();
    }

    /**
     * Shares the exported PDF link as a web card, using QQ when mPlatform is 1 and WeChat
     * otherwise; the host context must be a HiddenTroubleActivity for the cast to succeed.
     */
    public void share(int mPlatform,StartUpCardDataOutPutBean startUpCardBean){
        if (mPlatform==1){
            String encode="";
            UMWeb web ;
            // When the path contains Chinese text, the file name between the last "/" and the last
            // "." is URL-encoded as UTF-8 and swapped in. For example, ".../files/报告.pdf" becomes
            // ".../files/" plus the percent-encoded name plus ".pdf". Pattern.quote makes
            // replaceFirst match the name literally, so characters in it are not read as regex
            // syntax.
            if (ValidatorUtil.isContainsChinese(startUpCardBean.getData().getPdfPath())){
                String replaceName=startUpCardBean.getData().getPdfPath().substring(startUpCardBean.getData().getPdfPath().lastIndexOf("/")+1, startUpCardBean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode= URLEncoder.encode(replaceName,"UTF-8");
                    Log.e("TAG", "encode: 1 "+encode );
                }catch (UnsupportedEncodingException e){
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 "+encode );
                }
                web= new UMWeb (startUpCardBean.getData().getPdfPath().replaceFirst(Pattern.quote(replaceName), encode).trim());
            }else {
                 web = new UMWeb(startUpCardBean.getData().getPdfPath().trim());
            }
            web.setTitle("安全隐患导出");//标题
            web.setDescription(shareDescription);//描述
            UMImage image = new UMImage(mContext, R.mipmap.icon_app);
            web.setThumb(image);
            new ShareAction((HiddenTroubleActivity)mContext).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        }else {
            String encode="";
            UMWeb web;
            // Same link-encoding logic as the QQ branch; only the target platform differs.
            if (ValidatorUtil.isContainsChinese(startUpCardBean.getData().getPdfPath())){
                String replaceName=startUpCardBean.getData().getPdfPath().substring(startUpCardBean.getData().getPdfPath().lastIndexOf("/")+1, startUpCardBean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode= URLEncoder.encode(replaceName,"UTF-8");
                    Log.e("TAG", "encode: 1 "+encode );
                }catch (UnsupportedEncodingException e){
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 "+encode );
                }
                 web= new UMWeb (startUpCardBean.getData().getPdfPath().replaceFirst(Pattern.quote(replaceName), encode).trim());
            }else {
                 web= new UMWeb(startUpCardBean.getData().getPdfPath().trim());
            }
            web.setTitle("安全隐患导出");//标题
            web.setDescription(shareDescription);//描述
            UMImage image = new UMImage(mContext, R.mipmap.icon_app);
            web.setThumb(image);
            new ShareAction((HiddenTroubleActivity)mContext).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }
    }


    /**
     * Returns the live map, so its contents are whatever the most recent export tap wrote.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return outputRequestMap;
    }

    /**
     * Reads back the bundle written by newInstance; a non-empty reform_status becomes the initial
     * status filter, which both the auto-open check and the filter screen defaults rely on.
     */
    @Override
    public void initView(View view) {
        Bundle dataBundle=getArguments();
        if (dataBundle!=null){
            fromType=dataBundle.getInt("from_type",0);
            isFirstRequest = dataBundle.getBoolean("isFirstRequest",false);
             id = dataBundle.getString("id");
            String reformStatus=dataBundle.getString("reform_status");
            if (!TextUtils.isEmpty(reformStatus)){
                requestParams.put("reform_status",dataBundle.getString("reform_status"));
            }
            type = dataBundle.getInt("type");
            isExportMode = dataBundle.getBoolean("isExportMode",false);
            risk_point_id=dataBundle.getString("risk_point_id");
            analysis_unit_id=dataBundle.getString("analysis_unit_id");
        }
        companyId = SpUtils.getString(mContext,"company_id","");

        if (type == 5) {
            search_view.setHint("请输入巡检节点名称");
        } else {
            search_view.setHint("请输入搜索内容");
        }

        tv_search.setText("筛选");
        // The batch export bar appears only in export mode and never for type 5.
        ll_delete.setVisibility(isExportMode&&type!=5 ? View.VISIBLE : View.GONE);
        // The filter button is hidden when the list is scoped to a risk point or analysis unit.
        tv_search.setVisibility(TextUtils.isEmpty(risk_point_id)&&TextUtils.isEmpty(analysis_unit_id)? View.VISIBLE:View.GONE);

    }

    /**
     * Creates the three presenters and attaches the adapter to the list before the first load,
     * because showResult calls the adapter and the list view.
     */
    @Override
    public void initData(Context context) {
        multipleExportPresenter=new MultipleExportRiskPresenter(context,this);
        outputPresenter=new StartUpCardDataOutPuttPresenter(context,this);
        presenter=new HiddenTroubleListPresenter(context,this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the onClickListener value that is current at this point.
        adapter=new HiddenTroubleParentListAdapter(context,type,isExportMode,listBeans, onClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();

    }

    /**
     * Wires the row callbacks, the search box, and the pull-to-refresh and load-more listener.
     */
    @Override
    public void initEvent(Context context) {
        onClickListener=new HiddenTroubleParentListAdapter.OnClickListener() {
            @Override
            public void onDataExportClick(String description,String riskId,ResponseHiddenTroubleBean.DataBean.ListBean.CheckBean listBean) {
                outputRequestMap.clear();
                shareDescription=description;
                outputRequestMap.put("id",riskId);
                outputRequestMap.put("type","12");
                outputRequestMap.put("company_id",SpUtils.getString(context,"company_id",""));
                outputRequestMap.put("check_id",String.valueOf(listBean.getId()));
                outputPresenter.getStartUpCardOutPut();
            }

            @Override
            public void onDeleteClick(String delete_id,String delete_check_id) {
                // Ignored unless both ids are non-empty, so the dialog never opens for an
                // incomplete target.
                if (!TextUtils.isEmpty(delete_id)&&!TextUtils.isEmpty(delete_check_id)){
                    deleteId=delete_id;
                    deleteCheckId=delete_check_id;
                    showDeleteDialog();
                }

            }

            @Override
            public void onHandleClick(int position,int checkPosition) {
                // Routes by the tapped check's own reform_status, using the same positions as the
                // adapter's nested lists.
                handleOperation(adapter.listBeans.get(position).getCheck().get(checkPosition).getReform_status(),position,checkPosition);
            }

            @Override
            public void onItemClick(int position) {
                // Outside export mode a row tap does nothing here; inside it, the row's selected
                // flag toggles and the count is recomputed from all rows, not adjusted by one.
                if (isExportMode) {
                    adapter.listBeans.get(position).setSelected(!adapter.listBeans.get(position).isSelected());
                    adapter.notifyItemChanged(position);
                    // 重新统计选中数量
                    refreshSelectedCount();
                }
            }

            };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an emptied search box triggers a reload here, and getRequest then drops
                // card_name; non-empty text waits for the IME action or the search icon.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests the next page, and showResult appends it.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });

    }



    /**
     * 重新统计选中数量
     */
    private void refreshSelectedCount(){
        // Recounts from the row flags so the count cannot drift from what is drawn, then refreshes
        // the button label and select-all icon.
        selectedCount = 0;
        for (int i = 0; i < adapter.listBeans.size(); i++){
            if (adapter.listBeans.get(i).isSelected()){selectedCount ++;}
        }

        updateButtons();
    }


    /**
     * Opens the handling screen for one check, choosing the layout by status code: "1" needs the
     * reform permission and uses layout 1, "2" needs the inspect permission and uses layout 2, and
     * "4" needs no permission and uses layout 0. Any other code opens nothing. isFirstRequest is
     * cleared in every case, so the auto-open in showResult fires at most once.
     */
    private void handleOperation(String reformStatus,int fatherPosition,int sonPosition) {
        if ("1".equals(reformStatus)) {
            if(UserPermissionUtil.getPermission(mContext, "THREAT","THREATMANAGEMENT","APPREFORM")) {
                exportIntent = new Intent(mContext, DangerHandleDistributionActivity.class);
                exportIntent.putExtra("type", type);
                exportIntent.putExtra("layout_type", 1);
                exportIntent.putExtra("status",TextUtils.isEmpty(reformStatus)?"":reformStatus);
                exportIntent.putExtra("id",adapter.listBeans.get(fatherPosition).getId());
                exportIntent.putExtra("threat_id",adapter.listBeans.get(fatherPosition).getCheck().get(sonPosition).getThreat_id());
                exportIntent.putExtra("check_id",adapter.listBeans.get(fatherPosition).getCheck().get(sonPosition).getId());
                startActivity(exportIntent);
            }else{
                startActivity(new Intent(mContext, NoHavePermissionActivity.class));
            }

        } else if ("2".equals(reformStatus)) {
            if (UserPermissionUtil.getPermission(mContext, "THREAT","THREATMANAGEMENT","APPINSPECT")) {
                exportIntent = new Intent(mContext, DangerHandleDistributionActivity.class);
                exportIntent.putExtra("type", type);
                exportIntent.putExtra("layout_type", 2);
                exportIntent.putExtra("status",TextUtils.isEmpty(reformStatus)?"":reformStatus);
                exportIntent.putExtra("id",adapter.listBeans.get(fatherPosition).getId());
                exportIntent.putExtra("threat_id",adapter.listBeans.get(fatherPosition).getCheck().get(sonPosition).getThreat_id());
                exportIntent.putExtra("check_id",adapter.listBeans.get(fatherPosition).getCheck().get(sonPosition).getId());
                startActivity(exportIntent);
            } else {
                startActivity(new Intent(mContext, NoHavePermissionActivity.class));
            }
        } else if ("4".equals(reformStatus)) {
            exportIntent = new Intent(mContext, DangerHandleDistributionActivity.class);
            exportIntent.putExtra("type", type);
            exportIntent.putExtra("layout_type", 0);
            exportIntent.putExtra("status",TextUtils.isEmpty(reformStatus)?"":reformStatus);
            exportIntent.putExtra("id",adapter.listBeans.get(fatherPosition).getId());
            exportIntent.putExtra("threat_id",adapter.listBeans.get(fatherPosition).getCheck().get(sonPosition).getThreat_id());
            exportIntent.putExtra("check_id",adapter.listBeans.get(fatherPosition).getCheck().get(sonPosition).getId());
            startActivity(exportIntent);
        }
        isFirstRequest=false;
    }

    /**
     * Handles the IME send action or the Enter key and returns true for both, so the editor
     * consumes them even on key-down; returning false lets other actions fall through to default
     * handling.
     */
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // A null keyEvent, as delivered by the IME action, is treated like a key-up.
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {//回车键
                hideKeyboard(search_view);//隐藏键盘
                // An empty trimmed keyword triggers no reload, because the text watcher already
                // reloads when the box is cleared.
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword="";
                } else {
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches the bound buttons by view id: filter, search icon, cancel selection, confirm
     * batch export, and the select-all toggle on either the label or its checkbox.
     */
    @OnClick({R.id.tv_search,R.id.tv_cancel, R.id.iv_search, R.id.tv_delete,R.id.tv_all,R.id.checkbox})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_search) {
            openFilterActivity();
        } else if (i == R.id.iv_search) {
            // The search icon uses searchKeyword as last set by the text watcher, which is
            // untrimmed.
            if (TextUtils.isEmpty(searchKeyword)) {
                showToast("搜索内容不能为空!");
            } else {
                page = 1;
                getData();
            }
        } else if (i == R.id.tv_cancel) {
            clearSelection();
        }else if (i == R.id.tv_delete) {
            // Rebuilds both export lists from the row flags. Each selected row adds its id, plus a
            // params entry whose threat_id is that id and whose check_ids hold every check id in
            // the row; when the row has no check list, check_ids is left unset.
            if (selectedCount <= 0) {
                showToast("请选择要导出的数据！");
                return;
            }
            selectedIds.clear();
            exportParams.clear();
            for (int k = 0; k < adapter.listBeans.size(); k++) {
                if (adapter.listBeans.get(k).isSelected()) {
                    selectedIds.add(adapter.listBeans.get(k).getId());
                    MultipleExportBean.ParamsBean paramsBean=new MultipleExportBean.ParamsBean();
                    paramsBean.setThreat_id(adapter.listBeans.get(k).getId());
                    if (adapter.listBeans.get(k).getCheck()!=null){
                        List<String> checkIds=new ArrayList<>();
                        for (int i1 = 0; i1 <adapter.listBeans.get(k).getCheck().size() ; i1++) {
                            checkIds.add(adapter.listBeans.get(k).getCheck().get(i1).getId());
                        }
                        paramsBean.setCheck_ids(checkIds);
                    }
                    exportParams.add(paramsBean);
                }
            }
            if (selectedIds.size() <= 0) {
                showToast("导出数据不能为空！");
                return;
            }
            Log.e("delete message ids: ", selectedIds.toString());
            multipleExportPresenter.multipleExportRisk();
        }else if (i == R.id.tv_all||i == R.id.checkbox) {
            // Toggles against allSelected: when every row is selected, all are cleared; otherwise
            // all are selected and the count equals the list size.
            if (allSelected) {
                selectedCount = 0;
                for (int j = 0; j < adapter.listBeans.size(); j++){
                    adapter.listBeans.get(j).setSelected(false);
                }
                adapter.notifyDataSetChanged();
                updateButtons();
            } else {
                selectedCount = 0;
                for (int k = 0; k < adapter.listBeans.size(); k++){
                    adapter.listBeans.get(k).setSelected(true);
                    selectedCount++;
                }
                adapter.notifyDataSetChanged();
                updateButtons();
            }
        }

    }

    /**
     * 清除选中
     */
    private void clearSelection() {
        // Unmarks every row and resets the count, leaving export mode itself unchanged.
        selectedCount = 0;
        for (int i = 0; i < adapter.listBeans.size(); i++){
            adapter.listBeans.get(i).setSelected(false);
        }

        adapter.notifyDataSetChanged();
        updateButtons();
    }
    /**
     * Sends the current filter state to the filter screen, mostly read back from requestParams, so
     * the screen opens pre-filled. Empty values default to "0" for choice fields and "" for text
     * and date fields. Note that the "name" extra carries risk_name, and "status" and "level"
     * carry reform_status and issue_level.
     */
    private void openFilterActivity() {
        Intent intent = new Intent(mContext, HiddenTroubleFilterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("overdue_status", TextUtils.isEmpty((String)requestParams.get("overdue_status"))?"0":(String)requestParams.get("overdue_status"));
        intent.putExtra("period_id", TextUtils.isEmpty((String)requestParams.get("period_id"))?"0":(String)requestParams.get("period_id"));
        intent.putExtra("is_relation_device", TextUtils.isEmpty((String)requestParams.get("is_relation_device"))?"0":(String)requestParams.get("is_relation_device"));
        intent.putExtra("relation_device_name", TextUtils.isEmpty(relationDeviceName)?"":relationDeviceName);
        if(deviceIds!=null){
            intent.putExtra("device_id", deviceIds);
        }
        intent.putExtra("is_relation_area", TextUtils.isEmpty((String)requestParams.get("is_relation_area"))?"0":(String)requestParams.get("is_relation_area"));
        intent.putExtra("relation_area_name", TextUtils.isEmpty(relationAreaName)?"":relationAreaName);
        if(areaIds!=null){
            intent.putExtra("area_id", areaIds);
        }
        if(selectedAddressList!=null){
            intent.putExtra("selectedAddressData", selectedAddressList);
        }
        intent.putExtra("timeIsChange", timeIsChange);
        intent.putExtra("tibao_time_start", TextUtils.isEmpty((String)requestParams.get("tibao_time_start"))?"":(String)requestParams.get("tibao_time_start"));
        intent.putExtra("tibao_time_end", TextUtils.isEmpty((String)requestParams.get("tibao_time_end"))?"":(String)requestParams.get("tibao_time_end"));
        intent.putExtra("check_time_start", TextUtils.isEmpty((String)requestParams.get("check_time_start"))?"":(String)requestParams.get("check_time_start"));
        intent.putExtra("check_time_end", TextUtils.isEmpty((String)requestParams.get("check_time_end"))?"":(String)requestParams.get("check_time_end"));
        intent.putExtra("reform_time_start", TextUtils.isEmpty((String)requestParams.get("reform_time_start"))?"":(String)requestParams.get("reform_time_start"));
        intent.putExtra("reform_time_end", TextUtils.isEmpty((String)requestParams.get("reform_time_end"))?"":(String)requestParams.get("reform_time_end"));
        intent.putExtra("status", TextUtils.isEmpty((String)requestParams.get("reform_status"))?"0":(String)requestParams.get("reform_status"));
        intent.putExtra("level", TextUtils.isEmpty((String)requestParams.get("issue_level"))?"0":(String)requestParams.get("issue_level"));
        intent.putExtra("issue_type", TextUtils.isEmpty((String)requestParams.get("issue_type"))?"0":(String)requestParams.get("issue_type"));
        intent.putExtra("has_risk", TextUtils.isEmpty((String)requestParams.get("has_risk"))?"0":(String)requestParams.get("has_risk"));
        intent.putExtra("name", TextUtils.isEmpty((String)requestParams.get("risk_name"))?"":(String)requestParams.get("risk_name"));
        intent.putExtra("check_object", "0");
        if (requestParams.get("department_ids")!=null){
            intent.putExtra("department_ids",(ArrayList<String>)requestParams.get("department_ids"));
        }
        intent.putExtra("department_name",departmentName);
        if (requestParams.get("user_ids")!=null){
            intent.putExtra("user_ids",(ArrayList<String>)requestParams.get("user_ids"));
        }
        intent.putExtra("user_ids_name",userIdsName);
        intent.putExtra("has_unit", TextUtils.isEmpty((String)requestParams.get("has_unit"))?"0":(String)requestParams.get("has_unit"));
        intent.putExtra("has_relate",TextUtils.isEmpty((String)requestParams.get("has_relate"))?"0":(String)requestParams.get("has_relate"));
        intent.putExtra("object_type",TextUtils.isEmpty((String)requestParams.get("object_type"))?"0":(String)requestParams.get("object_type"));
        intent.putExtra("risk_level", TextUtils.isEmpty((String)requestParams.get("risk_level"))?"0":(String)requestParams.get("risk_level"));
        intent.putExtra("has_news", TextUtils.isEmpty((String)requestParams.get("has_news"))?"0":(String)requestParams.get("has_news"));
        intent.putExtra("unit_name",unitName);
        intent.putExtra("object_name",objectName);
        intent.putExtra("zoneBeanList", areaZoneFilter);
        intent.putExtra("hasChild", hasChild);
        startActivityForResult(intent, FILTER_REQUEST_CODE);

    }

    /**
     * Forwards every result to the share SDK first, so share callbacks complete whatever the
     * request code. Only result code 2 for the filter request then applies the returned "result"
     * map.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            switch (requestCode) {
                case FILTER_REQUEST_CODE:
                HashMap<String, Object> map = (HashMap<String, Object>) data.getSerializableExtra("result");
                if (map == null) {
                    return;
                }
                // Writes each returned filter into requestParams; date ranges and the name are
                // removed when empty, so a cleared filter is no longer sent. Then the page resets
                // to 1 and the list reloads.
                type = (Integer) map.get("type");
                requestParams.put("reform_status",(String) map.get("status"));
                requestParams.put("issue_level", (String) map.get("level"));
                requestParams.put("issue_type", (String) map.get("issue_type"));
                requestParams.put("has_risk",(String) map.get("has_risk"));
                requestParams.put("overdue_status", (String) map.get("overdue_status"));
                requestParams.put("period_id", (String) map.get("period_id"));
                requestParams.put("is_relation_device", (String) map.get("is_relation_device"));
                relationDeviceName = (String) map.get("relation_device_name");
                if (map.get("device_id")!=null) {
                    deviceIds= (ArrayList<String>)map.get("device_id");
                    // Only the first chosen device id is sent, while the whole list is kept for
                    // reopening the filter.
                    requestParams.put("device_id",deviceIds.get(0));
                }else {
                    requestParams.remove("device_id");
                }
                relationAreaName = (String) map.get("relation_area_name");
                requestParams.put("is_relation_area", (String) map.get("is_relation_area"));
                if (map.get("area_id")!=null) {
                    areaIds= (ArrayList<String>)map.get("area_id");
                    requestParams.put("area_id",areaIds.get(0));
                }else {
                    requestParams.remove("area_id");
                }
                selectedAddressList=(ArrayList<AddressListBean.DataBean.ListBean>)map.get("selectedAddressData");
                timeIsChange=(Boolean) map.get("timeIsChange");
                if (!TextUtils.isEmpty((String) map.get("tibao_time_start"))) {
                    requestParams.put("tibao_time_start", map.get("tibao_time_start"));
                }else {
                    requestParams.remove("tibao_time_start");
                }
                if (!TextUtils.isEmpty((String) map.get("tibao_time_end"))) {
                    requestParams.put("tibao_time_end",  map.get("tibao_time_end"));
                }else {
                    requestParams.remove("tibao_time_end");
                }
                if (!TextUtils.isEmpty((String) map.get("check_time_start"))) {
                    requestParams.put("check_time_start", map.get("check_time_start"));
                }else {
                    requestParams.remove("check_time_start");
                }
                if (!TextUtils.isEmpty((String) map.get("check_time_end"))) {
                    requestParams.put("check_time_end", map.get("check_time_end"));
                }else {
                    requestParams.remove("check_time_end");
                }
                if (!TextUtils.isEmpty((String) map.get("reform_time_start"))) {
                    requestParams.put("reform_time_start", map.get("reform_time_start"));
                }else {
                    requestParams.remove("reform_time_start");
                }
                if (!TextUtils.isEmpty((String) map.get("reform_time_end"))) {
                    requestParams.put("reform_time_end", map.get("reform_time_end"));
                }else {
                    requestParams.remove("reform_time_end");
                }

                if (!TextUtils.isEmpty((String) map.get("name"))) {
                    requestParams.put("risk_name", map.get("name"));
                }else {
                    requestParams.remove("risk_name");
                }
                if (map.get("department_ids")!=null){
                    requestParams.put("department_ids", map.get("department_ids"));
                }else {
                    requestParams.remove("department_ids");
                }
                departmentName= (String) map.get("department_name");
                if (map.get("user_ids")!=null){
                    requestParams.put("user_ids", map.get("user_ids"));
                }else {
                    requestParams.remove("user_ids");
                }
                userIdsName= (String) map.get("user_ids_name");

                // These values feed the conditional has_unit, has_relate, object_type and
                // risk_level logic in getRequest instead of going into the map directly.
                hasUnit =(String) map.get("has_unit");
                hasRelate =(String) map.get("has_relate");
                objectType = (String) map.get("object_type");
                riskLevel = (String) map.get("risk_level");
                unitName = (String) map.get("unit_name");
                objectName = (String) map.get("object_name");
                requestParams.put("has_news", (String) map.get("has_news"));
                areaZoneFilter=(ChooseAreaZoneFilter)map.get("zoneBeanList");
                hasChild=(Integer) map.get("hasChild");
                page = 1;
                getData();
                break;
            }
        }

    }

    /**
     * Event-bus subscriber on the main thread; a "loading" action reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("loading")) {
            page = 1;
            getData();
        }
    }

    /**
     * A "refresh" event reloads from the first page, so rows already shown are replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("refresh")) {
            page = 1;
            getData();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_hidden_touble_card;
    }

    /**
     * Builds a fresh map from the ids stored by onDeleteClick; the presenter's deleteRisk reads it
     * once the user confirms.
     */
    @Override
    public Map<String, Object> getDeleteRequest() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", deleteId);
        map.put("check_id",deleteCheckId);
        return map;
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showExportFailDialog();

    }

    /**
     * A successful single export opens the share dialog with the returned PDF path.
     */
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean result) {
        showExportSuccessDialog(result);
    }


    /**
     * The fail dialog's click handler is empty, so tapping it leaves the screen as it is.
     */
    private void showExportFailDialog(){
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(mContext);
        dataOutPutFailDialog.setOnDialogClickLisenter(value -> {
        });
        dataOutPutFailDialog.show();
    }

    /**
     * Both share buttons go through the storage-permission request first; 1 selects QQ and 0
     * selects WeChat in share.
     */
    private void showExportSuccessDialog(StartUpCardDataOutPutBean result){
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(mContext);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                shareWithPermission(1,result);
            }

            @Override
            public void onWxClick() {
                shareWithPermission(0,result);
            }
        });
        dataOutPutSuccessDialog.show();
    }

    @SuppressLint("CheckResult")
    private void shareWithPermission(int mPlatform,StartUpCardDataOutPutBean startUpCardBean) {
        // The hint dialog appears only when write access is not yet granted, but the request runs
        // either way. RxPermissions emits true only if both read and write are granted, and the
        // hint is hidden on both outcomes.
        RxPermissions rxPermission = new RxPermissions((Activity) mContext);
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享隐患排查卡隐患信息功能");
        }
        rxPermission
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        hidePermissionHintDialog();
                        share(mPlatform,startUpCardBean);
                    } else {
                        hidePermissionHintDialog();
                        showToast(getString(R.string.permission_store));
                    }
                });

    }

    /**
     * Returns early while a delete dialog is already showing, so a second tap cannot stack dialogs
     * or change which record is confirmed.
     */
    private void showDeleteDialog() {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(mContext, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Confirm does not dismiss the dialog here; showDeleteResult dismisses it once the
                // presenter reports success.
                presenter.deleteRisk();
            }
        });
        deleteDialog.show();

    }

    /**
     * After a successful delete the dialog closes, and the list reloads from page 1 one second
     * later on a Handler.
     */
    @Override
    public void showDeleteResult() {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        new Handler().postDelayed(new Runnable(){
            public void run() {
                page=1;
                getData();
            }
        }, 1000);
    }

    /**
     * Both buttons dismiss the batch export success dialog; the confirm button also finishes the
     * host activity when the fragment is still attached.
     */
    private void showMultipleExportSuccess(){

        MultipleExportSuccessDialog dialog = new MultipleExportSuccessDialog(mContext,"",false);
        dialog.setOnDialogClickLisenter(new MultipleExportSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(getActivity()!=null){
                    getActivity().finish();
                }

            }
        });
        dialog.show();

    }
}
