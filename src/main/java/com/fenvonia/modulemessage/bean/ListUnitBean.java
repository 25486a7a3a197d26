/*
 * Holds a response made of a result code, a result message and a list of unit records. Each record
 * carries address, licence, department and naming strings plus a local selection flag. The inner
 * record type is Parcelable. Its writeToParcel method and its protected Parcel constructor must
 * write and read the ten fields in the same order, and CREATOR connects that constructor to the
 * platform's unparcelling. The outer holder has no logic and is not Parcelable itself.
 */
package com.fenvonia.modulemessage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述: 公共周边的bean
 */

public class ListUnitBean {

    /**
     * The code is a String rather than a number, and stays null until setResultCd runs.
     */
    private String resultCd;
    private String resultMsg;
    private List<UnitListBean> unitList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     * Returns null if the list was never set.
     */
    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setUnitList(List<UnitListBean> unitList) {
        this.unitList = unitList;
    }

    public static class UnitListBean implements Parcelable {

        private String address;
        private String id;
        private String attention;
        private String licenseNumber;
        private String unitType;
        private String street;
        private String department;
        private String unitName;
        private String personType;
        /**
         * Starts false and changes only through setSelected. It travels through the parcel as one
         * byte.
         */
        private boolean selected;

        /**
         * A no-argument constructor lets callers build records and fill them with setters without
         * a Parcel.
         */
        public UnitListBean() {
        }

        /**
         * The platform looks up this public static field to rebuild records. createFromParcel
         * delegates to the protected constructor, and newArray returns an array of the given size
         * whose slots are all null.
         */
        public static final Creator<UnitListBean> CREATOR = new Creator<UnitListBean>() {
            @Override
            public UnitListBean createFromParcel(Parcel source) {
                return new UnitListBean(source);
            }

            @Override
            public UnitListBean[] newArray(int size) {
                return new UnitListBean[size];
            }
        };

        public String getAddress() {
            return address;
        }

        public String getAttention() {
            return attention;
        }

        public String getDepartment() {
            return department;
        }

        public String getId() {
            return id;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getPersonType() {
            return personType;
        }

        public String getStreet() {
            return street;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitType() {
            return unitType;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }

        /**
         * Returns 0, which declares that the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes is the wire format, and the constructor below reads in
            // exactly this sequence. Reordering, adding or removing a field on one side only
            // shifts every later value into the wrong field.
            dest.writeString(this.address);
            dest.writeString(this.id);
            dest.writeString(this.attention);
            dest.writeString(this.licenseNumber);
            dest.writeString(this.unitType);
            dest.writeString(this.street);
            dest.writeString(this.department);
            dest.writeString(this.unitName);
            dest.writeString(this.personType);
            // Encodes the flag as 1 or 0. For example, true becomes 1, and the constructor turns
            // it back into true because 1 != 0.
            dest.writeByte((byte) (this.selected ? 1 : 0));
        }

        /**
         * Reads fields in the order writeToParcel wrote them. Parcel strings keep null, so a null
         * address written out comes back as null here.
         */
        protected UnitListBean(Parcel in) {
            this.address = in.readString();
            this.id = in.readString();
            this.attention = in.readString();
            this.licenseNumber = in.readString();
            this.unitType = in.readString();
            this.street = in.readString();
            this.department = in.readString();
            this.unitName = in.readString();
            this.personType = in.readString();
            this.selected = in.readByte() != 0;
        }
    }
}
