package app.elevation.state;

/**
 * Marks a view whose elevation state ElevationState keeps; its implementations are Views.
 */
public interface StatefulView {
}
