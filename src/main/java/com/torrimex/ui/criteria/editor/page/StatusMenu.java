package com.torrimex.ui.criteria.editor.page;

import com.torrimex.app.session.criteria.Criteria;
import com.torrimex.app.session.criteria.CriteriaPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * A "Status" button whose drop-down menu has one check item per session status (codes as in
 * SessionRuntime.getStrStatus); the checked codes filter the sessions, none checked shows all.
 */
public class StatusMenu {

	private static final int[] CODES = { 2, 1, -1, -2, -4 };
	private static final String[] LABELS = { "RUNNING", "EXECUTED", "ERROR", "KILLED", "DEAD" };

	private final Button button;
	private final MenuItem[] items = new MenuItem[CODES.length];
	private EditingDomain editingDomain;
	private Criteria criteria;

	public StatusMenu(Composite parent) {
		button = new Button(parent, SWT.PUSH);
		final Menu menu = new Menu(button);
		for (int i = 0; i < CODES.length; i++) {
			items[i] = new MenuItem(menu, SWT.CHECK);
			items[i].setText(LABELS[i]);
			items[i].addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event event) {
					changed();
				}
			});
		}
		button.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				menu.setLocation(button.toDisplay(0, button.getSize().y));
				menu.setVisible(true);
			}
		});
		updateText();
	}

	/**
	 * The checked status codes, or null when none is checked (no filter).
	 */
	public List<Integer> getstatutsInt() {
		List<Integer> codes = new ArrayList<Integer>();
		for (int i = 0; i < CODES.length; i++) {
			if (items[i].getSelection()) {
				codes.add(CODES[i]);
			}
		}
		return codes.isEmpty() ? null : codes;
	}

	/**
	 * Shows the status codes of the criteria, also when another page or an undo changes them, and
	 * sets them there, through the editing domain, on each change.
	 */
	public void bind(EditingDomain editingDomain, final Criteria criteria) {
		this.editingDomain = editingDomain;
		this.criteria = criteria;
		show();
		final Adapter adapter = new AdapterImpl() {
			@Override
			public void notifyChanged(Notification notification) {
				if (notification.getFeature() == CriteriaPackage.Literals.CRITERIA__STATUS && !button.isDisposed()) {
					show();
					layout();
				}
			}
		};
		criteria.eAdapters().add(adapter);
		button.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event event) {
				criteria.eAdapters().remove(adapter);
			}
		});
	}

	private void show() {
		for (int i = 0; i < CODES.length; i++) {
			items[i].setSelection(criteria.getStatus().contains(CODES[i]));
		}
		updateText();
	}

	private void changed() {
		updateText();
		if (criteria != null) {
			// the criteria's adapter lays the row out
			List<Integer> codes = getstatutsInt();
			editingDomain.getCommandStack().execute(SetCommand.create(editingDomain, criteria, CriteriaPackage.Literals.CRITERIA__STATUS,
					codes == null ? new ArrayList<Integer>() : codes));
		} else {
			layout();
		}
	}

	private void updateText() {
		String text = "";
		for (int i = 0; i < CODES.length; i++) {
			if (items[i].getSelection()) {
				text += (text.isEmpty() ? "" : ", ") + LABELS[i];
			}
		}
		button.setText("Status: " + (text.isEmpty() ? "All" : text));
	}

	/** The row and the composites around it, up to the form holding them, take the width of a new text. */
	private void layout() {
		Composite form = button.getParent();
		while (!(form instanceof ScrolledForm) && form.getParent() != null) {
			form = form.getParent();
		}
		form.layout(new Control[] { button });
		if (form instanceof ScrolledForm) {
			((ScrolledForm) form).reflow(true);
		}
	}
}
