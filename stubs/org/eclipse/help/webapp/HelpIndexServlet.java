// Stands in for the index page (index.jsp) of Eclipse's help web application, a host program this runtime does not
// hold: a page titled with the application's name that lists the tables of contents org.eclipse.help collects.
package org.eclipse.help.webapp;

import com.zenriza.ui.common.messages.AnalyticsMessages;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.help.HelpSystem;
import org.eclipse.help.IToc;
import org.eclipse.help.ITopic;

public class HelpIndexServlet extends HttpServlet {

	/**
	 * Where Eclipse's help web application serves a frameset with search, index and a content
	 * frame, this writes one static page: each table of contents over nested lists of its topics.
	 */
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		String title = escape(AnalyticsMessages.Analytics_ApplicationName + " Help");
		StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>").append(title)
				.append("</title></head><body><h1>").append(title).append("</h1>");
		IToc[] tocs = HelpSystem.getTocs();
		if (tocs.length == 0) {
			html.append("<p>No help contents are installed.</p>");
		}
		for (IToc toc : tocs) {
			html.append("<h2>").append(escape(toc.getLabel())).append("</h2>");
			topics(html, toc.getTopics());
		}
		resp.setContentType("text/html; charset=UTF-8");
		resp.getWriter().write(html.append("</body></html>").toString());
	}

	private static void topics(StringBuilder html, ITopic[] topics) {
		if (topics.length > 0) {
			html.append("<ul>");
			for (ITopic topic : topics) {
				html.append("<li>").append(topic.getHref() == null ? escape(topic.getLabel())
						: "<a href=\"" + escape(topic.getHref()) + "\">" + escape(topic.getLabel()) + "</a>");
				topics(html, topic.getSubtopics());
				html.append("</li>");
			}
			html.append("</ul>");
		}
	}

	private static String escape(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
