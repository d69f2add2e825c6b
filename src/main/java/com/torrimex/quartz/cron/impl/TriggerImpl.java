package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronPackage;
import com.torrimex.quartz.cron.Trigger;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Trigger</b></em>'.
 * @generated
 */
public abstract class TriggerImpl extends EObjectImpl implements Trigger {
	protected TriggerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CronPackage.Literals.TRIGGER;
	}

} //TriggerImpl
