/*
 * Plain mutable holder for a response: result code and message plus a list of nested address
 * entries, each field a string set and read through getters and setters with no checks.
 */
package com.fenvonia.moduleinvoice.bean;

import java.util.List;

/**
 * Answer of listReceiving.json: the member's delivery addresses (selected "1" = default).
 */
public class ListReceivingBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null until set; the getter returns the stored list itself, so callers share it with this
     * object.
     */
    private List<ReceivingListBean> receivingList;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public List<ReceivingListBean> getReceivingList() {
        return receivingList;
    }

    public void setReceivingList(List<ReceivingListBean> receivingList) {
        this.receivingList = receivingList;
    }

    public static class ReceivingListBean {
        private String id;
        private String name;
        /**
         * Phone is kept as text, so leading zeros or symbols survive unchanged.
         */
        private String phone;
        private String address;
        /**
         * A text flag; nothing here ensures that only one entry in the list carries the default
         * value, or rejects other values.
         */
        private String selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }
    }
}
