package com.gartania.asbm.base.basemvp.mvp.bean;

/**
 * 单张图片上传的返回（旧版 networkrequests 接口）；与 physicalexaminationcard 的
 * ResponseOnePictureBean 结构相同。
 */
public class ResponseOnePictureBean extends com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean {
}
