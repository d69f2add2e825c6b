/*
 * Holds the state of one action run within a session iteration, filled in through setters, and
 * derives display values from it. Identity is built from the session iteration, action id and
 * action iteration, and the parent link uses the same shape so that a list can match children to
 * parents by string. Status codes become labels, with a tolerated-errors flag splitting the -1
 * code into error or warning. Begin and end dates are kept as strings and parsed on demand.
 * Alternative ids are copied once into a private map and read by origin.
 */
package com.torrimex.ui.sessionruntime.action;

import com.torrimex.ui.sessionruntime.ObjectRuntime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ActionRuntime extends ObjectRuntime {

	private boolean hasChildren = false;

	public boolean hasChildren() {
		return hasChildren;
	}

	public void setHasChildren(boolean hasChildren) {
		this.hasChildren = hasChildren;
	}

	private String name;

	public void setName(String value) {
		name = value;
	}

	/**
	 * Raw status code read by getStrStatus, isKilledOrError and isWarning; codes they don't list
	 * fall through to RUNNING in getStrStatus.
	 */
	private int status;

	public void setStatus(int value) {
		this.status = value;
	}

	private String parentId;

	public void setParentId(String value) {
		this.parentId = value;
	}

	private String strEndDate;

	public void setStrEndDate(String value) {
		strEndDate = value;
	}

	private String actionId;

	public void setActionId(String value) {
		actionId = value;
	}

	public String getName() {
		return name;
	}

	public int getStatus() {
		return status;
	}

	@Override
	public String getParentUUID() {
		if (parentId == null || parentId.isEmpty()) {
			return null;
		}
		// Same format as getUUID, so it matches the parent's own UUID. For example, sessIter 2,
		// parentId "A" and parentIter 1 give "2|A.1". A null or empty parent id marks a top-level
		// action.
		return sessIter + "|" + parentId + "." + parentIter;
	}

	public String getParentId() {
		return parentId;
	}

	public String getStrEndDate() {
		return strEndDate;
	}

	/**
	 * 
	 * @return the UUID of this element with the format sessionIter+"|"+actionId+"."+actionIter
	 */
	@Override
	public String getUUID() {
		// For example, sessIter 3, actionId "X" and iter 2 give "3|X.2".
		return sessIter + "|" + actionId + "." + iter;
	}

	/**
	 * Session iteration: the first part of both the UUID and the parent UUID, and the key
	 * ActionRuntimeList uses to find the session root when pushing flags up.
	 */
	int sessIter;

	public int getSessIter() {
		return sessIter;
	}

	public void setSessIter(int sessIter) {
		this.sessIter = sessIter;
	}

	public String getActionId() {
		return actionId;
	}

	/**
	 * Maps the status code to a label; -1 becomes WARNING when errors are tolerated and ERROR
	 * otherwise, and any unlisted code, such as 0 or 3, yields RUNNING just like 2.
	 */
	public String getStrStatus() {
		switch (getStatus()) {
		case 6:
			return "PAUSED";
		case -1:
			if (!isToleratedErrors()) {
				return "ERROR";
			}
			return "WARNING";
		case 2:
			return "RUNNING";
		case 1:
			return "EXECUTED";
		case -2:
			return "KILLED";
		}
		return "RUNNING";
	}

	/**
	 * One formatter per instance, shared by both date getters; the pattern has millisecond
	 * precision, and strings in any other shape make the getters return null.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");

	/**
	 * Parses the stored string on each call; returns null both when no end date is set and when
	 * parsing fails (after printing the trace), so callers can't tell the two apart.
	 */
	public Date getEndDate() {
		if (strEndDate != null) {
			try {
				return sdf.parse(strEndDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	boolean hasWarning;

	private String strBeginDate;

	private boolean hasLog;

	private int nbExecution;

	private int nbBindExecution;

	private int num;

	private boolean isBeginAction;

	private String realName;

	private int version;

	private int nbCycles;

	private boolean toleratedErrors;

	/**
	 * When true, a -1 status counts as a warning rather than an error in getStrStatus,
	 * isKilledOrError and isWarning.
	 */
	public boolean isToleratedErrors() {
		return toleratedErrors;
	}

	public void setToleratedErrors(boolean toleratedErrors) {
		this.toleratedErrors = toleratedErrors;
	}

	int restartMode;

	String mapSourceId;

	private String technology;

	public void setTechnology(String value) {
		technology = value;
	}

	public String getTechnology() {
		return technology;
	}

	public int getActionIter() {
		return iter;
	}

	public void setActionIter(int iter) {
		this.iter = iter;
	}

	/**
	 * Action iteration, the last part of the UUID; exposed through getActionIter and
	 * setActionIter.
	 */
	private int iter;

	/**
	 * Defaults to 1, so a parent UUID ends in .1 unless setParentIter says otherwise.
	 */
	private int parentIter = 1;

	public void setParentIter(int parentIter) {
		this.parentIter = parentIter;
	}

	public int getParentIter() {
		return parentIter;
	}

	private String sessionId;

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return sessionId;
	}

	/**
	 * True for status -2, or for -1 without tolerated errors; isWarning covers the other -1 case,
	 * so the two never both hold.
	 */
	public boolean isKilledOrError() {
		if (((getStatus() == -1 && !isToleratedErrors())) || getStatus() == -2)
			return true;
		return false;
	}

	public boolean isWarning() {
		if (getStatus() == -1 && isToleratedErrors())
			return true;
		return false;
	}

	/**
	 * Set by ActionRuntimeList on this action and its ancestors when a warning lies at or below
	 * it; separate from isWarning, which reads only this action's own status.
	 */
	public void setHasWarning(boolean b) {
		hasWarning = b;
	}

	public boolean hasWarning() {
		return hasWarning;
	}

	public void setStrBeginDate(String strBeginDate) {
		this.strBeginDate = strBeginDate;
	}

	@Override
	public Date getBeginDate() {
		if (strBeginDate != null) {
			try {
				return sdf.parse(strBeginDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public String getStrBeginDate() {
		return strBeginDate;
	}

	/**
	 * Set by ActionRuntimeList when a log sits below this action, directly or through a
	 * descendant.
	 */
	public void setHasLog(boolean b) {
		hasLog = b;
	}

	/**
	 * Uses the name, so it returns null when no name has been set.
	 */
	@Override
	public String toString() {
		return getName();
	}

	public boolean hasLog() {
		return hasLog;
	}

	public void setNbExecution(int nbExecution) {
		this.nbExecution = nbExecution;
	}

	public void setNbBindExecution(int nbBindExecution) {
		this.nbBindExecution = nbBindExecution;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setBeginAction(boolean isBeginAction) {
		this.isBeginAction = isBeginAction;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public int getNbExecution() {
		return nbExecution;
	}

	public int getNbBindExecution() {
		return nbBindExecution;
	}

	public int getNum() {
		return num;
	}

	public boolean isBeginAction() {
		return isBeginAction;
	}

	public String getRealName() {
		return realName;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getVersion() {
		return version;
	}

	public int getNbCycle() {
		return nbCycles;
	}

	public void setNbCycle(int nbCycles) {
		this.nbCycles = nbCycles;
	}

	public int getRestartMode() {
		return restartMode;
	}

	public void setRestartMode(int restartMode) {
		this.restartMode = restartMode;
	}

	/**
	 * Maps codes 1, 2 and 3 to Default, Open and Close; any other value, including the default 0,
	 * gives null.
	 */
	public String getRestartModeStr() {
		if (restartMode == 1) {
			return "Default";
		}
		if (restartMode == 2) {
			return "Open";
		}
		if (restartMode == 3) {
			return "Close";
		}
		return null;
	}

	int type;

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Types 1 and 2 are processes and 2 is also a map, so every map is a process; getIdSource
	 * relies on this to prefer the processRef id.
	 */
	public boolean isProcess() {
		if (type == 1 || type == 2) {
			return true;
		}
		return false;
	}

	public boolean isMap() {
		if (type == 2) {
			return true;
		}
		return false;
	}

	public String getMapSourceId() {
		return mapSourceId;
	}

	public void setMapSourceId(String mapSourceId) {
		this.mapSourceId = mapSourceId;
	}

	private Map<String, String> altIds = null;

	/**
	 * Copies the map only on the first non-null call; later calls are ignored, so the ids can't be
	 * replaced once set, and a null argument leaves the field null.
	 */
	public void setAltIds(Map<String, String> map) {
		if (altIds == null && map != null) {
			altIds = new HashMap<String, String>(map);
		}
	}

	/**
	 * @return the list of alternative ids
	 */
	public Map<String, String> getAltIds() {
		return altIds;
	}

	/**
	 * Get an alternative id by origin.
	 * 
	 * @param origin
	 * @return the alternative id or null if not set
	 */
	public String getAltId(String origin) {
		// Before setAltIds has stored a map, every origin gives null.
		if (altIds != null) {
			return altIds.get(origin);
		}
		return null;
	}

	/**
	 * 
	 * @return if it's a process : return altIds.get("processRef") then
	 *         altIds.get("compilation") return altIds.get("compilation")
	 */
	public String getIdSource() {
		// Example: a type 2 action whose map holds only compilation finds no processRef, falls to
		// the second lookup and returns the compilation id; a type 0 action never reads
		// processRef.
		String idSource = null;
		if (isProcess()) {
			idSource = altIds.get("processRef");
		}
		if (idSource == null) {
			idSource = altIds.get("compilation");
		}
		return idSource;
	}

}
