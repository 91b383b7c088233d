package app.config;

/**
 * Told when a recording starts and stops (the app keeps its recording service in the foreground
 * meanwhile); JalbeToApplication implements it.
 */
public interface Listener {
    void onStart();

    void onStop();
}
