/*
 * Sets up and runs an RAP workbench application. Application.start hands an AnalyticsAdvisor to
 * the platform, which asks it for the initial perspective, a WindowAdvisor per window and, through
 * that, a WindowActionBarAdvisor that builds the toolbar and menus. Two perspective factories lay
 * out the navigator, log, information, statistic and variable views, and the window advisor
 * switches between them when certain editors are activated. The toolbar's profile drop-down reads
 * and writes the shared Session singleton and listens to it for profile changes. Startup and
 * shutdown hooks clean the Session when the UI session is destroyed and hide a log view before the
 * workbench closes.
 */
package com.torrimex.ui.analytics.application;

import com.zenriza.ui.common.messages.AnalyticsMessages;
import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.util.LogsUtils;
import com.torrimex.ui.analytics.command.OpenEditor;
import com.torrimex.ui.analytics.view.LogView;
import com.torrimex.ui.criteria.editor.view.InformationView;
import com.torrimex.ui.criteria.editor.view.StatisticView;
import com.torrimex.ui.criteria.editor.view.VariableView;
import com.torrimex.ui.session.Session;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.ui.action.WorkbenchWindowActionDelegate;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.action.LoadResourceAction.LoadResourceDialog;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.service.UISessionEvent;
import org.eclipse.rap.rwt.service.UISessionListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.actions.ContributionItemFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;
import org.eclipse.ui.internal.ShowViewMenu;

/**
 * Workbench adviser of the analytics
 */
@SuppressWarnings("restriction")
public final class AnalyticsAdvisor extends WorkbenchAdvisor
{
    /**
     * Application
     */
    public static class Application implements IApplication
    {
        /**
         * Creates the display, runs the workbench until it closes, and maps the workbench return
         * code onto the application exit code: RETURN_RESTART becomes EXIT_RESTART and any other
         * code becomes EXIT_OK.
         */
        public Object start(IApplicationContext context) throws Exception
        {
            WorkbenchAdvisor workbenchAdvisor = new AnalyticsAdvisor();
            // createDisplay must come before createAndRunWorkbench, which blocks while it runs the
            // event loop and only returns once the workbench has shut down.
            Display display = PlatformUI.createDisplay();
            try {
                int returnCode = PlatformUI.createAndRunWorkbench(display, workbenchAdvisor);
                if (returnCode == PlatformUI.RETURN_RESTART) {
                    return IApplication.EXIT_RESTART;
                }
                return IApplication.EXIT_OK;
            }
            finally {
                // Disposing in finally releases the display even when the workbench run throws.
                display.dispose();
            }
        }

        public void stop()
        {
        }
    }

    /**
     * Default perspective
     */

    public static class DefaultPerspective implements IPerspectiveFactory
    {
        /** The perspective id */
        public static final String ID_PERSPECTIVE = "com.torrimex.ui.analytics.DefaultPerspective"; //$NON-NLS-1$


        /**
         * @see org.eclipse.ui.IPerspectiveFactory#createInitialLayout(org.eclipse.ui.IPageLayout)
         */
        public void createInitialLayout(IPageLayout layout)
        {
            org.eclipse.ui.IPerspectiveRegistry perspectiveRegistry = PlatformUI.getWorkbench().getPerspectiveRegistry();
            IPerspectiveDescriptor otherPersp = perspectiveRegistry.findPerspectiveWithId("");

            // Editors are placed for free.
            String editorArea = layout.getEditorArea();
            layout.setEditorAreaVisible(true);
            layout.addPerspectiveShortcut(ID_PERSPECTIVE);

            // Place navigator to left of editor area.

            IFolderLayout topLeft = layout.createFolder("topLeft", IPageLayout.LEFT, 0.15f, editorArea); //$NON-NLS-1$
            // The navigator folder takes 15% of the width, to the left of the editor area (ratio
            // 0.15f).
            topLeft.addView("com.torrimex.ui.navigator.CommonNavigator");

            // Splits off the bottom of the "topLeft" folder, so that folder must already exist.
            // With ratio 0.8 the navigator keeps the top 80% of the left column and the log view
            // gets the bottom 20%.
            IFolderLayout bottomLeft = layout.createFolder("bottomLeft", IPageLayout.BOTTOM, 0.8f, "topLeft"); //$NON-NLS-1$ //$NON-NLS-2$
            // The view id is the class's fully qualified name, so the view has to be registered
            // under exactly that id.
            bottomLeft.addView(LogView.class.getName());
            layout.setEditorAreaVisible(true);
            layout.addPerspectiveShortcut(ID_PERSPECTIVE);

        }
    }

