/*
 * Shows a company's introduction as rich text with a grid of pictures below it. The lifecycle
 * hooks leave the views empty. Content appears only when an event with tag REFRESH reaches
 * onRefresh. That method reads the response bean from the hosting MainBaseInformationActivity,
 * renders the description through Html.fromHtml, rebuilds selectList from the picture URLs and
 * installs a fresh three-column GridImageAdapter. Tapping a grid item opens a PictureSelector
 * preview, and the add-picture callback only requests the storage permission. onAttach must run
 * before any event, because onRefresh casts the context it stores.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.baseinformation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.pictureselect.FullyGridLayoutManager;
import com.veldelia.safe.common.customview.pictureselect.GridImageAdapter;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesBaseInfoBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity.MainBaseInformationActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 企业基础信息-单位简介
 */
public class CompanyIntroductionFragment extends BaseFragment {

    /**
     * Event tag for onRefresh; the String payload that comes with the event is ignored.
     */
    public final static String REFRESH = "refresh_company_introduction";
    //上下文
    private Activity mContext =null;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    private ResponseEnterPriseFilesBaseInfoBean dataBean;
    private List<LocalMedia> selectList = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GridImageAdapter adapterPic;

    public static CompanyIntroductionFragment newInstance(){
        return new CompanyIntroductionFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an Activity; onRefresh later
        // narrows it further to MainBaseInformationActivity.
        mContext = (Activity) context;
    }

    /**
     * No ids are listed, so this method is not attached to any view, and the switch has only a
     * default branch.
     */
    @OnClick({ })
    public void viewClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_company_introduction;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Subscriber(tag = REFRESH)
    private void onRefresh(String s){
        // getData() is dereferenced without checks, so a null bean or null data throws a
        // NullPointerException.
        dataBean=((MainBaseInformationActivity)mContext).getResponseBean();
        tvIntroduction.setText(Html.fromHtml(dataBean.getData().getSimple_desc()));

        //图片
        selectList.clear();
        // selectList was cleared just above, so a repeated refresh replaces the pictures instead
        // of appending them. Each desc_pic entry becomes a LocalMedia with only its path set to
        // the origin image URL; for example, four pictures give a list of four.
        for (int i=0;i<dataBean.getData().getDesc_pic().size();i++){
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(dataBean.getData().getDesc_pic().get(i).getOrigin_image());
            selectList.add(localMedia);
        }
        // A new layout manager and adapter are built on every refresh, with three columns laid out
        // vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapterPic = new GridImageAdapter(mContext, onAddPicClickListener);
        adapterPic.setList(selectList);
        // The maximum is set to the current picture count, for example 4 for four pictures, and
        // delete icons are turned off.
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerView.setAdapter(adapterPic);

        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Skips the preview when the list is empty. position indexes selectList because
                // the adapter was given that same list.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Maps the media type to 1 for image, 2 for video and 3 for audio.
                    int pictureType = PictureMimeType.isHasVideo(media.getMimeType()) ? 2 : PictureMimeType.isHasAudio(media.getMimeType()) ? 3 : 1;
                    switch (pictureType) {
                        // For images the whole list is copied, and the preview opens at the tapped
                        // position.
                        case 1:
                            PictureSelector.create(mContext).openPreview()
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        // For video only the tapped item is passed, so the preview starts at index
                        // 0.
                        case 2:
                            // 预览视频
                            PictureSelector.create(mContext).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(0, false, new ArrayList<>(Collections.singletonList(media)));
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(mContext).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(0, false, new ArrayList<>(Collections.singletonList(media)));
                            break;
                    }
                }
            }
        });
    }

    /**
     * 图片选择相关操作
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            // requestEach emits one Permission result for each permission requested, which is a
            // single result here.
            RxPermissions rxPermission = new RxPermissions(mContext);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                // 用户已经同意该权限
                            } else {
                                showToast("拒绝");
                                // 用户拒绝了该权限
                            }
                        }
                    });
        }

        @Override
        public void onDelPicClick(int position) {
        }
    };

}
