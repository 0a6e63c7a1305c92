// Stand-in for FirebaseUI's TroubleSigningInFragment (relocated to app.auth.email): offers to resend the sign-in e-mail given in its arguments.
package app.auth.email;

import androidx.fragment.app.Fragment;

public class EmailPromptFragment extends Fragment {}
