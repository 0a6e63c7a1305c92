package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.consent.Checks;
import app.emoji.TaskRunnable;
import app.auth2.TypedHolder;
import app.licenses.StringDecoder;
import app.settings.HwInfoPreferenceFragment;
import app.settings.SettingsFragment;
import app.settings.license.TaggedDispatcher;

import com.android.libadb.ui.AdbActivationTutorialActivity;
import com.android.vmapp.ui.base.BaseActivity;
import com.android.vmapp.ui.billing.BillingActivity;
import com.android.vmapp.ui.vm.add.ImportsActivity;
import com.android.vmapp.vm.VMDisplayActivity;
import com.android.vmcore.CleanupTask;
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2;
import com.clone.android.dual.space.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import intents.ActivityLauncher;
import intents.ChatEvent;
import com.google.android.material.snackbar.Snackbar;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (kind) {
            case 0:
                ((SaveInstanceAction) target).invoke();
                break;
            case 1:
                ((DeferredAction) target).invoke();
                break;
            case 2:
                ImportsActivity importsActivity =  (ImportsActivity) target;
                FloatingActionButton button = importsActivity.button;
                Intent pickIntent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
                pickIntent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
                pickIntent.setType(StringDecoder.decode(new byte[] {}, new byte[] {}));
                pickIntent.addCategory(StringDecoder.decode(new byte[] {}, new byte[] {}));
                try {
                    importsActivity.startActivityForResult(pickIntent, 100);
                } catch (Throwable e) {

                    Snackbar bar = Snackbar.make(button, R.string.open_file_browser_failed_tips, -1);
                    bar.setAnchorView(button);
                    bar.show();
                    Checks.reportFailure();
                }
                break;
            case 3:
                HwInfoPreferenceFragment preferenceFragment = (HwInfoPreferenceFragment) target;
                preferenceFragment.valid = true;
                if (preferenceFragment.vmInstance == null) {
                    if (preferenceFragment.getActivity() instanceof BaseActivity) {
                        preferenceFragment.vmInstance = ((BaseActivity) preferenceFragment.getActivity()).vmInstance;
                    }
                }
                preferenceFragment.vmInstance.getHandler().post(new CleanupTask(preferenceFragment.vmInstance, 1));
                break;
            case 4:
                Context context = ((SettingsFragment) target).getContext();
                String name = StringDecoder.decode(new byte[] {}, new byte[] {});
                String[] names = new String[] { name };
                ArrayList<String> al = ChatEvent.toArrayList(names);
                Activity findActivity = ChatEvent.findActivity(context);
                if (findActivity != null) {
                    Intent intent = ChatEvent.createIntent(findActivity, al);
                    TaggedDispatcher taggedDispatcher = new TaggedDispatcher(22, findActivity);
                    ActivityLauncher.startForResult(taggedDispatcher, intent, 1025);
                } else {
                    Intent intent = ChatEvent.createIntent(context, al);
                    TypedHolder typedHolder = new TypedHolder(28, context);
                    ActivityLauncher.start(typedHolder, intent);
                }
                break;
            case 5:
                int tutorialIndex = AdbActivationTutorialActivity.tutorialIndex;
                final AdbActivationTutorialActivity tutorialActivity = (AdbActivationTutorialActivity) target;

                try {
                    Intent tutorialIntent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    tutorialIntent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), tutorialActivity.getPackageName());
                    tutorialActivity.startActivity(tutorialIntent);
                } catch (Exception e) {
                    // A failure to start is ignored.
                }

                break;
            case 6:
                String text = (String) target;
                String title = VMDisplayActivity.title;
                try {
                    WWu64eWWuf7bu64e_2.WWWWϙWWWWეϙ(text);
                } catch (Throwable e) {

                    e.printStackTrace();
                }
                break;
            case 7:
                int billingMode = BillingActivity.DEFAULT_MODE;
                ((TaskRunnable) target).run();
                break;
            default:
                Activity hostActivity = (FragmentActivity) target;
                hostActivity.startActivity(new Intent(hostActivity, BillingActivity.class));
        }
    }
}
