/*
 * Parses an element's text with DateParser.parseTimestamp into the current point's time, later
 * passed to the handler.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class TimeListener implements EndTextElementListener
{
	public final ParseState state;

	@Override
	public final void end(String body)
	{
		state.time = DateParser.parseTimestamp(body);
	}

	public TimeListener(ParseState state) {
		super();
		this.state = state;
	}
}
