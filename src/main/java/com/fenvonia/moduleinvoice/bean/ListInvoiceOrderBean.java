/*
 * Plain mutable holder for a response: a result code, a result message and a list of nested order
 * records, every value a string stored and returned unchanged by paired getters and setters, with
 * no checks or conversion.
 */
package com.fenvonia.moduleinvoice.bean;

import java.util.List;

/**
 * Answer of listInvoiceOrder.json: paid orders not yet invoiced.
 */
public class ListInvoiceOrderBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it are
     * seen by this object.
     */
    private List<OrderVoListBean> orderVoList;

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

    public List<OrderVoListBean> getOrderVoList() {
        return orderVoList;
    }

    public void setOrderVoList(List<OrderVoListBean> orderVoList) {
        this.orderVoList = orderVoList;
    }

    /**
     * Static nested type, built without an outer instance; pay time and price stay text, so any
     * parsing is left to the reader.
     */
    public static class OrderVoListBean {
        private String orderId;
        private String orderName;
        private String payTime;
        private String orderPrice;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }
    }
}
