/*
 * TypeRef backed by a Java Class, which getJavaClass returns as given.
 */
package reflect;

import types.TypeRef;

public class ClassTypeRef implements TypeRef {
    private final Class<?> javaClass;

    public ClassTypeRef(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    public Class<?> getJavaClass() {
        return javaClass;
    }
}
