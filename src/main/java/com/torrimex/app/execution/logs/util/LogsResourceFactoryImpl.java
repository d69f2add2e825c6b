/*
 * Creates the resource for a logs URI and fills in its default load and save options, which apply
 * on each load and save in addition to any options passed. Extended metadata on both sides uses
 * the schema's XML element and attribute names. Saving also writes the schema location.
 */
package com.torrimex.app.execution.logs.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The <b>Resource Factory</b> of the logs package: LogsResourceImpl with the XML names of the
 * extended metadata on load and save.
 */
public class LogsResourceFactoryImpl extends ResourceFactoryImpl {

	public LogsResourceFactoryImpl() {
		super();
	}

	@Override
	public Resource createResource(URI uri) {
		XMLResource result = new LogsResourceImpl(uri);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		// Reference values are read and written in the encoded attribute style.
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		// On load, a lexical handler is used, which lets the parser report CDATA sections.
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		return result;
	}

} //LogsResourceFactoryImpl
