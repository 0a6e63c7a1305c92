package app.billing.ui;

import java.util.List;
import java.util.NoSuchElementException;

public final class ListUtils {
    private ListUtils() {
    }

    /** getAt(1, list): the list's last element (the base price phase of an offer). */
    public static Object getAt(int kind, List<?> list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(list.size() - 1);
    }
}
