/*
 * Room database base class that exposes the DAO for BMI history records.
 */
package com.obrinex.androidbase.db

import dao.BmiHistoryDao
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun bmiHistoryDao(): BmiHistoryDao
}
