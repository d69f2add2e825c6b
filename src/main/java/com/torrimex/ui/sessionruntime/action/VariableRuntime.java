package com.torrimex.ui.sessionruntime.action;

/**
 * The value of a variable of one action execution.
 */
public class VariableRuntime {

	private final String value;

	public VariableRuntime(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
