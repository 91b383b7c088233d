/*
 * Saves an element's text as the current point's comment, which the point end listeners pass to
 * addWaypoint as its description.
 */
package app.gpx;

import android.sax.EndTextElementListener;

public final class CommentListener implements EndTextElementListener
{
	public final ParseState state;

	@Override
	public final void end(String body)
	{
		state.comment = body;
	}

	public CommentListener(ParseState state) {
		super();
		this.state = state;
	}
}
