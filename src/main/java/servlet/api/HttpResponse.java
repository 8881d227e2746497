/*
 * Outgoing response contract: status and content type, a byte stream or a character writer that
 * can fail on encoding, and buffer flushing with a committed check.
 */
package servlet.api;

import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

public interface HttpResponse {

    String getCharacterEncoding();

    ResponseOutputStream getOutputStream();

    void setStatus(int code);

    boolean isCommitted();

    void flushBuffer();

    PrintWriter getWriter() throws UnsupportedEncodingException;

    void setContentType(String mimeType);
}
