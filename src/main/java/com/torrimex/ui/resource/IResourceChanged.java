package com.torrimex.ui.resource;

/**
 * Marks a navigator element whose state changed and must be shown again.
 */
public interface IResourceChanged {

}
