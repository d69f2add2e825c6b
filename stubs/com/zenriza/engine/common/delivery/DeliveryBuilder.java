// Stand-in for the engine's delivery builder: derives the delivery of one configuration code.
package com.zenriza.engine.common.delivery;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import com.zenriza.engine.log.exchange.DeliveryMapWrapper;

public class DeliveryBuilder {

	private final String conf;

	public DeliveryBuilder(String conf) {
		this.conf = conf;
	}

	/**
	 * Copy of the delivery read from {@code in} with configurationCode set to this builder's code;
	 * parameters tied to another code are dropped (one of this code placed after a same-named default overrides it in getParameters).
	 */
	public InputStream pipedBuild(InputStream in) throws IOException, SAXException {
		Element root = DeliveryMapWrapper.parse(in).getDocumentElement();
		String codes = root.getAttribute("configurationCode");
		if (conf == null || !(" " + codes + " ").contains(" " + conf + " ")) {
			throw new SAXException("Configuration " + conf + " is not in the delivery (" + codes + ")");
		}
		root.setAttribute("configurationCode", conf);
		java.util.List<Element> params = new java.util.ArrayList<Element>();
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && "parameter".equals(((Element) n).getLocalName())) {
				params.add((Element) n);
			}
		}
		for (Element p : params) {
			if (p.hasAttribute("conf") && !conf.equals(p.getAttribute("conf"))) {
				root.removeChild(p);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(root.getOwnerDocument()), new StreamResult(out));
		} catch (TransformerException e) {
			throw new IOException(e);
		}
		return new ByteArrayInputStream(out.toByteArray());
	}
}
