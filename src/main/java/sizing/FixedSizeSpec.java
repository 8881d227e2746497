/*
 * SizeSpec holding a fixed width and height, each a Dimension.
 */
package sizing;

import dimension.Dimension;

public class FixedSizeSpec implements SizeSpec {
    public final Dimension width;
    public final Dimension height;

    public FixedSizeSpec(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }
}
