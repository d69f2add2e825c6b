// Stand-in for the engine log library's session header object (base of the UI's SessionRuntime).
package com.zenriza.engine.log.object.impl;

import java.util.Date;

import com.zenriza.engine.log.engine.Engine;
import com.zenriza.engine.log.reader.ISessionHeaderReader;

public class EngineSessionHeader {

	public static final String DATE_PATTERN = "yyyy/MM/dd HH:mm:ss.SSS";

	protected String id;
	protected String strBeginDate;
	protected String strEndDate;
	protected String parentId;
	protected int status;
	protected int iter;
	private String idLog;
	private Object data;

	public EngineSessionHeader() {
	}

	/** Copies id, dates, status, iteration and parent session id of the header read. */
	public EngineSessionHeader(ISessionHeaderReader reader, String idLog) {
		this.id = reader.getId();
		this.strBeginDate = reader.getStrBeginDate();
		this.strEndDate = reader.getStrEndDate();
		this.parentId = reader.getParentSessionId();
		this.status = reader.getStatus();
		this.iter = reader.getIter();
		this.idLog = idLog;
	}

	public String getIdLog() {
		return idLog;
	}

	public void setIdLog(String idLog) {
		this.idLog = idLog;
	}

	public int getStatus() {
		return status;
	}

	public String getStrBeginDate() {
		return strBeginDate;
	}

	public String getStrEndDate() {
		return strEndDate;
	}

	/** Null when absent or not in the pattern yyyy/MM/dd HH:mm:ss.SSS. */
	public Date getBeginDate() {
		return parse(strBeginDate);
	}

	public Date getEndDate() {
		return parse(strEndDate);
	}

	private static Date parse(String s) {
		long time = Engine.parse(s);
		return time < 0 ? null : new Date(time);
	}

	public int getIter() {
		return iter;
	}

	public String getParentSessionId() {
		return parentId;
	}

	public void setData(Object data) {
		this.data = data;
	}

	/** A copy of the header fields. */
	public Object cloneData() throws Exception {
		EngineSessionHeader copy = new EngineSessionHeader();
		copy.id = id;
		copy.strBeginDate = strBeginDate;
		copy.strEndDate = strEndDate;
		copy.parentId = parentId;
		copy.status = status;
		copy.iter = iter;
		copy.idLog = idLog;
		copy.data = copy;
		return copy;
	}
}
