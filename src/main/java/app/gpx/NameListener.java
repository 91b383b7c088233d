/*
 * Forwards an element's text to the handler's setName right away, rather than storing it in the
 * parse state.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class NameListener implements EndTextElementListener
{
	public final ParseState state;

	@Override
	public final void end(String name)
	{
		state.handler.setName(name);
	}

	public NameListener(ParseState state) {
		super();
		this.state = state;
	}
}
