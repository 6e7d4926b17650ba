package app.parcel;

import safeparcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String first = null;
        String second = first;
        String third = second;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the field header hold the field id.
            char c = (char) header;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    if (c != '\u0003') {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        third = ParcelReader.readString(parcel, header);
                    }
                } else {
                    second = ParcelReader.readString(parcel, header);
                }
            } else {
                first = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureEnd(parcel, end);
        return new TripleStringParcel(first, second, third);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TripleStringParcel[i];
    }
}
