package di.core;

/**
 * Names of the injector's generated classes.
 */
public final class Names {
	private Names() {
	}

	/** A binary class name as an identifier: a nested class's '$' becomes '_'. */
	public static String toIdentifier(String name) {
		return name.replace('$', '_');
	}
}
