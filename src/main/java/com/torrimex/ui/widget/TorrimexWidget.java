package com.torrimex.ui.widget;

/**
 * A widget that releases its own resources in _dispose(), called when the widget is disposed (see
 * TorrimexWidgetUtils.addDisposeListener).
 */
public interface TorrimexWidget {

	void _dispose();
}
