package com.torrimex.quartz.cron;

/**
 * A representation of the model object '<em><b>Purge Type</b></em>'.
 * <p>
 * Schedule of the session purge job (trigger group "Purge"): keeps purgeValue sessions or days.
 * </p>
 * @see com.torrimex.quartz.cron.CronPackage#getPurgeType()
 * @model
 * @generated
 */
public interface PurgeType extends QuartzType {
	String getName();

	void setName(String value);

	PurgeUnit getPurgeUnit();

	void setPurgeUnit(PurgeUnit value);

	int getPurgeValue();

	void setPurgeValue(int value);

} // PurgeType
