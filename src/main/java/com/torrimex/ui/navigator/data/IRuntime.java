package com.torrimex.ui.navigator.data;

import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.ui.resource.IResource;

/**
 * A runtime node: its runtime, its connection status (1 connected, 0 not connected, -1 error) and its label.
 */
public interface IRuntime extends IResource {

	Runtime getRuntime();

	int getStatus();

	String getFullName();
}
