/*
 * Static helpers over the generated DevicesDao. The DAO is fetched from the application's session
 * on every call, so the database opens on first use.
 */
package com.veldelia.safe.common.bean;

import com.veldelia.safe.SafeApplication;
import com.veldelia.safe.gen.DevicesDao;

import java.util.List;

/**
 * DEVICES 表的增改查
 */
public class DevicesInfoDao {

    private static DevicesDao dao() {
        return SafeApplication.getDaoSession().getDevicesDao();
    }

    public static void insert(Devices devices) {
        // insertOrReplace overwrites a row whose id or uuid already exists instead of failing.
        dao().insertOrReplace(devices);
    }

    public static void update(Devices devices) {
        dao().update(devices);
    }

    public static List<Devices> query() {
        return dao().loadAll();
    }
}
