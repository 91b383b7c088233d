/*
 * Tells the handler a track begins as soon as the element opens, ignoring its attributes; an
 * IOException from startTrack is rethrown as IoWrapException.
 */
package app.gpx;

import android.sax.StartElementListener;

import java.io.IOException;

import org.xml.sax.Attributes;

public final class TrackStartListener implements StartElementListener
{
	public final ParseState state;

	@Override
	public final void start(Attributes attributes)
	{
		try {
			state.handler.startTrack();
		} catch (IOException exception) {
			throw new IoWrapException(exception);
		}
	}

	public TrackStartListener(ParseState state) {
		super();
		this.state = state;
	}
}
