package app.delegate;

/** A server answer an auth request keeps for its listener (AuthRequestBase.listenerDelegate). */
public interface ResponseDelegate {
}
