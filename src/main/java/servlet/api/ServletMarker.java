/*
 * Empty interface, the return type of resource lookup and request part access.
 */
package servlet.api;

public interface ServletMarker {
}
