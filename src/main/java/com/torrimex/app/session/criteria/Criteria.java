package com.torrimex.app.session.criteria;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Criteria</b></em>'.
 * <p>
 * A saved session set (.criteria file): the session filter of the dashboard and the columns the
 * session table groups by. Dates are relative-date texts such as "yesterday", "-D7" or "today";
 * status holds the session status codes to show (none: all).
 * </p>
 * @see com.torrimex.app.session.criteria.CriteriaPackage#getCriteria()
 * @model
 * @generated
 */
public interface Criteria extends EObject {
	String getStartDate();

	void setStartDate(String value);

	String getEndDate();

	void setEndDate(String value);

	String getSessionName();

	void setSessionName(String value);

	int getSessionNumberLimit();

	void setSessionNumberLimit(int value);

	EList<Group> getGroup();

	EList<Integer> getStatus();

} // Criteria
