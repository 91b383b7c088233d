/*
 * Empty marker interface that ContextComponent implements and ComponentFactory is typed on.
 */
package app.data.component;

public interface Component {
}
