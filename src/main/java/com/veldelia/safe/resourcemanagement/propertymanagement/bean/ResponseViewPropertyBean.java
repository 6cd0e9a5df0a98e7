package com.veldelia.safe.resourcemanagement.propertymanagement.bean;

/**
 * Function: 查看产权
 */
public class ResponseViewPropertyBean {
}
