package com.torrimex.ui.widget;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class TorrimexWidgetUtils {

	/** Calls the widget's _dispose() when it is disposed; the argument must be an SWT Widget. */
	public static void addDisposeListener(final TorrimexWidget widget) {
		((Widget) widget).addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent event) {
				widget._dispose();
			}
		});
	}

	/** The height in pixels of one line of the text's font. */
	public static int getTextLineHeight(Text text) {
		return text.getLineHeight();
	}
}
