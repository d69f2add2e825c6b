package com.torrimex.app.authorization;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Enumération regroupant l’ensemble des actions protégées par le module d’autorisation d'Indy.
 * Les littéraux sont construits selon la forme [objet].[verbe]. e.g. folder.create
 */
public enum Action implements Enumerator {

	/**   
	 * Accés à l'écran d'autorisations
	 * @generated
	 * @ordered
	 */
	AUTHORIZATION_ACCESS(0, "authorizationAccess", "authorization.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**   
	 * Accés à un groupe
	 * @generated
	 * @ordered
	 */
	AUTHORIZATION_GROUP_ACCESS(1, "authorizationGroupAccess", "authorization.group.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Création d'un groupe
	 * @generated
	 * @ordered
	 */
	AUTHORIZATION_GROUP_CREATE(2, "authorizationGroupCreate", "authorization.group.create"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Suppression d'un groupe
	 * @generated
	 * @ordered
	 */
	AUTHORIZATION_GROUP_DELETE(3, "authorizationGroupDelete", "authorization.group.delete"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Modification d'un groupe
	 * @generated
	 * @ordered
	 */
	AUTHORIZATION_GROUP_UPDATE(4, "authorizationGroupUpdate", "authorization.group.update"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés à un rôle
	 * @generated
	 * @ordered
	 */
	AUTHORIZATION_ROLE_ACCESS(5, "authorizationRoleAccess", "authorization.role.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Création d'un rôle
	 * @generated
	 * @ordered
	 */
	AUTHORIZATION_ROLE_CREATE(6, "authorizationRoleCreate", "authorization.role.create"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Suppression d'un rôle
	 * @generated
	 * @ordered
	 */
	AUTHORIZATION_ROLE_DELETE(7, "authorizationRoleDelete", "authorization.role.delete"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Modification d'un rôle
	 * @generated
	 * @ordered
	 */
	AUTHORIZATION_ROLE_UPDATE(8, "authorizationRoleUpdate", "authorization.role.update"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés à un utilisateur
	 * @generated
	 * @ordered
	 */
	AUTHORIZATION_USER_ACCESS(9, "authorizationUserAccess", "authorization.user.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Création d'un utilisateur
	 * @generated
	 * @ordered
	 */
	AUTHORIZATION_USER_CREATE(10, "authorizationUserCreate", "authorization.user.create"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Suppression d'un utilisateur
	 * @generated
	 * @ordered
	 */
	AUTHORIZATION_USER_DELETE(11, "authorizationUserDelete", "authorization.user.delete"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Modification d'un utilisateur
	 * @generated
	 * @ordered
	 */
	AUTHORIZATION_USER_UPDATE(12, "authorizationUserUpdate", "authorization.user.update"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Création d'un dossier
	 * @generated
	 * @ordered
	 */
	FOLDER_CREATE(13, "folderCreate", "folder.create"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Suppression d'un dossier
	 * @generated
	 * @ordered
	 */
	FOLDER_DELETE(14, "folderDelete", "folder.delete"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Déplacement d'un dossier
	 * @generated
	 * @ordered
	 */
	FOLDER_MOVE(15, "folderMove", "folder.move"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Renommage d'un dossier
	 * @generated
	 * @ordered
	 */
	FOLDER_RENAME(16, "folderRename", "folder.rename"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés à l'écran de paramètrage
	 * @generated
	 * @ordered
	 */
	PARAMETER_ACCESS(17, "parameterAccess", "parameter.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés à un profil
	 * @generated
	 * @ordered
	 */
	PARAMETER_PROFILE_ACCESS(18, "parameterProfileAccess", "parameter.profile.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Création d'un profil
	 * @generated
	 * @ordered
	 */
	PARAMETER_PROFILE_CREATE(19, "parameterProfileCreate", "parameter.profile.create"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Suppression d'un profil
	 * @generated
	 * @ordered
	 */
	PARAMETER_PROFILE_DELETE(20, "parameterProfileDelete", "parameter.profile.delete"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Modification d'un profil
	 * @generated
	 * @ordered
	 */
	PARAMETER_PROFILE_UPDATE(21, "parameterProfileUpdate", "parameter.profile.update"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés à un connexion de base de données
	 * @generated
	 * @ordered
	 */
	PARAMETER_RDBMS_ACCESS(22, "parameterRdbmsAccess", "parameter.rdbms.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Création d'une connexion de base de données
	 * @generated
	 * @ordered
	 */
	PARAMETER_RDBMS_CREATE(23, "parameterRdbmsCreate", "parameter.rdbms.create"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Suppression d'une connexion de base de données
	 * @generated
	 * @ordered
	 */
	PARAMETER_RDBMS_DELETE(24, "parameterRdbmsDelete", "parameter.rdbms.delete"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Modification d'une connexion de base de données
	 * @generated
	 * @ordered
	 */
	PARAMETER_RDBMS_UPDATE(25, "parameterRdbmsUpdate", "parameter.rdbms.update"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Test d'une connexion de base de données
	 * @generated
	 * @ordered
	 */
	PARAMETER_RDBMS_TEST(26, "parameterRdbmsTest", "parameter.rdbms.test"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Initialisation du service de base de données
	 * @generated
	 * @ordered
	 */
	PARAMETER_RDBMS_RUNTIME_INIT(27, "parameterRdbmsRuntimeInit", "parameter.rdbms.runtime.init"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés à un serveur d'exécution
	 * @generated
	 * @ordered
	 */
	PARAMETER_RUNTIME_ACCESS(28, "parameterRuntimeAccess", "parameter.runtime.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Création d'un serveur d'exécution
	 * @generated
	 * @ordered
	 */
	PARAMETER_RUNTIME_CREATE(29, "parameterRuntimeCreate", "parameter.runtime.create"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Suppression d'un serveur d'exécution
	 * @generated
	 * @ordered
	 */
	PARAMETER_RUNTIME_DELETE(30, "parameterRuntimeDelete", "parameter.runtime.delete"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Modification d'un serveur d'exécution
	 * @generated
	 * @ordered
	 */
	PARAMETER_RUNTIME_UPDATE(31, "parameterRuntimeUpdate", "parameter.runtime.update"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Test d'un serveur d'exécution
	 * @generated
	 * @ordered
	 */
	PARAMETER_RUNTIME_TEST(32, "parameterRuntimeTest", "parameter.runtime.test"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés à une statistique
	 * @generated
	 * @ordered
	 */
	PARAMETER_STATISTIC_ACCESS(33, "parameterStatisticAccess", "parameter.statistic.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Création d'une statistique
	 * @generated
	 * @ordered
	 */
	PARAMETER_STATISTIC_CREATE(34, "parameterStatisticCreate", "parameter.statistic.create"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Suppression d'une statistique
	 * @generated
	 * @ordered
	 */
	PARAMETER_STATISTIC_DELETE(35, "parameterStatisticDelete", "parameter.statistic.delete"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Modification d'une statistique
	 * @generated
	 * @ordered
	 */
	PARAMETER_STATISTIC_UPDATE(36, "parameterStatisticUpdate", "parameter.statistic.update"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés à un dépot
	 * @generated
	 * @ordered
	 */
	REPOSITORY_ACCESS(37, "repositoryAccess", "repository.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Création d'un dépot
	 * @generated
	 * @ordered
	 */
	REPOSITORY_CREATE(38, "repositoryCreate", "repository.create"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Suppression d'un dépot
	 * @generated
	 * @ordered
	 */
	REPOSITORY_DELETE(39, "repositoryDelete", "repository.delete"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Déploiement d'un scénario
	 * @generated
	 * @ordered
	 */
	REPOSITORY_DELIVERY_RUNTIME_PUBLISH(40, "repositoryDeliveryRuntimePublish", "repository.delivery.runtime.publish"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Téléchargement d'un scénario
	 * @generated
	 * @ordered
	 */
	REPOSITORY_DELIVERY_DOWNLOAD(41, "repositoryDeliveryDownload", "repository.delivery.download"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Import de package
	 * @generated
	 * @ordered
	 */
	REPOSITORY_PACKAGE_IMPORT(42, "repositoryPackageImport", "repository.package.import"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Modification du nom d'un dépot
	 * @generated
	 * @ordered
	 */
	REPOSITORY_RENAME(43, "repositoryRename", "repository.rename"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Modification d'un dépot
	 * @generated
	 * @ordered
	 */
	REPOSITORY_UPDATE(44, "repositoryUpdate", "repository.update"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés au module d'exécution
	 * @generated
	 * @ordered
	 */
	RUNTIME_ACCESS(45, "runtimeAccess", "runtime.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés aux déploiements
	 * @generated
	 * @ordered
	 */
	RUNTIME_DELIVERY_ACCESS(46, "runtimeDeliveryAccess", "runtime.delivery.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Exécution d'un scénario
	 * @generated
	 * @ordered
	 */
	RUNTIME_DELIVERY_EXECUTE(47, "runtimeDeliveryExecute", "runtime.delivery.execute"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés à une planification d'exécution d'un scénario
	 * @generated
	 * @ordered
	 */
	RUNTIME_DELIVERY_SCHEDULE_ACCESS(48, "runtimeDeliveryScheduleAccess", "runtime.delivery.schedule.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Création d'une planification d'exécution d'un scénario
	 * @generated
	 * @ordered
	 */
	RUNTIME_DELIVERY_SCHEDULE_CREATE(49, "runtimeDeliveryScheduleCreate", "runtime.delivery.schedule.create"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Suppression d'une planification d'exécution d'un scénario
	 * @generated
	 * @ordered
	 */
	RUNTIME_DELIVERY_SCHEDULE_DELETE(50, "runtimeDeliveryScheduleDelete", "runtime.delivery.schedule.delete"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Modification d'une planification d'exécution d'un scénario
	 * @generated
	 * @ordered
	 */
	RUNTIME_DELIVERY_SCHEDULE_UPDATE(51, "runtimeDeliveryScheduleUpdate", "runtime.delivery.schedule.update"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés à une planification de purge
	 * @generated
	 * @ordered
	 */
	RUNTIME_PURGE_SCHEDULE_ACCESS(52, "runtimePurgeScheduleAccess", "runtime.purge.schedule.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Création d'une planification de purge
	 * @generated
	 * @ordered
	 */
	RUNTIME_PURGE_SCHEDULE_CREATE(53, "runtimePurgeScheduleCreate", "runtime.purge.schedule.create"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Suppression d'une planification de purge
	 * @generated
	 * @ordered
	 */
	RUNTIME_PURGE_SCHEDULE_DELETE(54, "runtimePurgeScheduleDelete", "runtime.purge.schedule.delete"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Modification d'une planification de purge
	 * @generated
	 * @ordered
	 */
	RUNTIME_PURGE_SCHEDULE_UPDATE(55, "runtimePurgeScheduleUpdate", "runtime.purge.schedule.update"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Test d'une connexion d'un déploiement
	 * @generated
	 * @ordered
	 */
	RUNTIME_DELIVERY_CONNECTION_TEST(56, "runtimeDeliveryConnectionTest", "runtime.delivery.connection.test"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés à une connexion d'un déploiement
	 * @generated
	 * @ordered
	 */
	RUNTIME_DELIVERY_CONNECTION_ACCESS(57, "runtimeDeliveryConnectionAccess", "runtime.delivery.connection.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Exécution d'une ligne de commande
	 * @generated
	 * @ordered
	 */
	RUNTIME_COMMAND_EXECUTE(58, "runtimeCommandExecute", "runtime.command.execute"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Test d'utilisation d'un dossier
	 * @generated
	 * @ordered
	 */
	RUNTIME_FOLDER_TEST(59, "runtimeFolderTest", "runtime.folder.test"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés aux activités de la session
	 * @generated
	 * @ordered
	 */
	RUNTIME_SESSION_THREAD_ACCESS(60, "runtimeSessionThreadAccess", "runtime.session.thread.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Test de disponibilité du serveur
	 * @generated
	 * @ordered
	 */
	RUNTIME_SERVER_TEST(61, "runtimeServerTest", "runtime.server.test"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Configuration des hotes de l'Agent Indy
	 * @generated
	 * @ordered
	 */
	RUNTIME_HOST_ACCESS(62, "runtimeHostAccess", "runtime.host.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés à une session
	 * @generated
	 * @ordered
	 */
	SESSION_ACCESS(63, "sessionAccess", "session.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Suppression d'une session
	 * @generated
	 * @ordered
	 */
	SESSION_DELETE(64, "sessionDelete", "session.delete"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Redémarrage d'une session
	 * @generated
	 * @ordered
	 */
	SESSION_RESTART(65, "sessionRestart", "session.restart"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Arrêt d'une session
	 * @generated
	 * @ordered
	 */
	SESSION_STOP(66, "sessionStop", "session.stop"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Accés à un ensemble de session
	 * @generated
	 * @ordered
	 */
	SESSION_SET_ACCESS(67, "sessionSetAccess", "sessionSet.access"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Création d'un ensemble de session
	 * @generated
	 * @ordered
	 */
	SESSION_SET_CREATE(68, "sessionSetCreate", "sessionSet.create"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Suppression d'un ensemble de session
	 * @generated
	 * @ordered
	 */
	SESSION_SET_DELETE(69, "sessionSetDelete", "sessionSet.delete"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Déplacement d'un ensemble de session
	 * @generated
	 * @ordered
	 */
	SESSION_SET_MOVE(70, "sessionSetMove", "sessionSet.move"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Renommage d'un ensemble de session
	 * @generated
	 * @ordered
	 */
	SESSION_SET_RENAME(71, "sessionSetRename", "sessionSet.rename"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * Modification d'un ensemble de session
	 * @generated
	 * @ordered
	 */
	SESSION_SET_UPDATE(72, "sessionSetUpdate", "sessionSet.update"), //$NON-NLS-1$ //$NON-NLS-2$

	/**

	 * help open
	 * @generated
	 * @ordered
	 */
	HELP_OPEN(73, "helpOpen", "help.open"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>AUTHORIZATION ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORIZATION_ACCESS
	 * @model name="authorizationAccess" literal="authorization.access"
	 * @generated
	 * @ordered
	 */
	public static final int AUTHORIZATION_ACCESS_VALUE = 0;

	/**
	 * The '<em><b>AUTHORIZATION GROUP ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORIZATION_GROUP_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int AUTHORIZATION_GROUP_ACCESS_VALUE = 1;

	/**
	 * The '<em><b>AUTHORIZATION GROUP CREATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORIZATION_GROUP_CREATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int AUTHORIZATION_GROUP_CREATE_VALUE = 2;

	/**
	 * The '<em><b>AUTHORIZATION GROUP DELETE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORIZATION_GROUP_DELETE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int AUTHORIZATION_GROUP_DELETE_VALUE = 3;

	/**
	 * The '<em><b>AUTHORIZATION GROUP UPDATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORIZATION_GROUP_UPDATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int AUTHORIZATION_GROUP_UPDATE_VALUE = 4;

	/**
	 * The '<em><b>AUTHORIZATION ROLE ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORIZATION_ROLE_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int AUTHORIZATION_ROLE_ACCESS_VALUE = 5;

	/**
	 * The '<em><b>AUTHORIZATION ROLE CREATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORIZATION_ROLE_CREATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int AUTHORIZATION_ROLE_CREATE_VALUE = 6;

	/**
	 * The '<em><b>AUTHORIZATION ROLE DELETE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORIZATION_ROLE_DELETE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int AUTHORIZATION_ROLE_DELETE_VALUE = 7;

	/**
	 * The '<em><b>AUTHORIZATION ROLE UPDATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORIZATION_ROLE_UPDATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int AUTHORIZATION_ROLE_UPDATE_VALUE = 8;

	/**
	 * The '<em><b>AUTHORIZATION USER ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORIZATION_USER_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int AUTHORIZATION_USER_ACCESS_VALUE = 9;

	/**
	 * The '<em><b>AUTHORIZATION USER CREATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORIZATION_USER_CREATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int AUTHORIZATION_USER_CREATE_VALUE = 10;

	/**
	 * The '<em><b>AUTHORIZATION USER DELETE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORIZATION_USER_DELETE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int AUTHORIZATION_USER_DELETE_VALUE = 11;

	/**
	 * The '<em><b>AUTHORIZATION USER UPDATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AUTHORIZATION_USER_UPDATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int AUTHORIZATION_USER_UPDATE_VALUE = 12;

	/**
	 * The '<em><b>FOLDER CREATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FOLDER_CREATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int FOLDER_CREATE_VALUE = 13;

	/**
	 * The '<em><b>FOLDER DELETE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FOLDER_DELETE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int FOLDER_DELETE_VALUE = 14;

	/**
	 * The '<em><b>FOLDER MOVE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FOLDER_MOVE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int FOLDER_MOVE_VALUE = 15;

	/**
	 * The '<em><b>FOLDER RENAME</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FOLDER_RENAME
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int FOLDER_RENAME_VALUE = 16;

	/**
	 * The '<em><b>PARAMETER ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_ACCESS_VALUE = 17;

	/**
	 * The '<em><b>PARAMETER PROFILE ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_PROFILE_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_PROFILE_ACCESS_VALUE = 18;

	/**
	 * The '<em><b>PARAMETER PROFILE CREATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_PROFILE_CREATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_PROFILE_CREATE_VALUE = 19;

	/**
	 * The '<em><b>PARAMETER PROFILE DELETE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_PROFILE_DELETE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_PROFILE_DELETE_VALUE = 20;

	/**
	 * The '<em><b>PARAMETER PROFILE UPDATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_PROFILE_UPDATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_PROFILE_UPDATE_VALUE = 21;

	/**
	 * The '<em><b>PARAMETER RDBMS ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_RDBMS_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_RDBMS_ACCESS_VALUE = 22;

	/**
	 * The '<em><b>PARAMETER RDBMS CREATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_RDBMS_CREATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_RDBMS_CREATE_VALUE = 23;

	/**
	 * The '<em><b>PARAMETER RDBMS DELETE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_RDBMS_DELETE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_RDBMS_DELETE_VALUE = 24;

	/**
	 * The '<em><b>PARAMETER RDBMS UPDATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_RDBMS_UPDATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_RDBMS_UPDATE_VALUE = 25;

	/**
	 * The '<em><b>PARAMETER RDBMS TEST</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_RDBMS_TEST
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_RDBMS_TEST_VALUE = 26;

	/**
	 * The '<em><b>PARAMETER RDBMS RUNTIME INIT</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_RDBMS_RUNTIME_INIT
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_RDBMS_RUNTIME_INIT_VALUE = 27;

	/**
	 * The '<em><b>PARAMETER RUNTIME ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_RUNTIME_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_RUNTIME_ACCESS_VALUE = 28;

	/**
	 * The '<em><b>PARAMETER RUNTIME CREATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_RUNTIME_CREATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_RUNTIME_CREATE_VALUE = 29;

	/**
	 * The '<em><b>PARAMETER RUNTIME DELETE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_RUNTIME_DELETE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_RUNTIME_DELETE_VALUE = 30;

	/**
	 * The '<em><b>PARAMETER RUNTIME UPDATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_RUNTIME_UPDATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_RUNTIME_UPDATE_VALUE = 31;

	/**
	 * The '<em><b>PARAMETER RUNTIME TEST</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_RUNTIME_TEST
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_RUNTIME_TEST_VALUE = 32;

	/**
	 * The '<em><b>PARAMETER STATISTIC ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_STATISTIC_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_STATISTIC_ACCESS_VALUE = 33;

	/**
	 * The '<em><b>PARAMETER STATISTIC CREATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_STATISTIC_CREATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_STATISTIC_CREATE_VALUE = 34;

	/**
	 * The '<em><b>PARAMETER STATISTIC DELETE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_STATISTIC_DELETE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_STATISTIC_DELETE_VALUE = 35;

	/**
	 * The '<em><b>PARAMETER STATISTIC UPDATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PARAMETER_STATISTIC_UPDATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int PARAMETER_STATISTIC_UPDATE_VALUE = 36;

	/**
	 * The '<em><b>REPOSITORY ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #REPOSITORY_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int REPOSITORY_ACCESS_VALUE = 37;

	/**
	 * The '<em><b>REPOSITORY CREATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #REPOSITORY_CREATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int REPOSITORY_CREATE_VALUE = 38;

	/**
	 * The '<em><b>REPOSITORY DELETE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #REPOSITORY_DELETE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int REPOSITORY_DELETE_VALUE = 39;

	/**
	 * The '<em><b>REPOSITORY DELIVERY RUNTIME PUBLISH</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #REPOSITORY_DELIVERY_RUNTIME_PUBLISH
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int REPOSITORY_DELIVERY_RUNTIME_PUBLISH_VALUE = 40;

	/**
	 * The '<em><b>REPOSITORY DELIVERY DOWNLOAD</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #REPOSITORY_DELIVERY_DOWNLOAD
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int REPOSITORY_DELIVERY_DOWNLOAD_VALUE = 41;

	/**
	 * The '<em><b>REPOSITORY PACKAGE IMPORT</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #REPOSITORY_PACKAGE_IMPORT
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int REPOSITORY_PACKAGE_IMPORT_VALUE = 42;

	/**
	 * The '<em><b>REPOSITORY RENAME</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #REPOSITORY_RENAME
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int REPOSITORY_RENAME_VALUE = 43;

	/**
	 * The '<em><b>REPOSITORY UPDATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #REPOSITORY_UPDATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int REPOSITORY_UPDATE_VALUE = 44;

	/**
	 * The '<em><b>RUNTIME ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_ACCESS_VALUE = 45;

	/**
	 * The '<em><b>RUNTIME DELIVERY ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_DELIVERY_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_DELIVERY_ACCESS_VALUE = 46;

	/**
	 * The '<em><b>RUNTIME DELIVERY EXECUTE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_DELIVERY_EXECUTE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_DELIVERY_EXECUTE_VALUE = 47;

	/**
	 * The '<em><b>RUNTIME DELIVERY SCHEDULE ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_DELIVERY_SCHEDULE_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_DELIVERY_SCHEDULE_ACCESS_VALUE = 48;

	/**
	 * The '<em><b>RUNTIME DELIVERY SCHEDULE CREATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_DELIVERY_SCHEDULE_CREATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_DELIVERY_SCHEDULE_CREATE_VALUE = 49;

	/**
	 * The '<em><b>RUNTIME DELIVERY SCHEDULE DELETE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_DELIVERY_SCHEDULE_DELETE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_DELIVERY_SCHEDULE_DELETE_VALUE = 50;

	/**
	 * The '<em><b>RUNTIME DELIVERY SCHEDULE UPDATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_DELIVERY_SCHEDULE_UPDATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_DELIVERY_SCHEDULE_UPDATE_VALUE = 51;

	/**
	 * The '<em><b>RUNTIME PURGE SCHEDULE ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_PURGE_SCHEDULE_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_PURGE_SCHEDULE_ACCESS_VALUE = 52;

	/**
	 * The '<em><b>RUNTIME PURGE SCHEDULE CREATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_PURGE_SCHEDULE_CREATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_PURGE_SCHEDULE_CREATE_VALUE = 53;

	/**
	 * The '<em><b>RUNTIME PURGE SCHEDULE DELETE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_PURGE_SCHEDULE_DELETE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_PURGE_SCHEDULE_DELETE_VALUE = 54;

	/**
	 * The '<em><b>RUNTIME PURGE SCHEDULE UPDATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_PURGE_SCHEDULE_UPDATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_PURGE_SCHEDULE_UPDATE_VALUE = 55;

	/**
	 * The '<em><b>RUNTIME DELIVERY CONNECTION TEST</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_DELIVERY_CONNECTION_TEST
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_DELIVERY_CONNECTION_TEST_VALUE = 56;

	/**
	 * The '<em><b>RUNTIME DELIVERY CONNECTION ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_DELIVERY_CONNECTION_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_DELIVERY_CONNECTION_ACCESS_VALUE = 57;

	/**
	 * The '<em><b>RUNTIME COMMAND EXECUTE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_COMMAND_EXECUTE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_COMMAND_EXECUTE_VALUE = 58;

	/**
	 * The '<em><b>RUNTIME FOLDER TEST</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_FOLDER_TEST
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_FOLDER_TEST_VALUE = 59;

	/**
	 * The '<em><b>RUNTIME SESSION THREAD ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_SESSION_THREAD_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_SESSION_THREAD_ACCESS_VALUE = 60;

	/**
	 * The '<em><b>RUNTIME SERVER TEST</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_SERVER_TEST
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_SERVER_TEST_VALUE = 61;

	/**
	 * The '<em><b>RUNTIME HOST ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIME_HOST_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_HOST_ACCESS_VALUE = 62;

	/**
	 * The '<em><b>SESSION ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SESSION_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int SESSION_ACCESS_VALUE = 63;

	/**
	 * The '<em><b>SESSION DELETE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SESSION_DELETE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int SESSION_DELETE_VALUE = 64;

	/**
	 * The '<em><b>SESSION RESTART</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SESSION_RESTART
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int SESSION_RESTART_VALUE = 65;

	/**
	 * The '<em><b>SESSION STOP</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SESSION_STOP
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int SESSION_STOP_VALUE = 66;

	/**
	 * The '<em><b>SESSION SET ACCESS</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SESSION_SET_ACCESS
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int SESSION_SET_ACCESS_VALUE = 67;

	/**
	 * The '<em><b>SESSION SET CREATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SESSION_SET_CREATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int SESSION_SET_CREATE_VALUE = 68;

	/**
	 * The '<em><b>SESSION SET DELETE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SESSION_SET_DELETE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int SESSION_SET_DELETE_VALUE = 69;

	/**
	 * The '<em><b>SESSION SET MOVE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SESSION_SET_MOVE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int SESSION_SET_MOVE_VALUE = 70;

	/**
	 * The '<em><b>SESSION SET RENAME</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SESSION_SET_RENAME
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int SESSION_SET_RENAME_VALUE = 71;

	/**
	 * The '<em><b>SESSION SET UPDATE</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SESSION_SET_UPDATE
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int SESSION_SET_UPDATE_VALUE = 72;

	/**
	 * The '<em><b>HELP OPEN</b></em>' value
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #HELP_OPEN
	 * @model 
	 * @generated
	 * @ordered
	 */
	public static final int HELP_OPEN_VALUE = 73;

	/**
	 * An array of all the '<em><b>Action</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final Action[] VALUES_ARRAY = new Action[]{AUTHORIZATION_ACCESS, AUTHORIZATION_GROUP_ACCESS, AUTHORIZATION_GROUP_CREATE, AUTHORIZATION_GROUP_DELETE, AUTHORIZATION_GROUP_UPDATE, AUTHORIZATION_ROLE_ACCESS, AUTHORIZATION_ROLE_CREATE, AUTHORIZATION_ROLE_DELETE, AUTHORIZATION_ROLE_UPDATE, AUTHORIZATION_USER_ACCESS, AUTHORIZATION_USER_CREATE, AUTHORIZATION_USER_DELETE, AUTHORIZATION_USER_UPDATE, FOLDER_CREATE, FOLDER_DELETE, FOLDER_MOVE, FOLDER_RENAME, PARAMETER_ACCESS, PARAMETER_PROFILE_ACCESS, PARAMETER_PROFILE_CREATE, PARAMETER_PROFILE_DELETE, PARAMETER_PROFILE_UPDATE, PARAMETER_RDBMS_ACCESS, PARAMETER_RDBMS_CREATE, PARAMETER_RDBMS_DELETE, PARAMETER_RDBMS_UPDATE, PARAMETER_RDBMS_TEST, PARAMETER_RDBMS_RUNTIME_INIT, PARAMETER_RUNTIME_ACCESS, PARAMETER_RUNTIME_CREATE, PARAMETER_RUNTIME_DELETE, PARAMETER_RUNTIME_UPDATE, PARAMETER_RUNTIME_TEST, PARAMETER_STATISTIC_ACCESS, PARAMETER_STATISTIC_CREATE, PARAMETER_STATISTIC_DELETE, PARAMETER_STATISTIC_UPDATE, REPOSITORY_ACCESS, REPOSITORY_CREATE, REPOSITORY_DELETE, REPOSITORY_DELIVERY_RUNTIME_PUBLISH, REPOSITORY_DELIVERY_DOWNLOAD, REPOSITORY_PACKAGE_IMPORT, REPOSITORY_RENAME, REPOSITORY_UPDATE, RUNTIME_ACCESS, RUNTIME_DELIVERY_ACCESS, RUNTIME_DELIVERY_EXECUTE, RUNTIME_DELIVERY_SCHEDULE_ACCESS, RUNTIME_DELIVERY_SCHEDULE_CREATE, RUNTIME_DELIVERY_SCHEDULE_DELETE, RUNTIME_DELIVERY_SCHEDULE_UPDATE, RUNTIME_PURGE_SCHEDULE_ACCESS, RUNTIME_PURGE_SCHEDULE_CREATE, RUNTIME_PURGE_SCHEDULE_DELETE, RUNTIME_PURGE_SCHEDULE_UPDATE, RUNTIME_DELIVERY_CONNECTION_TEST, RUNTIME_DELIVERY_CONNECTION_ACCESS, RUNTIME_COMMAND_EXECUTE, RUNTIME_FOLDER_TEST, RUNTIME_SESSION_THREAD_ACCESS, RUNTIME_SERVER_TEST, RUNTIME_HOST_ACCESS, SESSION_ACCESS, SESSION_DELETE, SESSION_RESTART, SESSION_STOP, SESSION_SET_ACCESS, SESSION_SET_CREATE, SESSION_SET_DELETE, SESSION_SET_MOVE, SESSION_SET_RENAME, SESSION_SET_UPDATE, HELP_OPEN};

	/**
	 * A public read-only list of all the '<em><b>Action</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<Action> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>Action</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static Action get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Action result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Action</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static Action getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Action result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Action</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static Action get(int value) {
		switch (value) {
			case AUTHORIZATION_ACCESS_VALUE:
				return AUTHORIZATION_ACCESS;
			case AUTHORIZATION_GROUP_ACCESS_VALUE:
				return AUTHORIZATION_GROUP_ACCESS;
			case AUTHORIZATION_GROUP_CREATE_VALUE:
				return AUTHORIZATION_GROUP_CREATE;
			case AUTHORIZATION_GROUP_DELETE_VALUE:
				return AUTHORIZATION_GROUP_DELETE;
			case AUTHORIZATION_GROUP_UPDATE_VALUE:
				return AUTHORIZATION_GROUP_UPDATE;
			case AUTHORIZATION_ROLE_ACCESS_VALUE:
				return AUTHORIZATION_ROLE_ACCESS;
			case AUTHORIZATION_ROLE_CREATE_VALUE:
				return AUTHORIZATION_ROLE_CREATE;
			case AUTHORIZATION_ROLE_DELETE_VALUE:
				return AUTHORIZATION_ROLE_DELETE;
			case AUTHORIZATION_ROLE_UPDATE_VALUE:
				return AUTHORIZATION_ROLE_UPDATE;
			case AUTHORIZATION_USER_ACCESS_VALUE:
				return AUTHORIZATION_USER_ACCESS;
			case AUTHORIZATION_USER_CREATE_VALUE:
				return AUTHORIZATION_USER_CREATE;
			case AUTHORIZATION_USER_DELETE_VALUE:
				return AUTHORIZATION_USER_DELETE;
			case AUTHORIZATION_USER_UPDATE_VALUE:
				return AUTHORIZATION_USER_UPDATE;
			case FOLDER_CREATE_VALUE:
				return FOLDER_CREATE;
			case FOLDER_DELETE_VALUE:
				return FOLDER_DELETE;
			case FOLDER_MOVE_VALUE:
				return FOLDER_MOVE;
			case FOLDER_RENAME_VALUE:
				return FOLDER_RENAME;
			case PARAMETER_ACCESS_VALUE:
				return PARAMETER_ACCESS;
			case PARAMETER_PROFILE_ACCESS_VALUE:
				return PARAMETER_PROFILE_ACCESS;
			case PARAMETER_PROFILE_CREATE_VALUE:
				return PARAMETER_PROFILE_CREATE;
			case PARAMETER_PROFILE_DELETE_VALUE:
				return PARAMETER_PROFILE_DELETE;
			case PARAMETER_PROFILE_UPDATE_VALUE:
				return PARAMETER_PROFILE_UPDATE;
			case PARAMETER_RDBMS_ACCESS_VALUE:
				return PARAMETER_RDBMS_ACCESS;
			case PARAMETER_RDBMS_CREATE_VALUE:
				return PARAMETER_RDBMS_CREATE;
			case PARAMETER_RDBMS_DELETE_VALUE:
				return PARAMETER_RDBMS_DELETE;
			case PARAMETER_RDBMS_UPDATE_VALUE:
				return PARAMETER_RDBMS_UPDATE;
			case PARAMETER_RDBMS_TEST_VALUE:
				return PARAMETER_RDBMS_TEST;
			case PARAMETER_RDBMS_RUNTIME_INIT_VALUE:
				return PARAMETER_RDBMS_RUNTIME_INIT;
			case PARAMETER_RUNTIME_ACCESS_VALUE:
				return PARAMETER_RUNTIME_ACCESS;
			case PARAMETER_RUNTIME_CREATE_VALUE:
				return PARAMETER_RUNTIME_CREATE;
			case PARAMETER_RUNTIME_DELETE_VALUE:
				return PARAMETER_RUNTIME_DELETE;
			case PARAMETER_RUNTIME_UPDATE_VALUE:
				return PARAMETER_RUNTIME_UPDATE;
			case PARAMETER_RUNTIME_TEST_VALUE:
				return PARAMETER_RUNTIME_TEST;
			case PARAMETER_STATISTIC_ACCESS_VALUE:
				return PARAMETER_STATISTIC_ACCESS;
			case PARAMETER_STATISTIC_CREATE_VALUE:
				return PARAMETER_STATISTIC_CREATE;
			case PARAMETER_STATISTIC_DELETE_VALUE:
				return PARAMETER_STATISTIC_DELETE;
			case PARAMETER_STATISTIC_UPDATE_VALUE:
				return PARAMETER_STATISTIC_UPDATE;
			case REPOSITORY_ACCESS_VALUE:
				return REPOSITORY_ACCESS;
			case REPOSITORY_CREATE_VALUE:
				return REPOSITORY_CREATE;
			case REPOSITORY_DELETE_VALUE:
				return REPOSITORY_DELETE;
			case REPOSITORY_DELIVERY_RUNTIME_PUBLISH_VALUE:
				return REPOSITORY_DELIVERY_RUNTIME_PUBLISH;
			case REPOSITORY_DELIVERY_DOWNLOAD_VALUE:
				return REPOSITORY_DELIVERY_DOWNLOAD;
			case REPOSITORY_PACKAGE_IMPORT_VALUE:
				return REPOSITORY_PACKAGE_IMPORT;
			case REPOSITORY_RENAME_VALUE:
				return REPOSITORY_RENAME;
			case REPOSITORY_UPDATE_VALUE:
				return REPOSITORY_UPDATE;
			case RUNTIME_ACCESS_VALUE:
				return RUNTIME_ACCESS;
			case RUNTIME_DELIVERY_ACCESS_VALUE:
				return RUNTIME_DELIVERY_ACCESS;
			case RUNTIME_DELIVERY_EXECUTE_VALUE:
				return RUNTIME_DELIVERY_EXECUTE;
			case RUNTIME_DELIVERY_SCHEDULE_ACCESS_VALUE:
				return RUNTIME_DELIVERY_SCHEDULE_ACCESS;
			case RUNTIME_DELIVERY_SCHEDULE_CREATE_VALUE:
				return RUNTIME_DELIVERY_SCHEDULE_CREATE;
			case RUNTIME_DELIVERY_SCHEDULE_DELETE_VALUE:
				return RUNTIME_DELIVERY_SCHEDULE_DELETE;
			case RUNTIME_DELIVERY_SCHEDULE_UPDATE_VALUE:
				return RUNTIME_DELIVERY_SCHEDULE_UPDATE;
			case RUNTIME_PURGE_SCHEDULE_ACCESS_VALUE:
				return RUNTIME_PURGE_SCHEDULE_ACCESS;
			case RUNTIME_PURGE_SCHEDULE_CREATE_VALUE:
				return RUNTIME_PURGE_SCHEDULE_CREATE;
			case RUNTIME_PURGE_SCHEDULE_DELETE_VALUE:
				return RUNTIME_PURGE_SCHEDULE_DELETE;
			case RUNTIME_PURGE_SCHEDULE_UPDATE_VALUE:
				return RUNTIME_PURGE_SCHEDULE_UPDATE;
			case RUNTIME_DELIVERY_CONNECTION_TEST_VALUE:
				return RUNTIME_DELIVERY_CONNECTION_TEST;
			case RUNTIME_DELIVERY_CONNECTION_ACCESS_VALUE:
				return RUNTIME_DELIVERY_CONNECTION_ACCESS;
			case RUNTIME_COMMAND_EXECUTE_VALUE:
				return RUNTIME_COMMAND_EXECUTE;
			case RUNTIME_FOLDER_TEST_VALUE:
				return RUNTIME_FOLDER_TEST;
			case RUNTIME_SESSION_THREAD_ACCESS_VALUE:
				return RUNTIME_SESSION_THREAD_ACCESS;
			case RUNTIME_SERVER_TEST_VALUE:
				return RUNTIME_SERVER_TEST;
			case RUNTIME_HOST_ACCESS_VALUE:
				return RUNTIME_HOST_ACCESS;
			case SESSION_ACCESS_VALUE:
				return SESSION_ACCESS;
			case SESSION_DELETE_VALUE:
				return SESSION_DELETE;
			case SESSION_RESTART_VALUE:
				return SESSION_RESTART;
			case SESSION_STOP_VALUE:
				return SESSION_STOP;
			case SESSION_SET_ACCESS_VALUE:
				return SESSION_SET_ACCESS;
			case SESSION_SET_CREATE_VALUE:
				return SESSION_SET_CREATE;
			case SESSION_SET_DELETE_VALUE:
				return SESSION_SET_DELETE;
			case SESSION_SET_MOVE_VALUE:
				return SESSION_SET_MOVE;
			case SESSION_SET_RENAME_VALUE:
				return SESSION_SET_RENAME;
			case SESSION_SET_UPDATE_VALUE:
				return SESSION_SET_UPDATE;
			case HELP_OPEN_VALUE:
				return HELP_OPEN;
			default:
		}
		return null;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}

	public String getActivityId() {
		return "com.zenriza.auth." + this.literal; //$NON-NLS-1$
	}
	
	Action(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}
	Set<Action> mandatoryAction=new HashSet<>();
	
	public Set<Action> getMandatoryAction() {
		return mandatoryAction;
	}
	// Every action whose literal shares the prefix of an ".access" action requires that access action
	static{
		for(Action parent:Action.values()){
			if(parent.getLiteral().endsWith(".access")){
				String object = parent.getLiteral().substring(0, parent.getLiteral().lastIndexOf(".")+1);
				for(Action child:Action.values()){
					if(child!=parent && child.getLiteral().startsWith(object)){
						child.getMandatoryAction().add(parent);
					}
				}
			}
		}
	}
}
