/*
 * Click callbacks an implementer receives for deleting an item, adding an item, picking a time,
 * showing a hint, and adding or removing a picture. The two picture callbacks pass an int type
 * together with the selected LocalMedia list and a RecyclerView adapter.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface AnalysisDataViewClickListener {
    void onDelete(View view, int i);

    void onAddItem();

    void onAddTime(int startTimeOrEndTime);

    void onHint(int position);

    void onAddPicClick(int type, ArrayList<LocalMedia> selectList, RecyclerView.Adapter adapter);

    void onDelPicClick(int type, int position, ArrayList<LocalMedia> selectList, RecyclerView.Adapter adapter);
}
