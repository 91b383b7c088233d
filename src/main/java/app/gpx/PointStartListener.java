/*
 * At the start of each point element, clears the previous point's fields and reads the lat and lon
 * attributes into the shared state.
 */
package app.gpx;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

public final class PointStartListener implements StartElementListener
{
	public final ParseState state;

	@Override
	public final void start(Attributes attributes)
	{
		state.resetPoint();
		// A missing attribute makes getValue return null, and parseDouble then throws.
		state.latitude = Double.parseDouble(attributes.getValue("lat"));
		state.longitude = Double.parseDouble(attributes.getValue("lon"));
	}

	public PointStartListener(ParseState state) {
		super();
		this.state = state;
	}
}
