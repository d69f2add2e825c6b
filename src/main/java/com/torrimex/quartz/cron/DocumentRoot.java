package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * Root of a .cron document; its single deliverySchedule or purgeSchedule element is kept in the
 * mixed feature map.
 * </p>
 * @see com.torrimex.quartz.cron.CronPackage#getDocumentRoot()
 * @model extendedMetaData="name='' kind='mixed'"
 * @generated
 */
public interface DocumentRoot extends EObject {
	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();

	EMap<String, String> getXSISchemaLocation();

	DeliveryType getDeliverySchedule();

	void setDeliverySchedule(DeliveryType value);

	PurgeType getPurgeSchedule();

	void setPurgeSchedule(PurgeType value);

} // DocumentRoot