    /**
     * Session perspective
     */
    public static class SessionPerspective implements IPerspectiveFactory
    {
        /** The perspective id */
        public static final String ID_PERSPECTIVE = "com.torrimex.ui.analytics.SessionPerspective"; //$NON-NLS-1$


        /**
         * @see org.eclipse.ui.IPerspectiveFactory#createInitialLayout(org.eclipse.ui.IPageLayout)
         */
        public void createInitialLayout(IPageLayout layout)
        {
            // Uses the same left column as DefaultPerspective and adds a right column for the
            // information, statistic and variable views.
            String editorArea = layout.getEditorArea();
            layout.setEditorAreaVisible(true);
            layout.addPerspectiveShortcut(ID_PERSPECTIVE);

            // Place navigator to left of editor area.

            IFolderLayout topLeft = layout.createFolder("topLeft", IPageLayout.LEFT, 0.15f, editorArea); //$NON-NLS-1$
            topLeft.addView("com.torrimex.ui.navigator.CommonNavigator");

            // With ratio 0.75 relative to the editor area, the editor keeps 75% of the remaining
            // width and the information folder gets the rightmost 25%.
            IFolderLayout topRight = layout.createFolder("topRight", IPageLayout.RIGHT, 0.75f, editorArea); //$NON-NLS-1$
            topRight.addView(InformationView.class.getName());

            // Splits off the bottom of "topRight": the information view keeps the top 60% and the
            // statistic and variable views share the bottom 40% as tabs.
            IFolderLayout right = layout.createFolder("right", IPageLayout.BOTTOM, 0.6f, "topRight"); //$NON-NLS-1$ //$NON-NLS-2$
            right.addView(StatisticView.class.getName());
            right.addView(VariableView.class.getName());

            // Same navigator and log split as in DefaultPerspective: 80% navigator, 20% log view.
            IFolderLayout bottomLeft = layout.createFolder("bottomLeft", IPageLayout.BOTTOM, 0.8f, "topLeft"); //$NON-NLS-1$ //$NON-NLS-2$
            bottomLeft.addView(LogView.class.getName());
        }
    }

    /**
     * Shows the version of the application
     */
    public static class AboutAction extends WorkbenchWindowActionDelegate
    {
        /**
         * @see org.eclipse.emf.common.ui.action.WorkbenchWindowActionDelegate#run(org.eclipse.jface.action.IAction)
         */
        public void run(IAction action)
        {
            String version = AnalyticsMessages.getAnalyticsVersion();
            // A null version falls back to "Unknown", so the dialog always shows some text.
            if (version == null)
                version = "Unknown";
            // The version is appended directly after the label with no separator, so any spacing
            // has to come from the label text itself.
            MessageDialog.openInformation(
                getWindow().getShell(),
                AnalyticsMessages.AnalyticsAdvisor_AboutTitle,
                new StringBuilder(String.valueOf(AnalyticsMessages.AnalyticsAdvisor_AboutVersionLabel)).append(version).toString());
        }
    }

