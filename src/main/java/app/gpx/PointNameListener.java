/*
 * Keeps an element's text as the current point's name until a point end listener hands it to
 * addWaypoint.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class PointNameListener implements EndTextElementListener
{
	public final ParseState state;

	@Override
	public final void end(String name) {
		state.name = name;
	}

	public PointNameListener(ParseState state) {
		super();
		this.state = state;
	}
}
