package com.torrimex.ui.tools.table;

/**
 * POJO containing informations about a Group
 */
public class GroupInfo {
	
	/**
	 * the column id that determine the grouping.
	 */
	public String columnId;
	
	
	/** if hide=true, hide the column from which the grouping is done
	 * default:false
	 */
	public boolean hide = false;

}
