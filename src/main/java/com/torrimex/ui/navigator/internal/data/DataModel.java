/*
 * Builds the navigator tree shown to the user, with four roots: engine runtimes with their
 * deliveries and schedules, private and public report folders, and a deployments folder. Each node
 * with children keeps a map of children keyed by name and rebuilds it through the shared
 * synchronize(Collection, boolean) step. That step receives candidates listed from the session, an
 * engine or the file system, creates only the names it does not know, drops the names no longer
 * listed and tells listeners. Edit methods hold lock, while notifications hold the listener set
 * itself.
 */
package com.torrimex.ui.navigator.internal.data;

import com.zenriza.engine.common.IEngineServerAPIV1_2;
import com.zenriza.engine.log.engine.EngineRegistry;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.ui.navigator.cnf.IDataModelViewer;
import com.torrimex.ui.navigator.data.IDataModel;
import com.torrimex.ui.navigator.data.IDeliveries;
import com.torrimex.ui.navigator.data.IRuntime;
import com.torrimex.ui.navigator.data.ISchedule;
import com.torrimex.ui.resource.IFile;
import com.torrimex.ui.resource.IResource;
import com.torrimex.ui.resource.IResourceChanged;
import com.torrimex.ui.resource.IRuntimeChanged;
import com.torrimex.ui.resource.ResourcePluginTorrimex;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.Utils;

