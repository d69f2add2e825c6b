// Stands in for org.eclipse.emf.edit.ui.celleditor.FeatureEditorDialog (EMF edit.ui is not served for RAP): edits the
// values of a many-valued reference by moving them between the list of choices and the list of chosen values.
package org.eclipse.emf.edit.ui.celleditor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Unlike EMF's dialog, this one has no filter field and no Up or Down buttons, so chosen values
 * keep their order, and added ones go to the end.
 */
public class FeatureEditorDialog extends Dialog {

	protected final ILabelProvider labelProvider;
	protected final String displayName;
	protected final List<Object> choices = new ArrayList<Object>();
	protected final List<Object> values = new ArrayList<Object>();
	protected EList<?> result;

	private TableViewer choiceViewer;
	private TableViewer valueViewer;

	public FeatureEditorDialog(Shell parent, ILabelProvider labelProvider, EObject eObject, EStructuralFeature feature,
			String displayName, List<?> choiceOfValues) {
		super(parent);
		setShellStyle(getShellStyle() | SWT.RESIZE | SWT.MAX);
		this.labelProvider = labelProvider;
		this.displayName = displayName;
		Object current = eObject.eGet(feature);
		if (current instanceof List<?>) {
			values.addAll((List<?>) current);
		} else if (current != null) {
			values.add(current);
		}
		if (choiceOfValues != null) {
			for (Object choice : choiceOfValues) {
				if (!values.contains(choice)) {
					choices.add(choice);
				}
			}
		}
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(displayName != null ? displayName : "Feature Editor");
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		composite.setLayout(new GridLayout(3, false));
		new Label(composite, SWT.NONE).setText("Choices");
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE).setText("Values");
		choiceViewer = createList(composite, choices);
		Composite buttons = new Composite(composite, SWT.NONE);
		buttons.setLayout(new GridLayout());
		buttons.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		valueViewer = createList(composite, values);
		createMoveButton(buttons, "Add >", choiceViewer, choices, values);
		createMoveButton(buttons, "< Remove", valueViewer, values, choices);
		return composite;
	}

	private TableViewer createList(Composite parent, List<Object> input) {
		TableViewer viewer = new TableViewer(parent, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.widthHint = 200;
		data.heightHint = 250;
		viewer.getTable().setLayoutData(data);
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(labelProvider);
		viewer.setInput(input);
		return viewer;
	}

	private void createMoveButton(Composite parent, String text, final TableViewer from, final List<Object> source, final List<Object> target) {
		Button button = new Button(parent, SWT.PUSH);
		button.setText(text);
		button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				move(from, source, target);
			}
		});
		from.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				move(from, source, target);
			}
		});
	}

	private void move(TableViewer from, List<Object> source, List<Object> target) {
		for (Object o : ((IStructuredSelection) from.getSelection()).toList()) {
			source.remove(o);
			target.add(o);
		}
		choiceViewer.refresh();
		valueViewer.refresh();
	}

	@Override
	protected void okPressed() {
		result = new BasicEList<Object>(values);
		super.okPressed();
	}

	public EList<?> getResult() {
		return result;
	}
}
