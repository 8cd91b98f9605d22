package app.lookup;

/**
 * The root of the lookup interfaces; it declares nothing.
 */
public interface BaseLookup {
}
