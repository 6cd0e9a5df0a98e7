/*
 * Shows the acceptance form for an older work ticket. It first asks CheckAcceptContentOldPresenter
 * for any saved acceptance, which is echoed back in the content successResult. The user picks the
 * acceptance time and the work end time on one shared TimePickerView and adds up to three photos,
 * which SendPicturePresenter uploads one at a time. Photo state is split across selectedMedia
 * (everything in the grid), pendingMedia with currentIndex (the batch being uploaded) and picUrls
 * (the server URL of each LocalMedia object). On submit, request() rebuilds the photo list from
 * these and CheckAndAcceptOldPresenter posts it; the default successResult then closes the page
 * and later broadcasts a refresh event.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.RequestCheckAndAcceptOldBean;
import com.gartania.asbm.startupcard.report.bean.ResponseCheckAcceptContentOldBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.CheckAcceptContentOldPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.CheckAndAcceptOldPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckAcceptContentOldView;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckAndAcceptOldView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 作业验收（旧版，未进入验收流程的作业票）：读取已有的验收记录，填写验收时间、作业结束时间、验收意见和现场照片后提交
 * （/Aqsc//Tszy/saveDongGongKaCheck），成功后刷新作业票列表。
 */
public class CheckAndAcceptOldActivity extends HttpBaseActivity<CheckAndAcceptOldPresenter> implements ICheckAndAcceptOldView,
        ICheckAcceptContentOldView, IPostOnePictureView {
    public TextView tvTitle;
    public EditText etOpinion;
    public TextView tv_date;
    public TextView tv_work_end_time;
    public LinearLayout ll_work_end_time;
    public RecyclerView recyclerView;
    public Button btn_submit;
    /**
     * Work ticket id from the "ID" extra. It is sent as donggongka_id both as text in
     * requestHashMap and as a number through parseId in request().
     */
    private String programId;
    private TimePickerView timePickerView;
    /**
     * Chooses which TextView the shared time picker writes to: true for the work end time, false
     * for the acceptance time. Each row's click handler sets it just before showing the picker.
     */
    private boolean pickEndTime;
    private CheckAcceptContentOldPresenter contentPresenter;
    private SendPicturePresenter sendPicturePresenter;
    private GridImageAdapter gridImageAdapter;
    /**
     * Every photo shown in the grid, both echoed server photos and locally picked ones, in display
     * order. The adapter is given this same list, so every change here needs notifyDataSetChanged.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * The batch from the latest gallery pick, uploaded one by one with currentIndex as the cursor.
     * It is replaced on each new pick.
     */
    private ArrayList<LocalMedia> pendingMedia = new ArrayList<>();
    /**
     * Server URLs of the saved photos. request() clears and refills it from selectedMedia and
     * picUrls, so what gets submitted comes only from that rebuild.
     */
    private ArrayList<String> uploadedPics = new ArrayList<>();
    /**
     * Keyed by object identity rather than equals, so each LocalMedia instance maps to its own
     * URL. An item with no entry, because its upload failed or has not finished, is left out of
     * the submitted pictures.
     */
    private Map<LocalMedia, String> picUrls = new IdentityHashMap<>();
    /**
     * Position in pendingMedia of the photo being uploaded. getRequestPartList and
     * showPostPicSuccessResult both read it, so it must stay put until that upload's result
     * arrives.
     */
    private int currentIndex;

    @Override
    public int bindLayout() {
        return R.layout.activity_check_and_accept_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle = view.findViewById(R.id.tv_title);
        etOpinion = view.findViewById(R.id.et_opinion);
        tv_date = view.findViewById(R.id.tv_date);
        tv_work_end_time = view.findViewById(R.id.tv_work_end_time);
        ll_work_end_time = view.findViewById(R.id.ll_work_end_time);
        recyclerView = view.findViewById(R.id.recyclerView);
        btn_submit = view.findViewById(R.id.btn_submit);
        // The right toolbar icon and the work start time row are hidden on this form; only the end
        // time is collected.
        view.findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.ll_work_start_time).setVisibility(View.GONE);
        programId = getIntent().getStringExtra("ID");
        tvTitle.setText("作业验收");
        ((TextView) view.findViewById(R.id.tv_verify_time)).setText(Html.fromHtml("<font color=\"#E02020\">*</font>验收时间"));
        ((TextView) view.findViewById(R.id.tv_verify_opinion)).setText(Html.fromHtml("<font color=\"#E02020\">*</font>验收意见"));
        ((TextView) view.findViewById(R.id.tv_work_end_time_des)).setText(Html.fromHtml("<font color=\"#E02020\">*</font>作业实施结束时间"));
        // Defaults the acceptance time to the current minute in yyyy-MM-dd HH:mm form. An echoed
        // saved time may overwrite it once the content request returns.
        tv_date.setText(DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm"));
        timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        // Allows years ten either side of the current one: a current year Y gives the range Y-10
        // to Y+10.
        timePickerView.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        // Formats with the same yyyy-MM-dd HH:mm pattern as the default and writes into whichever
        // field pickEndTime selects.
        timePickerView.setOnTimeSelectListener(date -> {
            String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
            (pickEndTime ? tv_work_end_time : tv_date).setText(time);
        });
    }

    @Override
    public void initEvent(Context mContext) {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        findViewById(R.id.ll_date).setOnClickListener(v -> {
            pickEndTime = false;
            timePickerView.show();
        });
        ll_work_end_time.setOnClickListener(v -> {
            pickEndTime = true;
            timePickerView.show();
        });
        btn_submit.setOnClickListener(v -> submit());
    }

    @Override
    public void initData(Context mContext) {
        // Three presenters share this activity as their view. The inherited presenter submits,
        // contentPresenter loads the saved record and sendPicturePresenter uploads photos.
        presenter = new CheckAndAcceptOldPresenter(this, this);
        contentPresenter = new CheckAcceptContentOldPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        gridImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(CheckAndAcceptOldActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(3 - selectedMedia.size())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onDelPicClick(int position) {
                // The position is checked against uploadedPics first, so a position past its end
                // (a locally picked photo) changes nothing here.
                if (position < uploadedPics.size()) {
                    uploadedPics.remove(position);
                }
            }
        });
        gridImageAdapter.setList(selectedMedia);
        gridImageAdapter.setSelectMax(3);
        recyclerView.setAdapter(gridImageAdapter);
        // Loads any saved acceptance for this ticket. The reply arrives in
        // successResult(ResponseCheckAcceptContentOldBean).
        contentPresenter.checkAcceptContentOld();
    }

    /**
     * Checks the three required fields in display order and stops at the first empty one with a
     * toast. Only when all three are filled does it show the loading state and hand off to the
     * presenter, which pulls the payload from request().
     */
    private void submit() {
        if (TextUtils.isEmpty(tv_date.getText().toString().trim())) {
            showToast("请选择验收时间");
            return;
        }
        if (TextUtils.isEmpty(tv_work_end_time.getText().toString().trim())) {
            showToast("请选择作业实施结束时间");
            return;
        }
        if (TextUtils.isEmpty(etOpinion.getText().toString().trim())) {
            showToast("请输入验收意见");
            return;
        }
        showLoading();
        presenter.checkAndAcceptOld();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            pendingMedia.clear();
            pendingMedia.addAll(PictureSelector.obtainSelectorList(data));
            // The new batch is appended after the photos already shown. Its items therefore sit at
            // the end of selectedMedia, while pendingMedia indexes them from zero.
            selectedMedia.addAll(pendingMedia);
            gridImageAdapter.notifyDataSetChanged();
            // Restarts the cursor for this batch. The first upload starts here, and each result
            // moves the cursor on through uploadNext.
            currentIndex = 0;
            if (!pendingMedia.isEmpty()) {
                sendPicturePresenter.postPicture(true, currentIndex);
            }
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(pendingMedia.get(currentIndex).getAvailablePath());
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "0");
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // Stores the returned URL against this exact LocalMedia object, so request() can find it
        // while walking selectedMedia.
        picUrls.put(pendingMedia.get(currentIndex), bean.getData());
        uploadNext();
    }

    @Override
    public void showPostFailResult(int index) {
        showToast("图片上传失败");
        uploadNext();
    }

    /**
     * Advances the cursor and uploads the next photo while any remain. With 3 pending, the results
     * at 0 and 1 trigger uploads 1 and 2; the result at 2 ends the chain because 3 is not below 3.
     */
    private void uploadNext() {
        if (++currentIndex < pendingMedia.size()) {
            sendPicturePresenter.postPicture(true, currentIndex);
        }
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("donggongka_id", programId);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void successResult(ResponseCheckAcceptContentOldBean bean) {
        // 已验收过的作业票回显上次的验收内容
        ResponseCheckAcceptContentOldBean.DataBean data = bean != null ? bean.getData() : null;
        if (data != null) {
            if (!TextUtils.isEmpty(data.getCheck_time())) {
                tv_date.setText(data.getCheck_time());
            }
            if (!TextUtils.isEmpty(data.getCheck_suggestion())) {
                etOpinion.setText(data.getCheck_suggestion());
            }
            // Each saved URL becomes a LocalMedia whose path and picUrls entry are both that URL.
            // This lets request() submit it again alongside newly uploaded photos.
            if (data.getPic() != null) {
                uploadedPics.addAll(data.getPic());
                for (String url : data.getPic()) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(url);
                    picUrls.put(media, url);
                    selectedMedia.add(media);
                }
                gridImageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showFailResult() {
    }

    @Override
    public RequestCheckAndAcceptOldBean request() {
        RequestCheckAndAcceptOldBean bean = new RequestCheckAndAcceptOldBean();
        bean.setDonggongka_id(parseId(programId));
        bean.setCompany_id(parseId(SpUtils.getString(this, "company_id", "")));
        bean.setCheck_user_id(parseId(SpUtils.getString(this, "user_id", "")));
        bean.setCheck_time(tv_date.getText().toString().trim());
        bean.setEnd_time(tv_work_end_time.getText().toString().trim());
        bean.setCheck_suggestion(etOpinion.getText().toString().trim());
        uploadedPics.clear();
        for (LocalMedia media : selectedMedia) {
            if (picUrls.containsKey(media)) {
                uploadedPics.add(picUrls.get(media));
            }
        }
        bean.setPic(uploadedPics);
        return bean;
    }

    /**
     * Returns 0 for an empty or non-digit string: "12a" gives 0 and "42" gives 42. A digits-only
     * value too large for an int throws from Integer.parseInt.
     */
    private static int parseId(String id) {
        return TextUtils.isEmpty(id) || !TextUtils.isDigitsOnly(id) ? 0 : Integer.parseInt(id);
    }

    @Override
    public void successResult(ResponseDefaultBean responseDefaultBean) {
        hideLoading();
        showToast("验收成功");
        // The Handler posts to the current, UI thread's looper, so the refresh event goes out 1.5
        // s later, while finish() runs immediately.
        new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card")), 1500);
        finish();
    }
}
