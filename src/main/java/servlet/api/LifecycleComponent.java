/*
 * Component driven through separate init, start and destroy calls.
 */
package servlet.api;

public interface LifecycleComponent {
    void init();
    void start();
    void destroy();
}
