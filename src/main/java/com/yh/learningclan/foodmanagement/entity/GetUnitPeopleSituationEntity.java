/*
 * Holds a single unit id String, unchecked and null until setUnitId is called.
 */
package com.yh.learningclan.foodmanagement.entity;

public class GetUnitPeopleSituationEntity {
    private String unitId;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
