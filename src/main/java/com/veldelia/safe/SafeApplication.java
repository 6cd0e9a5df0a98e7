/*
 * The static session is reset in onCreate. The first getDaoSession call builds it again from the
 * registered application instance, so database access has to wait until that instance exists.
 */
package com.veldelia.safe;

import com.tencent.mmkv.MMKV;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.network.constant.NetConstants;
import com.veldelia.safe.gen.DaoMaster;
import com.veldelia.safe.gen.DaoSession;

/**
 * 应用入口: 初始化 MMKV、接口环境; greenDAO 的 DaoSession (设备标识表) 在第一次使用时打开
 */
public class SafeApplication extends AppManager {

    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        daoSession = null;
        MMKV.initialize(this);
        NetConstants.init(this);
    }

    /**
     * synchronized makes concurrent first callers share one session instead of each opening the
     * database.
     */
    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(getInstance(), "safe.db").getWritableDb()).newSession();
        }
        return daoSession;
    }
}
