/*
 * Models the root of an XML document for the externalize package as an EMF object: a mixed feature
 * map holds the document's content, and two string-to-string maps hold namespace prefixes and
 * schema locations. The attribute, externalize and node root elements have no fields of their own.
 * Each is read and written as an entry of the mixed map, so all three share that map's state. Each
 * collection is created lazily by its getter on first access. The reflective eGet, eSet, eUnset
 * and eIsSet methods dispatch on the package's feature IDs to those same getters and setters, so
 * direct and reflective access stay consistent.
 */
package com.torrimex.externalize.impl;

import com.torrimex.externalize.AttributeType;
import com.torrimex.externalize.DocumentRoot;
import com.torrimex.externalize.ExternalizePackage;
import com.torrimex.externalize.ExternalizeType;
import com.torrimex.externalize.NodeType;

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
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torrimex.externalize.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.DocumentRootImpl#getAttribute <em>Attribute</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.DocumentRootImpl#getExternalize <em>Externalize</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.DocumentRootImpl#getNode <em>Node</em>}</li>
 * </ul>
 * </p>
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 * @see #getMixed()
	 */
	protected FeatureMap mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap<String, String> xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * @see #getXSISchemaLocation()
	 */
	protected EMap<String, String> xSISchemaLocation;

	/**
	 * Protected, so callers create instances through the package factory's createDocumentRoot
	 * rather than directly.
	 */
	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds this object to the DOCUMENT_ROOT class in the package metadata, which the
		// superclass relies on when resolving features reflectively.
		return ExternalizePackage.Literals.DOCUMENT_ROOT;
	}

	@Override
	public FeatureMap getMixed() {
		// Created on first access with this object as owner under the MIXED feature ID, so changes
		// to the map notify as changes to that feature.
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, ExternalizePackage.DOCUMENT_ROOT__MIXED);
		}
		return mixed;
	}

	@Override
	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Entries are EStringToStringMapEntryImpl objects, so the map is also a list of entry
			// objects owned by this root; this is why eInverseRemove can treat it as an
			// InternalEList.
			xMLNSPrefixMap = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, ExternalizePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	@Override
	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, ExternalizePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	@Override
	public AttributeType getAttribute() {
		// No field backs this value: it is looked up in the mixed map with proxy resolution on,
		// and the result is null when the map has no attribute entry.
		return (AttributeType)getMixed().get(ExternalizePackage.Literals.DOCUMENT_ROOT__ATTRIBUTE, true);
	}

	public NotificationChain basicSetAttribute(AttributeType newAttribute, NotificationChain msgs) {
		// Writes into the mixed map without the public setter's handling and gathers notifications
		// into msgs for the caller to dispatch; eInverseRemove calls it with null.
		return ((FeatureMap.Internal)getMixed()).basicAdd(ExternalizePackage.Literals.DOCUMENT_ROOT__ATTRIBUTE, newAttribute, msgs);
	}

	/**
	 * Setting through FeatureMap.Internal replaces any existing attribute entry in the mixed map
	 * instead of adding a second one.
	 */
	@Override
	public void setAttribute(AttributeType newAttribute) {
		((FeatureMap.Internal)getMixed()).set(ExternalizePackage.Literals.DOCUMENT_ROOT__ATTRIBUTE, newAttribute);
	}

	@Override
	public ExternalizeType getExternalize() {
		// Read from the mixed map in the same way as getAttribute, and null when no externalize
		// entry is present.
		return (ExternalizeType)getMixed().get(ExternalizePackage.Literals.DOCUMENT_ROOT__EXTERNALIZE, true);
	}

	public NotificationChain basicSetExternalize(ExternalizeType newExternalize, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(ExternalizePackage.Literals.DOCUMENT_ROOT__EXTERNALIZE, newExternalize, msgs);
	}

	@Override
	public void setExternalize(ExternalizeType newExternalize) {
		((FeatureMap.Internal)getMixed()).set(ExternalizePackage.Literals.DOCUMENT_ROOT__EXTERNALIZE, newExternalize);
	}

	@Override
	public NodeType getNode() {
		// Read from the mixed map in the same way as getAttribute, and null when no node entry is
		// present.
		return (NodeType)getMixed().get(ExternalizePackage.Literals.DOCUMENT_ROOT__NODE, true);
	}

	public NotificationChain basicSetNode(NodeType newNode, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(ExternalizePackage.Literals.DOCUMENT_ROOT__NODE, newNode, msgs);
	}

	@Override
	public void setNode(NodeType newNode) {
		((FeatureMap.Internal)getMixed()).set(ExternalizePackage.Literals.DOCUMENT_ROOT__NODE, newNode);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a contained object is detached from this root elsewhere. The three collection
		// features remove it from their lists. Each element feature instead writes null for its
		// entry in the mixed map. Any other feature ID falls through to the superclass.
		switch (featureID) {
			case ExternalizePackage.DOCUMENT_ROOT__MIXED:
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case ExternalizePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case ExternalizePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case ExternalizePackage.DOCUMENT_ROOT__ATTRIBUTE:
				return basicSetAttribute(null, msgs);
			case ExternalizePackage.DOCUMENT_ROOT__EXTERNALIZE:
				return basicSetExternalize(null, msgs);
			case ExternalizePackage.DOCUMENT_ROOT__NODE:
				return basicSetNode(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// When coreType is true, the raw FeatureMap or EMap is returned. Otherwise the mixed map
		// is returned as its wrapper, and each string map as its java.util.Map view. The resolve
		// flag is not consulted here, because the element getters always resolve.
		switch (featureID) {
			case ExternalizePackage.DOCUMENT_ROOT__MIXED:
				if (coreType) return getMixed();
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case ExternalizePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case ExternalizePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case ExternalizePackage.DOCUMENT_ROOT__ATTRIBUTE:
				return getAttribute();
			case ExternalizePackage.DOCUMENT_ROOT__EXTERNALIZE:
				return getExternalize();
			case ExternalizePackage.DOCUMENT_ROOT__NODE:
				return getNode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// For the three collections, newValue replaces their whole content through Setting.set.
		// Element values are cast to their types, so a value of the wrong type throws
		// ClassCastException.
		switch (featureID) {
			case ExternalizePackage.DOCUMENT_ROOT__MIXED:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case ExternalizePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case ExternalizePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case ExternalizePackage.DOCUMENT_ROOT__ATTRIBUTE:
				setAttribute((AttributeType)newValue);
				return;
			case ExternalizePackage.DOCUMENT_ROOT__EXTERNALIZE:
				setExternalize((ExternalizeType)newValue);
				return;
			case ExternalizePackage.DOCUMENT_ROOT__NODE:
				setNode((NodeType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting a collection clears its content but keeps the lazily created instance, and an
		// element feature is unset by setting it to null.
		switch (featureID) {
			case ExternalizePackage.DOCUMENT_ROOT__MIXED:
				getMixed().clear();
				return;
			case ExternalizePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case ExternalizePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case ExternalizePackage.DOCUMENT_ROOT__ATTRIBUTE:
				setAttribute((AttributeType)null);
				return;
			case ExternalizePackage.DOCUMENT_ROOT__EXTERNALIZE:
				setExternalize((ExternalizeType)null);
				return;
			case ExternalizePackage.DOCUMENT_ROOT__NODE:
				setNode((NodeType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A null collection field means it was never accessed, so the feature counts as unset
		// without forcing creation; an empty collection also counts as unset. The element cases
		// call their getters, which create the mixed map if it is absent.
		switch (featureID) {
			case ExternalizePackage.DOCUMENT_ROOT__MIXED:
				return mixed != null && !mixed.isEmpty();
			case ExternalizePackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case ExternalizePackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case ExternalizePackage.DOCUMENT_ROOT__ATTRIBUTE:
				return getAttribute() != null;
			case ExternalizePackage.DOCUMENT_ROOT__EXTERNALIZE:
				return getExternalize() != null;
			case ExternalizePackage.DOCUMENT_ROOT__NODE:
				return getNode() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the superclass form, without its feature values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Prints the mixed map, which holds the element content; it prints null if the map was
		// never accessed.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
