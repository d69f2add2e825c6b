package com.zenriza.ui.analytics.application;

import com.torrimex.repository.util.RepositoryUtils;
import com.torrimex.ui.resource.Resource;
import com.torrimex.ui.resource.ResourcePluginTorrimex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;

public class
		DocServlet extends HttpServlet {

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		redirect(request, response);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		redirect(request, response);
	}

	static String pckDocPath = "___internal___/doc/html";
	static String context = "/rwt-resources/com.zenriza.ui.repository/doc/html/packages";
	static final String path = "doc/";

	class DocInfo {
		long lastAccess;
		String context;
		File path;
		String packageId;
		String url;
	}

	static Map<String, DocInfo> registeredDocInfo = new HashMap<String, DocInfo>();

	static DocServlet INSTANCE = new DocServlet();

	static final String lock = "";

	static long timeout = 1000 * 3600;

	private static void cleanRegisteredDoc(String packageId) {
		Set<DocInfo> toRemove = new HashSet<DocInfo>();
		for (DocInfo d : registeredDocInfo.values()) {
			if (d.packageId.equals(packageId)) {
				d.lastAccess = System.currentTimeMillis();
			} else if (d.lastAccess + timeout < System.currentTimeMillis()) {
				toRemove.add(d);
			}
		}
		registeredDocInfo.values().removeAll(toRemove);
	}

	private static boolean registerDocumentation(String zipFile, String packageId) {

		ZipFile zip = null;
		try {
			File resourcesDir = resourcesDir();
			File packageDir = new File(resourcesDir, context + "/" + packageId);
			if (!isWithin(new File(resourcesDir, context), packageDir)) {
				return false;
			}
			zip = new ZipFile(zipFile);
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {

				ZipEntry entry = entries.nextElement();

				String name = entry.getName();

				if (name.startsWith(pckDocPath)) {
					String resourcePath = name.substring(pckDocPath.length());
					if (!entry.isDirectory()) {
						File resource = new File(resourcesDir, context + "/" + packageId + "/" + resourcePath);
						if (!isWithin(packageDir, resource)) {
							continue;
						}
						resource.getParentFile().mkdirs();
						OutputStream out = null;
						try {
							InputStream inputStream = zip.getInputStream(entry);
							resource.createNewFile();
							out = new FileOutputStream(resource);
							int read = 0;
							byte[] bytes = new byte[1024];

							while ((read = inputStream.read(bytes)) != -1) {
								out.write(bytes, 0, read);
							}

							inputStream.close();
							out.flush();
							out.close();
						} catch (Exception e) {
							if (out != null) {
								out.close();
							}
							e.printStackTrace();
						}
					} else {
						File dir = new File(resourcesDir, context + "/" + packageId + "/" + resourcePath);
						if (isWithin(packageDir, dir)) {
							dir.mkdirs();
						}
					}
				}
			}

			zip.close();
			DocInfo doc = INSTANCE.new DocInfo();
			doc.lastAccess = System.currentTimeMillis();
			doc.packageId = packageId;
			registeredDocInfo.put(packageId, doc);
			return true;
		}

		catch (Exception e) {
			try {
				e.printStackTrace();
				if (zip != null)
					zip.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
			return false;
		}
	}

	// The folder RWT serves /rwt-resources from: RAP's context folder, in the state location of org.eclipse.rap.ui.
	private static File resourcesDir() {
		return Platform.getStateLocation(Platform.getBundle("org.eclipse.rap.ui")).append("context").toFile();
	}

	private static boolean isWithin(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
	}

	private static String generateDocUrl(String packageId, String processId, String actionId, String resource, String contextPath) {
		synchronized (lock) {
			String resourceToLoad = "";
			if (processId == null && actionId == null && resource == null) {
				resourceToLoad = "/index.html";
			} else if (resource != null) {
				resourceToLoad = resource;
			} else if (processId != null) {
				resourceToLoad = "/" + processId + ".html";
			} else if (actionId != null) {
				resourceToLoad = "/" + actionId + ".html";
			}

			IPath docPath = ResourcePluginTorrimex.getDefault().getTorrimexRepositoriesPackageZipPath(packageId);

			String finalUrl = context + "/" + packageId + resourceToLoad;

			if (docPath != null) {
				if (!registeredDocInfo.containsKey(packageId)) {
					registerDocumentation(docPath.toOSString(), packageId);
				}

				File doc = new File(resourcesDir(), finalUrl);
				try {
					if (doc.exists()) {
						if (!doc.getName().endsWith(".html")) {
						}
					} else {
						finalUrl = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				cleanRegisteredDoc(packageId);
			} else {
				finalUrl= null;
			}

			return finalUrl;
		}
	}

	/**
	 * <p>
	 * Manage the redirection to the located documentation resource.
	 * The documentation is the link between a package id and a url. When a web browser requests a documentation, this will either create an html
	 * response that contains the link to the resource or redirect to it.
	 * </p>
	 * <p>
	 * The request is treated the following way:
	 * </p>
	 * 
	 * <u>The request (url) must contain:</u>
	 * <ul>
	 * <li>A package id, or a process id from which the package id is found</li>
	 * <li>Either a component id (a process id or an action id)</li>
	 * <li>or a relative resource path.</li>
	 * </ul>
	 * <br/>
	 * <u>The response will:</u>
	 * <ul>
	 * <li>Find the resource with the given information</li>
	 * <li>If the resource is found:</li>
	 * <ul>
	 * <li>If a resource path not ending with .html was requested, return a redirection with the url to that resource</li>
	 * <li>Otherwise, return an html page that contains (only) the url</li>
	 * </ul>
	 * <li>If no resource is found, it redirects to a static html page, taking the current context into account</li>
	 * </ul>
	 * 
	 * @param request
	 *            The servlet's request
	 * @param response
	 *            The servlet's response
	 * @throws IOException
	 * @throws ServletException
	 */
	static void redirect(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		Resource.getCompatibility().setPort(String.valueOf(request.getLocalPort()));

		String packageId = request.getParameter("packageId");

		String actionId = request.getParameter("actionId");
		String processId = request.getParameter("processId");

		String resource = request.getParameter("resource");

		String contextPath = "";
		if (!request.getContextPath().isEmpty()) {
			contextPath = request.getContextPath();
		}

		if (request.getPathInfo() != null && !request.getPathInfo().isEmpty()) {
			resource = request.getPathInfo();
		}

		if (packageId == null && processId != null) {
			packageId = RepositoryUtils.getTorrimexRepositoriesProcessSelectedPackageId(processId);
		}

		if (packageId != null) {
			String docUrl = generateDocUrl(packageId, processId, actionId, resource, contextPath);
			if (docUrl == null) {
				response.sendRedirect(contextPath + "/" + "docnotfound.html");
			} else if (resource == null || resource.endsWith(".html")) {
				response.setContentType("text/html");
				PrintWriter out = response.getWriter();
				out.print(docUrl);
				out.close();
			} else {
				if (!contextPath.isEmpty()) {
					response.sendRedirect(contextPath + "/" + docUrl);
				} else {
					response.sendRedirect(docUrl);
				}
			}
		} else {
			response.sendRedirect(contextPath + "/" + "docnotfound.html");
		}
	}
}
