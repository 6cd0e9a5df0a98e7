/*
 * Carries a calculation request: an id plus a list of Variable entries, each pairing an id with a
 * value. The request and its entries are Serializable, so the whole request moves as one object.
 */
package com.veldelia.safe.riskpointmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class RequestCalculateBean implements Serializable {
    private String id;
    private List<Variable> variable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Variable> getVariable() {
        return variable;
    }

    public void setVariable(List<Variable> variable) {
        this.variable = variable;
    }

    /**
     * The value is a String, so numeric inputs travel as text.
     */
    public static class Variable implements Serializable {
        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
