/*
 * A Parcelable data holder for a folder: its id, name, colour string, parent id, creation time and
 * order. Equality and hashing use FolderId alone, so two instances with the same id but different
 * names count as equal and collide in sets and maps. The parcel constructor and writeToParcel must
 * handle the fields in the same order, or values land in the wrong fields when read back.
 */
package com.alvonor.promptkeyboard.modal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class FolderModal implements Parcelable {
    String FolderId;
    String FolderName;
    String Color;
    long CreatedDate;

    /**
     * Rebuilds instances through the protected parcel constructor, which Parcelable requires to be
     * reachable as a static CREATOR field.
     */
    public static final Creator<FolderModal> CREATOR = new Creator<FolderModal>() {
        @Override
        public FolderModal createFromParcel(Parcel in) {
            return new FolderModal(in);
        }

        @Override
        public FolderModal[] newArray(int size) {
            return new FolderModal[size];
        }
    };

    public int getOrd() {
        return ord;
    }

    public void setOrd(int ord) {
        this.ord = ord;
    }

    int ord;
    /**
     * New instances start with the parent id ""; the parcel constructor overwrites it with
     * whatever value was written.
     */
    String ParentId = "";

    public FolderModal() {

        //empty constructor
    }


    /**
     * Reads FolderId, FolderName, Color, ParentId, CreatedDate and ord in the exact order
     * writeToParcel writes them. A new field must go in the same position in both methods.
     */
    protected FolderModal(Parcel in) {
        FolderId = in.readString();
        FolderName = in.readString();
        Color = in.readString();
        ParentId = in.readString();
        CreatedDate = in.readLong();
        ord = in.readInt();
    }


    public String getFolderId() {
        return FolderId;
    }

    public void setFolderId(String folderId) {
        FolderId = folderId;
    }

    public String getFolderName() {
        return FolderName;
    }

    public void setFolderName(String folderName) {
        FolderName = folderName;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public long getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(long createdDate) {
        CreatedDate = createdDate;
    }


    /**
     * Only FolderId is compared. The instanceof test also accepts subclasses of FolderModal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FolderModal)) return false;
        final FolderModal that = (FolderModal) o;
        return this.FolderId.equals(that.FolderId);
    }

    @Override
    public int hashCode() {
        // Hashing FolderId alone keeps hashCode consistent with equals.
        return Objects.hash(FolderId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FolderId);
        dest.writeString(this.FolderName);
        dest.writeString(this.Color);
        dest.writeString(this.ParentId);
        dest.writeLong(this.CreatedDate);
        dest.writeInt(ord);
    }
}
