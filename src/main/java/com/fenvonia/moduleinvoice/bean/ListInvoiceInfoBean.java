/*
 * A response envelope with a result code, a message and a list of title entries, each holding id,
 * title, taxpayer id and a selected flag as Strings.
 */
package com.fenvonia.moduleinvoice.bean;

import java.util.List;

/**
 * Answer of listInvoiceHeads.json: the member's invoice titles (selected "1" = default).
 */
public class ListInvoiceInfoBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Starts as null, and getInvoiceInfoList returns the stored list itself rather than a copy.
     */
    private List<InvoiceInfoListBean> invoiceInfoList;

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

    public List<InvoiceInfoListBean> getInvoiceInfoList() {
        return invoiceInfoList;
    }

    public void setInvoiceInfoList(List<InvoiceInfoListBean> invoiceInfoList) {
        this.invoiceInfoList = invoiceInfoList;
    }

    public static class InvoiceInfoListBean {
        private String id;
        private String title;
        private String taxpayerId;
        /**
         * The flag is a String, so test it with equals against "1" rather than treating it as a
         * boolean.
         */
        private String selected;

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

        public String getTaxpayerId() {
            return taxpayerId;
        }

        public void setTaxpayerId(String taxpayerId) {
            this.taxpayerId = taxpayerId;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }
    }
}
