package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Basic Cron Type</b></em>'.
 * <p>
 * One field of a quartz cron expression (second, minute, hour or year): every value (*),
 * the selected values (a,b,c), a range (start-end) or an increment (start/increment).
 * </p>
 * @see com.torrimex.quartz.cron.CronPackage#getBasicCronType()
 * @model
 * @generated
 */
public interface BasicCronType extends EObject {
	BasicCronTypeMode getMode();

	void setMode(BasicCronTypeMode value);

	EList<Integer> getSelected();

	int getStart();

	void setStart(int value);

	int getEnd();

	void setEnd(int value);

	int getIncrement();

	void setIncrement(int value);

} // BasicCronType
