/*
 * Reads an element's text as the current point's elevation in the shared state; text that isn't a
 * float throws NumberFormatException.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class ElevationValueListener implements EndTextElementListener
{
	public final ParseState state;

	@Override
	public final void end(String text)
	{
		state.elevation = Float.parseFloat(text);
	}

	public ElevationValueListener(ParseState state) {
		super();
		this.state = state;
	}
}
