/*
 * Unchecked wrapper that lets listener callbacks, which declare no checked exceptions, pass on an
 * IOException.
 */
package app.gpx;

public class IoWrapException extends RuntimeException
{
	public IoWrapException(Exception exception) {
		super(exception);
	}
}
