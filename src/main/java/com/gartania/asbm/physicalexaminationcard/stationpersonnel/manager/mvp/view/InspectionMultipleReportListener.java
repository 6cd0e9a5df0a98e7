/*
 * Callbacks an inspection report list raises for image preview, adding or removing photos,
 * switches and text edits, with rows addressed by op, childpostion and postion.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * onImageItemClick takes only a list index, while the other callbacks locate their row by three
 * ints.
 */
public interface InspectionMultipleReportListener {


    /*
    * 自定义监听器 查看大图*/
    void onImageItemClick(int position, ArrayList<LocalMedia> mDataList);

    /*
    * 自定义监听器 更新图片上传列表*/
    void onCameraClick(ArrayList<LocalMedia> mDataList, int op, int childpostion, int postion, RecyclerView.Adapter adapter);

    /*
    * 自定义监听器 删除图片列表值-选中上传值*/
    void onDelPicClick(ArrayList<LocalMedia> mDataList, int op, int childpostion, int postion, RecyclerView.Adapter adapter);

    /**
     *点击开关
     */
    void onSwitchClick(boolean isCheck, int op, int childpostion, int postion);

    /**
     *编辑文本
     */
    void onEditClick(int op, int childpostion, int postion);

}
