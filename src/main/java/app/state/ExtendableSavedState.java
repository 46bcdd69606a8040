/*
 * Saved view state that carries the superclass state plus a map of string keys to Bundles. The
 * parcel layout after the superclass part is the entry count, a string array of keys and a typed
 * array of Bundles, with keys and values matched by index. CREATOR implements ClassLoaderCreator
 * so the platform can pass a class loader through to the superclass.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {
    @Override // android.os.Parcelable.Creator
    public ExtendableSavedState[] newArray(int size) {
      return new ExtendableSavedState[size];
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
      return new ExtendableSavedState(in, loader);
    }

    @Override // android.os.Parcelable.Creator
    public ExtendableSavedState createFromParcel(Parcel in) {
      // Without a supplied loader, null is handed on to the superclass constructor.
      return new ExtendableSavedState(in, (ClassLoader) null);
    }
  };

  public final ArrayMap<String, Bundle> states;

  private ExtendableSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // The count is read first because readStringArray and readTypedArray fill arrays the caller
    // must size to match.
    int N = source.readInt();
    String[] keys = new String[N];
    source.readStringArray(keys);
    Bundle[] values = new Bundle[N];
    source.readTypedArray(values, Bundle.CREATOR);
    this.states = new ArrayMap<>(N);
    for (int i = 0; i < N; i++) {
      this.states.put(keys[i], values[i]);
    }
  }

  @Override // android.os.Parcelable, androidx.customview.view.AbsSavedState
  public void writeToParcel(Parcel dest, int flags) {
    // The superclass state must be written first, since the constructor reads it back before the
    // count.
    super.writeToParcel(dest, flags);
    int N = this.states.size();
    dest.writeInt(N);
    String[] keys = new String[N];
    Bundle[] values = new Bundle[N];
    // ArrayMap's index access yields keys and values in the same order, which keeps the two arrays
    // paired.
    for (int i = 0; i < N; i++) {
      keys[i] = this.states.keyAt(i);
      values[i] = this.states.valueAt(i);
    }
    dest.writeStringArray(keys);
    dest.writeTypedArray(values, 0);
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
  }
}
