/*
 * Event whose source comes back from getSourceContext cast to AppContext; a source of any other
 * type makes that call throw ClassCastException.
 */
package servlet.api;

import java.util.EventObject;

public class ContextEvent extends EventObject {
    public ContextEvent(Object source) {
        super(source);
    }

    public context.AppContext getSourceContext(){
        return (context.AppContext)super.getSource();
    }

}
