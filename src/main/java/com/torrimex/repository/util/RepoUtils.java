/*
 * Turns each main deliverable of a repository's processes into a new numbered version. The values
 * chosen per sub deliverable are copied into value versions, a delivery XML file is written from
 * them plus the package's process, and the version is then added and selected through one compound
 * command on the editing domain. analyzeRuntime creates or refreshes one runtime analysis per
 * runtime of a main deliverable. publishRuntime streams each selected version to its runtimes
 * before running that analysis.
 */
package com.torrimex.repository.util;

import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverableStatus;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.SelectedValue;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.repository.ValueVersion;
import com.torrimex.ui.resource.ResourcePluginTorrimex;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.Utils;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds the deliverables of a repository into versions (.deliv files), analyzes the deliveries
 * their runtimes hold and publishes the current versions to the runtimes.
 */
public class RepoUtils {

	/** The entry of a package (package.zip) that holds its process, in the delivery's process form. */
	public static final String PROCESS_ENTRY = "process.xml";

	/**
	 * Checked error of the build path; writeDelivery wraps every other exception into it, so
	 * callers of the build methods handle one type.
	 */
	public static class BuildException extends Exception {
		private static final long serialVersionUID = 1L;

		public BuildException(String message) {
			super(message);
		}
	}

	/**
	 * Stops at the first process whose build throws; versions already built for earlier processes
	 * stay committed on their command stacks.
	 */
	public static void CreateAllBuildsFromRepository(Repository repository) throws BuildException {
		for (com.torrimex.repository.Process process : repository.getProcess()) {
			CreateAllBuildsFromProcess(AdapterFactoryEditingDomain.getEditingDomainFor(repository), process);
		}
	}

	/**
	 * Builds a new version of each main deliverable of the process from the selected package and
	 * the values set per conf, writes its .deliv file and makes it the current version.
	 */
	public static void CreateAllBuildsFromProcess(EditingDomain domain, com.torrimex.repository.Process process) throws BuildException {
		// The package is read once per process, so every main deliverable built in this loop
		// points to the same package.
		com.torrimex.repository.Package pck = process.getSelectedPackage();
		for (MainDeliverable main : process.getDeliverable()) {
			// A missing package or any status other than SYNCH aborts the remaining deliverables,
			// while those before it are already committed; the message is the deliverable name
			// followed by "no package is selected" or by the status.
			if (pck == null || main.getStatus() != DeliverableStatus.SYNCH) {
				throw new BuildException(main.getName() + ": " + (pck == null ? "no package is selected" : main.getStatus()));
			}
			DeliverableVersion version = RepositoryFactory.eINSTANCE.createDeliverableVersion();
			version.setId(UUID.randomUUID().toString());
			// The number counts the existing versions: with 3 versions in the list the new one is
			// "4"; it depends only on the list size, not on the highest number present.
			version.setVersion(String.valueOf(main.getVersion().size() + 1));
			version.setAuthor(Session.getInstance().getSessionInfo().getUserName());
			version.setBuildDate(Utils.dateToXmlDate(new Date()));
			version.setPackage(pck);
			for (Conf conf : main.getConf()) {
				version.getConfCode().add(conf.getConfCode());
			}
			for (Deliverable deliverable : main.getSubDeliverable()) {
				SubBuildVersion sub = RepositoryFactory.eINSTANCE.createSubBuildVersion();
				// The sub version is keyed by the conf of its sub deliverable, and writeDelivery
				// puts that code on each of its parameters.
				sub.setMainConfCode(deliverable.getConf().getConfCode());
				for (SelectedValue selected : deliverable.getSelectedValue()) {
					ValueVersion value = RepositoryFactory.eINSTANCE.createValueVersion();
					value.setNodeId(selected.getNodeId());
					value.setXmlName(selected.getXmlName());
					// A selection without a value still yields a value version holding only node
					// id and xml name, which writeDelivery writes with an empty value.
					if (selected.getValue() != null) {
						value.setValue(selected.getValue().getValue());
						EObject conf = selected.getValue().eContainer();
						// The conf code comes from the container of the chosen value; a value not
						// held in a Conf gets null.
						value.setConfCode(conf instanceof Conf ? ((Conf) conf).getConfCode() : null);
					}
					sub.getValue().add(value);
				}
				version.getSubVersion().add(sub);
			}
			// The file is written before the command runs, so a failed write throws and leaves the
			// deliverable without the new version.
			writeDelivery(process, pck, version);
			// Adding and selecting run as one compound command, so they form one undoable step on
			// the domain's command stack.
			CompoundCommand cc = new CompoundCommand();
			cc.append(new AddCommand(domain, main, RepositoryPackage.eINSTANCE.getMainDeliverable_Version(), version));
			cc.append(new SetCommand(domain, version, RepositoryPackage.eINSTANCE.getDeliverableVersion_Selected(), true));
			domain.getCommandStack().execute(cc);
		}
	}

