/*
 * Same result code and admin-row shape as ListMsaMemberHalfLearningBean, adding nothing.
 */
package com.yh.learningclan.foodmanagement.bean;

public class ListMsaMemberStartLearningBean extends ListMsaMemberHalfLearningBean {
}
