/*
 * Holds a single unitType string, which stays null until set.
 */
package com.fenvonia.moduleregulation.entity;

public class CountUnitEntity {
    private String unitType;

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
