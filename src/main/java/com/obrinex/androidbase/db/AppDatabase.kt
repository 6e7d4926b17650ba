package com.obrinex.androidbase.db

import dao.BmiHistoryDao
import O1.k_2

/**
 * Abstract with an abstract DAO getter, so it cannot be built directly; a concrete subclass must
 * supply bmiHistoryDao.
 */
abstract class AppDatabase : k_2() {
    abstract fun bmiHistoryDao(): BmiHistoryDao
}
