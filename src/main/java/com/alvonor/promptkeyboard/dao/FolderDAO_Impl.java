/*
 * Implements FolderDAO with Room's RoomDatabase for the FolderModal table. The constructor builds
 * one insert adapter, one update adapter and three reusable shared statements (reparent, delete
 * all, delete by id) over the same database. Every write method opens a transaction, runs its
 * statement, marks the transaction successful and ends it in a finally block, so a failed
 * statement leaves nothing committed. Each of the three reads acquires a pooled RoomSQLiteQuery
 * and runs it through DBUtil.query; the two list reads map each cursor row to a new FolderModal by
 * column name. Statements and queries are always released in finally blocks so the pools get them
 * back even when execution throws.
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

import com.alvonor.promptkeyboard.modal.FolderModal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDAO_Impl implements FolderDAO {
  // Database every adapter and statement below is bound to; also the source of the transaction and
  // the suspending-transaction check used by each method.
  private final RoomDatabase __db;

  // Writes one FolderModal as a new row; the statement is compiled once and reused across Insert
  // calls.
  private final EntityInsertionAdapter<FolderModal> __insertionAdapterOfFolderModal;

  // Rewrites all six columns of the row whose FolderId equals the model's own FolderId.
  private final EntityDeletionOrUpdateAdapter<FolderModal> __updateAdapterOfFolderModal;

  // Shared statement reused by updateFolderParentId; it must be acquired before binding and
  // released after use so the next call can take it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFolderParentId;

  // Shared statement reused by DeleteAllFolders.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFolders;

  // Shared statement reused by DeleteFolder.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFolder;

  // Builds the adapters and statements only; nothing is compiled or run until a DAO method first
  // uses them.
  public FolderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderModal = new EntityInsertionAdapter<FolderModal>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is FolderId, FolderName, Color, ParentId, CreatedDate, ord, and bind
        // below must fill indexes 1 to 6 in that same order. With OR ABORT a constraint violation
        // throws and the surrounding transaction in Insert is rolled back.
        return "INSERT OR ABORT INTO `FolderModal` (`FolderId`,`FolderName`,`Color`,`ParentId`,`CreatedDate`,`ord`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderModal value) {
        // Nullable string fields are bound as SQL NULL, because Android's string binding rejects a
        // null value.
        if (value.getFolderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFolderId());
        }
        if (value.getFolderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolderName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentId());
        }
        // CreatedDate and ord are bound with no null branch, matching the long and int that the
        // read methods take back out of the cursor.
        stmt.bindLong(5, value.getCreatedDate());
        stmt.bindLong(6, value.getOrd());
      }
    };
    this.__updateAdapterOfFolderModal = new EntityDeletionOrUpdateAdapter<FolderModal>(__db) {
      @Override
      public String createQuery() {
        // Index 7 is the WHERE key. A model whose FolderId matches no row changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `FolderModal` SET `FolderId` = ?,`FolderName` = ?,`Color` = ?,`ParentId` = ?,`CreatedDate` = ?,`ord` = ? WHERE `FolderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderModal value) {
        if (value.getFolderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFolderId());
        }
        if (value.getFolderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolderName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentId());
        }
        stmt.bindLong(5, value.getCreatedDate());
        stmt.bindLong(6, value.getOrd());
        // The same FolderId goes to both index 1 and index 7, so an update can never move a row to
        // a different id. To change an id you must delete the row and insert it again.
        if (value.getFolderId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFolderId());
        }
      }
    };
    // Index 1 is the new ParentId and index 2 is the folder to change. That order is the reverse
    // of how it reads in English, but it matches the method's (parentId, folderId) signature.
    this.__preparedStmtOfUpdateFolderParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FolderModal SET ParentId = ? WHERE FolderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFolders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every folder row is removed. KeyModal rows are not touched.
        final String _query = "DELETE FROM FolderModal";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and "FolderId = NULL" is never true in SQL, so that call deletes
        // nothing.
        final String _query = "DELETE FROM FolderModal WHERE FolderId = ?";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final FolderModal folder) {
    // Throws if called inside a suspending transaction; this blocking call must run outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfFolderModal.insert(folder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final FolderModal folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded, so an update that matched
      // nothing cannot be told apart from a success.
      __updateAdapterOfFolderModal.handle(folder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFolderParentId(final String parentId, final String folderId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction begins; release in the finally block returns the
    // statement even if execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolderParentId.acquire();
    int _argIndex = 1;
    // A null parentId stores NULL. For example, updateFolderParentId(null, "a") clears the parent
    // of folder "a", after which no selectFolderChildren call can return "a", since "ParentId =
    // NULL" matches nothing.
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentId);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateFolderParentId.release(_stmt);
    }
  }

  @Override
  public void DeleteAllFolders() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFolders.acquire();
    __db.beginTransaction();
    try {
      // Removes every folder in one transaction; the affected-row count is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFolders.release(_stmt);
    }
  }

  @Override
  public void DeleteFolder(final String folderId) {
    __db.assertNotSuspendingTransaction();
    // Only the folder row itself is deleted. Rows whose ParentId pointed at it stay, and so do key
    // rows that reference it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFolder.acquire();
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
      __preparedStmtOfDeleteFolder.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM FolderModal";
    // The second argument is the number of bind arguments, zero here; release in finally returns
    // the query to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the zero branch only guards against an empty cursor; an
      // empty table returns 0 from the first branch.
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
  public List<FolderModal> getAllFolder() {
    final String _sql = "SELECT * FROM FolderModal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop; a missing column throws here
      // instead of giving a wrong read per row.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderId");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderName");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
      // The list is presized to the cursor's row count. There is no ORDER BY, so row order is
      // whatever SQLite returns.
      final List<FolderModal> _result = new ArrayList<FolderModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FolderModal _item;
        _item = new FolderModal();
        final String _tmpFolderId;
        // A NULL column becomes a null field instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfFolderId)) {
          _tmpFolderId = null;
        } else {
          _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
        }
        _item.setFolderId(_tmpFolderId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final long _tmpCreatedDate;
        // CreatedDate is read as a long and ord as an int, mirroring the bindLong calls used on
        // write.
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final int _tmpOrd;
        _tmpOrd = _cursor.getInt(_cursorIndexOfOrd);
        _item.setOrd(_tmpOrd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FolderModal> selectFolderChildren(final String parentId) {
    // Only direct children match. A null parentId compares with NULL and always returns an empty
    // list, even when folders with a NULL ParentId exist.
    final String _sql = "SELECT * FROM FolderModal WHERE ParentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderId");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderName");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
      // Row mapping is the same as in getAllFolder; a change to one must be copied to the other.
      final List<FolderModal> _result = new ArrayList<FolderModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FolderModal _item;
        _item = new FolderModal();
        final String _tmpFolderId;
        if (_cursor.isNull(_cursorIndexOfFolderId)) {
          _tmpFolderId = null;
        } else {
          _tmpFolderId = _cursor.getString(_cursorIndexOfFolderId);
        }
        _item.setFolderId(_tmpFolderId);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final int _tmpOrd;
        _tmpOrd = _cursor.getInt(_cursorIndexOfOrd);
        _item.setOrd(_tmpOrd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a plain string or number, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
