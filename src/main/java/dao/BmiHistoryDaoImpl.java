/*
 * Runs the BMI-history queries against one RoomDatabase. Insert and delete each run in their own
 * transaction, and getAll returns a Flow that re-runs the query whenever Room sees the
 * BMIHistoryModel table change. A row is the record's time plus its input state stored as JSON
 * text. InputHealthConverter writes that text on insert and reads it back on query, so both
 * directions must agree on the field names.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrinex.androidbase.model.BMIHistoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * The Room implementation of {@link BmiHistoryDao}, written in the form Room's compiler gives:
 * time is the key, the input state is kept as text through {@link InputHealthConverter}.
 */
public final class BmiHistoryDaoImpl implements BmiHistoryDao {
    private final RoomDatabase __db;
    /**
     * Holds the prepared INSERT OR REPLACE. bind must fill the placeholders in the same order as
     * the column list in createQuery.
     */
    private final EntityInsertionAdapter<BMIHistoryModel> __insertionAdapterOfBMIHistoryModel;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public BmiHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBMIHistoryModel = new EntityInsertionAdapter<BMIHistoryModel>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE: inserting a record whose key already exists overwrites the old row
                // instead of failing.
                return "INSERT OR REPLACE INTO `BMIHistoryModel` (`time`,`input_model`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BMIHistoryModel entity) {
                // Placeholders are 1-based: index 1 is time and index 2 is input_model, matching
                // createQuery.
                statement.bindLong(1, entity.getTime());
                statement.bindString(2, InputHealthConverter.toJson(entity.getInputHealthUIState()));
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM BMIHistoryModel";
            }
        };
    }

    @Override
    public long insert(BMIHistoryModel model) {
        // Room's guard against running this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Commits only if setTransactionSuccessful is reached. If the insert or the JSON
            // conversion throws, the finally block ends the transaction without it, and the write
            // is rolled back.
            long _result = __insertionAdapterOfBMIHistoryModel.insertAndReturnId(model);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is released in the outer finally even when the delete throws, so
        // later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Flow<List<BMIHistoryModel>> getAll() {
        // The query has no bind arguments. It is kept for the Flow's whole life and released only
        // when the callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BMIHistoryModel ORDER BY time DESC", 0);
        // false means no transaction. The table list tells Room's invalidation tracker to re-run
        // call() after any write to BMIHistoryModel, including insert and deleteAll above.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"BMIHistoryModel"}, new Callable<List<BMIHistoryModel>>() {
            @Override
            public List<BMIHistoryModel> call() throws Exception {
                // Each emission reads the whole table again. The cursor is closed in finally even
                // if a column lookup or parsing throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Looking columns up by name keeps the mapping right whatever order SELECT *
                    // returns them in; a missing column throws.
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfInputModel = CursorUtil.getColumnIndexOrThrow(_cursor, "input_model");
                    // Sized to the row count. An empty table yields an empty list, not null.
                    final List<BMIHistoryModel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final String _tmpInput = _cursor.getString(_cursorIndexOfInputModel);
                        // If input_model is not a JSON object, fromJson throws, and that query run
                        // ends with the exception.
                        _result.add(new BMIHistoryModel(_tmpTime, InputHealthConverter.fromJson(_tmpInput)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
