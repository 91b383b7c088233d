package di.core.model.errors;

/**
 * Thrown by a registry that names no class for the key it is asked for.
 */
public final class InstanceNotFoundException extends RuntimeException {
	public InstanceNotFoundException() {
		super("No instance found for the key");
	}
}
