/*
 * Provides the Session singleton for the current UI session from RAP's SingletonUtil, and attaches
 * a SessionInfo that reads the user, roles, HTTP session timing and request parameters through
 * RWT. initInstanceInternal records the setting store as a UI session attribute before returning
 * that instance.
 */
package com.torrimex.ui.session;

import com.zenriza.ui.common.messages.AnalyticsMessages;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.SingletonUtil;

@SuppressWarnings("restriction")
public class SessionImpl implements ISingletonProvider {

	public SessionImpl() {
	}

	public Session initInstanceInternal(String settingStore) {
		RWT.getUISession().setAttribute("settingStore", settingStore);
		return getInstanceInternal();
	}

	Session.SessionInfo sessionInfo = new Session.SessionInfo() {

		@Override
		public String getUserName() {
			Principal p = RWT.getRequest().getUserPrincipal();
			if (p != null)
				return p.getName();
			else
				return null;
		}

		@Override
		public boolean isUserInRole(final String role) {
			final String prefixParamName;
			// Uses the bundled parameter name unless the message bundle reports it missing.
			if (!AnalyticsMessages.Analytics_RolePrefixParamName.startsWith("NLS missing message"))
				prefixParamName = AnalyticsMessages.Analytics_RolePrefixParamName;
			else
				prefixParamName = "torrimex.analytics.role.prefix";

			// The role prefix can be overridden by a servlet context init parameter
			String rolePrefixTmp = "analytics";
			// Without the init parameter the prefix stays "analytics", so role "admin" is checked
			// as "analyticsadmin".
			if (RWT.getRequest().getSession().getServletContext().getInitParameter(prefixParamName) != null) {
				String customRolePrefix = RWT.getRequest().getServletContext().getInitParameter(prefixParamName);
				rolePrefixTmp = customRolePrefix;
			}
			final String rolePrefix = rolePrefixTmp;

			// The role check has to run on the request thread
			final HttpServletRequest request = RWT.getRequest();
			// Carries the result out of the Runnable, because the anonymous class cannot assign a
			// local boolean; a non-empty buffer after requestThreadExec means the role matched.
			final StringBuffer sb = new StringBuffer();
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					boolean b = request.isUserInRole(rolePrefix + role);
					if (b)
						sb.append("a");
				}
			};

			RWT.requestThreadExec(runnable);
			if (sb.length() > 0)
				return true;
			else
				return false;

		}

		@Override
		public int getMaxInactiveInterval() {
			return RWT.getUISession().getHttpSession().getMaxInactiveInterval();
		}

		@Override
		public long getLastAccessedTime() {
			return RWT.getUISession().getHttpSession().getLastAccessedTime();
		}

		@Override
		public String getParameter(String name) {
			return RWT.getRequest().getParameter(name);
		}

	};

	public Session getInstanceInternal() {
		// Each call reattaches the same sessionInfo, so the instance reads from RWT's current
		// request and UI session.
		Session session = SingletonUtil.getSessionInstance(Session.class);
		session.setSessionInfo(sessionInfo);
		return session;
	}

}
