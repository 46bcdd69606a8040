/*
 * Describes a saved macro: an id, a name, an orientation, an optional type, an ordered list of
 * EventEntity steps, optional repeat settings and an anti-detection flag. The SerializedName
 * annotations fix the Gson keys. In the Parcel form, each child object is written inline right
 * after a presence flag, and CREATOR reads the same sequence back. Only the name, orientation,
 * repeat and anti-detection flag have setters.
 */
package app.automation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MacroProfile implements Parcelable {
    public static final Parcelable.Creator<MacroProfile> CREATOR = new Parcelable.Creator<MacroProfile>() {
        @Override
        public MacroProfile createFromParcel(Parcel parcel) {
            RepeatEntity repeatEntity;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            int orientation = parcel.readInt();
            // A leading 0 means the type was null and no value follows.
            Integer type = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            ArrayList actions = null;
            // Layout is a presence flag, then a count, then each step decoded directly with
            // EventEntity.CREATOR, matching the per-item writeToParcel loop below. A null list and
            // an empty list stay distinct.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    list.add(EventEntity.CREATOR.createFromParcel(parcel));
                }
                actions = list;
            }
            // A flag of 0 leaves repeat null. Otherwise the RepeatEntity fields follow inline.
            if (parcel.readInt() != 0) {
                repeatEntity = RepeatEntity.CREATOR.createFromParcel(parcel);
            } else {
                repeatEntity = null;
            }
            // The last int is the anti-detection flag; any nonzero value reads as true.
            return new MacroProfile(id, name, orientation, type, actions, repeatEntity, parcel.readInt() != 0);
        }

        @Override
        public MacroProfile[] newArray(int size) {
            return new MacroProfile[size];
        }
    };
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private String name;
    @SerializedName("orientation")
    private int orientation;
    @SerializedName("type")
    private Integer type;
    @SerializedName("actions")
    private List<EventEntity> actions;
    @SerializedName("repeat")
    private RepeatEntity repeat;
    @SerializedName("isAntiDetection")
    private boolean isAntiDetection;

    public MacroProfile(String id, String name, int orientation, Integer type, List<EventEntity> actions, RepeatEntity repeat, boolean isAntiDetection) {
        // The constructor throws if id or name is null, so a parceled profile must carry both.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.orientation = orientation;
        this.type = type;
        this.actions = actions;
        this.repeat = repeat;
        this.isAntiDetection = isAntiDetection;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * profile.
     */
    public final List<EventEntity> getActions() {
        return this.actions;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    @Override
    // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final RepeatEntity getRepeat() {
        return this.repeat;
    }

    public final Integer getType() {
        return this.type;
    }

    public final boolean isAntiDetection() {
        return this.isAntiDetection;
    }

    /**
     * True only when the given orientation code equals the stored one exactly.
     */
    public final boolean hasOrientation(int orientation) {
        return orientation == this.orientation;
    }

    public final void setAntiDetection(boolean antiDetection) {
        this.isAntiDetection = antiDetection;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public final void setRepeat(RepeatEntity repeatEntity) {
        this.repeat = repeatEntity;
    }

    @Override
    // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Order from here on must stay in step with CREATOR: id, name, orientation, then type,
        // actions, repeat and flag.
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeInt(this.orientation);
        Integer type = this.type;
        if (type != null) {
            out.writeInt(1);
            out.writeInt(type);
        } else {
            out.writeInt(0);
        }
        List<EventEntity> actions = this.actions;
        if (actions != null) {
            out.writeInt(1);
            // The count is written before the items so the reader knows how many EventEntity
            // records to decode.
            out.writeInt(actions.size());
            for (EventEntity eventEntity : actions) {
                eventEntity.writeToParcel(out, flags);
            }
        } else {
            out.writeInt(0);
        }
        RepeatEntity repeatEntity = this.repeat;
        if (repeatEntity != null) {
            out.writeInt(1);
            repeatEntity.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }
        // Stored as 1 or 0; the reader turns any nonzero value back into true.
        out.writeInt(this.isAntiDetection ? 1 : 0);
    }
}
