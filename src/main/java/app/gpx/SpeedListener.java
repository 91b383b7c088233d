/*
 * Parses an element's text as a float speed for the current point; non-numeric text throws
 * NumberFormatException.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class SpeedListener implements EndTextElementListener
{
	public final ParseState state;

	@Override
	public final void end(String body)
	{
		state.speed = Float.parseFloat(body);
	}

	public SpeedListener(ParseState state) {
		super();
		this.state = state;
	}
}
