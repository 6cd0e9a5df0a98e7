/*
 * Keeps one device identifier in the DevicesInfoDao store. uuid2 reads the first stored row, and
 * when that row has no id it creates a random UUID and writes it back, either by updating that row
 * or by inserting a new one.
 */
package com.veldelia.safe.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.veldelia.safe.common.bean.Devices;
import com.veldelia.safe.common.bean.DevicesInfoDao;

import java.util.List;
import java.util.UUID;

public class DevicesUtil {
    /**
     * Returns a new random UUID on every call; this method does not store it.
     */
    public static String getMyUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * 获取或者创建设备唯一标识
     */
    public static String uuid2(Context context) {
        // 先从数据库查询
        List<Devices> list = DevicesInfoDao.query();
        String uniqueId = "";
        // Only the first row is read; any further rows are ignored.
        if (list != null && list.size() > 0) {
            uniqueId = list.get(0).getUuid();
            Log.e("TAG", " uniqueId:" + uniqueId);
            Log.e("TAG", " dataBase queryData:" + DevicesInfoDao.query().toString());
        }

        // 如果不存在，则生成新的并保存到数据库
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = DevicesUtil.getMyUUID();
            if (list != null && list.size() > 0) {
                Devices devices = list.get(0);
                devices.setUuid(uniqueId);
                DevicesInfoDao.update(devices);
                Log.e("TAG", " update uniqueId:" + uniqueId);
                Log.e("TAG", " update after queryData:" + DevicesInfoDao.query().toString());
            } else {
                Devices devices = new Devices();
                // Rows inserted here always get type 1.
                devices.setType(1);
                devices.setUuid(uniqueId);
                DevicesInfoDao.insert(devices);
                Log.e("TAG", " add uniqueId:" + uniqueId);
                Log.e("TAG", " add after queryData:" + DevicesInfoDao.query().toString());
            }
        }
        // Surrounding whitespace is trimmed from the stored or new id before it is returned.
        return uniqueId.trim();
    }
}
