/*
 * Reuses every field and accessor of GetMsaAdminMemberLearningBean unchanged, adding none.
 */
package com.yh.learningclan.foodmanagement.bean;

public class GetMsaAdminMemberLearningByIdBean extends GetMsaAdminMemberLearningBean {
}
