/*
 * Lets the user pick the responsible person from an attendee list passed in the launching intent,
 * collect a sign-in image for each attendee row and a separate grid of signature images, and hand
 * both lists back through setResult. Signing runs through jumpSign: it asks for storage
 * permission, opens SignatureActivity, and on RESULT_OK uploads a fixed signature file through
 * picturePresenter. The fields signType and position are set just before jumpSign and read only
 * when the upload result arrives, which decides whether the returned URL lands on an attendee row
 * or in signList. Search filters the attendee adapter by name, either from the search icon or from
 * the keyboard's send or enter action.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.AttendanceAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.AttendanceSignAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 参会人员签字
 * */
public class AttendanceSignActivity extends BaseActivity implements IPostOnePictureView {
    /**
     * Checked in onActivityResult to recognise the return from SignatureActivity.
     */
    private static final int SIGNATURE_REQUEST_CODE = 1;//签名请求码
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right_help)
    public ImageView iv_right_help;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_prison_people_sign_des)
    public TextView tv_prison_people_sign_des;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public RecyclerView swipeRecycleView;
    @BindView(R.id.rv_join_meet_sign)
    public RecyclerView rv_join_meet_sign;
    @BindView(R.id.rl_class_response_sign)
    public RelativeLayout rl_class_response_sign;
    @BindView(R.id.tv_class_response)
    public TextView tv_class_response;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    private Intent intent;
    /**
     * Filled from the "selectBeans" extra, shown by the attendance adapter, and returned whole
     * under "selectBeanSignCache".
     */
    private ArrayList<ShouldPersonBean.DataBean.ListBean> personList = new ArrayList<>();
    /**
     * URLs of uploaded signature images shown in the three-column grid; an entry is replaced when
     * a tile is re-signed and appended when signing starts from tv_cancel.
     */
    private ArrayList<String> signList = new ArrayList<>();
    private int page = 1;
    private int pageSize = 10;
    private String searchKeyword;
    private AttendanceAdapter adapter;
    private AttendanceAdapter.OnClickListener onClickListener;
    /**
     * Index that the pending upload result is written to; -1 means append to signList in signature
     * mode and discard in attendee mode.
     */
    private int position;//选择项
    private int type;
    /**
     * Decides which list showPostPicSuccessResult updates; it is always set together with position
     * before jumpSign.
     */
    private int signType;//0为参会人员，1为签名图集
    private SendPicturePresenter picturePresenter;
    private AttendanceSignAdapter signAdapter;
    private AttendanceSignAdapter.OnClickListener onSignListener;

    @Override
    public void initEvent(Context mContext) {
        // Attendance row callbacks: a single choice of the responsible person, and a sign-in for
        // one row.
        onClickListener = new AttendanceAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int postion) {
                //将其他选项单选按钮置为不选，更新界面
                for (int i = 0; i < adapter.searchList.size(); i++) {
                    adapter.searchList.get(i).setSelected(false);
                    adapter.searchList.get(i).set_director(0);
                }
                // postion is an index into adapter.searchList, not into personList.
                adapter.searchList.get(postion).setSelected(true);
                adapter.searchList.get(postion).set_director(1);
                // This label text is also what tv_select_count checks before returning results.
                tv_class_response.setText(adapter.searchList.get(postion).getUser_name());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSign(int postion) {
                // Mode 0: the upload result becomes this row's sign-in image URL.
                signType = 0;
                position = postion;
                jumpSign();
            }
        };
        // Signature grid callbacks: delete removes the URL at that index, and sign re-signs that
        // tile so its URL is replaced.
        onSignListener = new AttendanceSignAdapter.OnClickListener() {
            @Override
            public void onDelete(int postion) {
                signList.remove(postion);
                signAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSign(int postion) {
                signType = 1;
                position = postion;
                jumpSign();
            }
        };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box resets the filter with "" so all rows return; non-empty text
                // filters only from the search icon or the keyboard action.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    page = 1;
                    adapter.getFilter().filter("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Enter produces both a down and an up event; acting only on ACTION_UP, or on a
                // null event from the send action, runs the search once.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchKeyword);
                    // An empty or whitespace-only query leaves the current filter unchanged.
                    if (TextUtils.isEmpty(searchKeyword)) {
                        searchKeyword = "";
                    } else {
                        page = 1;
                        adapter.getFilter().filter(searchKeyword);
                    }
                }
                // Returning true consumes the action so the editor skips its default handling.
                return true;
            }
            return false;
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_attendance_sign_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // A missing extra falls back to an empty list so the adapters and the count never see
        // null.
        personList = (ArrayList<ShouldPersonBean.DataBean.ListBean>) intent.getSerializableExtra("selectBeans");
        if (personList == null) {
            personList = new ArrayList<>();
        } else {
            // Each row that is selected or has is_director 1 overwrites the label, so the last
            // such row wins; with rows 0 and 3 flagged, row 3's name is shown.
            for (int i = 0; i < personList.size(); i++) {
                if (personList.get(i).isSelected() || personList.get(i).is_director() == 1) {
                    tv_class_response.setText(personList.get(i).getUser_name());
                }
            }
        }
        signList = (ArrayList<String>) intent.getSerializableExtra("signList");
        if (signList == null) {
            signList = new ArrayList<>();
        }
        tv_title.setText("参会人员签到");
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        search_view.setHint("请输入人员姓名");
        tv_search.setVisibility(View.GONE);
        // The count is the size of the passed list, so 12 rows show "12条信息满足条件"; it is not
        // recalculated after filtering.
        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + personList.size() + "</font>条信息满足条件"));
        tv_prison_people_sign_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>班组负责人："));
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_select_count, R.id.tv_cancel})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left: //返回
                finish();
                break;
            case R.id.iv_search: //搜索
                // searchKeyword holds the untrimmed text from onTextChanged, so only an empty box
                // is rejected here and whitespace-only text still goes to the filter.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    adapter.getFilter().filter(searchKeyword);
                }
                break;
            case R.id.tv_cancel: //签字
                // Adds a new signature: position -1 makes the upload result append to signList.
                signType = 1;
                position = -1;
                jumpSign();
                break;
            case R.id.tv_select_count: //选择
                // Blocks returning until a responsible person is chosen, as shown by the label set
                // in onSelectedClick or initView.
                if (TextUtils.isEmpty(tv_class_response.getText().toString().trim())) {
                    //班组负责人为空时，阻止跳转
                    showToast("请选择班组负责人！");
                    return;
                }
                intent = new Intent();
                intent.putExtra("selectBeanSignCache", personList);
                // signList is attached only when it has entries, so with zero signatures the
                // result carries no "signList" extra.
                if (signList != null && signList.size() > 0) {
                    intent.putExtra("signList", signList);
                }
                // Result code 2 carries the updated personList and signList back to the caller.
                setResult(2,intent);
                finish();
                break;
        }
    }

    public void jumpSign() {
        //调用签名板
        RxPermissions rxPermission = new RxPermissions(AttendanceSignActivity.this);
        // When permission is missing an explanation dialog is shown, and the request still
        // follows; the outcome arrives in onPermissionResult.
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //未授予存储权限
            showPermissionHintDialog(0, "为了实现记录保存参会人员签名图片功能");
        }
        // requestEach emits one Permission per requested name, here a single one for storage.
        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(Permission permission) throws Exception {
        // On denial only a toast appears; signType and position stay set, but no upload follows
        // because SignatureActivity is never opened.
        if (permission.granted) {
            Intent intent = new Intent(AttendanceSignActivity.this, SignatureActivity.class);
            startActivityForResult(intent, SIGNATURE_REQUEST_CODE);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    private void previewImage(int position) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        selectList.add(localMedia);
        localMedia = selectList.get(0);

        // 预览图片
        PictureSelector.create(AttendanceSignActivity.this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, selectList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the signature screen triggers the upload; its Intent data is not
        // read, because the image comes from the fixed file in getRequestPartList.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SIGNATURE_REQUEST_CODE:
                    //签名完成后上传
                    picturePresenter.postPicture(true, -1);
                    break;

                default:
                    break;
            }
        }
    }

    //签名返回上传
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds the upload form: the signature image under "pic" plus the watermark fields "0"
        // and an empty string.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Fixed path under the app's external pictures directory; that file must already hold the
        // latest signature when the upload runs.
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg";
        File file = new File(path);
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean postPictureResultBean) {
        // Routes the returned URL by the mode and index stored before jumpSign; signType 1 with
        // position 2 replaces signList[2], while position -1 appends and refreshes the whole grid.
        if (signType == 0) {
            //签到
            if (position != -1) {
                // Writes into adapter.searchList, so position must still point at the same row
                // under the current filter when the upload returns.
                adapter.searchList.get(position).setUrl(postPictureResultBean.getData());
                adapter.notifyItemChanged(position);
            }
        } else {
            //签名
            if (position != -1) {
                signList.set(position, postPictureResultBean.getData());
                signAdapter.notifyItemChanged(position);
            } else {
                signList.add(postPictureResultBean.getData());
                signAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showPostFailResult(int index) {

    }

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter(AttendanceSignActivity.this, this, "URL_BASE_ADDRESS");
        // Takes this activity as its IPostOnePictureView, whose methods above supply the upload
        // parts and receive the result.
        picturePresenter = new SendPicturePresenter(AttendanceSignActivity.this, this);
        swipeRecycleView.setLayoutManager(new LinearLayoutManager(AttendanceSignActivity.this));
        // The adapters wrap personList and signList directly and use the listeners built in
        // initEvent, so both lists and both listeners must exist before this runs.
        adapter = new AttendanceAdapter(AttendanceSignActivity.this, personList, onClickListener);
        swipeRecycleView.setAdapter(adapter);
        rv_join_meet_sign.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_join_meet_sign.setVisibility(View.VISIBLE);
        signAdapter = new AttendanceSignAdapter(mContext, false, signList, onSignListener);
        rv_join_meet_sign.setAdapter(signAdapter);
    }

}
