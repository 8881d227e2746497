/*
 * A Corner subtype for cut corners that adds nothing to Corner.
 */
package material;

import corner.Corner;

public class CutCorner extends Corner {
}
