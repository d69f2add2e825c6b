// Stands in for org.eclipse.emf.edit.ui.provider.UnwrappingSelectionProvider (EMF edit.ui is not served for RAP):
// the selection of a viewer, with EMF wrappers (feature map entries, delegating wrappers) replaced by the objects they wrap.
package org.eclipse.emf.edit.ui.provider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;

public class UnwrappingSelectionProvider implements ISelectionProvider {

	protected final ISelectionProvider selectionProvider;

	private final ListenerList<ISelectionChangedListener> listeners = new ListenerList<ISelectionChangedListener>();

	public UnwrappingSelectionProvider(ISelectionProvider selectionProvider) {
		this.selectionProvider = selectionProvider;
		selectionProvider.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				SelectionChangedEvent unwrapped = new SelectionChangedEvent(UnwrappingSelectionProvider.this, unwrap(event.getSelection()));
				for (ISelectionChangedListener l : listeners) {
					l.selectionChanged(unwrapped);
				}
			}
		});
	}

	protected ISelection unwrap(ISelection selection) {
		if (!(selection instanceof IStructuredSelection)) {
			return selection;
		}
		List<Object> result = new ArrayList<Object>();
		for (Object o : ((IStructuredSelection) selection).toList()) {
			result.add(AdapterFactoryEditingDomain.unwrap(o));
		}
		return new StructuredSelection(result);
	}

	public ISelection getSelection() {
		return unwrap(selectionProvider.getSelection());
	}

	public void setSelection(ISelection selection) {
		// Unlike EMF, which unwraps the given selection, keeps it and notifies this provider's own
		// listeners, this stub hands it unchanged to the wrapped provider, so listeners hear of it
		// only through that provider's event.
		selectionProvider.setSelection(selection);
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}
}
