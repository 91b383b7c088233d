/*
 * Gives the parse state a handler field, through which listeners report parsed data.
 */
package app.gpx;

public abstract class HandlerHolder
{
	public GpxHandler handler;
}