    /**
     * Open the help index in a browser
     */
    public static class OpenHelpAction extends WorkbenchWindowActionDelegate
    {
        public void run(IAction action)
        {
            IWorkbench workbench = PlatformUI.getWorkbench();
            IWorkbenchBrowserSupport browserSupport = workbench.getBrowserSupport();
            try {
                // Any PartInitException from creating or opening the browser is caught below, so
                // the action simply shows nothing in that case.
                IWebBrowser browser = browserSupport.createBrowser("helpBrowser");
                browser.openURL(AnalyticsAdvisor.getUrl());
            }
            catch (PartInitException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Build the URL of the help index from the server and context of the current request
     */
    private static URL getUrl()
    {
        String helpURL = "http://{0}:{1}{2}index.jsp";
        // A null or empty context path means the root, and "/" keeps exactly one slash before
        // index.jsp.
        String ctx = "/";
        // The host, port and context all come from the HTTP request of the current UI thread, so
        // the URL points back at the server the user reached.
        if (RWT.getRequest().getContextPath() != null && !RWT.getRequest().getContextPath().isEmpty()) {
            ctx = RWT.getRequest().getContextPath() + "/";
        }
        Object[] param = { RWT.getRequest().getServerName(), String.valueOf(RWT.getRequest().getServerPort()), ctx };
        try {
            return new URL(MessageFormat.format(helpURL, param));
        }
        catch (MalformedURLException e) {
            // A malformed URL is rethrown as an unchecked IllegalArgumentException, and the
            // original exception is not attached as the cause.
            throw new IllegalArgumentException("Failed to construct URL.");
        }
    }

    /**
     * Open an URI editor
     */
    public static class OpenURIAction extends WorkbenchWindowActionDelegate
    {
        /**
         * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
         */
        @SuppressWarnings("restriction")
        public void run(IAction action)
        {
            // The dialog lets the user choose one or more URIs. Cancelling does nothing, and after
            // OK each chosen URI is opened in its default editor.
            LoadResourceDialog loadResourceDialog = new LoadResourceDialog(getWindow().getShell());
            if (loadResourceDialog.open() == Dialog.OK) {
                // Each URI is opened on its own. A failed one shows its error dialog and returns
                // false, which the loop ignores, so the remaining URIs are still opened.
                for (URI uri : loadResourceDialog.getURIs())
                    openEditor(getWindow().getWorkbench(), uri);
            }
        }
    }

    /**
     * Open the default editor of the given URI
     */
    public static boolean openEditor(IWorkbench workbench, URI uri)
    {
        // Delegates with a null title.
        return openEditor(workbench, uri, null);
    }

    /**
     * Open the default editor of the given URI with the given title
     */
    public static boolean openEditor(IWorkbench workbench, URI uri, String title)
    {
        // Requires an active workbench window that has an active page; the editor opens in that
        // page.
        IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();
        IWorkbenchPage page = workbenchWindow.getActivePage();
        IEditorDescriptor editorDescriptor = EditUIUtil.getDefaultEditor(uri, null);
        // No default editor is registered for this URI: the user gets an error naming the URI's
        // last segment and false is returned without opening anything.
        if (editorDescriptor == null) {
            MessageDialog.openError(
                workbenchWindow.getShell(),
                "Error",
                new StringBuilder("There is no editor registered for the file \"").append(uri.lastSegment()).append("\"")
                    .toString());
            return false;
        }
        try {
            // A PartInitException while opening is shown with its message and yields false; true
            // is returned only when openEditor completed.
            page.openEditor(new URIEditorInput(uri, title), editorDescriptor.getId());
        }
        catch (PartInitException exception) {
            MessageDialog.openError(workbenchWindow.getShell(), "Open Editor", exception.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Perspective ID
     */
    public String getInitialWindowPerspectiveId()
    {
        // The first window opens in SessionPerspective. DefaultPerspective is only reached through
        // the shortcut or the editor-driven switch in WindowAdvisor.
        return SessionPerspective.ID_PERSPECTIVE;
    }

    /**
     * Workbench initialization
     */
    public void initialize(IWorkbenchConfigurer configurer)
    {
        super.initialize(configurer);
        // super.initialize runs first. Save-and-restore then makes the workbench persist the
        // window layout on exit and restore it on the next start.
        configurer.setSaveAndRestore(true);
    }

    /**
     * Advisor of a workbench window
     */
    public static class WindowAdvisor extends WorkbenchWindowAdvisor
    {
        public WindowAdvisor(IWorkbenchWindowConfigurer configurer)
        {
            super(configurer);
        }

        /**
         * @see org.eclipse.ui.application.WorkbenchWindowAdvisor#preWindowOpen()
         */
        public void preWindowOpen()
        {
            IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
            // Runs before the window's controls are created, so these settings apply to the new
            // shell. NO_TRIM gives a shell without title bar or border, and postWindowCreate then
            // maximizes it.
            getWindowConfigurer().setShellStyle(SWT.NO_TRIM);
            getWindowConfigurer().setShowMenuBar(true);
            configurer.setShowPerspectiveBar(true);
            configurer.setShowCoolBar(true);
            configurer.setShowStatusLine(true);
            configurer.setTitle(AnalyticsMessages.Analytics_ApplicationName);
            configurer.setShowProgressIndicator(true);
        }

        /**
         * @see org.eclipse.ui.application.WorkbenchWindowAdvisor#createActionBarAdvisor(org.eclipse.ui.application.IActionBarConfigurer)
         */
        public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer)
        {
            // Each window gets its own action bar advisor, so its actions and its Session profile
            // listener belong to that window.
            return new WindowActionBarAdvisor(configurer);
        }

        /**
         * @see org.eclipse.ui.application.WorkbenchWindowAdvisor#postWindowCreate()
         */
        @SuppressWarnings("deprecation")
        public void postWindowCreate()
        {
            Shell shell = getWindowConfigurer().getWindow().getShell();
            // The shell only exists after the window is created, which is why maximizing happens
            // here rather than in preWindowOpen.
            shell.setMaximized(true);
            // The listener is added only to the page that is active at window creation; pages
            // created later do not get it.
            getWindowConfigurer().getWindow().getActivePage().addPartListener(new IPartListener() {

                public void partOpened(IWorkbenchPart part)
                {
                }

                public void partDeactivated(IWorkbenchPart part)
                {
                }

                public void partClosed(IWorkbenchPart part)
                {
                }

                public void partBroughtToTop(IWorkbenchPart part)
                {
                }

                // Only editor activations are handled. The editor site id picks the perspective:
                // four ids switch to SessionPerspective and three to DefaultPerspective. Any other
                // id, and every non-editor part, leaves the perspective unchanged.
                public void partActivated(IWorkbenchPart part)
                {
                    if (part instanceof IEditorPart) {
                        String editorId = ((IEditorPart) part).getEditorSite().getId();
                        try {
                            // The perspective is shown in the editor's own workbench window, not
                            // necessarily in the window that registered the listener.
                            if (editorId.equals("com.torrimex.app.session.criteria.presentation.CriteriaEditorID")) {
                                ((IEditorPart) part).getEditorSite().getWorkbenchWindow().getWorkbench().showPerspective(SessionPerspective.ID_PERSPECTIVE,
                                    ((IEditorPart) part).getEditorSite().getWorkbenchWindow());
                            }
                            else if (editorId.equals("com.torrimex.quartz.cron.croneditor.DeliveryScheduleEditor")) {
                                ((IEditorPart) part).getEditorSite().getWorkbenchWindow().getWorkbench().showPerspective(SessionPerspective.ID_PERSPECTIVE,
                                    ((IEditorPart) part).getEditorSite().getWorkbenchWindow());
                            } else if (editorId.equals("com.torrimex.app.session.criteria.presentation.ActionRuntimeFormEditor")) {
                                ((IEditorPart) part).getEditorSite().getWorkbenchWindow().getWorkbench().showPerspective(SessionPerspective.ID_PERSPECTIVE,
                                    ((IEditorPart) part).getEditorSite().getWorkbenchWindow());
                            }else if(editorId.equals("com.torrimex.ui.criteria.sessionRuntime.DeliveryFormEditor")){
                                ((IEditorPart) part).getEditorSite().getWorkbenchWindow().getWorkbench().showPerspective(SessionPerspective.ID_PERSPECTIVE,
                                ((IEditorPart) part).getEditorSite().getWorkbenchWindow());
                            }
                            else if (editorId.equals("com.zenriza.ui.runtime.editor.RuntimeEditor")) {
                                ((IEditorPart) part).getEditorSite().getWorkbenchWindow().getWorkbench().showPerspective(DefaultPerspective.ID_PERSPECTIVE,
                                    ((IEditorPart) part).getEditorSite().getWorkbenchWindow());
                            }
                            else if (editorId.equals("com.torrimex.app.execution.logs.presentation.LogsEditorID")) {
                                ((IEditorPart) part).getEditorSite().getWorkbenchWindow().getWorkbench().showPerspective(DefaultPerspective.ID_PERSPECTIVE,
                                    ((IEditorPart) part).getEditorSite().getWorkbenchWindow());
                            }
                            else if (editorId.equals("com.torrimex.repository.presentation.RepositoryEditorID")) {
                                ((IEditorPart) part).getEditorSite().getWorkbenchWindow().getWorkbench().showPerspective(DefaultPerspective.ID_PERSPECTIVE,
                                    ((IEditorPart) part).getEditorSite().getWorkbenchWindow());
                            }
                        }
                        catch (WorkbenchException e) {
                            // A WorkbenchException from the switch is printed, and the editor
                            // remains in the current perspective.
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Advisor of the action bar of the window
     */
    public static class WindowActionBarAdvisor extends ActionBarAdvisor
    {
        /**
         * The three save actions are created and registered in makeActions and placed on the
         * toolbar with their text cleared.
         */
        private IWorkbenchAction save;

        private IWorkbenchAction saveAll;

        private IWorkbenchAction saveAs;

        /**
         * Window menu entry whose enablement depends on the session's parameter authorizations.
         */
        private OpenEditor openLogsEditor;

        /**
         * Show View submenu, filled in fillMenuBar with showViewItem.
         */
        private MenuManager showViewMenuMgr;

        private IContributionItem showViewItem;

        /**
         * Package-private and not final. It is shared with the profile listener and the drop-down
         * item listeners, all of which rewrite its text.
         */
        Action profilSelectionAction;

        /** The actions of the menus, disposed with the advisor */
        private final List<IAction> menuActions = new ArrayList<IAction>();

        public WindowActionBarAdvisor(IActionBarConfigurer configurer)
        {
            super(configurer);
        }

        /**
         * Keeps the drop-down label in step with profile changes reported by the Session. It is
         * registered at the end of makeActions and removed in dispose. currentProfile must not be
         * null here, and only the text is updated, not the icon.
         */
        private Session.ProfilListener profilListener = new Session.ProfilListener() {
            public void handleProfilChanged(List<Log> oldProfiles, List<com.torrimex.app.execution.logs.Runtime> oldRuntimes,
                List<com.torrimex.app.execution.logs.Runtime> runtimes, Log currentProfile)
            {
                profilSelectionAction.setText(currentProfile.getName());
            }
        };

        public void dispose()
        {
            // The Session singleton outlives this window, so the listener is removed first;
            // otherwise it would keep updating an action that is being disposed.
            Session.getInstance().removeProfilListener(profilListener);
            // Disposes the actions created through addToMenuAndRegister. The save actions passed
            // to register() are disposed by ActionBarAdvisor itself in super.dispose().
            for (IAction action : menuActions)
                disposeAction(action);
            super.dispose();
        }

        /**
         * @see org.eclipse.ui.application.ActionBarAdvisor#makeActions(org.eclipse.ui.IWorkbenchWindow)
         */
        protected void makeActions(final IWorkbenchWindow window)
        {

            // register() makes the action known to the advisor for key bindings and disposal.
            // Clearing the text after creation leaves the toolbar item without a label.
            saveAll = ActionFactory.SAVE_ALL.create(window);
            register(saveAll);
            saveAll.setText(null);

            save = ActionFactory.SAVE.create(window);
            register(save);
            save.setText(null);

            saveAs = ActionFactory.SAVE_AS.create(window);
            register(saveAs);
            saveAs.setText(null);

            // Enablement is computed once, when the actions are made, so later changes to the
            // session's authorizations are not reflected until the action bar is rebuilt.
            openLogsEditor = new OpenEditor(window, "Parameters",
                null,
                LogsUtils.getLogsFileUri(),
                "Parameters");
            // Accessible with access to the parameters and to at least one of their sections
            openLogsEditor.setEnabled(Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.PARAMETER_ACCESS)
                && (Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.PARAMETER_PROFILE_ACCESS)
                    || Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.PARAMETER_STATISTIC_ACCESS)
                    || Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.PARAMETER_RDBMS_ACCESS) || Session.getInstance().isAuthorized(
                    com.torrimex.app.authorization.Action.PARAMETER_RUNTIME_ACCESS)));

            // Label provider backed by the global EMF adapter factory registry. It supplies the
            // icons of Log objects for both the toolbar action and the drop-down items, which is
            // why it is final and shared.
            final ILabelProvider labelProvider = new AdapterFactoryLabelProvider(new ComposedAdapterFactory(
                ComposedAdapterFactory.Descriptor.Registry.INSTANCE));

            // AS_DROP_DOWN_MENU makes the toolbar show an arrow whose menu comes from the menu
            // creator set below. The placeholder text and error icon stay until a log is known.
            profilSelectionAction = new Action("<No Profile selected>", IAction.AS_DROP_DOWN_MENU) {};
            profilSelectionAction.setImageDescriptor(Activator.getImageDescriptor("icons/EngineError16x16.png"));
            // When the session already has a log, its name and its icon from the label provider
            // replace the placeholder.
            if (Session.getInstance().logFileChanged() != null) {
                Log log = Session.getInstance().logFileChanged();
                profilSelectionAction.setText(log.getName());
                profilSelectionAction.setImageDescriptor(ExtendedImageRegistry.INSTANCE.getImageDescriptor(labelProvider.getImage(log)));
            }

            profilSelectionAction.setMenuCreator(new IMenuCreator() {
                private Menu listMenu;

                // The menu is rebuilt each time the drop-down opens, so it always lists the
                // session's current selectable logs.
                public Menu getMenu(Control parent)
                {
                    // The menu built the time before is disposed first.
                    if (listMenu != null)
                        listMenu.dispose();
                    // A new menu is built on each call; disposing the previous one above keeps
                    // menus from piling up under the parent control.
                    listMenu = new Menu(parent);
                    // Each selectable log becomes a check item that carries the Log as its data.
                    // The item whose log equals the selected profile is checked, and an empty list
                    // gives an empty menu.
                    for (Log log : Session.getInstance().getSelectableLogs()) {
                        MenuItem item = new MenuItem(listMenu, SWT.CHECK);
                        item.setText(log.getName());
                        item.setData(log);
                        item.setImage(labelProvider.getImage(log));
                        Object data = item.getData();
                        if (data != null) {
                            Log selectedLog = Session.getInstance().getSelectedProfile();
                            if (data.equals(selectedLog))
                                item.setSelection(true);
                        }
                        // Choosing an item copies its text onto the action. For EObject data it
                        // also sets the icon and makes that object the session's current profile;
                        // other data changes only the text.
                        item.addSelectionListener(new SelectionAdapter() {
                            public void widgetSelected(SelectionEvent e)
                            {
                                MenuItem selected = (MenuItem) e.widget;
                                profilSelectionAction.setText(selected.getText());
                                Object data = selected.getData();
                                if (data != null && data instanceof EObject) {
                                    profilSelectionAction.setImageDescriptor(ExtendedImageRegistry.INSTANCE.getImageDescriptor(labelProvider.getImage((Log) selected.getData())));
                                    Session.getInstance().setCurrentProfil((EObject) data);
                                }
                            }
                        });
                    }
                    return listMenu;
                }

                // No submenu form is provided, so the action only works as a toolbar drop-down,
                // not inside a menu.
                public Menu getMenu(Menu parent)
                {
                    return null;
                }

                public void dispose()
                {
                    // Releases the last menu built by getMenu when the creator itself is disposed.
                    if (listMenu != null)
                        listMenu.dispose();
                }
            });

            profilSelectionAction.setId("profilSelectionAction");

            showViewMenuMgr = new MenuManager("Show View", "showView");
            // The workbench's view shortlist for this window; it becomes the contents of the Show
            // View submenu.
            showViewItem = ContributionItemFactory.VIEWS_SHORTLIST.create(window);
            // Registered last, after profilSelectionAction exists, because the listener
            // dereferences that field.
            Session.getInstance().addProfilListener(profilListener);
        }

        /**
         * @see org.eclipse.ui.application.ActionBarAdvisor#fillCoolBar(org.eclipse.jface.action.ICoolBarManager)
         */
        protected void fillCoolBar(ICoolBarManager coolBar)
        {
            // One flat toolbar under the id "main". SWT.RIGHT places item text to the right of the
            // icon.
            IToolBarManager toolbar = new ToolBarManager(SWT.FLAT | SWT.RIGHT);
            coolBar.add(new ToolBarContributionItem(toolbar, "main"));
            ActionContributionItem profilSelectionContribution = new ActionContributionItem(profilSelectionAction);
            // MODE_FORCE_TEXT shows the profile name next to the icon even though the action has
            // an image.
            profilSelectionContribution.setMode(ActionContributionItem.MODE_FORCE_TEXT);
            // Toolbar order: the profile drop-down, then save, save all and save as.
            toolbar.add(profilSelectionContribution);
            toolbar.add(save);
            toolbar.add(saveAll);
            toolbar.add(saveAs);
        }

        /**
         * @see org.eclipse.ui.application.ActionBarAdvisor#fillMenuBar(org.eclipse.jface.action.IMenuManager)
         */
        protected void fillMenuBar(IMenuManager menuBar)
        {
            // fillMenuBar runs after makeActions, so showViewMenuMgr, showViewItem and
            // openLogsEditor are already set.
            final IWorkbenchWindow window = getActionBarConfigurer().getWindowConfigurer().getWindow();
            IMenuManager fileMenu = createFileMenu(window);
            menuBar.add(fileMenu);
            menuBar.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
            IMenuManager windowMenu = createWindowMenu(window);
            // Hides everything createWindowMenu put in the Window menu (the new-window action and
            // the additions marker). This has to happen before the two adds below, so that only
            // Show View and the parameters editor stay visible.
            for (IContributionItem contributionItem : windowMenu.getItems()) {
                contributionItem.setVisible(false);
            }
            menuBar.add(windowMenu);
            // Menu order is File, the additions group, Window and Help; the additions marker is
            // where contributed menus land between File and Window.
            menuBar.add(createHelpMenu(window));
            showViewMenuMgr.add(showViewItem);
            windowMenu.add(showViewMenuMgr);
            windowMenu.add(openLogsEditor);
        }

        /**
         * Create menu File of the application
         */
        protected IMenuManager createFileMenu(IWorkbenchWindow window)
        {
            IMenuManager menu = new MenuManager("&File", IWorkbenchActionConstants.M_FILE);
            // The group markers and the "new" submenu id give contributions named insertion points
            // from start to end of the File menu.
            menu.add(new GroupMarker(IWorkbenchActionConstants.FILE_START));

            IMenuManager newMenu = new MenuManager("&New", "new");
            newMenu.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
            menu.add(newMenu);

            menu.add(new Separator());

            menu.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));

            menu.add(new Separator());
            addToMenuAndRegister(menu, ActionFactory.CLOSE.create(window));
            addToMenuAndRegister(menu, ActionFactory.CLOSE_ALL.create(window));

            menu.add(new Separator());
            // These are separate action instances from the toolbar's save actions and are disposed
            // through menuActions.
            addToMenuAndRegister(menu, ActionFactory.SAVE.create(window));
            addToMenuAndRegister(menu, ActionFactory.SAVE_AS.create(window));
            addToMenuAndRegister(menu, ActionFactory.SAVE_ALL.create(window));

            menu.add(new Separator());
            addToMenuAndRegister(menu, ActionFactory.QUIT.create(window));

            menu.add(new GroupMarker(IWorkbenchActionConstants.FILE_END));

            return menu;
        }

        /**
         * Create menu Edit of the application
         */
        protected IMenuManager createEditMenu(IWorkbenchWindow window)
        {
            IMenuManager menu = new MenuManager("&Edit", IWorkbenchActionConstants.M_EDIT);
            return menu;
        }

        /**
         * Create menu Window of the application
         */
        protected IMenuManager createWindowMenu(IWorkbenchWindow window)
        {
            IMenuManager menu = new MenuManager("&Window", IWorkbenchActionConstants.M_WINDOW);

            // The new-window action is registered as a global action even though fillMenuBar later
            // hides its menu item.
            addToMenuAndRegister(menu, ActionFactory.OPEN_NEW_WINDOW.create(window));

            menu.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));

            return menu;
        }

        /**
         * Create menu Help of the application
         */
        protected IMenuManager createHelpMenu(IWorkbenchWindow window)
        {
            // The Help menu holds only group markers, so its items come entirely from
            // contributions.
            IMenuManager menu = new MenuManager("&Help", IWorkbenchActionConstants.M_HELP);

            menu.add(new GroupMarker(IWorkbenchActionConstants.HELP_START));

            menu.add(new GroupMarker(IWorkbenchActionConstants.HELP_END));

            menu
                .add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));

            return menu;
        }

        /**
         * Every action the menu builders create themselves goes through here, so menuActions holds
         * exactly those actions for dispose.
         */
        protected void addToMenuAndRegister(IMenuManager menuManager, IAction action)
        {
            menuManager.add(action);
            // The action is registered as a global action of the window as well as being added to
            // the menu, and disposed with the advisor.
            getActionBarConfigurer().registerGlobalAction(action);
            menuActions.add(action);
        }
    }

    /**
     * Create the advisor of a workbench window
     */
    public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer)
    {
        // Called by the workbench for each window it opens, so each window gets a fresh
        // WindowAdvisor.
        return new WindowAdvisor(configurer);
    }

