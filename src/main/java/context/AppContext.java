package context;

import servlet.api.ServletContext;

/**
 * The application's servlet context.
 */
public interface AppContext extends ServletContext {
}
