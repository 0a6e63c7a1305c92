/*
 * Exercises VMPhoneActivity for a VM that VMStartRunnable starts in-process. Each row opens a
 * dialog whose positive button checks the phone number. On a bad number it shows an error and
 * stays open; otherwise it dismisses and reports in a snackbar. The carrier row's dialog starts
 * CarrierListActivity for a result, and its positive button writes the carrier values and the SPN
 * into the VM's config. openRunningVm must run first, since it sets the shared screen field;
 * tearDown resets the VM manager.
 */
package com.android.vmapp.ui.vm.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.vmapp.ui.vm.carrier.CarrierListActivity;
import com.android.vmapp.vm.VMScreensTest;
import com.android.vmcore.VMInstance;
import com.android.vmcore.VMManager;
import com.android.vmcore.VMStartRunnable;
import com.clone.android.dual.space.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The Phone screen of a running VM sends it a text and a call; a number that isn't one keeps the dialog open. */
@RunWith(RobolectricTestRunner.class)
public class PhoneScreenTest {
    private VMPhoneActivity screen;

    @After
    public void tearDown() {
        VMManager.reset();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the dialog of the row [row], fills it and presses its positive button. */
    private AlertDialog send(int row, String number, String content) {
        // Rows are looked up by their title string resource id, which the screen uses as each
        // row's view id.
        screen.findViewById(row).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.phone_input)).setText(number);
        // A null content leaves the content field untouched, as for the dial row.
        if (content != null) {
            ((EditText) dialog.findViewById(R.id.content_input)).setText(content);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    /**
     * A sent dialog is dismissed, and the snackbar text found in the window's decor view equals
     * the given tips string.
     */
    private void assertSent(AlertDialog dialog, int tips) {
        assertFalse(dialog.isShowing());
        TextView bar = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals(screen.getString(tips), bar.getText().toString());
    }

    private VMInstance openRunningVm() {
        VMInstance vm = VMScreensTest.startableVm("Work");
        // Runs the start on the test thread, so the VM's status is already 7 on the next line with
        // no polling.
        new VMStartRunnable(vm, vm.getRomConfig(), false).run();
        assertEquals(7, vm.status);
        screen = Robolectric.buildActivity(VMPhoneActivity.class,
                new Intent(vm.app, VMPhoneActivity.class).putExtra("", vm.config.id)).setup().get();
        idle();
        return vm;
    }

    @Test
    public void smsAndCallReachTheMessageBarAndAnInvalidNumberIsRefused() {
        openRunningVm();

        AlertDialog invalid = send(R.string.vm_pref_title_phone_sim_sms, "abc", "hi");
        TextInputLayout phone = invalid.findViewById(R.id.phone_layout);
        // "abc" fails the check: the error shows on the phone input layout and the dialog stays
        // open, so the test dismisses it before the next send.
        assertEquals(screen.getString(R.string.phone_number_invalid_tips), String.valueOf(phone.getError()));
        assertTrue(invalid.isShowing());
        invalid.dismiss();

        // "+15550100" passes; SMS and call each close their dialog and show their own tips text.
        assertSent(send(R.string.vm_pref_title_phone_sim_sms, "+15550100", "hi"), R.string.sms_sent_tips);
        assertSent(send(R.string.vm_pref_title_phone_sim_dial, "+15550100", null), R.string.call_made_tips);
    }

    @Test
    public void carrierRowOpensTheCarrierListAndSavesThePickedCarrier() {
        VMInstance vm = openRunningVm();
        screen.findViewById(R.string.vm_pref_title_phone_sim_carrier).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.carrier_input).performClick();
        // The carrier field starts CarrierListActivity for a result instead of taking typed text;
        // the list is then built from that intent to show that it opens.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CarrierListActivity.class.getName(), picker.intent.getComponent().getClassName());
        Robolectric.buildActivity(CarrierListActivity.class, picker.intent).setup();

        // The list's pick: its extras' keys are hidden (""), so the four values come back as one.
        Shadows.shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("", "310260"));
        ((EditText) dialog.findViewById(R.id.spn_input)).setText("Guest Mobile");
        // Pressing OK stores the picked value in mccMnc and the typed SPN in vm.config, and sets
        // the phone fragment's bridgepending flag.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("310260", vm.config.mccMnc);
        assertEquals("Guest Mobile", vm.config.spn);
        assertTrue(screen.phoneFragment.bridgepending);
    }

    @Test
    public void backingOutOfTheCarrierListLeavesTheDialogAsItWas() {
        VMInstance vm = openRunningVm();
        // A carrier already in the config shows in the field as mccMnc and carrierName joined by a
        // space, here "310260 Home".
        vm.config.carrierName = "Home";
        vm.config.mccMnc = "310260";
        screen.findViewById(R.string.vm_pref_title_phone_sim_carrier).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText carrier = dialog.findViewById(R.id.carrier_input);
        ((EditText) dialog.findViewById(R.id.spn_input)).setText("Typed");
        carrier.performClick();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(screen).getNextStartedActivityForResult();

        // A cancelled result with no data must leave the dialog showing and the carrier field
        // unchanged.
        Shadows.shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(dialog.isShowing());
        assertEquals("310260 Home", carrier.getText().toString());
        // OK still saves what was typed in the SPN field before the picker opened.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Typed", vm.config.spn);
    }
}
