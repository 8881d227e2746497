/*
 * Implements Params as a holder of five int values, each final and set once by the constructor;
 * ExtendedParams adds a sixth.
 */
package params;

public class BasicParams implements Params {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;

    public BasicParams(int first, int second, int third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
