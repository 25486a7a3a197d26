/*
 * Pairs one unit's details with a list of that unit's members, beside resultCd and resultMsg.
 * Nothing is computed here: each getter returns the stored object itself, so changes to a returned
 * unit or list show in this bean. Every field is null until set.
 */
package com.fenvonia.moduleregulation.bean;

import java.util.List;

public class GetUnitByIdBean {
    private String resultCd;
    private String resultMsg;
    private UnitVoBean unitVo;
    /**
     * Null when never set, which is not the same as an empty list; any code that loops over it
     * must check first.
     */
    private List<MemberVoListBean> memberVoList;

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

    public UnitVoBean getUnitVo() {
        return unitVo;
    }

    public void setUnitVo(UnitVoBean unitVo) {
        this.unitVo = unitVo;
    }

    public List<MemberVoListBean> getMemberVoList() {
        return memberVoList;
    }

    public void setMemberVoList(List<MemberVoListBean> memberVoList) {
        this.memberVoList = memberVoList;
    }

    /**
     * All seven unit fields are plain strings, with no parsing or validation of the type,
     * department or attention values.
     */
    public static class UnitVoBean {
        private String id;
        private String unitName;
        private String licenseNumber;
        private String unitType;
        private String address;
        private String department;
        /**
         * Held as text like the other unit fields; any flag-like meaning has to be read by the
         * caller.
         */
        private String attention;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public String getUnitType() {
            return unitType;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }
    }

    /**
     * Each member carries only a name and a phone, with no id to link it back to other member
     * lists.
     */
    public static class MemberVoListBean {
        private String name;
        private String phone;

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
    }
}
