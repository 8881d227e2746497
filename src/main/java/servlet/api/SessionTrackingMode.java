/*
 * Lists three session tracking modes: COOKIE, URL and SSL.
 */
package servlet.api;

public enum SessionTrackingMode {
   COOKIE,
   URL,
   SSL
}
