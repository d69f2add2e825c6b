/*
 * Checks the fixed role list. The first role is admin and grants every action. Each later role has
 * a distinct name, grants exactly the actions whose literal starts with its name plus ".", and
 * also holds the mandatory actions of each action it grants. All roles together cover every
 * action.
 */
package com.torrimex.app.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torrimex.ui.session.SystemRole;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RoleTest {

	@Test
	public void adminGrantsEveryAction() {
		Role admin = SystemRole.getRoles().get(0);
		assertEquals("admin", admin.getName());
		assertEquals(new HashSet<Action>(Action.VALUES), admin.getAllAction());
	}

	@Test
	public void eachFamilyRoleGrantsItsFamilyWithTheAccessActionsItNeeds() {
		Set<Action> covered = new HashSet<Action>();
		Set<String> names = new HashSet<String>();
		// subList(1, size) skips admin at index 0, which would match no name prefix.
		for (Role role : SystemRole.getRoles().subList(1, SystemRole.getRoles().size())) {
			assertTrue("duplicate role " + role, names.add(role.getName()));
			for (Action action : Action.VALUES)
				assertEquals(role + " / " + action, action.getLiteral().startsWith(role.getName() + "."), role.getAllAction().contains(action));
			for (Action action : role.getAllAction())
				// Session drops an action whose mandatory ".access" actions are not all granted.
				assertTrue(role + " / " + action, role.getAllAction().containsAll(action.getMandatoryAction()));
			covered.addAll(role.getAllAction());
		}
		// An action whose literal starts with no role name is missing from this union, and the
		// test fails here.
		assertEquals(new HashSet<Action>(Action.VALUES), covered);
	}
}
