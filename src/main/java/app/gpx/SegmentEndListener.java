/*
 * Tells the handler a track segment has ended when the element closes; it reads nothing from the
 * state.
 */
package app.gpx;

import android.sax.EndElementListener;

public final class SegmentEndListener implements EndElementListener
{
	public final ParseState state;

	@Override
	public final void end()
	{
		state.handler.endSegment();
	}

	public SegmentEndListener(ParseState state) {
		super();
		this.state = state;
	}
}
