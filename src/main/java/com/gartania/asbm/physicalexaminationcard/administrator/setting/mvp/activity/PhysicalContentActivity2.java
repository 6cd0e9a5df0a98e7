/*
 * Loads and shows the content of one or more check cards merged into one report, as a nested tree
 * of groups, children, subgroups, items and checks in a RecyclerView. Setup reads the card ids and
 * flags from the launching intent. loadCheckSet then fetches the photo and signature flags for the
 * adapter and, whether it succeeds or fails, goes on through getData to loadCheckCardDetail, which
 * fills listBeans. The adapter's callbacks store the tapped path in groupPos, childPos, subPos,
 * itemPos and checkPos, plus the nested adapter in adapterRef. A report tap then opens a record
 * screen for that check, and a refresh tap reads a live value through loadInfluxdbInfo and writes
 * it back into the tree.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.MainPostPhysicalAdapter2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.CheckCardReportBean2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.ShowHiddenDangerRecordActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.MainPostPhysicalListener;
import com.gartania.asbm.startupcard.report.bean.InfluxdbInfoTagBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhysicalContentActivity2 extends HttpBaseActivity<VeldeLiaPresenter> implements View.OnClickListener, IVeldeLiaView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.rv_measure)
    public RecyclerView rv_measure;
    @BindView(R.id.tv_close)
    public View tvClose;

    private static final int STATE_ONE = 1;
    private static final int STATE_TWO = 2;
    public int type;
    public int parentType;
    /**
     * Read from the "isTijiao" extra, which defaults to true; when it is false, getData never
     * requests the detail list.
     */
    public boolean submit = true;//排查卡内容列表是否可以编辑提交
    public MainPostPhysicalAdapter2 adapter;//排查卡填报适配器
    /**
     * Holds the comma-split parts of physicalId from the last getData call, and is only filled
     * when the id contains a comma.
     */
    private String[] ids;
    /**
     * Either a single id or several ids joined by commas, taken from the "physical_id" extra; when
     * it is null or empty, no detail request is made.
     */
    public String physicalId;//表单id
    public MainPostPhysicalListener listener;//接口回调
    public Intent intent;
    private PhysicaCotentlListModel.DataBean.CheckBean checkBean;
    /**
     * The adapter holds this same list, so it is appended to in place and the adapter notified,
     * never reassigned.
     */
    private List<CheckCardReportBean2.DataBean.ListBean> listBeans = new ArrayList<>();//整合一条数据的所有分组部件组件排查内容的字段集合
    /**
     * -1 means no row has been picked yet; each callback overwrites all five, and each one indexes
     * one level of the listBeans tree, with checkPos picking the check inside an item.
     */
    public int groupPos = -1, childPos = -1, subPos=-1, itemPos = -1, checkPos = -1;
    /**
     * Flags from the check-set request; they stay 0 when that request fails or returns no data.
     */
    private int hasPhoto, mustHasPhoto, hasSignature;
    /**
     * The nested adapter that raised the latest report or refresh callback, so that only the
     * touched row is redrawn.
     */
    public RecyclerView.Adapter adapterRef;
    @Override
    public int bindLayout() {
        return R.layout.physical_content_layout_asbm2;
    }

    @Override
    public void initData(Context context) {
        presenter = new VeldeLiaPresenter( this, this);
        rv_measure.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets type, submit and listener as they stand now, so they must already be
        // set for it to see the intent values and the callbacks.
        adapter = new MainPostPhysicalAdapter2(this, type, true, submit, true, listBeans, listener);
        rv_measure.setAdapter(adapter);
        // Starts the request chain; the detail list is only requested after the check-set call has
        // returned.
        loadCheckSet();
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        parentType = intent.getIntExtra("parent_type", 0);
        physicalId = intent.getStringExtra("physical_id");
        submit = intent.getBooleanExtra("isTijiao",true);
        // Uses the card name from the shared template when one is set, else the default title;
        // loadCheckCardDetail may replace it once the card type is known.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
            tvTitle.setText(Constants.template.getTh_paichaka() +"内容");
        }else {
            tvTitle.setText("排查卡内容");
        }
        ivRight.setVisibility(View.GONE);
        ivLeft.setOnClickListener(this);
        tvClose.setOnClickListener(this);
    }

    @Override
    public void initEvent(Context context) {
        listener = new MainPostPhysicalListener() {


            @Override
            public void onImageItemClick(int position, ArrayList<LocalMedia> imgItemList) {
                // Previews the card's images starting at the tapped position, not in full-screen
                // mode.
                PictureSelector.create(PhysicalContentActivity2.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewFullScreenMode(false)
                        .startActivityPreview(position,false,imgItemList);

            }

            @Override
            public void onSwitchClick(boolean themeState, int j, int sonPos) {

            }

            @Override
            public void onSwitchClick(boolean check ,int groupPos, int childPos, int subPos, int itemPos, int checkPos) {

            }

            @Override
            public void onEditClick(int groupPos, int childPos, int subPos, int itemPos, int checkPos) {


            }

            @Override
            public void onParamsClick(int groupPos, int childPos, int subPos , int itemPos, int checkPos, PhysicaCotentlListModel.DataBean.CheckBean checkBean, RecyclerView.Adapter adapter) {

            }

            @Override
            public void onParamsClick(int j, int sonPos, RecyclerView.Adapter adapter) {

            }

            @Override
            public void onReportClick(View view, int j, int sonPos, int subPos, int itemPos, int content_item_post, RecyclerView.Adapter adapter) {
                // Stores the tapped path in the fields; the checkBean lookup below reads groupPos,
                // childPos and checkPos back from them.
                PhysicalContentActivity2.this.groupPos = j;
                PhysicalContentActivity2.this.childPos = sonPos;
                PhysicalContentActivity2.this.subPos = subPos;
                PhysicalContentActivity2.this.itemPos = itemPos;
                PhysicalContentActivity2.this.checkPos = content_item_post;
                adapterRef = adapter;
                // Replaces the intent field, which until now held the launching intent.
                intent = new Intent(PhysicalContentActivity2.this, ShowHiddenDangerRecordActivity.class);
                intent.putExtra("sort",checkPos);
                // set_type is "1" when parent_type was 0 or absent, and "2" otherwise.
                intent.putExtra("set_type",parentType==0?"1":"2");

                // Passes the selected check object itself; every index must be in range, or get
                // throws IndexOutOfBoundsException.
                intent.putExtra("checkBean",(Serializable)listBeans.get(groupPos).getChild().get(childPos).getChild().get(subPos).getChild().get(itemPos).getCheck().get(checkPos));
                startActivity(intent);
            }

            @Override
            public void onReportClick(View view, int j, int sonPos, RecyclerView.Adapter adapter) {

            }

            //拍照后添加图片
            @Override
            public void onCameraClick(ArrayList<LocalMedia> localMedias, int j, int sonPos, int subPos, int itemPos, int content_item_post, RecyclerView.Adapter adapter) {

            }

            //删除图片回调
            @Override
            public void onDelPicClick(ArrayList<LocalMedia> localMedias, int j, int sonPos, int subPos, int itemPos, int content_item_post, RecyclerView.Adapter adapter) {

            }

            //刷新
            @Override
            public void onRefresh(View view, int j, int sonPos, int subPos, int itemPos, int content_item_post, RecyclerView.Adapter adapter) {
                // Records the path the same way as the report tap, because loadInfluxdbInfo reads
                // the fields rather than these parameters.
                PhysicalContentActivity2.this.groupPos = j;
                PhysicalContentActivity2.this.childPos = sonPos;
                PhysicalContentActivity2.this.subPos = subPos;
                PhysicalContentActivity2.this.itemPos = itemPos;
                PhysicalContentActivity2.this.checkPos = content_item_post;
                adapterRef = adapter;
                PhysicalContentActivity2.this.loadInfluxdbInfo();
            }

            //刷新
            @Override
            public void onRefresh(View view, int j, int sonPos, RecyclerView.Adapter adapter) {

            }

            @Override
            public void onSiteDisposalClick(int j, int sonPos, int subPos, int itemPos, int content_item_post, PhysicaCotentlListModel.DataBean.CheckBean checkBean, RecyclerView.Adapter adapter) {

            }

            @Override
            public void onSiteDisposalClick(int j, int sonPos, RecyclerView.Adapter adapter) {

            }
        };
    }

    //获取接口数据
    private void loadInfluxdbInfo() {
        HashMap<String, Object> map = new HashMap<>();

        // The request keys come from the selected check's point name and its content, which is
        // sent as the normal range; the map is new, so the remove branches just leave an empty
        // value out.
        if (!TextUtils.isEmpty(listBeans.get(groupPos).getChild().get(childPos).getChild().get(subPos).getChild().get(itemPos).getCheck().get(checkPos).getPoint_name())) {
            map.put("point_name", listBeans.get(groupPos).getChild().get(childPos).getChild().get(subPos).getChild().get(itemPos).getCheck().get(checkPos).getPoint_name());//点位名称
        }else{
            map.remove("point_name");
        }
        if (!TextUtils.isEmpty(listBeans.get(groupPos).getChild().get(childPos).getChild().get(subPos).getChild().get(itemPos).getCheck().get(checkPos).getContent())) {
            map.put("normal_range", listBeans.get(groupPos).getChild().get(childPos).getChild().get(subPos).getChild().get(itemPos).getCheck().get(checkPos).getContent());//正常区间
        }else{
            map.remove("normal_range"); ;//正常区间
        }
        // Copies the selection now, because a later tap can overwrite the fields before the
        // response arrives and would send the write to another row.
        final int refreshGroupPos = groupPos;
        final int refreshChildPos = childPos;
        final int refreshSubPos = subPos;
        final int refreshItemPos = itemPos;
        final int refreshCheckPos = checkPos;
        final RecyclerView.Adapter refreshAdapterRef = adapterRef;
        presenter.getData(presenter.dataManager.getInfluxdbInfoTag(map), new BaseDataBridge<InfluxdbInfoTagBean>() {

            @Override
            public void onSuccess(InfluxdbInfoTagBean response) {
                // Writes nothing while no row has been selected, which the -1 defaults show.
                if(response != null&& response.getData()!=null&& refreshGroupPos != -1&& refreshChildPos != -1&& refreshSubPos != -1&& refreshItemPos != -1) {
                    if (!TextUtils.isEmpty(response.getData().getValue())) {
                        // Each non-empty field replaces the stored one; the writes go into the
                        // item's content_arr, at the index the request read from its check list.
                        listBeans.get(refreshGroupPos).getChild().get(refreshChildPos).getChild().get(refreshSubPos).getChild().get(refreshItemPos).getContent_arr().get(refreshCheckPos).setValue(response.getData().getValue());
                    }
                    if (!TextUtils.isEmpty(response.getData().getValue_status())) {
                        listBeans.get(refreshGroupPos).getChild().get(refreshChildPos).getChild().get(refreshSubPos).getChild().get(refreshItemPos).getContent_arr().get(refreshCheckPos).setValue_status(response.getData().getValue_status());
                    }
                    if (!TextUtils.isEmpty(response.getData().getUnit())) {
                        listBeans.get(refreshGroupPos).getChild().get(refreshChildPos).getChild().get(refreshSubPos).getChild().get(refreshItemPos).getContent_arr().get(refreshCheckPos).setUnit(response.getData().getUnit());
                    }
                    // Toasts and redraws only when an adapter was captured and at least one field
                    // was non-empty; the redrawn row is checkPos within that nested adapter.
                    if(refreshAdapterRef!=null&&(!TextUtils.isEmpty(response.getData().getValue())||!TextUtils.isEmpty(response.getData().getValue_status())||!TextUtils.isEmpty(response.getData().getUnit()))){
                        showToast("刷新成功!");
                        refreshAdapterRef.notifyItemChanged(refreshCheckPos);
                    }
                }
            }

            // Failures are ignored, so the row keeps its old values and no message is shown.
            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    //请求列表数据
    private void loadCheckCardDetail(Map<String, Object> map) {

        presenter.getData(presenter.dataManager.getCheckCardSendDetail(map), new BaseDataBridge<CheckCardReportBean2>() {

            @Override
            public void onSuccess(CheckCardReportBean2 response) {
                if (response != null && response.getData() != null) {
                    // Shows the merged count in red, followed by the label; for example num "3"
                    // renders a red 3, and an empty num shows as 0.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + (TextUtils.isEmpty(response.getData().getNum()) ? "0" : response.getData().getNum()) + "</font>" + "条已合并提报排查卡信息"));
                    if(response.getData().getList()!= null){
                        if (!response.getData().getList().isEmpty()) {
                            // The first row's set_type decides the title for the whole list: "2"
                            // picks the inspection-card name, and any other value the check-card
                            // name.
                            if(!TextUtils.isEmpty(response.getData().getList().get(0).getSet_type())&&"2".equals(response.getData().getList().get(0).getSet_type())){
                                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_xunjian())) {
                                    tvTitle.setText(Constants.template.getTh_xunjian() +"内容");
                                }else {
                                    tvTitle.setText("巡检卡内容");
                                }
                            }else{
                                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                                    tvTitle.setText(Constants.template.getTh_paichaka() +"内容");
                                }else {
                                    tvTitle.setText("排查卡内容");
                                }
                            }
                        }
                        // Appends without clearing, so the tree grows with each successful call.
                        listBeans.addAll(response.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    hideLoading();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                hideLoading();
            }
        },false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

    }

    //请求检查项配置
    private void loadCheckSet() {
        // The loading indicator stays up across both requests; either the detail callbacks or the
        // no-id branches below hide it.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        // The company id comes from shared preferences, or an empty string if none was saved.
        map.put("company_id", SpUtils.getString(this, "company_id",""));//企业ID
        map.put("biz_type", "1");//业务类型
        presenter.getData(presenter.dataManager.getCheckSet(map), new BaseDataBridge<CheckSetBean>() {
            @Override
            public void onSuccess(CheckSetBean response) {
                // A null object or data leaves the flags at 0, and the detail is still requested.
                if (response != null && response.getData() != null) {
                    hasPhoto =  response.getData().getHas_photo();
                    mustHasPhoto =  response.getData().getMust_has_photo();
                    hasSignature =  response.getData().getHas_signature();
                    adapter.setHas_photo(hasPhoto);
                    adapter.setMust_has_photo(mustHasPhoto);
                    adapter.setHas_signature(hasSignature);
                }
                // The detail still loads after a failed flag request, so the list can appear
                // without the photo and signature settings.
                if (!TextUtils.isEmpty(physicalId)) {
                    getData();
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (!TextUtils.isEmpty(physicalId)) {
                    getData();
                } else {
                    hideLoading();
                }
            }
        },false);

    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        ArrayList<String> ids = new ArrayList<>();
        // For example, "12,34" becomes the list [12, 34] and "12" becomes [12]; String.split drops
        // trailing empty parts, so "12," also gives [12].
        if (physicalId.contains(",")) {//为多个ID合并
            this.ids = physicalId.split(",");
            for (int i = 0; i < this.ids.length; i++) {
                ids.add(this.ids[i]);
            }
        } else {
            ids.add(physicalId);
        }
        // The "id" key always carries a list, even for a single id.
        params.put("id", ids);
        if(submit){
            loadCheckCardDetail(params);
        }

    }

    @Override
    public void onClick(View v) {
        // Both the back arrow and the close view finish the screen.
        switch (v.getId()) {
            case R.id.iv_left:
            case R.id.tv_close:
                finish();
                break;
            default:
                break;
        }
    }
}
