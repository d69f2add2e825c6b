package com.torrimex.ui.navigator.data;

import com.torrimex.ui.resource.IResource;

/**
 * A schedule node of a delivery.
 */
public interface ISchedule extends IResource {
}
