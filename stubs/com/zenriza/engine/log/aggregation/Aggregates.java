// Stand-in for the engine log library's aggregation of statistics over an action tree.
package com.zenriza.engine.log.aggregation;

public class Aggregates {

	private final ActionTree tree;

	public Aggregates(ActionTree tree) {
		this.tree = tree;
	}

	/** Sum of the statistic over the tree's action runs; null when none of them has it. */
	public Long sum(String statName) {
		return sum(tree, statName);
	}

	private static Long sum(ActionTree t, String statName) {
		Long total = t.getReader() == null ? null : t.getReader().getStatistics().get(statName);
		for (ActionTree c : t.getChildren()) {
			Long v = sum(c, statName);
			if (v != null) {
				total = total == null ? v : total + v;
			}
		}
		return total;
	}
}
