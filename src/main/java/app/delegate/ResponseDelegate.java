package app.delegate;

import android.content.Context;

import androidx.appcompat.widget.s0_2;

import app.consent.ConsentForm;
import app.consent.InnerProvider;
import app.parcel.CreatorHolder;

/**
 * A server answer an auth request keeps for its listener (AuthRequestBase.listenerDelegate); in the consent
 * graph, a provider over three others: kind 10 gives the consent information of the application the
 * interceptor (second) holds; kind 9 (SDK, dispatcher, storage) is the response binding the interceptor keeps.
 */
public class ResponseDelegate implements InnerProvider {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResponseDelegate(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object get() {
        s0_2 interceptor = (s0_2) second;
        Context app = (Context) ((CreatorHolder) interceptor.WWWWoඤWWWWoెඤ).target;
        return new ConsentForm(app);
    }
}
