/*
 * Read access to a servlet's name, its context, and its named init parameters with their names.
 */
package servlet.api;

import java.util.Enumeration;

public interface ServletConfig {
    String getInitParameter(String name);
    Enumeration<String> getInitParameterNames();
    ServletContext getServletContext();
    String getServletName();
}
