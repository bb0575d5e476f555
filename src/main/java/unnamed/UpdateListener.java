/*
 * Event source that receives UpdateEvent objects through handleEvent.
 */
package unnamed;

public interface UpdateListener extends EventSource {

    void handleEvent(UpdateEvent event);
}
