package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Delivery Type</b></em>'.
 * <p>
 * Schedule of a delivery (trigger group "Deliveries").
 * </p>
 * @see com.torrimex.quartz.cron.CronPackage#getDeliveryType()
 * @model
 * @generated
 */
public interface DeliveryType extends QuartzType {
	String getName();

	void setName(String value);

	ExecType getExecutionType();

	void setExecutionType(ExecType value);

	EList<ScheduleParameter> getParameter();

} // DeliveryType
