/*
 * An AuthCallback that forwards invokeAction to one of four CrashlyticsWorker static methods,
 * chosen by a code fixed at construction. It passes the stored Callable and the incoming AuthTask
 * and returns that method's result.
 */
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.Callable;

import auth.AuthCallback;
import auth.AuthTask;

public final class WWWWu30fWWWWu3b2u30f_2 implements AuthCallback {
    public final int WWWWoඤWWWWoెඤ;
    public final Callable WWWWWກWWWWWȝກ;

    public WWWWu30fWWWWu3b2u30f_2(Callable callable, int id) {
        this.WWWWoඤWWWWoెඤ = id;
        this.WWWWWກWWWWWȝກ = callable;
    }

    @Override
    public final Object invokeAction(AuthTask authTask) {
        // Codes 0, 1 and 2 have cases, and every other value, negatives included, takes the
        // default branch.
        switch (this.WWWWoඤWWWWoెඤ) {
            case 0:
                return CrashlyticsWorker.WWWWo̐WWWWoȄ̐(this.WWWWWກWWWWWȝກ, authTask);
            case 1:
                return CrashlyticsWorker.WWWWҍWWWWּҍ(this.WWWWWກWWWWWȝກ, authTask);
            case 2:
                return CrashlyticsWorker.WWWW̏WWWWβ̏(this.WWWWWກWWWWWȝກ, authTask);
            default:
                return CrashlyticsWorker.WWoϫWWoӉϫ(this.WWWWWກWWWWWȝກ, authTask);
        }
    }
}
