package com.torrimex.ui.resource;

import com.zenriza.ui.common.messages.AnalyticsMessages;
import com.zenriza.ui.common.resource.IResourceCompatibility;

import java.io.File;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The activator class controls the plug-in life cycle
 */

public class ResourcePluginTorrimex extends AbstractUIPlugin {

    /**
     * Set to null when a root environment path exists. getTorrimexIPath then uses the home path
     * itself instead of appending this folder.
     */
    public static String TORRIMEX_RESOURCES_FOLDER_NAME = AnalyticsMessages.Analytics_DefaultWebappFolderName;

    public static String USERS_FOLDER_NAME = "users";

    public static String TORRIMEX_LOGS_FILE_NAME = "torrimex.logs";

    public static String TORRIMEX_LOG_DIRECTORY = "internal/log";

    private static String TORRIMEX_NAVIGATOR_FOLDER_NAME = "navigator";

    private static String TORRIMEX_JDBC_DRIVER_FOLDER_NAME = "jdbc";

    private static String TORRIMEX_REPOSITORIES_FOLDER_NAME = "repositories";

    private static String ENABLE_ROLE_CODE;

    private static IPath TORRIMEX_WEBAPP_HOME;

    private static IPath TORRIMEX_WEBAPP_TEMP;

    // The plug-in ID
    public static final String PLUGIN_ID = "com.zenriza.ui.resource";

    // The shared instance
    private static ResourcePluginTorrimex plugin;

    /**
     * Set to true only after initPaths finishes without an exception, so a failed initialisation
     * is tried again on the next getDefault call.
     */
    boolean isInit = false;

