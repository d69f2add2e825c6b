package com.torrimex.repository.util;

import com.torrimex.ui.resource.ResourcePluginTorrimex;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.service.ResourceManager;

public class RegisterPackageHtml {

	public static String context = "com.zenriza.ui.repository/doc/html/packages";
	public static String pckDocPath = "___internal___/doc/html";

	/**
	 * Registers every file under pckDocPath in the package zip as an RWT resource under
	 * context/packageId. Returns the index.html URL, where the resource manager serves it, even
	 * when reading the zip fails.
	 */
	public static String registerPackageDocumentations(String processId, String packageId, String repositoryId) {

		try (ZipFile zipFile = new ZipFile(ResourcePluginTorrimex.getDefault().getTorrimexRepositoriesPackageZipPath(repositoryId, processId, packageId).toOSString())) {

			final ResourceManager resourceManager = RWT.getResourceManager();
			final Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();
			while (zipEntries.hasMoreElements()) {
				final ZipEntry zipEntry = zipEntries.nextElement();
				final String name = zipEntry.getName();

				// Example: "___internal___/doc/html/css/a.css" is registered as context + "/" +
				// packageId + "/css/a.css". Directory entries are skipped.
				if (name.startsWith(pckDocPath)) {
					// fName keeps the leading separator of the entry below pckDocPath
					final String fName = name.substring(pckDocPath.length());
					if (!zipEntry.isDirectory()) {
						System.out.println(context + "/" + packageId + fName);
						resourceManager.register(context + "/" + packageId + fName, zipFile.getInputStream(zipEntry));
					}
				}
			}

			System.out.println(resourceManager.getLocation("com.zenriza.ui.repository/doc/html/packages/_3ce06efb-d17c-48a7-b312-8ae84c4e23a2/index.html"));

		} catch (Exception e) {

			// Failures are only printed; the caller still gets the URL.
			e.printStackTrace();
		}
		return RWT.getResourceManager().getLocation(context + "/" + packageId + "/" + "index.html");
	}
}