    /*
     * Show View Menu contribution item
     */
    public static class MyShowViewContributionItem extends ShowViewMenu
    {
        public MyShowViewContributionItem()
        {
            // The no-argument constructor uses a fixed id and delegates to the id constructor.
            this("com.zenriza.ui.myshowview");
        }

        public MyShowViewContributionItem(String id)
        {
            // A workbench window must be active when this item is constructed.
            super(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), id);
        }
    }

    class SessionState
    {
        long lastaccess;

        boolean sessionCleaned;

        String id;
    }

    public void postStartup()
    {
        // Runs after the workbench has started and its windows are open. super.postStartup is
        // called first.
        super.postStartup();

        // The listener is attached to the current RAP UI session, so the Session singleton is
        // cleaned when RAP destroys that UI session.
        RWT.getUISession().addUISessionListener(new UISessionListener() {
            public void beforeDestroy(UISessionEvent event)
            {
                // when the UI session is destroyed, clean session
                Session.getInstance().cleanSession();
            }

        });
        // Activities are refreshed once per startup, after the cleanup hook is registered.
        Session.getInstance().refreshActivities();

    }

    public boolean preShutdown()
    {

        // close the log tab at closing if opened
        if (PlatformUI.getWorkbench() != null && PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
            IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
            String viewId = "org.eclipse.pde.runtime.LogView";
            IViewReference ref = page.findViewReference(viewId);
            if (ref != null) {
                // The view is hidden only if the page has a reference to it; otherwise nothing
                // changes.
                page.hideView(ref);
            }
        }
        // Returning super's result leaves the final decision to allow or veto shutdown with the
        // base advisor.
        return super.preShutdown();
    }

}
