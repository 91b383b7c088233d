/*
 * Shared state for one parse: listeners fill in the current point's fields, end listeners read
 * them, and the inherited handler receives the results.
 */
package app.gpx;

import java.io.File;

public class ParseState extends HandlerHolder
{
	public long		startTime;
	public long		time;
	public String	name;
	public double	latitude;
	public double	longitude;
	public float	speed;
	public float	elevation;
	public String	symbol;
	public String	comment;
	public File		file;

	public String	text;

	public boolean	flag;

	public ParseState()
	{
		super();
		this.text = null;
		this.flag = false;
		// The start time defaults to construction time until a start time element replaces it.
		this.startTime = System.currentTimeMillis();
	}

	/**
	 * Called when a new point begins, so values from the previous point don't carry over; absent
	 * values then read as NaN, null or 0.
	 */
	public final void resetPoint()
	{
		this.symbol = null;
		this.comment = null;
		this.name = null;
		this.time = 0;
		this.latitude = Double.NaN;
		this.longitude = Double.NaN;
		this.speed = Float.NaN;
		this.elevation = Float.NaN;
	}
}
