/*
 * Imports an uploaded package archive into a repository model. A RAP upload handler receives the
 * file, and when the upload finishes importPackage runs on the UI thread. It moves the archive
 * into a per-repository temp directory and reads metadata.xml from inside it. It then writes a
 * stamped copy of that metadata next to package.zip in the package directory. updateMetadata
 * (nodes and attributes) and updatePackage (process, package and values) append to one
 * CompoundCommand, which runs on the editing domain's command stack; subclasses supply refresh,
 * called with the imported package afterwards.
 */
package com.torrimex.repository.util;

import com.torrimex.externalize.AttributeType;
import com.torrimex.externalize.ExternalizePackage;
import com.torrimex.externalize.ExternalizeType;
import com.torrimex.externalize.NodeType;
import com.torrimex.externalize.util.ExternalizeResourceFactoryImpl;
import com.torrimex.externalize.util.ExternalizeResourceImpl;
import com.torrimex.repository.Attribute;
import com.torrimex.repository.Element;
import com.torrimex.repository.Node;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.Value;
import com.torrimex.ui.resource.ResourcePluginTorrimex;
import com.torrimex.ui.session.Session;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.rap.rwt.supplemental.fileupload.DiskFileUploadReceiver;
import org.eclipse.rap.rwt.supplemental.fileupload.FileUploadEvent;
import org.eclipse.rap.rwt.supplemental.fileupload.FileUploadHandler;
import org.eclipse.rap.rwt.supplemental.fileupload.FileUploadListener;
import org.eclipse.swt.widgets.Display;

public abstract class RepositoryImport {
	
	/**
	 * Repository that receives imported nodes, processes and packages; dispose sets it to null.
	 */
	Repository repo;
	
	private DiskFileUploadReceiver receiver;
	private FileUploadHandler uploadHandler;
	private FileUploadListener listener;
	/**
	 * Upload URL taken from the handler in the constructor; clients send the file to it.
	 */
	private String url;
	private File metadataFile;
	private File packageFile;
	/**
	 * Archive file name without its ".pck" suffix, set in copyAndExtract and used as the name of a
	 * newly created process.
	 */
	String processName;
	private File predelivFile;
	/**
	 * Metadata reloaded from the metadata.xml written into the package directory; updateMetadata
	 * and updatePackage read it.
	 */
	private ExternalizeType metadata;
	private EditingDomain domain;
	/**
	 * Taken once per import, so every node, attribute, process and package created by that import
	 * carries the same import date.
	 */
	private XMLCalendar date;
	/**
	 * Package found or created by the last updatePackage; it is passed to refresh.
	 */
	private com.torrimex.repository.Package importedPackage;
	
	/**
	 * Removes the listener before disposing the handler; afterwards the instance holds no
	 * repository or domain and cannot import again.
	 */
	public void dispose() {
		uploadHandler.removeUploadListener(listener);
		uploadHandler.dispose();
		repo  = null;
		domain = null;
	}

	/**
	 * The handler stores uploads on disk through the receiver. The listener reacts to success or
	 * failure, and both callbacks switch to the display thread with syncExec because dialogs and
	 * model commands run there.
	 */
	public RepositoryImport(Repository repository, EditingDomain domain) {
		this.repo = repository;
		this.domain = domain;
		receiver = new DiskFileUploadReceiver();
		uploadHandler = new FileUploadHandler(receiver);
		listener = new FileUploadListener() {
			
			@Override
			public void uploadProgress(FileUploadEvent event) {
			}
			
			@Override
			public void uploadFailed(final FileUploadEvent event) {
				// The stack trace is printed only when the event carries an exception.
				if (event.getException() != null) {
					event.getException().printStackTrace();
				}
				
				Display.getDefault().syncExec(new Runnable(){
					public void run() {
						// The receiver may have no target file when the upload fails, so an empty
						// name is shown instead.
						String name = receiver.getTargetFile() != null ?  receiver.getTargetFile().getName() : "";
						MessageDialog.openError(Display.getCurrent().getActiveShell(),"Import Error", "File: " + name + " has not been imported:\n" + event.getException().getMessage());
					}
				});
				
				
			}
			
			@Override
			public void uploadFinished(FileUploadEvent event) {
				// Runs the whole import synchronously on the UI thread, so the callback returns
				// only after every dialog has been answered.
				Display.getDefault().syncExec(new Runnable(){
					public void run() {
						importPackage();
					}
				});
				
			}
		};
		uploadHandler.addUploadListener(listener);
		url = uploadHandler.getUploadUrl();
	}
	
