package app.billing.ui;

/** One row of the plan list: an offer (subscription or one-time) and whether it is the chosen one. */
public final class SelectableItem {
    public Object value;
    public boolean selected;
}