import java.io.File;
import java.rmi.ConnectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DataModel 
implements IDataModel {
	
	/**
	 * Runtime node whose parent is always the enclosing model's ownRuntimes root, so that field
	 * must be set before any runtime is built. status starts at 0, becomes 1 after a connected
	 * check and -1 after any failure.
	 */
	public class OwnRuntime 
	extends ResourceWithChildren 
	implements IRuntime, IRuntimeChanged 
	{
		public String getHost() {
			return  runtime.getHost();
		}

		public int getPort() {
			return  runtime.getPort();
		}
		
		public OwnRuntime(Runtime runtime) {
			super(runtime.getName(), ownRuntimes, runtime.getId());
			this.runtime = runtime;
		}
		
		@Override
		public Runtime getRuntime(){
			return this.runtime;
		}
		
		private Runtime runtime;
		int status = 0;
		
		@Override
		public int getStatus() {
			return status;
		}

		/**
		 * Does nothing without delivery access. A delivery's id is the runtime's resourceId plus
		 * "/" plus the engine's delivery id, for example "r1" and "d7" give "r1/d7", while the
		 * child's map key is the delivery name. If the engine is not connected, status keeps its
		 * previous value but deliveries are still listed.
		 */
		@Override
		public void synchronize(boolean deeply) {
			if(Session.getInstance().isAuthorized(Action.RUNTIME_DELIVERY_ACCESS)){
				Collection<PotentialResource> resources = new ArrayList<PotentialResource>();
				try {
					IEngineServerAPIV1_2 engine  = EngineRegistry.getDefault().getEngine(this.runtime.getHost(), this.runtime.getPort());
					if(engine.isConnected()){
						status = 1;
						Map<String, Object> map = engine.getVersion();
						if (map != null)
							this.version = (String) map.get("runtime");						
					}					
					
					List<String> deliveries = EngineRegistry.getDefault().getEngine(this.runtime.getHost(), this.runtime.getPort()).getLstDeliveries(null);
					for(final String delivery : deliveries){
						String deliveryId = EngineRegistry.getDefault().getDelivery(this.runtime.getHost(), this.runtime.getPort(), delivery).getDeliveryId();
						final String resourceId = getResourceId() + "/" + deliveryId;
						
						resources.add(new PotentialResource() {
							@Override
							public String getName() {
								return delivery;
							}

							@Override
							public IResource createResource() {
								return new OwnDelivery(delivery, OwnRuntime.this, resourceId, deliveryId);
							}
						});
					}
					deliveries.clear();
				} catch (ConnectException e) {
					status = -1;
					connectionException = e;
					e.printStackTrace();
				} catch (RemoteException e) 
				{
					status = -1;
					connectionException = e;
					e.printStackTrace();
				}catch(Exception ex){
					status = -1;
					connectionException = ex;
					ex.printStackTrace();
				}
				synchronize(resources, deeply);
				resources.clear();
				// Runs after the children are reconciled so that viewers see the new status and
				// version together with the new children.
				notifyUpdate(OwnRuntime.this);
			}			
		}
		
		@Override
		public void dispose() {
			runtime = null;
			super.dispose();
		}
		
		private Exception connectionException;
		
		public Exception getConnectionException() {
			return connectionException;
		}

		private String version;

		/**
		 * With a version the result reads like "Main (localhost:8080) - v", and without one like
		 * "Main (localhost:8080)".
		 */
		@Override
		public String getFullName() {
			
			if (this.version != null && !version.isEmpty())
				return getName() + " (" + getHost() + ":" + getPort() + ")"+ " - " + version;
				
			return getName() + " (" + getHost() + ":" + getPort() + ")";
		}
		
	}

	/**
	 * Delivery node under a runtime. Its parent must be an OwnRuntime, or the constructor's cast
	 * fails.
	 */
	public class OwnDelivery 
	extends ResourceWithChildren 
	implements IDeliveries{
		private String deliveryId;
		/**
		 * The constructor puts itself straight into the parent's map with no notification. Because
		 * of this, the later addChild(..., false) in synchronize finds the name already present
		 * and sends no add event. Viewers learn of the node from the closing refreshItem.
		 */
		public OwnDelivery(String name, IResource parent, String resourceId, String deliveryId) {
			super(name, parent, resourceId);
			this.deliveryId = deliveryId;
			((OwnRuntime)parent).children.put(name, this);
		}

		public OwnRuntime getRuntime() {
			return (OwnRuntime) getParent();
		}

		/**
		 * Schedules are fetched by this delivery's name, and each map's "triggerName" entry gives
		 * both the child name and the id suffix. If fetching fails, the exception is printed and
		 * reconciliation is skipped, so the existing schedule children stay unchanged.
		 */
		@Override
		public void synchronize(boolean deeply) {
			if(getParent()!= null && getParent() instanceof IRuntime && Session.getInstance().isAuthorized(Action.RUNTIME_DELIVERY_SCHEDULE_ACCESS)){
				Collection<PotentialResource> resources = new ArrayList<PotentialResource>();
				Runtime runtime  = ((IRuntime)getParent()).getRuntime();
				List<Map<String, Object>> schedules;
				try {
					schedules = EngineRegistry.getDefault().getLstSchedules(runtime.getHost(), runtime.getPort(), name);
					for(final Map<String, Object> map : schedules){
						String scheduleName = (String)map.get("triggerName");
						final String resourceId = getResourceId() + "/" + scheduleName;
						resources.add(new PotentialResource() {
							@Override
							public String getName() {
								return (String) map.get("triggerName");
							}

							@Override
							public IResource createResource() {
								return new OwnSchedule(getName(), OwnDelivery.this, resourceId);
							}
						});
					}
					synchronize(resources, deeply);
					resources.clear();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		public String getDeliveryId() {
			return deliveryId;
		}
	}
	
	/**
	 * Leaf node for one trigger. scheduleDetails is filled only through its setter. getDeliveryId
	 * expects an OwnDelivery parent, and getRuntime expects an OwnRuntime grandparent.
	 */
	public class OwnSchedule 
	extends AbstractResource
	implements ISchedule{
		
		private Map<String, Object> scheduleDetails;
		
		public void setScheduleDetails(Map<String, Object> scheduleDetails) {
			this.scheduleDetails = scheduleDetails;
		}

		public OwnSchedule(String name, IResource parent, String resourceId) {
			super(name, parent, resourceId);
		}

		public Map<String, Object> getScheduleDetails() {
			return scheduleDetails;
		}

		/**
		 * A schedule has no children, so syncing it only asks viewers to redraw it.
		 */
		@Override
		public void synchronize(boolean deeply) {
			refreshItem(this);
		}
		
		public String getDeliveryId() {
			return ((OwnDelivery) getParent()).getDeliveryId();
		}
		
		public OwnRuntime getRuntime() {
			return (OwnRuntime) getParent().getParent();
		}
		
		@Override
		public void dispose() {
			scheduleDetails = null;
			super.dispose();
		}
	}

	
	/**
	 * Folder node backed by a java.io.File. Every construction draws a new random UUID, so a
	 * folder that is scanned again gets a different resourceId.
	 */
	private class PrivateOwnDir 
	extends ResourceWithChildren 
	implements IFile
	{
		
		File file;
		
		/**
		 * The child's file is the parent's file joined with name. The name-only constructor leaves
		 * file null, and such a folder lists nothing.
		 */
		public PrivateOwnDir(String name, PrivateOwnDir parent) {
			super(name, parent, UUID.randomUUID().toString());
			this.file = new File(parent.getSystemFile(), name);
		}

		public PrivateOwnDir(String name, File file) {
			super(name, null, UUID.randomUUID().toString());
			this.file = file;
		}
		
		public PrivateOwnDir(String name) {
			super(name, null, UUID.randomUUID().toString());
		}
		
		
		
		/**
		 * Before disposing, each child that has children first drops its own descendants from its
		 * map without notifying anyone.
		 */
		public void dispose() {
			if (children != null) {
				for(IResource resource : children.values()) {
					if(resource instanceof ResourceWithChildren) {
						((ResourceWithChildren) resource).removeChildren(resource, false);
					}
					resource.dispose();
				}
			}
			file = null;
			super.dispose();
		}
		
		public void setFile(File file) {
			this.file = file;
		}

		@Override
		public File getSystemFile() {
			return file;
		}

		/**
		 * Subfolders become OwnDir nodes. Files ending in "_back" are skipped. Other files become
		 * OwnRepository for ".repository", OwnCriteria for ".criteria", and OwnDataFile for
		 * anything else. The type is picked only when a name is first seen, and a missing or
		 * non-folder file yields an empty list, which removes all children.
		 */
		@Override
		public void synchronize(boolean deeply) {
			Collection<PotentialResource> resources = new ArrayList<PotentialResource>();
			if (file != null && file.exists() && file.isDirectory() && file.listFiles() != null) {
				for(final File entry : file.listFiles()){
					if(entry.isDirectory()) {
						resources.add(new PotentialResource() {
							@Override
							public String getName() {
								return entry.getName();
							}
							
							@Override
							public IResource createResource() {
								return new OwnDir(entry.getName(), PrivateOwnDir.this);
							}
						});
					} else {
						if (entry != null && !entry.getName().endsWith("_back")) {
							resources.add(new PotentialResource() {
								@Override
								public String getName() {
									return entry.getName();
								}
								
								@Override
								public IResource createResource() {
									if (entry.getName().endsWith(".repository")) {
										return new OwnRepository(entry.getName(),PrivateOwnDir.this);
									} else if (entry.getName().endsWith(".criteria")) {
										return new OwnCriteria(entry.getName(),PrivateOwnDir.this);
									} else {
										return new OwnDataFile(entry.getName(),PrivateOwnDir.this);
									}
								}
							});
						}
					}
				}
			}
			synchronize(resources, deeply);
		}

		/**
		 * Returns the text after the last dot: "a.b.criteria" gives "criteria", "x." gives "", and
		 * a name without a dot gives null.
		 */
		@Override
		public String getExtension() {
			if (file != null) {
				int i = file.getName().lastIndexOf('.');
				if(i>-1){
					return file.getName().substring(i + 1);
				}
			}
			return null;
		}
	}
	
	public class OwnDir 
	extends PrivateOwnDir {
		public OwnDir(String name, PrivateOwnDir parent) {
			super(name, parent);
		}

		public OwnDir(String name, File file) {
			super(name, file);
		}
		
		public OwnDir(String name) {
			super(name);
		}
	}
	
	
	
	/**
	 * File leaf whose parent must be a PrivateOwnDir. Its file is the parent's file plus name, and
	 * nothing on disk is created or checked here.
	 */
	public class OwnDataFile 
	extends AbstractResource
	implements IFile {
		
		public OwnDataFile(String name, IResource parent) {
			super(name, parent, UUID.randomUUID().toString());
			this.file = new File(((PrivateOwnDir)parent).getSystemFile(), name);
		}
		
		File file;

		@Override
		public String getExtension() {
			if (file != null) {
				int i = file.getName().lastIndexOf('.');
				if(i>-1){
					return file.getName().substring(i + 1);
				}
			}
			return null;
		}

		@Override
		public File getSystemFile() {
			return file;
		}

		@Override
		public void synchronize(boolean deeply) {
		}
		
		@Override
		public void dispose() {
			file = null;
			super.dispose();
		}
		
	}
			
	public class OwnCriteria 
	extends OwnDataFile {
		
		public OwnCriteria(String name, IResource parent) {
			super(name, parent);
		}
		
	}
	
	public class OwnRepository 
	extends OwnDataFile {
		
		public OwnRepository(String name, IResource parent) {
			super(name, parent);
		}
		
	}
	
	/**
	 * Base of every node. Its constructor is private, but the nested subclasses can still call it
	 * because they all sit in the same top-level class.
	 */
	public abstract class AbstractResource 
	implements IResource {
		protected IResource parent;
		
		protected String name;
		
		protected String resourceId;

		protected String order;
		
		private AbstractResource(String name, IResource parent, String resourceId) {
			super();
			this.name = name;
			this.parent = parent;
			this.resourceId = resourceId;
		}
		
		@Override
		public IResource getParent() {
			return parent;
		}

		
		public String getResourceId() {
			return resourceId;
		}
		
		public void setResourceId(String id) {
			this.resourceId = id;
		}
				
		@Override
		public String getNameWithoutExtension(){
			return Utils.removeExtension(this.name);
		}
		
		@Override
		public String getName() {
			return name;
		}
		
		
		public void setName(String name) {
			this.name = name;
		}

		public void setOrder(String order) {
			this.order = order;
		}
		
		/**
		 * Sort key for viewers. The roots set "1" to "4", and every other node falls back to its
		 * name.
		 */
		public String getOrder() {
			return order != null ? order: getName();
		}

		/**
		 * Leaves answer null. removeChildren treats null or empty as "no descendants".
		 */
		@Override
		public Collection<IResource> getResources() {
			return null;
		}
		
		public IDataModel getModel() {
			return DataModel.this;
		}
		
		@Override
		public void dispose() {
			this.parent = null;
		}
	}
	
	/**
	 * Children are keyed by getName(), so two resources with the same name cannot both be stored,
	 * and the second one wins only when force is true.
	 */
	public abstract class ResourceWithChildren 
	extends AbstractResource {
		
		public ResourceWithChildren(String name, IResource parent, String resourceId) {
			super(name, parent, resourceId);
		}

		Map<String, IResource> children = new HashMap<String, IResource>();		
	
		public boolean existsChild(IResource resource) {
			return children.containsKey(resource.getName());
		}
		
		/**
		 * With force, any same-named child is replaced and an add event is always sent. Without
		 * force, nothing happens when the name exists. Either way the caller gets the instance now
		 * stored under that name.
		 */
		public IResource addChild(IResource resource, boolean force) {
			if (force || !existsChild(resource)) {
				children.put(resource.getName(), resource);
				notifyAdd(resource);
			}
			return children.get(resource.getName());
		}
		
		public IResource removeChild(IResource resource) {
			return removeChild(resource, true);
		}

		/**
		 * Removes by name, not by identity. Any resource with the same name therefore removes the
		 * stored child, which is how refreshRuntimes drops a runtime through a temporary copy.
		 */
		public IResource removeChild(IResource resource, boolean notify) {
				IResource removed = children.remove(resource.getName()); 
				if (removed != null && notify) {
					notifyRemove(removed);
				}
				return removed;
			}

		
		/**
		 * Descendant names are all removed from this node's own map, at every depth. The children
		 * are copied into a list first because removeChild changes the map whose values() would
		 * otherwise still be iterated. A leaf that is not stored here still gets a remove event
		 * when notify is true.
		 */
		public void removeChildren(IResource resource, boolean notify) {			
			List<IResource> toDelete = new ArrayList<IResource>();
			if(resource.getResources() != null && !resource.getResources().isEmpty()){
				for(IResource child : resource.getResources()){
					toDelete.add(child);
				}	
				for(IResource toDeleteResource : toDelete){
					removeChildren(toDeleteResource, notify);
					removeChild(toDeleteResource, notify);
				}
			}
			else {
				if (removeChild(resource, notify) == null) {
					if (notify) {
						notifyRemove(resource);
					}
				}
			}		
		}
		
		public void removeChildren(IResource element) {
			removeChildren(element, true);
		}

		@Override
		public Collection<IResource> getResources() {
			return children.values();
		}
		
		// Adds the resources not yet known and removes the children that are no longer listed
		protected void synchronize(Collection<PotentialResource> resources, boolean deeply) {
			// Starts from every current child, and each name that is listed again is struck off.
			// For example, children {a,b} and a listing {b,c} create c and remove a.
			Map<String, IResource> toRemove = new HashMap<String, IResource>(children);
			
			for(PotentialResource res : resources) {
				if (toRemove.containsKey(res.getName())) {
					toRemove.remove(res.getName());
				} else {
					// Only newly created nodes are synced deeply, and children that already
					// existed are not scanned again here.
					IResource created = addChild(res.createResource(), false);
					if (deeply) {
						created.synchronize(deeply);
					}
				}
			}
			
			for(IResource res : toRemove.values()) {
				removeChild(res);
			}
			refreshItem(this);
		}

		/**
		 * Disposes every child and then drops the map, so this node must not be used after
		 * dispose.
		 */
		@Override
		public void dispose() {
			if (children != null) {
				for(IResource resource : children.values()) {
					resource.dispose();
				}
				children.clear();
			}
			children = null;
			super.dispose();
		}
	}
	
	public class OwnRuntimes  
	extends ResourceWithChildren {
		public OwnRuntimes() {
			super("Runtimes", null, UUID.randomUUID().toString());
			setOrder("4");
		}

		/**
		 * Candidates come from the session's runtime list, keyed by runtime name.
		 */
		@Override
		public void synchronize(boolean deeply) {
			Collection<PotentialResource> resources = new ArrayList<PotentialResource>();
			for(final Runtime runtime : Session.getInstance().getSessionRuntimes()) {				
				resources.add(new PotentialResource() {					
					@Override
					public String getName() {
						return runtime.getName();
					}
					@Override
					public IResource createResource(){
						return new OwnRuntime(runtime);
					}
				});
			}
			synchronize(resources, deeply);
		}
	}
	
	public class OwnPublic  
	extends OwnDir {
		
		/**
		 * Its file is the plugin's shared navigator path.
		 */
		public OwnPublic() {
			super("Public Session Reports", ResourcePluginTorrimex.getDefault().getTorrimexNavigatorPath().toFile());
			setOrder("2");
		}
	}
	
	public class OwnPrivate  
	extends OwnDir {
		/**
		 * With no user name the file stays null, and getRoots then leaves this root out.
		 */
		public OwnPrivate()	{
			super("My Session Reports", 
					Session.getInstance().getUserName() !=null ? ResourcePluginTorrimex.getDefault().getTorrimexUserNavigatorPath(Session.getInstance().getUserName()).toFile() : null);
			setOrder("1");
		}
	}
	
	public class OwnRepositories  
	extends PrivateOwnDir {
		public OwnRepositories(){
			super("Deployments", ResourcePluginTorrimex.getDefault().getTorrimexRepositoriesFilesPath().toFile());
			setOrder("3");
		}
		
		/**
		 * Always scans one level, whatever deeply is, so subfolders are created but not scanned
		 * inside.
		 */
		@Override
		public void synchronize(boolean deeply) {
			super.synchronize(false);
		}
	}

	/**
	 * Guards the tree edits made by the public model methods, while listener calls are guarded
	 * separately by the set.
	 */
	private final Object lock = new Object();
	
	private Set<IDataModelViewer> listeners = new 	HashSet<IDataModelViewer>();
	
	/**
	 * Returns the live set that every notify method iterates while holding it.
	 */
	@Override
	public Set<IDataModelViewer> getChangeListeners() {
		return listeners;
	}

	private OwnPublic ownPublic = new OwnPublic();
	private OwnPrivate ownPrivate = new OwnPrivate();
	private OwnRuntimes ownRuntimes = new OwnRuntimes();
	private OwnRepositories ownRepositories = new OwnRepositories();
	@Override
	public List<IResource> getRoots() {
		List<IResource> resources = new ArrayList<IResource>();
		if(Session.getInstance().isAuthorized(Action.RUNTIME_ACCESS)){
			resources.add(ownRuntimes);
		}
		if(Session.getInstance().isAuthorized(Action.SESSION_SET_ACCESS)){
			if(ownPrivate.getSystemFile() != null){
				resources.add(ownPrivate);
			}
			resources.add(ownPublic);
		}
		if(Session.getInstance().isAuthorized(Action.REPOSITORY_ACCESS)){
			resources.add(ownRepositories);
		}
		return resources;
	}
	
	
	/**
	 * The disk delete comes first, and the node is removed only when File.delete returns true. A
	 * non-empty folder therefore stays in the tree. The parent must be a PrivateOwnDir.
	 */
	@Override
	public void removeFile(IResource element) {
		synchronized (lock) {
			if (element instanceof IFile) {
				if (((IFile) element).getSystemFile().delete()) {
					((PrivateOwnDir) element.getParent()).removeChild(element);
				}
			}
		}
	}
	
	@Override
	public void moveFile(IResource elementSource, IResource elementDestination) {
		synchronized (lock) {
			if (elementSource instanceof IFile && elementDestination instanceof IFile) {
				IFile resourceToMove = (IFile) elementSource;
				if (elementDestination instanceof OwnDir) {
					File fileToMove = resourceToMove.getSystemFile();
					try {
						notifyIsAboutToBeMoved(elementSource);
						if(fileToMove.renameTo(new File(((OwnDir)elementDestination).getSystemFile(), fileToMove.getName()))) {
							((IResource)resourceToMove).getParent().synchronize(true);
							elementDestination.synchronize(true);
						}				
					} catch (Exception e) {							
						e.printStackTrace();
					} 
				}
			}
		}
	}
	
	
	/**
	 * The trigger is removed from the engine first and the node after. For a node that is not an
	 * OwnSchedule, the engine step is skipped but the node is still removed by name.
	 */
	@Override
	public void removeSchedule(IResource element) {
		synchronized (lock) {
			removeScheduleFromRuntime(element);
			((OwnDelivery)element.getParent()).removeChild(element);
		}
	}

	private void removeScheduleFromRuntime(IResource element) {
		if (element instanceof OwnSchedule) {
			// The trigger group passed to the engine is always "Deliveries".
			EngineRegistry.getDefault().removeJobTrigger(((OwnSchedule)element).getRuntime().getHost(), ((OwnSchedule)element).getRuntime().getPort(), element.getName(), "Deliveries");
		}
	}
	
	/**
	 * Creates only the tree node, and force replaces any same-named child and always sends an add
	 * event. The parent must be a PrivateOwnDir.
	 */
	@Override
	public IResource newCriteriaFile(String name, IResource parent) {
		synchronized (lock) {
			IResource file =  new OwnCriteria(name, parent);
			((PrivateOwnDir)parent).addChild(file, true);
			return file;
		}
	}
	
	@Override
	public IResource newRepositoryFile(String name, IResource parent) {
		synchronized (lock) {
			IResource file =  new OwnRepository(name, parent);
			((PrivateOwnDir)parent).addChild(file, true);
			return file;
		}
	}
	
	@Override
	public IResource newDirectory(String name, IResource parent) {
		synchronized (lock) {
			IResource file = new OwnDir(name, (PrivateOwnDir)parent);
			((PrivateOwnDir)parent).addChild(file, true);
			return file;
		}
	}
	
	/**
	 * scheduleId becomes the node's resourceId as given, and the parent must be an OwnDelivery.
	 */
	@Override
	public IResource newSchedule(String name, IResource parent, String scheduleId) {
		synchronized (lock) {
			IResource schedule = new OwnSchedule(name, parent, scheduleId);
			((OwnDelivery)parent).addChild(schedule, true);
			return schedule;
		}
	}

	public void notifyAdd(IResource resource) {
		synchronized (listeners) {
			for(IDataModelViewer listener : listeners) {
				listener.addItem(resource);
			}
		}
	}
	
	public void notifyUpdate(IResourceChanged resource) {
		synchronized (listeners) {
			for(IDataModelViewer listener : listeners) {
				listener.updateItem(resource);
			}
		}
	}
	
	public void notifyRemove(IResource resource) {
		synchronized(listeners) {
			for(IDataModelViewer listener : listeners) {
				listener.removeItem(resource);
			}
		}
	}
	
	public void notifyIsAboutToBeMoved(IResource resource) {
		synchronized(listeners) {
			for(IDataModelViewer listener : listeners) {
				listener.moveItem(resource);
			}
		}
	}
	
	public void refreshItem(IResource resource) {
		synchronized(listeners) {
			for(IDataModelViewer listener : listeners) {
				listener.refreshItem(resource);
			}
		}
	}

	/**
	 * Runtimes are matched by UUID, not name. For example, old {A:u1, B:u2} and new {B':u2, C:u3}
	 * remove A, add C and modify B. An empty new list removes all old runtimes, and an empty old
	 * list adds all new ones.
	 */
	@Override
	public void refreshRuntimes(List<Runtime> oldRuntimes, List<Runtime> newRuntimes) {
		List<Runtime> toRemove = new ArrayList<Runtime>();
		List<Runtime> toAdd = new ArrayList<Runtime>();
		List<Runtime> toModify = new ArrayList<Runtime>();
		
		Map<String, Runtime> oldIndex = new HashMap<String, Runtime>();
		Map<String, Runtime> newIndex = new HashMap<String, Runtime>();
		
		if (newRuntimes.isEmpty()) {
			toRemove.addAll(oldRuntimes);
		} else {
			if(!oldRuntimes.isEmpty()){
				for(Runtime runtime : oldRuntimes) {
					oldIndex.put(runtime.getUUID(),runtime);
				}
				for(Runtime runtime : newRuntimes) {
					newIndex.put(runtime.getUUID(),runtime);
				}
				
				toRemove.addAll(oldRuntimes);
				for(Runtime runtime : oldRuntimes) {
					Runtime newRuntime = newIndex.get(runtime.getUUID());
					if (newRuntime != null) {
						toRemove.remove(runtime);
					}
				}
				
				for(Runtime runtime : newRuntimes) {
					Runtime oldRuntime = oldIndex.get(runtime.getUUID());
					if(oldRuntime == null) {
						toAdd.add(runtime);
					} else {
						toModify.add(runtime);
					}
				}
			} else {
				toAdd.addAll(newRuntimes);
			}
		}
		
		// The new node's parent is always ownRuntimes. The follow-up shallow sync then reconciles
		// the root with the session's own runtime list.
		for(Runtime runtime : toAdd) {
			synchronized(lock) {
				IResource runtimeToAdd = new OwnRuntime(runtime);
				((OwnRuntimes)runtimeToAdd.getParent()).addChild(runtimeToAdd,true);
				runtimeToAdd.getParent().synchronize(false);
			}						
		}
		// The temporary node only supplies the name to remove by, and the stored node's
		// descendants are then dropped with notifications.
		for(Runtime runtime : toRemove) {
			synchronized(lock) {
				IResource runtimeToRemove = new OwnRuntime(runtime);
				IResource deletedRuntime = ((OwnRuntimes) runtimeToRemove.getParent()).removeChild(runtimeToRemove);
				if(deletedRuntime!= null && deletedRuntime instanceof ResourceWithChildren){
					((ResourceWithChildren)deletedRuntime).removeChildren(deletedRuntime);
				}
			}
		}
		// The stored node is found by its old name. Its runtime is swapped and it is renamed,
		// viewers are updated, and only then is it moved to the new key. Nothing is done for a
		// missing node apart from printing.
		for(Runtime runtime : toModify) {
			synchronized(lock) {
				Runtime previous = oldIndex.get(runtime.getUUID());
				String oldName = previous.getName();
				
				OwnRuntime existing = (OwnRuntime) ownRuntimes.children.get(oldName); 
				String newName = runtime.getName();
				if (existing != null){
					existing.runtime = runtime;
					existing.setName(runtime.getName());
					notifyUpdate(existing);
					ownRuntimes.children.remove(oldName);
					ownRuntimes.children.put(newName, existing);					
				}else{
					System.out.println("error");
				}
			}
		}
		
		refreshItem(ownRuntimes);
	}

	public OwnRuntimes getOwnRuntimes() {
		return ownRuntimes;
	}
	
	public OwnPrivate getOwnPrivate() {
		return ownPrivate;
	}

	public OwnPublic getOwnPublic() {
		return ownPublic;
	}

	public IResource getOwnRepositories() {
		return ownRepositories;
	}
	
	/**
	 * getName must equal the name of the resource that createResource builds, because
	 * reconciliation compares names before creating anything. createResource runs only for names
	 * not yet stored.
	 */
	interface PotentialResource {
		public String getName();
		
		public IResource createResource();
	}
	
	/**
	 * Disposes all four roots and drops the listeners, and the model cannot be used afterwards.
	 */
	public void dispose() {
		ownPublic.dispose();
		ownPublic= null;
		ownPrivate.dispose();
		ownPrivate = null;
		ownRepositories.dispose();
		ownRepositories = null;
		ownRuntimes.dispose();
		ownRuntimes = null;
		listeners.clear();
		listeners = null;		
	}
}
