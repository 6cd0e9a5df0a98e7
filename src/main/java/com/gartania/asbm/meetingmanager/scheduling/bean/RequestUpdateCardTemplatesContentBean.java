package com.gartania.asbm.meetingmanager.scheduling.bean;

/**
 * 修改卡片模板内容的请求体，与新增时的 RequestCardTemplatesContentBean 相同
 */
public class RequestUpdateCardTemplatesContentBean extends RequestCardTemplatesContentBean {
}
