package com.torrimex.ui.navigator.internal.actions;

import com.torrimex.app.session.criteria.presentation.CriteriaEditorPlugin;
import com.torrimex.app.session.criteria.provider.CriteriaEditPlugin;
import com.torrimex.ui.navigator.NavigatorActivator;
import com.torrimex.ui.resource.IFile;
import com.torrimex.ui.resource.IResource;

import java.io.File;
import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Wizard that creates one folder inside the resource given to init, under a name entered on a
 * single page. Names already used by children of that resource are refused.
 */
public class CreateFolderWizard extends Wizard
{
  private String name;
  private String path;
  private HashSet<String> fileNames;

  /**
   * The file field.
   */
  protected Text fileField;

  /**
   * The first page of this wizard.
   */
  protected FolderNamePage folderNamePage;

  /**
   * Must be called before the wizard is opened. The resource must be an IFile, or the cast below
   * throws ClassCastException.
   */
  public void init(IResource resource) {
    setWindowTitle("New Folder");
    setDefaultPageImageDescriptor(ExtendedImageRegistry.INSTANCE.getImageDescriptor(NavigatorActivator.getDefault().getImage("newfolder_wiz.png")));

    // The sibling names are captured once, so names added to the resource while the wizard is open
    // are not seen.
    this.fileNames = new HashSet<String>();
    for (IResource res : resource.getResources()) {
      fileNames.add(res.getName());
    }

    this.path =  ((IFile)resource).getSystemFile().getPath();
  }

  /**
   * Page in which the user enters the name of the folder to create.
   */
  public class FolderNamePage extends WizardPage
  {
    /**
     * Create a page with the expected page name.
     */
    public FolderNamePage(String pageName)
    {
      super(pageName);
    }

    /**
     * Initialize this page widgets.
     */
    public void createControl(Composite parent)
    {
      // create a composite with a single column GridLayout
      Composite composite = new Composite(parent, SWT.NONE);
      GridLayout layout = new GridLayout();
      layout.numColumns = 1;
      layout.verticalSpacing = 12;
      composite.setLayout(layout);

      // fill the composite with widgets
      GridData data = new GridData();
      data.verticalAlignment = GridData.FILL;
      data.grabExcessVerticalSpace = true;
      data.horizontalAlignment = GridData.FILL;
      composite.setLayoutData(data);

      // create the description label
      Label resourceURILabel = new Label(composite, SWT.LEFT);
      resourceURILabel.setText("Folder name");
      data = new GridData();
      data.horizontalAlignment = GridData.FILL;
      resourceURILabel.setLayoutData(data);

      Composite fileComposite = new Composite(composite, SWT.NONE);
      data = new GridData(GridData.FILL, GridData.FILL, true, false);
      fileComposite.setLayoutData(data);
      layout = new GridLayout();
      fileComposite.setLayout(layout);

      // create file resourceURI entry field
      fileField = new Text(fileComposite, SWT.BORDER);
      data = new GridData(GridData.FILL, GridData.FILL, true, true);
      fileField.setLayoutData(data);
      fileField.addModifyListener(validator);

      // refresh the dialog for file error
      setPageComplete(validatePage());

      // setControl comes after all widgets are built so the page registers a complete composite.
      setControl(composite);
    }

    /**
     * The framework calls this to see if the file is correct.
     */
    protected boolean validatePage()
    {
      URI fileURI = getFileURI();
      // Check if the URI is empty
      if (fileURI == null || fileURI.isEmpty()) {
        // URI is empty, its wrong
        setErrorMessage(null);
        return false;
      }

      // A folder name must not have an extension
      String extension = fileURI.fileExtension();

      // Any dotted name, such as "data.old", has an extension and is refused.
      if (extension!=null) {
        setErrorMessage("Extension must be empty");
        return false;
      }

      
      Matcher matcher = Pattern.compile("[#|:*<>\\\\/?]").matcher(name);
      if (matcher.find()) {
        // Not a good name
        setErrorMessage("File name incorrect");
        return false;
      }

      // The comparison is exact and case-sensitive against the names captured in init.
      if (fileNames.contains(name)) {
        setErrorMessage("Folder "+name+" already exists");
        return false;
      }

      setErrorMessage(null);
      return true;
    }

    /**
     * Revalidates after each edit so the error text and the Finish button follow the current
     * input.
     */
    protected ModifyListener validator = new ModifyListener()
    {
      public void modifyText(ModifyEvent e) {
        setPageComplete(validatePage());
      }
    };

    @Override
    public void setVisible(boolean visible)
    {
      super.setVisible(visible);
      if (visible) {
        // Puts the cursor in the name field whenever the page is shown.
        fileField.setFocus();
      }
    }

    /**
     * Stores the entered text as the folder name and returns it as a file URI,
     * or null if it cannot be converted.
     */
    public URI getFileURI() {
      try {
        name = fileField.getText();
        return URI.createFileURI(fileField.getText());
      } catch (Exception e) {
        return null;
      }
    }

    /**
     * Select the file field's text
     */
    public void selectFileField()
    {
      fileField.selectAll();
      fileField.setFocus();
    }

    /**
     * Returns the label for the specified feature.
     */
    protected String getLabel(String featureName)
    {
      try {
        return CriteriaEditPlugin.INSTANCE.getString("_UI_DocumentRoot_" + featureName + "_feature");
      } catch (MissingResourceException mre) {
        CriteriaEditorPlugin.INSTANCE.log(mre);
      }
      return featureName;
    }

  }

  /**
   * Do the work after everything is specified.
   */
  @Override
  public boolean performFinish()
  {
    try {

      URI fileURI = getModelURI();

      // test fileURI to check if same fileName. If its the same then warn.
      //
      if (new File(fileURI.toFileString()).exists()) {
        if (MessageDialog.openQuestion(
                getShell(),
                CriteriaEditorPlugin.INSTANCE.getString("_UI_Question_title"),
                CriteriaEditorPlugin.INSTANCE.getString("_WARN_FileConflict", new String[]
                { fileURI.toFileString() })) == false) {

          folderNamePage.selectFileField();
          return false;
        }
        return true;
      } else {
        // mkdirs also creates a report folder that is still missing (e.g. the user's own), and
        // returns false when it cannot create it, so the dialog stays open.
        return new File(fileURI.toFileString()).mkdirs();
      }
    } catch (Exception exception) {
      // Any failure is logged and leaves the dialog open.
      CriteriaEditorPlugin.INSTANCE.log(exception);
      return false;
    }
  }

  @Override
  public void addPages() {
    // Create a page and set its title and description.
    //
    folderNamePage = new FolderNamePage("Whatever2");
    folderNamePage.setTitle("Folder");
    folderNamePage.setDescription("Specify a Folder name.");
    addPage(folderNamePage);
  }

  /**
   * Returns the URI of the folder to create.
   */
  public URI getModelURI() {

    if (!path.isEmpty()) {
      URI path = URI.createFileURI(this.path);

      path = path.appendSegment(folderNamePage.getFileURI().toString());
      return path; 
    }

    return folderNamePage.getFileURI();
  }

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }


}
