/*
 * A drawing cache that owns one CacheHolder and an int size.
 */
package drawing;

public class DrawingCache {
    public final CacheHolder holder = new CacheHolder();
    public int size;
}
