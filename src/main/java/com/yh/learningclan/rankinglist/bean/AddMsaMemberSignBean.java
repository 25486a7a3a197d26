package com.yh.learningclan.rankinglist.bean;

/** The same answer as DrawScoreBean. */
public class AddMsaMemberSignBean extends DrawScoreBean {
}
