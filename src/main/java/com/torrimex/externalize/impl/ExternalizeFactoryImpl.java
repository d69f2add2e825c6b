/*
 * Builds instances of the four model classes of the externalize package, choosing the
 * implementation class from the classifier ID of the requested EClass. The static init first asks
 * the global EPackage registry for a factory registered under the package namespace URI. It builds
 * a new factory only when none is registered or the lookup throws, and in the second case it logs
 * the exception first.
 */
package com.torrimex.externalize.impl;

import com.torrimex.externalize.AttributeType;
import com.torrimex.externalize.DocumentRoot;
import com.torrimex.externalize.ExternalizeFactory;
import com.torrimex.externalize.ExternalizePackage;
import com.torrimex.externalize.ExternalizeType;
import com.torrimex.externalize.NodeType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ExternalizeFactoryImpl extends EFactoryImpl implements ExternalizeFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ExternalizeFactory init() {
		try {
			ExternalizeFactory theExternalizeFactory = (ExternalizeFactory)EPackage.Registry.INSTANCE.getEFactory(ExternalizePackage.eNS_URI);
			// A null result means no factory is registered for this URI, so control falls through
			// to constructing one.
			if (theExternalizeFactory != null) {
				return theExternalizeFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ExternalizeFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ExternalizeFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Any classifier ID outside these four, such as that of a class from another package,
		// throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case ExternalizePackage.ATTRIBUTE_TYPE: return createAttributeType();
			case ExternalizePackage.DOCUMENT_ROOT: return createDocumentRoot();
			case ExternalizePackage.EXTERNALIZE_TYPE: return createExternalizeType();
			case ExternalizePackage.NODE_TYPE: return createNodeType();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public AttributeType createAttributeType() {
		AttributeTypeImpl attributeType = new AttributeTypeImpl();
		return attributeType;
	}

	@Override
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	@Override
	public ExternalizeType createExternalizeType() {
		ExternalizeTypeImpl externalizeType = new ExternalizeTypeImpl();
		return externalizeType;
	}

	@Override
	public NodeType createNodeType() {
		NodeTypeImpl nodeType = new NodeTypeImpl();
		return nodeType;
	}

	@Override
	public ExternalizePackage getExternalizePackage() {
		// The cast throws ClassCastException if this factory is attached to a package that is not
		// an ExternalizePackage.
		return (ExternalizePackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static ExternalizePackage getPackage() {
		// Returns the static package singleton rather than the package this factory instance is
		// attached to.
		return ExternalizePackage.eINSTANCE;
	}

} //ExternalizeFactoryImpl
