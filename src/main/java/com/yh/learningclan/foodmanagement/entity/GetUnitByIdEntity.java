/*
 * Holds one id String, null until setId is called.
 */
package com.yh.learningclan.foodmanagement.entity;

public class GetUnitByIdEntity {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
