/*
 * A response envelope with a result code and message plus two nested parts, a title record and a
 * delivery address record, each made of plain String fields with getters and setters.
 */
package com.fenvonia.moduleinvoice.bean;

/**
 * Answer of getSelectedInvoiceInfo.json: the default invoice title and delivery address.
 */
public class GetSelectedInvoiceInfoBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Both nested parts start as null, so a response that sets only one leaves the other null.
     */
    private InvoiceInfoBaseBean invoiceInfoBase;
    private ReceivingBaseBean receivingBase;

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

    public InvoiceInfoBaseBean getInvoiceInfoBase() {
        return invoiceInfoBase;
    }

    public void setInvoiceInfoBase(InvoiceInfoBaseBean invoiceInfoBase) {
        this.invoiceInfoBase = invoiceInfoBase;
    }

    public ReceivingBaseBean getReceivingBase() {
        return receivingBase;
    }

    public void setReceivingBase(ReceivingBaseBean receivingBase) {
        this.receivingBase = receivingBase;
    }

    /**
     * The title record holds id, type, title and taxpayer id; type is a String whose values are
     * not interpreted here.
     */
    public static class InvoiceInfoBaseBean {
        private String id;
        private String type;
        private String title;
        private String taxpayerId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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
    }

    /**
     * The address record has the same name, phone and address fields that AddAddressActivity reads
     * as extras, plus an id of the kind that switches that screen into edit mode.
     */
    public static class ReceivingBaseBean {
        private String id;
        private String name;
        private String phone;
        private String address;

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
    }
}
