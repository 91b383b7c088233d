package app.mvp;

/**
 * Marker for components that a {@link Presenter} can resolve.
 */
public interface Component {
}
