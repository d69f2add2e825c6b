package com.torrimex.app.execution.logs;

import org.eclipse.emf.ecore.EObject;

/**
 * A session statistic: name is its key, label its column title.
 */
public interface Statistic extends EObject {
	boolean isDisable();

	void setDisable(boolean value);

	void unsetDisable();

	boolean isSetDisable();

	boolean isHidden();

	void setHidden(boolean value);

	void unsetHidden();

	boolean isSetHidden();

	String getLabel();

	void setLabel(String value);

	String getName();

	void setName(String value);

} // Statistic
