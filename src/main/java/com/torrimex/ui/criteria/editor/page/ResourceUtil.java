/*
 * Serves classpath files through the RAP resource manager: registerIfAbsent registers a file under
 * its own classpath path and returns its URL, and readHtml reads a file as text.
 */
package com.torrimex.ui.criteria.editor.page;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.eclipse.rap.rwt.RWT;

public class ResourceUtil
{
	public static final String REGISTER_PATH = "overlay/";

	public static final String RESOURCES_PATH = "resources/";

	/**
	 * Reads line by line and ends every line with CRLF, whatever separator the file used; for
	 * example "a\nb" becomes "a\r\nb\r\n". I/O errors are rethrown unchecked.
	 */
	public static String readHtml(final ClassLoader classLoader, final String resourcePath)
	{

		final InputStream stream = classLoader.getResourceAsStream(resourcePath);

		final BufferedInputStream bufferedStream = new BufferedInputStream(stream);

		final BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

		final StringBuffer sb = new StringBuffer();
		try
		{

			String line;

			while ((line = reader.readLine()) != null)
				sb.append(line + "\r\n");

		}
		catch (final IOException ioe)
		{
			throw new RuntimeException(ioe);
		}
		finally
		{
			try
			{
				bufferedStream.close();
			}
			catch (final IOException ioe)
			{
				throw new RuntimeException(ioe);
			}
		}

		return sb.toString();

	}

	/**
	 * Returns the location the resource manager reports for a registered name.
	 */
	public static String getURLToResource(final String registerID)
	{
		return RWT.getResourceManager().getLocation(registerID);
	}

	/**
	 * The path is used both to find the file on the classpath and as its registration name; the
	 * URL is returned whether or not this call registered it.
	 */
	public static String registerIfAbsent(final ClassLoader classLoader, final String resourcePath)
	{
		final boolean isRegistered = RWT.getResourceManager().isRegistered(resourcePath);
		if (!isRegistered)
		{
			final InputStream inputStream = classLoader.getResourceAsStream(resourcePath);
			try
			{
				RWT.getResourceManager().register(resourcePath, inputStream);
			}
			finally
			{
				try
				{
					inputStream.close();
				}
				catch (final IOException e)
				{
					e.printStackTrace();
				}
			}
		}

		return ResourceUtil.getURLToResource(resourcePath);
	}

}
