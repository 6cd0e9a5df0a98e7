package com.gartania.asbm.meetingmanager.scheduling.bean;

import java.io.Serializable;

/**
 * 添加课程（teachingPlans）的请求体；只有 DataManager 的 addTrainingPlans 用到它
 */
public class RequestClassMeetingTrainingAddBean implements Serializable {
}
