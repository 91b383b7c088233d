/*
 * Presenter contract that adds nothing beyond BundleConsumer.
 */
package app.route.editor;

public interface RecordContract extends app.mvp.BundleConsumer {
}
