/*
 * Carries an MMKV instance's identity across a Parcel: its mmap ID, two ashmem file descriptors
 * and an optional crypt key. The first constructor reads all four values from a live MMKV, and the
 * second takes them directly. writeToParcel writes the ID, then both descriptors, then the key if
 * one is set.
 */
package app.storage;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

import app.parcel.ParcelCreator;

public final class MmkvParcel implements Parcelable {
    public static final Parcelable.Creator<MmkvParcel> CREATOR = new ParcelCreator(20);
    public final String mmapId;
    public int ashmemFd = -1;
    public int ashmemMetaFd = -1;
    public String cryptKey = null;

    public MmkvParcel(MMKV mmkv) {
        this.mmapId = mmkv.mmapID();
        this.ashmemFd = mmkv.ashmemFD();
        this.ashmemMetaFd = mmkv.ashmemMetaFD();
        this.cryptKey = mmkv.cryptKey();
    }

    public MmkvParcel(String mmapId, int ashmemFd, int ashmemMetaFd, String cryptKey) {
        this.mmapId = mmapId;
        this.ashmemFd = ashmemFd;
        this.ashmemMetaFd = ashmemMetaFd;
        this.cryptKey = cryptKey;
    }

    @Override
    public final int describeContents() {
        // 1 is CONTENTS_FILE_DESCRIPTOR, which tells the system the parcel carries file
        // descriptors.
        return 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        try {
            parcel.writeString(this.mmapId);
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.fromFd(this.ashmemFd);
            ParcelFileDescriptor metaDescriptor = ParcelFileDescriptor.fromFd(this.ashmemMetaFd);
            // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, under which ParcelFileDescriptor closes the
            // wrapper obtained from fromFd once it has been written.
            descriptor.writeToParcel(parcel, flags | 1);
            metaDescriptor.writeToParcel(parcel, flags | 1);
            // With no crypt key, nothing follows the descriptors, so the parcel's contents depend
            // on whether a key is set.
            if (this.cryptKey != null) {
                parcel.writeString(this.cryptKey);
            }
        } catch (IOException e) {
            // An IOException from fromFd, such as when a descriptor cannot be duplicated, is
            // rethrown unchecked because writeToParcel cannot declare it.
            throw new RuntimeException(e);
        }

    }
}
