/*
 * Copies an element's text into the shared parse state's comment, where later addWaypoint calls
 * read it as the description.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class CommentValueListener implements EndTextElementListener
{
	public final ParseState state;

	@Override
	public final void end(String text)
	{
		state.comment = text;
	}

	public CommentValueListener(ParseState state) {
		super();
		this.state = state;
	}
}
