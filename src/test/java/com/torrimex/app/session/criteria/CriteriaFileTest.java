/*
 * Saves criteria with a start date, a session name, a limit, two groups and two status codes to a
 * temporary .criteria file. It then loads the file through a second resource set and compares the
 * result structurally, as well as by the group names.
 */
package com.torrimex.app.session.criteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torrimex.app.session.criteria.util.CriteriaResourceFactoryImpl;

import java.io.File;
import java.util.Arrays;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CriteriaFileTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static ResourceSet resourceSet() {
		ResourceSet set = new ResourceSetImpl();
		// The factory is keyed on the "criteria" extension, so the saved file name must end in
		// .criteria.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("criteria", new CriteriaResourceFactoryImpl());
		// Registering by namespace URI lets the loader map the saved root back to CriteriaPackage.
		set.getPackageRegistry().put(CriteriaPackage.eNS_URI, CriteriaPackage.eINSTANCE);
		return set;
	}

	@Test
	public void savedCriteriaLoadBack() throws Exception {
		Criteria criteria = CriteriaFactory.eINSTANCE.createCriteria();
		criteria.setStartDate("-D7");
		criteria.setSessionName("nightly");
		criteria.setSessionNumberLimit(25);
		criteria.getGroup().addAll(Arrays.asList(Group.STATUS, Group.LOG_NAME));
		// Both groups and status values are lists, and EcoreUtil.equals compares them in order, so
		// [1, -1] must come back as [1, -1].
		criteria.getStatus().addAll(Arrays.asList(1, -1));
		URI uri = URI.createFileURI(new File(tmp.getRoot(), "failed.criteria").getAbsolutePath());
		Resource saved = resourceSet().createResource(uri);
		saved.getContents().add(criteria);
		saved.save(null);

		// A new resource set is used so the criteria are read from disk, not taken from the
		// resource saved above.
		Criteria back = (Criteria) resourceSet().getResource(uri, true).getContents().get(0);
		// EcoreUtil.equals compares attributes and contents, not object identity.
		assertTrue(EcoreUtil.equals(criteria, back));
		// The session table groups by column id.
		assertEquals(Arrays.asList("Status", "LogName"), Arrays.asList(back.getGroup().get(0).getName(), back.getGroup().get(1).getName()));
	}
}
