/*
 * Exposes two lists of stored configurations, loaded through the DAO with arguments 2 and 1, from
 * a shared ConfigDataSource. On first use it also builds the Room database, so the data source
 * must exist before either list is loaded.
 */
package com.gt.autoclicker.ui.config

import android.content.Context
import androidx.room.Room
import com.gt.autoclicker.data.database.AppDatabase
import com.gt.autoclicker.data.config.ConfigDataSource
import com.gt.autoclicker.app.viewmodel.BaseViewModel

/**
 * ViewModel providing the stored configurations.
 */
class ConfigSaveViewModel(context: Context) : BaseViewModel() {

    val configDataSource: ConfigDataSource = run {
        if (ConfigDataSource.instance == null) {
            // Creates the database on first use
            val database = AppDatabase.instance ?: synchronized(AppDatabase) {
                // Built from the application context with the stored migrations. It is registered
                // as AppDatabase.instance through also, so later calls reuse it via the elvis
                // check above.
                Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "gt_database")
                        .addMigrations(*AppDatabase.MIGRATIONS)
                        .build()
                        .also { AppDatabase.instance = it }
            }
            ConfigDataSource.instance = ConfigDataSource(database)
        }
        ConfigDataSource.instance as ConfigDataSource
    }
    val multiConfigs = configDataSource.dao.loadConfigs(2)
    val singleConfigs = configDataSource.dao.loadConfigs(1)

}
