package com.torrimex.ui.resource;

/**
 * The status, version or name of a runtime node changed.
 */
public interface IRuntimeChanged extends IResourceChanged {

}
