// Stand-in for Firebase Auth's internal reload-user request (relocated to requests): fetches the user's account again.
package requests;

import core.UserRequest;

public class ReloadUserRequest extends UserRequest {}
