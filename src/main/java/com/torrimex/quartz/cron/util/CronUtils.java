package com.torrimex.quartz.cron.util;

import com.zenriza.engine.common.FunctionType;
import com.zenriza.engine.common.IEngineServerAPIV1_2;
import com.zenriza.engine.log.engine.EngineRegistry;
import com.torrimex.quartz.cron.BasicCronType;
import com.torrimex.quartz.cron.BasicCronTypeMode;
import com.torrimex.quartz.cron.CronFactory;
import com.torrimex.quartz.cron.CronPackage;
import com.torrimex.quartz.cron.CronTrigger;
import com.torrimex.quartz.cron.DailyIntervalTrigger;
import com.torrimex.quartz.cron.Day;
import com.torrimex.quartz.cron.DayCronType;
import com.torrimex.quartz.cron.DayCronTypeMode;
import com.torrimex.quartz.cron.DayOfMonthMode;
import com.torrimex.quartz.cron.DeliveryType;
import com.torrimex.quartz.cron.DocumentRoot;
import com.torrimex.quartz.cron.ExecType;
import com.torrimex.quartz.cron.IntervalUnit;
import com.torrimex.quartz.cron.MonthCronType;
import com.torrimex.quartz.cron.MonthCronTypeMode;
import com.torrimex.quartz.cron.PurgeType;
import com.torrimex.quartz.cron.PurgeUnit;
import com.torrimex.quartz.cron.ScheduleParameter;
import com.torrimex.quartz.cron.parser.CronParser;
import com.torrimex.ui.resource.ResourcePluginTorrimex;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class CronUtils {

	private static ResourceSet initTmpCronResourceSet() {
		ResourceSet resourceSet = new ResourceSetImpl();
		// The "*" key maps every file extension to the cron resource factory, so the temporary
		// ".cron" files load and save with the cron format whatever their name.
		resourceSet
				.getResourceFactoryRegistry()
				.getExtensionToFactoryMap()
				.put("*", new CronResourceFactoryImpl());
		// The package is registered in this resource set only, so its namespace resolves here
		// without relying on any global registry.
		resourceSet
				.getPackageRegistry()
				.put(CronPackage.eNS_URI, CronPackage.eINSTANCE);	
		return resourceSet;
	}
	
	/**
	 * Create a purge cron model in the specified URI
	 * 
	 * @param pUri
	 *            The URI of the .cron file
	 * @return false when the model could not be saved
	 */
	private static boolean createDefaultPurgeEditorModel(URI pUri, String pName,
	        String pHost, int pPort) {
		ResourceSet resourceSet = initTmpCronResourceSet();
		// Creating resources
	    Resource resource = resourceSet.createResource(pUri);
		// Creating root document
	    DocumentRoot documentRoot = CronFactory.eINSTANCE
		    .createDocumentRoot();
	    PurgeType root = CronFactory.eINSTANCE.createPurgeType();
	    // A null or empty name leaves the name unset.
	    if (pName != null && !pName.isEmpty()) {
		root.setName(pName);
	    }
		// Creating trigger
		root.setTrigger(createDefaultCronTrigger());
		// New purge schedules default to the SESSION purge unit.
		root.setPurgeUnit(PurgeUnit.SESSION);
		documentRoot.setPurgeSchedule(root);
	    // Saving
	    resource.getContents().add(documentRoot);
	    // Save failures are printed and give false, so the caller returns no URI.
	    try {
		resource.save(null);
		return true;
	    } catch (FileNotFoundException e) {
		e.printStackTrace();
	    } catch (IOException e) {
		e.printStackTrace();
	    }
	    return false;
	}	
	

	/**
	 * Create a delivery cron model in the specified URI
	 * 
	 * @param pUri
	 *            The URI of the .cron file
	 * @return false when the model could not be saved
	 */
	public static boolean createDefaultScheduleEditorModel(URI pUri, String pName,
		String pHost, int pPort) {
		ResourceSet resourceSet = initTmpCronResourceSet();
		// Creating resources
		Resource resource = resourceSet.createResource(pUri);
		// Creating root document
		DocumentRoot documentRoot = CronFactory.eINSTANCE
		 	.createDocumentRoot();
		DeliveryType root = CronFactory.eINSTANCE.createDeliveryType();
		root.setExecutionType(ExecType.MEMORY);
		if (pName != null && !pName.isEmpty()) {
			root.setName(pName);
		}
	
    	// Any failure while querying the engine is only printed. The schedule is still created and
    	// saved, just without parameters.
    	try {
            IEngineServerAPIV1_2 engine = EngineRegistry.getDefault()
        	    .getEngine(pHost, pPort);
    	
            Map<String,Object> mapAnswer = null;
            Map<String,String> mapDeliv = new HashMap<String,String>();
            mapDeliv.put("name",pName);
            Map<String,Object> mapQuestion = new HashMap<String, Object>();
            // The request first sends the delivery name wrapped in a map. If that throws, it is
            // retried with the bare name. A second failure falls through to the outer catch.
            try {
                mapQuestion.put(FunctionType.getDeliveryParams.name(), mapDeliv);
                mapAnswer = engine.get(mapQuestion);
            } catch (Exception e) {
                // Retry passing the delivery name directly
                mapQuestion = new HashMap<String, Object>();
                mapQuestion.put(FunctionType.getDeliveryParams.name(), pName);
                mapAnswer = engine.get(mapQuestion);
            }

        	if (mapAnswer != null){
            	Map<String,Object> mapParam = (Map<String, Object>) mapAnswer.get(FunctionType.getDeliveryParams.name());
            	if (mapParam != null){
            		Map<String,Object> parameters = (Map<String, Object>) mapParam.get("parameters");
            		// If the answer holds no "parameters" entry, this loop throws and the outer
            		// catch ends the copy. Parameters added before that point are kept.
            		for (String key : parameters.keySet()){
        				ScheduleParameter param = CronFactory.eINSTANCE.createScheduleParameter();
        				param.setName(key);
        				// Each parameter entry is expected to be a map whose "value" entry is a
        				// String. Any other shape throws and stops the copy.
        				param.setValue((String) ((Map<String, Object>)parameters.get(key)).get("value"));
        				// Copied parameters start disabled, so the engine's values are only
        				// applied once a user enables them.
        				param.setIsEnabled(false);
        				root.getParameter().add(param);            		
            		}
            	}
        	}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Creating trigger
		root.setTrigger(createDefaultCronTrigger());
		documentRoot.setDeliverySchedule(root);

		// Saving
		resource.getContents().add(documentRoot);
		// Save failures are printed and give false, so the caller returns no URI.
		try {
		    resource.save(null);
		    return true;
		} catch (FileNotFoundException e) {
		    e.printStackTrace();
		} catch (IOException e) {
		    e.printStackTrace();
		}
		return false;
	}
	
	public static DailyIntervalTrigger createDefaultDailyIntervalTrigger() {
		DailyIntervalTrigger trigger = CronFactory.eINSTANCE.createDailyIntervalTrigger();
		try {
			DatatypeFactory df = DatatypeFactory.newInstance();
			// Times carry no timezone. The default window is 08:00:00 to 18:00:00, every 1 hour,
			// on every day of the week.
			trigger.setStartTimeOfDay(df.newXMLGregorianCalendarTime(8, 0, 0, null, DatatypeConstants.FIELD_UNDEFINED));
			trigger.setEndTimeOfDay(df.newXMLGregorianCalendarTime(18, 0, 0, null, DatatypeConstants.FIELD_UNDEFINED));
			trigger.setInterval(1);
			trigger.setIntervalUnit(IntervalUnit.HOUR);
			trigger.getDayOfWeek().addAll(Day.VALUES);			
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
		}
		return trigger;
	}

	
	/**
	 * Second, minute and hour use SELECTED mode; day, month and year run every day, every month
	 * and every year.
	 */
	public static CronTrigger createDefaultCronTrigger() {
		CronTrigger cronTrigger = CronFactory.eINSTANCE
				.createCronTrigger();

		// Creating BasicCronType
		BasicCronType second = CronFactory.eINSTANCE
				.createBasicCronType();
		second.setMode(BasicCronTypeMode.SELECTED);

		// Creating BasicCronType
		BasicCronType minute = CronFactory.eINSTANCE
				.createBasicCronType();
		minute.setMode(BasicCronTypeMode.SELECTED);

		// Creating BasicCronType
		BasicCronType hour = CronFactory.eINSTANCE
				.createBasicCronType();
		hour.setMode(BasicCronTypeMode.SELECTED);

		// Creating DayCronType
		DayCronType day = CronFactory.eINSTANCE.createDayCronType();
		day.setMode(DayCronTypeMode.DAY_OF_MONTH);
		day.setDayOfMonth(CronFactory.eINSTANCE.createDayOfMonth());
		day.getDayOfMonth().setMode(DayOfMonthMode.EVERY_DAY);
		// A day-of-week object is created too, so both day sub-models exist even though
		// day-of-month mode is active.
		day.setDayOfWeek(CronFactory.eINSTANCE.createDayOfWeek());

		// Creating MonthCronType
		MonthCronType month = CronFactory.eINSTANCE
				.createMonthCronType();
		month.setMode(MonthCronTypeMode.EVERY_MONTH);

		// Creating BasicCronType
		BasicCronType year = CronFactory.eINSTANCE
				.createBasicCronType();
		year.setMode(BasicCronTypeMode.EVERY);

		cronTrigger.setSecond(second);
		cronTrigger.setMinute(minute);
		cronTrigger.setHour(hour);
		cronTrigger.setDay(day);
		cronTrigger.setMonth(month);
		cronTrigger.setYear(year);
		return cronTrigger;
	}	
	
	private static URI createDefaultTemporaryCronFile(String pName,
		String pHost, int pPort) {
		// Generate a UUID for this temporary file
		String fileName = UUID.randomUUID().toString();
		// Check if the tmp folder in Torrimex exists. If it not create it.
		File file = ResourcePluginTorrimex.getDefault().getTorrimexWebAppTemp().append(fileName + ".cron").toFile();
		// The file is removed when the JVM exits.
		file.deleteOnExit();

		// A file already at this path gives null, and callers then write nothing. Otherwise
		// missing parent folders are created first.
		if (!file.exists()) {
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}		
		} else {
			return null;
		}
		return URI.createURI("file:///"
			+ file.getPath());
		

	}	

	public static URI createDefaultTmpScheduleCronFile(String pName,
    	String pHost, int pPort) {
		URI uri = createDefaultTemporaryCronFile(pName, pHost, pPort);
		// Null means no file was prepared, so no model is written, or the model could not be saved.
		if (uri != null && !createDefaultScheduleEditorModel(uri, pName, pHost, pPort)) {
			uri = null;
		}
		return uri;
	}
	
	public static URI createDefaultTmpPurgeCronFile(String pName,
		String pHost, int pPort) {
		URI uri = createDefaultTemporaryCronFile(pName, pHost, pPort);
		if (uri != null && !createDefaultPurgeEditorModel(uri, pName, pHost, pPort)) {
			uri = null;
		}
		return uri;
	}
		
	

	/**
	 * Create and Save Cron Model in a temporary File.
	 * 
	 * @param deliveryName
	 * @param triggerName
	 * @return The URI of this File in Disk
	 */
	public static URI createTemporaryDeliveryCronFile(String deliveryName,
			String triggerName, String pHost, int pPort) {
		// Generate a UUID for this temporary file
		String fileName = UUID.randomUUID().toString();
		// Check if the tmp folder in Torrimex exists. If it not create it.
		File file = ResourcePluginTorrimex.getDefault().getTorrimexWebAppTemp()
				.append(fileName + ".cron").toFile();
		// An existing file at this path gives null and is left untouched.
		if (!file.exists()) {
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			URI uri = URI.createURI("file:///" + file.getPath());
			ResourceSet resourceSet = new ResourceSetImpl();
			resourceSet
					.getResourceFactoryRegistry()
					.getExtensionToFactoryMap()
					.put("*",
							new com.torrimex.quartz.cron.util.CronResourceFactoryImpl());
			resourceSet.getPackageRegistry().put(CronPackage.eNS_URI,
					CronPackage.eINSTANCE);
			Resource resource = resourceSet.createResource(uri);
			DocumentRoot documentRoot = CronFactory.eINSTANCE
					.createDocumentRoot();
			// Creating model
			DeliveryType delivery = CronParser.deliveryToModel(deliveryName,
					triggerName, pHost, pPort);
			documentRoot.setDeliverySchedule(delivery);
			resource.getContents().add(documentRoot);
			try {
				resource.save(null);
				// The URI is returned only after a successful save. Any IO failure returns null.
				return uri;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return null;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}
	
	

	/**
	 * Create and Save Cron Model in a temporary File.
	 * 
	 * @param triggerName
	 * @return The URI of this File in Disk
	 */
	public static URI createTemporaryPurgeCronFile(String triggerName,
			String pHost, int pPort) {
		// Generate a UUID for this temporary file
		String fileName = UUID.randomUUID().toString();
		// Check if the tmp folder in Torrimex exists. If it not create it.
		File file = ResourcePluginTorrimex.getDefault().getTorrimexWebAppTemp()
				.append(fileName + ".cron").toFile();
		if (!file.exists()) {
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			URI uri = URI.createURI("file:///" + file.getPath());
			ResourceSet resourceSet = new ResourceSetImpl();
			resourceSet
					.getResourceFactoryRegistry()
					.getExtensionToFactoryMap()
					.put("*",
							new com.torrimex.quartz.cron.util.CronResourceFactoryImpl());
			resourceSet.getPackageRegistry().put(CronPackage.eNS_URI,
					CronPackage.eINSTANCE);
			Resource resource = resourceSet.createResource(uri);
			DocumentRoot documentRoot = CronFactory.eINSTANCE
					.createDocumentRoot();
			PurgeType purge = CronParser.purgeToModel(triggerName,
					pHost, pPort);
			documentRoot.setPurgeSchedule(purge);
			resource.getContents().add(documentRoot);
			try {
				resource.save(null);
				// The URI is returned only after a successful save. Any IO failure returns null.
				return uri;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return null;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}
}
