/*
 * Six status values; recorder stretches start as RECORDING and finish as OK.
 */
package app.model;

public enum TrackStatus{
	OK, 
	RECORDING, 
	CHANGED, 
	OUTDATED, 
	DELETED, 
	INCOMPLETE;

	TrackStatus() {
	}
}
