/*
 * Enum of tracked event points, each holding the event code returned by value(), a Chinese
 * description and up to two parameter key names used to build attribute maps. Constants built with
 * two arguments leave both keys null, and no constant sets the second key.
 */
package com.veldelia.safe.common.utils;

import java.util.HashMap;

public enum UMPoint {
    click_home("click_home", "点击首页"),
    click_personal_center("click_personal_center", "点击个人中心"),

    skip_login("skip_login", "跳转登录页面"),
    test_yuehuo("test_yuehuo", "测试-统计日活账号", "test_yuehuo"),
    shouYe_event_id("shouYe_event_id","统计日活账号","shouYe_event_id");



    private String code;
    private String desc;
    private String paramKey1;
    private HashMap<String, String> map;
    private String paramKey2;

    UMPoint(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }



    UMPoint(String code, String desc, String paramKey1, String paramKey2) {
        this.code = code;
        this.desc = desc;
        this.paramKey1 = paramKey1;
        this.paramKey2 = paramKey2;
    }

    public String desc() {
        return desc;
    }




    /**
     * Each call stores a new map in the shared map field and returns it; with a null paramKey1, as
     * for click_home, the value goes under a null key, which HashMap allows.
     */
    public HashMap<String, String> buildParamMap(String value) {
        map = new HashMap<>();
        map.put(paramKey1, value);

        return map;
    }

    /**
     * No constant sets paramKey2, so for test_yuehuo the result is {test_yuehuo=value1,
     * null=value2}.
     */
    public HashMap<String, String> buildParamMap(String value1, String value2) {
        map = new HashMap<>();
        map.put(paramKey1, value1);
        map.put(paramKey2, value2);

        return map;
    }
    public String value() {
        return code;
    }

    UMPoint(String code, String desc, String paramKey1) {
        this.code = code;
        this.desc = desc;
        this.paramKey1 = paramKey1;
    }




}
