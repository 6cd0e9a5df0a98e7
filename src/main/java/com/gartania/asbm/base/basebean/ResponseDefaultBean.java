package com.gartania.asbm.base.basebean;

/**
 * 接口返回的公共外层（status / code / msg / message / error）。
 * The same envelope as com.veldelia.safe.common.bean.ResponseDefaultBean, so the gartania beans
 * also go through HttpBasePresenter and the veldelia DataManager.
 */
public class ResponseDefaultBean extends com.veldelia.safe.common.bean.ResponseDefaultBean {
}
