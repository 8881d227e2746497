/*
 * Reference to a resource whose value get returns as Object.
 */
package resource;

public interface ResourceRef {
    Object get();
}
