package setup

import android.content.Context
import androidx.room.Room
import com.obrinex.androidbase.db.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * The Koin set-up the startup initializer applies: the Android context and the app's module.
 */
class AndroidContextSetup(private val context: Context) {
    fun configure(app: KoinApplication) {
        app.androidContext(context)
        app.modules(appModule)
    }

    companion object {
        /** Name of the Room file that holds the BMI history. */
        const val DATABASE_NAME = "app_database"

        /**
         * One Room database and its BMI history DAO. The health result screen saves from the main
         * thread, so main-thread queries are allowed.
         */
        val appModule = module {
            single {
                Room.databaseBuilder(androidContext(), AppDatabase::class.java, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build()
            }
            single { get<AppDatabase>().bmiHistoryDao() }
        }
    }
}
