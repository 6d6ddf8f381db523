/*
 * Room DAO for KeyModal rows. It also holds two queries that read FolderModal: one computes the
 * next order value and one builds a combined folder-and-key listing.
 */
package com.alvonor.promptkeyboard.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alvonor.promptkeyboard.modal.KeyFolder;
import com.alvonor.promptkeyboard.modal.KeyModal;

import java.util.List;

@Dao
public interface KeyDAO {

    @Insert
    void Insert(KeyModal key);

    @Delete
    void Delete(KeyModal key);

    @Update
    void Update(KeyModal key);

    @Query("DELETE FROM KeyModal where RefFolderId= :refFolderId")
    void DeleteKeys(String refFolderId);

    /**
     * There is no WHERE clause, so every key row is given the same RefFolderId.
     */
    @Query("UPDATE KeyModal set RefFolderId = :folderId")
    void updateKeyRefId(String folderId);

    @Query("DELETE FROM KeyModal")
    void DeleteAllKeys();

    /**
     * ifnull covers an empty table. With no keys the result is 0 + 1 = 1; with a highest order of
     * 4 it is 5.
     */
    @Query("Select ifnull(MAX(`order`),0) + 1 FROM KeyModal ")
    int getMaxOrd();

    /**
     * Same rule applied to the folder ord column: an empty FolderModal gives 1.
     */
    @Query("Select ifnull(MAX(ord),0) + 1 FROM FolderModal ")
    int getMaxFolderOrd();

    /**
     * Folder rows are reshaped into key columns, with an empty Phrase, Code 0 and isFolder 1, so
     * that both kinds map to KeyFolder. Results are sorted by creation time across both kinds. A
     * null refFolderId matches no row in either half.
     */
    @Query("\n"
            + "SELECT * from (\n"
            + "Select FolderModal.FolderId KeyId, FolderModal.FolderName Title, '' Phrase,0 Code,FolderModal.color,ifnull(FolderModal.ParentId,'') RefFolderId,FolderModal.CreatedDate CreatedDateTime,ord as `order`, 1 isFolder\n"
            + "from FolderModal\n"
            + "where ParentId  = :refFolderId\n"
            + "\n"
            + "UNION ALL\n"
            + "\n"
            + "select KeyModal.KeyId,KeyModal.Title,KeyModal.Phrase,KeyModal.Code,KeyModal.color,ifnull(KeyModal.RefFolderId,'')RefFolderId,KeyModal.CreatedDateTime,`order`, 0 isFolder\n"
            + "from KeyModal\n"
            + "where RefFolderId = :refFolderId\n"
            + ")\n"
            + "order by CreatedDateTime")
    List<KeyFolder> getAllKey(String refFolderId);

    /**
     * Counts every key across all folders.
     */
    @Query("select COUNT(*) from keymodal")
    int getKeyCount();
}
