/*
 * Checks that DataModel's factory methods announce each item they create to the registered
 * viewers, once each and in creation order. Items built with the inner-class constructors are not
 * expected among the announcements.
 */
package com.torrimex.ui.navigator.internal.data;

import static org.junit.Assert.assertEquals;

import com.torrimex.ui.navigator.cnf.IDataModelViewer;
import com.torrimex.ui.resource.IResource;
import com.torrimex.ui.resource.IResourceChanged;
import com.torrimex.ui.sessionruntime.EngineFixture;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataModelTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void eachNewItemIsAnnouncedOnce() throws Exception {
		// The model's roots read the signed-in user's session: it is made without them.
		DataModel model = (DataModel) sun.reflect.ReflectionFactory.getReflectionFactory()
				.newConstructorForSerialization(DataModel.class, Object.class.getDeclaredConstructor()).newInstance();
		// Skipping the constructors leaves every field at its default. The lock object and the set
		// of viewers are therefore filled in by hand before anything is announced.
		for (String name : new String[] { "lock", "listeners" }) {
			Field f = DataModel.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(model, name.equals("lock") ? new Object() : new HashSet<IDataModelViewer>());
		}
		final List<IResource> added = new ArrayList<IResource>();
		model.getChangeListeners().add(new IDataModelViewer() {
			public void addItem(IResource newElement) { added.add(newElement); }
			public void removeItem(IResource element) { }
			public void updateItem(IResourceChanged resourceChanged) { }
			public void moveItem(IResource element) { }
			public void refreshItem(IResource element) { }
		});
		// A root folder over the temporary directory; it is built directly and serves as the
		// parent of the new items.
		IResource reports = model.new OwnDir("reports", tmp.getRoot());

		IResource folder = model.newDirectory("folder", reports);
		IResource report = model.newCriteriaFile("report.criteria", reports);
		IResource deployment = model.newRepositoryFile("sales.repository", reports);
		IResource runtime = model.new OwnRuntime(EngineFixture.runtime("local", "localhost", 42000));
		IResource schedule = model.newSchedule("nightly", model.new OwnDelivery("sales", runtime, "r/sales", "D1"), "r/sales/nightly");

		// Only the four factory-made items appear, each once; the OwnDir, OwnRuntime and
		// OwnDelivery built directly are absent.
		assertEquals(Arrays.asList(folder, report, deployment, schedule), added);
	}
}
