/*
 * Holds per-user UI session state: the selectable logs, runtimes and statistics loaded from a logs
 * model, the selected profile, the user's authorized actions, and several listener lists.
 * logFileChanged fills the selectable lists and reselects the profile remembered in the plugin
 * preference store. setCurrentProfil records a new selection, pushes its flattened logs to the
 * engine session wrapper and notifies profile listeners. Authorization is derived lazily by
 * refreshActivities from roles, and isAuthorized triggers it. Engine log events pass from the
 * wrapper through an internal listener to the dispatch listeners, and getInstance reaches the
 * shared instance through a loaded ISingletonProvider.
 */
package com.torrimex.ui.session;

import com.zenriza.engine.log.EngineSessionManager;
import com.zenriza.engine.log.ILog;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.authorization.Role;
import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.Logs;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.execution.logs.Statistic;
import com.torrimex.app.execution.logs.util.LogsResourceFactoryImpl;
import com.torrimex.app.execution.logs.util.LogsUtils;
import com.torrimex.resource.documentation.DocumentationHandler;
import com.torrimex.ui.resource.IResource;
import com.torrimex.ui.resource.ResourcePluginTorrimex;
import com.torrimex.ui.sessionruntime.EngineSessionManagerWrapper;
import com.torrimex.ui.tools.ImplementationLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.activities.IActivityManager;
import org.eclipse.ui.activities.IWorkbenchActivitySupport;

public class Session{
	// ***** SESSION INFO *****
	public interface SessionInfo{
		public abstract boolean isUserInRole(String login);

		public abstract String getUserName();
		
		String getParameter(String key);

		long getLastAccessedTime();
		
		int getMaxInactiveInterval();
	}

	SessionInfo sessionInfo;

	public SessionInfo getSessionInfo(){
		return this.sessionInfo;
	}

	/**
	 * A null argument is ignored, so this setter cannot clear an existing SessionInfo.
	 */
	public void setSessionInfo(SessionInfo userAndRole){
		if(userAndRole != null)
			this.sessionInfo = userAndRole;
	}

	private DocumentationHandler documentationHandler = new DocumentationHandler();

	public DocumentationHandler getDocumentationHandler(){
		return this.documentationHandler;
	}

