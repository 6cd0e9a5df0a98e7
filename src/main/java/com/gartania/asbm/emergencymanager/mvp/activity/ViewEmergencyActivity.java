/*
 * Shows one emergency disposal card read-only. initView takes the card id from the intent, and
 * initData passes that id to ViewEmergencyPresenter after wiring three lists: liaison rows,
 * outside emergency contacts and a three-column photo grid. The presenter answers through
 * showResponseEmergencyList, which fills the text fields and shows or hides the area, photo and
 * risk-attribution sections. It also appends into the list instances the adapters already hold,
 * then notifies them. The same callback draws a QR code from the card's H5 address and saves it as
 * a file, so tapping the code can open it in the picture previewer.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.MediaUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.pickerview.listener.MyExternalPreviewEventListener;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.emergencymanager.adapter.EmergencyPhoneListAdapter;
import com.gartania.asbm.emergencymanager.adapter.ViewEmergencyAdapter;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.ViewEmergencyPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IViewEmergencyView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewEmergencyActivity extends HttpBaseActivity<ViewEmergencyPresenter> implements IViewEmergencyView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;//返回按钮
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;//标题
    @BindView(R.id.tv_role_name)
    public TextView tvRoleName;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_programme)
    public TextView tvProgramme;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;//列表
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;//列表
    @BindView(R.id.tv_note)
    public TextView tvNote;
    private Intent intent;
    @BindView(R.id.iv_content)
    public ImageView ivContent;

    @BindView(R.id.cs_happen)
    public ConstraintLayout cs_happen;
    @BindView(R.id.tv_happen)
    public TextView tv_happen;
    @BindView(R.id.iv_happen_icon)
    public ImageView iv_happen_icon;
    @BindView(R.id.view_happen)
    public View view_happen;

    @BindView(R.id.iv_photo)
    public ImageView iv_photo;
    @BindView(R.id.tv_photo)
    public TextView tv_photo;
    @BindView(R.id.view_photo)
    public View view_photo;
    @BindView(R.id.cs_photo)
    public ConstraintLayout cs_photo;
    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;

    @BindView(R.id.tv_close)
    public TextView tvClose;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    private String emergencyId;


    @BindView(R.id.cl_ascription)
    public ConstraintLayout cl_ascription;//关联的风险点位
    @BindView(R.id.tv_job_riskName)
    public TextView tv_job_riskName;//归属名称
    @BindView(R.id.tv_ascription_des)
    public TextView tv_ascription_des;//归属文字说明
    @BindView(R.id.item_tv_cycle_level)
    public TextView item_tv_cycle_level;//风险等级
    @BindView(R.id.view_ascription)
    public View view_ascription;
    @BindView(R.id.tv_happen_des)
    public TextView tv_happen_des;

    private ViewEmergencyAdapter adapter;
    private EmergencyPhoneListAdapter phoneListAdapter;
    private List<ResponseViewEmergencyBean.DataBean.LinkBean> linkList; //联络信息列表
    private List<ResponseViewEmergencyBean.DataBean.EmergencyBean> emergencyContactList; //外部应急联络列表

    private ArrayList<LocalMedia> qrMediaList = new ArrayList<>();//二维码图片列表

    private int maxSelectNum = 9;// 照片最多张数
    private GridImageAdapter imageAdapter; // 照片适配器
    private ArrayList<LocalMedia> imageMediaList = new ArrayList<>();//图片列表
    private ArrayList<String> areaIds;//所属区域
    @Override
    public int bindLayout() {
        return R.layout.activity_view_emergency_asbm;
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * 生成二维码bitmap
     *
     * @param content 字符串内容
     * @param width   位图宽
     * @param height  位图高
     * @return bitmap
     */
    private Bitmap createQrCode(String content, int width, int height) {
        // Encodes content as a UTF-8 QR code scaled to width by height pixels and copies it into a
        // bitmap. It returns null for empty content or when encoding fails.
        Bitmap bitmap;
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Empty or null content returns before encoding, so the caller shows no image and adds
        // nothing to qrMediaList.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row. Column j of row i sits at i*width+j, so with width 600
            // the point (j=5, i=2) lands at index 1205.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (bitMatrix.get(j, i)) {
                        // A set module gets all-zero ARGB. RGB_565 keeps no alpha, so that module
                        // renders black, and unset modules render white.
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            // The offset is 0 and the stride equals width, which matches the row layout filled
            // above.
            bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 预览图片
     */
    private void previewImage(int position, View v) {
        // Opens the previewer at the tapped position over the whole image list. An empty list does
        // nothing.
        if (imageMediaList.size() > 0) {
            LocalMedia media = imageMediaList.get(position);
            PictureMimeType.getMimeType(media.getMimeType());
            PictureSelector.create(ViewEmergencyActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, imageMediaList);
        }
    }

    @Override
    public void initData(Context context) {
        // These list instances are handed to the adapters below, so later addAll calls in
        // showResponseEmergencyList appear without creating new adapters.
        linkList = new ArrayList<>();
        emergencyContactList = new ArrayList<>();

        presenter = new ViewEmergencyPresenter(this, this);

        recyclerView.setLayoutManager(new MyLinearLayoutManager(context)); //列表的线性布局
        adapter = new ViewEmergencyAdapter(this, linkList);
        recyclerView.setAdapter(adapter);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        phoneListAdapter = new EmergencyPhoneListAdapter(this, emergencyContactList);
        rv_list.setAdapter(phoneListAdapter);

        // The request uses the id that initView read from the intent. Its result arrives in
        // showResponseEmergencyList.
        presenter.getViewEmergency(emergencyId);


        //照片列表
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        // Removing an existing decoration first keeps the grid from gaining a second set of
        // spacing if this setup runs again.
        if (rv_photo.getItemDecorationCount() > 0) {
            rv_photo.removeItemDecorationAt(0);
        }
        // Adds 10dp gaps between the three columns and between rows, converted to pixels for this
        // screen.
        rv_photo.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        imageAdapter = new GridImageAdapter(this, null);
        imageAdapter.setList(imageMediaList);
        // The limit is taken from the list's size at this moment, and deletion is turned off
        // because the screen is read-only.
        imageAdapter.setSelectMax(imageMediaList.size());
        imageAdapter.isShowDelete(false);
        rv_photo.setAdapter(imageAdapter);
        // Tapping a photo opens the full previewer at that photo.
        imageAdapter.setOnItemClickListener((position, v) -> {
            previewImage(position, v);
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // The id extra is the key later sent to the presenter; a missing extra leaves it null.
        emergencyId = intent.getStringExtra("id");
        tvTitle.setText("查看应急处置卡");
        ivRight.setVisibility(View.INVISIBLE);

    }

    /**
     * 设置数据
     *
     * @param responseViewEmergencyBean
     */
    @Override
    public void showResponseEmergencyList(ResponseViewEmergencyBean responseViewEmergencyBean) {
        // Fills the plain text fields directly from the response data.
        tvRoleName.setText(responseViewEmergencyBean.getData().getRole_name());
        tvName.setText(responseViewEmergencyBean.getData().getName());
        tvProgramme.setText(responseViewEmergencyBean.getData().getProgramme());
        tvNote.setText(responseViewEmergencyBean.getData().getNote());
        // The area section is shown only when the response lists at least one area id. An empty or
        // null list hides the section and its divider.
        if (responseViewEmergencyBean.getData().getArea_ids() != null && responseViewEmergencyBean.getData().getArea_ids().size() > 0) {
            cs_happen.setVisibility(View.VISIBLE);
            view_happen.setVisibility(View.VISIBLE);
            // The note is shown first and is replaced by area_name when that name is non-empty.
            tv_happen.setText((responseViewEmergencyBean.getData().getNote()));
            //发生区域
            if (responseViewEmergencyBean.getData().getArea_ids() != null) {
                areaIds = responseViewEmergencyBean.getData().getArea_ids();
                if (!TextUtils.isEmpty(responseViewEmergencyBean.getData().getArea_name())) {
                    tv_happen.setText(responseViewEmergencyBean.getData().getArea_name());
                }
            }
        } else {
            cs_happen.setVisibility(View.GONE);
            view_happen.setVisibility(View.GONE);
        }

        // Images come as one string of paths separated by commas. For example, "a.jpg,b.jpg"
        // yields two grid items, while a value without a comma yields one item.
        if (EmptyUtils.isNotEmpty(responseViewEmergencyBean.getData().getImages())) {
            if(responseViewEmergencyBean.getData().getImages().contains(",")){
                String[] images = responseViewEmergencyBean.getData().getImages().split(",");
                for (int i = 0; i < images.length; i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(images[i]);
                    imageMediaList.add(media);
                }
            }else {
                LocalMedia media = new LocalMedia();
                media.setPath(responseViewEmergencyBean.getData().getImages());
                imageMediaList.add(media);
            }
            // Each call appends to imageMediaList without clearing it, so the grid shows every
            // path received so far.
            imageAdapter.notifyDataSetChanged();
        } else {
            // With no images, the photo section and its divider are hidden.
            cs_photo.setVisibility(View.GONE);
            view_photo.setVisibility(View.GONE);
        }

        // Liaison rows and outside contacts are appended only when present, but both adapters are
        // refreshed either way.
        if (responseViewEmergencyBean.getData().getLink() != null) {
            linkList.addAll(responseViewEmergencyBean.getData().getLink());
        }

        adapter.notifyDataSetChanged();

        if (responseViewEmergencyBean.getData().getOut_emergency_contact() != null) {
            emergencyContactList.addAll(responseViewEmergencyBean.getData().getOut_emergency_contact());
        }
        phoneListAdapter.notifyDataSetChanged();

        //生成二维码
        Bitmap bitmap = createQrCode(responseViewEmergencyBean.getData().getH5_url(), 600, 600);
        // A null bitmap from empty or unencodable content leaves the image view blank.
        ivContent.setImageBitmap(bitmap);

        // The QR is written to a file named from the current time in milliseconds, plus .png, so
        // the previewer can load it by path.
        if (bitmap != null && EmptyUtils.isNotEmpty(responseViewEmergencyBean.getData().getH5_url())) {
            LocalMedia media = new LocalMedia();
            String fileName = System.currentTimeMillis() + ".png";
            File file = null;
            // A failed save is swallowed and leaves file null.
            try {
                file = PictureUtil.saveFile(this, bitmap, fileName);
            } catch (IOException e) {

            }
            // Only a saved file is added to qrMediaList. If the save fails, tapping the QR image
            // does nothing.
            if (file != null) {
                Log.e("TAG", "file path: " + file.getPath());
                Log.e("TAG", "file absolutePath: " + file.getAbsolutePath());
                media.setPath(file.getPath());
                // The MIME type is derived from the saved file's path so the previewer treats the
                // file as an image.
                String mimeType = MediaUtils.getMimeTypeFromMediaHttpUrl(file.getPath());
                media.setMimeType(mimeType);
                qrMediaList.add(media);
            }
        }

        //归属风险点
        if (TextUtils.isEmpty(responseViewEmergencyBean.getData().getRisk_point_id()) || "0".equals(responseViewEmergencyBean.getData().getRisk_point_id())) {
            //风险分析单元
            if (!TextUtils.isEmpty(responseViewEmergencyBean.getData().getRisk_analyse_id()) && !"0".equals(responseViewEmergencyBean.getData().getRisk_analyse_id())) {
                // The card belongs to an analysis unit when the risk point id is empty or "0" but
                // the analysis id is set and not "0". That unit has no level badge, and its name
                // falls back to "-".
                item_tv_cycle_level.setVisibility(View.GONE);
                tv_ascription_des.setText("归属分析单元");
                if (!TextUtils.isEmpty(responseViewEmergencyBean.getData().getRisk_analyse_name())) {
                    tv_job_riskName.setText(responseViewEmergencyBean.getData().getRisk_analyse_name());
                } else {
                    tv_job_riskName.setText("-");
                }
            } else {
                // With neither a risk point nor an analysis unit, the whole attribution block, its
                // badge and its divider are hidden.
                cl_ascription.setVisibility(View.GONE);
                item_tv_cycle_level.setVisibility(View.GONE);
                view_ascription.setVisibility(View.GONE);
            }
        } else {
            // A risk point id other than empty or "0" shows the block labelled as a risk point,
            // with the point name or "-".
            cl_ascription.setVisibility(View.VISIBLE);
            view_ascription.setVisibility(View.VISIBLE);
            tv_ascription_des.setText("归属风险点");
            if (!TextUtils.isEmpty(responseViewEmergencyBean.getData().getRisk_point_name())) {
                tv_job_riskName.setText(responseViewEmergencyBean.getData().getRisk_point_name());
            } else {
                tv_job_riskName.setText("-");
            }
            item_tv_cycle_level.setVisibility(View.VISIBLE);
            // Levels 1 to 5 pick the matching badge background; for example, level 3 uses risk_3.
            switch (responseViewEmergencyBean.getData().getRisk_level()) {
                case 1:
                    item_tv_cycle_level.setBackgroundResource(R.drawable.risk_1);
                    break;
                case 2:
                    item_tv_cycle_level.setBackgroundResource(R.drawable.risk_2);
                    break;
                case 3:
                    item_tv_cycle_level.setBackgroundResource(R.drawable.risk_3);
                    break;
                case 4:
                    item_tv_cycle_level.setBackgroundResource(R.drawable.risk_4);
                    break;
                case 5:
                    item_tv_cycle_level.setBackgroundResource(R.drawable.risk_5);
                    break;
                // Any other level, such as 0, hides the badge.
                default:
                    item_tv_cycle_level.setVisibility(View.GONE);
                    break;
            }

        }
    }


    @OnClick({R.id.iv_left, R.id.tv_close, R.id.iv_content})
    public void viewClick(View view) {
        // The back icon and the close text both finish the screen.
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_close:
                finish();
                break;
            case R.id.iv_content:
                // The list is empty when the H5 address was missing or the QR file could not be
                // saved.
                if (qrMediaList == null || qrMediaList.isEmpty()) {
                    return;
                }
                // Opens the previewer on the single saved QR image at index 0.
                PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                        .isPreviewFullScreenMode(false)   // 是否全屏预览（顶部状态栏是否显示）
                        .startActivityPreview(0, false, qrMediaList);
                break;
        }
    }

}