	/**
	 * Writes the version's delivery: its header, one parameter per value (tied to the conf code
	 * of its sub version) and the process of the package.
	 */
	private static void writeDelivery(com.torrimex.repository.Process process, com.torrimex.repository.Package pck,
			DeliverableVersion version) throws BuildException {
		String repositoryId = process.getRepository().getId();
		File file = ResourcePluginTorrimex.getDefault().getTorrimexRepositoriesDeliveryPath(repositoryId, process.getId(), version.getId()).toFile();
		try (ZipFile zip = new ZipFile(ResourcePluginTorrimex.getDefault().getTorrimexRepositoriesPackageZipPath(repositoryId, process.getId(), pck.getId()).toFile())) {
			// The package zip must hold process.xml; its absence is its own BuildException, which
			// the first catch rethrows unchanged rather than rewrapping.
			ZipEntry entry = zip.getEntry(PROCESS_ENTRY);
			if (entry == null) {
				throw new BuildException(process.getName() + ": the package holds no " + PROCESS_ENTRY);
			}
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element delivery = doc.createElement("delivery");
			doc.appendChild(delivery);
			delivery.setAttribute("id", version.getId());
			delivery.setAttribute("processId", process.getId());
			delivery.setAttribute("packageId", pck.getId());
			delivery.setAttribute("version", version.getVersion());
			delivery.setAttribute("buildUser", version.getAuthor());
			// The delivery date is the time of writing, in the pattern DeliveryMapWrapper defines,
			// taken apart from the version's build date.
			delivery.setAttribute("deliveryDate", new SimpleDateFormat(DeliveryMapWrapper.DATE_PATTERN).format(new Date()));
			// Conf codes are joined by single spaces, so codes A and B give "A B".
			delivery.setAttribute("configurationCode", String.join(" ", version.getConfCode()));
			delivery.appendChild(doc.createElement("description")).setTextContent(version.getDescription());
			for (SubBuildVersion sub : version.getSubVersion()) {
				for (ValueVersion value : sub.getValue()) {
					Element parameter = (Element) delivery.appendChild(doc.createElement("parameter"));
					parameter.setAttribute("name", value.getId());
					parameter.setAttribute("value", value.getValue() != null ? value.getValue() : "");
					parameter.setAttribute("conf", sub.getMainConfCode());
				}
			}
			try (InputStream in = zip.getInputStream(entry)) {
				// The parsed process belongs to another DOM document, so it is imported as a deep
				// copy before being appended.
				delivery.appendChild(doc.importNode(DeliveryMapWrapper.parse(in).getDocumentElement(), true));
			}
			// Creates any missing folders of the delivery path, since the transformer does not
			// create them.
			file.getParentFile().mkdirs();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(file));
		} catch (BuildException e) {
			throw e;
		} catch (Exception e) {
			// Zip, parser, transformer and I/O failures all end here; only the process name and
			// the original message are kept, not the cause.
			throw new BuildException(process.getName() + ": " + e.getMessage());
		}
	}

	/** Reads, for each main deliverable and each of its runtimes, the delivery the runtime holds. */
	public static void analyzeRuntime(Repository repository) {
		for (com.torrimex.repository.Process process : repository.getProcess()) {
			for (MainDeliverable main : process.getDeliverable()) {
				for (EObject runtime : main.getRuntime()) {
					// Each runtime is cast to the engine's Runtime type to look up its existing
					// analysis; a runtime of another type throws ClassCastException.
					RuntimeAnalyse analyse = main.getRuntimeAnalyse((com.torrimex.app.execution.logs.Runtime) runtime);
					// Only a new analysis is tied to the currently selected version; an existing
					// one keeps the version it already holds.
					if (analyse == null) {
						analyse = RepositoryFactory.eINSTANCE.createRuntimeAnalyse();
						analyse.setRuntime(runtime);
						analyse.setVersion(main.getSelectedVersion());
						main.getRuntimeAnalyse().add(analyse);
					}
					// check runs for new and existing analyses alike.
					analyse.check();
				}
			}
		}
	}

	/** Publishes the current version of each main deliverable to its runtimes, then analyzes them. */
	public static void publishRuntime(Repository repository) {
		for (com.torrimex.repository.Process process : repository.getProcess()) {
			for (MainDeliverable main : process.getDeliverable()) {
				DeliverableVersion version = main.getSelectedVersion();
				// A deliverable without a selected version publishes nothing, yet is still
				// analyzed by the call at the end.
				if (version == null) {
					continue;
				}
				for (EObject runtime : main.getRuntime()) {
					// A fresh stream is opened per runtime so each one reads the delivery from its
					// start; try-with-resources closes it even when publishing fails.
					try (InputStream in = version.createInputStream()) {
						((com.torrimex.app.execution.logs.Runtime) runtime).publishDelivery(in, main.getName(), main.isIsWsdl());
					} catch (Exception e) {
						// A failing runtime is only printed to the error stream, so the remaining
						// runtimes still get the delivery.
						e.printStackTrace();
					}
				}
			}
		}
		// Analysis runs after every publish attempt, so the checks see the deliveries just sent.
		analyzeRuntime(repository);
	}
}
