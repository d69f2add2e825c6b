package com.torrimex.quartz.cron;

import javax.xml.datatype.XMLGregorianCalendar;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Quartz Type</b></em>'.
 * <p>
 * A quartz trigger of the engine: its trigger, dates, state and name.
 * </p>
 * @see com.torrimex.quartz.cron.CronPackage#getQuartzType()
 * @model abstract="true"
 * @generated
 */
public interface QuartzType extends EObject {
	Trigger getTrigger();

	void setTrigger(Trigger value);

	XMLGregorianCalendar getEnd();

	void setEnd(XMLGregorianCalendar value);

	XMLGregorianCalendar getLastExecution();

	void setLastExecution(XMLGregorianCalendar value);

	XMLGregorianCalendar getNextExecution();

	void setNextExecution(XMLGregorianCalendar value);

	XMLGregorianCalendar getStart();

	void setStart(XMLGregorianCalendar value);

	TriggerState getState();

	void setState(TriggerState value);

	void unsetState();

	boolean isSetState();

	String getTriggerName();

	void setTriggerName(String value);

} // QuartzType
