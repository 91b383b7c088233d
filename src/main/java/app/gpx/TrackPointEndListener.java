/*
 * When a point element ends, reports the gathered fields to the handler twice. First it sends a
 * waypoint with name, time, symbol and comment, then a track point with elevation and speed.
 */
package app.gpx;

import android.sax.EndElementListener;

import java.io.IOException;

public final class TrackPointEndListener implements EndElementListener
{
	public final ParseState state;

	@Override
	public final void end()
	{
		state.handler.addWaypoint(
				state.latitude, state.longitude,
				state.name, state.time, state.symbol, state.comment);
		try {
			state.handler.addTrackPoint(
					state.latitude, state.longitude, state.time,
					state.elevation, state.speed);
		} catch (IOException exception) {
			// The callback can't declare IOException, so it leaves as the unchecked
			// IoWrapException.
			throw new IoWrapException(exception);
		}
	}

	public TrackPointEndListener(ParseState state) {
		super();
		this.state = state;
	}
}
