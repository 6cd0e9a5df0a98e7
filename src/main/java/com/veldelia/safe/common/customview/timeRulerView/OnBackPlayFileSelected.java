/*
 * Callbacks for choosing a recording to play back. Each file callback passes the chosen file
 * together with the list it came from, with one method per recording source.
 */
package com.veldelia.safe.common.customview.timeRulerView;

import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.List;

/**
 * 回放页选中了一个录像文件 (设备本地录像 / 云存储录像)
 */
public interface OnBackPlayFileSelected {

    void onLocalBackFileSelected(List<EZDeviceRecordFile> dataList, EZDeviceRecordFile file);

    void onCloudBackFileSelected(List<EZCloudRecordFile> dataList, EZCloudRecordFile file);

    /** Another day was picked: whatever plays stops. */
    void onSelectOtherDay();
}
