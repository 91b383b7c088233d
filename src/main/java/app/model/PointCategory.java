/*
 * Nineteen point categories; TrackBuilder tags every waypoint it reads as VIEWS.
 */
package app.model;

public enum PointCategory{
	VIEWS, 
	SUMMIT, 
	CROSS, 
	WATER, 
	BUILDING, 
	NATURE, 
	WATERFALL, 
	BRIDGE, 
	CAVE, 
	PARKING, 
	STATION, 
	REFUGE, 
	CAMPING, 
	PICNIC, 
	LANDFORM, 
	ALERT, 
	OTHER, 
	IMAGE, 
	PAUSE;

	PointCategory() {
	}
}
