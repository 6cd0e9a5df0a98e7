package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 乡镇应急卡片统计；调用方只转交给视图
 */
public class ResponseMainStaticalTownEmergencyCardBean extends ResponseDefaultBean implements Serializable {
}
