/*
 * Static helpers that create form widgets whose editability follows an active flag, and that
 * restore button states when a composite is enabled again. createButton stores the requested
 * enabled state as the button's data; setEnableComposite reads it back, so a button created
 * disabled stays disabled after its composite is re-enabled.
 */
package com.zenriza.ui.tools.activity;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ActivityManager {

	public static Text createText(FormToolkit toolkit, Composite parent, boolean active) {
		return createText(toolkit, SWT.NONE, parent, active);
	}
	
	public static Text createText(FormToolkit toolkit, int style, Composite parent, boolean active) {
		if (active){
			return toolkit.createText(parent, "", style);	
		}
		// Inactive texts keep the caller's style with READ_ONLY added rather than being disabled.
		return toolkit.createText(parent, "", SWT.READ_ONLY | style);
	}
	
	public static void registerAction(Action action, boolean active) {
		action.setEnabled(active);
	}
	
	public static Button createButton(FormToolkit toolkit, Composite parent, int style, String text, boolean enable){
		Button b = toolkit.createButton(parent, text, style);
		b.setData(enable);
		b.setEnabled(enable);
		return b;
	}
	
	public static void setEnableComposite(Composite client, boolean enable){
		client.setEnabled(enable);
		// Disabling changes only the composite's own flag; enabling also resets its direct child
		// buttons, not those inside nested composites.
		if (enable){
			// restore each button's own enabled state, kept in its data
			 for (Control control : client.getChildren()) {
				if (control instanceof Button){
					if (control.getData() instanceof Boolean){
						control.setEnabled((Boolean) control.getData());
					}
				}
			}
		}
	}

	public static Button createButton(Composite parent, int style, String text, boolean enable) {
		Button b = new Button(parent, style);
		if (text != null){
			b.setText(text);
		}
		
		b.setEnabled(enable);
		b.setData(enable);
		return b;
	}
}
