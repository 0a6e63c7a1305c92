package app.consent;

/** A consent form presenter: ready is set once a loader has built it for showing. */
public class DialogHost {
    public boolean ready;
}
