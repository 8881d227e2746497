/*
 * A Corner subtype for round corners that adds nothing to Corner.
 */
package material;

import corner.Corner;

public class RoundCorner extends Corner {
}
