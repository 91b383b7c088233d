/*
 * Listens to both ends of an element. At the start it clears the current point's fields and calls
 * setLink with a null URL and type; at the end it tells the handler the track has ended.
 */
package app.gpx;

import android.sax.ElementListener;

import java.io.IOException;

import org.xml.sax.Attributes;

public class LinkStartListener implements ElementListener
{
	public final ParseState state;

	@Override
	public void start(Attributes attributes)
	{
		state.resetPoint();
		try {
			state.handler.setLink(null, null);
		} catch (IOException exception) {
			throw new IoWrapException(exception);
		}
	}

	@Override
	public void end() {
		state.handler.endTrack();
	}

	public LinkStartListener(ParseState state) {
		super();
		this.state = state;
	}
}
