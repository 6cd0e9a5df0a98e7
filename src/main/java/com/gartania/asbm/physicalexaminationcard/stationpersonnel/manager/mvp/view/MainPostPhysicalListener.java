/*
 * Callbacks for the physical check entry lists: image preview, adding and deleting photos, field
 * entry, dropdowns, correction reports, disposal opinions, switches and text edits. Five of the
 * actions come in two overloads: a short one addressed by op and childpostion, and a long one that
 * adds postion, op2 and childposition2. Most callbacks also pass a RecyclerView.Adapter.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;

import java.util.ArrayList;

public interface MainPostPhysicalListener {


    /*
    * 自定义监听器 查看大图*/
    void onImageItemClick(int position, ArrayList<LocalMedia> mDataList);

    /*
    * 自定义监听器 更新图片上传列表*/
    void onCameraClick(ArrayList<LocalMedia> mDataList, int op, int childpostion, int postion, int op2, int childposition2, RecyclerView.Adapter adapter);

    /*
    * 自定义监听器 删除图片列表值-选中上传值*/
    void onDelPicClick(ArrayList<LocalMedia> mDataList, int op, int childpostion, int postion, int op2, int childposition2, RecyclerView.Adapter adapter);

    /**
     * 检测具体字段*/
    void onParamsClick(int op, int childpostion, int postion, int op2, int childposition2, PhysicaCotentlListModel.DataBean.CheckBean mDataList, RecyclerView.Adapter adapter);

    /**
     * 检测复合视力具体字段
     */
    void onParamsClick(int op, int childpostion, RecyclerView.Adapter adapter);

    /**
     * 交临时复合 视力具体字段下拉
     */
    void onRefresh(View view, int op, int childpostion, RecyclerView.Adapter adapter);
    /**
     * Long form of onRefresh, adding postion, op2 and childposition2 to the short form's address.
     */
    void onRefresh(View view, int op, int childpostion, int postion, int op2, int childposition2, RecyclerView.Adapter adapter);
    /**
     * 交临时 检测具体校正字段
     */
    void onReportClick(View view, int op, int childpostion, RecyclerView.Adapter adapter);
    /**
     * Long form of onReportClick; the View parameter is kept in both overloads.
     */
    void onReportClick(View view, int op, int childpostion, int postion, int op2, int childposition2, RecyclerView.Adapter adapter);

    /**
     * 处理意见  与建义字段
     */
    void onSiteDisposalClick(int op, int childpostion, int postion, int op2, int childposition2, PhysicaCotentlListModel.DataBean.CheckBean mDataList, RecyclerView.Adapter adapter);
    /**
     * This short form, unlike its long twin, carries no CheckBean.
     */
    void onSiteDisposalClick(int op, int childpostion, RecyclerView.Adapter adapter);

    /**
     * 交临时 复合视力 色觉 开关：
     */
    void onSwitchClick(boolean isCheck, int op, int childpostion);
    /**
     * The long switch form, which takes no adapter.
     */
    void onSwitchClick(boolean isCheck, int op, int childpostion, int postion, int op2, int childposition2);

    /**
     * onEditClick exists only in the long five-int form.
     */
    void onEditClick(int op, int childpostion, int postion, int op2, int childposition2);

}
