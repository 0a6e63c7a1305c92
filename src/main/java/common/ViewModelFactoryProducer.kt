package common

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.android.vmapp.VMApp
import app.backup.BackupViewModel
import app.flags.CountryViewModel
import app.flags.FlagViewModel
import app.privacy.PrivacyAddViewModel
import com.android.vmapp.ui.points.PointsViewModel

// The view-model factory a screen asks for: kind 1 = the watch-ad screen's PointsViewModel, 7 = the backup list's BackupViewModel,
// 8 = the carrier list's FlagViewModel, 9 = the country picker's CountryViewModel, 11 = the privacy add screen's view model.
class ViewModelFactoryProducer(val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewModelFactory {
        when (kind) {
            1 -> initializer { PointsViewModel(VMApp.instance) }
            7 -> initializer { BackupViewModel(VMApp.instance) }
            8 -> initializer { FlagViewModel(VMApp.instance) }
            9 -> initializer { CountryViewModel(VMApp.instance) }
            11 -> initializer { PrivacyAddViewModel(VMApp.instance) }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
