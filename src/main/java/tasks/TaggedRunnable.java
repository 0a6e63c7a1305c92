package tasks;

import app.ads2.TaggedHandler;

/**
 * Small jobs posted to the main thread, chosen by kind. Kind 26: tells the billing client's connection
 * listener that the service disconnected (the TaggedHandler's other slot holds the client).
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object first;

    public TaggedRunnable(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public void run() {
        com.android.billingclient.api.WWWWu376WWWWu1191u376_2 client =
                (com.android.billingclient.api.WWWWu376WWWWu1191u376_2) ((TaggedHandler) first).other;
        if (client.WWWWຍWWWWોຍ != null) {
            client.WWWWຍWWWWોຍ.WWoϫWWoӉϫ();
        }
    }
}
