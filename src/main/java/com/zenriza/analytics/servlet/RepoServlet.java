/*
 * Serves a repository's deliveries as XML over HTTP GET, chosen by a path of the form
 * /{repositoryName}/{operation}. doGet looks the repository up by name and dispatches on the
 * operation: getDelivery streams one delivery version's content, existDelivery answers with a
 * status only, getLstDeliveries lists remote deliveries, and getDeliveryHeaders joins each
 * selected delivery's XML, cut at its process element, inside one response element. Both
 * single-delivery operations resolve the name and optional version through
 * getDeliverableVersionFromRepository. An unknown repository gives status 204 or an empty response
 * element rather than an error.
 */
package com.zenriza.analytics.servlet;

import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Repository;
import com.torrimex.repository.util.RepositoryUtils;
import com.torrimex.ui.resource.Resource;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

public class RepoServlet extends HttpServlet {

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Records the request's local port on the shared compatibility resource before any
		// operation runs.
		Resource.getCompatibility().setPort(String.valueOf(request.getLocalPort()));
		String pathInfo = request.getPathInfo();
		// A path such as /main/getDelivery splits into "", "main" and "getDelivery", so the
		// repository is at index 1 and the operation at index 2; a path with fewer segments makes
		// the indexing below throw.
		String[] pathInfoVars = pathInfo.split("/");

		// ----------------------------------------------------------------
		// The path info is like /{repositoryName}/{operation}
		// ----------------------------------------------------------------
		String repoName = pathInfoVars[1];
		String operation = pathInfoVars[2];

		// Set before dispatch, so an unrecognised operation still returns status 200 with an empty
		// text/xml body.
		response.setContentType("text/xml");
		response.setCharacterEncoding("UTF-8");

