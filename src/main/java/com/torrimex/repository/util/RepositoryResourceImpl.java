/*
 * Loads repository XML, upgrades older files, and gives ids to model objects as they join the
 * resource. When an object of one of six repository types is attached with a null id,
 * attachedHelper sets a generated UUID. After the base parse, a repository with no version is
 * backed up, and each deliverable's several confs are merged into one combined conf, found or made
 * by the getConf helpers. Its version values are moved into sub-versions, and the repository is
 * marked version 1. Every load then matches sub-deliverables to confs and moves leftover version
 * values into a sub-version.
 */
package com.torrimex.repository.util;

import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.repository.ValueVersion;
import com.torrimex.repository.impl.DeliverableImpl;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class RepositoryResourceImpl extends XMLResourceImpl {
	
	public RepositoryResourceImpl(URI uri) {
		super(uri);
	}
	
	@Override
	protected void attachedHelper(EObject o) {
		// The else-if chain stops at the first matching type, so an object that matches several of
		// these types is handled by the earliest branch.
		if (o instanceof Repository) {
			if (((Repository)o).getId() == null) {
				((Repository)o).setId(EcoreUtil.generateUUID());
			}
		} else if (o instanceof Conf) {
			if (((Conf)o).getId() == null) {
				((Conf)o).setId(EcoreUtil.generateUUID());
			}
		} else if (o instanceof DeliverableVersion) {
			if (((DeliverableVersion)o).getId() == null) {
				((DeliverableVersion)o).setId(EcoreUtil.generateUUID());
			}
		} else if (o instanceof MainDeliverable) {
			if (((MainDeliverable)o).getId() == null) {
				((MainDeliverable)o).setId(EcoreUtil.generateUUID());
			}
		} else if (o instanceof DeliverablePublication) {
			if (((DeliverablePublication)o).getId() == null) {
				((DeliverablePublication)o).setId(EcoreUtil.generateUUID());
			}
		} else if (o instanceof Deliverable) {
			if (((Deliverable)o).getId() == null) {
				((Deliverable)o).setId(EcoreUtil.generateUUID());
			}
		}
		// Runs after the id is set, so the base attach handling sees the new id.
		super.attachedHelper(o);
	}
	
	@Override
	protected boolean isAttachedDetachedHelperRequired() {
		// Returning true makes EMF call attachedHelper for each attached object; without it no ids
		// would be generated.
		return true;
	}
	
	/**
	 * Linear search by conf code that returns the first match, or null when none matches; confs
	 * with a null code are skipped.
	 */
	private Conf getConf(Repository repo, String name) {
		Conf conf = null;
		for (Conf _conf: repo.getConf()) {
			if (_conf.getConfCode() != null && _conf.getConfCode().equals(name)) {
				conf = _conf;
				break;
			}
		}
		return conf;
	}
	
	private Conf getConf(Repository repo, List<Conf> confs) {
		// Joins parent codes with "_" and drops the trailing one, so confs A and B give "A_B";
		// load calls this only for lists of more than one conf.
		String multiConfName = "";
		for (int i=0; i<confs.size(); i++) {
			Conf parent = confs.get(i);
			multiConfName += parent.getConfCode() + "_";
		}
		multiConfName = multiConfName.substring(0, multiConfName.length()-1);
		
		Conf conf = getConf(repo, multiConfName);
		if (conf != null) {
			// A conf with that name is reused only if its parents are the same objects in the same
			// order; otherwise "A_B_2" is looked up once, with no parent check.
			boolean compare = true;
			if (conf.getParents().size() == confs.size()) {
				for (int i=0; i<confs.size(); i++) {
					if (confs.get(i) != conf.getParents().get(i)) {
						compare = false;
						break;
					}
				}
			} else {
				compare = false;
			}
			if (!compare) {
				multiConfName = multiConfName + "_2";
				conf = getConf(repo, multiConfName);
			}
		}
		// Makes the combined conf with the given confs as parents, in order, and adds it to the
		// repository.
		if (conf == null) {
			conf = RepositoryFactory.eINSTANCE.createConf();
			conf.setConfCode(multiConfName);
			for (int i=0; i<confs.size(); i++) {
				Conf parent = confs.get(i);
				conf.getParents().add(parent);
			}
			repo.getConf().add(conf);
			return conf;
		}
		return conf;
	}
	
	@Override
	public void load(Map<?, ?> options) throws IOException {
		super.load(options);
		// The repository is taken as the first content object of the first root.
		Repository repo = (Repository)getContents().get(0).eContents().get(0);
		
		// A null version marks the old format; setting version 1 at the end stops this upgrade
		// from running again once the file is saved.
		boolean isRepo0 = repo.getVersion() == null;
		if (isRepo0) {
			RepositoryUtils.backupRepoFile(repo);
			
			for (com.torrimex.repository.Process process: repo.getProcess()) {
				for (MainDeliverable deliv: process.getDeliverable()) {
					if (deliv.getConf().size() > 1) {
						Conf conf = getConf(repo, deliv.getConf());
						
						deliv.getConf().clear();
						deliv.getConf().add(conf);
						for (DeliverableVersion v: deliv.getVersion()) {
							// The combined conf's parents are the confs the deliverable had.
							if (conf.getParents().size() > 1) {
								// Gives the version the combined conf code, then moves its values
								// into a new sub-version keyed by that code.
								v.getConfCode().clear();
								v.getConfCode().add(conf.getConfCode());
								if (v.getValue().size() > 0) {
									SubBuildVersion sub = RepositoryFactory.eINSTANCE.createSubBuildVersion();
									sub.setMainConfCode(conf.getConfCode());
									
									v.getConfCode().clear();
									v.getConfCode().add(conf.getConfCode());
									// Values are copied before clearing, so the loop does not walk
									// a list that changes.
									List<ValueVersion> vs = new ArrayList<ValueVersion>(v.getValue());
						    		v.getValue().clear();
						    		for (ValueVersion vv: vs) {
						    			sub.getValue().add(vv);
						    		}
						    		v.getSubVersion().add(sub);
								}
							}
						}
					}
				}
			}
			repo.setVersion(new BigDecimal(1));
		}
		
		for (com.torrimex.repository.Process process: repo.getProcess()) {
			process.getSelectedPackage();
			for (MainDeliverable deliv: process.getDeliverable()) {
				// Adds a sub-deliverable for any conf that has none under its code.
				for (Conf conf: deliv.getConf()) {
					Deliverable dv = deliv.getSubDeliverable(conf.getConfCode());
					if (dv == null) {
						dv = RepositoryFactory.eINSTANCE.createDeliverable();
						deliv.getSubDeliverable().add(dv);
						dv.setConf(conf);
					}
				}
				// Unmatched sub-deliverables are collected first and removed together, to avoid
				// changing the list while iterating it.
				List<Deliverable> toRemove = new ArrayList<Deliverable>();
				for (Deliverable sd: deliv.getSubDeliverable()) {
					if (!deliv.getConf().contains(sd.getConf())) {
						toRemove.add(sd);
					}
				}
				deliv.getSubDeliverable().removeAll(toRemove);
				
				for (Deliverable sd: deliv.getSubDeliverable()) {
					((DeliverableImpl)sd).packageChanged();
				}
				for (DeliverableVersion v: deliv.getVersion()) {
					// Values left directly on a version move to a sub-version under the first
					// conf's code; a deliverable with no conf keeps them.
					if (v.getValue().size() > 0 && deliv.getConf().size() > 0) {
						Conf conf = deliv.getConf().get(0);
						SubBuildVersion sub = RepositoryFactory.eINSTANCE.createSubBuildVersion();
						sub.setMainConfCode(conf.getConfCode());
						
						List<ValueVersion> vs = new ArrayList<ValueVersion>(v.getValue());
			    		v.getValue().clear();
			    		sub.getValue().addAll(vs);
			    		v.getSubVersion().add(sub);
					}
				}
			}
		}
	}
}