	/**
	 * When refreshActivities has collected any test roles, only that set decides membership and
	 * SessionInfo is not asked. Otherwise a null user name means not in role, the role is checked
	 * by its name, and any exception is printed and treated as false.
	 */
	private boolean _isUserInRole(Role roleQuery){
		if(!testSet.isEmpty())
			return testSet.contains(roleQuery);
		
			
		try{
			if (this.sessionInfo.getUserName() == null)
				return false;
				return this.sessionInfo.isUserInRole(roleQuery.getName());
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Rebuilt by logFileChanged with settable runtimes, then RDBMS logs, then profiles, in that
	 * order.
	 */
	List<Log> selectableLogs = new ArrayList<Log>();
	/**
	 * Every runtime of the loaded model, settable or not; getAllRuntimes sorts it in place.
	 */
	List<Runtime> allRuntimes = new ArrayList<Runtime>();
	private Log selectedProfile;

	public Log getSelectedProfile(){
		return this.selectedProfile;
	}

	/**
	 * Created once when the class loads; getInstance and initInstanceInternal both delegate to it.
	 */
	private static final ISingletonProvider PROVIDER =  (ISingletonProvider) ImplementationLoader.newInstance(Session.class);

	/**
	 * The constructor registers it with the engine wrapper through internalLoglisteners, and it
	 * forwards each engine log event to the dispatch listeners.
	 */
	EngineSessionManager.LogListener logListener = new EngineSessionManager.LogListener(){

		@Override
		public void handleLogConnection(ILog log, Exception e, String message){
			notifyLogListeners(log, e, message);
		}
	};

	List<NavigatorListener> navigatorListener = new ArrayList<NavigatorListener>();

	public void addNavigatorListener(NavigatorListener listener){
		synchronized(this.navigatorListener){
			this.navigatorListener.add(listener);
		}
	}

	public void removeNavigatorListener(NavigatorListener listener){
		synchronized(this.navigatorListener){
			this.navigatorListener.remove(listener);
		}
	}

	/**
	 * Chains the resource through the listeners in registration order. Each listener receives the
	 * previous listener's result and the last result is returned; with no listeners the argument
	 * comes back unchanged.
	 */
	public IResource notifyScheduleCreationListeners(String name, IResource resource, String scheduleId){
		synchronized(this.navigatorListener){
			for(NavigatorListener listener : this.navigatorListener)
				resource = listener.addSchedule(name, resource, scheduleId);
			return resource;
		}
	}

	public void notifyPublicNodeRefreshListeners(){
		synchronized(this.navigatorListener){
			for(NavigatorListener listener : this.navigatorListener){
				listener.refreshPublicNode();
			}
		}
	}

	public interface NavigatorListener{
		IResource addSchedule(String name, IResource resource, String scheduleId);

		void refreshPublicNode();
	}
	
	public void addProfilListener(ProfilListener listener){
		synchronized(this.profilListeners){
			this.profilListeners.add(listener);
		}
	}

	public void removeProfilListener(ProfilListener listener){
		synchronized(this.profilListeners){
			this.profilListeners.remove(listener);
		}
	}
	

	List<ProfilListener> profilListeners = new ArrayList<ProfilListener>();

	/**
	 * The lock is held while listeners run, so a callback must not add or remove profile listeners
	 * on this list while it is being iterated.
	 */
	protected void notifyProfilListeners(List<Log> logs, List<Runtime> oldRuntimes, List<Runtime> newRuntimes, Log selectedProfile){
		synchronized(this.profilListeners){
		for(ProfilListener listener : this.profilListeners){
			listener.handleProfilChanged(logs,oldRuntimes, newRuntimes,selectedProfile);
		}
		}
	}
	
	
	public interface ProfilListener{

		void handleProfilChanged(List<Log> logs,List<Runtime> oldRuntimes, List<Runtime> newRuntimes, Log selectedProfile);
	}
	
	public void addLogListener(EngineSessionManager.LogListener listener){
		synchronized(this.dispatchLoglisteners){
			this.dispatchLoglisteners.add(listener);
		}
	}

	public void removeLogListener(EngineSessionManager.LogListener listener){
		synchronized(this.dispatchLoglisteners){
			this.dispatchLoglisteners.remove(listener);
		}
	}
	

	List<EngineSessionManager.LogListener> dispatchLoglisteners = new ArrayList<EngineSessionManager.LogListener>();

	/**
	 * The same rule applies here: a log listener must not change dispatchLoglisteners from inside
	 * handleLogConnection.
	 */
	protected void notifyLogListeners(ILog log, Exception e, String message){
		synchronized(this.dispatchLoglisteners){
		for(EngineSessionManager.LogListener listener : this.dispatchLoglisteners){
			listener.handleLogConnection(log, e, message);
		}
		}
	}

	

	List<EngineSessionManager.LogListener> internalLoglisteners = new ArrayList<EngineSessionManager.LogListener>();
	EngineSessionManagerWrapper engineSessionManagerWrapper;
	/**
	 * Actions granted to the user, filled on the first refreshActivities call.
	 */
	Set<Action> actions;
	/**
	 * Activity ids are only ever added here, and the whole set is handed to the workbench.
	 */
	private Set<String> enabledActivities;
	/**
	 * Set on the first refreshActivities call, so role and action computation runs once per
	 * session.
	 */
	boolean refreshActivities;
	/**
	 * Roles taken from the torrimex.roles property or the roles parameter; when non-empty, this
	 * set replaces the SessionInfo role check.
	 */
	Set<Role> testSet;
	/**
	 * Keyed by statistic name; logFileChanged adds and overwrites entries but never removes them.
	 */
	Map<String, Statistic> statistics;

	public EngineSessionManagerWrapper getEngineSessionManagerWrapper(){
		return engineSessionManagerWrapper;
	}

	/**
	 * Hidden runtimes are skipped. For a Profile it scans getAllLogs directly, without the nested
	 * flattening of getAllLogsFromProfile. Any other selection, including null, yields an empty
	 * list.
	 */
	public List<Runtime> getSessionRuntimes() {
		List<Runtime> runtimes = new ArrayList<>();
		if(selectedProfile instanceof Runtime){
			if (!((Runtime) selectedProfile).isHideInNavigator()) {
				runtimes.add((Runtime) selectedProfile);
			}
			
		}else if(selectedProfile instanceof Profile){
			List<Log> logs = ((Profile) selectedProfile).getAllLogs();
			for (Log log : logs) {
				if(log instanceof Runtime)
					if (!((Runtime) log).isHideInNavigator()) 
						runtimes.add((Runtime) log);
			}
		}
		return runtimes;
	}
	
	/**
	 * Returns the flattened logs of the selection; null or any other type gives an empty list.
	 */
	public List<Log> getSelectedLogs() {
		List<Log> logs = new ArrayList<Log>();
		if(selectedProfile instanceof Rdbms || selectedProfile instanceof Runtime){
			logs.add(selectedProfile);
		}else if(selectedProfile instanceof Profile){
			logs.addAll(getAllLogsFromProfile((Profile)selectedProfile));
		}
		return logs;
	}
	
	public List<Log> getLogsFromProfile(Log profil) {
		List<Log> logs = new ArrayList<Log>();
		if(profil instanceof Rdbms || profil instanceof Runtime){
			logs.add(profil);
		}else if(profil instanceof Profile){
			logs.addAll(getAllLogsFromProfile((Profile)profil));
		}
		return logs;
	}

	/**
	 * Recursively flattens nested profiles: direct runtimes and RDBMS logs come first in profile
	 * order, followed by logs from nested profiles. A profile holding R1, a sub-profile Q with D1,
	 * and D2 gives R1, D2, D1. Duplicates are kept.
	 */
	private List<Log> getAllLogsFromProfile(Profile profil) {
		List<Log> logs = new ArrayList<>();
		List<Log> profilelogs = new ArrayList<>();
		List<Profile> toRemove = new ArrayList<>() ;
		for (Log log : profil.getAllLogs()) {
			if(log instanceof Runtime ){
				logs.add(log) ;	
			}else if (log instanceof Rdbms ){
				logs.add(log) ;	
			}else if(log instanceof Profile){
				profilelogs.addAll(getAllLogsFromProfile((Profile)log));
				toRemove.add((Profile)log);
			}
		}
		logs.addAll(profilelogs);
		logs.removeAll(toRemove);
		return logs;
	}

	public boolean isSelectedLogsEmpty(){
		return getSelectedLogs().isEmpty();
	}
	
	public static Session getInstance(){
		return PROVIDER.getInstanceInternal();
	}

	/**
	 * Field initializers run before this body, so logListener already exists when it is added. The
	 * wrapper receives the internal listener list, which cleanSession later clears.
	 */
	Session(){
		this.internalLoglisteners.add(logListener);
		this.engineSessionManagerWrapper = new EngineSessionManagerWrapper(this.internalLoglisteners);
		this.actions = new HashSet<Action>();
		this.enabledActivities = new HashSet<String>();
		this.refreshActivities = false;
		this.testSet = new HashSet<Role>();
		this.statistics = new HashMap<String, Statistic>();
		
	}

	/**
	 * Only the first call computes roles and actions, while every call re-enables workbench
	 * activities for the current action set.
	 */
	public synchronized void refreshActivities(){
		if(!this.refreshActivities){
			this.refreshActivities = true ;
			Set<Action> toRemove = new HashSet<Action>();
			// The property holds semicolon-separated role names such as "A;B"; names that match no
			// SystemRole are ignored.
			if(System.getProperty("torrimex.roles") != null){
				final String roles = System.getProperty("torrimex.roles");
				final String roleStr[] = roles.split(";");
				for(final String role : roleStr){
					role.getBytes();
					for(final Role _role : SystemRole.getRoles()){
						if(_role.getName().equals(role))
							this.testSet.add(_role);
					}

				}
			}
			
			// Request-supplied test roles and actions apply only when the enableRole parameter
			// equals the plugin's configured code.
			String key = this.sessionInfo.getParameter("enableRole") ;
			String enableRoleCode = ResourcePluginTorrimex.getDefault().getENABLE_ROLE_CODE();
			if(key != null && key.equals(enableRoleCode)){
				
				String testRoles = this.sessionInfo.getParameter("roles"); 
				if(testRoles != null){
					final String roleStr[] = testRoles.split(";");
					for(final String role : roleStr){
						role.getBytes();
						for(final Role _role : SystemRole.getRoles()){
							if(_role.getName().equals(role))
								if(!this.testSet.contains(_role))
									this.testSet.add(_role);
						}

					}
				}
				
				// Entries prefixed with "-" name actions to withdraw and all others are granted.
				// For "x;-y", x is added and y is queued in toRemove; unknown names are skipped.
				String testActions = System.getProperty("torrimex.actions");
				if(testActions != null){
					for (final String action : testActions.split(";"))
						if (action.startsWith("-")){
							final Action _action = Action.get(action.substring(1));
							if (_action != null)
								toRemove.add(_action);
						}else{
							final Action _action = Action.get(action);
							if (_action != null)
								this.actions.add(_action);
						}
				}
				
				testActions = this.sessionInfo.getParameter("actions");
				if(testActions != null){
					for (final String action : testActions.split(";"))
						if (action.startsWith("-")){
							final Action _action = Action.get(action.substring(1));
							if((_action != null) && (!toRemove.contains(action)))
								toRemove.add(_action);
						}else{
							final Action _action = Action.get(action);
							if((_action != null) && (!this.actions.contains(action)))
								this.actions.add(_action);
						}
				}
			}
			
			// Grants every action of each role the user holds, as decided by _isUserInRole, once
			// the test role set above is complete.
			for(final Role role : SystemRole.getRoles()){
				if(_isUserInRole(role)){
					this.actions.addAll(role.getAllAction());
				}
			}
			
			// Withdrawals override grants from any source because they are applied after the roles
			// are expanded.
			this.actions.removeAll(toRemove);
			// Iterates a copy because actions changes inside the loop. An action not ending in
			// ".access" that lists mandatory actions is dropped unless all of them are still
			// present, so earlier removals in the loop can affect later checks.
			final Set<Action> cop = new HashSet<Action>(this.actions);
			for(final Action act : cop){
				if(!act.getLiteral().endsWith(".access") && (!act.getMandatoryAction().isEmpty()))
					if(!this.actions.containsAll(act.getMandatoryAction()))
						this.actions.remove(act);
			}
		}
		
		// Needs a running workbench; only actions whose activity id is defined in the activity
		// manager get enabled.
		IWorkbenchActivitySupport activitySupport = PlatformUI.getWorkbench().getActivitySupport();
		IActivityManager activityManager = activitySupport.getActivityManager();
		
		for (Action action : this.actions) {
			String roleId = action.getActivityId();
			if(activityManager.getActivity(roleId).isDefined()) {
				this.enabledActivities.add(roleId);
			}
		}
		
		activitySupport.setEnabledActivityIds(this.enabledActivities);
		
	}

	/**
	 * Each call runs refreshActivities, so the first check computes the action set and every check
	 * re-applies workbench activities.
	 */
	public boolean isAuthorized(Action action){
		this.refreshActivities() ;
		return this.actions.contains(action);
	}

	public boolean isUserInRole(Role role){
		return this._isUserInRole(role);
	}

	private Session initInstanceInternal(String userId){
		return PROVIDER.initInstanceInternal(userId);
	}

	/**
	 * Rebuilds the selectable lists from the model and reselects the log whose URI fragment equals
	 * the stored preference value. Returns that log, or null when none matches, and in that case
	 * the current selection is left unchanged.
	 */
	public Log logFileChanged(Logs logs){
		this.selectableLogs.clear();
		this.allRuntimes.clear();
		
		for(Statistic stat : logs.getStatistic()){
			statistics.put(stat.getName(),stat);
		}

		for(final Log currentLog : logs.getRuntime()){
			// Entries from getRuntime are cast to Runtime.
			this.allRuntimes.add((Runtime)currentLog);
			if(currentLog.isSettable()){
				this.selectableLogs.add(currentLog);
			}
		}

		for(final Log currentLog : logs.getRdbms()){
			if(currentLog.isSettable()){
				this.selectableLogs.add(currentLog);
			}
		}
		
		for(final Log currentLog : logs.getProfiles()){
			if(currentLog.isSettable()){
				this.selectableLogs.add(currentLog);
			}
		}
		
		Log profil = null;
		String id = getLastProfil() ;
		if(this.selectableLogs.size() > 0){
			for(Log currentLog : this.selectableLogs){
				if(EcoreUtil.getURI(currentLog).fragment().equals(id)) {
					setCurrentProfil(currentLog);
					profil = currentLog ;
					break ;
				}
			}
		}

		return profil ;
	}

	/**
	 * Loads the logs file through a fresh EMF resource set whose factory is registered for every
	 * extension. The Logs object is the first child of the resource's first root.
	 */
	public Log logFileChanged(){
		final ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new LogsResourceFactoryImpl());
		resourceSet.getPackageRegistry().put(LogsPackage.eNS_URI, LogsPackage.eINSTANCE);
		Resource resource = resourceSet.getResource(LogsUtils.getLogsFileUri(), true);
		Logs logs = (Logs) resource.getContents().get(0).eContents().get(0);
		return logFileChanged(logs);
	}

	public Map<String, Statistic> getStatistics(){
		return statistics;
	}
	
	public Collection<ILog> getSelectedProfilsStatut(){
		return engineSessionManagerWrapper.getLogs() ;
	}
	
	/**
	 * The argument must be a Log or null. A null selection stores an empty string as the
	 * remembered id and skips the engine refresh, but listeners are still notified with empty
	 * lists. Listeners receive the flattened logs of the new selection and the visible runtimes of
	 * both the old and the new selection.
	 */
	public void setCurrentProfil(EObject selectedEObject){
		Log oldProfile = this.selectedProfile ;
		this.selectedProfile = (Log)selectedEObject ;
		String id = selectedProfile != null ? selectedProfile.getUUID() : "" ;
		
		if(selectedProfile != null)
			engineSessionManagerWrapper.refreshLogs(getSelectedLogs());
		
		// getLastProfil reads this value back for the next logFileChanged.
		SessionPlugin.getDefault().getPreferenceStore().setValue("lastUserSelectedPofil", id);
		notifyProfilListeners(getLogsFromProfile(this.selectedProfile),getAllRuntimesFromProfile(oldProfile), getAllRuntimesFromProfile(selectedProfile), this.selectedProfile);
	}
	
	/**
	 * Visible runtimes among the flattened logs of the given log; null yields an empty list.
	 */
	private List<Runtime> getAllRuntimesFromProfile(Log profil) {
		List<Runtime> runtimes = new ArrayList<>();
		
		for (Log log : getLogsFromProfile(profil)) {
			if(log instanceof Runtime ) {
				
				if (!((Runtime) log).isHideInNavigator()) 
					runtimes.add((Runtime)log) ;	
			}
			
		}
		
		return runtimes;
	}

	public String getLastProfil() {
		return SessionPlugin.getDefault().getPreferenceStore().getString("lastUserSelectedPofil") ;
	}

	public Collection<Log> getSelectableLogs(){
		return this.selectableLogs;
	}

	/**
	 * Each call sorts the shared list in place by name and returns that list itself, not a copy.
	 */
	public List<Runtime> getAllRuntimes(){
		Collections.sort(this.allRuntimes, new Comparator<Runtime>(){

			@Override
			public int compare(Runtime runtime1, Runtime runtime2){
				return runtime1.getName().compareTo(runtime2.getName());
			}
			
		});
		return this.allRuntimes;
	}

	/**
	 * Clears engine state, both log listener lists, the selectable logs and documentation
	 * registrations. Actions, test roles, the selection, and the profile and navigator listeners
	 * are not touched.
	 */
	public void cleanSession(){
		this.engineSessionManagerWrapper.clear();
		this.internalLoglisteners.clear();
		this.selectableLogs.clear();
		this.dispatchLoglisteners.clear();
		this.documentationHandler.unregisterAll();
	}

	public String getUserName(){
		return this.sessionInfo.getUserName() ;
	}
}
