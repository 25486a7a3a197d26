/*
 * Holds the page number, page size and status used to query an invoice order list, all as strings
 * with plain getters and setters.
 */
package com.fenvonia.moduleinvoice.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ListInvoiceOrderEntity {

    private String curPageNo;
    private String invoiceStatus;
    private String pageSize;

    /**
     * With SOURCE retention this annotation is discarded at compile time and has no run-time
     * effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface InvoiceStatus {
    }
    /**
     * These constants belong to the outer class, not to the empty annotation above.
     */
    public static final String UNDRAWED = "0";
    public static final String DRAWED = "1";

    public String getCurPageNo() {
        return curPageNo;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
