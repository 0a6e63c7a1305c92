/*
 * Turns a kind code and a target object into task callbacks that forward to static methods of
 * FirebaseRemoteConfig. The kind set at construction decides which body runs and what type the
 * target is cast to.
 */
package com.google.firebase.remoteconfig;

import tasks.DiscoveryController;
import tasks.AuthTask;
import tasks.AuthService;
import tasks.TaskContinuation;

public final class WWWWu30fWWWWu3b2u30f_2 implements TaskContinuation, DiscoveryController {

  // selects which body then(AuthTask) runs
  public final int WWWWoඤWWWWoెඤ;

  public final Object WWWWWກWWWWWȝກ;

  public WWWWu30fWWWWu3b2u30f_2(int kind, Object target) {
    this.WWWWoඤWWWWoెඤ = kind;
    this.WWWWWກWWWWWȝກ = target;
  }

  @Override
  public Object then(AuthTask task) {
    switch (WWWWoඤWWWWoెඤ) {
      case 0:
        return FirebaseRemoteConfig.WWWWo̐WWWWoȄ̐((FirebaseRemoteConfig)WWWWWກWWWWWȝກ, task);
      default:
        return FirebaseRemoteConfig.WWWWϙWWWWეϙ((AuthService)WWWWWກWWWWWȝກ, task);
    }
  }

  /**
   * Ignores the kind and always casts the target to FirebaseRemoteConfig.
   */
  @Override
  public AuthTask then(Object result) {
    return FirebaseRemoteConfig.WWWWӈWWWWीӈ((FirebaseRemoteConfig)WWWWWກWWWWWȝກ, (Void) result);
  }

}
