package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 乡镇体检卡统计；调用方只转交给视图
 */
public class ResponseMainStaticalTownPhysicalBean extends ResponseDefaultBean implements Serializable {
}
