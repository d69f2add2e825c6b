/*
 * Runs the selected delivery on its runtime: the host, port and name are read from the selected
 * delivery and passed to the delivery utility, together with the delivery configuration the engine
 * registry holds for that host, port and name.
 */
package com.torrimex.ui.navigator.internal.actions;

import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.ui.utils.DeliveryUtils;
import com.torrimex.ui.navigator.internal.data.DataModel;

import org.eclipse.jface.action.IAction;

public class ExecuteDelivery extends AbstractAction {
	@Override
	public void run(IAction action) {
		// Any other selection does nothing.
		if (selectedItem instanceof DataModel.OwnDelivery) {
			DataModel.OwnDelivery delivery = (DataModel.OwnDelivery) selectedItem;
			DataModel.OwnRuntime runtime = delivery.getRuntime();
			String host = runtime.getHost();
			int port = runtime.getPort();
			String deliveryName = delivery.getName(); 
			DeliveryUtils.executeDelivery(
					host,
					port,
					deliveryName,
					null, 
					null,
					EngineRegistry.getDefault().getDeliveryConfiguration(
							host,
							port,
							deliveryName));
		}
	}
}
