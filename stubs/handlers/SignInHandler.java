// Stand-in for FirebaseUI's SignInKickstarter (relocated to handlers): the sign-in flow's first step.
package handlers;

import viewmodels.ResultViewModel;

public class SignInHandler extends ResultViewModel {}
