/*
 * Wraps a KeyModal with two view flags: whether the entry is a folder and whether it is selected.
 * PreviewFragment uses isFolder to decide between opening the entry and inserting its phrase. Only
 * keyModal and isFolder go into a parcel, so a restored copy always has isSelected false. Equality
 * is delegated to KeyModal, which compares KeyId.
 */
package com.alvonor.promptkeyboard.modal;

import android.os.Parcel;
import android.os.Parcelable;

public class KeyFolder implements Parcelable {
    KeyModal keyModal;
    boolean isFolder = false;
    boolean isSelected = false;

    public static final Creator<KeyFolder> CREATOR = new Creator<KeyFolder>() {
        @Override
        public KeyFolder createFromParcel(Parcel in) {
            return new KeyFolder(in);
        }

        @Override
        public KeyFolder[] newArray(int size) {
            return new KeyFolder[size];
        }
    };

    /**
     * Creates an empty KeyModal on first access when none was set, and keeps it. This lets callers
     * chain getKeyId or getTitle without a null check.
     */
    public KeyModal getKeyModal() {
        if (keyModal == null)
            keyModal = new KeyModal();
        return keyModal;
    }

    public void setKeyModal(KeyModal keyModal) {
        this.keyModal = keyModal;
    }

    public boolean isFolder() {
        return isFolder;
    }

    public void setFolder(boolean folder) {
        isFolder = folder;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public KeyFolder() {
    }


    protected KeyFolder(Parcel in) {
        keyModal = in.readParcelable(KeyModal.class.getClassLoader());
        // The boolean travels as a byte, 1 for true and 0 for false, matching writeToParcel.
        isFolder = in.readByte() != 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(keyModal, flags);
        dest.writeByte((byte) (isFolder ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyFolder)) return false;
        final KeyFolder that = (KeyFolder) o;
        // Two wrappers are equal when their KeyModals share a KeyId, whatever their flags are.
        return this.keyModal.equals(that.keyModal);
    }
}
