/*
 * Groups four EMF lists of Rdbms, Runtime, Profile and Statistic entries in one model object.
 */
package com.torrimex.app.execution.logs;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Logs extends EObject {
	EList<Rdbms> getRdbms();

	EList<Runtime> getRuntime();

	EList<Profile> getProfiles();

	EList<Statistic> getStatistic();

} // Logs
