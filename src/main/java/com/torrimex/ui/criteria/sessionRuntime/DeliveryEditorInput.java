/*
 * Editor input holding a delivery's name, editor id, runtime list and a map from configuration
 * code to parsed DeliveryMapWrapper. The first constructor buffers a delivery binary in memory and
 * parses it, splitting it into one wrapper per code when its configuration code lists several
 * codes separated by spaces. The second constructor fetches a deployed delivery from
 * EngineRegistry for one host and port. Parse or fetch errors are printed and leave the map empty,
 * while the other fields are still set. Equality depends on the editor id alone.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.zenriza.engine.common.delivery.DeliveryBuilder;
import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;
import org.xml.sax.SAXException;

public class DeliveryEditorInput implements IEditorInput {
	private String deliveryName;
	
	private String deliveryEditorId;

	private List<EngineRuntimeHeader> runtimes;

	/**
	 * Constructor for deliveries.
	 * @param deliveryName delivery name
	 * @param deliveryEditorId 
	 * @param runtimes selected runtime 
	 * @param deliveryBinary
	 * @param showOnlyConnectionTab
	 */
	public DeliveryEditorInput(String deliveryName,String deliveryEditorId, List<EngineRuntimeHeader> runtimes, InputStream deliveryBinary,boolean showOnlyConnectionTab) {
		//Ouvre l'éditeur depuis une livraison locale
		// si la livraison contient plusieurs configurations, on les split pour crée les différentes livraisons
		try {
			// The whole stream is copied into memory in 16384-byte chunks, so the same bytes can
			// be parsed more than once below.
			byte[] data = new byte[16384];
			ByteArrayOutputStream baos = new ByteArrayOutputStream( );
			int nRead;
			while ((nRead = deliveryBinary.read(data, 0, data.length)) != -1) {
				baos.write(data, 0, nRead);
			}
			
			ByteArrayInputStream buffer = new ByteArrayInputStream(baos.toByteArray());
			
			DeliveryMapWrapper firstWrapper = new DeliveryMapWrapper(buffer);		
			String configurationCodes = firstWrapper.getConfigurationCode();
			// A code containing a space means several configurations: "DEV PROD" yields entries
			// keyed "DEV" and "PROD", each rebuilt by DeliveryBuilder from the full buffer, and
			// firstWrapper itself is not stored.
			if (configurationCodes != null && configurationCodes.contains(" ")){
				for (String conf : configurationCodes.split(" ")) {
					// No mark is set, so reset() returns to byte 0; without it each later build
					// would read an already consumed buffer.
					buffer.reset();
					DeliveryBuilder deliveryBuilder = new DeliveryBuilder(conf);
					this.deliveryWrapper.put(conf, new DeliveryMapWrapper(deliveryBuilder.pipedBuild(buffer)));
				}
			}else if (configurationCodes != null){
				this.deliveryWrapper .put(configurationCodes,firstWrapper);				
			}else{ 
				// A delivery without a configuration code is stored under the key "default".
				this.deliveryWrapper.put("default",firstWrapper);	
			}
			
		} catch (SAXException e) {
			// An unreadable binary leaves the map empty, and DeliveryFormEditor then refuses the input.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// These are assigned after the try, so they are set even when parsing failed.
		this.deliveryName = deliveryName;
		this.deliveryEditorId = deliveryEditorId;
		this.runtimes = runtimes;
		this.showOnlyConnectionTab = showOnlyConnectionTab;
	}
	
	/**
	 * Constructor for deployed delivery
	 * 
	 * @param deliveryName
	 * @param deliveryEditorId
	 * @param name
	 * @param port
	 * @param host
	 */
	public DeliveryEditorInput(String deliveryName,String deliveryEditorId,String name, int port, String host) {

		this.deliveryName = deliveryName;
		this.deliveryEditorId = deliveryEditorId;
		// A deployed delivery gets a single runtime, built from the given name, host and port.
		this.runtimes = new ArrayList<EngineRuntimeHeader>();
		this.runtimes.add(new EngineRuntimeHeader(name, host, port));
		this.showOnlyConnectionTab = false;
		try {
			DeliveryMapWrapper deliv = EngineRegistry.getDefault().getDelivery(host, port, deliveryName);
			// This uses the same keying rule as the first constructor: the configuration code, or
			// "default" when it is null.
			this.deliveryWrapper.put((deliv.getConfigurationCode() != null) ? deliv.getConfigurationCode() : "default" ,deliv);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Field initializers run before either constructor body, so this map already exists when the
	 * constructors fill it, even though it is declared below them.
	 */
	private Map<String,DeliveryMapWrapper> deliveryWrapper = new HashMap<String,DeliveryMapWrapper>();
	private boolean showOnlyConnectionTab;


	
	public boolean isShowOnlyConnectionTab() {
		return showOnlyConnectionTab;
	}

	public List<EngineRuntimeHeader> getRuntimes() {
		return runtimes;
	}

	/**
	 * @return the deliveryWrapper
	 */
	public Map<String,DeliveryMapWrapper> getDeliveryWrapper() {
		return this.deliveryWrapper ;
	}

	/**
	 * @return the deliveryEditorId
	 */
	public String getDeliveryEditorId() {
		return deliveryEditorId;
	}

	/**
	 * Returning false keeps the workbench from listing this input among recently opened editors,
	 * and the null persistable means it is not restored in a later session.
	 */
	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return deliveryName;
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return deliveryName;
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DeliveryEditorInput other = (DeliveryEditorInput) obj;
		// Two inputs with the same editor id are equal whatever their delivery or runtimes.
		if (!this.getDeliveryEditorId().equals(other.getDeliveryEditorId()))
			return false;
		return true;
	}




}
