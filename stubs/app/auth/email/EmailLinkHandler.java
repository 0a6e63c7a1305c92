// Stand-in for FirebaseUI's EmailLinkFragment (relocated to app.auth.email): the "check your e-mail" step; [host] is the screen it is attached to.
package app.auth.email;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class EmailLinkHandler extends Fragment {
    public Object host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = context;
    }
}
