/*
 * Checks how VirtualFolderHandler builds the folder tree of processes from their slash-separated
 * virtual folder paths and keeps it in step when a path changes. process() registers a process
 * with the handler only when it has a path, and folders() lists the names of the folders the
 * handler returns, sorted so that registration order does not matter. Each change sets the
 * process's new path first, then calls updateProcess with the old and new paths.
 */
package com.torrimex.repository.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torrimex.repository.Process;
import com.torrimex.repository.RepositoryFactory;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

/** The folder tree of the Builds page, from the processes' folder paths, as the path of a process changes. */
public class VirtualFolderHandlerTest {

	VirtualFolderHandler handler = new VirtualFolderHandler();

	Process process(String name, String folder) {
		Process process = RepositoryFactory.eINSTANCE.createProcess();
		process.setName(name);
		process.setVirtualFolder(folder);
		if (folder != null)
			handler.addVirtualFolderFromProcess(process);
		return process;
	}

	String folders() {
		return handler.getAllVirtualFolders().stream().map(VirtualFolder::getName).sorted().collect(Collectors.joining(","));
	}

	@Test
	public void pathsWithALeadingOrTrailingSlashNameFindExpandAndLeaveTheirFolders() throws Exception {
		// "a/" and "a" name the same folder, and "/b/c" gives folder b with subfolder c, so only a
		// and b are listed.
		Process p1 = process("p1", "a/");
		Process p2 = process("p2", "a");
		Process p3 = process("p3", "/b/c");
		assertEquals("a,b", folders());
		assertEquals(Arrays.asList(p1, p2), handler.getProcessVirtualFolder(p1).getProcess());
		VirtualFolder b = handler.getProcessVirtualFolder(p3);
		assertEquals("b", b.getName());
		// The elements to expand for p3 run from its top folder down to its own folder: b, then c.
		assertArrayEquals(new Object[] { b, b.getSubFolder("c") }, handler.getExpandedElements(p3));

		// Moving p3 from /b/c to d empties b, which leaves the list, while d joins it.
		p3.setVirtualFolder("d");
		handler.updateProcess(p3, "/b/c", "d");
		assertEquals("a,d", folders());
	}

	@Test
	public void clearingTheFolderOfAProcessTakesOutThatProcessOnly() throws Exception {
		Process p1 = process("p1", "grp");
		Process p2 = process("p2", "grp");
		// An empty path clears the folder of p1 only; p2 stays in grp.
		p1.setVirtualFolder("");
		handler.updateProcess(p1, "grp", "");
		assertEquals(Arrays.asList(p2), handler.getProcessVirtualFolder(p2).getProcess());

		// p3 has no path, so it was never registered, and updating it from null to empty leaves
		// the folders as they were.
		Process p3 = process("p3", null);
		p3.setVirtualFolder("");
		handler.updateProcess(p3, null, "");
		assertEquals("grp", folders());

		// a process removed from the repository keeps its path: its emptied folder goes
		handler.updateProcess(p2, "grp", null);
		// p2 was the last process, so grp goes and nothing is left.
		assertTrue(handler.isEmpty());
	}
}
