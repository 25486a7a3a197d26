/*
 * Holds a list of unit activity entries, each with content, creation time, member name, operator
 * and unit name, beside resultCd and resultMsg. Every value is text and null until set. The list
 * getter returns the stored list itself, so edits through it stay in this bean.
 */
package com.fenvonia.moduleregulation.bean;

import java.util.List;

public class ListUnitDynamicBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null when never set, unlike an empty list; check before looping.
     */
    private List<UnitDynamicVoListBean> unitDynamicVoList;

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

    public List<UnitDynamicVoListBean> getUnitDynamicVoList() {
        return unitDynamicVoList;
    }

    public void setUnitDynamicVoList(List<UnitDynamicVoListBean> unitDynamicVoList) {
        this.unitDynamicVoList = unitDynamicVoList;
    }

    public static class UnitDynamicVoListBean {
        private String content;
        /**
         * Kept as text with no parsing, so any date ordering or formatting is left to the caller.
         */
        private String createTime;
        private String memberName;
        private String operator;
        private String unitName;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
