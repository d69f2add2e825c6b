// Stand-in for the engine's catalogue of generic questions (IEngineServerAPIV1_2.get).
package com.zenriza.engine.common;

public enum FunctionType {
	/** Question: delivery name (String, or Map with "name"); answer: Map with "parameters" (name -> Map with "value"). */
	getDeliveryParams
}
