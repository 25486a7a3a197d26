package com.yh.learningclan.rankinglist.bean;

/** The same answer as GetMemberRankBean. */
public class GetUnitRankBean extends GetMemberRankBean {
}
