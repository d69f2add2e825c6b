/*
 * Adds a new MainDeliverable to the selected Process by executing an EMF AddCommand on the editing
 * domain's command stack, so the addition is recorded for undo like other edits.
 */
package com.torrimex.repository.action;

import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Process;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.Utils;

import java.util.Date;
import java.util.UUID;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchPart;

public class CreateDeliverable extends AbstractAction {

	public CreateDeliverable() {
	}

	@Override
	public void run(IAction action) {
        EditingDomain ed = this.getEditingDomainFor();
		MainDeliverable deliv = RepositoryFactory.eINSTANCE.createMainDeliverable();
		// The author is the session's user name, and the creation date is the current time
		// converted by Utils.dateToXmlDate.
		deliv.setAuthor(Session.getInstance().getSessionInfo().getUserName());
		deliv.setCreationDate(Utils.dateToXmlDate(new Date()));
		// The selection must be a Process, or this cast throws; the deliverable takes the
		// process's name.
		deliv.setName(( (Process) this.selected).getName());
		// A random UUID gives each deliverable its own id, even when two share a process name.
		deliv.setId(UUID.randomUUID().toString());
		// The command targets the process's deliverable feature, so the new object becomes a child
		// of the selected process.
		Command command = new AddCommand(ed, (EObject) this.selected, RepositoryPackage.eINSTANCE.getProcess_Deliverable(), deliv);
		ed.getCommandStack().execute(command);
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

}
