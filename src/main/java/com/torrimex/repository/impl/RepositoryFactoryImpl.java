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
import com.torrimex.repository.adapter.ConfAdapter;
import com.torrimex.repository.adapter.DeliverableVersionAdapter;
import com.torrimex.repository.adapter.DeliveryAdapter;
import com.torrimex.repository.adapter.MainDeliverableAdapter;
import com.torrimex.repository.adapter.PackageAdapter;
import com.torrimex.repository.adapter.ProcessAdapter;
import com.torrimex.repository.adapter.SelectedValueAdapter;
import com.torrimex.repository.adapter.ValueAdapter;
import com.torrimex.repository.adapter.ValueVersionAdapter;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class RepositoryFactoryImpl extends EFactoryImpl implements
		RepositoryFactory {
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public static RepositoryFactory init() {
		try {
			RepositoryFactory theRepositoryFactory = (RepositoryFactory) EPackage.Registry.INSTANCE
					.getEFactory(RepositoryPackage.eNS_URI);
			if (theRepositoryFactory != null) {
				return theRepositoryFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RepositoryFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public RepositoryFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case RepositoryPackage.ATTRIBUTE:
			return createAttribute();
		case RepositoryPackage.ATTRIBUTE_REF:
			return createAttributeRef();
		case RepositoryPackage.BUILD:
			return createBuild();
		case RepositoryPackage.BUILD_VERSION:
			return createBuildVersion();
		case RepositoryPackage.CONF:
			return createConf();
		case RepositoryPackage.DELIVERABLE:
			return createDeliverable();
		case RepositoryPackage.DELIVERABLE_PUBLICATION:
			return createDeliverablePublication();
		case RepositoryPackage.DELIVERABLE_VERSION:
			return createDeliverableVersion();
		case RepositoryPackage.DISPLAY:
			return createDisplay();
		case RepositoryPackage.DOCUMENT_ROOT:
			return createDocumentRoot();
		case RepositoryPackage.ELEMENT:
			return createElement();
		case RepositoryPackage.MAIN_DELIVERABLE:
			return createMainDeliverable();
		case RepositoryPackage.NODE:
			return createNode();
		case RepositoryPackage.PACKAGE:
			return createPackage();
		case RepositoryPackage.PROCESS:
			return createProcess();
		case RepositoryPackage.PUBLICATION:
			return createPublication();
		case RepositoryPackage.REPOSITORY:
			return createRepository();
		case RepositoryPackage.RUNTIME_ANALYSE:
			return createRuntimeAnalyse();
		case RepositoryPackage.SELECTED_VALUE:
			return createSelectedValue();
		case RepositoryPackage.SUB_BUILD_VERSION:
			return createSubBuildVersion();
		case RepositoryPackage.VALUE:
			return createValue();
		case RepositoryPackage.VALUE_DATA:
			return createValueData();
		case RepositoryPackage.VALUE_VERSION:
			return createValueVersion();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case RepositoryPackage.DELIVERABLE_STATUS:
			return createDeliverableStatusFromString(eDataType, initialValue);
		case RepositoryPackage.RUNTIME_STATUS:
			return createRuntimeStatusFromString(eDataType, initialValue);
		case RepositoryPackage.VERSION_STATUS:
			return createVersionStatusFromString(eDataType, initialValue);
		case RepositoryPackage.DELIVERABLE_STATUS_OBJECT:
			return createDeliverableStatusObjectFromString(eDataType,
					initialValue);
		case RepositoryPackage.RUNTIME_STATUS_OBJECT:
			return createRuntimeStatusObjectFromString(eDataType, initialValue);
		case RepositoryPackage.VERSION_STATUS_OBJECT:
			return createVersionStatusObjectFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case RepositoryPackage.DELIVERABLE_STATUS:
			return convertDeliverableStatusToString(eDataType, instanceValue);
		case RepositoryPackage.RUNTIME_STATUS:
			return convertRuntimeStatusToString(eDataType, instanceValue);
		case RepositoryPackage.VERSION_STATUS:
			return convertVersionStatusToString(eDataType, instanceValue);
		case RepositoryPackage.DELIVERABLE_STATUS_OBJECT:
			return convertDeliverableStatusObjectToString(eDataType,
					instanceValue);
		case RepositoryPackage.RUNTIME_STATUS_OBJECT:
			return convertRuntimeStatusObjectToString(eDataType, instanceValue);
		case RepositoryPackage.VERSION_STATUS_OBJECT:
			return convertVersionStatusObjectToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Attribute createAttribute() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	public AttributeRef createAttributeRef() {
		AttributeRefImpl attributeRef = new AttributeRefImpl();
		return attributeRef;
	}

	public Build createBuild() {
		BuildImpl build = new BuildImpl();
		return build;
	}

	public BuildVersion createBuildVersion() {
		BuildVersionImpl buildVersion = new BuildVersionImpl();
		return buildVersion;
	}

	public Conf createConf() {
		ConfImpl conf = new ConfImpl();
		conf.eAdapters().add(new ConfAdapter());
		return conf;
	}

	public Deliverable createDeliverable() {
		DeliverableImpl deliverable = new DeliverableImpl();
		deliverable.eAdapters().add(new DeliveryAdapter());
		return deliverable;
	}

	public DeliverablePublication createDeliverablePublication() {
		DeliverablePublicationImpl deliverablePublication = new DeliverablePublicationImpl();
		return deliverablePublication;
	}

	public DeliverableVersion createDeliverableVersion() {
		DeliverableVersionImpl deliverableVersion = new DeliverableVersionImpl();
		deliverableVersion.eAdapters().add(new DeliverableVersionAdapter());
		return deliverableVersion;
	}

	public Display createDisplay() {
		DisplayImpl display = new DisplayImpl();
		return display;
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public Element createElement() {
		ElementImpl element = new ElementImpl();
		return element;
	}

	public MainDeliverable createMainDeliverable() {
		MainDeliverableImpl mainDeliverable = new MainDeliverableImpl();
		mainDeliverable.eAdapters().add(new MainDeliverableAdapter());
		return mainDeliverable;
	}

	public Node createNode() {
		NodeImpl node = new NodeImpl();
		return node;
	}

	public com.torrimex.repository.Package createPackage() {
		PackageImpl package_ = new PackageImpl();
		package_.eAdapters().add(new PackageAdapter());
		return package_;
	}

	public com.torrimex.repository.Process createProcess() {
		ProcessImpl process = new ProcessImpl();
		process.eAdapters().add(new ProcessAdapter());
		return process;
	}

	public Publication createPublication() {
		PublicationImpl publication = new PublicationImpl();
		return publication;
	}

	public Repository createRepository() {
		RepositoryImpl repository = new RepositoryImpl();
		return repository;
	}

	public RuntimeAnalyse createRuntimeAnalyse() {
		RuntimeAnalyseImpl runtimeAnalyse = new RuntimeAnalyseImpl();
		return runtimeAnalyse;
	}

	public SelectedValue createSelectedValue() {
		SelectedValueImpl selectedValue = new SelectedValueImpl();
		selectedValue.eAdapters().add(new SelectedValueAdapter());
		return selectedValue;
	}

	public SubBuildVersion createSubBuildVersion() {
		SubBuildVersionImpl subBuildVersion = new SubBuildVersionImpl();
		return subBuildVersion;
	}

	public Value createValue() {
		ValueImpl value = new ValueImpl();
		value.eAdapters().add(new ValueAdapter());
		return value;
	}

	public ValueData createValueData() {
		ValueDataImpl valueData = new ValueDataImpl();
		return valueData;
	}

	public ValueVersion createValueVersion() {
		ValueVersionImpl valueVersion = new ValueVersionImpl();
		valueVersion.eAdapters().add(new ValueVersionAdapter());
		return valueVersion;
	}

	public DeliverableStatus createDeliverableStatusFromString(EDataType eDataType, String initialValue) {
		DeliverableStatus result = DeliverableStatus.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertDeliverableStatusToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RuntimeStatus createRuntimeStatusFromString(EDataType eDataType,
			String initialValue) {
		RuntimeStatus result = RuntimeStatus.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertRuntimeStatusToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public VersionStatus createVersionStatusFromString(EDataType eDataType,
			String initialValue) {
		VersionStatus result = VersionStatus.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertVersionStatusToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DeliverableStatus createDeliverableStatusObjectFromString(
			EDataType eDataType, String initialValue) {
		return createDeliverableStatusFromString(
				RepositoryPackage.Literals.DELIVERABLE_STATUS, initialValue);
	}

	public String convertDeliverableStatusObjectToString(EDataType eDataType,
			Object instanceValue) {
		return convertDeliverableStatusToString(
				RepositoryPackage.Literals.DELIVERABLE_STATUS, instanceValue);
	}

	public RuntimeStatus createRuntimeStatusObjectFromString(
			EDataType eDataType, String initialValue) {
		return createRuntimeStatusFromString(
				RepositoryPackage.Literals.RUNTIME_STATUS, initialValue);
	}

	public String convertRuntimeStatusObjectToString(EDataType eDataType,
			Object instanceValue) {
		return convertRuntimeStatusToString(
				RepositoryPackage.Literals.RUNTIME_STATUS, instanceValue);
	}

	public VersionStatus createVersionStatusObjectFromString(
			EDataType eDataType, String initialValue) {
		return createVersionStatusFromString(
				RepositoryPackage.Literals.VERSION_STATUS, initialValue);
	}

	public String convertVersionStatusObjectToString(EDataType eDataType,
			Object instanceValue) {
		return convertVersionStatusToString(
				RepositoryPackage.Literals.VERSION_STATUS, instanceValue);
	}

	public RepositoryPackage getRepositoryPackage() {
		return (RepositoryPackage) getEPackage();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static RepositoryPackage getPackage() {
		return RepositoryPackage.eINSTANCE;
	}

} // RepositoryFactoryImpl
