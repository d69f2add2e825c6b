package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Day Of Month</b></em>'.
 * <p>
 * Day-of-month field: *, selected days, L, LW, or the weekday nearest to the selected day (nW).
 * </p>
 * @see com.torrimex.quartz.cron.CronPackage#getDayOfMonth()
 * @model
 * @generated
 */
public interface DayOfMonth extends EObject {
	DayOfMonthMode getMode();

	void setMode(DayOfMonthMode value);

	EList<Integer> getSelected();

} // DayOfMonth
