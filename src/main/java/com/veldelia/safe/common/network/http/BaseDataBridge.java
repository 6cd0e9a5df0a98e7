/*
 * Result callback: onSuccess gets the parsed response bean and onFailure gets the error.
 */
package com.veldelia.safe.common.network.http;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

/**
 * 数据回调接口
 */

public interface BaseDataBridge<T extends ResponseDefaultBean> {

    void onSuccess(T bean);

    void onFailure(Throwable e);
}
