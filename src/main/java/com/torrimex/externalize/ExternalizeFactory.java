package com.torrimex.externalize;

import com.torrimex.externalize.impl.ExternalizeFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.torrimex.externalize.ExternalizePackage
 * @generated
 */
public interface ExternalizeFactory extends EFactory {
	ExternalizeFactory eINSTANCE = ExternalizeFactoryImpl.init();

	AttributeType createAttributeType();

	DocumentRoot createDocumentRoot();

	ExternalizeType createExternalizeType();

	NodeType createNodeType();

	ExternalizePackage getExternalizePackage();

} //ExternalizeFactory
