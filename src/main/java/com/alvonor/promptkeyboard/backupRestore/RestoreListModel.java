/*
 * Observable model for the restore screen. It holds the backup rows and fixed texts for the empty
 * state.
 */
package com.alvonor.promptkeyboard.backupRestore;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class RestoreListModel extends BaseObservable {
    private ArrayList<RestoreRowModel> arrayList = new ArrayList<>();

    public boolean isListData() {
        return !arrayList.isEmpty();
    }

    public String getNoDataText() {
        return "No Backup Found";
    }

    public String getNoDataDetail() {
        return "Backups you take from the menu appear here.";
    }

    @Bindable
    public ArrayList<RestoreRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<RestoreRowModel> arrayList) {
        this.arrayList = arrayList;
        // A whole-object change: the list binding rebinds only on that.
        notifyChange();
    }
}
