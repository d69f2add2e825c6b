/*
 * Describes a repository model as EMF metadata: elements, nodes, configurations, builds,
 * deliverables, packages, processes, publications, runtime analyses and typed values. Every model
 * class listed gets an integer classifier ID, plus an integer ID and a total count for its
 * structural features. Classes built on ELEMENT or VALUE_DATA take their parent's feature IDs
 * first and number their own features after the parent's count. The getters return the EClass,
 * EAttribute, EReference, EEnum and EDataType objects reachable through the shared eINSTANCE. The
 * nested Literals interface caches those same objects in constants, so initialising Literals
 * forces eINSTANCE to be created first.
 */
package com.torrimex.repository;

import com.torrimex.repository.impl.RepositoryPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so the singleton below can be passed anywhere EMF expects a package, while
 * RepositoryPackageImpl supplies the behaviour behind these accessors.
 */
public interface RepositoryPackage extends EPackage {
	/**
	 * eNAME and eNS_PREFIX hold the same text. The prefix is what serialised XML uses for this
	 * namespace. eNS_URI is the key EMF's package registry uses to find the package when loading a
	 * document, so changing it stops documents that carry the old URI from resolving to this
	 * package.
	 */
	public static final String eNAME = "repository";
	public static final String eNS_URI = "http://www.torrimex.com/repository";
	public static final String eNS_PREFIX = "repository";
	/**
	 * Set by RepositoryPackageImpl.init() when this interface is initialised, which happens the
	 * first time a non-constant member is read. The int constants below are compile-time constants
	 * and are inlined at their use sites, so reading them does not run init().
	 */
	public static final RepositoryPackage eINSTANCE = RepositoryPackageImpl.init();
	/**
	 * Classifier IDs follow the alphabetical order of the class names, not the order of
	 * declaration here: ATTRIBUTE 0, ATTRIBUTE_REF 1, BUILD 2 … ELEMENT 10 … VALUE 20, VALUE_DATA
	 * 21, VALUE_VERSION 22. In EMF a classifier ID is the classifier's index in the package's
	 * classifier list, so these numbers must match that list. ELEMENT's block comes first so that
	 * ATTRIBUTE's constants can name its feature IDs without an illegal forward reference.
	 */
	public static final int ELEMENT = 10;

	/**
	 * A feature ID is the feature's index in its class's full feature list, with inherited
	 * features first. ELEMENT has no parent, so its three features take 0, 1 and 2.
	 */
	public static final int ELEMENT__CODE = 0;

	public static final int ELEMENT__IMPORT_DATE = 1;

	public static final int ELEMENT__IMPORT_PACKAGE_ID = 2;

	/**
	 * Classes built on ELEMENT start their own feature IDs at this value. Raising it shifts every
	 * ATTRIBUTE and NODE ID derived from it in step.
	 */
	public static final int ELEMENT_FEATURE_COUNT = 3;

	public static final int ATTRIBUTE = 0;

	/**
	 * ATTRIBUTE reuses ELEMENT's IDs for its three inherited features, so a switch case on
	 * ELEMENT__CODE also handles an Attribute's code.
	 */
	public static final int ATTRIBUTE__CODE = ELEMENT__CODE;

	public static final int ATTRIBUTE__IMPORT_DATE = ELEMENT__IMPORT_DATE;

	public static final int ATTRIBUTE__IMPORT_PACKAGE_ID = ELEMENT__IMPORT_PACKAGE_ID;

	/**
	 * ATTRIBUTE's own features are offset from ELEMENT_FEATURE_COUNT. With that count at 3,
	 * DISPLAY_NAME is 3, TYPE is 4, UNBOUNDED is 5 and XML_NAME is 6.
	 */
	public static final int ATTRIBUTE__DISPLAY_NAME = ELEMENT_FEATURE_COUNT + 0;

	public static final int ATTRIBUTE__TYPE = ELEMENT_FEATURE_COUNT + 1;

	public static final int ATTRIBUTE__UNBOUNDED = ELEMENT_FEATURE_COUNT + 2;

	public static final int ATTRIBUTE__XML_NAME = ELEMENT_FEATURE_COUNT + 3;

	/**
	 * 3 + 4 = 7: three inherited features and four of its own, which is one past the highest
	 * ATTRIBUTE feature ID.
	 */
	public static final int ATTRIBUTE_FEATURE_COUNT = ELEMENT_FEATURE_COUNT + 4;

	/**
	 * ATTRIBUTE_REF is not built on ELEMENT, so its features start again at 0. NODE_ID 0 and
	 * XML_NAME 1 reappear at the same positions in SELECTED_VALUE and VALUE_DATA. Those are
	 * separate literals, not references to these, so renumbering one class leaves the others
	 * unchanged.
	 */
	public static final int ATTRIBUTE_REF = 1;

	public static final int ATTRIBUTE_REF__NODE_ID = 0;

	public static final int ATTRIBUTE_REF__XML_NAME = 1;

	public static final int ATTRIBUTE_REF_FEATURE_COUNT = 2;

	/**
	 * BUILD numbers its features from 0 in declaration order. CONF and RUNTIME are references;
	 * AUTHOR, ID and NAME are attributes, as the getter return types below show.
	 */
	public static final int BUILD = 2;

	public static final int BUILD__CONF = 0;

	public static final int BUILD__RUNTIME = 1;

	public static final int BUILD__AUTHOR = 2;

	public static final int BUILD__ID = 3;

	public static final int BUILD__NAME = 4;

	public static final int BUILD_FEATURE_COUNT = 5;

	/**
	 * Eight features, 0..7. VALUE and SUB_VERSION are references and the other six are attributes.
	 */
	public static final int BUILD_VERSION = 3;

	public static final int BUILD_VERSION__VALUE = 0;

