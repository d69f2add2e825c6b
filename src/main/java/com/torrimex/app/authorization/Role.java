package com.torrimex.app.authorization;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A named set of actions. The name is what the servlet container is asked about (after the role
 * prefix) and what the torrimex.roles / roles test lists name.
 */
public class Role {
	private final String name;

	private final Set<Action> actions;

	public Role(String name, Collection<Action> actions) {
		this.name = name;
		this.actions = Collections.unmodifiableSet(new LinkedHashSet<Action>(actions));
	}

	public String getName() {
		return name;
	}

	public Set<Action> getAllAction() {
		return actions;
	}

	@Override
	public String toString() {
		return name;
	}
}
