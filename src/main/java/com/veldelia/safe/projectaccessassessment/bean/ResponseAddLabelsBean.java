package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 项目准入：新增项目标签的返回
 */
public class ResponseAddLabelsBean extends ResponseDefaultBean implements Serializable {
}
