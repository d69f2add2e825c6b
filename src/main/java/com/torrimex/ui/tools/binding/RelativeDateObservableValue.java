/*
 * Exposes a RelativeDateWidget's string value as an observable for data binding. The widget's
 * modify events are compared against a cached value and turned into value-change events; writes
 * from the binding set the widget with those events muted, then report at most one change;
 * disposing the widget disposes the observable.
 */
package com.torrimex.ui.tools.binding;

import com.torrimex.ui.tools.date.RelativeDateWidget;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.internal.databinding.observable.Util;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

public class RelativeDateObservableValue extends AbstractObservableValue {

	private Object cachedValue;

	private boolean updating;

	private RelativeDateWidget dateTime;

	public RelativeDateObservableValue(RelativeDateWidget dateTime) {
		super();

		this.dateTime = dateTime;

		dateTime.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				RelativeDateObservableValue.this.dispose();
			}
		});

		// Called directly so the cache is filled and the modify listener attached at construction,
		// whether or not observers are registered yet.
		firstListenerAdded();
	}

	public Object getValueType() {
		return String.class;
	}

	/**
	 * Field initializers run before the constructor body, so this listener exists when the
	 * constructor attaches it.
	 */
	ModifyListener listener = new ModifyListener() {

		@Override
		public void modifyText(ModifyEvent e) {
			if (!isDisposed() && !updating) {
				notifyIfChanged();
			}
		}
	};

	protected void firstListenerAdded() {
		cachedValue = doGetValue();
		dateTime.addModifyListener(listener);
	}

	protected void lastListenerRemoved() {
		dateTime.removeModifyListener(listener);
		cachedValue = null;
	}

	private void notifyIfChanged() {
		// With no listeners the cache is left as is; otherwise, e.g. cached "x" and widget "y", it
		// becomes "y" and a diff from x to y is fired, while equal values, nulls included, fire
		// nothing.
		if (hasListeners()) {
			Object oldValue = cachedValue;
			Object newValue = cachedValue = doGetValue();
			if (!Util.equals(oldValue, newValue)){
				fireValueChange(Diffs.createValueDiff(oldValue, newValue));
			}
		}
	}

	protected Object doGetValue() {
		return dateTime.getValue();
	}

	protected void doSetValue(Object value) {
		updating = true;
		try {
			dateTime.setValue((String) value);
		} finally {
			updating = false;
		}
		notifyIfChanged();
	}

	@Override
	public synchronized void dispose() {
		checkRealm();
		if (!isDisposed()) {
			if (!dateTime.isDisposed()) {
				dateTime.removeModifyListener(listener);
			}
			listener = null;
			cachedValue = null;
		}
		super.dispose();
	}

}
