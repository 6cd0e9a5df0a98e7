package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 乡镇动工卡统计；调用方只转交给视图
 */
public class ResponseMainStaticalTownStartCardBean extends ResponseDefaultBean implements Serializable {
}