	public static final int BUILD_VERSION__CONF_CODE = 1;

	public static final int BUILD_VERSION__SUB_VERSION = 2;

	public static final int BUILD_VERSION__AUTHOR = 3;

	public static final int BUILD_VERSION__BUILD_DATE = 4;

	public static final int BUILD_VERSION__DESCRIPTION = 5;

	public static final int BUILD_VERSION__ID = 6;

	public static final int BUILD_VERSION__VERSION = 7;

	public static final int BUILD_VERSION_FEATURE_COUNT = 8;

	/**
	 * Nine features. VALUE, BUILD, DELIVERABLE, CHILDREN and PARENTS are references; AUTHOR,
	 * CONF_CODE, DESCRPITION and ID are attributes.
	 */
	public static final int CONF = 4;

	public static final int CONF__VALUE = 0;

	public static final int CONF__BUILD = 1;

	public static final int CONF__DELIVERABLE = 2;

	public static final int CONF__AUTHOR = 3;

	public static final int CONF__CHILDREN = 4;

	public static final int CONF__CONF_CODE = 5;

	public static final int CONF__DESCRPITION = 6;

	public static final int CONF__ID = 7;

	public static final int CONF__PARENTS = 8;

	public static final int CONF_FEATURE_COUNT = 9;

	/**
	 * Four features: SELECTED_VALUE and CONF are references, ID and STATUS are attributes.
	 */
	public static final int DELIVERABLE = 5;

	public static final int DELIVERABLE__SELECTED_VALUE = 0;

	public static final int DELIVERABLE__CONF = 1;

	public static final int DELIVERABLE__ID = 2;

	public static final int DELIVERABLE__STATUS = 3;

	public static final int DELIVERABLE_FEATURE_COUNT = 4;

	/**
	 * REF is the one reference among the four features; ID, NAME and REMOTE are attributes.
	 */
	public static final int DELIVERABLE_PUBLICATION = 6;

	public static final int DELIVERABLE_PUBLICATION__ID = 0;

	public static final int DELIVERABLE_PUBLICATION__NAME = 1;

	public static final int DELIVERABLE_PUBLICATION__REF = 2;

	public static final int DELIVERABLE_PUBLICATION__REMOTE = 3;

	public static final int DELIVERABLE_PUBLICATION_FEATURE_COUNT = 4;

	/**
	 * IDs 0..7 repeat BUILD_VERSION's feature names and positions exactly, from VALUE through
	 * VERSION. Unlike ATTRIBUTE's inherited IDs, they are written as plain numbers rather than
	 * derived from BUILD_VERSION's constants, so editing one list does not move the other.
	 */
	public static final int DELIVERABLE_VERSION = 7;

	public static final int DELIVERABLE_VERSION__VALUE = 0;

	public static final int DELIVERABLE_VERSION__CONF_CODE = 1;

	public static final int DELIVERABLE_VERSION__SUB_VERSION = 2;

	public static final int DELIVERABLE_VERSION__AUTHOR = 3;

	public static final int DELIVERABLE_VERSION__BUILD_DATE = 4;

	public static final int DELIVERABLE_VERSION__DESCRIPTION = 5;

	public static final int DELIVERABLE_VERSION__ID = 6;

	public static final int DELIVERABLE_VERSION__VERSION = 7;

	/**
	 * Features declared past the shared block: RUNTIME and PACKAGE (8, 9) are references, SELECTED
	 * and STATUS (10, 11) are attributes. That makes 12 features in all.
	 */
	public static final int DELIVERABLE_VERSION__RUNTIME = 8;

	public static final int DELIVERABLE_VERSION__PACKAGE = 9;

	public static final int DELIVERABLE_VERSION__SELECTED = 10;

	public static final int DELIVERABLE_VERSION__STATUS = 11;

	public static final int DELIVERABLE_VERSION_FEATURE_COUNT = 12;

	/**
	 * Five attributes and no references: CODE, DISPLAY_NAME, HIDDEN, ICON_PATH and TYPE.
	 */
	public static final int DISPLAY = 8;

	public static final int DISPLAY__CODE = 0;

	public static final int DISPLAY__DISPLAY_NAME = 1;

	public static final int DISPLAY__HIDDEN = 2;

	public static final int DISPLAY__ICON_PATH = 3;

	public static final int DISPLAY__TYPE = 4;

	public static final int DISPLAY_FEATURE_COUNT = 5;

	/**
	 * Matches EMF's document-root layout for XML-schema models. MIXED (0) holds the mixed content
	 * as a feature map; XMLNS_PREFIX_MAP (1) and XSI_SCHEMA_LOCATION (2) record namespace prefixes
	 * and schema locations. REPOSITORY (3) is the slot for the top-level element.
	 */
	public static final int DOCUMENT_ROOT = 9;

	public static final int DOCUMENT_ROOT__MIXED = 0;

	public static final int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	public static final int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	public static final int DOCUMENT_ROOT__REPOSITORY = 3;

