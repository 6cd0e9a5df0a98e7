/*
 * Shows the work-point detail of one maintenance task in read-only form: the people who worked on
 * it with their hours, a summed total, the task photos and a remark. newInstance stores type,
 * status and task id as arguments; initView reads them and disables the remark field. initData
 * wires a person list and a three-column photo grid, then calls getData. getData fetches the task
 * detail by task id, fills taskPersons, selectedMedia and the remark view, and shows or hides each
 * section depending on whether the response has data for it. The adapter's updateTotalHour
 * callback reruns initTotalHour over taskPersons.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.maintenancetaskdetail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.adapter.WorkLoadPersonAdapter;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工分明细
 */
public class WorkLoadDetailFragment extends BaseFragment {
    @BindView(R.id.rv_maintenance_person)
    public RecyclerView rv_maintenance_person;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.ll_maintenance_mark)
    public LinearLayout ll_maintenance_mark;
    @BindView(R.id.et_maintenance_mark)
    public EditText et_maintenance_mark;
    @BindView(R.id.tv_maintenance_photo)
    public TextView tv_maintenance_photo;
    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;
    @BindView(R.id.rl_maintenance_photo)
    public RelativeLayout rl_maintenance_photo;
    @BindView(R.id.rl_maintenance_total_time)
    public RelativeLayout rl_maintenance_total_time;
    public static final String REFRESH= "refresh";
    public String id;
    public String status;
    public boolean isExportMode;
    public int type;
    public int itemCount = 0;

    public AlertDialogToDelete deleteDialog;

    private WorkLoadPersonAdapter adapter ;

    private GridImageAdapter imageAdapter;

    /**
     * Shared with the adapter by reference. Each successful getData that returns persons replaces
     * the contents, so a repeated refresh does not duplicate rows or inflate the total.
     */
    private List<MaintainTaskDetailBean.DataBean.TaskPersonInfoBean> taskPersons = new ArrayList<>();

    private int page = 1;
    private int pageSize = 10;
    private WorkLoadPersonAdapter.OnClickListener clickListener;
    private GridImageAdapter.onAddPicClickListener addPicListener;
    private SendPicturePresenter sendPicturePresenter;
    private PopupWindow popupWindow;
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private int maxSelectNum = 9;
    /**
     * Display list for the photo grid, cleared and refilled when a reload returns image URLs.
     */
    private ArrayList<LocalMedia> selectedMedia=new ArrayList<>();

    private void resetItemCount() {
        itemCount = 0;
    }

    private void resetItemCountAndRefresh() {
        itemCount = 0;
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds both lists before the first load; the person adapter is created with type from
     * initView and with whatever clickListener holds at this point.
     */
    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter(mContext,this,"URL_BFF");
        rv_maintenance_person.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WorkLoadPersonAdapter(mContext,type,taskPersons,clickListener);
        rv_maintenance_person.setAdapter(adapter);

        // Uses three columns. Any divider already at index 0 is removed before a new one is added,
        // so repeated setup leaves a single 10dp divider instead of stacking them.
        rv_photo.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        if (rv_photo.getItemDecorationCount() > 0) {
            rv_photo.removeItemDecorationAt(0);
        }
        rv_photo.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
        imageAdapter = new GridImageAdapter(mContext, addPicListener);
        imageAdapter.setList(selectedMedia);
        imageAdapter.isEdit(false);
        imageAdapter.isShowDelete(false);
        // The limit is taken from selectedMedia's size at setup time; getData refills the list
        // without updating it.
        imageAdapter.setSelectMax(selectedMedia.size());
        imageAdapter.setOnItemClickListener((position, v) -> previewImage(mContext, position, v));
        rv_photo.setAdapter(imageAdapter);
        getData();
    }
    private void previewImage(Context mContext, int position, View v) {
        // Nothing opens when there are no photos. The mime type of the tapped entry decides, and
        // only codes 1, 2 and 3 lead to the preview.
        if (selectedMedia.size() > 0) {
            int mimeType = PictureMimeType.getMimeType(selectedMedia.get(position).getMimeType());
            if (mimeType == 1 || mimeType == 2 || mimeType == 3) {
                PictureSelector.create(mContext)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewFullScreenMode(false)
                        .startActivityPreview(position, false, new ArrayList<>(imageAdapter.getList()));
            }
        }
    }

    @Override
    public void initEvent(Context mContext) {
        clickListener=new WorkLoadPersonAdapter.OnClickListener() {
            @Override
            public void OnClick(int position) {
            }

            @Override
            public void updateTotalHour() {
                // Recomputes the total from taskPersons whenever the adapter fires this callback.
                initTotalHour();
            }
        };

    }

    /**
     * Adds up each person's work_hours string parsed as a float and skips empty ones. For example,
     * "1.5", "" and "2" give 3.5, shown as "3.5" with the total row visible. A null or empty list
     * hides the row and resets the text to "0.0".
     */
    public void initTotalHour() {
        if(taskPersons!=null&&!taskPersons.isEmpty()){
            float totalHour = 0;
            for(int i = 0;i<taskPersons.size();i++){
                if(!TextUtils.isEmpty(taskPersons.get(i).getWork_hours())){
                    totalHour += Float.parseFloat(taskPersons.get(i).getWork_hours());
                }
            }
            rl_maintenance_total_time.setVisibility(View.VISIBLE);
            tv_time.setText(String.valueOf(totalHour));
        }else{
            rl_maintenance_total_time.setVisibility(View.GONE);
            tv_time.setText("0.0");
        }

    }

    @Override
    public void initView(View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            status = bundle.getString("status");
            id = bundle.getString("id");
        }

        // Makes the remark display-only: the field cannot be clicked, focused or edited.
        et_maintenance_mark.setClickable(false);
        et_maintenance_mark.setFocusable(false);
        et_maintenance_mark.setEnabled(false);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_work_load_detail;
    }

    /**
     * Resets page to 1 and reloads for the "loading" action; getData itself never sends page.
     */
    public void onLoading(BundleMessageEvent event) {
        if (event.getAction().equals("loading")) {
            page = 1;
            getData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Reloads the whole detail; page plays no part in this request.
        if (event.getAction().equals(REFRESH)) {
            getData();
        }
    }

    /**
     * Sends task_id when id is set, plus user_id and company_id from SpUtils with "" as the
     * default, and on success applies the detail to the person, photo and remark sections. A
     * failure leaves the views as they are.
     */
    private void getData() {
        HashMap<String,Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(id)){
            map.put("task_id",id);
        }else{
            map.remove("task_id");
        }
        map.put("user_id", SpUtils.getString(mContext,"user_id",""));
        map.put("company_id", SpUtils.getString(mContext,"company_id",""));
        presenter.getData(presenter.dataManager.getMaintainTaskDetail(map), new BaseDataBridge<MaintainTaskDetailBean>() {
            @Override
            public void onSuccess(MaintainTaskDetailBean bean) {
                if(bean!=null&&bean.getData()!=null){
                    // A non-empty person list replaces taskPersons and recomputes the total. An
                    // empty or missing list only hides the total row, and the rows from an earlier
                    // load stay in place.
                    if(bean.getData().getTask_person_info()!=null&&!bean.getData().getTask_person_info().isEmpty()){
                        taskPersons.clear();
                        taskPersons.addAll(bean.getData().getTask_person_info());
                        initTotalHour();
                        adapter.notifyDataSetChanged();
                        rl_maintenance_total_time.setVisibility(View.VISIBLE);
                    }else{
                        rl_maintenance_total_time.setVisibility(View.GONE);
                    }
                    // image_urls is a comma-separated string, and each part becomes a LocalMedia
                    // with only its path set. For example, "a.jpg,b.jpg" gives two entries, and
                    // "a.jpg," gives one because String.split drops trailing empty strings.
                    if(!TextUtils.isEmpty(bean.getData().getImage_urls())){
                        rl_maintenance_photo.setVisibility(View.VISIBLE);
                        tv_maintenance_photo.setVisibility(View.VISIBLE);
                        rv_photo.setVisibility(View.VISIBLE);
                        String[] strs = null;
                        // Cleared before refilling, so a reload does not repeat photos.
                        selectedMedia.clear();
                        if(bean.getData().getImage_urls().contains(",")){
                            strs = bean.getData().getImage_urls().split(",");
                            for(int j = 0;j<strs.length;j++){
                                LocalMedia media = new LocalMedia();
                                media.setPath(strs[j]);
                                selectedMedia.add(media);
                            }
                        }else{
                            LocalMedia media = new LocalMedia();
                            media.setPath(bean.getData().getImage_urls());
                            selectedMedia.add(media);
                        }
                        imageAdapter.notifyDataSetChanged();
                    }else{
                        // Without image_urls the whole photo section is hidden, while
                        // selectedMedia keeps whatever an earlier load put there.
                        rl_maintenance_photo.setVisibility(View.GONE);
                        tv_maintenance_photo.setVisibility(View.GONE);
                        rv_photo.setVisibility(View.GONE);
                    }

                    // The remark section shows only when the response has a non-empty remark.
                    if(!TextUtils.isEmpty(bean.getData().getRemark())){
                        ll_maintenance_mark.setVisibility(View.VISIBLE);
                        et_maintenance_mark.setText(bean.getData().getRemark());
                    }else{
                        ll_maintenance_mark.setVisibility(View.GONE);
                    }

                }
            }
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }


    /**
     * 确认删除对话框
     */
    private void showDeleteDialog(){
        if(deleteDialog!=null&& deleteDialog.isShowing()){
            return;
        }
        deleteDialog = new AlertDialogToDelete(mContext,R.mipmap.depart_to_history
                ,"是否确认删除","取消","确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try{
                    if(deleteDialog!=null&& deleteDialog.isShowing()){
                        deleteDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void sureClick() {

            }
        });
        deleteDialog.show();


    }

    /**
     * sq is stored under "type"; the three keys match the ones initView reads.
     */
    public static WorkLoadDetailFragment newInstance(int sq, String status,String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", sq);
        bundle.putString("status",status);
        bundle.putString("id",id);
        WorkLoadDetailFragment addfragment = new WorkLoadDetailFragment();
        addfragment.setArguments(bundle);
        return addfragment;
    }


}
