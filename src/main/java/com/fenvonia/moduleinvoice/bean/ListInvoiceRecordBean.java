/*
 * Plain mutable holder for a response: result code and message, one top-level amount and a list of
 * nested record entries, all strings passed through getters and setters without validation or
 * conversion.
 */
package com.fenvonia.moduleinvoice.bean;

import java.util.List;

/**
 * Answer of listInvoiceRecords.json: the invoiceable amount and the invoice history.
 */
public class ListInvoiceRecordBean {
    private String resultCd;
    private String resultMsg;
    /**
     * A single amount held as text beside the per-record prices; nothing here sums the records or
     * checks this value against them.
     */
    private String invoiceValue;
    /**
     * Null until set; the getter hands back the stored list itself, not a copy.
     */
    private List<InvoiceRecordVoListBean> invoiceRecordVoList;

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

    public String getInvoiceValue() {
        return invoiceValue;
    }

    public void setInvoiceValue(String invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public List<InvoiceRecordVoListBean> getInvoiceRecordVoList() {
        return invoiceRecordVoList;
    }

    public void setInvoiceRecordVoList(List<InvoiceRecordVoListBean> invoiceRecordVoList) {
        this.invoiceRecordVoList = invoiceRecordVoList;
    }

    /**
     * Static nested entry type; status is free text, so its permitted values are fixed by whatever
     * fills the object, not by this class.
     */
    public static class InvoiceRecordVoListBean {
        private String id;
        private String title;
        /**
         * Price per record as text; no number format is enforced.
         */
        private String price;
        private String createTime;
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
