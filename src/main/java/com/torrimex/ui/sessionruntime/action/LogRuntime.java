package com.torrimex.ui.sessionruntime.action;

import com.torrimex.ui.sessionruntime.ObjectRuntime;

import java.util.Date;

/**
 * A user log line written by one action execution; it sits under that action, whose UUID is
 * sessIter + "|" + actionId + "." + actionIter.
 */
public class LogRuntime extends ObjectRuntime {

	private final String uuid;
	private final String parentUUID;
	private final String name;
	private final String message;
	private final Date beginDate;

	public LogRuntime(String uuid, String parentUUID, String name, String message, Date beginDate) {
		this.uuid = uuid;
		this.parentUUID = parentUUID;
		this.name = name;
		this.message = message;
		this.beginDate = beginDate;
	}

	@Override
	public String getUUID() {
		return uuid;
	}

	@Override
	public String getParentUUID() {
		return parentUUID;
	}

	@Override
	public Date getBeginDate() {
		return beginDate;
	}

	public String getName() {
		return name;
	}

	public String getMessage() {
		return message;
	}
}
