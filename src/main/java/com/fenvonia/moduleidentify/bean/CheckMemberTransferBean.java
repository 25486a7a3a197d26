/*
 * Holds a resultCd string and a boolean flag, with a getter and setter for each; the flag is false
 * and the string null until set.
 */
package com.fenvonia.moduleidentify.bean;

public class CheckMemberTransferBean {

    private String resultCd;
    private boolean checkMemberTransfer;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public boolean isCheckMemberTransfer() {
        return checkMemberTransfer;
    }

    public void setCheckMemberTransfer(boolean checkMemberTransfer) {
        this.checkMemberTransfer = checkMemberTransfer;
    }
}
