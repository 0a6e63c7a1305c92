package events;

/** A VM's own event bus: greenrobot's EventBus under the member names the app calls. */
public class EventBus extends org.greenrobot.eventbus.EventBus {
    public void postEvent(Object event) {
        post(event);
    }

    public void WWWWҍWWWWּҍ(Object event) {
        postSticky(event);
    }

    public <T> T get(Class<T> eventType) {
        return getStickyEvent(eventType);
    }
}
