/*
 * Declares a named resource in a tree with parent and children, plus renaming, disposal,
 * synchronization and an identifier.
 */
package com.torrimex.ui.resource;

import java.util.Collection;

public interface IResource extends ISimpleResource {

	public Collection<IResource> getResources();

	public IResource getParent();

	public String getName();
	
	public String getNameWithoutExtension();

	public void setName(String name);

    public void dispose();
	
	public void synchronize(boolean existResource);
	
	public String getResourceId();


}
