package com.torrimex.externalize.impl;

import com.torrimex.externalize.AttributeType;
import com.torrimex.externalize.DocumentRoot;
import com.torrimex.externalize.ExternalizeFactory;
import com.torrimex.externalize.ExternalizePackage;
import com.torrimex.externalize.ExternalizeType;
import com.torrimex.externalize.NodeType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @see com.torrimex.externalize.ExternalizePackage
 * @generated
 */
public class ExternalizePackageImpl extends EPackageImpl implements ExternalizePackage {
	private EClass attributeTypeEClass = null;
	private EClass documentRootEClass = null;
	private EClass externalizeTypeEClass = null;
	private EClass nodeTypeEClass = null;

	private ExternalizePackageImpl() {
		super(eNS_URI, ExternalizeFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model.
	 * Must not use ExternalizePackage.eINSTANCE or ExternalizePackage.Literals, which are not set yet.
	 * @generated
	 */
	public static ExternalizePackage init() {
		if (isInited) return (ExternalizePackage)EPackage.Registry.INSTANCE.getEPackage(ExternalizePackage.eNS_URI);

		Object registeredExternalizePackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		ExternalizePackageImpl theExternalizePackage = registeredExternalizePackage instanceof ExternalizePackageImpl ? (ExternalizePackageImpl)registeredExternalizePackage : new ExternalizePackageImpl();

		isInited = true;

		XMLTypePackage.eINSTANCE.eClass();

		theExternalizePackage.createPackageContents();
		theExternalizePackage.initializePackageContents();
		theExternalizePackage.freeze();

		EPackage.Registry.INSTANCE.put(ExternalizePackage.eNS_URI, theExternalizePackage);
		return theExternalizePackage;
	}

	public EClass getAttributeType() {
		return attributeTypeEClass;
	}

	public EAttribute getAttributeType_Value() {
		return (EAttribute)attributeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttributeType_DisplayName() {
		return (EAttribute)attributeTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAttributeType_Type() {
		return (EAttribute)attributeTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAttributeType_Unbounded() {
		return (EAttribute)attributeTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getAttributeType_XmlName() {
		return (EAttribute)attributeTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_Attribute() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_Externalize() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_Node() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EClass getExternalizeType() {
		return externalizeTypeEClass;
	}

	public EReference getExternalizeType_Node() {
		return (EReference)externalizeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExternalizeType_ConfigurationCode() {
		return (EAttribute)externalizeTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExternalizeType_Date() {
		return (EAttribute)externalizeTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExternalizeType_ImportDate() {
		return (EAttribute)externalizeTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getExternalizeType_ImportUser() {
		return (EAttribute)externalizeTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getExternalizeType_PackageId() {
		return (EAttribute)externalizeTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExternalizeType_ProcessId() {
		return (EAttribute)externalizeTypeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getExternalizeType_UserName() {
		return (EAttribute)externalizeTypeEClass.getEStructuralFeatures().get(7);
	}

	public EClass getNodeType() {
		return nodeTypeEClass;
	}

	public EReference getNodeType_Attribute() {
		return (EReference)nodeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getNodeType_Node() {
		return (EReference)nodeTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getNodeType_DefType() {
		return (EAttribute)nodeTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getNodeType_Id() {
		return (EAttribute)nodeTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getNodeType_Name() {
		return (EAttribute)nodeTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getNodeType_XmlName() {
		return (EAttribute)nodeTypeEClass.getEStructuralFeatures().get(5);
	}

	public ExternalizeFactory getExternalizeFactory() {
		return (ExternalizeFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		attributeTypeEClass = createEClass(ATTRIBUTE_TYPE);
		createEAttribute(attributeTypeEClass, ATTRIBUTE_TYPE__VALUE);
		createEAttribute(attributeTypeEClass, ATTRIBUTE_TYPE__DISPLAY_NAME);
		createEAttribute(attributeTypeEClass, ATTRIBUTE_TYPE__TYPE);
		createEAttribute(attributeTypeEClass, ATTRIBUTE_TYPE__UNBOUNDED);
		createEAttribute(attributeTypeEClass, ATTRIBUTE_TYPE__XML_NAME);
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ATTRIBUTE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__EXTERNALIZE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__NODE);
		externalizeTypeEClass = createEClass(EXTERNALIZE_TYPE);
		createEReference(externalizeTypeEClass, EXTERNALIZE_TYPE__NODE);
		createEAttribute(externalizeTypeEClass, EXTERNALIZE_TYPE__CONFIGURATION_CODE);
		createEAttribute(externalizeTypeEClass, EXTERNALIZE_TYPE__DATE);
		createEAttribute(externalizeTypeEClass, EXTERNALIZE_TYPE__IMPORT_DATE);
		createEAttribute(externalizeTypeEClass, EXTERNALIZE_TYPE__IMPORT_USER);
		createEAttribute(externalizeTypeEClass, EXTERNALIZE_TYPE__PACKAGE_ID);
		createEAttribute(externalizeTypeEClass, EXTERNALIZE_TYPE__PROCESS_ID);
		createEAttribute(externalizeTypeEClass, EXTERNALIZE_TYPE__USER_NAME);
		nodeTypeEClass = createEClass(NODE_TYPE);
		createEReference(nodeTypeEClass, NODE_TYPE__ATTRIBUTE);
		createEReference(nodeTypeEClass, NODE_TYPE__NODE);
		createEAttribute(nodeTypeEClass, NODE_TYPE__DEF_TYPE);
		createEAttribute(nodeTypeEClass, NODE_TYPE__ID);
		createEAttribute(nodeTypeEClass, NODE_TYPE__NAME);
		createEAttribute(nodeTypeEClass, NODE_TYPE__XML_NAME);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		initEClass(attributeTypeEClass, AttributeType.class, "AttributeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAttributeType_Value(), theXMLTypePackage.getString(), "value", null, 0, -1, AttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeType_DisplayName(), theXMLTypePackage.getString(), "displayName", null, 0, 1, AttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeType_Type(), theXMLTypePackage.getString(), "type", null, 0, 1, AttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeType_Unbounded(), theXMLTypePackage.getString(), "unbounded", null, 0, 1, AttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeType_XmlName(), theXMLTypePackage.getString(), "xmlName", null, 0, 1, AttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Attribute(), this.getAttributeType(), null, "attribute", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Externalize(), this.getExternalizeType(), null, "externalize", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Node(), this.getNodeType(), null, "node", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(externalizeTypeEClass, ExternalizeType.class, "ExternalizeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExternalizeType_Node(), this.getNodeType(), null, "node", null, 0, -1, ExternalizeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExternalizeType_ConfigurationCode(), theXMLTypePackage.getString(), "configurationCode", null, 0, 1, ExternalizeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExternalizeType_Date(), theXMLTypePackage.getDateTime(), "date", null, 0, 1, ExternalizeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExternalizeType_ImportDate(), theXMLTypePackage.getDateTime(), "importDate", null, 0, 1, ExternalizeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExternalizeType_ImportUser(), theXMLTypePackage.getString(), "importUser", null, 0, 1, ExternalizeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExternalizeType_PackageId(), theXMLTypePackage.getString(), "packageId", null, 0, 1, ExternalizeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExternalizeType_ProcessId(), theXMLTypePackage.getString(), "processId", null, 0, 1, ExternalizeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExternalizeType_UserName(), theXMLTypePackage.getString(), "userName", null, 0, 1, ExternalizeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nodeTypeEClass, NodeType.class, "NodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNodeType_Attribute(), this.getAttributeType(), null, "attribute", null, 0, -1, NodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getNodeType_Node(), this.getNodeType(), null, "node", null, 0, -1, NodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNodeType_DefType(), theXMLTypePackage.getString(), "defType", null, 0, 1, NodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNodeType_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, NodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNodeType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, NodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNodeType_XmlName(), theXMLTypePackage.getString(), "xmlName", null, 0, 1, NodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createExtendedMetaDataAnnotations();
	}

	/**
	 * The document root maps the three global elements; the other classes use their feature names.
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		addAnnotation(getDocumentRoot_Attribute(), source, new String[] {"kind", "element", "name", "attribute", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_Externalize(), source, new String[] {"kind", "element", "name", "externalize", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_Node(), source, new String[] {"kind", "element", "name", "node", "namespace", "##targetNamespace"});
		addAnnotation(getAttributeType_Value(), source, new String[] {"kind", "element", "name", "value"});
	}

} //ExternalizePackageImpl
