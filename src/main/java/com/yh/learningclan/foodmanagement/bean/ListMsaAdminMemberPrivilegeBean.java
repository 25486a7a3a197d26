/*
 * Inherits the result code and admin row list unchanged, declaring nothing itself.
 */
package com.yh.learningclan.foodmanagement.bean;

public class ListMsaAdminMemberPrivilegeBean extends ListMsaAdminMemberFinishTeachingBean {
}
