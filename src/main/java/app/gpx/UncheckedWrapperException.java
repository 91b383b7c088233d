/*
 * Unchecked exception that carries any throwable, checked or not, as its cause.
 */
package app.gpx;

public class UncheckedWrapperException extends RuntimeException
{
	public UncheckedWrapperException(Throwable inner) {
		super(inner);
	}
}
