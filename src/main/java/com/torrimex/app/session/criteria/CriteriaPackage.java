package com.torrimex.app.session.criteria;

import com.torrimex.app.session.criteria.impl.CriteriaPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the model: each class, its features, each enum, and the meta objects.
 * @see com.torrimex.app.session.criteria.CriteriaFactory
 * @model kind="package"
 * @generated
 */
public interface CriteriaPackage extends EPackage {
	String eNAME = "criteria";

	String eNS_URI = "http://www.torrimex.com/app/session/criteria";

	String eNS_PREFIX = "criteria";

	CriteriaPackage eINSTANCE = CriteriaPackageImpl.init();

	int CRITERIA = 0;
	int CRITERIA__START_DATE = 0;
	int CRITERIA__END_DATE = 1;
	int CRITERIA__SESSION_NAME = 2;
	int CRITERIA__SESSION_NUMBER_LIMIT = 3;
	int CRITERIA__GROUP = 4;
	int CRITERIA__STATUS = 5;
	int CRITERIA_FEATURE_COUNT = 6;

	int GROUP = 1;

	EClass getCriteria();
	EAttribute getCriteria_StartDate();
	EAttribute getCriteria_EndDate();
	EAttribute getCriteria_SessionName();
	EAttribute getCriteria_SessionNumberLimit();
	EAttribute getCriteria_Group();
	EAttribute getCriteria_Status();
	EEnum getGroup();
	CriteriaFactory getCriteriaFactory();

	interface Literals {
		EClass CRITERIA = eINSTANCE.getCriteria();
		EAttribute CRITERIA__START_DATE = eINSTANCE.getCriteria_StartDate();
		EAttribute CRITERIA__END_DATE = eINSTANCE.getCriteria_EndDate();
		EAttribute CRITERIA__SESSION_NAME = eINSTANCE.getCriteria_SessionName();
		EAttribute CRITERIA__SESSION_NUMBER_LIMIT = eINSTANCE.getCriteria_SessionNumberLimit();
		EAttribute CRITERIA__GROUP = eINSTANCE.getCriteria_Group();
		EAttribute CRITERIA__STATUS = eINSTANCE.getCriteria_Status();
		EEnum GROUP = eINSTANCE.getGroup();
	}

} //CriteriaPackage
