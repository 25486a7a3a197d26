package com.fenvonia.moduleregulation.bean;

/** The same answer as StatsLearningBean. */
public class StatsLoginBean extends StatsLearningBean {
}
