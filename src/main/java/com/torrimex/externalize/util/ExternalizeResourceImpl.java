package com.torrimex.externalize.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.torrimex.externalize.util.ExternalizeResourceFactoryImpl
 * @generated
 */
public class ExternalizeResourceImpl extends XMLResourceImpl {
	public ExternalizeResourceImpl(URI uri) {
		super(uri);
	}

} //ExternalizeResourceImpl
