/*
 * A dimension value type with no instance state and one shared DEFAULT.
 */
package dimension;

public class Dimension {
    public static final Dimension DEFAULT = new Dimension();
}
