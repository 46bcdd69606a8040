/*
 * Holds one step of a recorded macro: a start and end point, an optional type code, an interval
 * and a follow-up delay. The interval and the delay each have a unit code, and the two getters
 * turn that pair into milliseconds. swapPointAxes rewrites both points in place and returns the
 * same object, so calls can be chained. writeToParcel and CREATOR must read and write the fields
 * in the same order, with a presence flag before the nullable type.
 */
package app.automation;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EventEntity implements Parcelable {
    public static final Parcelable.Creator<EventEntity> CREATOR = new Parcelable.Creator<EventEntity>() {
        @Override // android.os.Parcelable.Creator
        public EventEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The argument order here is the read order, so it must match writeToParcel exactly:
            // from, to, a type flag where 0 means null, then the type value only when the flag is
            // nonzero, interval, intervalType, nextAction, nextActionType.
            return new EventEntity((Point) parcel.readParcelable(EventEntity.class.getClassLoader()), (Point) parcel.readParcelable(EventEntity.class.getClassLoader()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readLong(), parcel.readInt(), parcel.readLong(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public EventEntity[] newArray(int size) {
            return new EventEntity[size];
        }
    };
    /**
     * Raw amount, read in the unit given by intervalType.
     */
    public long interval;
    public int intervalType;
    public Point from;
    /**
     * Raw amount, read in the unit given by nextActionType.
     */
    public long nextAction;
    public int nextActionType;
    public Point to;
    /**
     * The only final field; swapPointAxes and any other change can replace the points and timings
     * but not the type.
     */
    public final Integer type;

    public EventEntity(Point from, Point to, Integer type, long interval, int intervalType, long nextAction, int nextActionType) {
        this.from = from;
        this.to = to;
        this.type = type;
        this.interval = interval;
        this.intervalType = intervalType;
        this.nextAction = nextAction;
        this.nextActionType = nextActionType;
    }

    // unit 0: milliseconds, 1: seconds, 2: minutes
    public final long getIntervalMillis() {
        // Any unit code other than 0, 1 or 2 falls through and returns the raw value, as 0 does.
        // For example, interval 3 with unit 2 gives 3 * 60 * 1000 = 180000 ms.
        int unit = this.intervalType;
        if (unit != 0) {
            if (unit != 1) {
                if (unit == 2) {
                    return this.interval * 60 * 1000;
                }
                return this.interval;
            }
            return this.interval * 1000;
        }
        return this.interval;
    }

    public final long getNextActionMillis() {
        // Uses the same unit rules as getIntervalMillis. For example, nextAction 5 with unit 1
        // gives 5000 ms, and unit 7 gives 5.
        int unit = this.nextActionType;
        if (unit != 0) {
            if (unit != 1) {
                if (unit == 2) {
                    return this.nextAction * 60 * 1000;
                }
                return this.nextAction;
            }
            return this.nextAction * 1000;
        }
        return this.nextAction;
    }

    /**
     * Each non-null point is replaced by a new Point rather than changed in place, so Point
     * objects shared with other code keep their values. A null point stays null. For example,
     * (100, 250) becomes (250, 100), and a second call restores it.
     */
    public final EventEntity swapPointAxes() {
        Point fromPoint = this.from;
        if (fromPoint != null) {
            this.from = new Point(fromPoint.y, fromPoint.x);
        }
        Point toPoint = this.to;
        if (toPoint != null) {
            this.to = new Point(toPoint.y, toPoint.x);
        }
        return this;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventEntity)) {
            return false;
        }
        EventEntity eventEntity = (EventEntity) obj;
        // Compares all seven fields; Intrinsics.areEqual treats two nulls as equal, so null points
        // or types still compare.
        return Intrinsics.areEqual(this.from, eventEntity.from) && Intrinsics.areEqual(this.to, eventEntity.to) && Intrinsics.areEqual(this.type, eventEntity.type) && this.interval == eventEntity.interval && this.intervalType == eventEntity.intervalType && this.nextAction == eventEntity.nextAction && this.nextActionType == eventEntity.nextActionType;
    }

    public int hashCode() {
        Point fromPoint = this.from;
        int typeHash = 0;
        // Each field is folded in with the usual multiply-by-31 step, and null points or a null
        // type count as 0.
        int fromHash = (fromPoint == null ? 0 : fromPoint.hashCode()) * 31;
        Point toPoint = this.to;
        int toHash = (fromHash + (toPoint == null ? 0 : toPoint.hashCode())) * 31;
        Integer eventType = this.type;
        if (eventType != null) {
            typeHash = eventType.hashCode();
        }
        return ((((((((toHash + typeHash) * 31) + Long.hashCode(this.interval)) * 31) + Integer.hashCode(this.intervalType)) * 31) + Long.hashCode(this.nextAction)) * 31) + Integer.hashCode(this.nextActionType);
    }

    public String toString() {
        return "EventEntity(from=" + this.from + ", to=" + this.to + ", type=" + this.type + ", interval=" + this.interval + ", intervalType=" + this.intervalType + ", nextAction=" + this.nextAction + ", nextActionType=" + this.nextActionType + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.from, flags);
        out.writeParcelable(this.to, flags);
        Integer eventType = this.type;
        // A flag of 0 or 1 goes before the type so the reader can tell null from a real value.
        if (eventType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(eventType.intValue());
        }
        out.writeLong(this.interval);
        out.writeInt(this.intervalType);
        out.writeLong(this.nextAction);
        out.writeInt(this.nextActionType);
    }
}
