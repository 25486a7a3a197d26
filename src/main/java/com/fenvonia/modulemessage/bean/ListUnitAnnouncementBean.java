/*
 * Reuses every field and accessor of ListAnnouncementBean unchanged under its own type name,
 * adding no members of its own.
 */
package com.fenvonia.modulemessage.bean;

public class ListUnitAnnouncementBean extends ListAnnouncementBean {
}
