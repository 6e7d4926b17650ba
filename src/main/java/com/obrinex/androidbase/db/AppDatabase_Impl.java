/*
 * Builds the SQLite open helper for a one-table database of BMI history rows keyed by time, and
 * supplies that database's DAO, invalidation tracker and table clearing. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks create, drop, validate and open the schema. onOpen
 * stores the opened database in mDatabase and starts invalidation tracking before any registered
 * callbacks run. The DAO is built lazily once and shared through the volatile _bmiHistoryDao
 * field. clearAllTables reaches the database through the base class's open helper.
 */
package com.obrinex.androidbase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Room-generated implementation of {@link AppDatabase}.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so the unlocked fast-path read in bmiHistoryDao sees a fully assigned reference
     * written by another thread.
     */
    public volatile dao.BmiHistoryDaoImpl _bmiHistoryDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to the delegate is the schema version. The first hash string passed after
        // the delegate is the same value createAllTables writes into room_master_table, so a
        // freshly created database records the identity this helper checks on later opens.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(
                config,
                new RoomOpenHelper.Delegate(1) {

                    @Override
                    public void createAllTables(SupportSQLiteDatabase db) {
                        // `time` is the primary key, so no two rows can share a timestamp;
                        // `input_model` is stored as text, and both columns reject NULL.
                        db.execSQL(
                                "CREATE TABLE IF NOT EXISTS `BMIHistoryModel` "
                                        + "(`time` INTEGER NOT NULL, "
                                        + "`input_model` TEXT NOT NULL, "
                                        + "PRIMARY KEY(`time`))");
                        db.execSQL(
                                "CREATE TABLE IF NOT EXISTS room_master_table "
                                        + "(id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // Row id 42 holds the schema identity hash; INSERT OR REPLACE overwrites
                        // that row rather than failing when it already exists.
                        db.execSQL(
                                "INSERT OR REPLACE INTO room_master_table "
                                        + "(id,identity_hash) VALUES(42, "
                                        + "'4ec523089f69392025f732cc0ba0b70e')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase db) {
                        // Only the entity table is dropped and room_master_table is kept;
                        // callbacks learn of the destructive migration after the table is gone.
                        db.execSQL("DROP TABLE IF EXISTS `BMIHistoryModel`");
                        if (mCallbacks != null) {
                            for (RoomDatabase.Callback cb : mCallbacks) {
                                cb.onDestructiveMigration(db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        if (mCallbacks != null) {
                            for (RoomDatabase.Callback cb : mCallbacks) {
                                cb.onCreate(db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        // Stored before invalidation tracking starts and before user callbacks
                        // run, so callbacks see a database that is already held and tracked.
                        mDatabase = db;
                        internalInitInvalidationTracker(db);
                        if (mCallbacks != null) {
                            for (RoomDatabase.Callback cb : mCallbacks) {
                                cb.onOpen(db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase db) {
                        // Runs before any migration step; this schema declares no FTS tables.
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(
                            SupportSQLiteDatabase db) {
                        // Expected schema: `time` is INTEGER NOT NULL at primary-key position 1,
                        // `input_model` is TEXT NOT NULL at position 0 (not part of the key), and
                        // there are no foreign keys or indices.
                        final HashMap<String, TableInfo.Column> _columns =
                                new HashMap<String, TableInfo.Column>(2);
                        _columns.put("time",
                                new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columns.put("input_model",
                                new TableInfo.Column("input_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet _foreignKeys = new HashSet<>(0);
                        final HashSet _indices = new HashSet<>(0);
                        final TableInfo _info = new TableInfo(
                                "BMIHistoryModel", _columns, _foreignKeys, _indices);
                        final TableInfo _existing =
                                TableInfo.read(db, "BMIHistoryModel");
                        // Any difference between the expected and the actual table fails
                        // validation, with a message that prints both the Expected and the Found
                        // table info.
                        if (!_info.equals(_existing)) {
                            return new RoomOpenHelper.ValidationResult(false,
                                    "BMIHistoryModel(com.obrinex.androidbase.model"
                                            + ".BMIHistoryModel).\n"
                                            + " Expected:\n" + _info + "\n"
                                            + " Found:\n" + _existing);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                },
                "4ec523089f69392025f732cc0ba0b70e",
                "b4e464c0736f235958d4b5a230a1f47d");

        // The helper is configured with the database name from the Room configuration and the
        // callback above; the configuration's factory chooses the concrete helper.
        final Context context = config.context;
        final SupportSQLiteOpenHelper.Configuration configuration =
                SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread. The delete runs inside a transaction, so either
        // all rows go or none do.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `BMIHistoryModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint and then VACUUM reclaim file
            // space. VACUUM cannot run inside a transaction, so it is skipped when the caller
            // still holds an outer one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker observes BMIHistoryModel alone.
        final HashMap<String, String> _shadow = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _views = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadow, _views, "BMIHistoryModel");
    }

    /**
     * Returns the {@link dao.BmiHistoryDaoImpl} instance as its {@link dao.BmiHistoryDao} interface.
     * Double-checked locking guards against concurrent initialisation.
     */
    @Override
    public final dao.BmiHistoryDao bmiHistoryDao() {
        // The field is never reset here, so once it is assigned every later call returns the same
        // DAO without taking the lock.
        if (_bmiHistoryDao != null) return _bmiHistoryDao;
        synchronized (this) {
            if (_bmiHistoryDao == null) {
                _bmiHistoryDao = new dao.BmiHistoryDaoImpl(this);
            }
            return _bmiHistoryDao;
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations, so a new empty list is returned.
        return new ArrayList<>();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The DAO interface maps to an empty list because it needs no type converters.
        final HashMap<Class<?>, List<Class<?>>> _converters =
                new HashMap<Class<?>, List<Class<?>>>();
        _converters.put(dao.BmiHistoryDao.class, Collections.emptyList());
        return _converters;
    }
}
