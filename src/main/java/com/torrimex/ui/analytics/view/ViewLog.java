package com.torrimex.ui.analytics.view;

import com.torrimex.app.execution.logs.Log;

import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Row of the log view: a log of the selected profile with its connection status (1 connected,
 * 0 disconnected, -1 error) and the data log version the engine reported.
 */
public class ViewLog {

	private static final AdapterFactoryLabelProvider LABELS = new AdapterFactoryLabelProvider(new ComposedAdapterFactory(
		ComposedAdapterFactory.Descriptor.Registry.INSTANCE));

	private final Log log;

	private int statut = 0;

	private String version;

	public ViewLog(Log log) {
		this.log = log;
	}

	/**
	 * The key of the engine log of this Log (ILog.getLogId())
	 */
	public String getId() {
		return log.getId();
	}

	public String getName() {
		return log.getName();
	}

	public int getStatut() {
		return statut;
	}

	public void setStatut(int statut) {
		this.statut = statut;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * The EMF icon of the log (shared by the image registry)
	 */
	public Image getImage() {
		return LABELS.getImage(log);
	}
}
