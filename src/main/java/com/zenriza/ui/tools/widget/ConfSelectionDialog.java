/*
 * Lets the user pick one configuration name from a read-only combo in a titled dialog. The choice
 * is copied into selectedConf when OK is pressed, so getSelectedConf returns it after the dialog
 * closes and null if it was cancelled.
 */
package com.zenriza.ui.tools.widget;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ConfSelectionDialog extends TitleAreaDialog {

		private Combo confCombo;
		private String[] confs;
	    private String selectedConf = null;

	    public ConfSelectionDialog(Shell parentShell,String[] confs) {
	        super(parentShell);
	        this.confs = confs;
	        
	    }

	    @Override
	    public void create() {
	        // The title and message can be set only after super.create has built the title area.
	        super.create();
	        setTitle("Configuration Selection");
	        setMessage("Select the delivery configuration", IMessageProvider.INFORMATION);
	    }

	    @Override
	    protected Control createDialogArea(Composite parent) {
	        Composite area = (Composite) super.createDialogArea(parent);
	        Composite container = new Composite(area, SWT.NONE);
	        container.setLayoutData(new GridData(GridData.FILL_BOTH));
	        // Two columns put the label and the combo on one row.
	        GridLayout layout = new GridLayout(2, false);
	        container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
	        container.setLayout(layout);
	        
	        Label lbl = new Label(container,SWT.NONE);
	        lbl.setText("Configuration");
	      
	        
	        confCombo = new org.eclipse.swt.widgets.Combo(container, SWT.READ_ONLY);
	
	        confCombo.setItems(confs);
	        // The first entry is preselected, so confs must hold at least one name; DeliveryUtils
	        // opens this dialog only when it does.
	        confCombo.setText(confs[0]);
	        

	        return container;
	    }

	    @Override
	    protected void okPressed() {
	    	    		   
	        // Read before super.okPressed, which closes the dialog and disposes the combo.
	        selectedConf = confCombo.getItem(confCombo.getSelectionIndex());
	        super.okPressed();
	    }

	    public String getSelectedConf() {
	        return selectedConf;
	    }

	    @Override
	    protected Point getInitialSize() {
	        return new Point(400, 250);
	    }
	
}
