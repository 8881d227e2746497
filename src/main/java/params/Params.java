/*
 * Marker interface with no members, implemented by BasicParams and so by ExtendedParams.
 */
package params;

public interface Params {
}
