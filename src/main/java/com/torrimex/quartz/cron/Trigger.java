package com.torrimex.quartz.cron;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Trigger</b></em>'.
 * @see com.torrimex.quartz.cron.CronPackage#getTrigger()
 * @model abstract="true"
 * @generated
 */
public interface Trigger extends EObject {

} // Trigger
