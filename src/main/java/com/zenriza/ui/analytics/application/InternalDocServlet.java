package com.zenriza.ui.analytics.application;

import com.torrimex.repository.util.RepositoryUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * Internal documentation manager. This servlet redirects the browser to the {@link DocServlet} url for the requested documentation. The following
 * are the request parameters:
 * </p>
 * <ul>
 * <li>{@code packageId}: The package id.</li>
 * <li>{@code processId}: The process id.</li>
 * </ul>
 * 
 * <p>
 * The result url is the url served by the {@link DocServlet}. The browser is redirected to this url.
 * </p>
 * 
 */
public class InternalDocServlet extends HttpServlet {

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		redirect(request, response);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		redirect(request, response);
	}

	// Redirects to the documentation servlet url built from the request parameters.
	
	private void redirect(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		String processId = request.getParameter("processId");
		String packageId = request.getParameter("packageId");

		if (packageId == null) {
			packageId = RepositoryUtils.getTorrimexRepositoriesProcessSelectedPackageId(processId);
		}
		
		String loc = request.getContextPath() + "/doc";

		if (packageId != null) {
			loc += "?packageId=" + packageId;
			if (processId != null) {
				loc += "&processId=" + processId;
			} else if (request.getPathInfo() != null && !request.getPathInfo().isEmpty()) {
				loc += "&resource=" + request.getPathInfo();
			} 
		}  

		response.sendRedirect(loc);
	}
}
