package com.torrimex.repository.impl;

import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.Value;
import com.torrimex.repository.util.MapEList;

import java.util.Collection;
import java.util.Map;
import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Package</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.repository.impl.PackageImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.PackageImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.PackageImpl#getAuthor <em>Author</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.PackageImpl#getBuildDate <em>Build Date</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.PackageImpl#getExportConf <em>Export Conf</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.PackageImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.PackageImpl#getImportDate <em>Import Date</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.PackageImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.PackageImpl#isSelected <em>Selected</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.PackageImpl#getWorkspaceLocation <em>Workspace Location</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PackageImpl extends EObjectImpl implements com.torrimex.repository.Package {
	protected EList<Value> value;
	protected EList<DeliverableVersion> version;
	protected static final String AUTHOR_EDEFAULT = null;
	protected String author = AUTHOR_EDEFAULT;
	protected static final XMLGregorianCalendar BUILD_DATE_EDEFAULT = null;
	protected XMLGregorianCalendar buildDate = BUILD_DATE_EDEFAULT;
	protected static final String EXPORT_CONF_EDEFAULT = null;
	protected String exportConf = EXPORT_CONF_EDEFAULT;
	protected static final String ID_EDEFAULT = null;
	protected String id = ID_EDEFAULT;
	protected static final XMLGregorianCalendar IMPORT_DATE_EDEFAULT = null;
	protected XMLGregorianCalendar importDate = IMPORT_DATE_EDEFAULT;
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final boolean SELECTED_EDEFAULT = false;
	protected boolean selected = SELECTED_EDEFAULT;
	protected boolean selectedESet;
	protected static final String WORKSPACE_LOCATION_EDEFAULT = null;
	protected String workspaceLocation = WORKSPACE_LOCATION_EDEFAULT;

	protected PackageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.PACKAGE;
	}

	public EList<Value> getValue() {
		if (value == null) {
			value = new MapEList<Value>(Value.class, this, RepositoryPackage.PACKAGE__VALUE) {
				@Override
				public String getId(Value object) {
					return object.getId();
				}
			};
		}
		return value;
	}

	public EList<DeliverableVersion> getVersion() {
		if (version == null) {
			version = new EObjectWithInverseResolvingEList<DeliverableVersion>(DeliverableVersion.class, this, RepositoryPackage.PACKAGE__VERSION, RepositoryPackage.DELIVERABLE_VERSION__PACKAGE);
		}
		return version;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String newAuthor) {
		String oldAuthor = author;
		author = newAuthor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PACKAGE__AUTHOR, oldAuthor, author));
	}

	public XMLGregorianCalendar getBuildDate() {
		return buildDate;
	}

	public void setBuildDate(XMLGregorianCalendar newBuildDate) {
		XMLGregorianCalendar oldBuildDate = buildDate;
		buildDate = newBuildDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PACKAGE__BUILD_DATE, oldBuildDate, buildDate));
	}

	public String getExportConf() {
		return exportConf;
	}

	public void setExportConf(String newExportConf) {
		String oldExportConf = exportConf;
		exportConf = newExportConf;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PACKAGE__EXPORT_CONF, oldExportConf, exportConf));
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PACKAGE__ID, oldId, id));
	}

	public XMLGregorianCalendar getImportDate() {
		return importDate;
	}

	public void setImportDate(XMLGregorianCalendar newImportDate) {
		XMLGregorianCalendar oldImportDate = importDate;
		importDate = newImportDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PACKAGE__IMPORT_DATE, oldImportDate, importDate));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PACKAGE__NAME, oldName, name));
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean newSelected) {
		boolean oldSelected = selected;
		selected = newSelected;
		boolean oldSelectedESet = selectedESet;
		selectedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PACKAGE__SELECTED, oldSelected, selected, !oldSelectedESet));
	}

	public void unsetSelected() {
		boolean oldSelected = selected;
		boolean oldSelectedESet = selectedESet;
		selected = SELECTED_EDEFAULT;
		selectedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RepositoryPackage.PACKAGE__SELECTED, oldSelected, SELECTED_EDEFAULT, oldSelectedESet));
	}

	public boolean isSetSelected() {
		return selectedESet;
	}

	public String getWorkspaceLocation() {
		return workspaceLocation;
	}

	public void setWorkspaceLocation(String newWorkspaceLocation) {
		String oldWorkspaceLocation = workspaceLocation;
		workspaceLocation = newWorkspaceLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PACKAGE__WORKSPACE_LOCATION, oldWorkspaceLocation, workspaceLocation));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepositoryPackage.PACKAGE__VERSION:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getVersion()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepositoryPackage.PACKAGE__VALUE:
				return ((InternalEList<?>)getValue()).basicRemove(otherEnd, msgs);
			case RepositoryPackage.PACKAGE__VERSION:
				return ((InternalEList<?>)getVersion()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepositoryPackage.PACKAGE__VALUE:
				return getValue();
			case RepositoryPackage.PACKAGE__VERSION:
				return getVersion();
			case RepositoryPackage.PACKAGE__AUTHOR:
				return getAuthor();
			case RepositoryPackage.PACKAGE__BUILD_DATE:
				return getBuildDate();
			case RepositoryPackage.PACKAGE__EXPORT_CONF:
				return getExportConf();
			case RepositoryPackage.PACKAGE__ID:
				return getId();
			case RepositoryPackage.PACKAGE__IMPORT_DATE:
				return getImportDate();
			case RepositoryPackage.PACKAGE__NAME:
				return getName();
			case RepositoryPackage.PACKAGE__SELECTED:
				return isSelected();
			case RepositoryPackage.PACKAGE__WORKSPACE_LOCATION:
				return getWorkspaceLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepositoryPackage.PACKAGE__VALUE:
				getValue().clear();
				getValue().addAll((Collection<? extends Value>)newValue);
				return;
			case RepositoryPackage.PACKAGE__VERSION:
				getVersion().clear();
				getVersion().addAll((Collection<? extends DeliverableVersion>)newValue);
				return;
			case RepositoryPackage.PACKAGE__AUTHOR:
				setAuthor((String)newValue);
				return;
			case RepositoryPackage.PACKAGE__BUILD_DATE:
				setBuildDate((XMLGregorianCalendar)newValue);
				return;
			case RepositoryPackage.PACKAGE__EXPORT_CONF:
				setExportConf((String)newValue);
				return;
			case RepositoryPackage.PACKAGE__ID:
				setId((String)newValue);
				return;
			case RepositoryPackage.PACKAGE__IMPORT_DATE:
				setImportDate((XMLGregorianCalendar)newValue);
				return;
			case RepositoryPackage.PACKAGE__NAME:
				setName((String)newValue);
				return;
			case RepositoryPackage.PACKAGE__SELECTED:
				setSelected((Boolean)newValue);
				return;
			case RepositoryPackage.PACKAGE__WORKSPACE_LOCATION:
				setWorkspaceLocation((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepositoryPackage.PACKAGE__VALUE:
				getValue().clear();
				return;
			case RepositoryPackage.PACKAGE__VERSION:
				getVersion().clear();
				return;
			case RepositoryPackage.PACKAGE__AUTHOR:
				setAuthor(AUTHOR_EDEFAULT);
				return;
			case RepositoryPackage.PACKAGE__BUILD_DATE:
				setBuildDate(BUILD_DATE_EDEFAULT);
				return;
			case RepositoryPackage.PACKAGE__EXPORT_CONF:
				setExportConf(EXPORT_CONF_EDEFAULT);
				return;
			case RepositoryPackage.PACKAGE__ID:
				setId(ID_EDEFAULT);
				return;
			case RepositoryPackage.PACKAGE__IMPORT_DATE:
				setImportDate(IMPORT_DATE_EDEFAULT);
				return;
			case RepositoryPackage.PACKAGE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case RepositoryPackage.PACKAGE__SELECTED:
				unsetSelected();
				return;
			case RepositoryPackage.PACKAGE__WORKSPACE_LOCATION:
				setWorkspaceLocation(WORKSPACE_LOCATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepositoryPackage.PACKAGE__VALUE:
				return value != null && !value.isEmpty();
			case RepositoryPackage.PACKAGE__VERSION:
				return version != null && !version.isEmpty();
			case RepositoryPackage.PACKAGE__AUTHOR:
				return AUTHOR_EDEFAULT == null ? author != null : !AUTHOR_EDEFAULT.equals(author);
			case RepositoryPackage.PACKAGE__BUILD_DATE:
				return BUILD_DATE_EDEFAULT == null ? buildDate != null : !BUILD_DATE_EDEFAULT.equals(buildDate);
			case RepositoryPackage.PACKAGE__EXPORT_CONF:
				return EXPORT_CONF_EDEFAULT == null ? exportConf != null : !EXPORT_CONF_EDEFAULT.equals(exportConf);
			case RepositoryPackage.PACKAGE__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case RepositoryPackage.PACKAGE__IMPORT_DATE:
				return IMPORT_DATE_EDEFAULT == null ? importDate != null : !IMPORT_DATE_EDEFAULT.equals(importDate);
			case RepositoryPackage.PACKAGE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case RepositoryPackage.PACKAGE__SELECTED:
				return isSetSelected();
			case RepositoryPackage.PACKAGE__WORKSPACE_LOCATION:
				return WORKSPACE_LOCATION_EDEFAULT == null ? workspaceLocation != null : !WORKSPACE_LOCATION_EDEFAULT.equals(workspaceLocation);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (author: ");
		result.append(author);
		result.append(", buildDate: ");
		result.append(buildDate);
		result.append(", exportConf: ");
		result.append(exportConf);
		result.append(", id: ");
		result.append(id);
		result.append(", importDate: ");
		result.append(importDate);
		result.append(", name: ");
		result.append(name);
		result.append(", selected: ");
		if (selectedESet) result.append(selected); else result.append("<unset>");
		result.append(", workspaceLocation: ");
		result.append(workspaceLocation);
		result.append(')');
		return result.toString();
	}

	public com.torrimex.repository.Process getProcess() {
		// null while the package is outside a process
		return eContainer() instanceof com.torrimex.repository.Process ? (com.torrimex.repository.Process)eContainer() : null;
	}

	public Map<String, Value> getIndex() {
		return ((MapEList<Value>)getValue()).getIndex();
	}

	public Value getValue(String id) {
		return getIndex().get(id);
	}

	/**
	 * True for the package imported last into its process.
	 */
	public boolean isLast() {
		return getProcess() != null && getProcess().getLastPackage() == this;
	}

} //PackageImpl
