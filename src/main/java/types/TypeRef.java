/*
 * Marker interface for type references, implemented by ClassTypeRef.
 */
package types;

public interface TypeRef {
}
