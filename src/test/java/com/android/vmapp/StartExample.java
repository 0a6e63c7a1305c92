package com.android.vmapp;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.vmapp.ui.MainActivity;
import com.android.vmapp.ui.eula.EulaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** The host's part of a start: `mvn -B test -Dtest=StartExample` starts the app, launches MainActivity (accepting the
 * EULA on a first start), prints the texts the screen shows and saves a screenshot to target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult eulaRequest = Shadows.shadowOf(main).getNextStartedActivityForResult();
        if (eulaRequest != null) { // a first start: the EULA, accepted as a new user would
            EulaActivity eula = Robolectric.buildActivity(EulaActivity.class, eulaRequest.intent).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : eula.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    AlertDialog dialog = (AlertDialog) ((DialogFragment) f).requireDialog();
                    print(dialog.getWindow().getDecorView());
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                }
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Shadows.shadowOf(main).receiveResult(eulaRequest.intent, Shadows.shadowOf(eula).getResultCode(), null);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = main.getWindow().getDecorView();
        print(screen);
        save(screen, new File("target/start.png"));
    }

    static void print(View v) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) System.out.println(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }

    static void save(View v, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
