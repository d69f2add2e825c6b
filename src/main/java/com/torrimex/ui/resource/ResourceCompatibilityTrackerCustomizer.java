/*
 * Links an OSGi service tracker to Resource's single shared compatibility slot. Adding a service
 * makes it current; removing it puts the default back.
 */
package com.torrimex.ui.resource;

import com.zenriza.ui.common.resource.IResourceCompatibility;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Puts the tracked IResourceCompatibility service into Resource, and the default back when the
 * service goes away.
 */
public class ResourceCompatibilityTrackerCustomizer implements ServiceTrackerCustomizer {

	private final BundleContext context;

	public ResourceCompatibilityTrackerCustomizer(BundleContext context) {
		this.context = context;
	}

	@Override
	public Object addingService(ServiceReference reference) {
		IResourceCompatibility service = (IResourceCompatibility) context.getService(reference);
		Resource.setCompatibility(service);
		return service;
	}

	@Override
	public void modifiedService(ServiceReference reference, Object service) {
	}

	@Override
	public void removedService(ServiceReference reference, Object service) {
		// The slot is reset only if it still holds this service, so a service tracked later that
		// replaced it stays in place.
		if (Resource.getCompatibility() == service)
			Resource.setCompatibility(null);
		// Releases the reference that addingService got from context.getService.
		context.ungetService(reference);
	}
}
