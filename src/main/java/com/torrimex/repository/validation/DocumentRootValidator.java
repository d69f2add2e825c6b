/*
 * Declares boolean checks for the XML document root: validate(), the mixed FeatureMap, the
 * namespace-prefix and schema-location maps, and the Repository.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.Repository;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A sample validator interface for {@link com.torrimex.repository.DocumentRoot}.
 */
public interface DocumentRootValidator {
	boolean validate();

	boolean validateMixed(FeatureMap value);
	/**
	 * Both map checks receive EMap<String, String>, so the feature being checked is carried only
	 * by the method name.
	 */
	boolean validateXMLNSPrefixMap(EMap<String, String> value);
	boolean validateXSISchemaLocation(EMap<String, String> value);
	boolean validateRepository(Repository value);
}
