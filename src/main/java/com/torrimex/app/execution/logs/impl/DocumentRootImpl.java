/*
 * Backs the root object of a logs XML document. Three collections are created on first access:
 * mixed content, namespace prefixes and schema locations. The logs child is stored as an entry of
 * the mixed feature map, so getLogs, basicSetLogs and setLogs all go through getMixed. The
 * reflective eGet, eSet, eUnset and eIsSet switch on LogsPackage feature IDs and pass any other ID
 * to EObjectImpl.
 */
package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.DocumentRoot;
import com.torrimex.app.execution.logs.Logs;
import com.torrimex.app.execution.logs.LogsPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The logs element has no field of its own: it is an entry of the mixed feature map, which comes
 * first so that eContents().get(0) of a loaded root is the Logs.
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
	/**
	 * Null until the first getMixed call; eIsSet reads the field directly and treats null as
	 * empty.
	 */
	protected FeatureMap mixed;

	protected EMap<String, String> xMLNSPrefixMap;

	protected EMap<String, String> xSISchemaLocation;

	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.DOCUMENT_ROOT;
	}

	@Override
	public FeatureMap getMixed() {
		if (mixed == null) {
			// Passing this object and the mixed feature ID makes the root the owner of the map, so
			// entries added to it are contained by the root.
			mixed = new BasicFeatureMap(this, LogsPackage.DOCUMENT_ROOT__MIXED);
		}
		return mixed;
	}

	@Override
	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// A map of string-to-string entries owned by this root under its feature ID; the
			// schema location map below is built the same way.
			xMLNSPrefixMap = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, LogsPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	@Override
	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, LogsPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	@Override
	public Logs getLogs() {
		// Returns the first logs entry in the mixed map, or null when there is none; the true flag
		// asks for a proxy to be resolved.
		return (Logs)getMixed().get(LogsPackage.Literals.DOCUMENT_ROOT__LOGS, true);
	}

	public NotificationChain basicSetLogs(Logs newLogs, NotificationChain msgs) {
		// Adds through the internal map without the usual inverse handshake and chains
		// notifications into msgs; eInverseRemove calls it with null when the contained Logs
		// leaves this root.
		return ((FeatureMap.Internal)getMixed()).basicAdd(LogsPackage.Literals.DOCUMENT_ROOT__LOGS, newLogs, msgs);
	}

	@Override
	public void setLogs(Logs newLogs) {
		((FeatureMap.Internal)getMixed()).set(LogsPackage.Literals.DOCUMENT_ROOT__LOGS, newLogs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LogsPackage.DOCUMENT_ROOT__MIXED:
				// Called while a contained object is removed from its other end, so each list
				// drops it with basicRemove, which does not call back into that object.
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case LogsPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case LogsPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case LogsPackage.DOCUMENT_ROOT__LOGS:
				return basicSetLogs(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LogsPackage.DOCUMENT_ROOT__MIXED:
				if (coreType) return getMixed();
				// Core callers get the feature map itself; other callers get its wrapper. The two
				// EMap cases below likewise give a java.util.Map view.
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case LogsPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case LogsPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case LogsPackage.DOCUMENT_ROOT__LOGS:
				return getLogs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LogsPackage.DOCUMENT_ROOT__MIXED:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case LogsPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case LogsPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case LogsPackage.DOCUMENT_ROOT__LOGS:
				setLogs((Logs)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LogsPackage.DOCUMENT_ROOT__MIXED:
				getMixed().clear();
				return;
			case LogsPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case LogsPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case LogsPackage.DOCUMENT_ROOT__LOGS:
				setLogs((Logs)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LogsPackage.DOCUMENT_ROOT__MIXED:
				// Reads the fields instead of calling the getters, so asking never creates empty
				// collections.
				return mixed != null && !mixed.isEmpty();
			case LogsPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case LogsPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case LogsPackage.DOCUMENT_ROOT__LOGS:
				// Derived from the mixed map: set exactly when a logs entry is present.
				return getLogs() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints in the default form only; otherwise the mixed map contents are appended
		// in parentheses.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
