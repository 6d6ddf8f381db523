/*
 * Room entity for the table "Key", one row per key. KeyId is the non-null primary key, and the row
 * holds a title, phrase, code, colour string, RefFolderId, creation time and order. The class is
 * also Parcelable: the parcel constructor and writeToParcel handle eight fields in one fixed
 * order, which differs from their declaration order. Equality and hashCode use KeyId alone, and
 * getClass means a subclass instance never equals a KeyModal.
 */
package com.alvonor.promptkeyboard.modal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "Key")
public class KeyModal implements Parcelable {
    /**
     * The primary key is marked NonNull, and equals dereferences it without a null check.
     */
    @PrimaryKey
    @NonNull
    private String KeyId;
    /**
     * Defaults to ""; the parcel constructor replaces it with the written value.
     */
    private String RefFolderId = "";
    private String Title;

    private String Phrase;
    private String Code;
    /**
     * The default colour string for new keys; a parcel restore overwrites it.
     */
    private String color = "#567df4";

    long CreatedDateTime;
    int order;

    /**
     * KeyFolder.getKeyModal uses this no-argument constructor to create its placeholder.
     */
    public KeyModal() {
        //empty constructor
    }

    public String getKeyId() {
        return KeyId;
    }

    public void setKeyId(String keyId) {
        KeyId = keyId;
    }

    public String getRefFolderId() {

        return RefFolderId;
    }

    public void setRefFolderId(String refFolderId) {
        RefFolderId = refFolderId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getPhrase() {
        return Phrase;
    }

    public void setPhrase(String phrase) {
        Phrase = phrase;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public long getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(long createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public static final Creator<KeyModal> CREATOR = new Creator<KeyModal>() {
        @Override
        public KeyModal createFromParcel(Parcel in) {
            return new KeyModal(in);
        }

        @Override
        public KeyModal[] newArray(int size) {
            return new KeyModal[size];
        }
    };


    /**
     * Reads KeyId, Title, Phrase, Code, color, RefFolderId, CreatedDateTime and order, in the same
     * order writeToParcel writes them. Changing either list alone shifts every later value.
     */
    protected KeyModal(Parcel in) {
        KeyId = in.readString();
        Title = in.readString();
        Phrase = in.readString();
        Code = in.readString();
        color = in.readString();
        RefFolderId = in.readString();
        CreatedDateTime = in.readLong();
        order = in.readInt();
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof makes instances of different classes
        // unequal, even subclasses.
        if (o == null || getClass() != o.getClass()) return false;
        final KeyModal that = (KeyModal) o;
        return this.KeyId.equals(that.KeyId);
    }
    @Override
    public int hashCode() {
        // Hashing KeyId alone keeps hashCode consistent with equals.
        return Objects.hash(KeyId);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the parcel constructor expects; flags are not used here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(KeyId);
        dest.writeString(Title);
        dest.writeString(Phrase);
        dest.writeString(Code);
        dest.writeString(color);
        dest.writeString(RefFolderId);
        dest.writeLong(CreatedDateTime);
        dest.writeInt(order);
    }
}
