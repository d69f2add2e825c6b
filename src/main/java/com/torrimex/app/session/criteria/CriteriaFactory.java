package com.torrimex.app.session.criteria;

import com.torrimex.app.session.criteria.impl.CriteriaFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see com.torrimex.app.session.criteria.CriteriaPackage
 * @generated
 */
public interface CriteriaFactory extends EFactory {
	CriteriaFactory eINSTANCE = CriteriaFactoryImpl.init();

	Criteria createCriteria();

	CriteriaPackage getCriteriaPackage();

} //CriteriaFactory
