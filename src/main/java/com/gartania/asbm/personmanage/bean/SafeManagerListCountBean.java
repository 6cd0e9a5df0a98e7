/*
 * Response wrapping one data object with a single integer, patrol_tibao, read through
 * getData().getPatrol_tibao().
 */
package com.gartania.asbm.personmanage.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class SafeManagerListCountBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int patrol_tibao;

        public int getPatrol_tibao() {
            return patrol_tibao;
        }
    }
}
