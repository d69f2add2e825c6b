/*
 * Builds a two-column row holding a read-only text field that stretches across the row and a
 * button beside it. Callers get both widgets through the getters so they can fill the text and
 * attach the button's behaviour.
 */
package com.torrimex.ui.tools.binding;

import com.zenriza.ui.tools.activity.ActivityManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class UnboundedListCtrl extends Composite {

	private static final long serialVersionUID = 1L;

	private Text text;
	private Button button;

	public Text getText() {
		return text;
	}

	public Button getButton() {
		return button;
	}

	public UnboundedListCtrl(Composite parent, int style, int textStyle, int buttonStyle, String buttonLabel) {
		// Delegates with isActive set to true; the flag only reaches ActivityManager.createButton.
		this(parent, style, textStyle, buttonStyle, buttonLabel, true);
	}

	public UnboundedListCtrl(Composite parent, int style, int textStyle, int buttonStyle, String buttonLabel,
			boolean isActive) {
		super(parent, style);
		// Configure the layout
		GridLayout layout = new GridLayout(2, false);
		// Zero horizontal margin keeps the text and button flush with the edges of this composite.
		layout.marginWidth = 0;
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		this.setLayout(layout);
		this.setLayoutData(gd);
		// Add the read-only text area
		text = new Text(this, SWT.READ_ONLY | textStyle);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		text.setLayoutData(gd);
		// Add the button
		button = ActivityManager.createButton(this, buttonStyle, buttonLabel, isActive);
		button.setLayoutData(new GridData(SWT.LEFT));
	}

}
