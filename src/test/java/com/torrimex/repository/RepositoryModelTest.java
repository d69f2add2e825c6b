/*
 * Tests the repository EMF model. build() assembles an in-memory repository: a node, a parent and
 * a child conf, and a process with a selected package and a once-built main deliverable that a
 * remote publication refers to. Tests either save it through the repository resource factory and
 * reload it with RepositoryUtils.load, or attach it to an editing domain so that commands can be
 * undone and redone. The assertions cover what the model derives by itself: opposite references,
 * value indexes keyed "nodeId/@xmlName", statuses of sub deliverables, versions and runtime
 * analyses, and how a repository without a version is read. The last test reads package metadata
 * through the externalize resource factory.
 */
package com.torrimex.repository;

import static org.junit.Assert.*;

import com.torrimex.externalize.ExternalizePackage;
import com.torrimex.externalize.ExternalizeType;
import com.torrimex.externalize.NodeType;
import com.torrimex.externalize.util.ExternalizeResourceFactoryImpl;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.repository.impl.DeliverableImpl;
import com.torrimex.repository.util.RepositoryResourceFactoryImpl;
import com.torrimex.repository.util.RepositoryUtils;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RepositoryModelTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final RepositoryFactory F = RepositoryFactory.eINSTANCE;

	private static Value value(String nodeId, String xmlName, String v) {
		Value value = F.createValue();
		value.setNodeId(nodeId);
		value.setXmlName(xmlName);
		value.setValue(v);
		return value;
	}

	private static ValueVersion valueVersion(String xmlName, String v) {
		ValueVersion value = F.createValueVersion();
		value.setNodeId("n1");
		value.setXmlName(xmlName);
		value.setValue(v);
		return value;
	}

	/** A repository with a node, two confs (child of parent), a process with a package and a built main deliverable. */
	private Repository build() {
		Repository repo = F.createRepository();
		// A set version marks the repository as current;
		// anOldRepositoryGivesItsVersionsTheCombinedConf clears it to take the other path on load.
		repo.setVersion(new BigDecimal(1));
		Node node = F.createNode();
		node.setId("n1");
		node.setName("Source");
		Attribute attr = F.createAttribute();
		attr.setXmlName("url");
		node.getAttribute().add(attr);
		repo.getNode().add(node);

		Conf parent = F.createConf();
		parent.setConfCode("DEV");
		// The parent holds url and the child holds user, so the child's sub deliverable sees two
		// values, one of them inherited.
		parent.getValue().add(value("n1", "url", "jdbc:dev"));
		Conf child = F.createConf();
		child.setConfCode("DEV_A");
		child.getParents().add(parent);
		child.getValue().add(value("n1", "user", "a"));
		repo.getConf().addAll(Arrays.asList(parent, child));

		com.torrimex.repository.Process process = F.createProcess();
		process.setId("P1");
		com.torrimex.repository.Package pkg = F.createPackage();
		pkg.setId("PK1");
		pkg.setSelected(true);
		pkg.setImportDate(new XMLCalendar("2026-12-01T10:00:00", XMLCalendar.DATETIME));
		// The package's values carry no data: they list the attributes it needs, url and user.
		pkg.getValue().addAll(Arrays.asList(value("n1", "url", null), value("n1", "user", null)));
		process.getPackage().add(pkg);

		MainDeliverable main = F.createMainDeliverable();
		main.setName("Main");
		main.getConf().add(child);
		DeliverableVersion version = F.createDeliverableVersion();
		version.setBuildDate(new XMLCalendar("2026-12-02T10:00:00", XMLCalendar.DATETIME));
		version.setPackage(pkg);
		version.setSelected(true);
		// The version is built for DEV_A with user "old" while the conf says "a", which is what
		// makes it out of step after a load.
		version.getConfCode().add("DEV_A");
		SubBuildVersion sub = F.createSubBuildVersion();
		sub.setMainConfCode("DEV_A");
		sub.getValue().addAll(Arrays.asList(valueVersion("url", "jdbc:dev"), valueVersion("user", "old")));
		version.getSubVersion().add(sub);
		main.getVersion().add(version);
		process.getDeliverable().add(main);
		repo.getProcess().add(process);

		DeliverablePublication pub = F.createDeliverablePublication();
		pub.setName("pub");
		pub.setRemote(true);
		// The publication is both referenced by the deliverable and contained in the repository;
		// the load must link it back through getRef.
		main.setPublication(pub);
		repo.getPublication().add(pub);
		return repo;
	}

	private static ResourceSet resourceSet() {
		ResourceSet rs = new ResourceSetImpl();
		// Registering the factory under the "repository" extension makes createResource return the
		// model's own resource type for such files.
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("repository", new RepositoryResourceFactoryImpl());
		return rs;
	}

	@Test
	public void savesAndLoadsBackWithIdsAndOpposites() throws Exception {
		File file = tmp.newFile("test.repository");
		Resource out = resourceSet().createResource(URI.createFileURI(file.getAbsolutePath()));
		DocumentRoot root = F.createDocumentRoot();
		Repository built = build();
		root.setRepository(built);
		out.getContents().add(root);
		out.save(null);
		// ids were given on attach to the repository, confs, main deliverable, version and publication
		String confId = built.getConf().get(1).getId(), versionId = built.getProcess().get(0).getDeliverable().get(0).getVersion().get(0).getId();
		assertNotNull(confId);
		assertNotNull(built.getPublication().get(0).getId());

		// The load gives new objects, so the identity checks below compare only loaded objects
		// with each other, and ids connect them to the saved ones.
		Repository repo = RepositoryUtils.load(file);
		assertEquals(built.getId(), repo.getId());
		Conf parent = repo.getConf().get(0), child = repo.getConf().get(1);
		assertEquals(confId, child.getId());
		assertEquals(Arrays.asList(parent), child.getParents());
		assertEquals(Arrays.asList(child), parent.getChildren());
		assertEquals("n1", repo.getNode().get(0).getAttribute().get(0).getNodeId());

		com.torrimex.repository.Process process = repo.getProcess().get(0);
		com.torrimex.repository.Package pkg = process.getSelectedPackage();
		MainDeliverable main = process.getDeliverable().get(0);
		DeliverableVersion version = main.getVersion().get(0);
		assertEquals(versionId, version.getId());
		assertSame(pkg, version.getPackage());
		assertEquals(Arrays.asList(version), pkg.getVersion());
		// With one package and one version, each is the last of its list.
		assertTrue(pkg.isLast() && version.isLast());
		assertEquals(Arrays.asList(main), child.getBuild());
		assertSame(main, repo.getPublication().get(0).getRef());
		assertSame(repo.getPublication().get(0), main.getPublication());
		assertTrue(repo.getPublication().get(0).isRemote());
		assertSame(version, main.getSelectedVersion());

		// the load rebuilds one sub deliverable per conf, whose values come from the conf and its parents
		Deliverable sub = main.getUniqueDeliverable();
		assertSame(child, sub.getConf());
		assertEquals(Arrays.asList(sub), child.getDeliverable());
		assertEquals(DeliverableStatus.SYNCH, sub.getStatus());
		// Two values: url through the parent conf and user from the child itself.
		assertEquals(2, ((DeliverableImpl)sub).getCurrentValues().size());
		assertSame(parent.getValue("n1/@url"), ((DeliverableImpl)sub).getCurrentValues().get("n1/@url").getValue());
		assertEquals("a", ((DeliverableImpl)sub).getCurrentValues().get("n1/@user").getDataValue());
		// the built version holds user=old while the conf says a: only that value is out of step
		assertSame(sub, version.getUniqueSubVersion().getSubDeliverable());
		assertEquals("old", version.getUniqueSubVersion().getValue("n1/@user").getValue());
		// url is "jdbc:dev" in both the conf and the version, so user alone is out of step.
		assertEquals(Arrays.asList("n1/@user"), Arrays.asList(sub.getUnsynch().toArray()));
		assertEquals(VersionStatus.METADATAUNSYNCH, version.getUniqueSubVersion().getStatus());

		// runtime analysis: no runtime to ask gives ERROR, which a version change keeps
		RuntimeAnalyse ra = F.createRuntimeAnalyse();
		main.getRuntimeAnalyse().add(ra);
		ra.check();
		assertEquals(RuntimeStatus.ERROR, ra.getStatus());
		// The version change keeps the status and also puts the analysis in the version's runtime
		// list.
		main.versionChanged(version);
		assertEquals(RuntimeStatus.ERROR, ra.getStatus());
		assertSame(ra, version.getRuntime().get(0));
		// With the version's id and process "P1", the analysis matches; a different process id
		// gives PROCESSNOTMATCH, and no version gives UNKNOWN.
		ra.setDeliverableId(versionId);
		ra.setProcessId("P1");
		ra.checkVersion(version);
		assertEquals(RuntimeStatus.MATCH, ra.getStatus());
		ra.setProcessId("P2");
		ra.checkVersion(version);
		assertEquals(RuntimeStatus.PROCESSNOTMATCH, ra.getStatus());
		ra.checkVersion(null);
		assertEquals(RuntimeStatus.UNKNOWN, ra.getStatus());
	}

	@Test
	public void indexesFollowAddsRemovesClearsAndReplacements() {
		Conf conf = F.createConf();
		Value a = value("n", "a", "1"), b = value("n", "b", "2"), c = value("n", "c", "3");
		conf.getValue().addAll(Arrays.asList(a, b, c));
		assertSame(b, conf.getValue("n/@b"));
		conf.getValue().removeAll(Arrays.asList(a, b));
		// After a and b are removed, only c is left in the index.
		assertEquals(1, conf.getIndex().size());
		conf.getValue().addAll(Arrays.asList(a, b));
		assertSame(a, conf.getValue("n/@a"));
		Value d = value("n", "d", "4");
		// The list is now [c, a, b], so set(1, d) replaces a, and its key leaves the index while
		// d's key enters.
		conf.getValue().set(1, d);
		assertSame(d, conf.getValue("n/@d"));
		assertNull(conf.getValue("n/@a"));
		conf.getValue().clear();
		assertTrue(conf.getIndex().isEmpty());

		DeliverableImpl deliverable = (DeliverableImpl)F.createDeliverable();
		for (String name : new String[] {"a", "b"}) {
			SelectedValue sv = F.createSelectedValue();
			sv.setNodeId("n");
			sv.setXmlName(name);
			deliverable.getSelectedValue().add(sv);
		}
		assertEquals(2, deliverable.getCurrentValues().size());
		SelectedValue c2 = F.createSelectedValue();
		c2.setNodeId("n");
		c2.setXmlName("c");
		// Replacing a with c leaves the keys of b and c.
		deliverable.getSelectedValue().set(0, c2);
		assertEquals(new java.util.HashSet<String>(Arrays.asList("n/@b", "n/@c")), deliverable.getCurrentValues().keySet());
		deliverable.getSelectedValue().clear();
		assertTrue(deliverable.getCurrentValues().isEmpty());
	}

	@Test
	public void copiesAndReflectiveChecksSeeSubDeliverablesAndTheDeliverablesOfAConf() {
		MainDeliverable main = F.createMainDeliverable();
		Conf conf = F.createConf();
		Deliverable sub = F.createDeliverable();
		main.getSubDeliverable().add(sub);
		sub.setConf(conf);
		// Setting the sub deliverable's conf fills the conf's opposite list, so reflective checks
		// and copies see it.
		assertTrue(conf.eIsSet(RepositoryPackage.eINSTANCE.getConf_Deliverable()));
		assertEquals(1, EcoreUtil.copy(main).getSubDeliverable().size());
	}

	@Test
	public void aVersionIsValidWhenItsValuesAreTheSelectedOnes() {
		com.torrimex.repository.Package pkg = F.createPackage();
		DeliverableVersion version = F.createDeliverableVersion();
		version.setPackage(pkg);
		version.getValue().add(valueVersion("url", "jdbc:dev"));
		DeliverableImpl deliverable = (DeliverableImpl)F.createDeliverable();
		SelectedValue sv = F.createSelectedValue();
		sv.setNodeId("n1");
		sv.setXmlName("url");
		sv.setValue(value("n1", "url", "jdbc:dev"));
		deliverable.getSelectedValue().add(sv);
		// The version is valid while the selected value's data equals the version's value;
		// changing that data, or removing the selected value, makes it invalid.
		assertTrue(deliverable.isVersionValid(version, pkg));
		sv.getValue().setValue("jdbc:qa");
		assertFalse(deliverable.isVersionValid(version, pkg));
		sv.setValue(null);
		assertFalse(deliverable.isVersionValid(version, pkg));
	}

	@Test
	public void aSelectedPackageLeavesASubDeliverableWithoutConfWithConfNotSet() {
		MainDeliverable main = build().getProcess().get(0).getDeliverable().get(0);
		Deliverable sub = F.createDeliverable();
		main.getSubDeliverable().add(sub);
		// With a package selected but no conf on the new sub deliverable, its status becomes
		// CONFNOTSET.
		main.packageChanged();
		assertEquals(DeliverableStatus.CONFNOTSET, sub.getStatus());
	}

	@Test
	public void anOldRepositoryGivesItsVersionsTheCombinedConf() throws Exception {
		File file = tmp.newFile("old.repository");
		Repository old = build();
		// Without a version, the load treats the file as old. Here the main deliverable has two
		// confs, DEV_A and then DEV, and its version lists both codes.
		old.setVersion(null);
		MainDeliverable main = old.getProcess().get(0).getDeliverable().get(0);
		main.getConf().add(old.getConf().get(0));
		main.getVersion().get(0).getConfCode().add("DEV");
		Resource out = resourceSet().createResource(URI.createFileURI(file.getAbsolutePath()));
		DocumentRoot root = F.createDocumentRoot();
		root.setRepository(old);
		out.getContents().add(root);
		out.save(null);

		Repository repo = RepositoryUtils.load(file);
		main = repo.getProcess().get(0).getDeliverable().get(0);
		// The confs are merged into one whose code joins them in list order with an underscore:
		// DEV_A and DEV give "DEV_A_DEV".
		assertEquals("DEV_A_DEV", main.getConf().get(0).getConfCode());
		assertEquals(Arrays.asList("DEV_A_DEV"), main.getVersion().get(0).getConfCode());
	}

	/** The repository in a resource of an editing domain, where the model's adapters act. */
	private static AdapterFactoryEditingDomain domain(Repository repo) {
		// The adapter factory has no providers; the domain is needed for its command stack and its
		// resource set.
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(new ComposedAdapterFactory(), new BasicCommandStack());
		domain.getResourceSet().getResourceFactoryRegistry().getExtensionToFactoryMap().put("repository", new RepositoryResourceFactoryImpl());
		// The memory URI is never saved; its "repository" extension only selects the registered
		// factory.
		Resource resource = domain.getResourceSet().createResource(URI.createURI("memory:/test.repository"));
		DocumentRoot root = F.createDocumentRoot();
		root.setRepository(repo);
		resource.getContents().add(root);
		return domain;
	}

	@Test
	public void packagesLeavingOrJoiningTogetherUpdateTheDeliverables() {
		Repository repo = build();
		com.torrimex.repository.Process process = repo.getProcess().get(0);
		MainDeliverable main = process.getDeliverable().get(0);
		Deliverable sub = F.createDeliverable();
		main.getSubDeliverable().add(sub);
		sub.setConf(repo.getConf().get(1));
		// The returned domain is not used: attaching the repository to its resource is what the
		// statuses below depend on.
		domain(repo);
		com.torrimex.repository.Package selected = process.getPackage().get(0), other = F.createPackage();
		process.getPackage().add(other);
		// Removing the selected package together with another leaves no package, hence
		// PACKAGENOTSET; adding both back restores SYNCH.
		process.getPackage().removeAll(Arrays.asList(selected, other));
		assertEquals(DeliverableStatus.PACKAGENOTSET, sub.getStatus());
		process.getPackage().addAll(Arrays.asList(selected, other));
		assertEquals(DeliverableStatus.SYNCH, sub.getStatus());
	}

	@Test
	public void anUndoneAndRedoneSelectionGivesTheOtherVersionItsStatusBack() {
		Repository repo = build();
		MainDeliverable main = repo.getProcess().get(0).getDeliverable().get(0);
		Deliverable sub = F.createDeliverable();
		main.getSubDeliverable().add(sub);
		sub.setConf(repo.getConf().get(1));
		AdapterFactoryEditingDomain domain = domain(repo);
		// packageChanged computes the statuses, so the first version is out of step before the
		// second one arrives.
		main.packageChanged();
		DeliverableVersion first = main.getVersion().get(0), second = F.createDeliverableVersion();
		assertEquals(VersionStatus.METADATAUNSYNCH, first.getStatus());
		main.getVersion().add(second);
		domain.getCommandStack().execute(new SetCommand(domain, second, RepositoryPackage.eINSTANCE.getDeliverableVersion_Selected(), true));
		assertFalse(first.isSelected());
		assertEquals(VersionStatus.SYNCH, first.getStatus());
		// One command was executed, yet two undos are needed to bring the first version back to
		// selected and out of step.
		domain.getCommandStack().undo();
		domain.getCommandStack().undo();
		assertTrue(first.isSelected());
		assertEquals(VersionStatus.METADATAUNSYNCH, first.getStatus());
		domain.getCommandStack().redo();
		domain.getCommandStack().redo();
		assertTrue(second.isSelected() && !first.isSelected());
		assertEquals(VersionStatus.SYNCH, first.getStatus());
	}

	@Test
	public void anUndoneRemovalOfAnAnalysisGivesItBackItsRuntimeAndVersion() {
		Repository repo = build();
		MainDeliverable main = repo.getProcess().get(0).getDeliverable().get(0);
		AdapterFactoryEditingDomain domain = domain(repo);
		com.torrimex.app.execution.logs.Runtime runtime = LogsFactory.eINSTANCE.createRuntime();
		// Adding a runtime creates its analysis; removing the runtime drops the analysis and
		// clears its runtime and version.
		main.getRuntime().add(runtime);
		RuntimeAnalyse ra = main.getRuntimeAnalyse().get(0);
		assertSame(runtime, ra.getRuntime());
		main.getRuntime().remove(runtime);
		assertTrue(main.getRuntimeAnalyse().isEmpty());
		assertNull(ra.getRuntime());
		assertNull(ra.getVersion());
		// The test executed no command, so this undo reverses entries that the model's own
		// reaction to the removal put on the stack.
		domain.getCommandStack().undo();
		assertEquals(Arrays.asList(ra), main.getRuntimeAnalyse());
		assertSame(runtime, ra.getRuntime());
		assertSame(main.getVersion().get(0), ra.getVersion());
	}

	@Test
	public void loadsPackageMetadata() throws Exception {
		File file = tmp.newFile("metadata.xml");
		Files.write(file.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<externalize:externalize xmlns:externalize=\"http://www.torrimex.com/externalize\" processId=\"P1\" packageId=\"PK1\""
				+ " date=\"2026-12-01T10:00:00\">\n"
				+ "  <node id=\"n1\" name=\"Source\" xmlName=\"source\">\n"
				+ "    <attribute xmlName=\"url\" displayName=\"Url\" type=\"string\"><value>jdbc:x</value></attribute>\n"
				+ "    <node id=\"n2\" name=\"Child\"/>\n"
				+ "  </node>\n"
				+ "</externalize:externalize>\n").getBytes(StandardCharsets.UTF_8));
		// the loading steps of RepositoryImport.getMetadata
		ResourceSet rs = new ResourceSetImpl();
		// The factory is registered for the ".xml" extension and the package under its namespace
		// URI, so the root element of the file can be resolved.
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xml", new ExternalizeResourceFactoryImpl());
		rs.getPackageRegistry().put("http://www.torrimex.com/externalize", ExternalizePackage.eINSTANCE);
		Resource resource = rs.getResource(URI.createFileURI(file.getAbsolutePath()), true);
		// The first content is the document root; its first child is the externalize element.
		ExternalizeType ex = (ExternalizeType)resource.getContents().get(0).eContents().get(0);
		assertEquals("P1", ex.getProcessId());
		assertEquals("PK1", ex.getPackageId());
		// getYear reads the year field of the date attribute as parsed into an XML calendar.
		assertEquals(2026, ex.getDate().getYear());
		NodeType node = ex.getNode().get(0);
		assertEquals("n2", node.getNode().get(0).getId());
		// The attribute's values are a list, here with the single text of its value element.
		assertEquals(Arrays.asList("jdbc:x"), node.getAttribute().get(0).getValue());
		assertEquals("Url", node.getAttribute().get(0).getDisplayName());
	}
}
