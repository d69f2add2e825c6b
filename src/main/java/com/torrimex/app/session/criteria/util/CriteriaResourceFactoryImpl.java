package com.torrimex.app.session.criteria.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * The <b>Resource Factory</b> of the .criteria files (XMI).
 * @generated
 */
public class CriteriaResourceFactoryImpl extends ResourceFactoryImpl {
	public CriteriaResourceFactoryImpl() {
		super();
	}

	@Override
	public Resource createResource(URI uri) {
		return new XMIResourceImpl(uri);
	}

} //CriteriaResourceFactoryImpl
