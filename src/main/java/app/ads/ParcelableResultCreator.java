/*
 * Rebuilds a ParcelResult from a Parcel by walking a header-delimited block of tagged fields. The
 * tagged loop leaves any field absent from the parcel at its default: 0 for status and null for
 * the two strings. Unknown fields are skipped.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ParcelableResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's block ends, and it bounds
        // the loop below.
        int endPos = ParcelReader.readHeader(parcel);
        String namespace = null;
        int status = 0;
        String errorMessage = null;
        while (parcel.dataPosition() < endPos) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header as the field id; for
            // example, a header of 0x00040002 selects field 2.
            switch ((char) header) {
                case 1:
                    status = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    namespace = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    errorMessage = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknown(parcel, header);
                    break;
            }
        }
        // Receives the same end position that readHeader returned.
        ParcelReader.finishHeader(parcel, endPos);
        return new ParcelResult(status, namespace, errorMessage);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelResult[size];
    }
}
