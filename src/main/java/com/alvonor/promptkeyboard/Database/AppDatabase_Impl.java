/*
 * Room's implementation of the app database. It stores keys in the KeyModal table and folders in
 * the FolderModal table, at schema version 1. When the database file is first opened, it creates
 * the tables, checks their layout against the expected columns, and hands the open database to the
 * invalidation tracker. The two DAOs are built lazily and cached. clearAllTables empties both
 * tables, then compacts the file.
 */
package com.alvonor.promptkeyboard.Database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alvonor.promptkeyboard.dao.FolderDAO;
import com.alvonor.promptkeyboard.dao.FolderDAO_Impl;
import com.alvonor.promptkeyboard.dao.KeyDAO;
import com.alvonor.promptkeyboard.dao.KeyDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Both DAO fields are volatile, so the double-checked creation in folderDAO and keyDAO publishes
  // a fully built instance to other threads.
  private volatile FolderDAO _folderDAO;

  private volatile KeyDAO _keyDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version. The first hash string passed below is the same value that
    // createAllTables writes into room_master_table, and it is compared against the stored value
    // when the database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `order` is a reserved SQL word, so the backticks are required. The NOT NULL integer
        // columns can never be read back as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KeyModal` (`KeyId` TEXT NOT NULL, `Title` TEXT, `Phrase` TEXT, `Code` TEXT, `color` TEXT, `RefFolderId` TEXT, `CreatedDateTime` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`KeyId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FolderModal` (`FolderId` TEXT NOT NULL, `FolderName` TEXT, `Color` TEXT, `ParentId` TEXT, `CreatedDate` INTEGER NOT NULL, `ord` INTEGER NOT NULL, PRIMARY KEY(`FolderId`))");
        // room_master_table holds one row with id 42. INSERT OR REPLACE overwrites that row
        // instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '631cf837aa895ccc8dd291a8f0bf780c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration. Both tables are dropped before any registered callback is
        // told about it.
        _db.execSQL("DROP TABLE IF EXISTS `KeyModal`");
        _db.execSQL("DROP TABLE IF EXISTS `FolderModal`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker starts and before callbacks run,
        // because both use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the column name, SQL type, not-null flag, primary key position (1 for
        // the key column, 0 otherwise), default value and origin. The expected columns must match
        // the live table exactly.
        final HashMap<String, TableInfo.Column> _columnsKeyModal = new HashMap<String, TableInfo.Column>(8);
        _columnsKeyModal.put("KeyId", new TableInfo.Column("KeyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyModal.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyModal.put("Phrase", new TableInfo.Column("Phrase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyModal.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyModal.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyModal.put("RefFolderId", new TableInfo.Column("RefFolderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyModal.put("CreatedDateTime", new TableInfo.Column("CreatedDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyModal.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyModal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyModal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyModal = new TableInfo("KeyModal", _columnsKeyModal, _foreignKeysKeyModal, _indicesKeyModal);
        final TableInfo _existingKeyModal = TableInfo.read(_db, "KeyModal");
        // Validation stops at the first mismatch, so FolderModal is not checked when KeyModal
        // already differs. The message lists the Expected and Found layouts for comparison.
        if (! _infoKeyModal.equals(_existingKeyModal)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyModal(com.alvonor.promptkeyboard.modal.KeyModal).\n"
                  + " Expected:\n" + _infoKeyModal + "\n"
                  + " Found:\n" + _existingKeyModal);
        }
        final HashMap<String, TableInfo.Column> _columnsFolderModal = new HashMap<String, TableInfo.Column>(6);
        _columnsFolderModal.put("FolderId", new TableInfo.Column("FolderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderModal.put("FolderName", new TableInfo.Column("FolderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderModal.put("Color", new TableInfo.Column("Color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderModal.put("ParentId", new TableInfo.Column("ParentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderModal.put("CreatedDate", new TableInfo.Column("CreatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderModal.put("ord", new TableInfo.Column("ord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderModal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolderModal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolderModal = new TableInfo("FolderModal", _columnsFolderModal, _foreignKeysFolderModal, _indicesFolderModal);
        final TableInfo _existingFolderModal = TableInfo.read(_db, "FolderModal");
        if (! _infoFolderModal.equals(_existingFolderModal)) {
          return new RoomOpenHelper.ValidationResult(false, "FolderModal(com.alvonor.promptkeyboard.modal.FolderModal).\n"
                  + " Expected:\n" + _infoFolderModal + "\n"
                  + " Found:\n" + _existingFolderModal);
        }
        // Both tables matched, so the database opens normally.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "631cf837aa895ccc8dd291a8f0bf780c", "73c90a367a8903c9a053960a95ad2f14");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite helper implementation backs the
    // database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only the two entity tables are observed for
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "KeyModal","FolderModal");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both deletes run in one transaction, so either both tables are emptied or neither is.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `KeyModal`");
      _db.execSQL("DELETE FROM `FolderModal`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log after the transaction ends. VACUUM is skipped
      // while an outer transaction is still open, since SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. Room uses this
    // map to check the converters supplied at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KeyDAO.class, KeyDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FolderDAO.class, FolderDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist for version 1.
    return Arrays.asList();
  }

  @Override
  public FolderDAO folderDAO() {
    // Fast path without the lock. The second null check under the lock ensures two racing threads
    // still create only one FolderDAO_Impl.
    if (_folderDAO != null) {
      return _folderDAO;
    } else {
      synchronized(this) {
        if(_folderDAO == null) {
          _folderDAO = new FolderDAO_Impl(this);
        }
        return _folderDAO;
      }
    }
  }

  @Override
  public KeyDAO keyDAO() {
    // Same double-checked lazy creation as folderDAO, guarded by the same lock.
    if (_keyDAO != null) {
      return _keyDAO;
    } else {
      synchronized(this) {
        if(_keyDAO == null) {
          _keyDAO = new KeyDAO_Impl(this);
        }
        return _keyDAO;
      }
    }
  }
}
