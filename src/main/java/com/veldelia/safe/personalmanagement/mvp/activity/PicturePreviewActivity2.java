/*
 * Shows the snapshot pictures passed in the launching intent in a horizontal pager, with a bottom
 * action bar whose buttons depend on the "type" extra: 0 views a picture and may allow delete, 1
 * reports it, and any other value adds it to a report. The picture bean from the intent supplies
 * the id, creation time and labels, and label edits return through onActivityResult and are
 * written back into that bean. Each exit posts a REFRESH_LABEL event with the pager position, the
 * bean and isPhoto so listeners can update. A confirmed delete goes through the presenter and also
 * posts REFRESH events. initData reads the labels, createTime and previewList that initView fills,
 * so initView must run first.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.dialog.PictureCommonDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.DownloadFileUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.adapter.HorizontalVpAdapter;
import com.veldelia.safe.personalmanagement.bean.DeleteSnapTagBean;
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;
import com.veldelia.safe.personalmanagement.bean.SnapTagListBean;
import com.veldelia.safe.personalmanagement.mvp.presenter.SnapPicturePresenter;
import com.veldelia.safe.personalmanagement.mvp.view.ISnapPictureView;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowConfirmDeleteDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for every action button and as the view passed to
 * SnapPicturePresenter.
 */
public class PicturePreviewActivity2 extends BaseActivity implements View.OnClickListener, ISnapPictureView {
    /**
     * Event tag posted twice after a successful delete: once with an empty-string payload and once
     * with the deleted page's position.
     */
    public static final String REFRESH = "refresh";
    /**
     * Event tag used by postRefreshLabel, whose payload is a map rather than a single value.
     */
    public static final String REFRESH_LABEL = "refresh_label";

    /**
     * Receives page events from HorizontalVpAdapter: the back gesture closes the screen, and a
     * long press starts the save-to-device flow.
     */
    public class MyOnPreviewEventListener implements HorizontalVpAdapter.OnPreviewEventListener {

        private MyOnPreviewEventListener() {
        }

        @Override
        public void onBackPressed() {
            // Posted before finish so listeners receive the position and bean as they were when
            // the screen closed.
            postRefreshLabel();
            finish();
        }

        @Override
        public void onLongPressDownload(LocalMedia media) {
            // Uses the picture library's read-permission set for images; RxPermissions requests it
            // whether or not the hint below was shown.
            String[] permissionArray = PermissionConfig.getReadPermissionArray(PicturePreviewActivity2.this, SelectMimeType.ofImage());
            RxPermissions permissions = new RxPermissions(PicturePreviewActivity2.this);
            // 未授予存储权限时先显示说明
            if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The hint is shown only when write storage access is missing, and the request on
                // the next statement runs in either case.
                showPermissionHintDialog(0, "为了实现保存当前图片功能");
            }
            // The grant result goes to handleStoragePermissionResult: true opens the save dialog,
            // false shows a toast.
            permissions.request(permissionArray)
                    .subscribe(aBoolean -> handleStoragePermissionResult(media, aBoolean));

        }

