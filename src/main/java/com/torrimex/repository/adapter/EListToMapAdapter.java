/*
 * Keeps a string-keyed index of a list feature in step with that list, reading each element's key
 * from the given EAttribute through eGet.
 */
package com.torrimex.repository.adapter;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public class EListToMapAdapter<V>  extends EListToMapAdapterAbstract<V>{

	private EAttribute eIdAttribute;

	@Override
	public String getId(V object) {
		return (String) ((EObject)object).eGet(eIdAttribute);
	}

	public EListToMapAdapter(Object feature, EAttribute eIdAttribute, Map<String, V> index){
		super(feature, index);
		this.eIdAttribute = eIdAttribute;
	}

}
