package com.torrimex.ui.resource;

/**
 * Root type of the navigator nodes; IResource declares the members in use.
 */
public interface ISimpleResource {

}
