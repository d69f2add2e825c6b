/*
 * Contract for obtaining and initializing the per-user Session instance.
 */
package com.torrimex.ui.session;

public interface ISingletonProvider{
	
	Session getInstanceInternal();
	
	Session initInstanceInternal(String userId);
	
}
