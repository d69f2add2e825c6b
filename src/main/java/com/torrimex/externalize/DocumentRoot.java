package com.torrimex.externalize;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>DocumentRoot</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.externalize.ExternalizePackage#getDocumentRoot()
 * @model extendedMetaData="name='' kind='mixed'"
 * @generated
 */
public interface DocumentRoot extends EObject {
	FeatureMap getMixed();
	EMap<String, String> getXMLNSPrefixMap();
	EMap<String, String> getXSISchemaLocation();
	AttributeType getAttribute();
	void setAttribute(AttributeType value);
	ExternalizeType getExternalize();
	void setExternalize(ExternalizeType value);
	NodeType getNode();
	void setNode(NodeType value);
} // DocumentRoot
