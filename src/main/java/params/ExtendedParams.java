/*
 * Adds a sixth final int to the five that BasicParams holds and passes those five to super.
 */
package params;

public class ExtendedParams extends BasicParams {
    public final int sixth;

    public ExtendedParams(int first, int second, int third, int fourth, int fifth, int sixth) {
        super(first, second, third, fourth, fifth);
        this.sixth = sixth;
    }
}
