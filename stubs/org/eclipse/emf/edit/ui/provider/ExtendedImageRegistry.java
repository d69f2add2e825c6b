// Stands in for org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry (EMF edit.ui is not served for RAP):
// turns the image objects of item providers (URL, EMF URI, ComposedImage, SWT Image, ImageDescriptor) into
// descriptors and images; images are shared per display through JFaceResources, as RAP images belong to a display.
package org.eclipse.emf.edit.ui.provider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

public class ExtendedImageRegistry {

	public static final ExtendedImageRegistry INSTANCE = new ExtendedImageRegistry();

	public static ExtendedImageRegistry getInstance() {
		return INSTANCE;
	}

	public Image getImage(Object object) {
		if (object instanceof Image) {
			return (Image) object;
		}
		ImageDescriptor descriptor = getImageDescriptor(object);
		return descriptor == null ? null : (Image) JFaceResources.getResources().get(descriptor);
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		if (object instanceof ImageDescriptor) {
			return (ImageDescriptor) object;
		}
		if (object instanceof Image) {
			return ImageDescriptor.createFromImage((Image) object);
		}
		if (object instanceof URL) {
			return ImageDescriptor.createFromURL((URL) object);
		}
		if (object instanceof URI) {
			try {
				return ImageDescriptor.createFromURL(new URL(object.toString()));
			} catch (MalformedURLException e) {
				return null;
			}
		}
		if (object instanceof ComposedImage) {
			return compose((ComposedImage) object);
		}
		return null;
	}

	/** Draws the parts of a composed image (base image and overlays) at the points the composed image gives. */
	private ImageDescriptor compose(final ComposedImage composedImage) {
		final List<ImageData> parts = new ArrayList<ImageData>();
		List<ComposedImage.Size> sizes = new ArrayList<ComposedImage.Size>();
		for (Object image : composedImage.getImages()) {
			ImageDescriptor d = getImageDescriptor(image);
			ImageData data = d == null ? null : d.getImageData();
			if (data != null) {
				parts.add(data);
				ComposedImage.Size size = new ComposedImage.Size();
				size.width = data.width;
				size.height = data.height;
				sizes.add(size);
			}
		}
		final ComposedImage.Size size = composedImage.getSize(sizes);
		return new CompositeImageDescriptor() {
			@Override
			protected void drawCompositeImage(int width, int height) {
				Iterator<ComposedImage.Point> points = composedImage.getDrawPoints(size).iterator();
				for (ImageData part : parts) {
					if (points.hasNext()) {
						ComposedImage.Point p = points.next();
						drawImage(part, p.x, p.y);
					}
				}
			}

			@Override
			protected Point getSize() {
				return new Point(size.width, size.height);
			}
		};
	}
}
