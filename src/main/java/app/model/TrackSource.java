/*
 * Five track sources; TrackBuilder marks every track it builds as IMPORTED.
 */
package app.model;

public enum TrackSource{
	RECORDED, 
	IMPORTED, 
	GR, 
	PR, 
	SL;

	TrackSource() {
	}
}
