/*
 * Servlet event that also carries an attachment object, stored at construction in a public,
 * writable field.
 */
package servlet.api;

public final class AttributeEvent extends ServletEvent {
    public Object attachment;

    public AttributeEvent(ServletContext context, HttpRequest request, Object attachment) {
        super(context, request);
        this.attachment = attachment;
    }
}
