/*
 * Defers creating a value until invoke() runs. Kinds 0 and 1 pass a Context to one of two
 * companion factory methods, and any other kind passes a UuidGenerator to ProcessDataManagerImpl.
 */
package com.google.firebase.sessions;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class WWWou311WWWouca8u311_2 implements Function0<Object> {
  public final Object WWWWWກWWWWWȝກ;

  // selects which body invoke() runs
  public final int WWWWoඤWWWWoెඤ;

  public WWWou311WWWouca8u311_2(int kind, Object arg) {
    super();
    this.WWWWoඤWWWWoెඤ = kind;
    this.WWWWWກWWWWWȝກ = arg;
  }

  @Override
  public final Object invoke() {
    switch (WWWWoඤWWWWoెඤ) {
      case 0:
        return FirebaseSessionsComponent.MainModule.Companion.WWWWo̐WWWWoȄ̐((Context)WWWWWກWWWWWȝກ);
      case 1:
        return FirebaseSessionsComponent.MainModule.Companion.WWWWͶWWWWᆑͶ((Context)WWWWWກWWWWWȝກ);
      // The argument must match the kind, or the cast throws ClassCastException.
      default:
        return ProcessDataManagerImpl.WWWȏWWWoನ̑((UuidGenerator)WWWWWກWWWWWȝກ);
    }
  }
}
