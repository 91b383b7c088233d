/*
 * Forwards an element's text straight to the handler as the description, without storing it in the
 * parse state.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class DescriptionListener implements EndTextElementListener
{
	public final ParseState state;

	@Override
	public final void end(String text)
	{
		state.handler.setDescription(text);
	}

	public DescriptionListener(ParseState state) {
		super();
		this.state = state;
	}
}
