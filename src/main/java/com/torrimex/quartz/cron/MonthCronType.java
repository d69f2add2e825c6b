package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Month Cron Type</b></em>'.
 * <p>
 * Month field: every month or the selected months (1-12).
 * </p>
 * @see com.torrimex.quartz.cron.CronPackage#getMonthCronType()
 * @model
 * @generated
 */
public interface MonthCronType extends EObject {
	MonthCronTypeMode getMode();

	void setMode(MonthCronTypeMode value);

	EList<Integer> getSelected();

} // MonthCronType
