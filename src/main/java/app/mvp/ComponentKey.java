package app.mvp;

/**
 * View interface of the page. Primary an empty marker interface.
 */
public interface ComponentKey {
}
