/*
 * Passes an element's text directly to the handler's setDescription; nothing is kept in the shared
 * parse state.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class DescriptionValueListener implements EndTextElementListener
{
	public final ParseState state;

	@Override
	public final void end(String text)
	{
		state.handler.setDescription(text);
	}

	public DescriptionValueListener(ParseState state) {
		super();
		this.state = state;
	}
}
