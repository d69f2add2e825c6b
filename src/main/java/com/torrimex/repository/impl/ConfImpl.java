/*
 * Implements the configuration model object on top of EMF's EObjectImpl: it holds four optional
 * string attributes and five lazily created lists, namely values, builds, deliverables, and the
 * paired children and parents links. The typed getters and setters are the main entry point, while
 * eGet, eSet, eUnset and eIsSet route EMF's reflective access by feature ID to those same members.
 * eInverseAdd and eInverseRemove let the opposite end of a bidirectional list update this object's
 * list without setting off another inverse update. Values can be found by a scan or through the id
 * map that MapEList exposes. Two walks flatten the children graph downward and the parents graph
 * upward, and each lists a shared node once.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.Build;
import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.Value;
import com.torrimex.repository.util.MapEList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ConfImpl extends EObjectImpl implements Conf {
    /**
     * All list fields start null and are built on first access by their getters, so code inside
     * this class that must not create them, such as eIsSet, reads the fields directly.
     */
    protected EList<Value> value;
	protected EList<Build> build;
	protected EList<Deliverable> deliverable;
	/**
	 * Every attribute default is null, so an attribute counts as set exactly when its field is
	 * non-null.
	 */
	protected static final String AUTHOR_EDEFAULT = null;
    protected String author = AUTHOR_EDEFAULT;
    protected EList<Conf> children;
    protected static final String CONF_CODE_EDEFAULT = null;
    protected String confCode = CONF_CODE_EDEFAULT;
    protected static final String DESCRPITION_EDEFAULT = null;
    protected String descrpition = DESCRPITION_EDEFAULT;
    protected static final String ID_EDEFAULT = null;
    protected String id = ID_EDEFAULT;
    protected EList<Conf> parents;
    /**
     * Protected, so new instances come from this package or from subclasses, not from arbitrary
     * callers.
     */
    protected ConfImpl() {
		super();
	}
    @Override
    protected EClass eStaticClass() {
        // Feature IDs used in the reflective switch statements below are positions within this
        // EClass.
        return RepositoryPackage.Literals.CONF;
    }
    @Override
    public EList<Value> getValue() {
    	if (value == null) {
    		// The anonymous subclass tells MapEList how to read a Value's id, which
    		// getValue(String) and getIndex rely on for lookup.
    		value = new MapEList<Value>(Value.class, this, RepositoryPackage.CONF__VALUE) {
    			@Override
    			public String getId(Value object) {
    				return object.getId();
    			}
    		};
    	}
		return value;
	}
	@Override
	public EList<Build> getBuild() {
		if (build == null) {
			// ManyInverse makes this many-to-many: adding a Build here also adds this Conf to that
			// Build's conf list, and removing it undoes both ends.
			build = new EObjectWithInverseResolvingEList.ManyInverse<Build>(Build.class, this, RepositoryPackage.CONF__BUILD, RepositoryPackage.BUILD__CONF);
		}
		return build;
	}
	@Override
	public EList<Deliverable> getDeliverable() {
		if (deliverable == null) {
			// Plain EObjectWithInverseResolvingEList, not ManyInverse, so the opposite end on
			// Deliverable holds a single Conf rather than a list.
			deliverable = new EObjectWithInverseResolvingEList<Deliverable>(Deliverable.class, this, RepositoryPackage.CONF__DELIVERABLE, RepositoryPackage.DELIVERABLE__CONF);
		}
		return deliverable;
	}
    @Override
    public String getAuthor() {
        return author;
    }
    @Override
    public void setAuthor(String newAuthor) {
        // The old value is captured before assignment so the notification can carry both old and
        // new values; eNotificationRequired skips building it when no adapter listens.
        String oldAuthor = author;
        author = newAuthor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.CONF__AUTHOR, oldAuthor, author));
    }
    @Override
    public EList<Conf> getChildren() {
        if (children == null) {
            // Children and parents are opposite ends of one relation: adding B to A's children
            // also puts A into B's parents, and the reverse.
            children = new EObjectWithInverseEList.ManyInverse<Conf>(Conf.class, this, RepositoryPackage.CONF__CHILDREN, RepositoryPackage.CONF__PARENTS);
        }
        return children;
    }
    @Override
    public String getConfCode() {
        return confCode;
    }
    @Override
    public void setConfCode(String newConfCode) {
        String oldConfCode = confCode;
        confCode = newConfCode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.CONF__CONF_CODE, oldConfCode, confCode));
    }
    @Override
    public String getDescrpition() {
        return descrpition;
    }
    @Override
    public void setDescrpition(String newDescrpition) {
        String oldDescrpition = descrpition;
        descrpition = newDescrpition;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.CONF__DESCRPITION, oldDescrpition, descrpition));
    }
    @Override
    public String getId() {
        return id;
    }
    @Override
    public void setId(String newId) {
        String oldId = id;
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.CONF__ID, oldId, id));
    }
    @Override
    public EList<Conf> getParents() {
        if (parents == null) {
            parents = new EObjectWithInverseEList.ManyInverse<Conf>(Conf.class, this, RepositoryPackage.CONF__PARENTS, RepositoryPackage.CONF__CHILDREN);
        }
        return parents;
    }
    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case RepositoryPackage.CONF__BUILD:
				// basicAdd only inserts into this side, because the other object already updated
				// its own end; using add here would start the inverse update again.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getBuild()).basicAdd(otherEnd, msgs);
            case RepositoryPackage.CONF__DELIVERABLE:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getDeliverable()).basicAdd(otherEnd, msgs);
            case RepositoryPackage.CONF__CHILDREN:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getChildren()).basicAdd(otherEnd, msgs);
            case RepositoryPackage.CONF__PARENTS:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getParents()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case RepositoryPackage.CONF__VALUE:
                // Value is handled on removal but has no case in eInverseAdd, so only removal
                // reaches this object through this path.
                return ((InternalEList<?>)getValue()).basicRemove(otherEnd, msgs);
            case RepositoryPackage.CONF__BUILD:
				return ((InternalEList<?>)getBuild()).basicRemove(otherEnd, msgs);
            case RepositoryPackage.CONF__DELIVERABLE:
				return ((InternalEList<?>)getDeliverable()).basicRemove(otherEnd, msgs);
            case RepositoryPackage.CONF__CHILDREN:
                return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
            case RepositoryPackage.CONF__PARENTS:
                return ((InternalEList<?>)getParents()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The resolve and coreType flags are ignored for these features; any ID not listed falls
        // through to the superclass.
        switch (featureID) {
            case RepositoryPackage.CONF__VALUE:
                return getValue();
            case RepositoryPackage.CONF__BUILD:
				return getBuild();
            case RepositoryPackage.CONF__DELIVERABLE:
				return getDeliverable();
            case RepositoryPackage.CONF__AUTHOR:
                return getAuthor();
            case RepositoryPackage.CONF__CHILDREN:
                return getChildren();
            case RepositoryPackage.CONF__CONF_CODE:
                return getConfCode();
            case RepositoryPackage.CONF__DESCRPITION:
                return getDescrpition();
            case RepositoryPackage.CONF__ID:
                return getId();
            case RepositoryPackage.CONF__PARENTS:
                return getParents();
        }
        return super.eGet(featureID, resolve, coreType);
    }
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        // newValue must be a Collection for list features, otherwise the cast fails; clearing
        // first also detaches this Conf from the old opposite ends before the new ones are linked.
        switch (featureID) {
            case RepositoryPackage.CONF__VALUE:
                getValue().clear();
                getValue().addAll((Collection<? extends Value>)newValue);
                return;
            case RepositoryPackage.CONF__BUILD:
                getBuild().clear();
                getBuild().addAll((Collection<? extends Build>)newValue);
                return;
            case RepositoryPackage.CONF__DELIVERABLE:
                getDeliverable().clear();
                getDeliverable().addAll((Collection<? extends Deliverable>)newValue);
                return;
            case RepositoryPackage.CONF__AUTHOR:
                setAuthor((String)newValue);
                return;
            case RepositoryPackage.CONF__CHILDREN:
                getChildren().clear();
                getChildren().addAll((Collection<? extends Conf>)newValue);
                return;
            case RepositoryPackage.CONF__CONF_CODE:
                setConfCode((String)newValue);
                return;
            case RepositoryPackage.CONF__DESCRPITION:
                setDescrpition((String)newValue);
                return;
            case RepositoryPackage.CONF__ID:
                setId((String)newValue);
                return;
            case RepositoryPackage.CONF__PARENTS:
                getParents().clear();
                getParents().addAll((Collection<? extends Conf>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }
    @Override
    public void eUnset(int featureID) {
        // Strings are reset through their setters so listeners still receive a SET notification
        // with the null default.
        switch (featureID) {
            case RepositoryPackage.CONF__VALUE:
                getValue().clear();
                return;
            case RepositoryPackage.CONF__BUILD:
                getBuild().clear();
                return;
            case RepositoryPackage.CONF__DELIVERABLE:
                getDeliverable().clear();
                return;
            case RepositoryPackage.CONF__AUTHOR:
                setAuthor(AUTHOR_EDEFAULT);
                return;
            case RepositoryPackage.CONF__CHILDREN:
                getChildren().clear();
                return;
            case RepositoryPackage.CONF__CONF_CODE:
                setConfCode(CONF_CODE_EDEFAULT);
                return;
            case RepositoryPackage.CONF__DESCRPITION:
                setDescrpition(DESCRPITION_EDEFAULT);
                return;
            case RepositoryPackage.CONF__ID:
                setId(ID_EDEFAULT);
                return;
            case RepositoryPackage.CONF__PARENTS:
                getParents().clear();
                return;
        }
        super.eUnset(featureID);
    }
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case RepositoryPackage.CONF__VALUE:
                // An empty list and a list never created both count as unset, and this check does
                // not force the list into existence.
                return value != null && !value.isEmpty();
            case RepositoryPackage.CONF__BUILD:
				return build != null && !build.isEmpty();
            case RepositoryPackage.CONF__DELIVERABLE:
				return deliverable != null && !deliverable.isEmpty();
            case RepositoryPackage.CONF__AUTHOR:
                return AUTHOR_EDEFAULT == null ? author != null : !AUTHOR_EDEFAULT.equals(author);
            case RepositoryPackage.CONF__CHILDREN:
                return children != null && !children.isEmpty();
            case RepositoryPackage.CONF__CONF_CODE:
                return CONF_CODE_EDEFAULT == null ? confCode != null : !CONF_CODE_EDEFAULT.equals(confCode);
            case RepositoryPackage.CONF__DESCRPITION:
                return DESCRPITION_EDEFAULT == null ? descrpition != null : !DESCRPITION_EDEFAULT.equals(descrpition);
            case RepositoryPackage.CONF__ID:
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
            case RepositoryPackage.CONF__PARENTS:
                return parents != null && !parents.isEmpty();
        }
        return super.eIsSet(featureID);
    }
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();
        // May return null when confCode has never been set.
        return confCode;
    }
    @Override
	public Value getValue(String nodeId, String xmlName) {
		for (Value value : getValue()) {
			// Returns the first match, or null; equals is called on each Value's nodeId and
			// xmlName, so those are expected to be non-null.
			if (value.getNodeId().equals(nodeId) && value.getXmlName().equals(xmlName)) return value;
		}
		return null;
	}
	@Override
	public Value getValue(String id) {
		// Goes through the MapEList index instead of scanning, unlike the overload above; returns
		// whatever the map holds for that id, null when absent.
		return getIndex().get(id);
	}
	/**
	 * Linear scan by id for any list of Values, independent of a Conf instance; first match wins
	 * and null means no match.
	 */
	public static Value getValue(List<Value> values, String id) {
		for (Value value : values) {
			if (value.getId().equals(id)) return value;
		}
		return null;
	}
	@Override
	public Map<String, Value> getIndex() {
		// The cast always holds because getValue only ever creates a MapEList.
		return ((MapEList<Value>) getValue()).getIndex();
	}
	public List<Conf> getAllChildren() {
		List<Conf> result = new ArrayList<Conf>();
		getAllChildren(result);
		return result;
	}
	/**
	 * Collects this configuration and all its descendants, depth first.
	 * @param result
	 */
	private void getAllChildren(List<Conf> result) {
		// The node is added before its children, so the order is preorder and this Conf is always
		// first.
		result.add(this);
		for (Conf child : getChildren()) {
			// Example: A has children B and C, both with child D; the walk adds A, B, D, then C,
			// and skips D under C, giving [A, B, D, C]. The same check stops cycles. Each child
			// must be a ConfImpl for the cast to work.
			if (!result.contains(child)) ((ConfImpl)child).getAllChildren(result); //si deux enfants utilisent un même enfant on va éviter un pb de récursivité
		}
	}
	public List<Conf> getConfs() {
		return getConfs(this, new ArrayList<Conf>());
	}
	/**
	 * Returns the configuration followed by its ancestors, last parent first.
	 */
	private static List<Conf> getConfs(Conf conf, List<Conf> already) {
		// The visited list is shared across the whole recursion, so a conf reached through two
		// paths appears once, and a cycle ends the walk.
		already.add(conf);
		List<Conf> result = new ArrayList<Conf>();
		result.add(conf);
		for (int i=conf.getParents().size()-1; i>=0; i--) {
			Conf parent = conf.getParents().get(i);
			if (!already.contains(parent)) result.addAll(getConfs(parent, already));//si deux parents utilisent un même parent on va éviter un pb de récursivité
		}
		return result;
	}

} //ConfImpl
