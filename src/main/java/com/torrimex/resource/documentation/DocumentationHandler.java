/*
 * Publishes the HTML documentation stored in a package's package.zip as RWT resources and answers
 * URLs for it. registerPackage copies each file under the zip's documentation folder into the
 * resource manager and records the names per package in resources. It rewrites HTML pages through
 * updateIndexHtml. The get*DocUrl methods look names up, and the unregister methods remove what
 * was recorded.
 */
package com.torrimex.resource.documentation;

import com.torrimex.ui.resource.ResourcePluginTorrimex;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.IPath;
import org.eclipse.rap.rwt.RWT;
import org.htmlparser.Parser;
import org.htmlparser.Tag;
import org.htmlparser.lexer.Lexer;
import org.htmlparser.lexer.Page;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;
import org.htmlparser.visitors.NodeVisitor;

public class DocumentationHandler {

	/**
	 * Maps a package id to the names that package registered itself; names already registered
	 * elsewhere are not listed, so unregistering this package leaves them in place.
	 */
	private Map<String, List<String>> resources = new HashMap<String, List<String>>();

	private static String pckDocPath = "___internal___/doc/html/";

	
	public void registerPackage(String packageId){
		IPath zip = ResourcePluginTorrimex.getDefault().getTorrimexRepositoriesPackageZipPath(packageId);
		if (zip == null) {
			return; // no package.zip: nothing is published and the doc URLs are /docnotfound.html
		}
		
		// The zip file is closed on failure too.
		try (ZipFile zf = new ZipFile(zip.toOSString())) {

			List<String> pckResources = new ArrayList<String>();
		    Enumeration<? extends ZipEntry> entries = zf.entries();
		    while (entries.hasMoreElements()) {
		        ZipEntry entry = entries.nextElement();
		        String name = entry.getName();
		        // The prefix is cut off, so "___internal___/doc/html/img/a.png" becomes
		        // "img/a.png".
		        if (name.startsWith(pckDocPath)
		        		&& !entry.isDirectory()) {
		        	String resourceName = name.substring(pckDocPath
	                        .length());
		        	boolean updateIndexStream = false;
					// The index gets the package id as prefix, e.g. "P1_index.html" for package
					// P1, so indexes of several packages don't collide; other .html pages are
					// rewritten, and any other file is registered unchanged.
					if (resourceName.equals("index.html")) {
						resourceName = packageId + "_" + resourceName;
						updateIndexStream = false;
					} else if (resourceName.endsWith(".html")) {
						updateIndexStream = true;
					}
					// An already registered name is skipped and not added to pckResources, so when
					// two packages hold the same page, the first registration wins.
					if (!RWT.getResourceManager().isRegistered(resourceName)) {
						InputStream inputStream = zf.getInputStream(entry);
						if (updateIndexStream) {
							try {
								inputStream = updateIndexHtml(inputStream, packageId);
								RWT.getResourceManager().register(resourceName,
										inputStream);
								inputStream.close();
							} catch (ParserException e) {
								if (inputStream != null) {
									inputStream.close();
									inputStream = null;
								}
								e.printStackTrace();
							}
						} else {
							RWT.getResourceManager().register(resourceName,
									inputStream);
						}
						pckResources.add(resourceName);
					}
				}
		    }
		    resources.put(packageId, pckResources);
		} catch (IOException e) {
			e.printStackTrace();
		}
	    
	}

	/**
	 * Parses the page as UTF-8 and points each anchor whose href is exactly "index.html" at
	 * "<packageId>_index.html". It returns the re-serialized HTML as a new in-memory stream; other
	 * links stay as they are.
	 */
	private InputStream updateIndexHtml(InputStream stream, final String packageId) throws UnsupportedEncodingException,
			ParserException {
		NodeVisitor linkVisitor = new NodeVisitor() {
			public void visitTag(Tag tag) {
				String name = tag.getTagName();
				if ("a".equalsIgnoreCase(name)) {
					if (tag.getAttribute("href") != null
							&& tag.getAttribute("href").equals(
									"index.html")) {
						tag.setAttribute("href", packageId + "_"
								+ tag.getAttribute("href"));
					}
				}
			}
		};

		Page page = new Page(stream, "UTF-8");
		Parser parser = new Parser(new Lexer(page));
		NodeList nl = parser.parse(null);
		nl.visitAllNodesWith(linkVisitor);
		String html = nl.toHtml(true);
		try {
			page.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new ByteArrayInputStream(html.getBytes());
	}
	
	private String getDocumentationResource(String resourceName) {
		if (RWT.getResourceManager().isRegistered(resourceName)) {
			return RWT.getResourceManager().getLocation(resourceName);
		}
		return "/docnotfound.html";
	}
	
	public String getPackageDocUrl(String packageId) {
		return getDocumentationResource(packageId+"_"+"index.html");
	}

	/**
	 * Process and action pages use their unprefixed names, so a page of that name from any
	 * registered package matches.
	 */
	public String getProcessDocUrl(String processId) {
		return getDocumentationResource(processId+".html");
	}
	
	public String getActionDocUrl(String actionId) {
		return getDocumentationResource(actionId+".html");
	}

	public void unregisterAll(){
		for (String packageId : resources.keySet()) {
			for (String name : resources.get(packageId)) {
				RWT.getResourceManager().unregister(name);
			}
		}
		resources.clear();
	}
	
	/**
	 * getOrDefault turns an unknown package id into a no-op.
	 */
	public void unregisterPackage(String packageId){
		for (String name : resources.getOrDefault(packageId, new ArrayList<String>())) {
			RWT.getResourceManager().unregister(name);
		}
		resources.remove(packageId);
	}

	
}
