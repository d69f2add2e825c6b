/*
 * Checks how RepositoryImport merges an imported package's metadata into one Repository that is
 * shared by the merges of a test. Each merge call builds a new import without running its
 * constructors and writes the given nodes into an externalize XML file in a temporary folder. It
 * then sets the fields the merge reads, queues updateMetadata and then updatePackage in one
 * compound command, and executes it. Because repo outlives each merge call, a later merge finds
 * and updates the nodes, process and packages of an earlier one, and the assertions compare
 * exactly that.
 */
package com.torrimex.repository.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torrimex.repository.Attribute;
import com.torrimex.repository.Node;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryFactory;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.stream.Collectors;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The merge of an imported package's metadata into a repository: nodes, attributes, process and package. */
public class RepositoryImportTest {

	/**
	 * Each merge asks for a new folder here, so the metadata.xml of one merge never overwrites
	 * that of another; JUnit deletes the folder after each test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** An import without its upload handler (which needs a UI session): its merge only. */
	static class Import extends RepositoryImport {
		Import() {
			super(null, null);
		}

		/**
		 * Does nothing, so a refresh of a package during the merge has no effect in these tests.
		 */
		public void refresh(com.torrimex.repository.Package p) {
		}
	}

	/**
	 * JUnit makes a new test instance for each test method, so each test starts with an empty
	 * repository, while the merges within one test all see the same one.
	 */
	Repository repo = RepositoryFactory.eINSTANCE.createRepository();

	/** Merges the metadata (the nodes of an externalize file) of package pck of process orders, as its import does. */
	void merge(String pck, String nodes) throws Exception {
		// The serialization constructor allocates an Import but runs only Object's no-argument
		// constructor, so neither Import(), RepositoryImport's constructor nor their field
		// initializers run; every field the merge needs is set by hand below.
		Constructor<?> c = sun.reflect.ReflectionFactory.getReflectionFactory().newConstructorForSerialization(Import.class,
				Object.class.getDeclaredConstructor());
		Import imp = (Import) c.newInstance();
		File metadata = new File(tmp.newFolder(), "metadata.xml");
		// The root carries processId orders and packageId pck, so two merges with the same pck
		// import the same package again.
		Files.writeString(metadata.toPath(), "<externalize:externalize xmlns:externalize=\"http://www.torrimex.com/externalize\" processId=\"orders\" packageId=\""
				+ pck + "\" userName=\"designer\" date=\"2026-01-05T10:00:00\">" + nodes + "</externalize:externalize>");
		// repo and processName are assigned directly, while domain, date and metadata go through
		// set, which reaches RepositoryImport's declared fields whatever their access.
		imp.repo = repo;
		imp.processName = "orders";
		set(imp, "domain", new AdapterFactoryEditingDomain(new ComposedAdapterFactory(), new BasicCommandStack()));
		set(imp, "date", new XMLCalendar(new Date(), (short) 0));
		set(imp, "metadata", imp.getMetadata(URI.createFileURI(metadata.getAbsolutePath())));
		// Both update methods only add commands to cc, and nothing in the repository changes until
		// execute; the metadata commands are added first, so they also run first.
		CompoundCommand cc = new CompoundCommand();
		imp.updateMetadata(cc);
		imp.updatePackage(cc);
		cc.execute();
	}

	/**
	 * Looks the field up on RepositoryImport and not on o's class, since getDeclaredField sees
	 * only fields declared by that exact class, and Import declares none of these.
	 */
	static void set(Object o, String field, Object value) throws Exception {
		java.lang.reflect.Field f = RepositoryImport.class.getDeclaredField(field);
		f.setAccessible(true);
		f.set(o, value);
	}

	/**
	 * The attributes' xmlNames in list order, joined by commas, for example "url,user"; a node
	 * with no attributes gives an empty string.
	 */
	static String attributes(Node node) {
		return node.getAttribute().stream().map(Attribute::getXmlName).collect(Collectors.joining(","));
	}

	@Test
	public void aSecondPackageRenamesNodesAddsAttributesAndChildNodesAndIsTheNextOfTheDay() throws Exception {
		merge("PK1", "<node id='db' name='Database'><attribute xmlName='url' type='string'><value>jdbc:h2:mem:orders</value></attribute></node>");
		// db is kept as a reference, so the later asserts on it show that the second merge changed
		// this same node instead of adding another.
		Node db = repo.getNode().get(0);
		assertEquals("Database", db.getName());
		com.torrimex.repository.Process process = repo.getProcess().get(0);
		assertEquals("orders", process.getName());
		// The first package of a day is named by the day alone in yyyyMMdd form, computed here
		// from the same clock as the import's date.
		String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
		assertEquals(day, process.getPackage().get(0).getName());
		assertEquals("jdbc:h2:mem:orders", process.getPackage().get(0).getValue().get(0).getValue());

		merge("PK2", "<node id='db' name='Main database'><attribute xmlName='url' type='string'/><attribute xmlName='user' type='string'/>"
				+ "<node id='pool' name='Pool'><attribute xmlName='size' type='int'/></node></node>");
		// Node id db matches the existing node, so the top level still has one node, renamed, with
		// url kept, user added and pool as a child.
		assertEquals(1, repo.getNode().size());
		assertEquals("Main database", db.getName());
		assertEquals("url,user", attributes(db));
		assertEquals("Pool", db.getNode().get(0).getName());
		assertEquals("size", attributes(db.getNode().get(0)));
		assertEquals(1, repo.getProcess().size());
		assertEquals(2, process.getPackage().size());
		// The second package of the same day takes the suffix _1 after the day.
		assertEquals(day + "_1", process.getPackage().get(1).getName());
		// The newest package is the selected one.
		assertTrue(process.getPackage().get(1).isSelected());

		// the same package again changes nothing
		merge("PK2", "<node id='db' name='Main database'><attribute xmlName='url' type='string'/></node>");
		assertEquals(2, process.getPackage().size());
	}

	@Test
	public void aNodeRenamedAndMovedUnderAnotherTakesBothChanges() throws Exception {
		merge("PK1", "<node id='db' name='Database'/><node id='pool' name='Pool'/>");
		// Picked by id, as the assertions do not depend on the order of top-level nodes.
		Node pool = repo.getNode().stream().filter(n -> n.getId().equals("pool")).findFirst().get();
		merge("PK2", "<node id='db' name='Database'><node id='pool' name='Connection pool'/></node>");
		assertEquals(1, repo.getNode().size());
		// The very same Node object now sits under db, so the move kept the node and took its new
		// name as well.
		assertEquals(pool, repo.getNode().get(0).getNode().get(0));
		assertEquals("Connection pool", pool.getName());
	}
}
