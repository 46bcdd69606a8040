/*
 * Holds immutable repeat settings for a macro: a type, a number and a timing, each of which may be
 * null. The Gson keys come from the SerializedName annotations. In the Parcel form each field is a
 * 0 or 1 presence flag followed by the value only when present, and CREATOR reads them back in the
 * order type, number, timing.
 */
package app.automation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RepeatEntity implements Parcelable {
    public static final Parcelable.Creator<RepeatEntity> CREATOR = new Parcelable.Creator<RepeatEntity>() {
        @Override // android.os.Parcelable.Creator
        public RepeatEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are read left to right in write order: type, number, then timing as a
            // long. Each is guarded by its own flag, so a null field uses a single int in the
            // parcel.
            return new RepeatEntity(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null);
        }

        @Override // android.os.Parcelable.Creator
        public RepeatEntity[] newArray(int size) {
            return new RepeatEntity[size];
        }
    };
    @SerializedName("number")
    private final Integer number;
    @SerializedName("timing")
    private final Long timing;
    @SerializedName("type")
    private final Integer type;

    /**
     * Parameter order is type, number, timing, which differs from the field declaration order, so
     * positional calls must follow this signature.
     */
    public RepeatEntity(Integer type, Integer number, Long timing) {
        this.type = type;
        this.number = number;
        this.timing = timing;
    }

    public final Integer getNumber() {
        return this.number;
    }

    public final Long getTiming() {
        return this.timing;
    }

    public final Integer getType() {
        return this.type;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepeatEntity)) {
            return false;
        }
        RepeatEntity repeatEntity = (RepeatEntity) obj;
        // All three fields are compared null-safely, so two instances with every field null are
        // equal.
        return Intrinsics.areEqual(this.type, repeatEntity.type) && Intrinsics.areEqual(this.number, repeatEntity.number) && Intrinsics.areEqual(this.timing, repeatEntity.timing);
    }

    public int hashCode() {
        Integer repeatType = this.type;
        int timingHash = 0;
        // For example, a null type gives 0, number 3 gives (0 + 3) * 31 = 93, and a null timing
        // adds 0, for a final 93.
        int typeHash = (repeatType == null ? 0 : repeatType.hashCode()) * 31;
        Integer repeatNumber = this.number;
        int numberHash = (typeHash + (repeatNumber == null ? 0 : repeatNumber.hashCode())) * 31;
        Long repeatTiming = this.timing;
        if (repeatTiming != null) {
            timingHash = repeatTiming.hashCode();
        }
        return numberHash + timingHash;
    }

    public String toString() {
        return "RepeatEntity(type=" + this.type + ", number=" + this.number + ", timing=" + this.timing + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer repeatType = this.type;
        if (repeatType != null) {
            out.writeInt(1);
            out.writeInt(repeatType.intValue());
        } else {
            out.writeInt(0);
        }
        Integer repeatNumber = this.number;
        if (repeatNumber != null) {
            out.writeInt(1);
            out.writeInt(repeatNumber.intValue());
        } else {
            out.writeInt(0);
        }
        Long repeatTiming = this.timing;
        if (repeatTiming != null) {
            out.writeInt(1);
            out.writeLong(repeatTiming.longValue());
            // The early return keeps the trailing 0 flag from being written after a present
            // timing.
            return;
        }
        out.writeInt(0);
    }
}
