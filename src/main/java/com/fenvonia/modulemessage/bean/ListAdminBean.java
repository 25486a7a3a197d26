/*
 * Holds a result code and message with a list of AdminListBean entries. Each entry has a name,
 * manager, image id and admin id, plus a selected flag that starts false. Entries are Parcelable
 * so they can travel between Android components, and the flag is written and read with the other
 * fields, so a selection survives the round trip.
 */
package com.fenvonia.modulemessage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ListAdminBean {

    private String resultCd;
    private String resultMsg;
    private List<AdminListBean> adminList;

    public List<AdminListBean> getAdminList() {
        return adminList;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setAdminList(List<AdminListBean> adminList) {
        this.adminList = adminList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public static class AdminListBean implements Parcelable {

        private String name;
        private String manager;
        private String imageId;
        private String adminId;
        /**
         * Selection state lives on the entry itself. It is false for entries built with the no-arg
         * constructor, while the Parcel constructor sets it from the stream.
         */
        private boolean selected=false;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public AdminListBean() {
        }

        public String getAdminId() {
            return adminId;
        }

        public String getImageId() {
            return imageId;
        }

        public String getManager() {
            return manager;
        }

        public String getName() {
            return name;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public void setManager(String manager) {
            this.manager = manager;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order here is the wire format: four Strings in the order name, manager,
         * imageId, adminId, then one byte for selected. The Parcel constructor reads them in that
         * same order, and reordering either side alone shifts every later value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.manager);
            dest.writeString(this.imageId);
            dest.writeString(this.adminId);
            // The flag is stored as a single byte, 1 for true and 0 for false.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        protected AdminListBean(Parcel in) {
            this.name = in.readString();
            this.manager = in.readString();
            this.imageId = in.readString();
            this.adminId = in.readString();
            // Any non-zero byte reads back as true, so a written 1 restores true and a 0 restores
            // false.
            this.selected = in.readByte() != 0;
        }

        public static final Creator<AdminListBean> CREATOR = new Creator<AdminListBean>() {
            @Override
            public AdminListBean createFromParcel(Parcel source) {
                return new AdminListBean(source);
            }

            @Override
            public AdminListBean[] newArray(int size) {
                return new AdminListBean[size];
            }
        };
    }
}
