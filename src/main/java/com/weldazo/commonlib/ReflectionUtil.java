package com.weldazo.commonlib;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Creates objects, sets fields and calls methods by name, for the Stax readers that fill business
 * objects from XML. Reflection failures are printed, not thrown.
 */
public class ReflectionUtil {

	private ReflectionUtil() {
	}

	public static Object createNewInstance(String className) {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Sets a declared field of any visibility, in the object's class or a superclass. A String value
	 * is converted to the field's type: int, long, boolean or an enum constant of that name.
	 */
	public static void setField(Object object, String fieldName, Object value) {
		try {
			Field field = findField(object.getClass(), fieldName);
			field.setAccessible(true);
			field.set(object, convert(field.getType(), value));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Calls the public method with this name and number of arguments.
	 */
	public static Object callMethod(Object object, String methodName, Object... args) {
		try {
			for (Method method : object.getClass().getMethods()) {
				if (method.getName().equals(methodName) && method.getParameterCount() == args.length) {
					return method.invoke(object, args);
				}
			}
			throw new NoSuchMethodException(object.getClass().getName() + "." + methodName);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static Object callStaticMethod(Class<?> clazz, String methodName) {
		try {
			return clazz.getMethod(methodName).invoke(null);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static Field findField(Class<?> clazz, String fieldName) throws NoSuchFieldException {
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			try {
				return c.getDeclaredField(fieldName);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(clazz.getName() + "." + fieldName);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object convert(Class<?> type, Object value) {
		if (!(value instanceof String) || type == String.class) {
			return value;
		}
		String text = ((String) value).trim();
		if (type == int.class || type == Integer.class) {
			return Integer.valueOf(text);
		}
		if (type == long.class || type == Long.class) {
			return Long.valueOf(text);
		}
		if (type == boolean.class || type == Boolean.class) {
			return Boolean.valueOf(text);
		}
		if (type.isEnum()) {
			return Enum.valueOf((Class<Enum>) type, text);
		}
		return value;
	}
}
