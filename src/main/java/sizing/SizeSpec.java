/*
 * Marker interface for size specs, implemented by FixedSizeSpec.
 */
package sizing;

public interface SizeSpec {
}
