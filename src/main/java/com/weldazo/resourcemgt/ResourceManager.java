package com.weldazo.resourcemgt;

import com.weldazo.commonlib.Util;

import java.io.InputStream;
import java.net.URL;

/**
 * Finds the program's resources on the class path.
 */
public class ResourceManager {

	private static ResourceManager manager = new ResourceManager();

	private ResourceManager() {
	}

	public static ResourceManager getResourceManager() {
		return manager;
	}

	/**
	 * @return the stream of the resource, or null when there is none
	 */
	public InputStream getResourceStream(String resourcePkgPath) {
		return Util.getResourceAsStream(resourcePkgPath);
	}

	public URL getResourceURL(String resourcePkgPath) {
		return Util.getResource(resourcePkgPath);
	}
}
