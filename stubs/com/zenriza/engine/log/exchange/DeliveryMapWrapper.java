// Stand-in for the engine's reader of a delivery (.deliv) file header.
package com.zenriza.engine.log.exchange;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Header of a delivery. The delivery format this stand-in reads (the header is everything before
 * {@code <process>}):
 *
 * <pre>
 * &lt;delivery id="versionId" processId="P" packageId="PK" version="1.0" buildUser="me"
 *           deliveryDate="2026-12-17T10:00:00" configurationCode="DEV PROD" externalized="true"&gt;
 *   &lt;description&gt;text&lt;/description&gt;
 *   &lt;parameter name="P1" value="default"/&gt;          (conf="DEV": only for that configuration code)
 *   &lt;process id="P" name="Main"&gt;                      (the process is the session's first action)
 *     &lt;action id="A1" name="Load" type="0" duration="100" fail="0" technology="SQL" toleratedErrors="false"&gt;
 *       &lt;stat name="ROWS" value="10"/&gt; &lt;variable name="V" value="x"/&gt; &lt;log name="info" message="..."/&gt;
 *       &lt;action .../&gt;                                    (children run in order, after the parent's duration)
 *     &lt;/action&gt;
 *   &lt;/process&gt;
 * &lt;/delivery&gt;
 * </pre>
 *
 * duration is in ms; fail="N" makes the action end in error in session iterations 1..N.
 */
public class DeliveryMapWrapper {

	public static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

	private final Element root;

	public DeliveryMapWrapper(InputStream in) throws SAXException, IOException {
		this.root = parse(in).getDocumentElement();
		if (!"delivery".equals(root.getLocalName() != null ? root.getLocalName() : root.getNodeName())) {
			throw new SAXException("Not a delivery: root element is <" + root.getNodeName() + ">");
		}
	}

	/** Parses a delivery document (namespace aware, no external entities). */
	public static Document parse(InputStream in) throws SAXException, IOException {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder b = f.newDocumentBuilder();
			b.setErrorHandler(null);
			return b.parse(in);
		} catch (ParserConfigurationException e) {
			throw new IOException(e);
		}
	}

	/** The root {@code <delivery>} element (the process part included). */
	public Element getElement() {
		return root;
	}

	private String attr(String name) {
		return root.hasAttribute(name) ? root.getAttribute(name) : null;
	}

	public String getDeliveryId() {
		return attr("id");
	}

	public String getProcessId() {
		return attr("processId");
	}

	public String getPackageId() {
		return attr("packageId");
	}

	public String getBuildUser() {
		return attr("buildUser");
	}

	public String getVersion() {
		return attr("version");
	}

	/** Space separated configuration codes, or null. */
	public String getConfigurationCode() {
		String c = attr("configurationCode");
		return c == null || c.trim().isEmpty() ? null : c.trim();
	}

	public boolean isExternalized() {
		return Boolean.parseBoolean(attr("externalized"));
	}

	public Date getDeliveryDate() {
		String d = attr("deliveryDate");
		try {
			return d == null ? null : new SimpleDateFormat(DATE_PATTERN).parse(d);
		} catch (ParseException e) {
			return null;
		}
	}

	public String getDescription() {
		Element e = child(root, "description");
		return e == null ? null : e.getTextContent();
	}

	/** Parameter name -> Map with "value" (String); parameters tied to another configuration code are left out. */
	public Map<String, Object> getParameters() {
		Map<String, Object> params = new LinkedHashMap<String, Object>();
		String confs = " " + (getConfigurationCode() == null ? "" : getConfigurationCode()) + " ";
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && "parameter".equals(((Element) n).getLocalName())) {
				Element p = (Element) n;
				if (p.hasAttribute("conf") && !confs.contains(" " + p.getAttribute("conf") + " ")) {
					continue;
				}
				Map<String, Object> value = new LinkedHashMap<String, Object>();
				value.put("value", p.hasAttribute("value") ? p.getAttribute("value") : null);
				params.put(p.getAttribute("name"), value);
			}
		}
		return params;
	}

	/** First child element with this local name, or null. */
	public static Element child(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && localName.equals(((Element) n).getLocalName())) {
				return (Element) n;
			}
		}
		return null;
	}
}
