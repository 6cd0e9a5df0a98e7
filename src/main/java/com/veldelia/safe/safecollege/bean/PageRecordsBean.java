/*
 * Holds a record id and a learned_time count. learned_time is an int, so it reads as 0 when never
 * set.
 */
package com.veldelia.safe.safecollege.bean;

import java.io.Serializable;

public class PageRecordsBean implements Serializable {
    private String id;
    private int learned_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLearned_time() {
        return learned_time;
    }

    public void setLearned_time(int learned_time) {
        this.learned_time = learned_time;
    }
}
