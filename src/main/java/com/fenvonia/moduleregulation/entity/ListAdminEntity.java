/*
 * Carries a list of string ids: setIdList stores the given list reference, and getIdList returns
 * that same reference.
 */
package com.fenvonia.moduleregulation.entity;

import java.util.List;

public class ListAdminEntity {
    private List<String> idList;

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }
}
