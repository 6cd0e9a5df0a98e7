/*
 * Wraps TownBean, a town name paired with a selection flag. TownBean has no setter, so select
 * keeps its default of false unless it is filled from outside.
 */
package com.gartania.asbm.emergencymanager.bean;

import java.io.Serializable;

/**
 * 乡镇选择；select 只在本地记录选中状态
 */
public class EmergencyTownsModel implements Serializable {

    public static class TownBean implements Serializable {

        private String name;
        private boolean select;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
