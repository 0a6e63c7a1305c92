package app.points

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import com.android.vmapp.VMApp
import com.android.vmapp.points.MyCoins
import app.points.MyCoinsSerializer
import strings.StringCipher

/** DataStore holding the user's [MyCoins]; a corrupt file is replaced with fresh data. */
val VMApp.service: DataStore<MyCoins> by dataStore(
    fileName = StringCipher.decode(byteArrayOf(), byteArrayOf()),
    serializer = MyCoinsSerializer,
    corruptionHandler = ReplaceFileCorruptionHandler { MyCoins.getDefaultInstance() },
)
