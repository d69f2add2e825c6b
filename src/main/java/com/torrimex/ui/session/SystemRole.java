package com.torrimex.ui.session;

import com.torrimex.app.authorization.Action;
import com.torrimex.app.authorization.Role;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fixed role catalogue. "admin" grants every action. Each other role is named after an action
 * family, the first segment of the literals (authorization, folder, parameter, repository,
 * runtime, session, sessionSet, help), and grants every action of it, so the ".access" actions the
 * family's actions depend on come with it.
 */
public class SystemRole {
	public static final String ADMIN = "admin"; //$NON-NLS-1$

	private static final List<Role> ROLES;

	static {
		List<Role> roles = new ArrayList<Role>();
		roles.add(new Role(ADMIN, Action.VALUES));
		Map<String, List<Action>> families = new LinkedHashMap<String, List<Action>>();
		for (Action action : Action.VALUES) {
			String literal = action.getLiteral();
			families.computeIfAbsent(literal.substring(0, literal.indexOf('.')), f -> new ArrayList<Action>()).add(action);
		}
		for (Map.Entry<String, List<Action>> family : families.entrySet())
			roles.add(new Role(family.getKey(), family.getValue()));
		ROLES = Collections.unmodifiableList(roles);
	}

	public static List<Role> getRoles() {
		return ROLES;
	}
}
