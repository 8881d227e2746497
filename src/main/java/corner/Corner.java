package corner;

/**
 * The corner kind of a shape.
 */
public class Corner {
}
