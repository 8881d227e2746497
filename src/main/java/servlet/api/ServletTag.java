/*
 * Empty interface declaring no members.
 */
package servlet.api;

public interface ServletTag {
}
