/*
 * Puts container Basic authentication in front of parts of the servlet context that the Equinox
 * Jetty service hands to customizeContext. Three system properties choose the realm, the users
 * file and the protected path specs. One constraint, which accepts any authenticated user, is
 * mapped to each path spec, and a HashLoginService reading the users file checks the credentials.
 */
package com.torrimex.ui.analytics.signin;

import java.nio.file.Path;
import java.util.Dictionary;

import org.eclipse.equinox.http.jetty.JettyCustomizer;
import org.eclipse.jetty.ee8.nested.ServletConstraint;
import org.eclipse.jetty.ee8.security.ConstraintMapping;
import org.eclipse.jetty.ee8.security.ConstraintSecurityHandler;
import org.eclipse.jetty.ee8.security.authentication.BasicAuthenticator;
import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.util.resource.ResourceFactory;

/**
 * Container sign-in of the analytics entry point: Jetty's Basic authentication against a users-and-roles file
 * (HashLoginService format), so that the application reads the user and roles from the servlet request.
 * Loaded by org.eclipse.equinox.http.jetty through the property org.eclipse.equinox.http.jetty.customizer.class.
 */
public class BasicAuthCustomizer extends JettyCustomizer {

	@Override
	public Object customizeContext(Object context, Dictionary<String, ?> settings) {
		String realm = System.getProperty("analytics.signin.realm", "analytics");
		String users = System.getProperty("analytics.signin.users", "users.properties");
		String paths = System.getProperty("analytics.signin.paths", "/analytics,/analytics/*");
		// Assumes the context is a ServletContextHandler; any other object makes this cast throw
		// ClassCastException.
		ServletContextHandler handler = (ServletContextHandler) context;
		// A relative users path resolves against the process's working directory, so the default
		// points at users.properties in that directory.
		HashLoginService login = new HashLoginService(realm,
				ResourceFactory.root().newResource(Path.of(users).toAbsolutePath()));
		ServletConstraint constraint = new ServletConstraint();
		constraint.setAuthenticate(true);
		constraint.setRoles(new String[] { ServletConstraint.ANY_AUTH });
		ConstraintSecurityHandler security = new ConstraintSecurityHandler();
		security.setRealmName(realm);
		security.setAuthenticator(new BasicAuthenticator());
		security.setLoginService(login);
		for (String path : paths.split(",")) {
			ConstraintMapping mapping = new ConstraintMapping();
			mapping.setPathSpec(path.trim());
			mapping.setConstraint(constraint);
			security.addConstraintMapping(mapping);
		}
		handler.setSecurityHandler(security);
		return context;
	}
}
