/*
 * Wraps a string-keyed map of admin entries so it can travel between Android components as a
 * Parcelable, for example inside an Intent or Bundle. writeToParcel writes the map and the
 * protected Parcel constructor reads it back in the same form, so the two must change together;
 * CREATOR sends every unparcelling through that constructor.
 */
package com.fenvonia.modulemessage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class AdminListBeanMapBean implements Parcelable {

    /**
     * Null until set; writeMap then writes a null marker and readHashMap hands back null, so
     * receivers must check for it.
     */
    private HashMap<String, ListAdminBean.AdminListBean> adminListBeanMap;

    public AdminListBeanMapBean(){

    }

    public HashMap<String, ListAdminBean.AdminListBean> getAdminListBeanMap() {
        return adminListBeanMap;
    }

    public void setAdminListBeanMap(HashMap<String, ListAdminBean.AdminListBean> adminListBeanMap) {
        this.adminListBeanMap = adminListBeanMap;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(adminListBeanMap);
    }

    protected AdminListBeanMapBean(Parcel in) {
        // The AdminListBean class loader is used to rebuild the map values, which must be of a
        // type Parcel can write and read.
        this.adminListBeanMap = in.readHashMap(ListAdminBean.AdminListBean.class.getClassLoader());
    }

    public static final Creator<AdminListBeanMapBean> CREATOR = new Creator<AdminListBeanMapBean>() {
        @Override
        public AdminListBeanMapBean createFromParcel(Parcel source) {
            return new AdminListBeanMapBean(source);
        }

        @Override
        public AdminListBeanMapBean[] newArray(int size) {
            return new AdminListBeanMapBean[size];
        }
    };
}
