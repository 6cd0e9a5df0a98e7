package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 体检卡详情（tijianCardDetail）；只有旧的 DataManager 的 getCardDetail 用到它
 */
public class ResponseCardDetailBean extends ResponseDefaultBean implements Serializable {
}
