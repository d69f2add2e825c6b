package com.torrimex.app.execution.logs.util;

import com.torrimex.app.execution.logs.DocumentRoot;
import com.torrimex.app.execution.logs.Logs;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.ui.resource.ResourcePluginTorrimex;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Locates the logs model file and, on first use, creates it holding an empty model.
 */
public class LogsUtils {

	// File name
	private static String TORRIMEX_LOGS_FILE_NAME = "torrimex.logs";
	// Resolved lazily on first use
	private static String TORRIMEX_LOGS_FILE_URI = "";
	
	/**
	 * Create new model with default values
	 * @param uri Where to save it
	 */
	public static void createDefaultEditorModel(org.eclipse.emf.common.util.URI uri) {
		// Create a resource set
		ResourceSet resourceSet = new ResourceSetImpl();
		// Register the default resource factory
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(Resource.Factory.Registry.DEFAULT_EXTENSION, new LogsResourceFactoryImpl());
		// Register our ECORE package
		resourceSet.getPackageRegistry().put(LogsPackage.eNS_URI, LogsPackage.eINSTANCE);
		// Create a resource for this file
		Resource resource = resourceSet.createResource(uri);
		// Initialize emf objects
		DocumentRoot documentRoot = LogsFactory.eINSTANCE.createDocumentRoot();
		// The new model starts with one empty Logs under the document root.
		Logs root = LogsFactory.eINSTANCE.createLogs();
		documentRoot.setLogs(root);
		// Add it to the resource
		resource.getContents().add(documentRoot);
		// Save it to the file
		FileOutputStream fos = null;
		try {
			// Write failures are only printed; the caller still gets a URI even if the file was
			// not created.
			fos = new FileOutputStream(uri.path());
			resource.save(fos, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public static org.eclipse.emf.common.util.URI getLogsFileUri() {
		// The URI is resolved once and then cached, so later changes to the path are not picked
		// up.
		if (TORRIMEX_LOGS_FILE_URI.isEmpty()) {
			TORRIMEX_LOGS_FILE_URI = "file:///" + ResourcePluginTorrimex.getDefault().getTorrimexPath(TORRIMEX_LOGS_FILE_NAME); 
			File file = new File(ResourcePluginTorrimex.getDefault().getTorrimexPath(TORRIMEX_LOGS_FILE_NAME));
			// A default model is written only when the file is missing, so an existing logs file
			// is never overwritten.
			if (! file.exists()) {
				if (!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}
				createDefaultEditorModel(org.eclipse.emf.common.util.URI.createURI(TORRIMEX_LOGS_FILE_URI));
			}
		}
		return org.eclipse.emf.common.util.URI.createURI(TORRIMEX_LOGS_FILE_URI, false);
	}
	
}
