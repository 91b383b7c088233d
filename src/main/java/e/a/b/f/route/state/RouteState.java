/*
 * Five route recording states: start, cancel, pause, stop and resume.
 */
package e.a.b.f.route.state;

public enum RouteState {
    START,
    CANCEL,
    PAUSE,
    STOP,
    RESUME
}
