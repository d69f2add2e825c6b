package com.torrimex.repository.util;

import com.torrimex.repository.DocumentRoot;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.ui.resource.ResourcePluginTorrimex;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Repositories are the *.repository files of the deployments folder
 * (ResourcePluginTorrimex.getTorrimexRepositoriesFilesPath()).
 */
public class RepositoryUtils {

	public static final String EXTENSION = "repository";

	/**
	 * Loads &lt;deployments&gt;/&lt;repoName&gt;.repository in a new resource set, or returns null when there
	 * is no such file.
	 */
	public static Repository getRepository(String repoName) {
		File file = ResourcePluginTorrimex.getDefault().getTorrimexRepositoriesFilesPath().append(repoName + "." + EXTENSION).toFile();
		return file.isFile() ? load(file) : null;
	}

	public static Repository load(File file) {
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(EXTENSION, new RepositoryResourceFactoryImpl());
		resourceSet.getPackageRegistry().put(RepositoryPackage.eNS_URI, RepositoryPackage.eINSTANCE);
		Resource resource = resourceSet.getResource(URI.createFileURI(file.getAbsolutePath()), true);
		return ((DocumentRoot)resource.getContents().get(0)).getRepository();
	}

	/**
	 * The id of the selected package of the process with that id, searched in every repository of
	 * the deployments folder (sub folders included), or null.
	 */
	public static String getTorrimexRepositoriesProcessSelectedPackageId(String processId) {
		return findSelectedPackageId(ResourcePluginTorrimex.getDefault().getTorrimexRepositoriesFilesPath().toFile(), processId);
	}

	private static String findSelectedPackageId(File dir, String processId) {
		File[] files = dir.listFiles();
		if (files == null) return null;
		for (File file : files) {
			String id = null;
			if (file.isDirectory()) {
				id = findSelectedPackageId(file, processId);
			} else if (file.getName().endsWith("." + EXTENSION)) {
				Repository repo;
				try {
					repo = load(file);
				} catch (RuntimeException e) {
					continue; // a repository that does not load holds no package to show
				}
				for (com.torrimex.repository.Process process : repo.getProcess()) {
					if (processId.equals(process.getId()) && process.getSelectedPackage() != null) {
						id = process.getSelectedPackage().getId();
					}
				}
			}
			if (id != null) return id;
		}
		return null;
	}

	/**
	 * Copies the file the repository was loaded from to the same path followed by "_back" (a name
	 * the deployments view does not list). Repositories not held in a file are not backed up.
	 */
	public static void backupRepoFile(Repository repo) throws IOException {
		URI uri = repo.eResource() == null ? null : repo.eResource().getURI();
		if (uri != null && uri.isFile()) {
			Files.copy(Paths.get(uri.toFileString()), Paths.get(uri.toFileString() + "_back"), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
