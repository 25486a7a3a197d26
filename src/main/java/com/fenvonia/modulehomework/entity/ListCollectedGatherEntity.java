/*
 * Request holder with a single type string, null until set.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 查看归集独立收藏信息 的请求
 */
public class ListCollectedGatherEntity {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
