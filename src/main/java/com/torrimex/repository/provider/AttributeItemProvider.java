package com.torrimex.repository.provider;

import com.torrimex.repository.Attribute;
import com.torrimex.repository.presentation.RepositoryEditorPlugin;

import java.util.Arrays;

import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The icons of the metadata attributes.
 */
public class AttributeItemProvider {

	/**
	 * The icon of the attribute's type (a password or any other value), with the warning overlay
	 * when warning is true.
	 */
	public static Object getImage(Attribute attr, boolean warning) {
		Object image = AbstractUIPlugin.imageDescriptorFromPlugin(RepositoryEditorPlugin.PLUGIN_ID,
				"icons/full/obj16/" + ("password".equals(attr.getType()) ? "PasswordAttribute" : "Attribute") + ".png");
		if (warning) {
			image = new ComposedImage(Arrays.asList(image, AbstractUIPlugin.imageDescriptorFromPlugin(
					RepositoryEditorPlugin.PLUGIN_ID, "icons/full/ovr16/Warning.png")));
		}
		return image;
	}
}
