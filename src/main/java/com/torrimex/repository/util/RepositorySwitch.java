package com.torrimex.repository.util;

import com.torrimex.repository.Attribute;
import com.torrimex.repository.AttributeRef;
import com.torrimex.repository.Build;
import com.torrimex.repository.BuildVersion;
import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.Display;
import com.torrimex.repository.DocumentRoot;
import com.torrimex.repository.Element;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Node;
import com.torrimex.repository.Publication;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.SelectedValue;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.repository.Value;
import com.torrimex.repository.ValueData;
import com.torrimex.repository.ValueVersion;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.torrimex.repository.RepositoryPackage
 * @generated
 */
public class RepositorySwitch<T> extends Switch<T> {
	protected static RepositoryPackage modelPackage;

	public RepositorySwitch() {
		if (modelPackage == null) {
			modelPackage = RepositoryPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case RepositoryPackage.ATTRIBUTE: {
				Attribute attribute = (Attribute)theEObject;
				T result = caseAttribute(attribute);
				if (result == null) result = caseElement(attribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.ATTRIBUTE_REF: {
				AttributeRef attributeRef = (AttributeRef)theEObject;
				T result = caseAttributeRef(attributeRef);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.BUILD: {
				Build build = (Build)theEObject;
				T result = caseBuild(build);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.BUILD_VERSION: {
				BuildVersion buildVersion = (BuildVersion)theEObject;
				T result = caseBuildVersion(buildVersion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.CONF: {
				Conf conf = (Conf)theEObject;
				T result = caseConf(conf);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.DELIVERABLE: {
				Deliverable deliverable = (Deliverable)theEObject;
				T result = caseDeliverable(deliverable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.DELIVERABLE_PUBLICATION: {
				DeliverablePublication deliverablePublication = (DeliverablePublication)theEObject;
				T result = caseDeliverablePublication(deliverablePublication);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.DELIVERABLE_VERSION: {
				DeliverableVersion deliverableVersion = (DeliverableVersion)theEObject;
				T result = caseDeliverableVersion(deliverableVersion);
				if (result == null) result = caseBuildVersion(deliverableVersion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.DISPLAY: {
				Display display = (Display)theEObject;
				T result = caseDisplay(display);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.DOCUMENT_ROOT: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.ELEMENT: {
				Element element = (Element)theEObject;
				T result = caseElement(element);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.MAIN_DELIVERABLE: {
				MainDeliverable mainDeliverable = (MainDeliverable)theEObject;
				T result = caseMainDeliverable(mainDeliverable);
				if (result == null) result = caseBuild(mainDeliverable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.NODE: {
				Node node = (Node)theEObject;
				T result = caseNode(node);
				if (result == null) result = caseElement(node);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.PACKAGE: {
				com.torrimex.repository.Package package_ = (com.torrimex.repository.Package)theEObject;
				T result = casePackage(package_);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.PROCESS: {
				com.torrimex.repository.Process process_ = (com.torrimex.repository.Process)theEObject;
				T result = caseProcess(process_);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.PUBLICATION: {
				Publication publication = (Publication)theEObject;
				T result = casePublication(publication);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.REPOSITORY: {
				Repository repository = (Repository)theEObject;
				T result = caseRepository(repository);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.RUNTIME_ANALYSE: {
				RuntimeAnalyse runtimeAnalyse = (RuntimeAnalyse)theEObject;
				T result = caseRuntimeAnalyse(runtimeAnalyse);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.SELECTED_VALUE: {
				SelectedValue selectedValue = (SelectedValue)theEObject;
				T result = caseSelectedValue(selectedValue);
				if (result == null) result = caseAttributeRef(selectedValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.SUB_BUILD_VERSION: {
				SubBuildVersion subBuildVersion = (SubBuildVersion)theEObject;
				T result = caseSubBuildVersion(subBuildVersion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.VALUE: {
				Value value = (Value)theEObject;
				T result = caseValue(value);
				if (result == null) result = caseValueData(value);
				if (result == null) result = caseAttributeRef(value);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.VALUE_DATA: {
				ValueData valueData = (ValueData)theEObject;
				T result = caseValueData(valueData);
				if (result == null) result = caseAttributeRef(valueData);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RepositoryPackage.VALUE_VERSION: {
				ValueVersion valueVersion = (ValueVersion)theEObject;
				T result = caseValueVersion(valueVersion);
				if (result == null) result = caseValueData(valueVersion);
				if (result == null) result = caseAttributeRef(valueVersion);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseAttribute(Attribute object) {
		return null;
	}

	public T caseAttributeRef(AttributeRef object) {
		return null;
	}

	public T caseBuild(Build object) {
		return null;
	}

	public T caseBuildVersion(BuildVersion object) {
		return null;
	}

	public T caseConf(Conf object) {
		return null;
	}

	public T caseDeliverable(Deliverable object) {
		return null;
	}

	public T caseDeliverablePublication(DeliverablePublication object) {
		return null;
	}

	public T caseDeliverableVersion(DeliverableVersion object) {
		return null;
	}

	public T caseDisplay(Display object) {
		return null;
	}

	public T caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	public T caseElement(Element object) {
		return null;
	}

	public T caseMainDeliverable(MainDeliverable object) {
		return null;
	}

	public T caseNode(Node object) {
		return null;
	}

	public T casePackage(com.torrimex.repository.Package object) {
		return null;
	}

	public T caseProcess(com.torrimex.repository.Process object) {
		return null;
	}

	public T casePublication(Publication object) {
		return null;
	}

	public T caseRepository(Repository object) {
		return null;
	}

	public T caseRuntimeAnalyse(RuntimeAnalyse object) {
		return null;
	}

	public T caseSelectedValue(SelectedValue object) {
		return null;
	}

	public T caseSubBuildVersion(SubBuildVersion object) {
		return null;
	}

	public T caseValue(Value object) {
		return null;
	}

	public T caseValueData(ValueData object) {
		return null;
	}

	public T caseValueVersion(ValueVersion object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //RepositorySwitch