        /**
         * Declared with throws Exception so it can be called from the RxJava 2 consumer lambda,
         * whose accept method allows checked exceptions.
         */
        private void handleStoragePermissionResult(LocalMedia media, Boolean aBoolean) throws Exception {
            if (aBoolean) {
                showSaveMediaDialog(media);
            } else {
                showToast(getString(R.string.permission_store));
            }
        }
    }

    /**
     * 加载布局文件
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_picture_external_preview;
    }


    @Override
    public HashMap<String, String> activationAccountHashMap() {
        return null;
    }

    @Override
    public void activationAccountSuccess(ResponseDefaultBean bean) {

    }

    @Override
    public void initEvent(Context context) {

    }

    private ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    private TextView tvTitle, tvTag;
    private ViewPager2 previewPager;
    private TextView tvSnapPictureEdit;
    private TextView tvSnapPictureReport;
    private TextView tvSnapPictureConfirm;
    private TextView tvSnapPictureTag;
    private TextView tvSnapPictureBack;
    private TextView tvSnapPictureDelete;
    /**
     * Server id of the shown picture, taken from the bean; when it is empty, confirm and delete
     * return without doing anything.
     */
    public String id;
    /**
     * 0 gives an immersive toolbar with an image background and lets the bottom bar show; any
     * other value uses a solid colour and always hides ll_photo.
     */
    public int icon_type;
    /**
     * Ids of the current labels, rebuilt in initData and after a label edit, and sent to the tag
     * screen as "selectedDataId" so it can preselect them.
     */
    public ArrayList<String> label_id;
    /**
     * Current pager index: it starts from the "position" extra and is updated by onPageSelected;
     * it is sent in the refresh and delete events.
     */
    private int position = 0;
    /**
     * Taken from the "type" extra; it selects the button layout in initView and whether the
     * chooser screen is also closed on back.
     */
    private int previewType;
    private Intent intent;
    /**
     * onActivityResult handles this request only when the result code is 2.
     */
    private static final int REQUEST_CODE_LABEL_EDIT = 1;
    private HorizontalVpAdapter adapter;
    private boolean unusedFlag;
    private String extraStringA;
    private String extraStringB;
    private String createTime;
    /**
     * After a label edit this points at the bean's own label list, so clearing or adding to it
     * changes the bean directly.
     */
    private ArrayList<SnapPictureDetailBean.DataBean.LabelBean> labels;
    /**
     * Replaced in initView by the "previewSelectList" extra, so it is null when that extra is
     * absent.
     */
    private List<LocalMedia> previewList = new ArrayList<>();
    private boolean isPhoto;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // In add-to-report mode (type 2) the chooser screen is closed as well, so going
                // back returns past it.
                if (previewType == 2) {
                    AppManager.getInstance().finishActivity(ChooseSnapshotPictureActivity.class);
                }
                postRefreshLabel();
                finish();
                break;
            case R.id.tv_snap_picture_edit:
                // To edit
                intent = new Intent(PicturePreviewActivity2.this, ChooseRiskTagActivity.class);
                // Edit and tag both open ChooseRiskTagActivity with the same extras; the chosen
                // labels come back in onActivityResult under REQUEST_CODE_LABEL_EDIT.
                intent.putExtra("icon_type", icon_type);
                intent.putExtra("id", id);
                intent.putExtra("selectedDataId", label_id);
                startActivityForResult(intent, REQUEST_CODE_LABEL_EDIT);
                break;
            case R.id.tv_snap_picture_report:
                // To report
                intent = new Intent(PicturePreviewActivity2.this, EditRiskContentActivity.class);
                // The report screen receives a one-element list holding only the current picture;
                // if there is no bean, the "selectData" extra is left out.
                intent.putExtra("type", 1);
                intent.putExtra("icon_type", icon_type);
                if (picture != null) {
                    selectedPictures.clear();
                    selectedPictures.add(picture);
                    intent.putExtra("selectData", selectedPictures);
                }
                // The report screen is started before this one finishes, and the refresh event is
                // posted between the two.
                startActivity(intent);
                postRefreshLabel();
                finish();
                break;
            case R.id.tv_snap_picture_confirm:
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                if (picture != null) {
                    selectedPictures.clear();
                    selectedPictures.add(picture);
                }

                // Confirm closes the chooser as well as this screen in every mode, not only in
                // type 2.
                AppManager.getInstance().finishActivity(ChooseSnapshotPictureActivity.class);
                postRefreshLabel();
                finish();
                break;
            case R.id.tv_snap_picture_tag:
                // To tag
                intent = new Intent(PicturePreviewActivity2.this, ChooseRiskTagActivity.class);
                intent.putExtra("icon_type", icon_type);
                intent.putExtra("id", id);
                intent.putExtra("selectedDataId", label_id);
                startActivityForResult(intent, REQUEST_CODE_LABEL_EDIT);
                break;
            case R.id.tv_snap_picture_back:
                if (previewType == 2) {
                    AppManager.getInstance().finishActivity(ChooseSnapshotPictureActivity.class);
                }
                postRefreshLabel();
                finish();
                break;
            case R.id.tv_snap_picture_delete:
                // 删除
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                // The delete request is sent only after the dialog's confirm button calls
                // deleteSnapPicture.
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    private SnapPicturePresenter presenter;
    private CommonAuditFlowConfirmDeleteDialog deleteDialog;

    /**
     * 删除图片
     */
    private void deleteSnapPicture() {
        // The delete request carries a list of ids, here with the single id of the current
        // picture.
        DeleteSnapTagBean deleteSnapTagBean = new DeleteSnapTagBean();
        // An anonymous ArrayList subclass whose initializer adds id, giving a list such as ["42"]
        // for id "42".
        ArrayList<String> strings = new ArrayList<String>() {
            {
                add(id);
            }
        };
        deleteSnapTagBean.setId(strings);
        // The presenter runs the request built by dataManager and passes the response to this
        // bridge.
        presenter.getData(presenter.dataManager.deleteSnapPicture(deleteSnapTagBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("删除成功！");
                // Listeners get a refresh with no payload and then one with the removed page's
                // position.
                EventBus.getDefault().post(new BundleMessageEvent("", REFRESH));
                EventBus.getDefault().post(new BundleMessageEvent(position, REFRESH));
                postRefreshLabel();
                // Qualified with the outer class because this code runs inside the anonymous
                // callback.
                PicturePreviewActivity2.this.finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 保存媒体文件到本地
     */
    private void showSaveMediaDialog(LocalMedia media) {
        // The prompt text is picked by media kind: audio if the mime type or path shows audio,
        // else video if either shows video, else image. For example, "video/mp4" gives the video
        // prompt.
        String bodyContent = !PictureMimeType.isHasAudio(media.getMimeType()) && !PictureMimeType.isUrlHasAudio(media.getAvailablePath()) ?
                (!PictureMimeType.isHasVideo(media.getMimeType()) && !PictureMimeType.isUrlHasVideo(media.getAvailablePath()) ?
                        getString(R.string.ps_prompt_image_content) :
                        getString(R.string.ps_prompt_video_content))
                : getString(R.string.ps_prompt_audio_content);
        PictureCommonDialog.showDialog(getContext(), getString(R.string.ps_prompt), bodyContent)
                .setOnDialogEventListener(new PictureCommonDialog.OnDialogEventListener() {
                    @Override
                    public void onConfirm() {
                        String url = media.getAvailablePath();
                        // The loading indicator is shown only for http paths, which need a
                        // download before they are saved.
                        if (PictureMimeType.isHasHttp(url)) {
                            showLoading();
                        }
                        // The callback receives the saved file path, or an empty value when saving
                        // failed.
                        DownloadFileUtils.saveLocalFile(getContext(), url, media.getMimeType(), new OnCallbackListener<String>() {
                            @Override
                            public void onCall(String data) {
                                // Called on both outcomes; for a local file the indicator was
                                // never shown.
                                hideLoading();
                                // On failure the error text follows the same audio, video, image
                                // order as the prompt.
                                if (TextUtils.isEmpty(data)) {
                                    String errorText;
                                    if (PictureMimeType.isHasAudio(media.getMimeType())) {
                                        errorText = getString(R.string.ps_save_audio_error);
                                    } else {
                                        errorText = PictureMimeType.isHasVideo(media.getMimeType()) ? getString(R.string.ps_save_video_error)
                                                : getString(R.string.ps_save_image_error);
                                    }
                                    ToastUtils.showToast(getContext(), errorText);
                                } else {
                                    // Scans the new file so it shows up in the device's media
                                    // collections; the success toast also shows its path.
                                    new PictureMediaScannerConnection(PicturePreviewActivity2.this, data);
                                    ToastUtils.showToast(getContext(), getString(R.string.ps_save_success)
                                            + "\n" + data);
                                }
                            }
                        });
                    }
                });

    }

    /**
     * Reused list that, once filled by report or confirm, holds only the current picture.
     */
    private ArrayList<SnapPictureDetailBean.DataBean> selectedPictures = new ArrayList<>();
    /**
     * Bean from the "picture" extra. Label edits change it in place, and it is sent with every
     * REFRESH_LABEL event.
     */
    private SnapPictureDetailBean.DataBean picture;
    @BindView(R.id.include_toolbar)
    public View include_toolbar;

    // 通知刷新当前图片的标签
    private void postRefreshLabel() {
        // Listeners read the keys "position", "picture" and "isPhoto"; the picture may be null if
        // the intent had none.
        HashMap<String, Object> map = new HashMap<>();
        map.put("position", position);
        map.put("picture", picture);
        map.put("isPhoto", isPhoto);
        EventBus.getDefault().post(new BundleMessageEvent(map, REFRESH_LABEL));
    }

    private void showDeleteDialog() {
        // Stops repeated taps from stacking a second dialog over one that is still showing.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new CommonAuditFlowConfirmDeleteDialog(this, "确认删除", "图片删除后，已选该图片提报的所有隐患\n（含专家排查）图片在详情页查看时仍显示", true);
        deleteDialog.setOnDialogClickLisenter(new CommonAuditFlowConfirmDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                deleteSnapPicture();
            }

            @Override
            public void cancelClick() {
                try {
                    // Dismisses only while the activity is alive and the dialog is showing, and
                    // any exception from the dialog is caught and printed.
                    if (!isFinishing() && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    @Override
    public void initView(View contentView) {
        // Keeps the launching intent in the shared field; later edit or report clicks overwrite
        // it.
        intent = getIntent();
        previewType = getIntent().getIntExtra("type", 0);
        icon_type = getIntent().getIntExtra("icon_type", 0);
        picture = (SnapPictureDetailBean.DataBean) getIntent().getSerializableExtra("picture");
        isPhoto = getIntent().getBooleanExtra("isPhoto", false);
        // An unchecked cast of the serialized extra; it yields null when the extra is missing, and
        // the adapter then gets null.
        previewList = (List<LocalMedia>) getIntent().getSerializableExtra("previewSelectList");

        position = getIntent().getIntExtra("position", 0);

        // The toolbar styling depends only on icon_type, not on the preview type.
        if (icon_type == 0) {
            ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1).init();
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
        } else {
            setStatusBar(R.color.runba_01);
            include_toolbar.setBackgroundColor(getResources().getColor(R.color.runba_01));
        }

        // Without a bean, id, createTime and labels stay null, so confirm and delete return early
        // and the title and tag are hidden.
        if (picture != null) {
            labels = picture.getLabel();
            id = picture.getId();
            createTime = picture.getCreate_time();
        }


        tvTitle = findViewById(R.id.tv_title);
        tvTag = findViewById(R.id.tv_tag);
        ivLeft = findViewById(R.id.iv_left);
        previewPager = findViewById(R.id.preview_pager);

        tvSnapPictureEdit = findViewById(R.id.tv_snap_picture_edit);
        tvSnapPictureReport = findViewById(R.id.tv_snap_picture_report);
        tvSnapPictureConfirm = findViewById(R.id.tv_snap_picture_confirm);
        tvSnapPictureTag = findViewById(R.id.tv_snap_picture_tag);
        tvSnapPictureBack = findViewById(R.id.tv_snap_picture_back);
        tvSnapPictureDelete = findViewById(R.id.tv_snap_picture_delete);

        ivLeft.setOnClickListener(this);

        tvSnapPictureEdit.setOnClickListener(this);
        tvSnapPictureReport.setOnClickListener(this);
        tvSnapPictureConfirm.setOnClickListener(this);
        tvSnapPictureTag.setOnClickListener(this);
        tvSnapPictureBack.setOnClickListener(this);
        tvSnapPictureDelete.setOnClickListener(this);

        // Type 0 shows back and edit, and shows delete only with permission; type 1 shows report,
        // tag and back; any other type shows confirm, tag and back.
        if (previewType == 0) {
            // 查看大图
            // 图片查看 无 选取功能
            ivLeft.setVisibility(View.VISIBLE);

            tvSnapPictureEdit.setVisibility(View.VISIBLE);
            tvSnapPictureReport.setVisibility(View.GONE);
            tvSnapPictureConfirm.setVisibility(View.GONE);
            tvSnapPictureTag.setVisibility(View.GONE);
            tvSnapPictureBack.setVisibility(View.GONE);
            // 判断是否有删除的权限
            boolean permission = UserPermissionUtil.getPermission(this, "THREAT", "TAKEPHOTO", "DELETEPIC");
            if (permission) {
                tvSnapPictureDelete.setVisibility(View.VISIBLE);
            } else {
                tvSnapPictureDelete.setVisibility(View.GONE);
            }
        } else if (previewType == 1) {
            // 上报详情
            ivLeft.setVisibility(View.GONE);

            tvSnapPictureEdit.setVisibility(View.GONE);
            tvSnapPictureReport.setVisibility(View.VISIBLE);
            tvSnapPictureConfirm.setVisibility(View.GONE);
            tvSnapPictureTag.setVisibility(View.VISIBLE);
            tvSnapPictureBack.setVisibility(View.VISIBLE);
            tvSnapPictureDelete.setVisibility(View.GONE);
        } else {
            // 上报增加图片
            ivLeft.setVisibility(View.GONE);

            tvSnapPictureEdit.setVisibility(View.GONE);
            tvSnapPictureReport.setVisibility(View.GONE);
            tvSnapPictureConfirm.setVisibility(View.VISIBLE);
            tvSnapPictureTag.setVisibility(View.VISIBLE);
            tvSnapPictureBack.setVisibility(View.VISIBLE);
            tvSnapPictureDelete.setVisibility(View.GONE);
        }
        // Hides the whole bar when no action button is visible or icon_type is non-zero. For
        // example, type 1 with icon_type 3 shows report, tag and back, but the bar is still
        // hidden.
        if (tvSnapPictureEdit.getVisibility() != View.VISIBLE && tvSnapPictureReport.getVisibility() != View.VISIBLE && tvSnapPictureConfirm.getVisibility() != View.VISIBLE && tvSnapPictureTag.getVisibility() != View.VISIBLE && tvSnapPictureBack.getVisibility() != View.VISIBLE && tvSnapPictureDelete.getVisibility() != View.VISIBLE
                || icon_type != 0) {
            ll_photo.setVisibility(View.GONE);
        } else {
            ll_photo.setVisibility(View.VISIBLE);
        }

        //rightKey
        iv_right.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        // The presenter is created here, so a delete can only work after initData has run.
        presenter = new SnapPicturePresenter(this, this);

        // Builds the tag text from the label names. For names "A" and "B" the builder holds
        // "A,B,", and cutting at the last comma gives "A,B".
        if (labels != null && labels.size() > 0) {
            if (label_id == null) {
                label_id = new ArrayList<>();
            } else {
                label_id.clear();
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < labels.size(); i++) {
                label_id.add(labels.get(i).getId());
                stringBuilder.append(labels.get(i).getName()).append(",");
            }
            // The builder is never empty here, since at least one name plus a comma was appended.
            if (!TextUtils.isEmpty(stringBuilder)) {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(stringBuilder.substring(0, stringBuilder.lastIndexOf(",")));
            } else {
                tvTag.setVisibility(View.GONE);
            }
        } else {
            tvTag.setVisibility(View.GONE);
        }
        // The title shows the creation time until a page selection replaces it with "index/count";
        // while createTime is empty, the title stays hidden.
        if (!TextUtils.isEmpty(createTime)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(createTime);
        } else {
            tvTitle.setVisibility(View.GONE);
        }


        // The adapter shows the list passed in the intent, and its callbacks go to the inner
        // listener.
        adapter = new HorizontalVpAdapter(this, previewList, new MyOnPreviewEventListener());
        previewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        previewPager.setAdapter(adapter);
        previewPager.setCurrentItem(position);
        previewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Leaves a 3 dp gap between neighbouring pages while swiping.
        previewPager.setPageTransformer(new MarginPageTransformer(
                DensityUtil.dip2px(this, 3)
        ));
        previewPager.setCurrentItem(position, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes other than 2, such as a cancel, leave the labels as they were.
        if (resultCode == 2) {
            switch (requestCode) {
                case REQUEST_CODE_LABEL_EDIT:
                    // 标签编辑
                    List<SnapTagListBean.DataBean.ListBean> selectedData = (ArrayList<SnapTagListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                    if (selectedData != null && selectedData.size() > 0) {
                        if (label_id == null) {
                            label_id = new ArrayList<>();
                        } else {
                            label_id.clear();
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        // labels is taken from the bean and then cleared, so the bean's own list
                        // is emptied and refilled with the new selection.
                        if (picture != null) {
                            labels = picture.getLabel();
                        }
                        if (labels == null) {
                            labels = new ArrayList<>();
                        } else {
                            labels.clear();
                        }

                        for (int i = 0; i < selectedData.size(); i++) {
                            label_id.add(selectedData.get(i).getId());
                            stringBuilder.append(selectedData.get(i).getName()).append(",");
                            // Each chosen item becomes a LabelBean made from its id and name,
                            // matching what initData reads.
                            labels.add(new SnapPictureDetailBean.DataBean.LabelBean(selectedData.get(i).getId(), selectedData.get(i).getName()));
                        }
                        if (picture != null) {
                            picture.setLabel(labels);
                        }
                        // Always true here, since the selection had at least one item.
                        if (!TextUtils.isEmpty(stringBuilder)) {
                            tvTag.setVisibility(View.VISIBLE);
                            tvTag.setText(stringBuilder.substring(0, stringBuilder.lastIndexOf(",")).toString());
                        }
                    } else {
                        // An empty selection clears every label, including those held by
                        // picture.
                        if (label_id != null) {
                            // labels is not cleared here; the bean instead gets a new empty list.
                            label_id.clear();
                        }
                        if (picture != null) {
                            picture.setLabel(new ArrayList<>());
                        }
                        tvTag.setVisibility(View.GONE);
                        tvTag.setText("");
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Like the other exit paths, back posts the refresh event with the current position and
        // bean.
        super.onBackPressed();
        postRefreshLabel();
        finish();
    }


    @Override
    public void onDestroy() {
        // Null when initView never ran, so the callback is unregistered only if the pager exists.
        if (previewPager != null) {
            previewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        super.onDestroy();
    }


    /**
     * A final field set when the activity is built, so it already exists when initData registers
     * it.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The parameter hides the field, so the outer this is needed. For index 0 of 5 pages
            // the title reads "1/5", and it reads "1/0" if the list is null.
            tvTitle.setText((position + 1) + "/" + (previewList != null ? previewList.size() : 0));
            PicturePreviewActivity2.this.position = position;
        }
    };

    /**
     * Passes the result to the base class; the save flow gets its permission results through
     * RxPermissions instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
