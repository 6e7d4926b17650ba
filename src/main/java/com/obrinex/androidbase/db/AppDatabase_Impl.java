package com.obrinex.androidbase.db;

import room.DatabaseConfiguration;
import room.RoomDatabase;
import room.RoomOpenHelper;

import roomutil.DBUtil;
import roomutil.TableInfo;

import sqlite.SupportSQLiteOpenHelper;

import sqlitedb.SupportSQLiteDatabase;

import android.content.Context;

import androidx.room.InvalidationTracker;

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
     * Volatile so the unlocked first check in bmiHistoryDao() never sees a partly constructed DAO.
     */
    public volatile dao.BmiHistoryDaoImpl _bmiHistoryDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) is schema version 1. The first hash passed below must equal the one written
        // to room_master_table in createAllTables, or opening the file is rejected.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(
                config,
                new RoomOpenHelper.Delegate(1) {

                    @Override
                    public void createAllTables(SupportSQLiteDatabase db) {
                        // time is the only primary key, so two entries with the same time value
                        // cannot both be stored.
                        db.execSQL(
                                "CREATE TABLE IF NOT EXISTS `BMIHistoryModel` "
                                        + "(`time` INTEGER NOT NULL, "
                                        + "`input_model` TEXT NOT NULL, "
                                        + "PRIMARY KEY(`time`))");
                        db.execSQL(
                                "CREATE TABLE IF NOT EXISTS room_master_table "
                                        + "(id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // Row id 42 holds the identity hash. Keep this literal identical to the
                        // hash argument of RoomOpenHelper whenever the schema changes.
                        db.execSQL(
                                "INSERT OR REPLACE INTO room_master_table "
                                        + "(id,identity_hash) VALUES(42, "
                                        + "'4ec523089f69392025f732cc0ba0b70e')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase db) {
                        db.execSQL("DROP TABLE IF EXISTS `BMIHistoryModel`");
                        if (mCallbacks != null) {
                            for (RoomDatabase.Callback cb : mCallbacks) {
                                Objects.requireNonNull(cb);
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        if (mCallbacks != null) {
                            for (RoomDatabase.Callback cb : mCallbacks) {
                                Objects.requireNonNull(cb);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        // mDatabase is set before the invalidation tracker and the callbacks run,
                        // so both see the opened database.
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
                        // Runs before any migration step is applied.
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(
                            SupportSQLiteDatabase db) {
                        // This expected schema must mirror the CREATE TABLE statement above. Any
                        // difference in type, nullability or key makes validation fail.
                        final HashMap<String, TableInfo.Column> _columns =
                                new HashMap<String, TableInfo.Column>(2);
                        _columns.put("time",
                                new TableInfo.Column(1, 1, "time", "INTEGER", null, true));
                        _columns.put("input_model",
                                new TableInfo.Column(0, 1, "input_model", "TEXT", null, true));
                        final HashSet _foreignKeys = new HashSet<>(0);
                        final HashSet _indices = new HashSet<>(0);
                        final TableInfo _info = new TableInfo(
                                "BMIHistoryModel", _columns, _foreignKeys, _indices);
                        final TableInfo _existing =
                                TableInfo.read(db, "BMIHistoryModel");
                        // A mismatch is reported as a failed result that shows the expected and
                        // found table descriptions, not thrown here.
                        if (!_info.equals(_existing)) {
                            return new RoomOpenHelper.ValidationResult(
                                    "BMIHistoryModel(com.obrinex.androidbase.model"
                                            + ".BMIHistoryModel).\n"
                                            + " Expected:\n" + _info + "\n"
                                            + " Found:\n" + _existing, false);
                        }
                        return new RoomOpenHelper.ValidationResult(null, true);
                    }
                },
                "4ec523089f69392025f732cc0ba0b70e",
                "b4e464c0736f235958d4b5a230a1f47d");

        final Context context = config.context;
        final SupportSQLiteOpenHelper.Configuration configuration =
                new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, so only BMIHistoryModel is tracked for change notifications.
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
        // Fast path without locking once the DAO exists. The second check inside the lock stops
        // two threads from each creating one.
        if (_bmiHistoryDao != null) return _bmiHistoryDao;
        synchronized (this) {
            if (_bmiHistoryDao == null) {
                _bmiHistoryDao = new dao.BmiHistoryDaoImpl(this);
            }
            return _bmiHistoryDao;
        }
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Empty because no auto-migrations are declared for this database.
        return new ArrayList<>();
    }

    @Override
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<Object>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _converters =
                new HashMap<Class<?>, List<Class<?>>>();
        // The DAO requires no type converters.
        _converters.put(dao.BmiHistoryDao.class, Collections.emptyList());
        return _converters;
    }
}