    /**
     * Chooses the home path: the compatibility root environment path if one is returned, otherwise
     * the plug-in state location. It then creates the log and jdbc directories if they are
     * missing.
     */
    private void initPaths() {
		if (!isInit) {
			try {
				IPath envRootPath = Resource.getCompatibility()
						.getRootEnvironmentPath();
				if (envRootPath != null) {
					TORRIMEX_WEBAPP_HOME = envRootPath;
					TORRIMEX_RESOURCES_FOLDER_NAME = null;
				} else {
					TORRIMEX_WEBAPP_HOME = getStateLocation();
				}
				// These directory calls must stay after the home path is set, because every
				// getTorrimex*Path method builds on getTorrimexIPath.
				File file = new File(getTorrimexPath(TORRIMEX_LOG_DIRECTORY));
				if (!file.exists())
					file.mkdirs();

				if (!getTorrimexJdbcDriverPath().toFile().exists())
					getTorrimexJdbcDriverPath().toFile().mkdir();
				isInit = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// This is outside the isInit guard, so the system property is read again on every
		// getDefault call. "<ENABLE_ROLE_CODE>" is used when the property is unset.
		ENABLE_ROLE_CODE = System.getProperty("torrimex.enableRoleCode") != null ? System.getProperty("torrimex.enableRoleCode")
				: "<ENABLE_ROLE_CODE>";
	}

    /**
     * The constructor
     */
    public ResourcePluginTorrimex() {
    }

    private ServiceTracker serviceTracker;

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext )
     */
    @Override
    public void start(final BundleContext context) throws Exception {
        super.start(context);
        plugin = this;
        // On force le demarrage du bundle d'analytics
        Activator.forceStart();
        serviceTracker = new ServiceTracker(context, IResourceCompatibility.class,
		                                    new ResourceCompatibilityTrackerCustomizer(context));
        // The tracker stays open until stop closes it.
        serviceTracker.open();
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext )
     */
    @Override
    public void stop(final BundleContext context) throws Exception {
        serviceTracker.close();
        serviceTracker = null;
        plugin = null;
        super.stop(context);
    }

    /**
     * Returns the shared instance
     *
     * @return the shared instance
     */
    public static ResourcePluginTorrimex getDefault() {
        // Every access runs initPaths first. plugin is non-null only between start and stop, so
        // this must be called within that window.
        plugin.initPaths();
        return plugin;
    }

    public IPath getTorrimexWebAppHome() {
        return TORRIMEX_WEBAPP_HOME;
    }
    /**
     * The temp path is computed on first use and then cached. It reflects the home path and folder
     * name at that moment.
     */
    boolean	TORRIMEX_WEBAPP_TEMP_IsSet = false;
    public IPath getTorrimexWebAppTemp() {
    	if (!TORRIMEX_WEBAPP_TEMP_IsSet) {
    		TORRIMEX_WEBAPP_TEMP = getTorrimexIPath().append("temp");
    		TORRIMEX_WEBAPP_TEMP_IsSet = true;
    	}
        return TORRIMEX_WEBAPP_TEMP;
    }

    public String getENABLE_ROLE_CODE() {
        return ENABLE_ROLE_CODE;
    }

    public String getTorrimexPath(String path) {
        return getTorrimexIPath().append(path).toOSString();
    }

    public String getTorrimexPath() {
        return getTorrimexIPath().toOSString();
    }

    public IPath getTorrimexUserNavigatorPath(String userId) {
        return getTorrimexUserPath(userId).append(TORRIMEX_NAVIGATOR_FOLDER_NAME);
    }

    public IPath getTorrimexNavigatorPath() {
        return getTorrimexIPath().append(TORRIMEX_NAVIGATOR_FOLDER_NAME);
    }

    public IPath getTorrimexJdbcDriverPath() {
        return getTorrimexIPath().append(TORRIMEX_JDBC_DRIVER_FOLDER_NAME);
    }

    private IPath getTorrimexRepositoriesPath() {
        return getTorrimexIPath().append(TORRIMEX_REPOSITORIES_FOLDER_NAME);
    }

    public IPath getTorrimexRepositoriesFilesPath() {
        return getTorrimexRepositoriesPath().append("files");
    }

    public IPath getTorrimexRepositoriesDataPath(String repositoryId) {
        return getTorrimexRepositoriesPath().append("data").append(repositoryId);
    }

    public IPath getTorrimexRepositoriesProcessPath(String repositoryId, String processId) {
        return getTorrimexRepositoriesDataPath(repositoryId).append("processes").append(processId);
    }

    public IPath getTorrimexRepositoriesDeliveriesPath(String repositoryId, String processId) {
        return getTorrimexRepositoriesProcessPath(repositoryId, processId).append("deliveries");
    }

    /**
     * Retourne l'IPath du fichier .deliv de la livraison deliveryId
     *
     * @param repositoryId
     * @param processId
     * @param deliveryId
     * @return IPath du fichier .deliv de la livraison deliveryId
     */
    public IPath getTorrimexRepositoriesDeliveryPath(String repositoryId, String processId, String deliveryId) {
        // For repository R, process P and delivery D this gives
        // repositories/data/R/processes/P/deliveries/D.deliv under getTorrimexIPath.
        return getTorrimexRepositoriesProcessPath(repositoryId, processId)
               .append("deliveries")
               .append(deliveryId+".deliv");
    }

    /**
     * Retourne l'IPath du répertoire du packageId pour le proccessId donné
     *
     * @param repositoryId
     * @param processId
     * @param packageId
     * @return IPath du répertoire du packageId pour le proccessId donné
     */
    public IPath getTorrimexRepositoriesPackageDirectoryPath(String repositoryId,
                                                     String processId,
                                                     String packageId) {
        return getTorrimexRepositoriesProcessPath(repositoryId, processId)
               .append("packages")
               .append(packageId);
    }

    /**
     * Retourne l'IPath du répertoire temporaire pour le repositoryId donné
     *
     * @param repositoryId
     * @return IPath du répertoire temporaire pour le repositoryId donné
     */
    public IPath getTorrimexRepositoriesTempPath(String repositoryId) {
        return getTorrimexRepositoriesDataPath(repositoryId)
          .append("tmp");
    }

    public ResourceListenerManager getResourceListenerManager() {
		return resourceListenerManager;
	}

    /**
     * Retourne l'IPath du fichier .zip du packageId pour le proccessId donné
     *
     * @param repositoryId
     * @param processId
     * @param packageId
     * @return IPath du fichier .zip du packageId pour le proccessId donné
     */
    public IPath getTorrimexRepositoriesPackageZipPath(String repositoryId,
                                                     String processId,
                                                     String packageId) {
        return getTorrimexRepositoriesPackageDirectoryPath(repositoryId, processId, packageId).append("package.zip");
    }

    /**
     * Scans every repository and process for a package directory named packageId. It returns the
     * first match's package.zip path, without checking that the zip exists. If the data folder is
     * missing or nothing matches, the result is null. The scan order follows listFiles, so when
     * the same id exists under several processes, which one wins is not defined.
     */
    public IPath getTorrimexRepositoriesPackageZipPath(String packageId) {
    	File dataFolder = getTorrimexRepositoriesPath().append("data").toFile();
    	if (dataFolder.exists()) {
	    	for (File repository : dataFolder.listFiles()) {
	    		File processes = new File(repository,"processes");
	    		if (processes.exists()) {
		    		for (File process : processes.listFiles()) {
		    			File packages = new File(process,"packages");
			    		if (packages.exists()) {
			    			for (File pck : packages.listFiles()) {
								if (pck.getName().equals(packageId)) {
									return new Path(pck.getPath()).append("package.zip");
								}
							}
			    		}
		    		}
	    		}
	    	}
    	}
    	return null;
    }



    /**
     * Retourne l'IPath du répertoire de la userId
     *
     * @param userId User Id pour l'utilisateur connecté
     * @return IPath du répertoire de la userId
     */
    public IPath getTorrimexUserPath(String userId) {
        // A null user id gives null instead of a path.
        if (userId != null) {
            return getTorrimexUsersPath().append(userId);
        }
        return null;
    }

    /**
     * Retourne l'IPath du répertoire Torrimex
     *
     * @return IPath du répertoire Torrimex
     */
    public IPath getTorrimexIPath() {
        // A null folder name means the environment root is itself the Torrimex directory.
        if (TORRIMEX_RESOURCES_FOLDER_NAME != null) {
            return getTorrimexWebAppHome().append(TORRIMEX_RESOURCES_FOLDER_NAME);
        } else {
            return getTorrimexWebAppHome();
        }
    }

    /**
     * Retourne l'IPath du répertoire USERS de Torrimex
     *
     * @return IPath du répertoire USERS de Torrimex
     */
    public IPath getTorrimexUsersPath() {
        return getTorrimexIPath().append(USERS_FOLDER_NAME);
    }

    /**
     * Retourne l'IPath du répertoire LOGS de Torrimex
     *
     * @return IPath du répertoire LOGS de Torrimex
     */
    public IPath getTorrimexLogDirectoryIPath() {
        return new Path(getTorrimexPath(TORRIMEX_LOG_DIRECTORY));
    }

    ResourceListenerManager resourceListenerManager = new ResourceListenerManager();
}
