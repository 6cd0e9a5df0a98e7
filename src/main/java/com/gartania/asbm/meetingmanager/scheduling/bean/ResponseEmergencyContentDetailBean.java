package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 应急处置内容详情；调用方只看请求是否成功
 */
public class ResponseEmergencyContentDetailBean extends ResponseDefaultBean implements Serializable {
}
