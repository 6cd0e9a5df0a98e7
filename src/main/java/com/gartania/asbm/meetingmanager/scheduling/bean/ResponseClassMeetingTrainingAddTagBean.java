package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 新增课程标签的结果；只有 DataManager 的 addTrainingTag 用到它
 */
public class ResponseClassMeetingTrainingAddTagBean extends ResponseDefaultBean implements Serializable {
}