	public String getUrl()
	{
		return url;
	}
	
	
	/**
	 * Loads the resource at the URI into a fresh resource set, registering the Externalize factory
	 * for the "xml" and "metadata" extensions and the package under its namespace URI. Returns the
	 * first child of the root object, so get(0) throws IndexOutOfBoundsException when the document
	 * lacks either one. The resource stays loaded until someone unloads it.
	 */
	ExternalizeType getMetadata(URI uri) 
	{
		
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xml", new ExternalizeResourceFactoryImpl());
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("metadata", new ExternalizeResourceFactoryImpl());
		resourceSet.getPackageRegistry().put(ExternalizePackage.eNS_URI, ExternalizePackage.eINSTANCE);
		ExternalizeResourceImpl resource = (ExternalizeResourceImpl) resourceSet.getResource(uri, true);
		return (ExternalizeType) resource.getContents().get(0).eContents().get(0);
	}
	
	private void importPackage() {
		
		// Taken before copying, so the saved metadata file and the model objects share one
		// timestamp.
		this.date = new XMLCalendar(new Date(), (short) 0);
		try {
			
			// False only when the user keeps an already imported package; the model is then left
			// unchanged.
			boolean copied = copyAndExtract();
			if (copied){
				CompoundCommand cc = new CompoundCommand();
				// Node and attribute commands are appended before process and package commands, so
				// they run first when the compound executes.
				updateMetadata(cc);
				updatePackage(cc);
				
				// The model changes only here, as one command on the stack.
				domain.getCommandStack().execute(cc);
				MessageDialog.openInformation(Display.getCurrent().getActiveShell(),"Import Done", "File: " + receiver.getTargetFile().getName() + " has been correctly imported");
				refresh(importedPackage);
			}
		} catch (Exception e) {
			e.printStackTrace();
			MessageDialog.openError(Display.getCurrent().getActiveShell(),"Import", e.getMessage());
		}
	}
	
	/**
	 * Copies the file in 1 KB chunks and closes both streams in finally. An error from closing the
	 * input is rethrown before one from closing the output.
	 */
	private static void copyFile(File srFile, File dtFile) throws IOException{
		  InputStream in = null ;
		  OutputStream out = null;
		  try
		  {
		    in = new FileInputStream(srFile);
		    out = new FileOutputStream(dtFile);
		 
		    byte[] buf = new byte[1024];
		    int len;
		    // read returns -1 at end of stream, so the loop stops on any count that is not
		    // positive.
		    while ((len = in.read(buf)) > 0){
		    	out.write(buf, 0, len);
		    }
		    return;
		  }
		  finally{
		    	IOException closeErrorIn = null ;
		    	IOException closeErrorOut = null ;
		    	if (in != null){
		    		try {
						in.close();
					} catch (IOException e) {
						closeErrorIn = e;
					}
		    	}
		    	if (out != null){
		    		try {
						out.close();
					} catch (IOException e) {
						closeErrorOut = e;
					}
		    	}
		    	
		    	if (closeErrorIn != null){
		    		throw closeErrorIn;
		    	}
		    	
		    	if (closeErrorOut != null){
		    		throw closeErrorOut;
		    	}
		    	
		  }
	}
	
