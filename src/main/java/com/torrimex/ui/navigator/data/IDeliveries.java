package com.torrimex.ui.navigator.data;

import com.torrimex.ui.resource.IResource;

/**
 * A delivery node of a runtime.
 */
public interface IDeliveries extends IResource {
}
