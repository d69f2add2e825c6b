package com.torrimex.app.session.criteria.impl;

import com.torrimex.app.session.criteria.Criteria;
import com.torrimex.app.session.criteria.CriteriaFactory;
import com.torrimex.app.session.criteria.CriteriaPackage;
import com.torrimex.app.session.criteria.Group;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>. Classifiers are created in ID order and the features
 * of each class in feature ID order, so the IDs in CriteriaPackage hold.
 * @generated
 */
public class CriteriaPackageImpl extends EPackageImpl implements CriteriaPackage {
	private EClass criteriaEClass = null;
	private EEnum groupEEnum = null;

	private CriteriaPackageImpl() {
		super(eNS_URI, CriteriaFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static CriteriaPackage init() {
		if (isInited) return (CriteriaPackage)EPackage.Registry.INSTANCE.getEPackage(CriteriaPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredCriteriaPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		CriteriaPackageImpl theCriteriaPackage = registeredCriteriaPackage instanceof CriteriaPackageImpl ? (CriteriaPackageImpl)registeredCriteriaPackage : new CriteriaPackageImpl();

		isInited = true;

		// Create package meta-data objects
		theCriteriaPackage.createPackageContents();

		// Initialize created meta-data
		theCriteriaPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCriteriaPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(CriteriaPackage.eNS_URI, theCriteriaPackage);
		return theCriteriaPackage;
	}

	public EClass getCriteria() {
		return criteriaEClass;
	}

	public EAttribute getCriteria_StartDate() {
		return (EAttribute)criteriaEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCriteria_EndDate() {
		return (EAttribute)criteriaEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCriteria_SessionName() {
		return (EAttribute)criteriaEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCriteria_SessionNumberLimit() {
		return (EAttribute)criteriaEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCriteria_Group() {
		return (EAttribute)criteriaEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getCriteria_Status() {
		return (EAttribute)criteriaEClass.getEStructuralFeatures().get(5);
	}

	public EEnum getGroup() {
		return groupEEnum;
	}

	public CriteriaFactory getCriteriaFactory() {
		return (CriteriaFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		criteriaEClass = createEClass(CRITERIA);
		createEAttribute(criteriaEClass, CRITERIA__START_DATE);
		createEAttribute(criteriaEClass, CRITERIA__END_DATE);
		createEAttribute(criteriaEClass, CRITERIA__SESSION_NAME);
		createEAttribute(criteriaEClass, CRITERIA__SESSION_NUMBER_LIMIT);
		createEAttribute(criteriaEClass, CRITERIA__GROUP);
		createEAttribute(criteriaEClass, CRITERIA__STATUS);

		// Create enums
		groupEEnum = createEEnum(GROUP);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);


		// Initialize classes and features; add operations and parameters
		initEClass(criteriaEClass, Criteria.class, "Criteria", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCriteria_StartDate(), ecorePackage.getEString(), "startDate", "yesterday", 0, 1, Criteria.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCriteria_EndDate(), ecorePackage.getEString(), "endDate", "today", 0, 1, Criteria.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCriteria_SessionName(), ecorePackage.getEString(), "sessionName", null, 0, 1, Criteria.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCriteria_SessionNumberLimit(), ecorePackage.getEInt(), "sessionNumberLimit", "100", 0, 1, Criteria.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCriteria_Group(), this.getGroup(), "group", null, 0, -1, Criteria.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCriteria_Status(), ecorePackage.getEInt(), "status", null, 0, -1, Criteria.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(groupEEnum, Group.class, "Group");
		addEEnumLiteral(groupEEnum, Group.NAME);
		addEEnumLiteral(groupEEnum, Group.STATUS);
		addEEnumLiteral(groupEEnum, Group.LOG_NAME);
		addEEnumLiteral(groupEEnum, Group.LOG_TYPE);
		addEEnumLiteral(groupEEnum, Group.RUNTIME);
		addEEnumLiteral(groupEEnum, Group.GUEST_HOST);
		addEEnumLiteral(groupEEnum, Group.LAUNCH_MODE);
		addEEnumLiteral(groupEEnum, Group.EXECUTION_MODE);
		addEEnumLiteral(groupEEnum, Group.PACKAGE_ID);
		addEEnumLiteral(groupEEnum, Group.CONFIGURATION);

		// Create resource
		createResource(eNS_URI);
	}

} //CriteriaPackageImpl
