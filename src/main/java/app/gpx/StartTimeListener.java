/*
 * Parses the element's text with DateParser.parseTimestamp and replaces the state's start time,
 * which otherwise is construction time.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class StartTimeListener implements EndTextElementListener
{
	public final ParseState state;

	@Override
	public final void end(String body)
	{
		state.startTime = DateParser.parseTimestamp(body);
	}

	public StartTimeListener(ParseState state) {
		super();
		this.state = state;
	}
}
