package com.yh.learningclan.rankinglist.bean;

/** The same answer as ListAdminBean. */
public class ListAdminV2Bean extends ListAdminBean {
}
