package com.fenvonia.moduleclass.entity;

/**
 * Request parameters for listing a class's members. Every field, including the page number and
 * page size, is held as text. Nothing here parses, checks or defaults them, so unset fields stay
 * null.
 */
public class ListClassMemberManageEntity {
	
	/**班级ID*/
	private String classId;
	
	/**管理员ID*/
	private String adminId;
	
	/**页号*/
	private String curPageNo;
	
	/**搜索文本*/
	private String searchText;
	
	/**页容量*/
	private String pageSize;
	
	/**角色类型*/
	private String memberRole;

	/**
	 * @return the adminId
	 */
	public String getAdminId() {
		return adminId;
	}

	/**
	 * @return the classId
	 */
	public String getClassId() {
		return classId;
	}

	/**
	 * @return the curPageNo
	 */
	public String getCurPageNo() {
		return curPageNo;
	}

	/**
	 * @return the memberRole
	 */
	public String getMemberRole() {
		return memberRole;
	}

	/**
	 * @return the pageSize
	 */
	public String getPageSize() {
		return pageSize;
	}

	/**
	 * @return the searchText
	 */
	public String getSearchText() {
		return searchText;
	}

	/**
	 * @param adminId the adminId to set
	 */
	public void setAdminId(String adminId) {
		this.adminId = adminId;
	}

	/**
	 * @param classId the classId to set
	 */
	public void setClassId(String classId) {
		this.classId = classId;
	}

	/**
	 * @param curPageNo the curPageNo to set
	 */
	public void setCurPageNo(String curPageNo) {
		// Stored as given with no range check, so a value such as "0" or "-1" passes through
		// unchanged.
		this.curPageNo = curPageNo;
	}

	/**
	 * @param memberRole the memberRole to set
	 */
	public void setMemberRole(String memberRole) {
		this.memberRole = memberRole;
	}

	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @param searchText the searchText to set
	 */
	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}

}