	/**
	 * Moves the upload into a temp directory and reads its embedded metadata.xml to find the
	 * process and package ids. The archive ends up as package.zip in the directory for those ids,
	 * with a stamped metadata.xml beside it. Returns false only when the user declines to replace
	 * an existing package.zip, and throws on invalid ids or I/O errors.
	 */
	private boolean copyAndExtract() throws Exception {
		File tmpDir = ResourcePluginTorrimex.getDefault().getTorrimexRepositoriesTempPath(this.repo.getId()).toFile();
		if (!tmpDir.exists()){
			tmpDir.mkdirs();
		}
		// An earlier temp file with the same name is deleted first, because renameTo can fail when
		// the target exists.
		File tmpFile = new File(tmpDir, receiver.getTargetFile().getName());
		if (tmpFile.exists()){
			tmpFile.delete();
		}
		// Registers removal at JVM exit in case a later step leaves the file behind.
		tmpFile.deleteOnExit();
		
		// Tries a rename first. When it fails, for example across file systems, the bytes are
		// copied and the upload deleted; a failed delete only shows an information dialog.
		boolean moved = receiver.getTargetFile().renameTo(tmpFile);
		if (!moved){
			copyFile(receiver.getTargetFile(), tmpFile);
			moved=receiver.getTargetFile().delete();
			if (!moved){
				MessageDialog.openInformation(Display.getCurrent().getActiveShell(),"Import", "Impossible to delete file: " + receiver.getTargetFile().getPath());
			}
		}
		// The "archive:" scheme with "!/" lets EMF read metadata.xml straight from inside the
		// archive without extracting it.
		URI uri = URI.createURI("archive:file:///" + tmpFile.getPath() + "!/metadata.xml");
		ExternalizeType ex = getMetadata(uri);
		
		processName = tmpFile.getName();
		// Strips the extension, e.g. "orders.pck" gives "orders". A name without ".pck" is kept whole.
		processName = processName.substring(0,processName.lastIndexOf(".pck") < 0 ? processName.length() : processName.lastIndexOf(".pck"));
		
		// Path built from the repository id and from the process and package ids read out of the
		// archive.
		File packageDir = ResourcePluginTorrimex.getDefault().getTorrimexRepositoriesPackageDirectoryPath(this.repo.getId(),ex.getProcessId(), ex.getPackageId()).toFile();
		// Process and package ids come from the uploaded file and become path segments. Ids that
		// resolve outside the repository's data directory (the tmp directory's parent) are rejected, after unloading the
		// resource and deleting the temp file.
		if (!isInside(tmpDir.getParentFile(), packageDir)){
			ex.eResource().unload();
			tmpFile.delete();
			throw new Exception("Invalid process or package id in file: " + tmpFile.getName());
		}
		packageDir.mkdirs();
		this.packageFile = new File(packageDir,"package.zip");
		if (packageFile.exists()){
			// An existing package.zip means these process and package ids were imported before.
			// Answering no deletes the temp file and ends the import without changes.
			boolean replace = MessageDialog.openQuestion(Display.getCurrent().getActiveShell(),"Import", "File: " + tmpFile.getName() + " has been already imported, replace ?");
			if (replace){
				moved = packageFile.delete();
				if (!moved){
					// The import goes on whatever is answered here.
					MessageDialog.openQuestion(Display.getCurrent().getActiveShell(),"Import", "Impossible to delete: " + packageFile.toString() + "File"  );
				}
			}else{
				tmpFile.delete();
				return false;
			}
			
		}
		
		packageFile.getParentFile().mkdirs();
		OutputStream os = null;
		try {
			
			// Import user and date are set on the archive's metadata in memory and saved only to a
			// separate metadata.xml in the package directory; the archive itself is not rewritten.
			ex.setImportUser(Session.getInstance().getSessionInfo().getUserName());
			ex.setImportDate(this.date);
			this.metadataFile = new File(packageDir,"metadata.xml");
			os = new FileOutputStream(metadataFile);
			
			ex.eResource().save(os,null);
			
			// The saved file is reloaded so metadata refers to the package-directory copy, not to
			// the archive resource that is unloaded below.
			this.metadata = getMetadata(URI.createFileURI(metadataFile.getAbsolutePath()));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw e;
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}finally{
			if (os != null){
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		// Releases the archive resource before the archive file is renamed.
		ex.eResource().unload();
		
		// Same rename-or-copy fallback as used for the upload.
		moved = tmpFile.renameTo(packageFile);
		if (!moved){
			copyFile(tmpFile, packageFile);
			moved=tmpFile.delete();
			if (!moved){
				MessageDialog.openInformation(Display.getCurrent().getActiveShell(),"Import", "Impossible to delete file: " + tmpFile.getPath());
			}
		}
		return true;
	}
	
	/**
	 * Compares canonical paths, so ".", ".." and symbolic links are resolved before the check.
	 * Adding a trailing separator to the base means "/data/repo2" does not count as inside
	 * "/data/repo", and dir equal to baseDir returns false.
	 */
	private static boolean isInside(File baseDir, File dir) throws IOException {
		String base = baseDir.getCanonicalPath();
		String target = dir.getCanonicalPath();
		return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
	}
	
	/**
	 * Attaches a new node. With no recorded parent it joins the repository root, and with an
	 * existing parent it gets an AddCommand. With a parent that is itself new, the child is added
	 * directly to that parent object, and recursion then attaches the parent. A chain of new nodes
	 * therefore ends with one command at its topmost new ancestor. done stops a shared new parent
	 * from being attached twice, and a parent id in neither map throws.
	 */
	void attachNode(CompoundCommand cc, Map<String,Node> existingNodes,Node child,Map<Node,String > parentNodes, Map<String,Node> newNodes,Set<Node> done) throws Exception
	{
		
		if (!done.contains(child)){
			done.add(child);
			
			String parentId = parentNodes.get(child);
			if (parentId == null)
			{
				// Registering the root node as existing lets later children find it in
				// existingNodes and get their own AddCommand.
				existingNodes.put(child.getId(), child);
				cc.append(new AddCommand(domain, repo, RepositoryPackage.eINSTANCE.getRepository_Node(), child ));
				return;
			}
			Node parent = existingNodes.get(parentId);
			if (parent == null)
			{
				parent = newNodes.get(parentId);			
				if (parent == null)
					throw new Exception("Error parent doesn't exists");
				
				// Changes an object not yet in the model without a command; it enters the model
				// when its ancestor's command runs.
				parent.getNode().add(child);
				attachNode(cc,existingNodes,parent,parentNodes,newNodes, done);
			}
			else
			{
				cc.append(new AddCommand(domain, parent, RepositoryPackage.eINSTANCE.getNode_Node(),child));	
			}
			
		}
	}
	
	
	
	
	
	void updatePackage(CompoundCommand cc) throws Exception {
		com.torrimex.repository.Process process = null;
		
		for (com.torrimex.repository.Process candidate :  this.repo.getProcess()){
			if (candidate.getId().equals(this.metadata.getProcessId())){
				process = candidate;
				break;
			}
		}
		
		if (process == null){
			process = RepositoryFactory.eINSTANCE.createProcess();
			process.setId(metadata.getProcessId());
			process.setImportDate(date);
			process.setImportPackageId(metadata.getPackageId());
			process.setName(processName);
			
			cc.append(new AddCommand(domain, repo, RepositoryPackage.eINSTANCE.getRepository_Process(), process));
		}
		
		com.torrimex.repository.Package pck = null;
		for (com.torrimex.repository.Package candidatePck : process.getPackage()){
			if (candidatePck.getId().equals(this.metadata.getPackageId())){
				pck = candidatePck;
				break;
			}
		}
		boolean toSelected = false;
		if (pck == null){
			pck = RepositoryFactory.eINSTANCE.createPackage();
			pck.setId(metadata.getPackageId());
			pck.setImportDate(date);
			pck.setBuildDate(metadata.getDate());
			pck.setAuthor(metadata.getUserName());
			pck.setExportConf(metadata.getConfigurationCode());
			
			
			// Names take the form yyyyMMdd, with a suffix when that day is already used. If the
			// process holds D and then D_1, the loop sets idx to 1, then 2, giving D_2. A name
			// starting with D that has no "_" right after it sets idx to 1.
			String pckName = new SimpleDateFormat("yyyyMMdd").format(date.toGregorianCalendar().getTime());
			int idx = 0;
			for (com.torrimex.repository.Package otherPck : process.getPackage()){
				String otherPckName = otherPck.getName();
				if (otherPck.getName().startsWith(pckName)){
					if (otherPckName.contains("_") && otherPckName.indexOf("_") == pckName.length()){
						idx = Integer.valueOf(otherPckName.substring(pckName.length()+1)).intValue()+1;
					}else{
						idx = 1;
					}
				}
			}
			if (idx > 0){
				pckName += "_" + idx;
			}
			
			pck.setName(pckName);
			
			cc.append(new AddCommand(domain, process, RepositoryPackage.eINSTANCE.getProcess_Package(), pck));
			toSelected = true;
		}
		
		
		
		Map<String,Value> values = new HashMap<String, Value>();
		
		for (Value value : pck.getValue()){
			// Key joins node id and XML name, so same-named attributes on different nodes stay
			// separate.
			values.put(value.getNodeId() + "/@" + value.getXmlName(), value);
		}
		
		for (TreeIterator<EObject> iterator = metadata.eAllContents(); iterator.hasNext(); ) {
			EObject eObject = iterator.next();
			if (eObject instanceof AttributeType){
				AttributeType attr = (AttributeType) eObject;
				String nodeId = ((NodeType)attr.eContainer()).getId();
				String id = nodeId + "/@" + attr.getXmlName();
				Value value = values.get(id);
				if (value == null){
					value = RepositoryFactory.eINSTANCE.createValue();
					// A value is copied only for a bounded attribute with exactly one value;
					// otherwise the Value starts empty.
					if (attr.getUnbounded() == null && attr.getValue().size() == 1){
						value.setValue(attr.getValue().get(0));
					}
					
					value.setXmlName(attr.getXmlName());
					value.setNodeId(nodeId);
					
					cc.append(new AddCommand(domain, pck, RepositoryPackage.eINSTANCE.getPackage_Value(), value));
				}
			}
		}
		
		if (toSelected) {
			// Only new packages are selected; importing an existing package again leaves its
			// selection as it was.
			cc.append(new SetCommand(domain, pck, RepositoryPackage.eINSTANCE.getPackage_Selected(), true));
		}
		
		importedPackage = pck;
	}
	
	/**
	 * Null-safe equality: two nulls are equal, and a single null is not.
	 */
	boolean equalsString(String a, String b){
		if (a == null && b == null){
			return true;
		}
		if (a == null){
			return false;
		}
		if (b == null){
			return false;
		}
		
		return b.equals(a);
	}
	
	/**
	 * Appends a SetCommand only when the value differs, and returns whether it did.
	 */
	boolean addIfDiff(CompoundCommand cc, Attribute attr, String newValue, EStructuralFeature feature){
		String old = (String)attr.eGet(feature);
		if (!equalsString(newValue, old)){
			cc.append(new SetCommand(domain, attr, feature,  newValue));
			return true;
		}
		return false;
	}
	
	
	/**
	 * Indexes the repository's nodes by id and attributes by "nodeId/xmlName", then walks the
	 * metadata tree. Unknown nodes and attributes are created, and known nodes are queued for a
	 * rename or a move when their name or parent differs. Known attributes get SetCommands for
	 * changed fields. Commands are appended in the order node attachment, moves, new attributes,
	 * renames; nodes missing from the metadata are left in place.
	 */
	void updateMetadata(CompoundCommand cc) throws Exception{
		
		Map<String,Node> existingNodes = new HashMap<String, Node>();
		Map<String,Attribute> existingAttributes = new HashMap<String, Attribute>();
		
		for (TreeIterator<EObject> iterator = this.repo.eAllContents(); iterator.hasNext(); ) {
			EObject eObject = iterator.next();
			
			if (eObject instanceof Element){
				if (eObject instanceof Node){
					existingNodes.put(((Node)eObject).getId(), (Node)eObject);	
				}else if (eObject instanceof Attribute){
					// Casts the attribute's container to Node to build its key.
					existingAttributes.put(((Node)((Attribute)eObject).eContainer()).getId() + "/" + ((Attribute)eObject).getXmlName(), (Attribute)eObject);
				}	
			}
			
		}
		
		Map<String,Node> newNodes = new HashMap<String, Node>();
		List<Attribute> newAttributes = new ArrayList<Attribute>();
		Map<Node,String> parentNodes = new HashMap<Node, String>();
		Map<Attribute,String> parentAttributes = new HashMap<Attribute, String>();
		
		Map<Node,String> toMove = new HashMap<Node, String>();
		Map<Node,String> toUpdate = new HashMap<Node, String>();
		
		
		
		for (TreeIterator<EObject> iterator = this.metadata.eAllContents(); iterator.hasNext(); ) {
			EObject eObject = iterator.next();
			
			if (eObject instanceof NodeType){
				NodeType nodeNew = (NodeType) eObject;
				NodeType parent;
				// A node whose container is not a NodeType is top-level and has no parent.
				parent = nodeNew.eContainer() instanceof NodeType ? (NodeType)nodeNew.eContainer() : null;
				Node node = existingNodes.get(nodeNew.getId());
				if (node == null){
					node = RepositoryFactory.eINSTANCE.createNode();
					node.setName(nodeNew.getName());
					node.setId(nodeNew.getId());
					node.setCode(nodeNew.getDefType());
					node.setImportDate(date);
					node.setImportPackageId(this.metadata.getPackageId());
					newNodes.put(node.getId(), node);
				}else{
					if (!equalsString(node.getName(), nodeNew.getName())){
						toUpdate.put(node, nodeNew.getName());
					}
					String newParentId = parent != null ?  parent.getId() : null; 
					Node oldParent = node.eContainer() instanceof Node ? (Node)node.eContainer() : null; 
					String oldParentId = oldParent != null ? oldParent.getId() : null;
					boolean diff = false;
					// A move is queued when a top-level node becomes a child, a child becomes
					// top-level, or the parent ids differ; both null means no move.
					if (newParentId != null || oldParentId != null){
						if (newParentId == null){
							diff = true;
						}else{
							if (oldParentId == null){
								diff = true;
							}else{
								if (!oldParentId.equals(newParentId)){
									diff = true;
								}	
							}
						}
						if (diff){
							toMove.put(node, newParentId);	
						}
					}
				}
				
				// Parents are recorded for new and existing nodes alike; attachNode reads them.
				if (parent != null){
					parentNodes.put(node, parent.getId());
				}
				
				
			}else if (eObject instanceof AttributeType){
				AttributeType newAttr = (AttributeType) eObject;
				String id =  ((NodeType)newAttr.eContainer()).getId() + "/" + newAttr.getXmlName();
				Attribute attr = existingAttributes.get(id);
				
				if (attr  == null){
					attr = RepositoryFactory.eINSTANCE.createAttribute();
					attr.setXmlName(newAttr.getXmlName());
					attr.setDisplayName(newAttr.getDisplayName());
					attr.setType(newAttr.getType());
					attr.setImportDate(date);
					attr.setImportPackageId(this.metadata.getPackageId());
					NodeType parent = (NodeType)newAttr.eContainer();
					parentAttributes.put(attr, parent.getId());
					newAttributes.add(attr);
				}else{
					boolean diff = addIfDiff(cc, attr,newAttr.getXmlName(), RepositoryPackage.eINSTANCE.getAttribute_XmlName());
					diff = addIfDiff(cc, attr,newAttr.getDisplayName(), RepositoryPackage.eINSTANCE.getAttribute_DisplayName());
					diff = addIfDiff(cc, attr,newAttr.getType(), RepositoryPackage.eINSTANCE.getAttribute_Type());
					if (diff){
					}	
				}
				
			}
		}
		
		//Attache all nodes
		Set<Node> done = new HashSet<Node>();
		// done lets attachNode skip nodes already attached through one of their children.
		for (String id : newNodes.keySet()){
			this.attachNode(cc,existingNodes,newNodes.get(id),parentNodes,newNodes, done);
		}
		
		
		for (Node node : toMove.keySet()){
			
			// The node is removed from whichever list holds it, the repository's nodes or a parent
			// node's children.
			if (node.eContainer()  instanceof Repository){
				cc.append(new RemoveCommand(domain, node.eContainer(), RepositoryPackage.eINSTANCE.getRepository_Node(), node));
			}else{
				cc.append(new RemoveCommand(domain, node.eContainer(), RepositoryPackage.eINSTANCE.getNode_Node(), node));
			}
			
			// When the target id is null (top-level in the metadata) or in neither map, the node
			// is added back at the repository root.
			Node parent = existingNodes.get(toMove.get(node));
			if (parent == null){
				parent = newNodes.get(toMove.get(node));	
			}
			
			if (parent == null){
				cc.append(new AddCommand(domain, this.repo, RepositoryPackage.eINSTANCE.getRepository_Node(), node));	
			}else{
				cc.append(new AddCommand(domain, parent, RepositoryPackage.eINSTANCE.getNode_Node(), node));	
			}
			
			
		}
		
		
		// Attributes come after all node commands, so an attribute can be placed on a node created
		// by this import; a node id in neither map throws.
		for (Attribute attr : newAttributes){
			String parentId = parentAttributes.get(attr);
			Node node = newNodes.get(parentId);
			if (node == null){
				node = existingNodes.get(parentId);
			}
			if (node == null){
				throw new Exception ("Error parent node dosen't exists");
			}
			cc.append(new AddCommand(domain, node, RepositoryPackage.eINSTANCE.getNode_Attribute(), attr));
		}
		
		// Name changes are appended last.
		for (Node nodeToUpdate : toUpdate.keySet()){
			cc.append(new SetCommand(domain, nodeToUpdate, RepositoryPackage.eINSTANCE.getNode_Name(), toUpdate.get(nodeToUpdate)));
		}
		
	}
	
	/**
	 * Called after the compound command has run and the success dialog has closed.
	 */
	public abstract void refresh(com.torrimex.repository.Package importedPackage);

}
