/*
 * Holds a result code and a two-level breakdown: a list of street entries, each with a name, a
 * unit count and its own list of person-type and count pairs. All values are Strings, and each
 * getter returns the stored value unchanged, or null if it was never set. Callers walk
 * streetVoList, then each entry's personTypeVoList.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMsaUnitMemberCountBean {

    private String resultCd;
    private List<StreetVoListBean> streetVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<StreetVoListBean> getStreetVoList() {
        return streetVoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setStreetVoList(List<StreetVoListBean> streetVoList) {
        this.streetVoList = streetVoList;
    }

    public static class StreetVoListBean {

        /**
         * countUnit is stored on its own; nothing here checks it against the counts in
         * personTypeVoList.
         */
        private String countUnit;
        private String name;
        private List<PersonTypeVoListBean> personTypeVoList;

        public String getCountUnit() {
            return countUnit;
        }

        public String getName() {
            return name;
        }

        public List<PersonTypeVoListBean> getPersonTypeVoList() {
            return personTypeVoList;
        }

        public void setCountUnit(String countUnit) {
            this.countUnit = countUnit;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPersonTypeVoList(List<PersonTypeVoListBean> personTypeVoList) {
            this.personTypeVoList = personTypeVoList;
        }

        /**
         * Nested two levels deep, so outside code names it
         * ListMsaUnitMemberCountBean.StreetVoListBean.PersonTypeVoListBean.
         */
        public static class PersonTypeVoListBean {

            private String count;
            private String personType;

            public String getCount() {
                return count;
            }

            public String getPersonType() {
                return personType;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setPersonType(String personType) {
                this.personType = personType;
            }
        }
    }
}
