/*
 * Carries one vote option, with its number and text held as strings and its vote count held as an
 * int.
 */
package com.fenvonia.moduleclass.bean;

public class VoteOptionBaseEntity {
    private String optionNo;
    private String optionContent;
    /**
     * As an int, the count reads as 0 rather than null until it is set, and no bound check stops a
     * negative value.
     */
    private int optionVoteCount;

    public String getOptionNo() {
        return optionNo;
    }

    public void setOptionNo(String optionNo) {
        this.optionNo = optionNo;
    }

    public String getOptionContent() {
        return optionContent;
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
    }

    public int getOptionVoteCount() {
        return optionVoteCount;
    }

    public void setOptionVoteCount(int optionVoteCount) {
        this.optionVoteCount = optionVoteCount;
    }
}