		if (operation.equals("getDelivery")) {
			// ----------------------------------------------------------------
			// We get a delivery
			// ----------------------------------------------------------------
			String uniqueName = request.getParameter("name");
			String version = request.getParameter("version");
			String currentId = request.getParameter("currentId");

			Repository repo = RepositoryUtils.getRepository(repoName);
			DeliverableVersion delivVersion = null;
			if (repo != null) {
				delivVersion = getDeliverableVersionFromRepository(repo, uniqueName, version);
			}

			if (delivVersion == null) {
				response.setStatus(HttpServletResponse.SC_NO_CONTENT);
			} else {
				// This lets a client skip a download it already holds: with currentId=42 and a
				// resolved version whose id is 42, only status 304 is sent.
				if(currentId != null && delivVersion.getId().equals(currentId)){
					response.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
				}else{
					InputStream input = null;
					try {
						// Copies in chunks of 1024 bytes; the finally block closes the delivery
						// stream even if writing to the client fails.
						byte[] buffer = new byte[1024];
						input = delivVersion.createInputStream();
						int len;
						while ((len = input.read(buffer)) != -1){
							response.getOutputStream().write(buffer, 0, len);
						}
					}finally{
						if(input != null) { input.close(); }
					}
				}
			}
		} else if (operation.equals("existDelivery")) {
			// ----------------------------------------------------------------
			// We test the existence of a delivery
			// ----------------------------------------------------------------
			String uniqueName = request.getParameter("name");
			String version = request.getParameter("version");

			Repository repo = RepositoryUtils.getRepository(repoName);
			DeliverableVersion delivVersion = null;
			if (repo != null) {
				delivVersion = getDeliverableVersionFromRepository(repo, uniqueName, version);
			}

			// A found delivery keeps the default status 200 with an empty body, so callers read
			// the answer from the status alone.
			if (delivVersion == null) {
				response.setStatus(HttpServletResponse.SC_NO_CONTENT);
			}
		}  else if (operation.equals("getLstDeliveries")) {
			// ----------------------------------------------------------------
			// We list all deliveries
			// ----------------------------------------------------------------
			StringBuffer sb = new StringBuffer();
			sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			sb.append("<response>\n");

			String webserviceParam = request.getParameter("webservice");
			// Only the exact value "true" turns the filter on; a missing parameter or any other
			// value lists WSDL and non-WSDL deliveries alike.
			boolean webservicefilter = webserviceParam == null?false:webserviceParam.equals("true");

			Repository repo = RepositoryUtils.getRepository(repoName);
			if (repo != null) {
				for (DeliverablePublication delivPub : repo.getPublication()) {
					if(delivPub.getRef() == null 
							|| !delivPub.isRemote()
							|| delivPub.getRef().getSelectedVersion() == null
							|| (webservicefilter && !delivPub.getRef().isIsWsdl())){ 
						continue; 
					}

					sb.append("<delivery id=\"" + delivPub.getRef().getSelectedVersion().getId() + "\" "
							+ "name=\"" + delivPub.getName() + "\" "
							+ "webservice=\"" + delivPub.getRef().isIsWsdl() + "\" "
							+ "/>\n");
				}
			}

			sb.append("</response>");
			response.getWriter().print(sb.toString());
		} else if (operation.equals("getDeliveryHeaders")) {
			// ----------------------------------------------------------------
			// We list the headers of all deliveries
			// ----------------------------------------------------------------
			response.getOutputStream().write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n".getBytes());
			response.getOutputStream().write("<response>".getBytes());

			XMLInputFactory xif = XMLInputFactory.newInstance();
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			Repository repo = RepositoryUtils.getRepository(repoName);
			if (repo != null) {
				for (DeliverablePublication delivPub : repo.getPublication()) {
					// Unlike getLstDeliveries, this operation does not filter out local or
					// non-WSDL publications.
					if (delivPub.getRef() == null || delivPub.getRef().getSelectedVersion() == null) {
						continue;
					}

					XMLEventReader reader = null;
					XMLEventWriter writer = null;
					InputStream input = null;
					try {
						input = delivPub.getRef().getSelectedVersion().createInputStream();
						reader = xif.createXMLEventReader(input, "UTF-8");
						String path = "";
						// A new event writer is built for each publication over the same response
						// stream, so the deliveries' fragments follow one another inside the
						// single response element.
						writer = XMLOutputFactory.newInstance().createXMLEventWriter(response.getOutputStream(), "UTF-8");
						QName firstqname = null;

						// Copy the delivery until its process part is reached
						xmlWhile:while (reader.hasNext()) {
							XMLEvent event = (XMLEvent)reader.next();
							// The start-document event is dropped so that no XML declaration
							// appears inside the response element.
							if (!event.isStartDocument()) {
								if(event.isStartElement()) {
									StartElement start = event.asStartElement();
									QName name = start.getName();
									if(firstqname == null) { firstqname = name; }
									// path holds the open elements from the root down; for
									// <delivery><header/><process>, it goes /delivery,
									// /delivery/header, back to /delivery, then /delivery/process,
									// where copying stops without writing the process start tag.
									path += "/" + name.getLocalPart();
									if(path.equals("/delivery/process")) { 
										break xmlWhile; 
									}
								}
								writer.add(event);
								if (event.isEndElement()) {
									path = path.substring(0, path.lastIndexOf("/"));
								}
							}
						}

						// Close the root element by hand, after what the writer holds
						writer.flush();
						if(firstqname != null) {
							if (firstqname.getPrefix() != null && !firstqname.getPrefix().isEmpty()) {
								response.getOutputStream().write(("</" + firstqname.getPrefix() + ":" + firstqname.getLocalPart() + ">").getBytes());
							} else {
								response.getOutputStream().write(("</" + firstqname.getLocalPart() + ">").getBytes());
							}
						}
					}catch (XMLStreamException exception) {
						exception.printStackTrace();
					}finally{
						try {
							if(writer != null) { writer.close(); }
						} catch (XMLStreamException exception) {
							exception.printStackTrace();
						}
						if(reader != null) {
							try {
								reader.close();
							} catch (XMLStreamException exception) {
								exception.printStackTrace();
							}
						}
						if(input != null) { input.close(); }
					}
				}
			}

			response.getOutputStream().write("</response>".getBytes());
		}
	}

	/**
	 * Returns null when nothing matches. With version null, the first publication that has the
	 * name and a non-null ref gives its selected version. Otherwise the versions are scanned for
	 * an equal version string. The inner break leaves only the inner loop, so a later publication
	 * with the same name and a matching version replaces an earlier match.
	 */
	private DeliverableVersion getDeliverableVersionFromRepository(Repository repo, String uniqueName, String version) {
		DeliverableVersion delivVersion = null;
		for (DeliverablePublication delivPub : repo.getPublication()) {
			// A null name parameter matches no publication, which leads to status 204.
			if (!delivPub.getName().equals(uniqueName)) {
				continue;
			}
			
			// Main deliverable
			MainDeliverable mainDeliv = delivPub.getRef();
			if(mainDeliv == null) {
				continue;
			}

			// The version is not set, we take the selected one
			if (version == null) {
				delivVersion = mainDeliv.getSelectedVersion();
				break;
			}

			for (DeliverableVersion delivV : mainDeliv.getVersion()) {
				if (delivV.getVersion() != null && delivV.getVersion().equals(version)) {
					delivVersion =  delivV;
					break;
				}
			}
		}
		return delivVersion;
	}
}
