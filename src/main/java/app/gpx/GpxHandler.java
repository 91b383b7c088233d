/*
 * Receives parsed GPX data: listeners call it with names, descriptions and track boundaries, and
 * report each point as a waypoint, a track point or both. setLink, startTrack and addTrackPoint
 * may throw IOException, which the listeners rethrow wrapped in IoWrapException.
 */
package app.gpx;

import java.io.IOException;

public interface GpxHandler
{
	public abstract	void	setName(String name);
	public abstract	void	setDescription(String description);
	public abstract	void	setLink(String url, String type) throws IOException;

	public abstract	void	startTrack() throws IOException;
	public abstract	void	endSegment();
	public abstract	void	endTrack();

	public abstract	void	addTrackPoint(
			double latitude, double longitude, long time,
			float elevation, float speed) throws IOException;
	public abstract	void	addWaypoint(
			double latitude, double longitude, String name,
			long time, String type, String description);
}
