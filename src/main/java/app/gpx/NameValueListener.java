/*
 * Stores an element's text as the current point's name, which the point end listeners pass to
 * addWaypoint.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class NameValueListener implements EndTextElementListener
{
	public final ParseState state;

	@Override
	public final void end(String name) {
		state.name = name;
	}

	public NameValueListener(ParseState state) {
		super();
		this.state = state;
	}
}
