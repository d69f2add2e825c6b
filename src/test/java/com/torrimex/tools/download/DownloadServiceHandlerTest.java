/*
 * Checks DownloadServiceHandler.service against handlers registered in its static download
 * manager. serve builds proxy request and response objects: the request answers getParameter from
 * the given map and null to anything else, while the response hands out an output stream that
 * writes into body and records every other call in sent. Each test registers a handler under an
 * id, serves a request for it, and then checks the body and the recorded calls.
 */
package com.torrimex.tools.download;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class DownloadServiceHandlerTest {

	/**
	 * Keyed by method name, plus the header name for setHeader, for example
	 * setHeaderContent-Disposition; the value is the call's last argument, or null for a call
	 * without arguments.
	 */
	private final Map<String, Object> sent = new HashMap<String, Object>();
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();

	private void serve(final Map<String, String> params) throws Exception {
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getParameter") ? params.get(a[0]) : null);
		final ServletOutputStream out = new ServletOutputStream() {
			public void write(int b) {
				body.write(b);
			}

			public boolean isReady() {
				return true;
			}

			public void setWriteListener(WriteListener l) {
			}
		};
		HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> {
					if (m.getName().equals("getOutputStream")) {
						return out;
					}
					// A proxy gets null arguments for a method without parameters, hence the null
					// check before a[a.length - 1].
					sent.put(m.getName() + (m.getName().equals("setHeader") ? a[0] : ""), a == null ? null : a[a.length - 1]);
					return null;
				});
		new DownloadServiceHandler().service(request, response);
	}

	private static DownloadHandler handler(final String name, final String content) {
		return new DownloadHandler() {
			public String getFileName() {
				return name;
			}

			public InputStream getDownloadInputStream() {
				// A null content makes the handler return no stream, the missing-content case the
				// second test expects to be not found.
				return content == null ? null : new ByteArrayInputStream(content.getBytes());
			}
		};
	}

	@Test
	public void servesTheHandlerRegisteredUnderTheId() throws Exception {
		// The download manager is static, so a registration outlasts its test, and each test uses
		// its own id.
		DownloadServiceHandler.getDownloadManager().add("id-1", handler("pkg.zip", "content"));
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", "id-1");
		// The filename parameter, other, does not show up in Content-Disposition, which carries
		// the handler's own name, pkg.zip.
		params.put("filename", "other");
		serve(params);
		assertEquals("content", body.toString());
		assertEquals("application/octet-stream", sent.get("setContentType"));
		assertEquals("attachment; filename=\"pkg.zip\"", sent.get("setHeaderContent-Disposition"));
	}

	@Test
	public void unknownIdOrMissingContentIsNotFound() throws Exception {
		DownloadServiceHandler.getDownloadManager().add("id-2", handler("x", null));
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", "id-2");
		serve(params);
		// sent holds the status passed to sendError.
		assertEquals(404, sent.get("sendError"));
		sent.clear();
		// After removal the id is unknown, and this also ends in 404 with nothing written to body.
		DownloadServiceHandler.getDownloadManager().remove("id-2");
		serve(params);
		assertEquals(404, sent.get("sendError"));
		assertEquals(0, body.size());
	}
}
