/*
 * Passes an element's text to the handler's setName at once, without keeping it in the parse
 * state.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class TrackNameListener implements EndTextElementListener
{
	public final ParseState state;

	@Override
	public final void end(String name)
	{
		state.handler.setName(name);
	}

	public TrackNameListener(ParseState state) {
		super();
		this.state = state;
	}
}
