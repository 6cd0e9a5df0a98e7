/*
 * Mutable holder for a name, an int type, two add-position ints and a boolean flag, each reached
 * only through its own getter and setter. Nothing here checks a value or links one field to
 * another, so any meaning of the numbers is set by callers.
 */
package com.veldelia.safe.riskpointmanagement.bean;

import java.io.Serializable;

public class AddEditBean implements Serializable{

    /**
     * name : activityname
     * type : 1,
     */

    private String name;
    private int type;
    private int addPostion;
    private int addPostionType;
    /**
     * The accessors are isOne and setOne, so bean-style tools see a property named one rather than
     * isOne; the flag starts false.
     */
    private boolean isOne;


    public int getAddPostion() {
        return addPostion;
    }

    public int getAddPostionType() {
        return addPostionType;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isOne() {
        return isOne;
    }

    public void setAddPostion(int addPostion) {
        this.addPostion = addPostion;
    }

    public void setAddPostionType(int addPostionType) {
        this.addPostionType = addPostionType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOne(boolean one) {
        isOne = one;
    }

    public void setType(int type) {
        this.type = type;
    }
}
