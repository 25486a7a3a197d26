/*
 * Holds a list of admins, each of which can be written to and rebuilt from an Android Parcel so it
 * can pass between components. Each entry carries a selected flag as well as its text fields, so
 * selection can travel with the entry. The outer list itself is not parcelable and is null until
 * set.
 */
package com.fenvonia.moduleregulation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ListAdminBean {
    private String resultCd;
    private String resultMsg;
    private List<AdminListBean> adminList;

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

    public List<AdminListBean> getAdminList() {
        return adminList;
    }

    public void setAdminList(List<AdminListBean> adminList) {
        this.adminList = adminList;
    }

    public static class AdminListBean implements Parcelable {
        private String name;
        private String manager;
        private String imageId;
        private String adminId;
        /**
         * Selection state; false by default, and sent through the parcel as one byte.
         */
        private boolean selected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getManager() {
            return manager;
        }

        public void setManager(String manager) {
            this.manager = manager;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Needed for plain creation, because declaring the parcel constructor removes the implicit
         * no-argument one.
         */
        public AdminListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: name, manager, imageId,
         * adminId, then the flag. A field added to one method must go in the same slot in the
         * other, or every later value shifts.
         */
        protected AdminListBean(Parcel in) {
            name = in.readString();
            manager = in.readString();
            imageId = in.readString();
            adminId = in.readString();
            // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
            selected = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(manager);
            dest.writeString(imageId);
            dest.writeString(adminId);
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written into the parcel.
            return 0;
        }

        /**
         * The platform looks up this static CREATOR by name to rebuild entries; newArray returns
         * an array of nulls of the requested size.
         */
        public static final Creator<AdminListBean> CREATOR = new Creator<AdminListBean>() {
            @Override
            public AdminListBean createFromParcel(Parcel in) {
                return new AdminListBean(in);
            }
            @Override
            public AdminListBean[] newArray(int size) {
                return new AdminListBean[size];
            }
        };
    }
}
