/*
 * Wraps a string-keyed map of unit entries as a Parcelable so the whole map can be passed between
 * Android components in one object. writeToParcel and the protected Parcel constructor write and
 * read the same single map, so their order and form must match; CREATOR hands each parcel to that
 * constructor.
 */
package com.fenvonia.modulemessage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class UnitListBeanMapBean implements Parcelable {

    /**
     * Null unless set; a null map is written as a null marker and read back as null.
     */
    private HashMap<String, ListUnitBean.UnitListBean> unitListBeanHashMap;

    public UnitListBeanMapBean(){

    }

    public HashMap<String, ListUnitBean.UnitListBean> getUnitListBeanHashMap() {
        return unitListBeanHashMap;
    }

    public void setUnitListBeanHashMap(HashMap<String, ListUnitBean.UnitListBean> unitListBeanHashMap) {
        this.unitListBeanHashMap = unitListBeanHashMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(unitListBeanHashMap);
    }

    protected UnitListBeanMapBean(Parcel in) {
        // Values are rebuilt with the UnitListBean class loader, so they must be a type Parcel can
        // write and read.
        this.unitListBeanHashMap = in.readHashMap(ListUnitBean.UnitListBean.class.getClassLoader());
    }

    public static final Creator<UnitListBeanMapBean> CREATOR = new Creator<UnitListBeanMapBean>() {
        @Override
        public UnitListBeanMapBean createFromParcel(Parcel source) {
            return new UnitListBeanMapBean(source);
        }

        @Override
        public UnitListBeanMapBean[] newArray(int size) {
            return new UnitListBeanMapBean[size];
        }
    };
}