	public static final int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * Features 0..4 have the same names and positions as BUILD's (CONF, RUNTIME, AUTHOR, ID,
	 * NAME), again written as plain numbers. Getters further down cover only the eight features
	 * from RUNTIME_ANALYSE (5) to STATUS (12).
	 */
	public static final int MAIN_DELIVERABLE = 11;

	public static final int MAIN_DELIVERABLE__CONF = 0;

	public static final int MAIN_DELIVERABLE__RUNTIME = 1;

	public static final int MAIN_DELIVERABLE__AUTHOR = 2;

	public static final int MAIN_DELIVERABLE__ID = 3;

	public static final int MAIN_DELIVERABLE__NAME = 4;

	public static final int MAIN_DELIVERABLE__RUNTIME_ANALYSE = 5;

	public static final int MAIN_DELIVERABLE__SUB_DELIVERABLE = 6;

	public static final int MAIN_DELIVERABLE__VERSION = 7;

	public static final int MAIN_DELIVERABLE__CREATION_DATE = 8;

	public static final int MAIN_DELIVERABLE__DESCRIPTION = 9;

	public static final int MAIN_DELIVERABLE__IS_WSDL = 10;

	public static final int MAIN_DELIVERABLE__PUBLICATION = 11;

	public static final int MAIN_DELIVERABLE__STATUS = 12;

	public static final int MAIN_DELIVERABLE_FEATURE_COUNT = 13;

	/**
	 * NODE is built on ELEMENT the same way ATTRIBUTE is: CODE, IMPORT_DATE and IMPORT_PACKAGE_ID
	 * keep IDs 0..2.
	 */
	public static final int NODE = 12;

	public static final int NODE__CODE = ELEMENT__CODE;

	public static final int NODE__IMPORT_DATE = ELEMENT__IMPORT_DATE;

	public static final int NODE__IMPORT_PACKAGE_ID = ELEMENT__IMPORT_PACKAGE_ID;

	/**
	 * NODE's own features start at 3: ATTRIBUTE 3, NODE 4, ID 5, NAME 6, POSITION 7, USER_NAME 8.
	 * NODE_FEATURE_COUNT is therefore 3 + 6 = 9. ATTRIBUTE and NODE are references; the other four
	 * are attributes.
	 */
	public static final int NODE__ATTRIBUTE = ELEMENT_FEATURE_COUNT + 0;

	public static final int NODE__NODE = ELEMENT_FEATURE_COUNT + 1;

	public static final int NODE__ID = ELEMENT_FEATURE_COUNT + 2;

	public static final int NODE__NAME = ELEMENT_FEATURE_COUNT + 3;

	public static final int NODE__POSITION = ELEMENT_FEATURE_COUNT + 4;

	public static final int NODE__USER_NAME = ELEMENT_FEATURE_COUNT + 5;

	public static final int NODE_FEATURE_COUNT = ELEMENT_FEATURE_COUNT + 6;

	/**
	 * Ten features: VALUE and VERSION are references and the remaining eight are attributes.
	 */
	public static final int PACKAGE = 13;

	public static final int PACKAGE__VALUE = 0;

	public static final int PACKAGE__VERSION = 1;

	public static final int PACKAGE__AUTHOR = 2;

	public static final int PACKAGE__BUILD_DATE = 3;

	public static final int PACKAGE__EXPORT_CONF = 4;

	public static final int PACKAGE__ID = 5;

	public static final int PACKAGE__IMPORT_DATE = 6;

	public static final int PACKAGE__NAME = 7;

	public static final int PACKAGE__SELECTED = 8;

	public static final int PACKAGE__WORKSPACE_LOCATION = 9;

	public static final int PACKAGE_FEATURE_COUNT = 10;

	/**
	 * PROCESS declares its own IMPORT_DATE and IMPORT_PACKAGE_ID at 3 and 4. These are not
	 * ELEMENT's features and do not share ELEMENT's IDs 1 and 2, so switch cases written for
	 * ELEMENT's IDs do not reach them.
	 */
	public static final int PROCESS = 14;

	public static final int PROCESS__PACKAGE = 0;

	public static final int PROCESS__DELIVERABLE = 1;

	public static final int PROCESS__ID = 2;

	public static final int PROCESS__IMPORT_DATE = 3;

	public static final int PROCESS__IMPORT_PACKAGE_ID = 4;

	public static final int PROCESS__NAME = 5;

	public static final int PROCESS__VIRTUAL_FOLDER = 6;

	public static final int PROCESS_FEATURE_COUNT = 7;

	/**
	 * Six features, all attributes. RUNTIME_REF is declared as an EAttribute, not an EReference.
	 */
	public static final int PUBLICATION = 15;

	public static final int PUBLICATION__AUTHOR = 0;

	public static final int PUBLICATION__DATE = 1;

	public static final int PUBLICATION__HOST = 2;

	public static final int PUBLICATION__NAME = 3;

	public static final int PUBLICATION__PORT = 4;

	public static final int PUBLICATION__RUNTIME_REF = 5;

	public static final int PUBLICATION_FEATURE_COUNT = 6;

	/**
	 * NODE through PUBLICATION (0..5) are references; ID and VERSION (6, 7) are attributes.
	 */
	public static final int REPOSITORY = 16;

	public static final int REPOSITORY__NODE = 0;

	public static final int REPOSITORY__DISPLAY = 1;

	public static final int REPOSITORY__CONF = 2;

	public static final int REPOSITORY__PROCESS = 3;

	public static final int REPOSITORY__BUILD = 4;

	public static final int REPOSITORY__PUBLICATION = 5;

	public static final int REPOSITORY__ID = 6;

	public static final int REPOSITORY__VERSION = 7;

	public static final int REPOSITORY_FEATURE_COUNT = 8;

	/**
	 * Eleven features. RUNTIME (7) and VERSION (9) are references and the other nine are
	 * attributes.
	 */
	public static final int RUNTIME_ANALYSE = 17;

	public static final int RUNTIME_ANALYSE__AUTHOR = 0;

	public static final int RUNTIME_ANALYSE__BUILD_DATE = 1;

	public static final int RUNTIME_ANALYSE__CHECK_DATE = 2;

	public static final int RUNTIME_ANALYSE__CONF_CODE = 3;

	public static final int RUNTIME_ANALYSE__DELIVERABLE_ID = 4;

	public static final int RUNTIME_ANALYSE__DESCRIPTION = 5;

	public static final int RUNTIME_ANALYSE__PROCESS_ID = 6;

	public static final int RUNTIME_ANALYSE__RUNTIME = 7;

	public static final int RUNTIME_ANALYSE__STATUS = 8;

	public static final int RUNTIME_ANALYSE__VERSION = 9;

	public static final int RUNTIME_ANALYSE__VERSION_ID = 10;

	public static final int RUNTIME_ANALYSE_FEATURE_COUNT = 11;

	/**
	 * Shares NODE_ID 0 and XML_NAME 1 with ATTRIBUTE_REF by number only. Getters below exist just
	 * for SELECTED_VALUE and VALUE (2, 3), and both are references.
	 */
	public static final int SELECTED_VALUE = 18;

	public static final int SELECTED_VALUE__NODE_ID = 0;

	public static final int SELECTED_VALUE__XML_NAME = 1;

	public static final int SELECTED_VALUE__SELECTED_VALUE = 2;

	public static final int SELECTED_VALUE__VALUE = 3;

	public static final int SELECTED_VALUE_FEATURE_COUNT = 4;

	/**
	 * VALUE (0) is a reference; MAIN_CONF_CODE and STATUS are attributes.
	 */
	public static final int SUB_BUILD_VERSION = 19;

	public static final int SUB_BUILD_VERSION__VALUE = 0;

	public static final int SUB_BUILD_VERSION__MAIN_CONF_CODE = 1;

	public static final int SUB_BUILD_VERSION__STATUS = 2;

	public static final int SUB_BUILD_VERSION_FEATURE_COUNT = 3;

	/**
	 * This block must stay above VALUE's and VALUE_VERSION's, because their initialisers name
	 * these constants by simple name, and Java rejects a reference to an interface constant
	 * declared further down. Its classifier ID is still 21, one after VALUE's 20.
	 */
	public static final int VALUE_DATA = 21;

	public static final int VALUE_DATA__NODE_ID = 0;

	public static final int VALUE_DATA__XML_NAME = 1;

	public static final int VALUE_DATA__STRING = 2;

	public static final int VALUE_DATA__VALUE = 3;

	public static final int VALUE_DATA_FEATURE_COUNT = 4;

	public static final int VALUE = 20;

	/**
	 * VALUE keeps VALUE_DATA's four IDs for its inherited features, the same way ATTRIBUTE reuses
	 * ELEMENT's.
	 */
	public static final int VALUE__NODE_ID = VALUE_DATA__NODE_ID;

	public static final int VALUE__XML_NAME = VALUE_DATA__XML_NAME;

	public static final int VALUE__STRING = VALUE_DATA__STRING;

	public static final int VALUE__VALUE = VALUE_DATA__VALUE;

	/**
	 * VALUE's one own feature follows the four it inherits: 4 + 0 = 4, so VALUE_FEATURE_COUNT is 4
	 * + 1 = 5.
	 */
	public static final int VALUE__SELECTED_VALUE = VALUE_DATA_FEATURE_COUNT + 0;

	public static final int VALUE_FEATURE_COUNT = VALUE_DATA_FEATURE_COUNT + 1;

	/**
	 * Same layout as VALUE, but with CONF_CODE at 4 instead of SELECTED_VALUE. Both classes use ID
	 * 4 for different features, so a feature ID only has meaning together with its class.
	 */
	public static final int VALUE_VERSION = 22;

	public static final int VALUE_VERSION__NODE_ID = VALUE_DATA__NODE_ID;

	public static final int VALUE_VERSION__XML_NAME = VALUE_DATA__XML_NAME;

	public static final int VALUE_VERSION__STRING = VALUE_DATA__STRING;

	public static final int VALUE_VERSION__VALUE = VALUE_DATA__VALUE;

	public static final int VALUE_VERSION__CONF_CODE = VALUE_DATA_FEATURE_COUNT + 0;

	public static final int VALUE_VERSION_FEATURE_COUNT = VALUE_DATA_FEATURE_COUNT + 1;

	/**
	 * The enumerations continue the classifier numbering after the last class (22), taking 23, 24
	 * and 25.
	 */
	public static final int DELIVERABLE_STATUS = 23;

	public static final int RUNTIME_STATUS = 24;

	public static final int VERSION_STATUS = 25;

	/**
	 * These three data types pair by name with the enums above. They are EDataType objects, not
	 * EEnum, as their getters show.
	 */
	public static final int DELIVERABLE_STATUS_OBJECT = 26;

	public static final int RUNTIME_STATUS_OBJECT = 27;

	public static final int VERSION_STATUS_OBJECT = 28;

	/**
	 * Each getX() returns the metaobject for classifier X. Accessors are grouped by class: the
	 * class first, then the features it declares itself.
	 */
	public EClass getAttribute();

	/**
	 * Getters exist only for features a class declares itself. An Attribute's three inherited
	 * features are reached through getElement_Code, getElement_ImportDate and
	 * getElement_ImportPackageId.
	 */
	public EAttribute getAttribute_DisplayName();

	public EAttribute getAttribute_Type();

	public EAttribute getAttribute_Unbounded();

	public EAttribute getAttribute_XmlName();

	public EClass getAttributeRef();

	public EAttribute getAttributeRef_NodeId();

	public EAttribute getAttributeRef_XmlName();

	public EClass getBuild();

	/**
	 * The return type separates the two kinds of feature: EReference for links to other model
	 * objects, EAttribute for data values.
	 */
	public EReference getBuild_Conf();

	public EReference getBuild_Runtime();

	public EAttribute getBuild_Author();

	public EAttribute getBuild_Id();

	public EAttribute getBuild_Name();

	public EClass getBuildVersion();

	public EReference getBuildVersion_Value();

	public EAttribute getBuildVersion_ConfCode();

	public EReference getBuildVersion_SubVersion();

	public EAttribute getBuildVersion_Author();

	public EAttribute getBuildVersion_BuildDate();

	public EAttribute getBuildVersion_Description();

	public EAttribute getBuildVersion_Id();

	public EAttribute getBuildVersion_Version();

	public EClass getConf();

	public EReference getConf_Value();

	public EReference getConf_Build();

	public EReference getConf_Deliverable();

	public EAttribute getConf_Author();

	public EReference getConf_Children();

	public EAttribute getConf_ConfCode();

	public EAttribute getConf_Descrpition();

	public EAttribute getConf_Id();

	public EReference getConf_Parents();

	public EClass getDeliverable();

	public EReference getDeliverable_SelectedValue();

	public EReference getDeliverable_Conf();

	public EAttribute getDeliverable_Id();

	public EAttribute getDeliverable_Status();

	public EClass getDeliverablePublication();

	public EAttribute getDeliverablePublication_Id();

	public EAttribute getDeliverablePublication_Name();

	public EReference getDeliverablePublication_Ref();

	public EAttribute getDeliverablePublication_Remote();

	/**
	 * Accessors under this class cover only RUNTIME, PACKAGE, SELECTED and STATUS. For IDs 0..7, a
	 * caller can go through the EClass instead, for example
	 * getDeliverableVersion().getEStructuralFeature(DELIVERABLE_VERSION__ID).
	 */
	public EClass getDeliverableVersion();

	public EReference getDeliverableVersion_Runtime();

	public EReference getDeliverableVersion_Package();

	public EAttribute getDeliverableVersion_Selected();

	public EAttribute getDeliverableVersion_Status();

	public EClass getDisplay();

	public EAttribute getDisplay_Code();

	public EAttribute getDisplay_DisplayName();

	public EAttribute getDisplay_Hidden();

	public EAttribute getDisplay_IconPath();

	public EAttribute getDisplay_Type();

	public EClass getDocumentRoot();

	/**
	 * MIXED is an EAttribute, not a reference, because EMF stores mixed content as a feature-map
	 * attribute.
	 */
	public EAttribute getDocumentRoot_Mixed();

	public EReference getDocumentRoot_XMLNSPrefixMap();

	public EReference getDocumentRoot_XSISchemaLocation();

	public EReference getDocumentRoot_Repository();

	/**
	 * ELEMENT's three attribute getters serve every class whose feature constants derive from
	 * ELEMENT's, namely ATTRIBUTE and NODE.
	 */
	public EClass getElement();

	public EAttribute getElement_Code();

	public EAttribute getElement_ImportDate();

	public EAttribute getElement_ImportPackageId();

	/**
	 * As with DELIVERABLE_VERSION, the shared features 0..4 have no accessors under this class;
	 * they are reached by ID through the EClass.
	 */
	public EClass getMainDeliverable();

	public EReference getMainDeliverable_RuntimeAnalyse();

	public EReference getMainDeliverable_Version();

	public EReference getMainDeliverable_SubDeliverable();

	public EAttribute getMainDeliverable_CreationDate();

	public EAttribute getMainDeliverable_Description();

	public EAttribute getMainDeliverable_IsWsdl();

	public EReference getMainDeliverable_Publication();

	public EAttribute getMainDeliverable_Status();

	public EClass getNode();

	public EReference getNode_Attribute();

	public EReference getNode_Node();

	public EAttribute getNode_Id();

	public EAttribute getNode_Name();

	public EAttribute getNode_Position();

	public EAttribute getNode_UserName();

	public EClass getPackage();

	public EReference getPackage_Value();

	public EReference getPackage_Version();

	public EAttribute getPackage_Author();

	public EAttribute getPackage_BuildDate();

	public EAttribute getPackage_ExportConf();

	public EAttribute getPackage_Id();

	public EAttribute getPackage_ImportDate();

	public EAttribute getPackage_Name();

	public EAttribute getPackage_Selected();

	public EAttribute getPackage_WorkspaceLocation();

	public EClass getProcess();

	public EReference getProcess_Package();

	public EReference getProcess_Deliverable();

	public EAttribute getProcess_Id();

	public EAttribute getProcess_ImportDate();

	public EAttribute getProcess_ImportPackageId();

	public EAttribute getProcess_Name();

	public EAttribute getProcess_VirtualFolder();

	public EClass getPublication();

	public EAttribute getPublication_Author();

	public EAttribute getPublication_Date();

	public EAttribute getPublication_Host();

	public EAttribute getPublication_Name();

	public EAttribute getPublication_Port();

	public EAttribute getPublication_RuntimeRef();

	public EClass getRepository();

	public EReference getRepository_Node();

	public EReference getRepository_Display();

	public EReference getRepository_Conf();

	public EReference getRepository_Process();

	public EReference getRepository_Build();

	public EReference getRepository_Publication();

	public EAttribute getRepository_Id();

	public EAttribute getRepository_Version();

	public EClass getRuntimeAnalyse();

	public EAttribute getRuntimeAnalyse_Author();

	public EAttribute getRuntimeAnalyse_BuildDate();

	public EAttribute getRuntimeAnalyse_CheckDate();

	public EAttribute getRuntimeAnalyse_ConfCode();

	public EAttribute getRuntimeAnalyse_DeliverableId();

	public EAttribute getRuntimeAnalyse_Description();

	public EAttribute getRuntimeAnalyse_ProcessId();

	public EReference getRuntimeAnalyse_Runtime();

	public EAttribute getRuntimeAnalyse_Status();

	public EReference getRuntimeAnalyse_Version();

	public EAttribute getRuntimeAnalyse_VersionId();

	public EClass getSelectedValue();

	public EReference getSelectedValue_SelectedValue();

	public EReference getSelectedValue_Value();

	public EClass getSubBuildVersion();

	public EReference getSubBuildVersion_Value();

	public EAttribute getSubBuildVersion_MainConfCode();

	public EAttribute getSubBuildVersion_Status();

	/**
	 * Only SELECTED_VALUE is declared on VALUE itself. STRING and VALUE come through
	 * getValueData_String and getValueData_Value, since VALUE inherits them.
	 */
	public EClass getValue();

	public EReference getValue_SelectedValue();

	public EClass getValueData();

	public EAttribute getValueData_String();

	public EAttribute getValueData_Value();

	public EClass getValueVersion();

	public EAttribute getValueVersion_ConfCode();

	/**
	 * Enum metaobjects; their literal values are defined where RepositoryPackageImpl builds them.
	 */
	public EEnum getDeliverableStatus();

	public EEnum getRuntimeStatus();

	public EEnum getVersionStatus();

	/**
	 * Data-type counterparts of the three enums, numbered 26..28 in the classifier IDs above.
	 */
	public EDataType getDeliverableStatusObject();

	public EDataType getRuntimeStatusObject();

	public EDataType getVersionStatusObject();

	/**
	 * The factory paired with this package for creating model instances. It is reached through the
	 * same singleton, so it is available once eINSTANCE is set.
	 */
	public RepositoryFactory getRepositoryFactory();

	/**
	 * Typed constants for the metaobjects, so model code can write Literals.NODE__NAME instead of
	 * calling eINSTANCE.getNode_Name() each time.
	 */
	public interface Literals {
		/**
		 * Each constant calls the matching getter on eINSTANCE once, when Literals is first
		 * initialised, and keeps the result from then on.
		 */
		public static final EClass ATTRIBUTE = eINSTANCE.getAttribute();

		/**
		 * Literals exist only for features a class declares itself; there is no ATTRIBUTE__CODE
		 * here, so use ELEMENT__CODE for an Attribute's code.
		 */
		public static final EAttribute ATTRIBUTE__DISPLAY_NAME = eINSTANCE.getAttribute_DisplayName();

		public static final EAttribute ATTRIBUTE__TYPE = eINSTANCE.getAttribute_Type();

		public static final EAttribute ATTRIBUTE__UNBOUNDED = eINSTANCE.getAttribute_Unbounded();

		public static final EAttribute ATTRIBUTE__XML_NAME = eINSTANCE.getAttribute_XmlName();

		public static final EClass ATTRIBUTE_REF = eINSTANCE.getAttributeRef();

		public static final EAttribute ATTRIBUTE_REF__NODE_ID = eINSTANCE.getAttributeRef_NodeId();

		public static final EAttribute ATTRIBUTE_REF__XML_NAME = eINSTANCE.getAttributeRef_XmlName();

		public static final EClass BUILD = eINSTANCE.getBuild();

		public static final EReference BUILD__CONF = eINSTANCE.getBuild_Conf();

		public static final EReference BUILD__RUNTIME = eINSTANCE.getBuild_Runtime();

		public static final EAttribute BUILD__AUTHOR = eINSTANCE.getBuild_Author();

		public static final EAttribute BUILD__ID = eINSTANCE.getBuild_Id();

		public static final EAttribute BUILD__NAME = eINSTANCE.getBuild_Name();

		public static final EClass BUILD_VERSION = eINSTANCE.getBuildVersion();

		public static final EReference BUILD_VERSION__VALUE = eINSTANCE.getBuildVersion_Value();

		public static final EAttribute BUILD_VERSION__CONF_CODE = eINSTANCE.getBuildVersion_ConfCode();

		public static final EReference BUILD_VERSION__SUB_VERSION = eINSTANCE.getBuildVersion_SubVersion();

		public static final EAttribute BUILD_VERSION__AUTHOR = eINSTANCE.getBuildVersion_Author();

		public static final EAttribute BUILD_VERSION__BUILD_DATE = eINSTANCE.getBuildVersion_BuildDate();

		public static final EAttribute BUILD_VERSION__DESCRIPTION = eINSTANCE.getBuildVersion_Description();

		public static final EAttribute BUILD_VERSION__ID = eINSTANCE.getBuildVersion_Id();

		public static final EAttribute BUILD_VERSION__VERSION = eINSTANCE.getBuildVersion_Version();

		public static final EClass CONF = eINSTANCE.getConf();

		public static final EReference CONF__VALUE = eINSTANCE.getConf_Value();

		public static final EReference CONF__BUILD = eINSTANCE.getConf_Build();

		public static final EReference CONF__DELIVERABLE = eINSTANCE.getConf_Deliverable();

		public static final EAttribute CONF__AUTHOR = eINSTANCE.getConf_Author();

		public static final EReference CONF__CHILDREN = eINSTANCE.getConf_Children();

		public static final EAttribute CONF__CONF_CODE = eINSTANCE.getConf_ConfCode();

		public static final EAttribute CONF__DESCRPITION = eINSTANCE.getConf_Descrpition();

		public static final EAttribute CONF__ID = eINSTANCE.getConf_Id();

		public static final EReference CONF__PARENTS = eINSTANCE.getConf_Parents();

		public static final EClass DELIVERABLE = eINSTANCE.getDeliverable();

		public static final EReference DELIVERABLE__SELECTED_VALUE = eINSTANCE.getDeliverable_SelectedValue();

		public static final EReference DELIVERABLE__CONF = eINSTANCE.getDeliverable_Conf();

		public static final EAttribute DELIVERABLE__ID = eINSTANCE.getDeliverable_Id();

		public static final EAttribute DELIVERABLE__STATUS = eINSTANCE.getDeliverable_Status();

		public static final EClass DELIVERABLE_PUBLICATION = eINSTANCE.getDeliverablePublication();

		public static final EAttribute DELIVERABLE_PUBLICATION__ID = eINSTANCE.getDeliverablePublication_Id();

		public static final EAttribute DELIVERABLE_PUBLICATION__NAME = eINSTANCE.getDeliverablePublication_Name();

		public static final EReference DELIVERABLE_PUBLICATION__REF = eINSTANCE.getDeliverablePublication_Ref();

		public static final EAttribute DELIVERABLE_PUBLICATION__REMOTE = eINSTANCE.getDeliverablePublication_Remote();

		public static final EClass DELIVERABLE_VERSION = eINSTANCE.getDeliverableVersion();

		public static final EReference DELIVERABLE_VERSION__RUNTIME = eINSTANCE.getDeliverableVersion_Runtime();

		public static final EReference DELIVERABLE_VERSION__PACKAGE = eINSTANCE.getDeliverableVersion_Package();

		public static final EAttribute DELIVERABLE_VERSION__SELECTED = eINSTANCE.getDeliverableVersion_Selected();

		public static final EAttribute DELIVERABLE_VERSION__STATUS = eINSTANCE.getDeliverableVersion_Status();

		public static final EClass DISPLAY = eINSTANCE.getDisplay();

		public static final EAttribute DISPLAY__CODE = eINSTANCE.getDisplay_Code();

		public static final EAttribute DISPLAY__DISPLAY_NAME = eINSTANCE.getDisplay_DisplayName();

		public static final EAttribute DISPLAY__HIDDEN = eINSTANCE.getDisplay_Hidden();

		public static final EAttribute DISPLAY__ICON_PATH = eINSTANCE.getDisplay_IconPath();

		public static final EAttribute DISPLAY__TYPE = eINSTANCE.getDisplay_Type();

		public static final EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		public static final EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		public static final EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		public static final EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		public static final EReference DOCUMENT_ROOT__REPOSITORY = eINSTANCE.getDocumentRoot_Repository();

		/**
		 * Here ELEMENT sits in alphabetical order, unlike the int block where it comes first. No
		 * literal refers to another, so this order carries no forward-reference constraint.
		 */
		public static final EClass ELEMENT = eINSTANCE.getElement();

		public static final EAttribute ELEMENT__CODE = eINSTANCE.getElement_Code();

		public static final EAttribute ELEMENT__IMPORT_DATE = eINSTANCE.getElement_ImportDate();

		public static final EAttribute ELEMENT__IMPORT_PACKAGE_ID = eINSTANCE.getElement_ImportPackageId();

		public static final EClass MAIN_DELIVERABLE = eINSTANCE.getMainDeliverable();

		public static final EReference MAIN_DELIVERABLE__RUNTIME_ANALYSE = eINSTANCE.getMainDeliverable_RuntimeAnalyse();

		public static final EReference MAIN_DELIVERABLE__VERSION = eINSTANCE.getMainDeliverable_Version();

		public static final EReference MAIN_DELIVERABLE__SUB_DELIVERABLE = eINSTANCE.getMainDeliverable_SubDeliverable();

		public static final EAttribute MAIN_DELIVERABLE__CREATION_DATE = eINSTANCE.getMainDeliverable_CreationDate();

		public static final EAttribute MAIN_DELIVERABLE__DESCRIPTION = eINSTANCE.getMainDeliverable_Description();

		public static final EAttribute MAIN_DELIVERABLE__IS_WSDL = eINSTANCE.getMainDeliverable_IsWsdl();

		public static final EReference MAIN_DELIVERABLE__PUBLICATION = eINSTANCE.getMainDeliverable_Publication();

		public static final EAttribute MAIN_DELIVERABLE__STATUS = eINSTANCE.getMainDeliverable_Status();

		public static final EClass NODE = eINSTANCE.getNode();

		public static final EReference NODE__ATTRIBUTE = eINSTANCE.getNode_Attribute();

		public static final EReference NODE__NODE = eINSTANCE.getNode_Node();

		public static final EAttribute NODE__ID = eINSTANCE.getNode_Id();

		public static final EAttribute NODE__NAME = eINSTANCE.getNode_Name();

		public static final EAttribute NODE__POSITION = eINSTANCE.getNode_Position();

		public static final EAttribute NODE__USER_NAME = eINSTANCE.getNode_UserName();

		public static final EClass PACKAGE = eINSTANCE.getPackage();

		public static final EReference PACKAGE__VALUE = eINSTANCE.getPackage_Value();

		public static final EReference PACKAGE__VERSION = eINSTANCE.getPackage_Version();

		public static final EAttribute PACKAGE__AUTHOR = eINSTANCE.getPackage_Author();

		public static final EAttribute PACKAGE__BUILD_DATE = eINSTANCE.getPackage_BuildDate();

		public static final EAttribute PACKAGE__EXPORT_CONF = eINSTANCE.getPackage_ExportConf();

		public static final EAttribute PACKAGE__ID = eINSTANCE.getPackage_Id();

		public static final EAttribute PACKAGE__IMPORT_DATE = eINSTANCE.getPackage_ImportDate();

		public static final EAttribute PACKAGE__NAME = eINSTANCE.getPackage_Name();

		public static final EAttribute PACKAGE__SELECTED = eINSTANCE.getPackage_Selected();

		public static final EAttribute PACKAGE__WORKSPACE_LOCATION = eINSTANCE.getPackage_WorkspaceLocation();

		public static final EClass PROCESS = eINSTANCE.getProcess();

		public static final EReference PROCESS__PACKAGE = eINSTANCE.getProcess_Package();

		public static final EReference PROCESS__DELIVERABLE = eINSTANCE.getProcess_Deliverable();

		public static final EAttribute PROCESS__ID = eINSTANCE.getProcess_Id();

		public static final EAttribute PROCESS__IMPORT_DATE = eINSTANCE.getProcess_ImportDate();

		public static final EAttribute PROCESS__IMPORT_PACKAGE_ID = eINSTANCE.getProcess_ImportPackageId();

		public static final EAttribute PROCESS__NAME = eINSTANCE.getProcess_Name();

		public static final EAttribute PROCESS__VIRTUAL_FOLDER = eINSTANCE.getProcess_VirtualFolder();

		public static final EClass PUBLICATION = eINSTANCE.getPublication();

		public static final EAttribute PUBLICATION__AUTHOR = eINSTANCE.getPublication_Author();

		public static final EAttribute PUBLICATION__DATE = eINSTANCE.getPublication_Date();

		public static final EAttribute PUBLICATION__HOST = eINSTANCE.getPublication_Host();

		public static final EAttribute PUBLICATION__NAME = eINSTANCE.getPublication_Name();

		public static final EAttribute PUBLICATION__PORT = eINSTANCE.getPublication_Port();

		public static final EAttribute PUBLICATION__RUNTIME_REF = eINSTANCE.getPublication_RuntimeRef();

		public static final EClass REPOSITORY = eINSTANCE.getRepository();

		public static final EReference REPOSITORY__NODE = eINSTANCE.getRepository_Node();

		public static final EReference REPOSITORY__DISPLAY = eINSTANCE.getRepository_Display();

		public static final EReference REPOSITORY__CONF = eINSTANCE.getRepository_Conf();

		public static final EReference REPOSITORY__PROCESS = eINSTANCE.getRepository_Process();

		public static final EReference REPOSITORY__BUILD = eINSTANCE.getRepository_Build();

		public static final EReference REPOSITORY__PUBLICATION = eINSTANCE.getRepository_Publication();

		public static final EAttribute REPOSITORY__ID = eINSTANCE.getRepository_Id();

		public static final EAttribute REPOSITORY__VERSION = eINSTANCE.getRepository_Version();

		public static final EClass RUNTIME_ANALYSE = eINSTANCE.getRuntimeAnalyse();

		public static final EAttribute RUNTIME_ANALYSE__AUTHOR = eINSTANCE.getRuntimeAnalyse_Author();

		public static final EAttribute RUNTIME_ANALYSE__BUILD_DATE = eINSTANCE.getRuntimeAnalyse_BuildDate();

		public static final EAttribute RUNTIME_ANALYSE__CHECK_DATE = eINSTANCE.getRuntimeAnalyse_CheckDate();

		public static final EAttribute RUNTIME_ANALYSE__CONF_CODE = eINSTANCE.getRuntimeAnalyse_ConfCode();

		public static final EAttribute RUNTIME_ANALYSE__DELIVERABLE_ID = eINSTANCE.getRuntimeAnalyse_DeliverableId();

		public static final EAttribute RUNTIME_ANALYSE__DESCRIPTION = eINSTANCE.getRuntimeAnalyse_Description();

		public static final EAttribute RUNTIME_ANALYSE__PROCESS_ID = eINSTANCE.getRuntimeAnalyse_ProcessId();

		public static final EReference RUNTIME_ANALYSE__RUNTIME = eINSTANCE.getRuntimeAnalyse_Runtime();

		public static final EAttribute RUNTIME_ANALYSE__STATUS = eINSTANCE.getRuntimeAnalyse_Status();

		public static final EReference RUNTIME_ANALYSE__VERSION = eINSTANCE.getRuntimeAnalyse_Version();

		public static final EAttribute RUNTIME_ANALYSE__VERSION_ID = eINSTANCE.getRuntimeAnalyse_VersionId();

		public static final EClass SELECTED_VALUE = eINSTANCE.getSelectedValue();

		public static final EReference SELECTED_VALUE__SELECTED_VALUE = eINSTANCE.getSelectedValue_SelectedValue();

		public static final EReference SELECTED_VALUE__VALUE = eINSTANCE.getSelectedValue_Value();

		public static final EClass SUB_BUILD_VERSION = eINSTANCE.getSubBuildVersion();

		public static final EReference SUB_BUILD_VERSION__VALUE = eINSTANCE.getSubBuildVersion_Value();

		public static final EAttribute SUB_BUILD_VERSION__MAIN_CONF_CODE = eINSTANCE.getSubBuildVersion_MainConfCode();

		public static final EAttribute SUB_BUILD_VERSION__STATUS = eINSTANCE.getSubBuildVersion_Status();

		public static final EClass VALUE = eINSTANCE.getValue();

		public static final EReference VALUE__SELECTED_VALUE = eINSTANCE.getValue_SelectedValue();

		public static final EClass VALUE_DATA = eINSTANCE.getValueData();

		public static final EAttribute VALUE_DATA__STRING = eINSTANCE.getValueData_String();

		public static final EAttribute VALUE_DATA__VALUE = eINSTANCE.getValueData_Value();

		public static final EClass VALUE_VERSION = eINSTANCE.getValueVersion();

		public static final EAttribute VALUE_VERSION__CONF_CODE = eINSTANCE.getValueVersion_ConfCode();

		/**
		 * The enum and data-type literals complete the set, matching the classifier IDs 23..28
		 * declared above.
		 */
		public static final EEnum DELIVERABLE_STATUS = eINSTANCE.getDeliverableStatus();

		public static final EEnum RUNTIME_STATUS = eINSTANCE.getRuntimeStatus();

		public static final EEnum VERSION_STATUS = eINSTANCE.getVersionStatus();

		public static final EDataType DELIVERABLE_STATUS_OBJECT = eINSTANCE.getDeliverableStatusObject();

		public static final EDataType RUNTIME_STATUS_OBJECT = eINSTANCE.getRuntimeStatusObject();

		public static final EDataType VERSION_STATUS_OBJECT = eINSTANCE.getVersionStatusObject();

	}

}
