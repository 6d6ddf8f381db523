/*
 * Implements KeyDAO over a Room database, writing to the KeyModal table and reading from KeyModal
 * and FolderModal. The constructor builds the insert, delete and update adapters and three shared
 * statements once, and all later calls reuse them. Each write binds its values, runs inside a
 * transaction that commits only if no exception escapes, and releases any shared statement in
 * finally. Each read acquires a pooled RoomSQLiteQuery, runs it through DBUtil.query, maps the
 * cursor, and closes the cursor and releases the query in finally. Every public DAO method first
 * asserts it is not inside a suspending transaction.
 */
package com.alvonor.promptkeyboard.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvonor.promptkeyboard.modal.KeyFolder;
import com.alvonor.promptkeyboard.modal.KeyModal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyDAO_Impl implements KeyDAO {
  // Database that every adapter and statement below is bound to; it also opens and ends the
  // transactions of the write methods.
  private final RoomDatabase __db;

  // Writes all eight KeyModal columns in one row per call to insert.
  private final EntityInsertionAdapter<KeyModal> __insertionAdapterOfKeyModal;

  // Deletes by KeyId only, so the other fields of the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter<KeyModal> __deletionAdapterOfKeyModal;

  // Rewrites every column of the row whose KeyId matches the object's.
  private final EntityDeletionOrUpdateAdapter<KeyModal> __updateAdapterOfKeyModal;

  // Shared statements are compiled once; acquire lends out the statement and release returns it,
  // so each use pairs the two in a finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteKeys;

  private final SharedSQLiteStatement __preparedStmtOfUpdateKeyRefId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllKeys;

  public KeyDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyModal = new EntityInsertionAdapter<KeyModal>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a constraint violation makes the insert throw, so Insert skips
        // setTransactionSuccessful and the transaction is rolled back.
        return "INSERT OR ABORT INTO `KeyModal` (`KeyId`,`Title`,`Phrase`,`Code`,`color`,`RefFolderId`,`CreatedDateTime`,`order`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyModal value) {
        // Positions must follow the column order in createQuery; null strings go through bindNull,
        // while the two primitive fields at positions 7 and 8 are bound directly.
        if (value.getKeyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPhrase() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhrase());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        if (value.getRefFolderId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRefFolderId());
        }
        stmt.bindLong(7, value.getCreatedDateTime());
        stmt.bindLong(8, value.getOrder());
      }
    };
    this.__deletionAdapterOfKeyModal = new EntityDeletionOrUpdateAdapter<KeyModal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `KeyModal` WHERE `KeyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyModal value) {
        // A null KeyId binds NULL, and `KeyId` = NULL is never true in SQL, so no row is deleted.
        if (value.getKeyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyId());
        }
      }
    };
    this.__updateAdapterOfKeyModal = new EntityDeletionOrUpdateAdapter<KeyModal>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `KeyModal` SET `KeyId` = ?,`Title` = ?,`Phrase` = ?,`Code` = ?,`color` = ?,`RefFolderId` = ?,`CreatedDateTime` = ?,`order` = ? WHERE `KeyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyModal value) {
        if (value.getKeyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPhrase() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhrase());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        if (value.getRefFolderId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRefFolderId());
        }
        stmt.bindLong(7, value.getCreatedDateTime());
        stmt.bindLong(8, value.getOrder());
        // Position 9 feeds the WHERE clause; since it reads the same getter as position 1, an
        // update only reaches the row whose stored KeyId already equals the object's.
        if (value.getKeyId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKeyId());
        }
      }
    };
    this.__preparedStmtOfDeleteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every key whose RefFolderId equals the bound id.
        final String _query = "DELETE FROM KeyModal where RefFolderId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateKeyRefId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it sets RefFolderId on every KeyModal row.
        final String _query = "UPDATE KeyModal set RefFolderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM KeyModal";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final KeyModal key) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the adapter call lets endTransaction commit on success or roll back if insert
    // throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyModal.insert(key);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final KeyModal key) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKeyModal.handle(key);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final KeyModal key) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfKeyModal.handle(key);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteKeys(final String refFolderId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins, and released only after
    // endTransaction so no other caller gets it mid-use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeys.acquire();
    int _argIndex = 1;
    // Binding NULL makes `RefFolderId= NULL` match nothing, so a null id deletes no rows.
    if (refFolderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, refFolderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteKeys.release(_stmt);
    }
  }

  @Override
  public void updateKeyRefId(final String folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKeyRefId.acquire();
    int _argIndex = 1;
    if (folderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, folderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateKeyRefId.release(_stmt);
    }
  }

  @Override
  public void DeleteAllKeys() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind, so the shared statement runs exactly as compiled and empties the
    // table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllKeys.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllKeys.release(_stmt);
    }
  }

  @Override
  public int getMaxOrd() {
    // Yields the next free order value: an empty table gives ifnull(NULL,0)+1 = 1, and a highest
    // order of 4 gives 5.
    final String _sql = "Select ifnull(MAX(`order`),0) + 1 FROM KeyModal ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always returns one row, so the fallback 0 is only a guard; a real
      // result here is at least 1.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxFolderOrd() {
    // Same next-value rule as getMaxOrd, applied to the ord column of FolderModal.
    final String _sql = "Select ifnull(MAX(ord),0) + 1 FROM FolderModal ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KeyFolder> getAllKey(final String refFolderId) {
    // Lists one level of content: folder rows whose ParentId is the id, reshaped into key columns
    // with empty Phrase, Code 0 and isFolder 1, followed by key rows in that folder with isFolder
    // 0, merged and sorted by creation time.
    final String _sql = "\n"
            + "SELECT * from (\n"
            + "Select FolderModal.FolderId KeyId, FolderModal.FolderName Title, '' Phrase,0 Code,FolderModal.color,ifnull(FolderModal.ParentId,'') RefFolderId,FolderModal.CreatedDate CreatedDateTime,ord as `order`, 1 isFolder\n"
            + "from FolderModal\n"
            + "where ParentId  = ?\n"
            + "\n"
            + "UNION ALL\n"
            + "\n"
            + "select KeyModal.KeyId,KeyModal.Title,KeyModal.Phrase,KeyModal.Code,KeyModal.color,ifnull(KeyModal.RefFolderId,'')RefFolderId,KeyModal.CreatedDateTime,`order`, 0 isFolder\n"
            + "from KeyModal\n"
            + "where RefFolderId = ?\n"
            + ")\n"
            + "order by CreatedDateTime";
    // Two placeholders, one per branch of the UNION, both bound to the same refFolderId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL to both comparisons, which never match, so the result is an empty list.
    if (refFolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refFolderId);
    }
    _argIndex = 2;
    if (refFolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refFolderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by the aliases given in the SELECT; a missing alias throws instead
      // of reading the wrong column.
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, "Phrase");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfRefFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "RefFolderId");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDateTime");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolder");
      // Sized to the row count up front so the list does not grow while filling.
      final List<KeyFolder> _result = new ArrayList<KeyFolder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyModal _tmpKeyModal;
        // Both branches wrap RefFolderId in ifnull(...,''), so that column is never NULL and every
        // item gets a non-null KeyModal.
        if (_cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPhrase) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfRefFolderId) && _cursor.isNull(_cursorIndexOfCreatedDateTime) && _cursor.isNull(_cursorIndexOfOrder)) {
          _tmpKeyModal = null;
        } else {
          _tmpKeyModal = new KeyModal();
          final String _tmpKeyId;
          if (_cursor.isNull(_cursorIndexOfKeyId)) {
            _tmpKeyId = null;
          } else {
            _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
          }
          _tmpKeyModal.setKeyId(_tmpKeyId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _tmpKeyModal.setTitle(_tmpTitle);
          final String _tmpPhrase;
          if (_cursor.isNull(_cursorIndexOfPhrase)) {
            _tmpPhrase = null;
          } else {
            _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
          }
          _tmpKeyModal.setPhrase(_tmpPhrase);
          final String _tmpCode;
          // Folder rows supply Code as the integer 0, which getString returns as the text "0".
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          _tmpKeyModal.setCode(_tmpCode);
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          _tmpKeyModal.setColor(_tmpColor);
          final String _tmpRefFolderId;
          if (_cursor.isNull(_cursorIndexOfRefFolderId)) {
            _tmpRefFolderId = null;
          } else {
            _tmpRefFolderId = _cursor.getString(_cursorIndexOfRefFolderId);
          }
          _tmpKeyModal.setRefFolderId(_tmpRefFolderId);
          // The primitive fields are read without a null check.
          _tmpKeyModal.setCreatedDateTime(_cursor.getLong(_cursorIndexOfCreatedDateTime));
          _tmpKeyModal.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        }
        final KeyFolder _tmpItem;
        _tmpItem = new KeyFolder();
        final boolean _tmpIsFolder;
        // The isFolder literal (1 for folder rows, 0 for key rows) sets the flag that tells
        // callers how to read the shared KeyModal fields.
        _tmpIsFolder = _cursor.getInt(_cursorIndexOfIsFolder) != 0;
        _tmpItem.setFolder(_tmpIsFolder);
        _tmpItem.setKeyModal(_tmpKeyModal);
        _result.add(_tmpItem);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getKeyCount() {
    // SQLite table names are case-insensitive, so keymodal names the same table as KeyModal.
    final String _sql = "select COUNT(*) from keymodal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, giving 0 for an empty table, so the else branch is only a
      // guard.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no column in these queries needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
