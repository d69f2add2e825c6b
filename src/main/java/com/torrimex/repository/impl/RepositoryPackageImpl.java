package com.torrimex.repository.impl;

import com.torrimex.repository.Attribute;
import com.torrimex.repository.AttributeRef;
import com.torrimex.repository.Build;
import com.torrimex.repository.BuildVersion;
import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.DeliverableStatus;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.Display;
import com.torrimex.repository.DocumentRoot;
import com.torrimex.repository.Element;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Node;
import com.torrimex.repository.Publication;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.RuntimeStatus;
import com.torrimex.repository.SelectedValue;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.repository.Value;
import com.torrimex.repository.ValueData;
import com.torrimex.repository.ValueVersion;
import com.torrimex.repository.VersionStatus;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * The classifiers and features are created in the order of their IDs in RepositoryPackage, which
 * the factory and the Impl classes switch on.
 * <!-- end-user-doc -->
 * @see com.torrimex.repository.RepositoryPackage
 * @generated
 */
public class RepositoryPackageImpl extends EPackageImpl implements RepositoryPackage {
	private EClass attributeEClass = null;
	private EClass attributeRefEClass = null;
	private EClass buildEClass = null;
	private EClass buildVersionEClass = null;
	private EClass confEClass = null;
	private EClass deliverableEClass = null;
	private EClass deliverablePublicationEClass = null;
	private EClass deliverableVersionEClass = null;
	private EClass displayEClass = null;
	private EClass documentRootEClass = null;
	private EClass elementEClass = null;
	private EClass mainDeliverableEClass = null;
	private EClass nodeEClass = null;
	private EClass packageEClass = null;
	private EClass processEClass = null;
	private EClass publicationEClass = null;
	private EClass repositoryEClass = null;
	private EClass runtimeAnalyseEClass = null;
	private EClass selectedValueEClass = null;
	private EClass subBuildVersionEClass = null;
	private EClass valueEClass = null;
	private EClass valueDataEClass = null;
	private EClass valueVersionEClass = null;
	private EEnum deliverableStatusEEnum = null;
	private EEnum runtimeStatusEEnum = null;
	private EEnum versionStatusEEnum = null;
	private EDataType deliverableStatusObjectEDataType = null;
	private EDataType runtimeStatusObjectEDataType = null;
	private EDataType versionStatusObjectEDataType = null;

