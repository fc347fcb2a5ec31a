/*
 * Items are filled through setters after the no-arg constructor. The Parcel constructor rebuilds
 * an item by reading fields in exactly the order writeToParcel writes them: two strings, two
 * longs, then the three flags as single bytes. A new field has to go in at the same position on
 * both sides, or every field after it is read into the wrong slot.
 */
package com.evridex.selectalbum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * One file of the device shown by the pickers, with its selection state. Handed between screens
 * as a Parcelable.
 */
public class FileItem implements Parcelable {

    private String name;
    private String path;
    private long size;
    private long modifiedTime;
    private boolean checked;
    private boolean selectable;
    private boolean otherFormat;

    /**
     * Leaves the strings null, the numbers at 0 and all three flags false until the setters run.
     */
    public FileItem() {
    }

    /**
     * Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
     */
    protected FileItem(Parcel in) {
        name = in.readString();
        path = in.readString();
        size = in.readLong();
        modifiedTime = in.readLong();
        checked = in.readByte() != 0;
        selectable = in.readByte() != 0;
        otherFormat = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild items and typed arrays of items from a Parcel.
     */
    public static final Creator<FileItem> CREATOR = new Creator<FileItem>() {
        @Override
        public FileItem createFromParcel(Parcel in) {
            return new FileItem(in);
        }

        @Override
        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeLong(modifiedTime);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (selectable ? 1 : 0));
        dest.writeByte((byte) (otherFormat ? 1 : 0));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Last modification, epoch milliseconds.
     */
    public long getTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isOtherFormat() {
        return otherFormat;
    }

    public void setOtherFormat(boolean otherFormat) {
        this.otherFormat = otherFormat;
    }

    /**
     * True for a plain file, false for a folder (or a path that is gone).
     */
    public boolean isFile() {
        // Checks the file system on every call, so the answer can change after the item was built.
        return path != null && new File(path).isFile();
    }
}
