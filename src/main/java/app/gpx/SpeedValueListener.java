/*
 * Stores an element's text, parsed as a float, as the current point's speed; malformed text throws
 * NumberFormatException.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class SpeedValueListener implements EndTextElementListener
{
	public final ParseState state;

	@Override
	public final void end(String body)
	{
		state.speed = Float.parseFloat(body);
	}

	public SpeedValueListener(ParseState state) {
		super();
		this.state = state;
	}
}
