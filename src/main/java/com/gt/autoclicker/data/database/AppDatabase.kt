/*
 * Room database at version 1 holding the config table, whose profile column is converted to and
 * from JSON; its migration list is empty.
 */
package com.gt.autoclicker.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration

@Database(entities = [ConfigEntity::class], version = 1, exportSchema = false)
@TypeConverters(ConfigEntity.Converter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun configDao(): ConfigDao

    companion object {
        @Volatile
        var instance: AppDatabase? = null

        val MIGRATIONS: Array<Migration> = emptyArray()
    }
}
