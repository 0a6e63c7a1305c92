package androidx.core.widget;

/** Told when a NestedScrollView scrolled (AppCompat's alert dialog uses it to update its scroll indicators). */
public interface WWWWu48dWWWWu5bcu48d {
    void WWَWWَཻ(NestedScrollView view);
}
