package app.events;

/** A request a VM's card passes up to its list screen (VMEventListener.onVMEvent). */
public class VMEvent {
}
