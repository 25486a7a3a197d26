/*
 * Wraps one list of ids for a request, held by reference and null until set.
 */
package com.fenvonia.modulemessage.entity;

import java.util.List;

public class ListUnitVoEntity {
    private List<String> idList;

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }
}