	private RepositoryPackageImpl() {
		super(eNS_URI, RepositoryFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * Must not use RepositoryPackage.eINSTANCE or RepositoryPackage.Literals, which are not set yet.
	 * @generated
	 */
	public static RepositoryPackage init() {
		if (isInited) return (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage(RepositoryPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredRepositoryPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		RepositoryPackageImpl theRepositoryPackage = registeredRepositoryPackage instanceof RepositoryPackageImpl ? (RepositoryPackageImpl)registeredRepositoryPackage : new RepositoryPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theRepositoryPackage.createPackageContents();

		// Initialize created meta-data
		theRepositoryPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRepositoryPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(RepositoryPackage.eNS_URI, theRepositoryPackage);
		return theRepositoryPackage;
	}

	public EClass getAttribute() {
		return attributeEClass;
	}

	public EAttribute getAttribute_DisplayName() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttribute_Type() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAttribute_Unbounded() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAttribute_XmlName() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getAttributeRef() {
		return attributeRefEClass;
	}

	public EAttribute getAttributeRef_NodeId() {
		return (EAttribute)attributeRefEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttributeRef_XmlName() {
		return (EAttribute)attributeRefEClass.getEStructuralFeatures().get(1);
	}

	public EClass getBuild() {
		return buildEClass;
	}

	public EReference getBuild_Conf() {
		return (EReference)buildEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBuild_Runtime() {
		return (EReference)buildEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBuild_Author() {
		return (EAttribute)buildEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBuild_Id() {
		return (EAttribute)buildEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBuild_Name() {
		return (EAttribute)buildEClass.getEStructuralFeatures().get(4);
	}

	public EClass getBuildVersion() {
		return buildVersionEClass;
	}

	public EReference getBuildVersion_Value() {
		return (EReference)buildVersionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBuildVersion_ConfCode() {
		return (EAttribute)buildVersionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getBuildVersion_SubVersion() {
		return (EReference)buildVersionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBuildVersion_Author() {
		return (EAttribute)buildVersionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBuildVersion_BuildDate() {
		return (EAttribute)buildVersionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getBuildVersion_Description() {
		return (EAttribute)buildVersionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getBuildVersion_Id() {
		return (EAttribute)buildVersionEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getBuildVersion_Version() {
		return (EAttribute)buildVersionEClass.getEStructuralFeatures().get(7);
	}

	public EClass getConf() {
		return confEClass;
	}

	public EReference getConf_Value() {
		return (EReference)confEClass.getEStructuralFeatures().get(0);
	}

	public EReference getConf_Build() {
		return (EReference)confEClass.getEStructuralFeatures().get(1);
	}

	public EReference getConf_Deliverable() {
		return (EReference)confEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getConf_Author() {
		return (EAttribute)confEClass.getEStructuralFeatures().get(3);
	}

	public EReference getConf_Children() {
		return (EReference)confEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getConf_ConfCode() {
		return (EAttribute)confEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getConf_Descrpition() {
		return (EAttribute)confEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getConf_Id() {
		return (EAttribute)confEClass.getEStructuralFeatures().get(7);
	}

	public EReference getConf_Parents() {
		return (EReference)confEClass.getEStructuralFeatures().get(8);
	}

	public EClass getDeliverable() {
		return deliverableEClass;
	}

	public EReference getDeliverable_SelectedValue() {
		return (EReference)deliverableEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDeliverable_Conf() {
		return (EReference)deliverableEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDeliverable_Id() {
		return (EAttribute)deliverableEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDeliverable_Status() {
		return (EAttribute)deliverableEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDeliverablePublication() {
		return deliverablePublicationEClass;
	}

	public EAttribute getDeliverablePublication_Id() {
		return (EAttribute)deliverablePublicationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDeliverablePublication_Name() {
		return (EAttribute)deliverablePublicationEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDeliverablePublication_Ref() {
		return (EReference)deliverablePublicationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDeliverablePublication_Remote() {
		return (EAttribute)deliverablePublicationEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDeliverableVersion() {
		return deliverableVersionEClass;
	}

	public EReference getDeliverableVersion_Runtime() {
		return (EReference)deliverableVersionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDeliverableVersion_Package() {
		return (EReference)deliverableVersionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDeliverableVersion_Selected() {
		return (EAttribute)deliverableVersionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDeliverableVersion_Status() {
		return (EAttribute)deliverableVersionEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDisplay() {
		return displayEClass;
	}

	public EAttribute getDisplay_Code() {
		return (EAttribute)displayEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDisplay_DisplayName() {
		return (EAttribute)displayEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDisplay_Hidden() {
		return (EAttribute)displayEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDisplay_IconPath() {
		return (EAttribute)displayEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDisplay_Type() {
		return (EAttribute)displayEClass.getEStructuralFeatures().get(4);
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

	public EReference getDocumentRoot_Repository() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getElement() {
		return elementEClass;
	}

	public EAttribute getElement_Code() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getElement_ImportDate() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getElement_ImportPackageId() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(2);
	}

	public EClass getMainDeliverable() {
		return mainDeliverableEClass;
	}

	public EReference getMainDeliverable_RuntimeAnalyse() {
		return (EReference)mainDeliverableEClass.getEStructuralFeatures().get(0);
	}

	public EReference getMainDeliverable_SubDeliverable() {
		return (EReference)mainDeliverableEClass.getEStructuralFeatures().get(1);
	}

	public EReference getMainDeliverable_Version() {
		return (EReference)mainDeliverableEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getMainDeliverable_CreationDate() {
		return (EAttribute)mainDeliverableEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getMainDeliverable_Description() {
		return (EAttribute)mainDeliverableEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getMainDeliverable_IsWsdl() {
		return (EAttribute)mainDeliverableEClass.getEStructuralFeatures().get(5);
	}

	public EReference getMainDeliverable_Publication() {
		return (EReference)mainDeliverableEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getMainDeliverable_Status() {
		return (EAttribute)mainDeliverableEClass.getEStructuralFeatures().get(7);
	}

	public EClass getNode() {
		return nodeEClass;
	}

	public EReference getNode_Attribute() {
		return (EReference)nodeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getNode_Node() {
		return (EReference)nodeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getNode_Id() {
		return (EAttribute)nodeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getNode_Name() {
		return (EAttribute)nodeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getNode_Position() {
		return (EAttribute)nodeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getNode_UserName() {
		return (EAttribute)nodeEClass.getEStructuralFeatures().get(5);
	}

	public EClass getPackage() {
		return packageEClass;
	}

	public EReference getPackage_Value() {
		return (EReference)packageEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPackage_Version() {
		return (EReference)packageEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPackage_Author() {
		return (EAttribute)packageEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPackage_BuildDate() {
		return (EAttribute)packageEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPackage_ExportConf() {
		return (EAttribute)packageEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getPackage_Id() {
		return (EAttribute)packageEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getPackage_ImportDate() {
		return (EAttribute)packageEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getPackage_Name() {
		return (EAttribute)packageEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getPackage_Selected() {
		return (EAttribute)packageEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getPackage_WorkspaceLocation() {
		return (EAttribute)packageEClass.getEStructuralFeatures().get(9);
	}

	public EClass getProcess() {
		return processEClass;
	}

	public EReference getProcess_Package() {
		return (EReference)processEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcess_Deliverable() {
		return (EReference)processEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getProcess_Id() {
		return (EAttribute)processEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getProcess_ImportDate() {
		return (EAttribute)processEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getProcess_ImportPackageId() {
		return (EAttribute)processEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getProcess_Name() {
		return (EAttribute)processEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getProcess_VirtualFolder() {
		return (EAttribute)processEClass.getEStructuralFeatures().get(6);
	}

	public EClass getPublication() {
		return publicationEClass;
	}

	public EAttribute getPublication_Author() {
		return (EAttribute)publicationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPublication_Date() {
		return (EAttribute)publicationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPublication_Host() {
		return (EAttribute)publicationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPublication_Name() {
		return (EAttribute)publicationEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPublication_Port() {
		return (EAttribute)publicationEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getPublication_RuntimeRef() {
		return (EAttribute)publicationEClass.getEStructuralFeatures().get(5);
	}

	public EClass getRepository() {
		return repositoryEClass;
	}

	public EReference getRepository_Node() {
		return (EReference)repositoryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRepository_Display() {
		return (EReference)repositoryEClass.getEStructuralFeatures().get(1);
	}

	public EReference getRepository_Conf() {
		return (EReference)repositoryEClass.getEStructuralFeatures().get(2);
	}

	public EReference getRepository_Process() {
		return (EReference)repositoryEClass.getEStructuralFeatures().get(3);
	}

	public EReference getRepository_Build() {
		return (EReference)repositoryEClass.getEStructuralFeatures().get(4);
	}

	public EReference getRepository_Publication() {
		return (EReference)repositoryEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getRepository_Id() {
		return (EAttribute)repositoryEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getRepository_Version() {
		return (EAttribute)repositoryEClass.getEStructuralFeatures().get(7);
	}

	public EClass getRuntimeAnalyse() {
		return runtimeAnalyseEClass;
	}

	public EAttribute getRuntimeAnalyse_Author() {
		return (EAttribute)runtimeAnalyseEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRuntimeAnalyse_BuildDate() {
		return (EAttribute)runtimeAnalyseEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRuntimeAnalyse_CheckDate() {
		return (EAttribute)runtimeAnalyseEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRuntimeAnalyse_ConfCode() {
		return (EAttribute)runtimeAnalyseEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getRuntimeAnalyse_DeliverableId() {
		return (EAttribute)runtimeAnalyseEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getRuntimeAnalyse_Description() {
		return (EAttribute)runtimeAnalyseEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getRuntimeAnalyse_ProcessId() {
		return (EAttribute)runtimeAnalyseEClass.getEStructuralFeatures().get(6);
	}

	public EReference getRuntimeAnalyse_Runtime() {
		return (EReference)runtimeAnalyseEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getRuntimeAnalyse_Status() {
		return (EAttribute)runtimeAnalyseEClass.getEStructuralFeatures().get(8);
	}

	public EReference getRuntimeAnalyse_Version() {
		return (EReference)runtimeAnalyseEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getRuntimeAnalyse_VersionId() {
		return (EAttribute)runtimeAnalyseEClass.getEStructuralFeatures().get(10);
	}

	public EClass getSelectedValue() {
		return selectedValueEClass;
	}

	public EReference getSelectedValue_SelectedValue() {
		return (EReference)selectedValueEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSelectedValue_Value() {
		return (EReference)selectedValueEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSubBuildVersion() {
		return subBuildVersionEClass;
	}

	public EReference getSubBuildVersion_Value() {
		return (EReference)subBuildVersionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSubBuildVersion_MainConfCode() {
		return (EAttribute)subBuildVersionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSubBuildVersion_Status() {
		return (EAttribute)subBuildVersionEClass.getEStructuralFeatures().get(2);
	}

	public EClass getValue() {
		return valueEClass;
	}

	public EReference getValue_SelectedValue() {
		return (EReference)valueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getValueData() {
		return valueDataEClass;
	}

	public EAttribute getValueData_String() {
		return (EAttribute)valueDataEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getValueData_Value() {
		return (EAttribute)valueDataEClass.getEStructuralFeatures().get(1);
	}

	public EClass getValueVersion() {
		return valueVersionEClass;
	}

	public EAttribute getValueVersion_ConfCode() {
		return (EAttribute)valueVersionEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getDeliverableStatus() {
		return deliverableStatusEEnum;
	}

	public EEnum getRuntimeStatus() {
		return runtimeStatusEEnum;
	}

	public EEnum getVersionStatus() {
		return versionStatusEEnum;
	}

	public EDataType getDeliverableStatusObject() {
		return deliverableStatusObjectEDataType;
	}

	public EDataType getRuntimeStatusObject() {
		return runtimeStatusObjectEDataType;
	}

	public EDataType getVersionStatusObject() {
		return versionStatusObjectEDataType;
	}

	public RepositoryFactory getRepositoryFactory() {
		return (RepositoryFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		attributeEClass = createEClass(ATTRIBUTE);
		createEAttribute(attributeEClass, ATTRIBUTE__DISPLAY_NAME);
		createEAttribute(attributeEClass, ATTRIBUTE__TYPE);
		createEAttribute(attributeEClass, ATTRIBUTE__UNBOUNDED);
		createEAttribute(attributeEClass, ATTRIBUTE__XML_NAME);

		attributeRefEClass = createEClass(ATTRIBUTE_REF);
		createEAttribute(attributeRefEClass, ATTRIBUTE_REF__NODE_ID);
		createEAttribute(attributeRefEClass, ATTRIBUTE_REF__XML_NAME);

		buildEClass = createEClass(BUILD);
		createEReference(buildEClass, BUILD__CONF);
		createEReference(buildEClass, BUILD__RUNTIME);
		createEAttribute(buildEClass, BUILD__AUTHOR);
		createEAttribute(buildEClass, BUILD__ID);
		createEAttribute(buildEClass, BUILD__NAME);

		buildVersionEClass = createEClass(BUILD_VERSION);
		createEReference(buildVersionEClass, BUILD_VERSION__VALUE);
		createEAttribute(buildVersionEClass, BUILD_VERSION__CONF_CODE);
		createEReference(buildVersionEClass, BUILD_VERSION__SUB_VERSION);
		createEAttribute(buildVersionEClass, BUILD_VERSION__AUTHOR);
		createEAttribute(buildVersionEClass, BUILD_VERSION__BUILD_DATE);
		createEAttribute(buildVersionEClass, BUILD_VERSION__DESCRIPTION);
		createEAttribute(buildVersionEClass, BUILD_VERSION__ID);
		createEAttribute(buildVersionEClass, BUILD_VERSION__VERSION);

		confEClass = createEClass(CONF);
		createEReference(confEClass, CONF__VALUE);
		createEReference(confEClass, CONF__BUILD);
		createEReference(confEClass, CONF__DELIVERABLE);
		createEAttribute(confEClass, CONF__AUTHOR);
		createEReference(confEClass, CONF__CHILDREN);
		createEAttribute(confEClass, CONF__CONF_CODE);
		createEAttribute(confEClass, CONF__DESCRPITION);
		createEAttribute(confEClass, CONF__ID);
		createEReference(confEClass, CONF__PARENTS);

		deliverableEClass = createEClass(DELIVERABLE);
		createEReference(deliverableEClass, DELIVERABLE__SELECTED_VALUE);
		createEReference(deliverableEClass, DELIVERABLE__CONF);
		createEAttribute(deliverableEClass, DELIVERABLE__ID);
		createEAttribute(deliverableEClass, DELIVERABLE__STATUS);

		deliverablePublicationEClass = createEClass(DELIVERABLE_PUBLICATION);
		createEAttribute(deliverablePublicationEClass, DELIVERABLE_PUBLICATION__ID);
		createEAttribute(deliverablePublicationEClass, DELIVERABLE_PUBLICATION__NAME);
		createEReference(deliverablePublicationEClass, DELIVERABLE_PUBLICATION__REF);
		createEAttribute(deliverablePublicationEClass, DELIVERABLE_PUBLICATION__REMOTE);

		deliverableVersionEClass = createEClass(DELIVERABLE_VERSION);
		createEReference(deliverableVersionEClass, DELIVERABLE_VERSION__RUNTIME);
		createEReference(deliverableVersionEClass, DELIVERABLE_VERSION__PACKAGE);
		createEAttribute(deliverableVersionEClass, DELIVERABLE_VERSION__SELECTED);
		createEAttribute(deliverableVersionEClass, DELIVERABLE_VERSION__STATUS);

		displayEClass = createEClass(DISPLAY);
		createEAttribute(displayEClass, DISPLAY__CODE);
		createEAttribute(displayEClass, DISPLAY__DISPLAY_NAME);
		createEAttribute(displayEClass, DISPLAY__HIDDEN);
		createEAttribute(displayEClass, DISPLAY__ICON_PATH);
		createEAttribute(displayEClass, DISPLAY__TYPE);

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__REPOSITORY);

		elementEClass = createEClass(ELEMENT);
		createEAttribute(elementEClass, ELEMENT__CODE);
		createEAttribute(elementEClass, ELEMENT__IMPORT_DATE);
		createEAttribute(elementEClass, ELEMENT__IMPORT_PACKAGE_ID);

		mainDeliverableEClass = createEClass(MAIN_DELIVERABLE);
		createEReference(mainDeliverableEClass, MAIN_DELIVERABLE__RUNTIME_ANALYSE);
		createEReference(mainDeliverableEClass, MAIN_DELIVERABLE__SUB_DELIVERABLE);
		createEReference(mainDeliverableEClass, MAIN_DELIVERABLE__VERSION);
		createEAttribute(mainDeliverableEClass, MAIN_DELIVERABLE__CREATION_DATE);
		createEAttribute(mainDeliverableEClass, MAIN_DELIVERABLE__DESCRIPTION);
		createEAttribute(mainDeliverableEClass, MAIN_DELIVERABLE__IS_WSDL);
		createEReference(mainDeliverableEClass, MAIN_DELIVERABLE__PUBLICATION);
		createEAttribute(mainDeliverableEClass, MAIN_DELIVERABLE__STATUS);

		nodeEClass = createEClass(NODE);
		createEReference(nodeEClass, NODE__ATTRIBUTE);
		createEReference(nodeEClass, NODE__NODE);
		createEAttribute(nodeEClass, NODE__ID);
		createEAttribute(nodeEClass, NODE__NAME);
		createEAttribute(nodeEClass, NODE__POSITION);
		createEAttribute(nodeEClass, NODE__USER_NAME);

		packageEClass = createEClass(PACKAGE);
		createEReference(packageEClass, PACKAGE__VALUE);
		createEReference(packageEClass, PACKAGE__VERSION);
		createEAttribute(packageEClass, PACKAGE__AUTHOR);
		createEAttribute(packageEClass, PACKAGE__BUILD_DATE);
		createEAttribute(packageEClass, PACKAGE__EXPORT_CONF);
		createEAttribute(packageEClass, PACKAGE__ID);
		createEAttribute(packageEClass, PACKAGE__IMPORT_DATE);
		createEAttribute(packageEClass, PACKAGE__NAME);
		createEAttribute(packageEClass, PACKAGE__SELECTED);
		createEAttribute(packageEClass, PACKAGE__WORKSPACE_LOCATION);

		processEClass = createEClass(PROCESS);
		createEReference(processEClass, PROCESS__PACKAGE);
		createEReference(processEClass, PROCESS__DELIVERABLE);
		createEAttribute(processEClass, PROCESS__ID);
		createEAttribute(processEClass, PROCESS__IMPORT_DATE);
		createEAttribute(processEClass, PROCESS__IMPORT_PACKAGE_ID);
		createEAttribute(processEClass, PROCESS__NAME);
		createEAttribute(processEClass, PROCESS__VIRTUAL_FOLDER);

		publicationEClass = createEClass(PUBLICATION);
		createEAttribute(publicationEClass, PUBLICATION__AUTHOR);
		createEAttribute(publicationEClass, PUBLICATION__DATE);
		createEAttribute(publicationEClass, PUBLICATION__HOST);
		createEAttribute(publicationEClass, PUBLICATION__NAME);
		createEAttribute(publicationEClass, PUBLICATION__PORT);
		createEAttribute(publicationEClass, PUBLICATION__RUNTIME_REF);

		repositoryEClass = createEClass(REPOSITORY);
		createEReference(repositoryEClass, REPOSITORY__NODE);
		createEReference(repositoryEClass, REPOSITORY__DISPLAY);
		createEReference(repositoryEClass, REPOSITORY__CONF);
		createEReference(repositoryEClass, REPOSITORY__PROCESS);
		createEReference(repositoryEClass, REPOSITORY__BUILD);
		createEReference(repositoryEClass, REPOSITORY__PUBLICATION);
		createEAttribute(repositoryEClass, REPOSITORY__ID);
		createEAttribute(repositoryEClass, REPOSITORY__VERSION);

		runtimeAnalyseEClass = createEClass(RUNTIME_ANALYSE);
		createEAttribute(runtimeAnalyseEClass, RUNTIME_ANALYSE__AUTHOR);
		createEAttribute(runtimeAnalyseEClass, RUNTIME_ANALYSE__BUILD_DATE);
		createEAttribute(runtimeAnalyseEClass, RUNTIME_ANALYSE__CHECK_DATE);
		createEAttribute(runtimeAnalyseEClass, RUNTIME_ANALYSE__CONF_CODE);
		createEAttribute(runtimeAnalyseEClass, RUNTIME_ANALYSE__DELIVERABLE_ID);
		createEAttribute(runtimeAnalyseEClass, RUNTIME_ANALYSE__DESCRIPTION);
		createEAttribute(runtimeAnalyseEClass, RUNTIME_ANALYSE__PROCESS_ID);
		createEReference(runtimeAnalyseEClass, RUNTIME_ANALYSE__RUNTIME);
		createEAttribute(runtimeAnalyseEClass, RUNTIME_ANALYSE__STATUS);
		createEReference(runtimeAnalyseEClass, RUNTIME_ANALYSE__VERSION);
		createEAttribute(runtimeAnalyseEClass, RUNTIME_ANALYSE__VERSION_ID);

		selectedValueEClass = createEClass(SELECTED_VALUE);
		createEReference(selectedValueEClass, SELECTED_VALUE__SELECTED_VALUE);
		createEReference(selectedValueEClass, SELECTED_VALUE__VALUE);

		subBuildVersionEClass = createEClass(SUB_BUILD_VERSION);
		createEReference(subBuildVersionEClass, SUB_BUILD_VERSION__VALUE);
		createEAttribute(subBuildVersionEClass, SUB_BUILD_VERSION__MAIN_CONF_CODE);
		createEAttribute(subBuildVersionEClass, SUB_BUILD_VERSION__STATUS);

		valueEClass = createEClass(VALUE);
		createEReference(valueEClass, VALUE__SELECTED_VALUE);

		valueDataEClass = createEClass(VALUE_DATA);
		createEAttribute(valueDataEClass, VALUE_DATA__STRING);
		createEAttribute(valueDataEClass, VALUE_DATA__VALUE);

		valueVersionEClass = createEClass(VALUE_VERSION);
		createEAttribute(valueVersionEClass, VALUE_VERSION__CONF_CODE);

		deliverableStatusEEnum = createEEnum(DELIVERABLE_STATUS);
		runtimeStatusEEnum = createEEnum(RUNTIME_STATUS);
		versionStatusEEnum = createEEnum(VERSION_STATUS);
		deliverableStatusObjectEDataType = createEDataType(DELIVERABLE_STATUS_OBJECT);
		runtimeStatusObjectEDataType = createEDataType(RUNTIME_STATUS_OBJECT);
		versionStatusObjectEDataType = createEDataType(VERSION_STATUS_OBJECT);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Add supertypes to classes
		attributeEClass.getESuperTypes().add(this.getElement());
		deliverableVersionEClass.getESuperTypes().add(this.getBuildVersion());
		mainDeliverableEClass.getESuperTypes().add(this.getBuild());
		nodeEClass.getESuperTypes().add(this.getElement());
		selectedValueEClass.getESuperTypes().add(this.getAttributeRef());
		valueEClass.getESuperTypes().add(this.getValueData());
		valueDataEClass.getESuperTypes().add(this.getAttributeRef());
		valueVersionEClass.getESuperTypes().add(this.getValueData());

		// Initialize classes and features; add operations and parameters
		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAttribute_DisplayName(), theXMLTypePackage.getString(), "displayName", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_Type(), theXMLTypePackage.getString(), "type", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_Unbounded(), theXMLTypePackage.getString(), "unbounded", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_XmlName(), theXMLTypePackage.getString(), "xmlName", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeRefEClass, AttributeRef.class, "AttributeRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAttributeRef_NodeId(), theXMLTypePackage.getString(), "nodeId", null, 0, 1, AttributeRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeRef_XmlName(), theXMLTypePackage.getString(), "xmlName", null, 0, 1, AttributeRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(buildEClass, Build.class, "Build", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBuild_Conf(), this.getConf(), this.getConf_Build(), "conf", null, 0, -1, Build.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBuild_Runtime(), ecorePackage.getEObject(), null, "runtime", null, 0, -1, Build.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuild_Author(), theXMLTypePackage.getString(), "author", null, 0, 1, Build.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuild_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, Build.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuild_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, Build.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(buildVersionEClass, BuildVersion.class, "BuildVersion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBuildVersion_Value(), this.getValueVersion(), null, "value", null, 0, -1, BuildVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildVersion_ConfCode(), theXMLTypePackage.getString(), "confCode", null, 0, -1, BuildVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBuildVersion_SubVersion(), this.getSubBuildVersion(), null, "subVersion", null, 0, -1, BuildVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildVersion_Author(), theXMLTypePackage.getString(), "author", null, 0, 1, BuildVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildVersion_BuildDate(), theXMLTypePackage.getDateTime(), "buildDate", null, 0, 1, BuildVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildVersion_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, BuildVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildVersion_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, BuildVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildVersion_Version(), theXMLTypePackage.getString(), "version", null, 0, 1, BuildVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(confEClass, Conf.class, "Conf", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConf_Value(), this.getValue(), null, "value", null, 0, -1, Conf.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConf_Build(), this.getBuild(), this.getBuild_Conf(), "build", null, 0, -1, Conf.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConf_Deliverable(), this.getDeliverable(), this.getDeliverable_Conf(), "deliverable", null, 0, -1, Conf.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConf_Author(), theXMLTypePackage.getString(), "author", null, 0, 1, Conf.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConf_Children(), this.getConf(), this.getConf_Parents(), "children", null, 0, -1, Conf.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConf_ConfCode(), theXMLTypePackage.getString(), "confCode", null, 0, 1, Conf.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConf_Descrpition(), theXMLTypePackage.getString(), "descrpition", null, 0, 1, Conf.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConf_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, Conf.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConf_Parents(), this.getConf(), this.getConf_Children(), "parents", null, 0, -1, Conf.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(deliverableEClass, Deliverable.class, "Deliverable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDeliverable_SelectedValue(), this.getSelectedValue(), null, "selectedValue", null, 0, -1, Deliverable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDeliverable_Conf(), this.getConf(), this.getConf_Deliverable(), "conf", null, 0, 1, Deliverable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeliverable_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, Deliverable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeliverable_Status(), this.getDeliverableStatus(), "status", "SYNCH", 0, 1, Deliverable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(deliverablePublicationEClass, DeliverablePublication.class, "DeliverablePublication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDeliverablePublication_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, DeliverablePublication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeliverablePublication_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, DeliverablePublication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDeliverablePublication_Ref(), this.getMainDeliverable(), this.getMainDeliverable_Publication(), "ref", null, 0, 1, DeliverablePublication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeliverablePublication_Remote(), theXMLTypePackage.getBoolean(), "remote", null, 0, 1, DeliverablePublication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(deliverableVersionEClass, DeliverableVersion.class, "DeliverableVersion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDeliverableVersion_Runtime(), this.getRuntimeAnalyse(), this.getRuntimeAnalyse_Version(), "runtime", null, 0, -1, DeliverableVersion.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDeliverableVersion_Package(), this.getPackage(), this.getPackage_Version(), "package", null, 0, 1, DeliverableVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeliverableVersion_Selected(), theXMLTypePackage.getBoolean(), "selected", null, 0, 1, DeliverableVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeliverableVersion_Status(), this.getVersionStatus(), "status", "SYNCH", 0, 1, DeliverableVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(displayEClass, Display.class, "Display", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDisplay_Code(), theXMLTypePackage.getString(), "code", null, 0, 1, Display.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDisplay_DisplayName(), theXMLTypePackage.getString(), "displayName", null, 0, 1, Display.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDisplay_Hidden(), theXMLTypePackage.getBoolean(), "hidden", null, 0, 1, Display.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDisplay_IconPath(), theXMLTypePackage.getString(), "iconPath", null, 0, 1, Display.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDisplay_Type(), theXMLTypePackage.getString(), "type", null, 0, 1, Display.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Repository(), this.getRepository(), null, "repository", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(elementEClass, Element.class, "Element", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getElement_Code(), theXMLTypePackage.getString(), "code", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_ImportDate(), theXMLTypePackage.getDateTime(), "importDate", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_ImportPackageId(), theXMLTypePackage.getString(), "importPackageId", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mainDeliverableEClass, MainDeliverable.class, "MainDeliverable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMainDeliverable_RuntimeAnalyse(), this.getRuntimeAnalyse(), null, "runtimeAnalyse", null, 0, -1, MainDeliverable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMainDeliverable_SubDeliverable(), this.getDeliverable(), null, "subDeliverable", null, 0, -1, MainDeliverable.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMainDeliverable_Version(), this.getDeliverableVersion(), null, "version", null, 0, -1, MainDeliverable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMainDeliverable_CreationDate(), theXMLTypePackage.getDateTime(), "creationDate", null, 0, 1, MainDeliverable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMainDeliverable_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, MainDeliverable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMainDeliverable_IsWsdl(), theXMLTypePackage.getBoolean(), "isWsdl", null, 0, 1, MainDeliverable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMainDeliverable_Publication(), this.getDeliverablePublication(), this.getDeliverablePublication_Ref(), "publication", null, 0, 1, MainDeliverable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMainDeliverable_Status(), this.getDeliverableStatus(), "status", "SYNCH", 0, 1, MainDeliverable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nodeEClass, Node.class, "Node", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNode_Attribute(), this.getAttribute(), null, "attribute", null, 0, -1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getNode_Node(), this.getNode(), null, "node", null, 0, -1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNode_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNode_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNode_Position(), theXMLTypePackage.getInt(), "position", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNode_UserName(), theXMLTypePackage.getString(), "userName", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(packageEClass, com.torrimex.repository.Package.class, "Package", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPackage_Value(), this.getValue(), null, "value", null, 0, -1, com.torrimex.repository.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPackage_Version(), this.getDeliverableVersion(), this.getDeliverableVersion_Package(), "version", null, 0, -1, com.torrimex.repository.Package.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPackage_Author(), theXMLTypePackage.getString(), "author", null, 0, 1, com.torrimex.repository.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPackage_BuildDate(), theXMLTypePackage.getDateTime(), "buildDate", null, 0, 1, com.torrimex.repository.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPackage_ExportConf(), theXMLTypePackage.getString(), "exportConf", null, 0, 1, com.torrimex.repository.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPackage_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, com.torrimex.repository.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPackage_ImportDate(), theXMLTypePackage.getDateTime(), "importDate", null, 0, 1, com.torrimex.repository.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPackage_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, com.torrimex.repository.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPackage_Selected(), theXMLTypePackage.getBoolean(), "selected", null, 0, 1, com.torrimex.repository.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPackage_WorkspaceLocation(), theXMLTypePackage.getString(), "workspaceLocation", null, 0, 1, com.torrimex.repository.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processEClass, com.torrimex.repository.Process.class, "Process", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcess_Package(), this.getPackage(), null, "package", null, 0, -1, com.torrimex.repository.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcess_Deliverable(), this.getMainDeliverable(), null, "deliverable", null, 0, -1, com.torrimex.repository.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcess_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, com.torrimex.repository.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcess_ImportDate(), theXMLTypePackage.getDateTime(), "importDate", null, 0, 1, com.torrimex.repository.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcess_ImportPackageId(), theXMLTypePackage.getString(), "importPackageId", null, 0, 1, com.torrimex.repository.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcess_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, com.torrimex.repository.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcess_VirtualFolder(), theXMLTypePackage.getString(), "virtualFolder", null, 0, 1, com.torrimex.repository.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(publicationEClass, Publication.class, "Publication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPublication_Author(), theXMLTypePackage.getString(), "author", null, 0, 1, Publication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPublication_Date(), theXMLTypePackage.getDateTime(), "date", null, 0, 1, Publication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPublication_Host(), theXMLTypePackage.getString(), "host", null, 0, 1, Publication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPublication_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, Publication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPublication_Port(), theXMLTypePackage.getInt(), "port", null, 0, 1, Publication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPublication_RuntimeRef(), theXMLTypePackage.getString(), "runtimeRef", null, 0, 1, Publication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(repositoryEClass, Repository.class, "Repository", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRepository_Node(), this.getNode(), null, "node", null, 0, -1, Repository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRepository_Display(), this.getDisplay(), null, "display", null, 0, -1, Repository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRepository_Conf(), this.getConf(), null, "conf", null, 0, -1, Repository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRepository_Process(), this.getProcess(), null, "process", null, 0, -1, Repository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRepository_Build(), this.getBuild(), null, "build", null, 0, -1, Repository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRepository_Publication(), this.getDeliverablePublication(), null, "publication", null, 0, -1, Repository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepository_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, Repository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepository_Version(), theXMLTypePackage.getDecimal(), "version", null, 0, 1, Repository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(runtimeAnalyseEClass, RuntimeAnalyse.class, "RuntimeAnalyse", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRuntimeAnalyse_Author(), theXMLTypePackage.getString(), "author", null, 0, 1, RuntimeAnalyse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuntimeAnalyse_BuildDate(), theXMLTypePackage.getDateTime(), "buildDate", null, 0, 1, RuntimeAnalyse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuntimeAnalyse_CheckDate(), theXMLTypePackage.getDateTime(), "checkDate", null, 0, 1, RuntimeAnalyse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuntimeAnalyse_ConfCode(), theXMLTypePackage.getString(), "confCode", null, 0, 1, RuntimeAnalyse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuntimeAnalyse_DeliverableId(), theXMLTypePackage.getString(), "deliverableId", null, 0, 1, RuntimeAnalyse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuntimeAnalyse_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, RuntimeAnalyse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuntimeAnalyse_ProcessId(), theXMLTypePackage.getString(), "processId", null, 0, 1, RuntimeAnalyse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRuntimeAnalyse_Runtime(), ecorePackage.getEObject(), null, "runtime", null, 0, 1, RuntimeAnalyse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuntimeAnalyse_Status(), this.getRuntimeStatus(), "status", "UNKNOWN", 0, 1, RuntimeAnalyse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRuntimeAnalyse_Version(), this.getDeliverableVersion(), this.getDeliverableVersion_Runtime(), "version", null, 0, 1, RuntimeAnalyse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuntimeAnalyse_VersionId(), theXMLTypePackage.getString(), "versionId", null, 0, 1, RuntimeAnalyse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(selectedValueEClass, SelectedValue.class, "SelectedValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSelectedValue_SelectedValue(), this.getValue(), null, "selectedValue", null, 0, -1, SelectedValue.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSelectedValue_Value(), this.getValue(), null, "value", null, 0, 1, SelectedValue.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(subBuildVersionEClass, SubBuildVersion.class, "SubBuildVersion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSubBuildVersion_Value(), this.getValueVersion(), null, "value", null, 0, -1, SubBuildVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSubBuildVersion_MainConfCode(), theXMLTypePackage.getString(), "mainConfCode", null, 0, 1, SubBuildVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSubBuildVersion_Status(), this.getVersionStatus(), "status", "SYNCH", 0, 1, SubBuildVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(valueEClass, Value.class, "Value", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getValue_SelectedValue(), this.getSelectedValue(), null, "selectedValue", null, 0, -1, Value.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(valueDataEClass, ValueData.class, "ValueData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getValueData_String(), theXMLTypePackage.getString(), "string", null, 0, -1, ValueData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValueData_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, ValueData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(valueVersionEClass, ValueVersion.class, "ValueVersion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getValueVersion_ConfCode(), theXMLTypePackage.getString(), "confCode", null, 0, 1, ValueVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(deliverableStatusEEnum, DeliverableStatus.class, "DeliverableStatus");
		addEEnumLiteral(deliverableStatusEEnum, DeliverableStatus.SYNCH);
		addEEnumLiteral(deliverableStatusEEnum, DeliverableStatus.CONFNOTSET);
		addEEnumLiteral(deliverableStatusEEnum, DeliverableStatus.VALUENOTSET);
		addEEnumLiteral(deliverableStatusEEnum, DeliverableStatus.PACKAGENOTSET);

		initEEnum(runtimeStatusEEnum, RuntimeStatus.class, "RuntimeStatus");
		addEEnumLiteral(runtimeStatusEEnum, RuntimeStatus.UNKNOWN);
		addEEnumLiteral(runtimeStatusEEnum, RuntimeStatus.UNEXISTS);
		addEEnumLiteral(runtimeStatusEEnum, RuntimeStatus.ERROR);
		addEEnumLiteral(runtimeStatusEEnum, RuntimeStatus.NOTMATCH);
		addEEnumLiteral(runtimeStatusEEnum, RuntimeStatus.MATCH);
		addEEnumLiteral(runtimeStatusEEnum, RuntimeStatus.PROCESSNOTMATCH);

		initEEnum(versionStatusEEnum, VersionStatus.class, "VersionStatus");
		addEEnumLiteral(versionStatusEEnum, VersionStatus.SYNCH);
		addEEnumLiteral(versionStatusEEnum, VersionStatus.PACKAGEUNSYNCH);
		addEEnumLiteral(versionStatusEEnum, VersionStatus.METADATAUNSYNCH);
		addEEnumLiteral(versionStatusEEnum, VersionStatus.RUNTIMEUNSYNCH);

		// Initialize data types
		initEDataType(deliverableStatusObjectEDataType, DeliverableStatus.class, "DeliverableStatusObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(runtimeStatusObjectEDataType, RuntimeStatus.class, "RuntimeStatusObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(versionStatusObjectEDataType, VersionStatus.class, "VersionStatusObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Only the document root is mapped; every other class and feature is saved under its own name.
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		addAnnotation(getDocumentRoot_Repository(), source, new String[] {"kind", "element", "name", "repository", "namespace", "##targetNamespace"});
	}

} //RepositoryPackageImpl
