/*
 * Wraps the configuration DAO of an AppDatabase, with a nullable companion slot for a shared
 * instance.
 */
package com.gt.autoclicker.data.config

import com.gt.autoclicker.data.database.AppDatabase
import com.gt.autoclicker.data.database.ConfigDao

class ConfigDataSource(database: AppDatabase) {

    val dao: ConfigDao = database.configDao()

    companion object {
        var instance: ConfigDataSource? = null
    }
}
