/*
 * Rebuilds a FavaDiagnosticsEntity from a parcel by reading tagged fields until the object's end
 * offset, in whatever order they arrive.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

import n6.SafeParcelReader;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int secondValue = 0;
      int firstValue = 0;
      String text = null;
      int end = SafeParcelReader.validateObjectHeader(parcel);

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of the header hold the field id; e.g. header 0x00040003 yields id 3.
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // Unknown ids are skipped so newer writers stay readable; a repeated id simply
                  // overwrites the earlier value.
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  secondValue = SafeParcelReader.readInt(parcel, header);
               }
            } else {
               text = SafeParcelReader.createString(parcel, header);
            }
         } else {
            firstValue = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Fails if reading overshot the declared end; fields never sent keep 0 or null.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Constructor order is id 1, then id 3, then the id 2 string.
      return new FavaDiagnosticsEntity(firstValue, secondValue, text);
   }

   @Override
   public final Object[] newArray(int size) {
      return new FavaDiagnosticsEntity[size];
   }
}
