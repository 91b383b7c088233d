/*
 * Four states; TrackRecorder.startStretch sets STARTED and stopStretch sets IDLE.
 */
package app.model;

public enum RecorderState{
	IDLE, 
	PENDING, 
	STARTED, 
	PAUSED;

	RecorderState() {
	}
}
