// Stand-in for FirebaseUI's Resource (relocated to data): a sign-in step's state, value or failure.
package data;

public final class ResultState {
    public enum State { SUCCESS, FAILURE, LOADING }

    /**
     * These are plain fields, whereas the getters of FirebaseUI's Resource also mark a result as
     * used; this stub keeps no such flag.
     */
    public final State state;
    public final Object value;
    public final Exception exception;

    private ResultState(State state, Object value, Exception exception) {
        this.state = state;
        this.value = value;
        this.exception = exception;
    }

    public static ResultState forSuccess(Object value) { return new ResultState(State.SUCCESS, value, null); }
    public static ResultState forFailure(Exception e) { return new ResultState(State.FAILURE, null, e); }
    public static ResultState forLoading() { return new ResultState(State.LOADING, null, null); }
}
