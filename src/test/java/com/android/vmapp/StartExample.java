package com.android.vmapp;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.android.vmapp.ui.MainActivity;
import com.android.vmapp.ui.eula.EulaActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import backend.BackendServer;

/** The host's part of a start: `mvn -B test -Dtest=StartExample` starts the backend stand-in (at the vmapp.backend
 * setting), then the app and its manifest's startup provider, launches MainActivity (accepting the EULA on a first
 * start), prints the texts the screen shows and saves a screenshot to target/start.png. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start();
        System.out.println("backend: " + factory.ApiServiceFactory.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class); // Android creates the manifest's providers before the app's first activity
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

    /** Draws the view tree on a plain image: each shown view's own colour (or outline) and each text where it stands.
     * (Robolectric's native graphics can't load SDK 35's system fonts from the pinned native runtime, so the screen is
     * drawn from the views' bounds here.) */
    static void save(View root, File file) throws Exception {
        System.setProperty("java.awt.headless", "true");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(Math.max(1, root.getWidth()),
                Math.max(1, root.getHeight()), java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        draw(root, g);
        javax.imageio.ImageIO.write(image, "png", file);
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    static void draw(View v, java.awt.Graphics2D g) {
        if (!v.isShown()) return;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            g.setColor(new java.awt.Color(((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor(), true));
            g.fillRect(at[0], at[1], v.getWidth(), v.getHeight());
        } else if (v.isClickable()) {
            g.setColor(java.awt.Color.LIGHT_GRAY);
            g.drawRect(at[0], at[1], v.getWidth() - 1, v.getHeight() - 1);
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            TextView t = (TextView) v;
            g.setColor(new java.awt.Color(t.getCurrentTextColor(), true));
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, Math.max(10, (int) t.getTextSize())));
            g.drawString(t.getText().toString(), at[0] + t.getPaddingLeft(), at[1] + (v.getHeight() + (int) t.getTextSize()) / 2);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) draw(((ViewGroup) v).getChildAt(i), g);
    }
}
