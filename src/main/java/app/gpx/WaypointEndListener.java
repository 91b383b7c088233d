/*
 * When a waypoint element ends, passes the current point's position, name, time, symbol and
 * comment to the handler's addWaypoint, without adding a track point.
 */
package app.gpx;

import android.sax.EndElementListener;

public final class WaypointEndListener implements EndElementListener
{
	public final ParseState state;

	@Override
	public final void end()
	{
		state.handler.addWaypoint(
				state.latitude, state.longitude,
				state.name, state.time, state.symbol, state.comment);
	}

	public WaypointEndListener(ParseState state) {
		super();
		this.state = state;
	}
}
