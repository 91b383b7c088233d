/*
 * Parses an element's text as a float and stores it as the current point's elevation; malformed
 * text makes parseFloat throw NumberFormatException.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class ElevationListener implements EndTextElementListener
{
	public final ParseState state;

	@Override
	public final void end(String body)
	{
		state.elevation = Float.parseFloat(body);
	}

	public ElevationListener(ParseState state) {
		super();
		this.state = state;
	}
}
