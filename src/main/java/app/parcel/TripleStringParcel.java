/*
 * Parcelable holding three strings. writeToParcel stores them as fields 1, 2 and 3 inside one
 * header block, and the CREATOR, a TripleStringCreator, reads them back by field id and skips
 * unknown ids, so the ids here and in the creator must stay in step.
 */
package app.parcel;

import parcelwriter.ParcelWriter;

import safeparcel.BaseSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleStringParcel extends BaseSafeParcelable {
    public static final Parcelable.Creator<TripleStringParcel> CREATOR = new TripleStringCreator();
    public final String first;
    public final String second;
    public final String third;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.writeString(parcel, 3, this.third);
        ParcelWriter.finishHeader(parcel, header);
    }

    public TripleStringParcel(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
