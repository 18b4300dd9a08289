/*
 * Holds a hardware id and name and lets Android pass them between components as a Parcel.
 * writeToParcel writes the id and then the name, and the private Parcel constructor reads them
 * back in that same order. CREATOR calls that constructor to rebuild each instance.
 */
package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Status implements Parcelable {

    public final String hardwareId;
    public final String hardwareName;

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Status[");
        // The output keeps a trailing ", " before the closing bracket, for example
        // "Status[hardwareId=a, hardwareName=b, ]".
        sb.append(String.format("hardwareId=%s, ", hardwareId));
        sb.append(String.format("hardwareName=%s, ", hardwareName));
        sb.append("]");
        return sb.toString();
    }

    public Status(String hardwareId, String hardwareName) {
        this.hardwareId = hardwareId;
        this.hardwareName = hardwareName;
    }

    /**
     * The read order must match writeToParcel, or the two values come back swapped.
     */
    private Status(Parcel in) {
        this.hardwareId = in.readString();
        this.hardwareName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.hardwareId);
        out.writeString(this.hardwareName);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
