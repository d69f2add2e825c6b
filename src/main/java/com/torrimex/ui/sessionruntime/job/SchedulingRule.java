package com.torrimex.ui.sessionruntime.job;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * A rule that conflicts only with itself: jobs sharing one instance run one at a time.
 */
public class SchedulingRule implements ISchedulingRule {

	/**
	 * Shared by the refresh jobs of the session and action lists.
	 */
	public static final ISchedulingRule refreshGroup = new SchedulingRule();

	@Override
	public boolean contains(ISchedulingRule rule) {
		return rule == this;
	}

	@Override
	public boolean isConflicting(ISchedulingRule rule) {
		return rule == this;
	}
}
