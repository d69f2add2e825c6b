package com.torrimex.app.execution.logs.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLMapImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.torrimex.app.execution.logs.util.LogsResourceFactoryImpl
 * @generated
 */
public class LogsResourceImpl extends XMLResourceImpl
{
	  /**
	   * Creates an instance of the resource.
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @param uri the URI of the new resource.
	   * @generated NOT
	   */
	  public LogsResourceImpl(URI uri)
	  {
	     super(uri);
	     XMLResource.XMLMap map = new XMLMapImpl();
	     map.setIDAttributeName("id"); //$NON-NLS-1$
	     getDefaultLoadOptions().put(OPTION_XML_MAP, map);
	  }

	@Override
	protected boolean useUUIDs() {
		return true;
	}

	@Override
	public URI getURI() {
		return LogsUtils.getLogsFileUri();
	}
}
