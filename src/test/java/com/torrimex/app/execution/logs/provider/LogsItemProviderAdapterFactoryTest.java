/*
 * Builds a descriptor registry by hand, keyed on the logs package and IItemLabelProvider, and
 * wraps it in a composed adapter factory and a label provider. It checks that an Rdbms named "db"
 * is labelled "Rdbms db", and that asking twice leaves only one adapter on the object.
 */
package com.torrimex.app.execution.logs.provider;

import static org.junit.Assert.assertEquals;

import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Rdbms;

import java.util.Arrays;

import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.junit.Test;

public class LogsItemProviderAdapterFactoryTest {

	@Test
	public void aFactoryOnTheRegistryLabelsALogWithTheOneItemProviderItMadeFirst() {
		// the registry as plugin.xml fills it (there keyed by nsURI and type name)
		ComposedAdapterFactory.Descriptor.Registry.Impl registry = new ComposedAdapterFactory.Descriptor.Registry.Impl(null);
		registry.put(Arrays.asList(LogsPackage.eINSTANCE, IItemLabelProvider.class),
				(ComposedAdapterFactory.Descriptor) LogsItemProviderAdapterFactory::new);
		AdapterFactoryLabelProvider labels = new AdapterFactoryLabelProvider(new ComposedAdapterFactory(registry));
		Rdbms db = LogsFactory.eINSTANCE.createRdbms();
		db.setName("db");

		assertEquals("Rdbms db", labels.getText(db));
		assertEquals("Rdbms db", labels.getText(db));
		// The second getText reuses the item provider added to db's adapters by the first call, so
		// the count is 1, not 2.
		assertEquals(1, db.eAdapters().size());
	}
}
