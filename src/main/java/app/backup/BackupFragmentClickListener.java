/*
 * Handles a click on one of two backup choices. Index 0 sets the second FormState argument to true
 * and any other index sets it to false. In both cases the state held in the view model's events
 * repository is replaced atomically.
 */
package app.backup;

import android.view.View;

import com.android.vmapp.ui.vm.backup.VMBackupFragment1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BackupFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final VMBackupFragment1 fragment;


    public BackupFragmentClickListener(final VMBackupFragment1 fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {

        switch (this.index){

            case 0:{
                final BackupRestoreViewModel viewModel = (BackupRestoreViewModel)this.fragment.getViewModel();
                MutableStateFlow pointsRepository;
                Object value;
                FormState formState;
                // Retry until the updated state is stored without a concurrent change
                do {
                    pointsRepository = viewModel.events;
                    value = pointsRepository.getValue();
                    formState = (FormState)value;
                } while (!pointsRepository.compareAndSet(value, FormState.copy(formState, null, true, null, false, null, null, null, null, null, null, 1021)));
                break;
            }

            default:{

                final BackupRestoreViewModel viewModel = (BackupRestoreViewModel)this.fragment.getViewModel();
                MutableStateFlow pointsRepository;
                Object value;
                FormState formState;
                do {
                    pointsRepository = viewModel.events;
                    value = pointsRepository.getValue();
                    formState = (FormState)value;
                } while (!pointsRepository.compareAndSet(value, FormState.copy(formState, null, false, null, false, null, null, null, null, null, null, 1021)));
                break;
            }
        }
    }
}
