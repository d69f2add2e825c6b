package com.zenriza.analytics.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.equinox.http.servlet.session.HttpSessionInvalidator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

public class CleanServlet extends HttpServlet {

	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		// Under Equinox's HTTP service invalidate() ends only this servlet's context's part of the session;
		// the session invalidator ends it in every context, the workbench's included.
		BundleContext context = FrameworkUtil.getBundle(CleanServlet.class).getBundleContext();
		context.getService(context.getServiceReference(HttpSessionInvalidator.class)).invalidate(req.getSession().getId(), true);
	}
}
