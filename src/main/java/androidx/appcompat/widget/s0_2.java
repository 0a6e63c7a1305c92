package androidx.appcompat.widget;

/** Seven collaborators held together (the consent graph's request interceptor: app, clock, storage, loader, binding, response, SDK). */
public final class s0_2 {
    public final Object WWWWoඤWWWWoెඤ;
    public final Object WWWWཀྵWWWWࠤཀྵ;
    public final Object WWoၑWWoړၑ;
    public final Object WWWWWກWWWWWȝກ;
    public final Object WWWWຍWWWWોຍ;
    public final Object WWີWWഫີ;
    public final Object WWWWၗWWWW३ၗ;

    public s0_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        WWWWoඤWWWWoెඤ = a;
        WWWWཀྵWWWWࠤཀྵ = b;
        WWoၑWWoړၑ = c;
        WWWWWກWWWWWȝກ = d;
        WWWWຍWWWWોຍ = e;
        WWີWWഫີ = f;
        WWWWၗWWWW३ၗ = g;
    }
}
