/*
 * Room DAO for the FolderModal table: insert, update, reparent, delete one or all, count, list all
 * and list children of a parent.
 */
package com.alvonor.promptkeyboard.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alvonor.promptkeyboard.modal.FolderModal;

import java.util.List;

@Dao
public interface FolderDAO {

    /**
     * Uses Room's default conflict strategy, which aborts. Inserting a FolderId that already
     * exists throws.
     */
    @Insert
    void Insert(FolderModal folder);

    @Update
    void Update(FolderModal folder);

    /**
     * Moves a folder under a new parent by rewriting only its ParentId.
     */
    @Query("UPDATE FolderModal SET ParentId = :parentId WHERE FolderId = :folderId")
    void updateFolderParentId(String parentId, String folderId);

    @Query("DELETE FROM FolderModal")
    void DeleteAllFolders();

    @Query("DELETE FROM FolderModal WHERE FolderId = :folderId")
    void DeleteFolder(String folderId);

    @Query("SELECT COUNT(*) FROM FolderModal")
    int getCount();

    @Query("SELECT * FROM FolderModal")
    List<FolderModal> getAllFolder();

    /**
     * SQL equality never matches NULL, so passing null returns no folders, even those whose
     * ParentId is null.
     */
    @Query("SELECT * FROM FolderModal WHERE ParentId = :parentId")
    List<FolderModal> selectFolderChildren(String parentId);
}
