package com.torrimex.ui.tools;

/**
 * Finds the implementation of a type that a fragment supplies: the class named after the type
 * with the suffix "Impl", loaded by the type's class loader and made with its no-arg
 * constructor.
 */
public class ImplementationLoader {

	public static Object newInstance(Class<?> type) {
		String name = type.getName() + "Impl";
		try {
			return type.getClassLoader().loadClass(name).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new RuntimeException("Could not load the implementation " + name + " of " + type.getName(), e);
		}
	}
}
