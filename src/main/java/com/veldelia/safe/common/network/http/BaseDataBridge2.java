/*
 * The same callback pair, but for any Serializable result type.
 */
package com.veldelia.safe.common.network.http;

import java.io.Serializable;

/**
 * 数据回调接口
 */

public interface BaseDataBridge2<T extends Serializable> {

    void onSuccess(T bean);

    void onFailure(Throwable e);
}
