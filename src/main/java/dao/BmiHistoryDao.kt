package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obrinex.androidbase.model.BMIHistoryModel
import kotlinx.coroutines.flow.Flow

/**
 * Room access to the saved BMI results (table BMIHistoryModel). BmiHistoryDaoImpl is the
 * implementation AppDatabase_Impl hands out.
 */
@Dao
interface BmiHistoryDao {
    /** Returns the new row id (the record's time); 0 is never a valid id, so callers treat it as failure. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: BMIHistoryModel): Long

    /** All records, newest first, re-emitted whenever the table changes. */
    @Query("SELECT * FROM BMIHistoryModel ORDER BY time DESC")
    fun getAll(): Flow<List<BMIHistoryModel>>

    @Query("DELETE FROM BMIHistoryModel")
    fun deleteAll()
}
