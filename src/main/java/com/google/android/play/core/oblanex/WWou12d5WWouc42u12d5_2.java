/*
 * Provider that, on each get, builds a new task object from four providers and an instance holder,
 * choosing the concrete type by an int fixed at construction. Some inputs are resolved on the spot
 * and passed as instances, while others are wrapped in a factory built with the constant 5 and a
 * new WrappedProvider and passed on as providers.
 */
package com.google.android.play.core.oblanex;

import internal.InstanceHolder;
import internal.Provider;
import internal.WrappedProvider;

public final class WWou12d5WWouc42u12d5_2 implements Provider {
  /**
   * Set once at construction; 0 picks the first branch, and every other value, not just 1, picks
   * the default branch.
   */
  public final int WWWWoඤWWWWoెඤ;
  public final WrappedProvider WWWWWກWWWWWȝກ;
  public final InstanceHolder WWWWຍWWWWોຍ;
  public final WrappedProvider WWີWWഫີ;
  public final WrappedProvider WWWWཀྵWWWWࠤཀྵ;
  public final WrappedProvider WWoၑWWoړၑ;

  public WWou12d5WWouc42u12d5_2(WrappedProvider firstProvider, InstanceHolder instanceHolder, WrappedProvider secondProvider, WrappedProvider thirdProvider, WrappedProvider fourthProvider, int variant) {
    this.WWWWoඤWWWWoెඤ = variant;
    this.WWWWWກWWWWWȝກ = firstProvider;
    this.WWWWຍWWWWોຍ = instanceHolder;
    this.WWີWWഫີ = secondProvider;
    this.WWWWཀྵWWWWࠤཀྵ = thirdProvider;
    this.WWoၑWWoړၑ = fourthProvider;
  }

  @Override
  public final Object get() {
    // The variant selects which of the two task types is built from the providers.
    switch (this.WWWWoඤWWWWoెඤ) {
      case 0: {
        // Both branches resolve the first and fourth providers on every call, so each get may
        // receive different instances from them.
        Object first = this.WWWWWກWWWWWȝກ.get();
        WWWWu1421WWWWucf1u1421.WWou3ebWWou4c9u3eb_2 holderFactory = new WWWWu1421WWWWucf1u1421.WWou3ebWWou4c9u3eb_2(5, this.WWWWຍWWWWોຍ);
        WrappedProvider holderProvider = new WrappedProvider(holderFactory);
        // In this branch the second provider is wrapped and the third is resolved; the default
        // branch swaps these two.
        WWWWu1421WWWWucf1u1421.WWou3ebWWou4c9u3eb_2 secondFactory = new WWWWu1421WWWWucf1u1421.WWou3ebWWou4c9u3eb_2(5, this.WWີWWഫີ);
        WrappedProvider secondWrapped = new WrappedProvider(secondFactory);
        Object third = this.WWWWཀྵWWWWࠤཀྵ.get();
        Object fourth = this.WWoၑWWoړၑ.get();

        // The casts throw ClassCastException if a provider yields an object of a different type.
        return new WWu12aeWWu1089u12ae_2((WWWWWue81WWWWWu21due81_2) first, holderProvider, secondWrapped, (WWWWu14fdWWWWu3fcu14fd_2) third, (WWWWu1d7fWWWWu774u1d7f_2) fourth);
      }
      default: {
        Object first = this.WWWWWກWWWWWȝກ.get();
        WWWWu1421WWWWucf1u1421.WWou3ebWWou4c9u3eb_2 holderFactory = new WWWWu1421WWWWucf1u1421.WWou3ebWWou4c9u3eb_2(5, this.WWWWຍWWWWોຍ);
        WrappedProvider holderProvider = new WrappedProvider(holderFactory);
        Object second = this.WWີWWഫີ.get();
        WWWWu1421WWWWucf1u1421.WWou3ebWWou4c9u3eb_2 thirdFactory = new WWWWu1421WWWWucf1u1421.WWou3ebWWou4c9u3eb_2(5, this.WWWWཀྵWWWWࠤཀྵ);
        WrappedProvider thirdWrapped = new WrappedProvider(thirdFactory);
        Object fourth = this.WWoၑWWoړၑ.get();

        return new ou1ec8u268u1ec8((WWWWWue81WWWWWu21due81_2) first, holderProvider, (WWWWu188eWWWWu101au188e_2) second, thirdWrapped, (WWWWu14fdWWWWu3fcu14fd_2) fourth);
      }
    }
  }
}
